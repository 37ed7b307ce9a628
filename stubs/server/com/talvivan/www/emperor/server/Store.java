// Stands in for the app's backend: the in-memory data of the stand-in server, readable and writable by tests.
package com.talvivan.www.emperor.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Tables of rows (a row is a map of string fields; "id" is given on add), sessions, the SMS
 * gateway's log, uploaded objects and the reference data of seed.json. Everything is static so a
 * test reads and writes it directly; {@link #reset()} empties it.
 */
public final class Store {
    public static class Row extends LinkedHashMap<String, Object> {
        public String s(String k) { Object v = get(k); return v == null ? "" : String.valueOf(v); }
        public Row with(Object... kv) { for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]); return this; }
        public Row copy() { Row r = new Row(); r.putAll(this); return r; }
    }

    /** A refused request: answered with data.code 1 and this message. */
    public static class Refuse extends RuntimeException {
        public Refuse(String msg) { super(msg); }
    }

    public static final Map<String, List<Row>> tables = new ConcurrentHashMap<>();
    private static final Map<String, Integer> seq = new ConcurrentHashMap<>();
    /** token -> user id */
    public static final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** phone -> last code the SMS gateway would have sent */
    public static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** every SMS "sent": {phone, code} */
    public static final List<String[]> smsLog = Collections.synchronizedList(new ArrayList<>());
    /** uploaded objects by request path */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    /** seed.json as parsed */
    public static JsonObject seed;
    private static final Random random = new Random();

    private Store() {}

    public static synchronized void reset() {
        tables.clear(); seq.clear(); sessions.clear(); smsCodes.clear(); smsLog.clear(); objects.clear();
        if (seed == null) seed = loadSeed();
    }

    // ---- generic table helpers ----

    public static Row row(Object... kv) { return new Row().with(kv); }

    public static List<Row> all(String table) {
        return tables.computeIfAbsent(table, k -> Collections.synchronizedList(new ArrayList<>()));
    }

    /** Adds a row, giving it the next id of its table and an add_time (seconds) unless set. */
    public static synchronized Row add(String table, Row r) {
        if (r.s("id").isEmpty()) r.put("id", String.valueOf(seq.merge(table, 1, Integer::sum)));
        r.putIfAbsent("add_time", now());
        all(table).add(r);
        return r;
    }

    public static Row get(String table, String id) {
        synchronized (all(table)) {
            for (Row r : all(table)) if (r.s("id").equals(id)) return r;
        }
        return null;
    }

    public static Row need(String table, String id) {
        Row r = get(table, id);
        if (r == null) throw new Refuse("数据不存在");
        return r;
    }

    /** Rows whose fields equal the given key/value pairs (compared as strings), newest first. */
    public static List<Row> where(String table, Object... kv) {
        List<Row> out = new ArrayList<>();
        synchronized (all(table)) {
            for (Row r : all(table)) if (matches(r, kv)) out.add(r);
        }
        Collections.reverse(out);
        return out;
    }

    public static Row first(String table, Object... kv) {
        List<Row> l = where(table, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    public static int count(String table, Object... kv) { return where(table, kv).size(); }

    public static boolean has(String table, Object... kv) { return first(table, kv) != null; }

    public static boolean remove(String table, Object... kv) { return all(table).removeIf(r -> matches(r, kv)); }

    /** Adds a row with these fields, or removes it if there is one; true when it now exists. */
    public static synchronized boolean toggle(String table, Object... kv) {
        if (remove(table, kv)) return false;
        add(table, row(kv));
        return true;
    }

    private static boolean matches(Row r, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) if (!r.s((String) kv[i]).equals(String.valueOf(kv[i + 1]))) return false;
        return true;
    }

    public static String now() { return String.valueOf(System.currentTimeMillis() / 1000); }

    public static String money(BigDecimal v) { return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString(); }

    public static BigDecimal dec(String s) {
        try { return new BigDecimal(s.trim()); } catch (Exception e) { return BigDecimal.ZERO; }
    }

    // ---- users, sessions, SMS ----

    public static Row user(String id) { return get("users", id); }

    public static Row userByMobile(String mobile) { return first("users", "mobile", mobile); }

    /** A new user with this mobile; password in plain text (stored as MD5), may be null. */
    public static Row addUser(String mobile, String password) {
        return add("users", row("mobile", mobile, "phone", mobile, "password", password == null ? "" : md5(password),
                "pay_password", "", "nickname", "用户" + tail(mobile), "name", "用户" + tail(mobile), "prefixes", "用户" + tail(mobile),
                "head_pic", "", "sex", "0", "type", "2", "rid", "0", "weixin", "", "qq", "", "user_money", "0.00",
                "frozen_money", "0.00", "trusteeship_amount", "0.00", "bind_qq_id", "", "bind_weixin_id", "",
                "authent", "0", "authent_status", "0", "authent_type", "0", "key", "k" + Long.toHexString(random.nextLong())));
    }

    private static String tail(String m) { return m.length() > 4 ? m.substring(m.length() - 4) : m; }

    /** Opens a session for the user: the RegisterInfoData the login services answer. */
    public static Row login(Row user, String isNew) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        sessions.put(token, user.s("id"));
        return row("user_id", user.s("id"), "token", token, "mobile", user.s("mobile"), "is_new", isNew);
    }

    /** The SMS gateway stand-in: records the code it would send and prints it on the console. */
    public static String sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        System.out.println("SMS to " + phone + ": " + code);
        smsCodes.put(phone, code);
        smsLog.add(new String[]{phone, code});
        return code;
    }

    public static String lastSmsCode(String phone) { return smsCodes.get(phone); }

    /** Checks and uses up the code sent to this phone. */
    public static void checkSms(String phone, String code) {
        if (phone.isEmpty()) throw new Refuse("请输入手机号");
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Refuse("验证码错误");
        smsCodes.remove(phone);
    }

    public static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    // ---- what the other side of the platform (the workers' app, the operators) does; for tests ----

    /** Adds balance to a user's wallet. */
    public static void addMoney(String userId, String amount) { Services.addMoney(user(userId), dec(amount)); }

    /**
     * A worker: a user with a résumé (returned). tow, bgat, bgap are dictionary ids of seed.json
     * meta (bgat and bgap may be comma lists).
     */
    public static Row addWorker(String mobile, String name, String tow, String bgat, String bgap, String monthlyMoney) {
        Row u = addUser(mobile, null);
        Row r = add("resumes", row("uid", u.s("id"), "name", name, "prefixes", name, "picture", "", "sex", "1",
                "tow", tow, "tow_name", Services.name("tow", tow), "bgat_id", bgat, "bgat", Services.name("bgat", bgat),
                "bgat_name", Services.name("bgat", bgat), "bgap_id", bgap, "bgap", Services.name("bgap", bgap), "bgap_name", Services.name("bgap", bgap),
                "prop", "1", "prop_name", Services.name("prop", "1"), "working_years", "2", "working_years_name", Services.name("working_years", "2"),
                "monthly_money", monthlyMoney, "is_job_hunting", "1", "residential_city", "杭州", "date_of_birth", "", "highest_education", "本科",
                "major", "", "character_introduction", "", "resume_content", "", "tags", new ArrayList<String>(), "phone", mobile,
                "wechat", "wx" + tail(mobile), "qq", "", "work_experience", new ArrayList<Row>()));
        u.with("rid", r.s("id"), "name", name, "nickname", name, "prefixes", name, "weixin", r.s("wechat"));
        return r;
    }

    /** The worker accepts a paid hire: it starts (type 1). */
    public static Row acceptHire(String hireId) { return need("hires", hireId).with("type", "1", "status_desc", "工作中"); }

    /** The worker asks for leave (times in seconds); status 0 until the employer answers. */
    public static Row putLeave(String hireId, String reasonType, String reason, long start, long end) {
        return add("leaves", row("hire_id", hireId, "reason_type", reasonType, "reason", reason,
                "start_time", String.valueOf(start), "end_time", String.valueOf(end), "status", "0"));
    }

    /** The worker resigns, asking for this much of the escrowed wages. */
    public static Row putResign(String hireId, String reasonType, String reason, String acceptWages) {
        Row r = add("resigns", row("hire_id", hireId, "reason_type", reasonType, "reason", reason, "be_willing_accept_wages", acceptWages, "status", "0"));
        need("hires", hireId).put("resign_id", r.s("id"));
        return r;
    }

    /** The worker hands in the report of an arranged work task. */
    public static Row submitReport(String taskId, String todayWork, List<String> pictures) {
        return need("tasks", taskId).with("is_submit", "1", "today_work_content", todayWork, "data_representation", new ArrayList<>(pictures));
    }

    /** The worker accepts a pause of work: the hire is paused. */
    public static Row acceptSuspend(String swId) {
        Row s = need("suspends", swId).with("status", "1");
        need("hires", s.s("hire_id")).with("type", "3", "sw_status", "1");
        return s;
    }

    /** The worker accepts a dismissal: the offered wages are paid out of escrow and the hire ends. */
    public static Row acceptDismissal(String dismissalId) {
        Row d = need("dismissals", dismissalId).with("status", "1");
        Row h = need("hires", d.s("hire_id"));
        Services.settle(h, dec(d.s("be_willing_paid_wages")));
        h.put("type", "5");
        return d;
    }

    /** A day of attendance, date "yyyy-MM-dd". */
    public static Row putAttendance(String hireId, String date) { return add("attendance", row("hire_id", hireId, "date", date)); }

    /** A month's sales of the hire's shop (time in seconds). */
    public static Row putSales(String hireId, long time, String totalSales, String commission) {
        return add("sales", row("hire_id", hireId, "time", String.valueOf(time), "total_sales", totalSales, "last_sales_data", totalSales,
                "commission", commission, "tc_sales", money(dec(totalSales).multiply(dec(commission)).movePointLeft(2))));
    }

    // ---- seed ----

    private static JsonObject loadSeed() {
        byte[] b = seedFile("seed.json");
        if (b == null) throw new IllegalStateException("seed.json not found (run from the project root)");
        return new Gson().fromJson(new String(b, StandardCharsets.UTF_8), JsonObject.class);
    }

    /** A file of the seed data beside seed.json (the seed, the banners' pictures), or null. */
    static byte[] seedFile(String name) {
        try (InputStream in = Store.class.getResourceAsStream(name)) {
            if (in != null) return StandInServer.readAll(in);
        } catch (Exception ignored) { }
        String rel = "com/talvivan/www/emperor/server/" + name;
        List<File> tries = new ArrayList<>();
        tries.add(new File("stubs/server/" + rel));
        try {
            File classes = new File(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            tries.add(new File(classes, "../../stubs/server/" + rel));
        } catch (Exception ignored) { }
        for (File f : tries) {
            try {
                if (f.isFile()) return Files.readAllBytes(f.toPath());
            } catch (Exception ignored) { }
        }
        return null;
    }

    static { reset(); }
}
