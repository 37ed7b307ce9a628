// Stands in for the app's backend: the chat WebSocket of the stand-in server, relaying messages between two users.
package com.talvivan.www.emperor.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivan.www.emperor.server.Store.Row;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static com.talvivan.www.emperor.server.Store.add;
import static com.talvivan.www.emperor.server.Store.first;
import static com.talvivan.www.emperor.server.Store.has;
import static com.talvivan.www.emperor.server.Store.row;
import static com.talvivan.www.emperor.server.Store.user;
import static com.talvivan.www.emperor.server.Store.where;

/**
 * Frames from the app (JSON, field "type"):
 * login {key}; online {key, touid}; say {key, touid, content, mestype, mesid, filetime};
 * recall {key, touid, mesid = the message's server id}. An "interview" say carries a demand id and is
 * stored and delivered as that demand's card (JSON). ("usid"/"to_uid" are taken for "touid", "time" for "mesid".)
 * Frames to the app: login {uid} after a good login; nologin when a frame comes before login;
 * send {mesid, id} acknowledging a say; resay {content, mestype, status, filetime, id,
 * from_client_id, uid, time} to the receiver (also say for the answers of a WeChat/phone exchange);
 * isread {uid = the reader} to the sender when the receiver announces online; recall {mesid} to
 * both; system {msg} for a refusal. Messages are kept in table chat_msgs.
 */
public class ChatSocket extends WebSocketServer {
    /** connection -> user id */
    private static final Map<WebSocket, String> users = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);

    public ChatSocket(int port) {
        super(new InetSocketAddress(port));
        setReuseAddr(true);
    }

    void startAndWait() {
        start();
        try { started.await(10, TimeUnit.SECONDS); } catch (InterruptedException ignored) { }
    }

    void shutdown() {
        try { stop(1000); } catch (InterruptedException ignored) { }
        users.clear();
    }

    @Override public void onStart() { started.countDown(); }

    @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }

    @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { users.remove(conn); }

    @Override public void onError(WebSocket conn, Exception ex) { ex.printStackTrace(); }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject f;
        try { f = JsonParser.parseString(text).getAsJsonObject(); } catch (Exception e) { return; }
        String type = s(f, "type");
        if (type.equals("ping") || type.equals("heart")) return;
        if (type.equals("login")) {
            Row u = first("users", "key", s(f, "key"));
            if (u == null || s(f, "key").isEmpty()) { send(conn, row("type", "system", "msg", "登录失败，请重新登录")); return; }
            users.put(conn, u.s("id"));
            send(conn, row("type", "login", "uid", u.s("id")));
            return;
        }
        String me = users.get(conn);
        if (me == null) { send(conn, row("type", "nologin")); return; }
        String to = any(f, "touid", "usid", "to_uid", "toUid");
        switch (type) {
            case "online":
                boolean any = false;
                for (Row m : where("chat_msgs", "from_client_id", to, "touid", me, "is_read", "0")) { m.put("is_read", "1"); any = true; }
                if (any || !to.isEmpty()) toUser(to, row("type", "isread", "uid", me));
                break;
            case "recall":
                Row m = Store.get("chat_msgs", any(f, "mesid", "id", "messageId"));
                if (m == null || !m.s("from_client_id").equals(me)) { send(conn, row("type", "system", "msg", "撤回失败")); break; }
                m.put("mestype", "recall");
                Row r = row("type", "recall", "mesid", m.s("id"), "uid", me);
                toUser(me, r);
                toUser(m.s("touid"), r);
                break;
            default:
                say(conn, me, to, f);
        }
    }

    private void say(WebSocket conn, String me, String to, JsonObject f) {
        if (user(to) == null) { send(conn, row("type", "system", "msg", "用户不存在")); return; }
        if (has("blacks", "uid", to, "touid", me)) { send(conn, row("type", "system", "msg", "对方已将您拉黑")); return; }
        String mestype = s(f, "mestype").isEmpty() ? "text" : s(f, "mestype");
        String content = s(f, "content");
        boolean exchange = mestype.equals("wechat") || mestype.equals("phone");
        String label = mestype.equals("wechat") ? "微信号" : "手机号";
        if (exchange && (content.startsWith("agree_") || content.startsWith("reject_"))) {
            Row asked = Store.get("chat_msgs", content.substring(content.indexOf('_') + 1));
            if (asked == null || !asked.s("touid").equals(me) || !asked.s("status").equals("0")) { send(conn, row("type", "system", "msg", "该请求已处理")); return; }
            boolean agree = content.startsWith("agree_");
            asked.put("status", agree ? "1" : "2");
            send(conn, row("type", "send", "mesid", any(f, "mesid", "time"), "id", asked.s("id")));
            if (agree) {
                deliver(store(me, to, mestype, contact(me, mestype), "3", "", to), "say");
                deliver(store(to, me, mestype, contact(to, mestype), "3", "", me), "say");
            } else {
                deliver(store(me, to, mestype, "对方拒绝了交换" + label, "2", "", to), "say");
            }
            return;
        }
        if (exchange) content = "请求交换" + label;
        if (mestype.equals("interview")) {
            Row d = Store.get("demands", content);
            if (d == null) { send(conn, row("type", "system", "msg", "需求不存在")); return; }
            content = StandInServer.GSON.toJson(Services.demandCard(d));
        }
        Row m = store(me, to, mestype, content, exchange ? "0" : "1", s(f, "filetime"), "");
        send(conn, row("type", "send", "mesid", any(f, "mesid", "time"), "id", m.s("id")));
        deliver(m, "resay");
    }

    private static Row store(String from, String to, String mestype, String content, String status, String filetime, String only) {
        return add("chat_msgs", row("pair", pair(from, to), "from_client_id", from, "touid", to, "content", content, "mestype", mestype,
                "status", status, "filetime", filetime, "is_read", "0", "only", only, "time", Store.now()));
    }

    private static void deliver(Row m, String type) {
        Row r = out(m, m.s("touid"));
        r.put("type", type);
        r.put("uid", m.s("from_client_id"));
        toUser(m.s("touid"), r);
    }

    private static String contact(String uid, String mestype) {
        Row u = user(uid);
        if (mestype.equals("phone")) return u.s("mobile");
        Row r = Store.get("resumes", u.s("rid"));
        return !u.s("weixin").isEmpty() ? u.s("weixin") : r == null ? "" : r.s("wechat");
    }

    private static void toUser(String uid, Row frame) {
        for (Map.Entry<WebSocket, String> e : users.entrySet()) if (e.getValue().equals(uid)) send(e.getKey(), frame);
    }

    private static void send(WebSocket c, Row frame) {
        if (c.isOpen()) c.send(StandInServer.GSON.toJson(frame));
    }

    private static String s(JsonObject f, String k) {
        return f.has(k) && !f.get(k).isJsonNull() ? f.get(k).getAsString() : "";
    }

    private static String any(JsonObject f, String... ks) {
        for (String k : ks) if (!s(f, k).isEmpty()) return s(f, k);
        return "";
    }

    // ---- used by the chat HTTP services ----

    static String pair(String a, String b) {
        return Integer.parseInt("0" + a.replaceAll("\\D", "")) < Integer.parseInt("0" + b.replaceAll("\\D", "")) ? a + "-" + b : b + "-" + a;
    }

    /** A stored message as the viewer sees it in the history (exchange requests to the viewer are resay). */
    static Row out(Row m, String viewer) {
        boolean toViewer = m.s("touid").equals(viewer);
        boolean pending = (m.s("mestype").equals("wechat") || m.s("mestype").equals("phone")) && m.s("status").equals("0");
        return row("id", m.s("id"), "content", m.s("content"), "from_client_id", m.s("from_client_id"), "time", m.s("time"),
                "mestype", m.s("mestype"), "filetime", m.s("filetime"), "status", m.s("status"), "is_read", m.s("is_read"),
                "type", pending && toViewer ? "resay" : "say");
    }

    static boolean visible(Row m, String viewer) { return m.s("only").isEmpty() || m.s("only").equals(viewer); }

    static Set<String> peers(String uid) {
        Set<String> out = new LinkedHashSet<>();
        for (Row m : where("chat_msgs")) {
            if (!visible(m, uid)) continue;
            if (m.s("from_client_id").equals(uid)) out.add(m.s("touid"));
            else if (m.s("touid").equals(uid)) out.add(m.s("from_client_id"));
        }
        return out;
    }

    static Row lastMessage(String a, String b) {
        for (Row m : where("chat_msgs", "pair", pair(a, b))) if (visible(m, a)) return m;
        return null;
    }

    /** The viewer's conversation entry with a peer (id for the list; deleted_to hides older messages). */
    static synchronized Row menu(String uid, String peer) {
        Row m = first("chat_menus", "uid", uid, "touid", peer);
        return m != null ? m : add("chat_menus", row("uid", uid, "touid", peer, "deleted_to", "0"));
    }

    static String preview(Row m) {
        switch (m.s("mestype")) {
            case "img": return "[图片]";
            case "voice": return "[语音]";
            case "file": return "[文件]";
            case "interview": return "[面试邀请]";
            case "recall": return "[消息已撤回]";
            default: return m.s("content");
        }
    }

    static boolean online(String uid) { return users.containsValue(uid); }

    static List<Row> history(String viewer, String peer) {
        List<Row> out = new ArrayList<>();
        List<Row> l = where("chat_msgs", "pair", pair(viewer, peer));
        Row menu = menu(viewer, peer);
        for (int i = l.size() - 1; i >= 0; i--) {
            Row m = l.get(i);
            if (visible(m, viewer) && Integer.parseInt(m.s("id")) > Integer.parseInt("0" + menu.s("deleted_to"))) out.add(out(m, viewer));
        }
        return out;
    }
}
