/*
 * Decrypts bytes with AES in CBC mode with PKCS5 padding, using a caller-supplied key and the IV
 * array below, and rethrows any failure unchecked; run() only builds a Paint and discards it.
 */
package com.talrivel.scanread.ui.photo;

import android.graphics.Paint;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import callback.Action;

public final class AesDecryptor implements Action {
    public static final byte[] IV = {100, 23, 84, 114, 72, 0, 4, 97, 73, 97, 2, 52, 84, 102, 18, 32};

    public static byte[] decrypt(byte[] key, byte[] data) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(IV);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; init throws unless the key is 16, 24 or 32 bytes
            // long.
            instance.init(2, secretKeySpec, ivParameterSpec);
            return instance.doFinal(data);
        } catch (Throwable throwable) {
            // Callers receive the original exception, such as BadPaddingException, unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void run() {
        // Creates a Paint instance that is not kept
        new Paint();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
