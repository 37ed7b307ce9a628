package com.talvivan.www.emperor.view.activity.mine.privateletter;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivan.www.emperor.server.Store;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The other user of a chat, on the stand-in server's chat socket as a plain WebSocket client. */
class Peer extends WebSocketClient {
    final Store.Row user;
    private final LinkedBlockingQueue<JsonObject> frames = new LinkedBlockingQueue<>();

    Peer(String wsUrl, Store.Row user) throws Exception {
        super(URI.create(wsUrl));
        this.user = user;
        if (!connectBlocking(30, TimeUnit.SECONDS)) throw new AssertionError("chat socket not open");
        String login = "{\"type\":\"login\",\"key\":\"" + user.s("key") + "\"}";
        send(login);
        try {
            next("login");
        } catch (AssertionError slow) { // a loaded machine: ask once more, the server answers each login
            send(login);
            next("login");
        }
    }

    /** A "say" frame to uid; mesid is the sender's own key for it. */
    void say(String uid, String mestype, String content) {
        JsonObject f = new JsonObject();
        f.addProperty("type", "say");
        f.addProperty("key", user.s("key"));
        f.addProperty("touid", uid);
        f.addProperty("mestype", mestype);
        f.addProperty("content", content);
        f.addProperty("mesid", String.valueOf(System.nanoTime()));
        send(f.toString());
        next("send");
    }

    /** The next frame of this type (others are skipped), while the app's main looper runs. */
    JsonObject next(String type) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            if (Looper.myLooper() == Looper.getMainLooper()) shadowOf(Looper.getMainLooper()).idle();
            JsonObject f;
            try {
                f = frames.poll(20, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            if (f != null && f.get("type").getAsString().equals(type)) return f;
        }
        throw new AssertionError("no " + type + " frame");
    }

    @Override public void onOpen(ServerHandshake h) { }
    @Override public void onMessage(String m) { frames.add(JsonParser.parseString(m).getAsJsonObject()); }
    @Override public void onClose(int code, String reason, boolean remote) { }
    @Override public void onError(Exception e) { }
}
