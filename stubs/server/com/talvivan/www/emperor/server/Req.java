// Stands in for the app's backend: one request as the services of the stand-in server see it.
package com.talvivan.www.emperor.server;

import com.talvivan.www.emperor.server.Store.Refuse;
import com.talvivan.www.emperor.server.Store.Row;

import java.util.List;
import java.util.Map;

/** The form fields of one call, its path section (api, wd, news, courtiers, splicing, chat) and its caller. */
public class Req {
    /** Raised when user_id and token match no session: answered with ret 401 and this message. */
    public static class NotLoggedIn extends RuntimeException {
        public NotLoggedIn(String msg) { super(msg); }
    }

    public final String section;
    public final Map<String, String> params;
    /** scheme://host:port this request came in on, for the URLs the server hands out */
    public final String base;

    public Req(String section, Map<String, String> params, String base) {
        this.section = section;
        this.params = params;
        this.base = base;
    }

    public String s(String k) { String v = params.get(k); return v == null ? "" : v.trim(); }

    /** The first non-empty of these fields. */
    public String any(String... ks) { for (String k : ks) if (!s(k).isEmpty()) return s(k); return ""; }

    public boolean has(String k) { return params.containsKey(k); }

    /** The logged-in caller; refuses with the texts the presenters compare. */
    public Row me() {
        String uid = s("user_id"), token = s("token");
        if (uid.isEmpty() || token.isEmpty()) throw new NotLoggedIn("非法请求：未登录");
        if (!uid.equals(Store.sessions.get(token)) || Store.user(uid) == null) throw new NotLoggedIn("非法请求：登录信息过期");
        return Store.user(uid);
    }

    /** The caller when user_id and token match a session, else null. */
    public Row meOpt() {
        String uid = s("user_id"), token = s("token");
        return !uid.isEmpty() && uid.equals(Store.sessions.get(token)) ? Store.user(uid) : null;
    }

    public String uid() { return me().s("id"); }

    public String uidOpt() { Row u = meOpt(); return u == null ? "" : u.s("id"); }

    public int page() { try { return Math.max(1, Integer.parseInt(s("page"))); } catch (Exception e) { return 1; } }

    public int limit() { try { return Math.max(1, Integer.parseInt(s("limit"))); } catch (Exception e) { return 10; } }

    /** One page of the list, by page and limit. */
    public <T> List<T> page(List<T> l) {
        int from = Math.min(l.size(), (page() - 1) * limit());
        return l.subList(from, Math.min(l.size(), from + limit()));
    }

    /** Refuses unless the field is given. */
    public String need(String k, String msg) {
        if (s(k).isEmpty()) throw new Refuse(msg);
        return s(k);
    }
}
