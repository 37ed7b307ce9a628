// Stands in for com.netease.nim.uikit.business.session.module.MsgForwardFilter (NetEase IM UIKit, not rebuilt).
package com.netease.nim.uikit.business.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
