// Stand-in for the Xiaomi push SDK's id maker (s0), which Maven Central does not serve: only the
// members the app calls.
package com.xiaomi.push.service;

import java.util.UUID;

public final class s0 {
    /** A new random id. */
    public static String a() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }
}
