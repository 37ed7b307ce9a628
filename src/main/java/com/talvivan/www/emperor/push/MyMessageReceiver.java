package com.talvivan.www.emperor.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.talvivan.www.emperor.tools.Atteribute;
import com.talvivan.www.emperor.tools.MySharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives push messages, delivered inside the app as broadcasts whose string extras are the
 * message's fields (tag, id, ...). A message (ACTION_MESSAGE) marks the system messages unread
 * and is passed to every observer; a tapped notification (ACTION_OPENED) opens its screen.
 */
public class MyMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.talvivan.www.emperor.push.MESSAGE";
    public static final String ACTION_OPENED = "com.talvivan.www.emperor.push.OPENED";
    private static final List<PushOberver> oberverList = new ArrayList<>();

    public static void addOberver(PushOberver oberver) {
        oberverList.add(oberver);
    }

    public static void removeOberver(PushOberver oberver) {
        oberverList.remove(oberver);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Map<String, String> extras = new HashMap<>();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                extras.put(key, bundle.getString(key));
            }
        }
        if (ACTION_OPENED.equals(intent.getAction())) {
            PushBean pushBean = new PushBean();
            pushBean.setTag(extras.get("tag"));
            pushBean.setId(extras.get("id"));
            new PushtoJump().toJump(context, pushBean);
        } else if (ACTION_MESSAGE.equals(intent.getAction())) {
            MySharedPreferences.WritInt(context, Atteribute.ISREAD, Atteribute.ISREAD, 1);
            for (PushOberver oberver : oberverList) {
                oberver.notifypush(extras);
            }
        }
    }
}
