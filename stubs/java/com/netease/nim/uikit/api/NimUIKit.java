// Stands in for com.netease.nim.uikit.api.NimUIKit (NetEase IM UIKit): the IM service is not rebuilt, so a login
// answers onFailed(503, service unavailable) on the main thread and a chat session only says that it is not available.
package com.netease.nim.uikit.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.netease.nim.uikit.business.session.module.MsgForwardFilter;
import com.netease.nim.uikit.business.session.module.MsgRevokeFilter;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;

public final class NimUIKit {
    private static final int SERVICE_UNAVAILABLE = 503;

    private static String account;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;

    private NimUIKit() {
    }

    public static void login(LoginInfo loginInfo, final RequestCallback<LoginInfo> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailed(SERVICE_UNAVAILABLE);
            }
        });
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static void loginSuccess(String account) {
        NimUIKit.account = account;
    }

    public static void startP2PSession(Context context, String account) {
        Toast.makeText(context, "即时通讯服务不可用", Toast.LENGTH_SHORT).show();
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }
}
