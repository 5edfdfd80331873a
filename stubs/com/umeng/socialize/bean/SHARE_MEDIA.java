// Stand-in for the Umeng share SDK's SHARE_MEDIA, which Maven Central does not serve: the
// platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}
