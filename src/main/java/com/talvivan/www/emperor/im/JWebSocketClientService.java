package com.talvivan.www.emperor.im;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.talvivan.www.emperor.MyApplication;
import com.talvivan.www.emperor.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;

/**
 * Keeps the chat socket (R.string.chat_url, or the system property emperor.chat_url) open while
 * started. Every frame that arrives is broadcast inside the app as action
 * "com.xch.servicecallback.content" with the frame as extra "message". Frames sent are JSON
 * objects with a "type": login, online, say, recall.
 */
public class JWebSocketClientService extends Service {
    public static final String ACTION_MESSAGE = "com.xch.servicecallback.content";
    private static final long HEART_BEAT_RATE = 10 * 1000;
    public JWebSocketClient client;
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private final JWebSocketClientBinder mBinder = new JWebSocketClientBinder();

    public class JWebSocketClientBinder extends Binder {
        public JWebSocketClientService getService() {
            return JWebSocketClientService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Opens the socket, unless one is open or opening, and starts the heartbeat.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (client == null || client.isClosing() || client.isClosed()) {
            initSocketClient();
            mHandler.removeCallbacks(heartBeatRunnable);
            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
        }
        return START_STICKY;
    }

    private void initSocketClient() {
        URI uri = URI.create(MyApplication.setting(this, "emperor.chat_url", R.string.chat_url));
        client = new JWebSocketClient(uri) {
            @Override
            public void onMessage(String message) {
                mHandler.post(() -> {
                    Intent intent = new Intent(ACTION_MESSAGE);
                    intent.setPackage(getPackageName());
                    intent.putExtra("message", message);
                    sendBroadcast(intent);
                });
            }
        };
        client.connect();
    }

    /**
     * Every HEART_BEAT_RATE: a ping on an open socket, a new socket for a closed one.
     */
    public Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (client != null) {
                if (client.isOpen()) {
                    client.sendPing();
                } else if (client.isClosed()) {
                    initSocketClient();
                }
            }
            mHandler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * {"type":"login","key":key}: who this socket belongs to.
     */
    public void sendlogin(String key) throws JSONException {
        send(new JSONObject().put("type", "login").put("key", key));
    }

    /**
     * {"type":"online","key":key,"touid":usid}: this user has the conversation with usid open.
     */
    public void sendonline(String key, String usid) throws JSONException {
        send(new JSONObject().put("type", "online").put("key", key).put("touid", usid));
    }

    /**
     * {"type":"say","key":key,"touid":usid,"content":..,"mestype":..,"mesid":..,"filetime":..}:
     * a message to usid; mesid is the sender's own key for it, returned in the "send" answer.
     */
    public void sendMsg(String content, String usid, String key, String mestype, String mesid, String filetime) throws JSONException {
        send(new JSONObject().put("type", "say").put("key", key).put("touid", usid).put("content", content)
                .put("mestype", mestype).put("mesid", mesid).put("filetime", filetime));
    }

    /**
     * {"type":"recall","key":key,"id":id,"touid":usid}: takes back the message with server id id.
     */
    public void sendrecall(String key, String id, String usid) throws JSONException {
        send(new JSONObject().put("type", "recall").put("key", key).put("id", id).put("touid", usid));
    }

    private void send(JSONObject frame) {
        if (client != null && client.isOpen()) {
            client.send(frame.toString());
        }
    }

    public void closeConnect() {
        if (client != null) {
            client.close();
        }
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacks(heartBeatRunnable);
        closeConnect();
        super.onDestroy();
    }
}
