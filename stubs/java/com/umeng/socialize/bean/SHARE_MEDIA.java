// Stands in for com.umeng.socialize.bean.SHARE_MEDIA (UMeng social SDK, not rebuilt): the platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    WEIXIN
}
