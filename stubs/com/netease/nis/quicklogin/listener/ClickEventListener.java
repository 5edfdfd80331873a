// Stand-in for the NetEase QuickLogin SDK's ClickEventListener, which Maven Central does not serve.
// viewType 2 = privacy box (code 1 ticked), 4 = login button (code 1 with the box ticked).
package com.netease.nis.quicklogin.listener;

public interface ClickEventListener {
    void onClick(int viewType, int code);
}
