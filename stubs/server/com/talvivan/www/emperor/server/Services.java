// Stands in for the app's backend: the one table of services ("Module.Method" -> handler) of the stand-in server.
package com.talvivan.www.emperor.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talvivan.www.emperor.server.Store.Refuse;
import com.talvivan.www.emperor.server.Store.Row;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static com.talvivan.www.emperor.server.Store.add;
import static com.talvivan.www.emperor.server.Store.count;
import static com.talvivan.www.emperor.server.Store.dec;
import static com.talvivan.www.emperor.server.Store.first;
import static com.talvivan.www.emperor.server.Store.get;
import static com.talvivan.www.emperor.server.Store.has;
import static com.talvivan.www.emperor.server.Store.money;
import static com.talvivan.www.emperor.server.Store.need;
import static com.talvivan.www.emperor.server.Store.now;
import static com.talvivan.www.emperor.server.Store.row;
import static com.talvivan.www.emperor.server.Store.toggle;
import static com.talvivan.www.emperor.server.Store.user;
import static com.talvivan.www.emperor.server.Store.where;

/**
 * Every service the app calls, keyed "Module.Method" (the form field service; Splicing.NAME and
 * Chatbse.name for the two other route kinds). A handler returns the info of the reply, or a
 * {@link Msg} to set the message too; it throws {@link Refuse} for a refused request. Adding a
 * service is one line: {@code put("Module.Method", q -> ...)}.
 *
 * Kinds shared by collects, likes and browse records: "1" case, "4" news, "5" question,
 * "6" résumé. Hire types: 0 unpaid, 1 working, 3 paused, 4 under complaint, 5 dismissed,
 * 7 ended, 8 cancelled, 10 paid and waiting for the worker, 12 cancel requested, 13 resigned.
 */
public final class Services {
    public interface Handler { Object run(Req q); }

    /** A reply with its own data.msg (and optional extra fields beside info in data). */
    public static final class Msg {
        final String msg; final Object info; final Map<String, Object> extra;
        Msg(String msg, Object info, Map<String, Object> extra) { this.msg = msg; this.info = info; this.extra = extra; }
    }

    public static final Map<String, Handler> TABLE = new LinkedHashMap<>();

    static void put(String service, Handler h) { TABLE.put(service, h); }

    private Services() {}

    static {
        account();
        home();
        resumes();
        cases();
        hires();
        management();
        mine();
        wallet();
        qa();
        news();
        headhunting();
        chat();
        splicing();
    }

    // ------------------------------------------------------------------ account, login, security

    static void account() {
        put("SendSMS.SendCodeSMS", q -> { Store.sendSms(q.need(q.has("mobile") ? "mobile" : "phone", "请输入手机号")); return msg("验证码已发送", ""); });
        put("User_User_Info.CodeLogin", q -> {
            String phone = q.any("phone", "mobile");
            Store.checkSms(phone, q.s("code"));
            Row u = Store.userByMobile(phone);
            return msg("登录成功", Store.login(u == null ? Store.addUser(phone, null) : u, "0"));
        });
        put("User_User_Info.Login", q -> {
            Row u = Store.userByMobile(q.any("phone", "mobile"));
            if (u == null) throw new Refuse("该手机号未注册");
            if (u.s("password").isEmpty() || !pwdOk(u.s("password"), q.any("password", "pwd"))) throw new Refuse("账号或密码错误");
            return msg("登录成功", Store.login(u, "0"));
        });
        put("User_User_Info.WeixinLogin", q -> thirdLogin(q, "bind_weixin_id"));
        put("User_User_Info.QQLogin", q -> thirdLogin(q, "bind_qq_id"));
        put("User_User_Info.BindPhoneWeixin", q -> bindPhone(q, "bind_weixin_id"));
        put("User_User_Info.BindPhoneQQ", q -> bindPhone(q, "bind_qq_id"));
        put("User_User_Info.ForgetPassword", q -> {
            String phone = q.any("phone", "mobile");
            Store.checkSms(phone, q.s("code"));
            Row u = Store.userByMobile(phone);
            if (u == null) throw new Refuse("该手机号未注册");
            u.put("password", md5Of(q.need("new_password", "请输入新密码")));
            return msg("密码修改成功", "");
        });
        put("User_User_Info.EditPayPassword", q -> {
            Row u = q.me();
            Store.checkSms(q.any("phone", "mobile"), q.s("code"));
            if (!u.s("mobile").equals(q.any("phone", "mobile"))) throw new Refuse("请使用绑定的手机号");
            u.put("pay_password", md5Of(q.need("new_password", "请输入支付密码")));
            return msg("支付密码设置成功", "");
        });
        put("User_User_Info.EditMobile", q -> {
            Row u = q.me();
            String phone = q.any("phone", "mobile");
            Store.checkSms(phone, q.s("code"));
            if (Store.userByMobile(phone) != null) throw new Refuse("该手机号已被绑定");
            u.with("mobile", phone, "phone", phone);
            return msg("手机号修改成功", "");
        });
        put("User_User_Info.Logout", q -> { q.me(); Store.sessions.remove(q.s("token")); return msg("退出成功", ""); });
        put("User_User_Info.BindWeixin", q -> bindThird(q, "bind_weixin_id", true));
        put("User_User_Info.UnBindWeixin", q -> bindThird(q, "bind_weixin_id", false));
        put("User_User_Info.BindQQ", q -> bindThird(q, "bind_qq_id", true));
        put("User_User_Info.UnBindQQ", q -> bindThird(q, "bind_qq_id", false));
        put("User_User_Info.GetUserInfo", q -> company(q.me()));
        put("User_User_Info.EditUserInfo", q -> {
            Row u = q.me();
            set(u, q, "nickname", "head_pic", "companybp", "companytype", "companysize", "trade", "linkname", "linkpost",
                    "phone", "weixin", "qq", "address_from", "remark", "office_envir", "office_envir_pic");
            u.put("type", "1");
            if (!u.s("nickname").isEmpty()) u.with("prefixes", u.s("nickname"), "name", u.s("nickname"));
            return msg("保存成功", "");
        });
        put("Center.Index", q -> {
            Row u = q.me();
            return row("userinfo", row("nickname", u.s("nickname"), "head_pic", u.s("head_pic"), "sex", u.s("sex"), "mobile", u.s("mobile"),
                    "user_money", u.s("user_money"), "frozen_money", u.s("frozen_money"), "trusteeship_amount", trusteeship(u.s("id"))),
                    "setpassword", u.s("password").isEmpty() ? "0" : "1", "setpaypwd", u.s("pay_password").isEmpty() ? "0" : "1",
                    "authent", u.s("authent"), "authent_type", u.s("authent_type"), "authent_status", authentText(u),
                    "bind_weixin_id", u.s("bind_weixin_id").isEmpty() ? "0" : "1", "bind_qq_id", u.s("bind_qq_id").isEmpty() ? "0" : "1");
        });
        put("Center.IdentityAuthent", q -> {
            Row u = q.me();
            Row a = get("authents", q.s("id"));
            if (a == null || !a.s("uid").equals(u.s("id"))) a = add("authents", row("uid", u.s("id")));
            a.with("type", q.s("type"), "business_license_pic", q.s("lics_pic"), "id_card_front_pic", q.s("front_pic"),
                    // the company form shows the legal person's hand-held picture from this field
                    "legal_pers_id_card_front_pic", q.s("peo_pic"), "id_card_back_pic", q.s("back_pic"), "id_card_peo_pic", q.s("peo_pic"),
                    "status", "1", "err_remark", "");
            u.with("authent", a.s("id"), "authent_type", q.s("type").isEmpty() ? "0" : q.s("type"), "authent_status", "1");
            return msg("提交成功，请等待审核", "");
        });
        put("Center.AuthentInfo", q -> {
            Row u = q.me();
            Row a = q.s("id").isEmpty() ? first("authents", "uid", u.s("id")) : get("authents", q.s("id"));
            if (a == null || !a.s("uid").equals(u.s("id"))) throw new Refuse("暂无认证信息");
            return a;
        });
        put("Center.GetUserType", q -> {
            Row u = user(q.s("user_id"));
            if (u == null) throw new Refuse("用户不存在");
            return row("type", u.s("type"), "rid", u.s("rid"));
        });
    }

    static boolean pwdOk(String stored, String given) { return stored.equals(given) || stored.equals(Store.md5(given)); }

    /** The app sends passwords as MD5; a plain one (not 32 hex digits) is hashed here. */
    static String md5Of(String p) { return p.matches("[0-9a-fA-F]{32}") ? p.toLowerCase() : Store.md5(p); }

    static Object thirdLogin(Req q, String field) {
        String openid = q.need("openid", "授权信息缺失");
        Row u = first("users", field, openid);
        if (u == null) return msg("请绑定手机号", row("user_id", "", "token", "", "mobile", "", "is_new", "1"));
        return msg("登录成功", Store.login(u, "0"));
    }

    static Object bindPhone(Req q, String field) {
        String phone = q.any("phone", "mobile");
        Store.checkSms(phone, q.s("code"));
        Row u = Store.userByMobile(phone);
        if (u == null) u = Store.addUser(phone, null);
        u.put(field, q.need("openid", "授权信息缺失"));
        if (u.s("head_pic").isEmpty()) u.put("head_pic", q.any("headimgurl", "iconurl"));
        if (!q.s("nickname").isEmpty()) u.with("nickname", q.s("nickname"), "prefixes", q.s("nickname"), "name", q.s("nickname"));
        return msg("绑定成功", Store.login(u, "0"));
    }

    static Object bindThird(Req q, String field, boolean bind) {
        Row u = q.me();
        if (bind) {
            String openid = q.need("openid", "授权信息缺失");
            if (has("users", field, openid)) throw new Refuse("该账号已绑定其他用户");
            u.put(field, openid);
            return msg("绑定成功", "");
        }
        u.put(field, "");
        return msg("解绑成功", "");
    }

    static String authentText(Row u) {
        switch (u.s("authent_status")) {
            case "1": return "认证中";
            case "2": return "已认证";
            case "3": return "认证失败";
            default: return "未认证";
        }
    }

    static Row company(Row u) {
        Row c = u.copy();
        c.remove("password"); c.remove("pay_password"); c.remove("key");
        c.with("companybp_name", name("companybp", u.s("companybp")), "companysize_name", name("companysize", u.s("companysize")),
                "companytype_name", name("companytype", u.s("companytype")), "trade_name", name("trade", u.s("trade")),
                "linkpost_name", name("position", u.s("linkpost")), "office_envir_pic", split(u.s("office_envir_pic")));
        return c;
    }

    // ------------------------------------------------------------------ home, dictionaries, uploads

    static void home() {
        put("Home.GetAd", q -> {
            List<Row> out = new ArrayList<>();
            for (JsonElement e : Store.seed.getAsJsonObject("ads").getAsJsonArray(q.section.equals("courtiers") ? "api" : q.section)) {
                Row r = toRow(e.getAsJsonObject());
                if (r.s("ad_code").startsWith("/")) r.put("ad_code", q.base + r.s("ad_code"));
                out.add(r);
            }
            return out;
        });
        put("Home.landpage", q -> {
            JsonElement p = Store.seed.getAsJsonObject("landpages").get(q.s("id"));
            if (p == null) throw new Refuse("页面不存在");
            return p;
        });
        put("Center.GetHireCondition", q -> {
            JsonObject m = meta(), o = new JsonObject();
            for (String k : new String[]{"bgat", "casetype", "companybp", "companysize", "companytype", "position", "tow", "trade", "report"}) o.add(k, m.get(k));
            return o;
        });
        put("Recruit.GetRetrievalCondition", q -> Store.seed.get("metall"));
        put("Home.GetParametersList", q -> q.section.equals("news") ? meta().get("tow") : Store.seed.get("qaParams"));
        put("Center.GetEditStoreCondition", q -> {
            JsonObject o = new JsonObject();
            o.add("bgap", meta().get("bgap"));
            o.add("bgat", meta().get("bgat"));
            return o;
        });
        put("ResumeWorks.GetResumeWorksType", q -> Store.seed.get("caseTypes"));
        put("Center.GetCustomerServiceInfo", q -> Store.seed.get("customerService"));
        put("Siteconfig.Getaliuploadoauth", q -> { q.me(); return uploadAuth(q); });
        put("Siteconfig.Getossinfo", q -> uploadAuth(q));
        put("Center.MessageNoticCount", q -> String.valueOf(count("messages", "uid", q.uid(), "status", "0")));
        put("Center.MessageNotic", q -> {
            String uid = q.uid();
            // type "0" is the platform's announcements (the app's first tab), "2" reminders
            List<Row> l = filter(where("messages", "uid", uid), r -> (q.s("type").isEmpty() || r.s("type").equals(q.s("type")))
                    && inRange(r.s("send_time"), q.s("start_time"), q.s("end_time")));
            List<Row> out = copies(l);
            for (Row r : l) r.put("status", "1");
            return list(q, out, "暂无消息");
        });
    }

    /**
     * The VOD upload grant: UploadAddress (base64 JSON Endpoint, Bucket, FileName: this server's object store) and
     * UploadAuth (base64 JSON AccessKeyId, AccessKeySecret, SecurityToken); the file is then shown at ImageURL.
     */
    static Object uploadAuth(Req q) {
        String name = q.any("filename", "filepath", "path");
        String bucket = oss().get("bucketName").getAsString();
        String key = "upload/" + System.currentTimeMillis() + "_" + name.substring(name.lastIndexOf('/') + 1);
        String url = q.base + "/" + bucket + "/" + key;
        String address = base64(row("Endpoint", ossEndpoint(q), "Bucket", bucket, "FileName", key));
        String auth = base64(row("AccessKeyId", oss().get("accessKeyId").getAsString(), "AccessKeySecret", oss().get("accessKeySecret").getAsString(),
                "SecurityToken", Long.toHexString(System.nanoTime()), "Expiration", String.valueOf(System.currentTimeMillis() / 1000 + 3600)));
        return row("code", "0", "uploadtype", "1", "url", url, "data", row("ImageURL", url, "FileURL", url, "UploadAddress", address,
                "UploadAuth", auth, "ImageId", key, "RequestId", Long.toHexString(System.nanoTime())));
    }

    /** The file_url list; a video comes as its VOD object key and is kept as the URL it plays from. */
    static List<String> fileUrls(Req q) {
        return split(q.s("file_url")).stream().map(f -> f.contains("://") ? f : q.base + "/" + oss().get("bucketName").getAsString() + "/" + f)
                .collect(Collectors.toList());
    }

    /**
     * This server as the OSS endpoint, by name (the bucket's own domain): the OSS SDK takes an IP endpoint only
     * with a Host header naming the bucket (ClientConfiguration.setIpWithHeader), which the app doesn't set, so
     * the loopback IP goes by "localhost".
     */
    static String ossEndpoint(Req q) { return q.base.replace("://127.0.0.1:", "://localhost:"); }

    static String base64(Row json) {
        return java.util.Base64.getEncoder().encodeToString(StandInServer.GSON.toJson(json).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ résumés, recruiting, demands

    static void resumes() {
        put("Recruit.GetResumeList", q -> {
            String viewer = q.uidOpt();
            List<Row> l = filter(where("resumes"), r -> eqOr0(q.s("tow"), r.s("tow")) && inIds(q.s("bgat"), r.s("bgat_id"))
                    && inIds(q.s("bgap"), r.s("bgap_id")) && eqOr0(q.s("prop_id"), r.s("prop")) && eqOr0(q.s("working_years"), r.s("working_years"))
                    && eqOr0(q.s("sex"), r.s("sex")) && (q.s("city").isEmpty() || r.s("residential_city").contains(q.s("city")))
                    && (q.s("keyword").isEmpty() || (r.s("name") + r.s("tow_name") + r.s("bgat") + r.s("resume_content")).contains(q.s("keyword"))));
            if (q.s("is_rand").equals("1")) Collections.shuffle(l);
            return list(q, l.stream().map(r -> resume(r, viewer)).collect(Collectors.toList()), "暂无简历");
        });
        put("Resume.GetResumeInfo", q -> {
            Row r = need("resumes", q.any("id", "rid"));
            String viewer = q.uidOpt();
            if (!viewer.isEmpty()) browse(viewer, "6", r.s("id"));
            return resume(r, viewer);
        });
        put("Resume.ResumeCollect", q -> collect(q, "6", q.any("rid", "aid")));
        put("OperUtil.AddCancelCollect", q -> collect(q, q.s("type"), q.any("aid", "id")));
        put("Center.ConfirmCancelFans", q -> {
            String uid = q.uid(), gz = q.need("gz_user_id", "参数错误");
            if (uid.equals(gz)) throw new Refuse("不能关注自己");
            if (user(gz) == null) throw new Refuse("用户不存在");
            return msg(toggle("follows", "uid", uid, "gz_user_id", gz) ? "关注成功" : "取消关注成功", "");
        });
        put("Resume.Interview", q -> {
            String uid = q.uid();
            Row r = need("resumes", q.s("rid"));
            need("demands", q.need("did", "请选择招聘需求"));
            add("interviews", row("uid", uid, "rid", r.s("id"), "ruid", r.s("uid"), "did", q.s("did")));
            notice(r.s("uid"), "1", "面试邀请", user(uid).s("nickname") + "邀请您面试");
            return msg("邀请成功", "");
        });
        put("Hire.ReleaseDemand", q -> {
            String uid = q.uid();
            Row d = q.s("id").isEmpty() || q.s("id").equals("0") ? add("demands", row("uid", uid)) : mine(need("demands", q.s("id")), uid);
            set(d, q, "bgat", "bgap", "title", "content", "store_id", "budget", "hire_type", "tow", "working_years", "end_time", "edu",
                    "prop", "age", "address", "gwxq", "skill", "status");
            return msg(q.s("status").equals("0") ? "保存成功" : "发布成功", "");
        });
        put("Hire.GetDemandList", q -> {
            String uid = q.uid();
            List<Row> l = filter(where("demands", "uid", uid), d -> eqOr0(q.s("tow"), d.s("tow")) && eqOr0(q.s("bgat"), d.s("bgat"))
                    && eqOr0(q.s("bgap"), d.s("bgap")) && (!q.s("is_default").equals("1") || !d.s("status").equals("0")));
            return list(q, l.stream().map(Services::demand).collect(Collectors.toList()), "暂无需求");
        });
        put("Hire.GetDemandInfo", q -> demand(mine(need("demands", q.s("id")), q.uid())));
        put("Hire.DelDemandInfo", q -> { mine(need("demands", q.s("id")), q.uid()); Store.remove("demands", "id", q.s("id")); return msg("删除成功", ""); });
        put("Demand.GetCompanyInfo", q -> {
            Row u = user(q.s("uid"));
            if (u == null) throw new Refuse("公司不存在");
            return company(u).with("demands", where("demands", "uid", u.s("id")).stream()
                    .filter(d -> !d.s("status").equals("0")).map(Services::demand).collect(Collectors.toList()));
        });
    }

    static Row resume(Row r, String viewer) {
        Row o = r.copy();
        Row viewerRow = viewer.isEmpty() ? null : user(viewer);
        Row active = viewer.isEmpty() ? null : activeHire(viewer, r.s("uid"));
        o.with("rid", r.s("id"), "key", viewerRow == null ? "" : viewerRow.s("key"),
                "is_focus", flag(has("follows", "uid", viewer, "gz_user_id", r.s("uid"))),
                "is_collection", flag(has("collects", "uid", viewer, "type", "6", "aid", r.s("id"))),
                "is_black", flag(has("blacks", "uid", viewer, "touid", r.s("uid"))),
                "hire_id", active == null ? "0" : active.s("id"), "is_busy", active != null,
                "case_count", String.valueOf(count("works", "uid", r.s("uid"))),
                "fans_count", String.valueOf(count("follows", "gz_user_id", r.s("uid"))),
                "focus_count", String.valueOf(count("follows", "uid", r.s("uid"))));
        if (active == null) { o.put("phone", ""); o.put("wechat", ""); o.put("qq", ""); }
        return o;
    }

    static Row demand(Row d) {
        Row o = d.copy();
        Row u = user(d.s("uid"));
        o.with("bgat_name", name("bgat", d.s("bgat")), "bgap_name", name("bgap", d.s("bgap")), "tow_name", name("tow", d.s("tow")),
                "working_years_name", nameOr(name("working_years", d.s("working_years"))), "edu_name", nameOr(name("edu", d.s("edu"))),
                "prop_name", name("prop", d.s("prop")));
        if (d.s("address").isEmpty()) o.put("address", "未设置");
        if (u != null) o.with("company_name", u.s("nickname"), "head_pic", u.s("head_pic"), "linkname", u.s("linkname"),
                "linkpost_name", name("position", u.s("linkpost")), "trade_name", name("trade", u.s("trade")),
                "companybp_name", name("companybp", u.s("companybp")));
        return o;
    }

    // ------------------------------------------------------------------ cases (works), comments, rewards

    static void cases() {
        put("Resume.GetAllResumeWorksList", q -> {
            String viewer = q.uidOpt();
            List<Row> l = filter(where("works", "status", "1"), w -> eqOr0(q.s("typeid"), w.s("typeid"))
                    && (q.s("keyword").isEmpty() || (w.s("title") + w.s("brief_intro")).contains(q.s("keyword"))));
            if (q.s("is_rand").equals("1")) Collections.shuffle(l);
            return list(q, l.stream().map(w -> work(w, viewer)).collect(Collectors.toList()), "暂无作品");
        });
        put("ResumeWorks.GetMyFocusPersonCase", q -> {
            String viewer = q.uid();
            List<String> focus = where("follows", "uid", viewer).stream().map(f -> f.s("gz_user_id")).collect(Collectors.toList());
            List<Row> l = filter(where("works", "status", "1"), w -> focus.contains(w.s("uid")) && eqOr0(q.s("typeid"), w.s("typeid")));
            return list(q, l.stream().map(w -> work(w, viewer)).collect(Collectors.toList()), "暂无作品");
        });
        put("Resume.GetResumeWorksList", q -> {
            String viewer = q.uidOpt();
            List<Row> l = where("works", "uid", q.s("uid"), "status", "1");
            // paixu: 1 newest, 2 most commented, 3 recommended (most liked)
            if (q.s("paixu").equals("2")) l.sort((a, b) -> count("work_comments", "aid", b.s("id")) - count("work_comments", "aid", a.s("id")));
            if (q.s("paixu").equals("3")) l.sort((a, b) -> count("likes", "type", "1", "aid", b.s("id")) - count("likes", "type", "1", "aid", a.s("id")));
            return list(q, l.stream().map(w -> work(w, viewer)).collect(Collectors.toList()), "暂无作品");
        });
        put("ResumeWorks.GetPersonCaseInfo", q -> {
            Row u = user(q.s("uid"));
            if (u == null) throw new Refuse("用户不存在");
            Row viewer = q.meOpt();
            String v = viewer == null ? "" : viewer.s("id");
            return row("user_id", u.s("id"), "head_pic", u.s("head_pic"), "prefixes", u.s("prefixes"), "remark", u.s("remark"),
                    "rid", u.s("rid"), "key", viewer == null ? "" : viewer.s("key"),
                    "is_focus", flag(has("follows", "uid", v, "gz_user_id", u.s("id"))),
                    "case_count", String.valueOf(count("works", "uid", u.s("id"), "status", "1")),
                    "fans_count", String.valueOf(count("follows", "gz_user_id", u.s("id"))),
                    "focus_count", String.valueOf(count("follows", "uid", u.s("id"))),
                    "liked_count", String.valueOf(where("works", "uid", u.s("id")).stream().mapToInt(w -> count("likes", "type", "1", "aid", w.s("id"))).sum()));
        });
        put("ResumeWorks.GetResumeWorksDetail", q -> {
            Row w = need("works", q.any("id", "aid"));
            String viewer = q.uidOpt();
            if (!viewer.isEmpty()) browse(viewer, "1", w.s("id"));
            w.put("browse_num", String.valueOf(Integer.parseInt("0" + w.s("browse_num")) + 1));
            Row o = work(w, viewer);
            o.with("content", flatContent(w.get("content")), "is_collect", o.get("is_collection"));
            o.putAll(rewards("1", w.s("id")));
            return o;
        });
        put("ResumeWorks.ResumeWorksLiked", q -> like(q, "1", need("works", q.any("aid", "id")).s("id")));
        put("ResumeWorks.ResumeWorksCollect", q -> collect(q, "1", q.any("aid", "id")));
        put("ResumeWorks.CommentResumeWorks", q -> {
            String uid = q.uid();
            need("works", q.s("aid"));
            add("work_comments", row("aid", q.s("aid"), "uid", uid, "parent_id", "0", "content", q.need("content", "请输入评论内容"),
                    "level", q.s("level").isEmpty() ? "5" : q.s("level"), "type", q.s("type"), "status", "1"));
            return msg("评论成功", "");
        });
        put("ResumeWorks.CommentResumeWorksComment", q -> {
            String uid = q.uid();
            need("work_comments", q.s("parent_id"));
            add("work_comments", row("aid", q.s("aid"), "uid", uid, "parent_id", q.s("parent_id"), "content", q.need("content", "请输入评论内容"),
                    "level", "0", "type", q.s("type"), "status", "1"));
            return msg("回复成功", "");
        });
        put("ResumeWorks.ResumeWorksCommentList", q -> {
            String viewer = q.uidOpt();
            List<Row> l = where("work_comments", "aid", q.s("aid"), "parent_id", "0");
            return list(q, l.stream().map(c -> comment(c, viewer, "c1")).collect(Collectors.toList()), "暂无评论");
        });
        put("ResumeWorks.ResumeWorksCommentListInfo", q -> {
            String viewer = q.uidOpt();
            Row c = comment(need("work_comments", q.s("id")), viewer, "c1");
            Row u = user(c.s("uid"));
            c.put("is_focus", flag(has("follows", "uid", viewer, "gz_user_id", u == null ? "" : u.s("id"))));
            c.put("comment_list", q.page(where("work_comments", "parent_id", q.s("id"))).stream().map(x -> comment(x, viewer, "c1")).collect(Collectors.toList()));
            return c;
        });
        put("ResumeWorks.ResumeWorksCommentLiked", q -> like(q, "c1", need("work_comments", q.s("id")).s("id")));
        put("ResumeWorks.AddResumeWorksInfo", q -> {
            Row w = add("works", row("uid", q.uid()));
            saveWork(w, q);
            return msg(q.s("status").equals("0") ? "保存成功" : "发布成功", "");
        });
        put("ResumeWorks.EditResumeWorksInfo", q -> {
            saveWork(mine(need("works", q.s("id")), q.uid()), q);
            return msg("修改成功", "");
        });
        put("ResumeWorks.GetResumeWorksInfo", q -> {
            Row w = mine(need("works", q.s("id")), q.uid());
            Row o = w.copy();
            o.with("bgat", w.s("bgat1"), "bgat_name", name("bgat", w.s("bgat1")), "type_name", name("casetype", w.s("typeid")), "cate1_name", name1(0, w.s("cate1")), "cate2_name", name1(1, w.s("cate2")));
            return o;
        });
        put("ResumeWorks.GetMyResumeWorksList", q -> {
            String uid = q.uid();
            List<Row> l = filter(where("works", "uid", uid), w -> eqOr0(q.s("bgat"), w.s("bgat1")) && eqOr0(q.s("typeid"), w.s("typeid")));
            return list(q, l.stream().map(w -> work(w, uid)).collect(Collectors.toList()), "暂无作品");
        });
        put("ResumeWorks.DelResumeWorksByUidId", q -> { mine(need("works", q.s("id")), q.uid()); Store.remove("works", "id", q.s("id")); return msg("删除成功", ""); });
        put("ResumeWorks.GetDsList", q -> {
            Row me = q.meOpt();
            Row o = rewards(rewardKind(q.s("type")), q.s("id"));
            List<?> top = (List<?>) o.get("ds_list");
            int rank = 0;
            for (int i = 0; me != null && i < top.size(); i++) if (((Row) top.get(i)).s("uid").equals(me.s("id"))) rank = i + 1;
            return o.with("paihang", String.valueOf(rank), "head_pic", me == null ? "" : me.s("head_pic"));
        });
        put("ResumeWorks.GetDsrecordPayInfo", q -> {
            Row me = q.me();
            String kind = rewardKind(q.s("type"));
            Row t = target(kind, q.s("aid"));
            // public_id: the tipped answer (question) or comment (news); else the item's author is tipped
            Row part = q.s("public_id").isEmpty() ? null : get(kind.equals("5") ? "replies" : "news_comments", q.s("public_id"));
            Row author = user((part != null ? part : t == null ? row() : t).s("uid"));
            if (author == null) throw new Refuse("内容不存在");
            if (author.s("id").equals(me.s("id"))) throw new Refuse("不能打赏自己");
            if (q.s("pay_method").isEmpty())
                return row("head_pic", author.s("head_pic"), "prefixes", author.s("prefixes"), "user_money", me.s("user_money"));
            BigDecimal price = dec(q.s("price"));
            if (price.signum() <= 0) throw new Refuse("请输入打赏金额");
            Row order = add("orders", row("uid", me.s("id"), "kind", "reward", "aid", q.s("aid"), "type", kind,
                    "public_id", author.s("id"), "price", money(price), "status", "0"));
            Object paid = pay(q, me, price, order);
            if (paid != null) return paid;
            addMoney(author, price);
            bill(me.s("id"), "打赏支出", price.negate(), "");
            bill(author.s("id"), "打赏收入", price, "");
            add("rewards", row("uid", me.s("id"), "public_id", author.s("id"), "aid", q.s("aid"), "type", kind, "price", money(price)));
            return msg("打赏成功", row());
        });
        put("ResumeWorks.ResumeWorksLikedList", q -> mineList(q, "likes"));
        put("ResumeWorks.ResumeWorksMyCommentList", q -> {
            String uid = q.uid();
            // type "0": comments I wrote, "1": comments on my cases (the app's two tabs)
            List<Row> l = q.s("type").equals("1")
                    ? filter(Store.all("work_comments"), c -> { Row w = get("works", c.s("aid")); return w != null && w.s("uid").equals(uid); })
                    : where("work_comments", "uid", uid);
            List<Row> out = new ArrayList<>();
            for (Row c : l) { Row w = get("works", c.s("aid")); if (w != null) out.add(work(w, uid).with("aid", w.s("id"), "comment_content", c.s("content"), "add_time", c.s("add_time"))); }
            return list(q, out, "暂无数据");
        });
        put("ResumeWorks.ResumeWorksDsRecordList", q -> {
            String uid = q.uid();
            List<Row> l = where("rewards", q.s("type").equals("2") ? "public_id" : "uid", uid);
            List<Row> out = new ArrayList<>();
            for (Row r : l) { Row t = targetOut(r.s("type"), r.s("aid"), uid); if (t != null) out.add(t.with("price", r.s("price"), "add_time", r.s("add_time"))); }
            return list(q, out, "暂无数据");
        });
    }

    static Row work(Row w, String viewer) {
        Row o = w.copy();
        Row u = user(w.s("uid"));
        o.with("bgat_name", name("bgat", w.s("bgat1")), "type_name", name("casetype", w.s("typeid")),
                "head_pic", u == null ? "" : u.s("head_pic"), "prefixes", u == null ? "" : u.s("prefixes"), "rid", u == null ? "0" : u.s("rid"),
                "browse_num", w.s("browse_num").isEmpty() ? "0" : w.s("browse_num"),
                "liked_num", String.valueOf(count("likes", "type", "1", "aid", w.s("id"))),
                "collect_num", String.valueOf(count("collects", "type", "1", "aid", w.s("id"))),
                "comment_num", String.valueOf(count("work_comments", "aid", w.s("id"))),
                "is_liked", flag(has("likes", "uid", viewer, "type", "1", "aid", w.s("id"))),
                "is_collection", flag(has("collects", "uid", viewer, "type", "1", "aid", w.s("id"))),
                "is_focus", flag(has("follows", "uid", viewer, "gz_user_id", w.s("uid"))));
        o.remove("content");
        return o;
    }

    static void saveWork(Row w, Req q) {
        set(w, q, "title", "bgat1", "brief_intro", "image", "typeid", "status", "fm_bt", "fm_fbt", "fm_img", "cate1", "cate2");
        String c = q.s("content");
        if (c.startsWith("{")) {
            List<Object> slots = new ArrayList<>();
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(c).getAsJsonObject().entrySet()) slots.add(strings(e.getValue()));
            w.put("content", slots);
        } else {
            w.put("content", split(c));
        }
        if (w.s("status").isEmpty()) w.put("status", "1");
    }

    /** A case's content as one list of picture URLs (the operation-case form keeps six slots). */
    static List<String> flatContent(Object c) {
        List<String> out = new ArrayList<>();
        if (c instanceof List) for (Object x : (List<?>) c) {
            if (x instanceof List) for (Object y : (List<?>) x) out.add(String.valueOf(y));
            else out.add(String.valueOf(x));
        }
        return out;
    }

    static Row comment(Row c, String viewer, String likeKind) {
        Row o = c.copy();
        Row u = user(c.s("uid"));
        o.with("head_pic", u == null ? "" : u.s("head_pic"), "prefixes", u == null ? "" : u.s("prefixes"), "name", u == null ? "" : u.s("prefixes"),
                "comment_content", c.s("content"), "time", c.s("add_time"),
                "liked_num", String.valueOf(count("likes", "type", likeKind, "aid", c.s("id"))),
                "like_num", String.valueOf(count("likes", "type", likeKind, "aid", c.s("id"))),
                "is_liked", flag(has("likes", "uid", viewer, "type", likeKind, "aid", c.s("id"))),
                "comment_num", String.valueOf(count(c.containsKey("parent_id") ? "work_comments" : "news_comments", c.containsKey("parent_id") ? "parent_id" : "pid", c.s("id"))));
        if (c.s("isanony").equals("1")) o.with("name", "匿名用户", "prefixes", "匿名用户", "head_pic", "");
        return o;
    }

    /** The kind (as in collects) of the app's reward type: "1" case, "3" question, "5" news. */
    static String rewardKind(String type) { return type.equals("3") ? "5" : type.equals("5") ? "4" : type; }

    /** Reward lists of one item: ds_list by total (highest first), ssds_list newest first. */
    static Row rewards(String type, String aid) {
        Map<String, BigDecimal> total = new LinkedHashMap<>();
        List<Row> latest = new ArrayList<>();
        for (Row r : where("rewards", "type", type, "aid", aid)) {
            total.merge(r.s("uid"), dec(r.s("price")), BigDecimal::add);
            latest.add(giver(r.s("uid"), type).with("price", r.s("price"), "time", r.s("add_time")));
        }
        List<Row> top = total.entrySet().stream().sorted((a, b) -> b.getValue().compareTo(a.getValue()))
                .map(e -> giver(e.getKey(), type).with("price", money(e.getValue()))).collect(Collectors.toList());
        return row("ds_list", top, "ssds_list", latest);
    }

    static Row giver(String uid, String type) {
        Row u = user(uid);
        return row("uid", uid, "rid", u == null ? "0" : u.s("rid"), "type", u == null ? "" : u.s("type"),
                "head_pic", u == null ? "" : u.s("head_pic"), "prefixes", u == null ? "" : u.s("prefixes"));
    }

    // ------------------------------------------------------------------ hiring, escrow, renewals

    static void hires() {
        put("Hire.GetDesignerHireInfo", q -> {
            Row me = q.me();
            Row r = need("resumes", q.need("rid", "参数错误"));
            if (r.s("uid").equals(me.s("id"))) throw new Refuse("不能雇佣自己");
            if (activeHire(me.s("id"), r.s("uid")) != null) throw new Refuse("您已雇佣该臣民");
            String type = q.s("hire_type").isEmpty() ? "1" : q.s("hire_type");
            // hire_price is the monthly wage (or the customised price), total_wages what the order charges
            int months = Math.max(1, dec(q.s("hire_time")).intValue());
            BigDecimal wage = dec(type.equals("2") ? q.s("customized_price") : r.s("monthly_money"));
            BigDecimal price = type.equals("2") ? wage : wage.multiply(BigDecimal.valueOf(months));
            if (price.signum() <= 0) throw new Refuse("请输入雇佣金额");
            Row h = add("hires", row("uid", me.s("id"), "rid", r.s("id"), "ruid", r.s("uid"), "hire_sn", "H" + System.currentTimeMillis(),
                    "hire_type", type, "hire_time", q.s("hire_time"), "customized_price", q.s("customized_price"), "commission", q.s("commission"),
                    "demand", q.s("demand"), "qq", q.s("qq"), "wechat", q.s("wechat"), "store_id", q.s("store_id"),
                    "project_start_time", q.s("project_start_time"),
                    "project_end_time", type.equals("2") ? q.s("project_end_time") : plusMonths(secs(q.s("project_start_time"), false), months),
                    "hire_price", money(wage), "total_wages", money(price), "type", "0", "is_pay", "0", "status_desc", "待支付", "dismissal_id", "0", "resign_id", "0",
                    "sw_id", "0", "sw_status", "", "paid_wages", "0.00", "ljtc", "0.00", "trusteeship_wages", "0.00"));
            return msg("下单成功", row("hire_id", h.s("id")));
        });
        put("Hire.GetHirePayInfo", q -> {
            Row me = q.me();
            Row h = employerHire(q.s("hire_id"), me);
            if (q.s("pay_method").isEmpty()) return hirePay(h, me, dec(h.s("total_wages")));
            if (!h.s("is_pay").equals("0") || !h.s("type").equals("0")) throw new Refuse("该订单已支付或已取消");
            BigDecimal price = dec(h.s("total_wages"));
            Row order = add("orders", row("uid", me.s("id"), "kind", "hire", "hire_id", h.s("id"), "price", money(price), "status", "0"));
            Object paid = pay(q, me, price, order);
            if (paid != null) return paid;
            // paid: the worker has still to accept (Store.acceptHire), until then the hire waits (10)
            h.with("is_pay", "1", "type", "10", "status_desc", "待入职", "pay_time", now(), "trusteeship_wages", money(price));
            bill(me.s("id"), "雇佣托管", price.negate(), h.s("id"));
            notice(h.s("ruid"), "2", "雇佣通知", me.s("nickname") + "雇佣了您");
            return msg("支付成功", row());
        });
        put("Hire.CancelOrder", q -> {
            Row h = employerHire(q.any("id", "hire_id"), q.me());
            if (h.s("type").equals("10")) {
                // a paid order the worker has not joined: the platform reviews the request (12)
                h.with("type", "12", "status_desc", "申请取消订单", "cancel_desc", q.s("cancel_desc"));
                return msg("取消申请已提交，请等待审核", "");
            }
            if (!h.s("type").equals("0")) throw new Refuse("该订单不能取消");
            h.with("type", "8", "status_desc", "手动取消订单", "cancel_desc", q.s("cancel_desc"));
            return msg("取消成功", "");
        });
        put("Hirexq.HireRenewal", q -> {
            Row me = q.me();
            Row h = employerHire(q.s("hire_id"), me);
            if (has("renewals", "hire_id", h.s("id"), "is_pay", "0")) Store.remove("renewals", "hire_id", h.s("id"), "is_pay", "0");
            BigDecimal price = dec(q.s("ypay_price"));
            if (price.signum() <= 0) price = dec(h.s("hire_price")).multiply(dec(q.s("hire_time")).max(BigDecimal.ONE));
            Row r = add("renewals", row("hire_id", h.s("id"), "uid", me.s("id"), "hire_time", q.s("hire_time"), "ypay_price", money(price), "is_pay", "0"));
            return msg("续签提交成功", row("id", r.s("id"), "hire_id", h.s("id")));
        });
        put("Hirexq.GetRenewalPayInfo", q -> {
            Row me = q.me();
            Row h = employerHire(q.s("hire_id"), me);
            Row r = first("renewals", "hire_id", h.s("id"), "is_pay", "0");
            if (r == null) throw new Refuse("暂无待支付的续签");
            BigDecimal price = dec(r.s("ypay_price"));
            if (q.s("pay_method").isEmpty()) return hirePay(h, me, price).with("renewal_id", r.s("id"), "hire_time", r.s("hire_time"));
            Row order = add("orders", row("uid", me.s("id"), "kind", "renewal", "hire_id", h.s("id"), "renewal_id", r.s("id"), "price", money(price), "status", "0"));
            Object paid = pay(q, me, price, order);
            if (paid != null) return paid;
            r.put("is_pay", "1");
            long months = Math.max(1, dec(r.s("hire_time")).longValue());
            long end = Math.max(secs(h.s("project_end_time"), false), System.currentTimeMillis() / 1000);
            // a customised renewal gives its new end date ("yyyy-MM-dd"), a monthly one its months
            String newEnd = r.s("hire_time").contains("-") ? String.valueOf(secs(r.s("hire_time"), false)) : plusMonths(end, months);
            h.with("project_end_time", newEnd, "trusteeship_wages", money(dec(h.s("trusteeship_wages")).add(price)),
                    "total_wages", money(dec(h.s("total_wages")).add(price)));
            if (h.s("type").equals("7")) h.put("type", "1");
            bill(me.s("id"), "续签托管", price.negate(), h.s("id"));
            return msg("续签成功", row());
        });
        put("Center.HireList", q -> {
            String uid = q.uid();
            Map<String, List<Row>> byWorker = new LinkedHashMap<>();
            for (Row h : where("hires", "uid", uid)) byWorker.computeIfAbsent(h.s("ruid"), k -> new ArrayList<>()).add(h);
            List<Row> out = new ArrayList<>();
            for (List<Row> hs : byWorker.values()) {
                Row last = hs.get(0);
                Row r = get("resumes", last.s("rid"));
                if (r == null || !eqOr0(q.s("tow"), r.s("tow")) || !(eqOr0(q.s("type"), last.s("type")))) continue;
                Row u = user(uid);
                out.add(row("hire_id", last.s("id"), "rid", r.s("id"), "ruid", r.s("uid"), "key", u.s("key"), "resume_count", String.valueOf(hs.size()),
                        "paixu", String.valueOf(hs.stream().filter(h -> h.s("type").equals("1")).count()), "picture", r.s("picture"), "sex", r.s("sex"),
                        "prefixes", r.s("prefixes"), "name", r.s("name"), "working_years_name", r.s("working_years_name"), "bgat_name", r.s("bgat_name"),
                        "tow_name", r.s("tow_name"), "hire_status", last.s("type"), "is_expired", last.s("type").equals("7") ? "1" : "0"));
            }
            return list(q, out, "暂无臣民");
        });
    }

    static Row hirePay(Row h, Row me, BigDecimal price) {
        Row o = hire(h);
        Row store = get("stores", h.s("store_id"));
        return o.with("total_amount", money(price), "user_money", me.s("user_money"), "shop_name", store == null ? "" : store.s("shop_name"),
                "xy_sets", row("ypayprcie", money(price)));
    }

    /**
     * Pays an order: balance (checks the pay password and the balance, moves the money) or answers
     * the order for WeChat / Alipay. Returns null when the balance paid, else the reply to send.
     */
    static Object pay(Req q, Row me, BigDecimal price, Row order) {
        switch (q.s("pay_method")) {
            case "usermoneypay":
                if (me.s("pay_password").isEmpty()) throw new Refuse("没有设置支付密码");
                if (!pwdOk(me.s("pay_password"), q.s("pay_password"))) throw new Refuse("支付密码错误");
                if (dec(me.s("user_money")).compareTo(price) < 0) throw new Refuse("余额不足");
                addMoney(me, price.negate());
                order.put("status", "1");
                return null;
            // The WeChat answer has fixed appid and partnerid values, a prepayid made from the
            // order id, and a sign that is the MD5 of the order id and price. With WeChat Pay, the
            // prepayid comes from its unified order and the sign covers the payment fields with
            // the merchant key. On this path the order stays at status 0 and no balance moves.
            case "wxpay":
                return msg("下单成功", row("appid", "standin", "partnerid", "standin", "prepayid", "wx" + order.s("id"), "pay_package", "Sign=WXPay",
                        "noncestr", Long.toHexString(System.nanoTime()), "timestamp", now(), "sign", Store.md5(order.s("id") + order.s("price"))));
            // Alipay's app SDK takes a signed order string with app_id, biz_content and sign. This
            // string carries only out_trade_no and total_amount, and the order stays at status 0.
            case "alipay":
                return msg("下单成功", "out_trade_no=" + order.s("id") + "&total_amount=" + order.s("price"));
            default:
                throw new Refuse("请选择支付方式");
        }
    }

    static void addMoney(Row u, BigDecimal amount) {
        BigDecimal v = dec(u.s("user_money")).add(amount);
        if (v.signum() < 0) throw new Refuse("余额不足");
        u.put("user_money", money(v));
    }

    static void bill(String uid, String remark, BigDecimal amount, String hireId) {
        Row h = get("hires", hireId);
        Row r = h == null ? null : get("resumes", h.s("rid"));
        add("bills", row("uid", uid, "hire_id", hireId, "remark", remark, "amount", money(amount), "price", money(amount), "type_name", remark,
                "change_time", now(), "hire_sn", h == null ? "" : h.s("hire_sn"), "name", r == null ? "" : r.s("name"), "tow", r == null ? "" : r.s("tow_name")));
    }

    static Row employerHire(String id, Row me) {
        Row h = need("hires", id);
        if (!h.s("uid").equals(me.s("id"))) throw new Refuse("无权操作该雇佣");
        return h;
    }

    static Row activeHire(String employer, String worker) {
        for (Row h : where("hires", "uid", employer, "ruid", worker)) if (Arrays.asList("1", "3", "4", "10").contains(h.s("type"))) return h;
        return null;
    }

    /** A hire with the worker's résumé fields and the running figures. */
    static Row hire(Row h) {
        Row o = h.copy().with("hire_id", h.s("id"));
        Row r = get("resumes", h.s("rid"));
        if (r != null) o.with("name", r.s("name"), "picture", r.s("picture"), "sex", r.s("sex"), "tow_name", r.s("tow_name"), "bgap_name", r.s("bgap_name"),
                "bgat_name", r.s("bgat_name"), "phone", r.s("phone"), "qq", r.s("qq"), "wechat", r.s("wechat"), "residential_city", r.s("residential_city"),
                "working_years_name", r.s("working_years_name"), "prefixes", r.s("prefixes"));
        Row store = get("stores", h.s("store_id"));
        BigDecimal total = dec(h.s("total_wages")), paid = dec(h.s("paid_wages"));
        return o.with("shop_name", store == null ? "" : store.s("shop_name"), "total_wages", money(total), "unpaid_wages", money(total.subtract(paid)),
                "sw_id", h.s("sw_id"), "sw_status", h.s("sw_status"));
    }

    static String trusteeship(String uid) {
        BigDecimal t = BigDecimal.ZERO;
        for (Row h : where("hires", "uid", uid)) if (Arrays.asList("1", "3", "4", "10", "12").contains(h.s("type"))) t = t.add(dec(h.s("trusteeship_wages")));
        return money(t);
    }

    // ------------------------------------------------------------------ hire management

    static void management() {
        put("Management.HireRecordList", q -> {
            String uid = q.uid();
            List<Row> l = filter(where("hires", "uid", uid), h -> (q.s("ruid").isEmpty() || h.s("ruid").equals(q.s("ruid")))
                    && eqOr0(q.s("type"), h.s("type")) && (q.s("tow").isEmpty() || q.s("tow").equals("0")
                    || (get("resumes", h.s("rid")) != null && get("resumes", h.s("rid")).s("tow").equals(q.s("tow")))));
            return list(q, l.stream().map(Services::hire).collect(Collectors.toList()), "暂无雇佣记录");
        });
        put("Management.GetHireRecordInfo", q -> hire(employerHire(q.s("hire_id"), q.me())));
        put("Management.EditEntryInfo", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            set(h, q, "project_start_time", "project_end_time");
            return msg("提交成功", "");
        });
        put("Management.GetStaffInfo", q -> {
            Row h = hire(employerHire(q.s("hire_id"), q.me()));
            return h.with("hire_price", h.s("hire_price"), "attendance_days", String.valueOf(count("attendance", "hire_id", h.s("id"))),
                    "leave_total_day", String.valueOf(count("leaves", "hire_id", h.s("id"), "status", "1")),
                    "arrangement_work_count", String.valueOf(count("tasks", "hire_id", h.s("id"))), "work_days", String.valueOf(workDays(h)));
        });
        put("Management.GetSalaryDetail", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            long start = secs(h.s("project_start_time"), false), end = secs(h.s("project_end_time"), false);
            long hireDays = Math.max(1, (end - start) / 86400);
            int leave = count("leaves", "hire_id", h.s("id"), "status", "1"), suspend = count("suspends", "hire_id", h.s("id"), "status", "1");
            BigDecimal total = dec(h.s("total_wages")), daily = total.divide(BigDecimal.valueOf(hireDays), 2, BigDecimal.ROUND_HALF_UP);
            return row("hire_id", h.s("id"), "project_start_time", h.s("project_start_time"), "project_end_time", h.s("project_end_time"),
                    "store_id", h.s("store_id"), "hire_days", String.valueOf(hireDays), "suspend_days", String.valueOf(suspend),
                    "leave_days", String.valueOf(leave), "work_days", String.valueOf(workDays(h)), "total_wages", money(total),
                    "daily_wage", money(daily), "monthly_salary", money(daily.multiply(BigDecimal.valueOf(30))));
        });
        put("Management.GetEmployeeSalary", q -> {
            Row me = q.me();
            Row h = employerHire(q.s("hire_id"), me);
            return row("bill_info", where("bills", "hire_id", h.s("id")), "transa_amount", h.s("paid_wages"), "trusteeship_amount", h.s("trusteeship_wages"));
        });
        put("Management.GetSalesVolume", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            return filter(where("sales", "hire_id", h.s("id")), s -> inRange(s.s("time"), q.s("start_time"), q.s("end_time")));
        });
        put("Management.AttendanceRecord", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            String month = month(q.s("time"));
            List<String> days = filter(where("attendance", "hire_id", h.s("id")), a -> month.isEmpty() || a.s("date").startsWith(month))
                    .stream().map(a -> a.s("date")).sorted().collect(Collectors.toList());
            return row("attendance_count", String.valueOf(days.size()), "attendance_record", days);
        });
        put("Management.LeaveList", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            return list(q, where("leaves", "hire_id", h.s("id")).stream().map(Services::leave).collect(Collectors.toList()), "暂无请假记录");
        });
        put("Management.AbsenceList", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            return filter(where("leaves", "hire_id", h.s("id")), l -> inRange(l.s("start_time"), q.s("start_time"), q.s("end_time")))
                    .stream().map(Services::leave).collect(Collectors.toList());
        });
        put("Management.AgreeLeave", q -> answerLeave(q, "1", "已同意请假"));
        put("Management.RefuseLeave", q -> answerLeave(q, "2", "已拒绝请假"));
        put("Splicing.onLeaveInfo", q -> {
            Row l = need("leaves", q.any("leave_id", "id"));
            employerHire(l.s("hire_id"), q.me());
            return leave(l);
        });
        put("Management.SuspendWork", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            if (!h.s("type").equals("1")) throw new Refuse("当前状态不能暂停工作");
            Row s = add("suspends", row("hire_id", h.s("id"), "suspend_describe", q.need("describe", "请输入暂停原因"),
                    "suspend_start", q.s("start_time"), "suspend_end", q.s("end_time"), "status", "0"));
            h.with("sw_id", s.s("id"), "sw_status", "0");
            return msg("已提交暂停申请", "");
        });
        put("Management.GetSuspendWorkInfo", q -> {
            Row s = need("suspends", q.any("sw_id", "id"));
            Row h = hire(employerHire(s.s("hire_id"), q.me()));
            return s.copy().with("name", h.s("name"), "picture", h.s("picture"));
        });
        put("Management.UnSuspendWork", q -> {
            Row s = need("suspends", q.s("id"));
            Row h = employerHire(s.s("hire_id"), q.me());
            s.put("status", "3");
            h.with("sw_id", "0", "sw_status", "");
            if (h.s("type").equals("3")) h.put("type", "1");
            return msg("已恢复工作", "");
        });
        put("Splicing.onStopWorkList", q -> list(q, filter(Store.all("suspends"), s -> {
            Row h = get("hires", s.s("hire_id"));
            return h != null && h.s("uid").equals(q.uid());
        }), "暂无数据"));
        put("Management.InitiateComplaint", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            if (has("complaints", "hire_id", h.s("id"), "status", "0")) throw new Refuse("已有进行中的投诉");
            add("complaints", row("hire_id", h.s("id"), "complaint_title", q.need("title", "请输入投诉标题"), "complaint_content", q.s("content"),
                    "chatimage", split(q.s("chatimage")), "filtes", split(q.s("filtes")), "status", "0", "type", "0",
                    "appeal_title", "", "appeal_content", "", "appeal_chatimage", new ArrayList<>(), "appeal_filtes", new ArrayList<>(), "remark", ""));
            h.put("type", "4");
            return msg("投诉成功", "");
        });
        put("Management.GetComplaintInfo", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            Row c = first("complaints", "hire_id", h.s("id"));
            if (c == null) throw new Refuse("暂无投诉");
            return c;
        });
        put("Management.UnInitiateComplaint", q -> {
            Row c = need("complaints", q.s("id"));
            Row h = employerHire(c.s("hire_id"), q.me());
            c.put("status", "2");
            Store.remove("complaints", "id", c.s("id"));
            if (h.s("type").equals("4")) h.put("type", "1");
            return msg("撤销成功", "");
        });
        put("Management.GetFireInfo", q -> {
            Row h = hire(employerHire(q.s("hire_id"), q.me()));
            return fireInfo(h);
        });
        put("Management.Dismissal", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            if (!h.s("dismissal_id").equals("0")) throw new Refuse("已发起解雇");
            Row d = add("dismissals", row("hire_id", h.s("id"), "reason_type", q.s("reason_type"), "reason", q.s("reason"),
                    "be_willing_paid_wages", money(dec(q.s("be_willing_paid_wages"))), "status", "0", "intervene", "0"));
            h.put("dismissal_id", d.s("id"));
            notice(h.s("ruid"), "2", "解雇通知", "雇主发起了解雇");
            return msg("已发起解雇", "");
        });
        put("Management.GetDismissalInfo", q -> {
            Row d = need("dismissals", q.s("id"));
            Row h = hire(employerHire(d.s("hire_id"), q.me()));
            return fireInfo(h).with("id", d.s("id"), "reason", d.s("reason"), "reason_type", d.s("reason_type"),
                    "reason_type_name", name("resign_reason_type", d.s("reason_type")), "be_willing_paid_wages", d.s("be_willing_paid_wages"),
                    "status", d.s("status"), "intervene", d.s("intervene"), "add_time", d.s("add_time"), "hire_id", h.s("id"));
        });
        put("Management.UnDismissal", q -> {
            Row d = need("dismissals", q.s("id"));
            Row h = employerHire(d.s("hire_id"), q.me());
            if (h.s("type").equals("5")) throw new Refuse("解雇已完成");
            Store.remove("dismissals", "id", d.s("id"));
            h.put("dismissal_id", "0");
            return msg("已撤销解雇", "");
        });
        put("Management.ReDismissal", q -> {
            Row d = need("dismissals", q.s("id"));
            Row h = employerHire(d.s("hire_id"), q.me());
            d.with("status", "0", "intervene", "0");
            h.put("dismissal_id", d.s("id"));
            return msg("已重新发起解雇", "");
        });
        put("Management.ServiceIntervene", q -> {
            Row d = need("dismissals", q.s("id"));
            employerHire(d.s("hire_id"), q.me());
            // the platform reviews it (status 4); cancelling goes back to the worker's answer
            d.with("intervene", "1", "status_before", d.s("status"), "status", "4");
            return msg("已申请平台介入", "");
        });
        put("Management.CancelPlatIntervene", q -> {
            Row d = need("dismissals", q.s("id"));
            employerHire(d.s("hire_id"), q.me());
            d.with("intervene", "0", "status", d.s("status_before"));
            return msg("已取消平台介入", "");
        });
        put("Management.EditDismissalWages", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            Row d = get("dismissals", h.s("dismissal_id"));
            if (d == null) throw new Refuse("暂无解雇");
            d.with("be_willing_paid_wages", money(dec(q.s("be_willing_paid_wages"))), "status", "0");
            return msg("修改成功", "");
        });
        put("Management.GetResignInfo", q -> {
            Row rs = need("resigns", q.s("id"));
            Row h = hire(employerHire(rs.s("hire_id"), q.me()));
            return fireInfo(h).with("id", rs.s("id"), "reason", rs.s("reason"), "reason_type", rs.s("reason_type"),
                    "reason_type_name", name("resign_reason_type", rs.s("reason_type")), "status", rs.s("status"), "add_time", rs.s("add_time"),
                    "be_willing_accept_wages", rs.s("be_willing_accept_wages"));
        });
        put("Management.AgreeResign", q -> {
            Row rs = need("resigns", q.s("id"));
            Row h = employerHire(rs.s("hire_id"), q.me());
            if (!rs.s("status").equals("0")) throw new Refuse("该申请已处理");
            rs.put("status", "1");
            settle(h, dec(rs.s("be_willing_accept_wages")));
            h.put("type", "13");
            return msg("已同意辞职", "");
        });
        put("Management.RefuseResign", q -> {
            Row rs = need("resigns", q.s("id"));
            Row h = employerHire(rs.s("hire_id"), q.me());
            if (!rs.s("status").equals("0")) throw new Refuse("该申请已处理");
            rs.put("status", "2");
            h.put("resign_id", "0");
            return msg("已拒绝辞职", "");
        });
        put("Management.ArrangementWork", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            add("tasks", row("hire_id", h.s("id"), "demand_title", q.need("demand_title", "请输入任务标题"), "demand_content", q.s("demand_content"),
                    "sid", q.s("sid"), "end_time", q.s("end_time"), "content", split(q.s("content")), "is_submit", "0", "is_evaluation", "0",
                    "today_work_content", "", "data_representation", new ArrayList<String>(), "evaluation_content", ""));
            notice(h.s("ruid"), "2", "工作安排", "您有新的工作任务");
            return msg("安排成功", "");
        });
        put("Management.WorkReport", q -> {
            Row h = employerHire(q.s("hire_id"), q.me());
            return list(q, where("tasks", "hire_id", h.s("id")).stream().map(Services::task).collect(Collectors.toList()), "暂无工作");
        });
        put("Management.DeleteWork", q -> {
            Row t = need("tasks", q.any("aw_id", "id"));
            employerHire(t.s("hire_id"), q.me());
            Store.remove("tasks", "id", t.s("id"));
            return msg("删除成功", "");
        });
        put("Management.GetReportInfo", q -> {
            Row t = need("tasks", q.s("id"));
            employerHire(t.s("hire_id"), q.me());
            return task(t);
        });
        put("Management.EvaluationReport", q -> {
            Row t = need("tasks", q.s("id"));
            employerHire(t.s("hire_id"), q.me());
            if (!t.s("is_submit").equals("1")) throw new Refuse("该工作尚未提交报告");
            t.with("evaluation_content", q.need("content", "请输入评价内容"), "is_evaluation", "1");
            return msg("评价成功", "");
        });
        put("Center.GetOnlineStoreList", q -> list(q, where("stores", "uid", q.uid()), "暂无店铺"));
        put("Center.GetOnlineStoreInfo", q -> mine(need("stores", q.s("id")), q.uid()));
        put("Center.AddEditOnlineStore", q -> {
            String uid = q.uid();
            Row s = q.s("id").isEmpty() || q.s("id").equals("0") ? add("stores", row("uid", uid)) : mine(need("stores", q.s("id")), uid);
            if (q.s("name").isEmpty()) throw new Refuse("请输入店铺名称");
            s.with("shop_name", q.s("name"), "shop_url", q.s("url"), "url", q.s("url"), "shop_logo", q.s("logo"), "bgap", q.s("bgap"), "bgat", q.s("bgat"),
                    "bgap_name", name("bgap", q.s("bgap")), "bgat_name", name("bgat", q.s("bgat")), "shop_keepid", q.s("shop_keepid"),
                    "son_account", q.s("son_account"), "son_password", q.s("son_password"), "verify_phone", q.s("verify_phone"));
            return msg("保存成功", "");
        });
        put("Center.EditHireOnlineStore", q -> {
            Row me = q.me();
            Row h = employerHire(q.s("hire_id"), me);
            mine(need("stores", q.s("new_store_id")), me.s("id"));
            h.put("store_id", q.s("new_store_id"));
            return msg("修改成功", "");
        });
    }

    static Row leave(Row l) {
        Row o = l.copy();
        Row h = get("hires", l.s("hire_id"));
        Row r = h == null ? null : get("resumes", h.s("rid"));
        return o.with("name", r == null ? "" : r.s("name"), "picture", r == null ? "" : r.s("picture"),
                "reason_type_name", name("leave_reason_type", l.s("reason_type")));
    }

    static Object answerLeave(Req q, String status, String text) {
        Row l = need("leaves", q.s("id"));
        employerHire(l.s("hire_id"), q.me());
        if (!l.s("status").equals("0")) throw new Refuse("该请假已处理");
        l.put("status", status);
        return msg(text, "");
    }

    static Row task(Row t) {
        Row o = t.copy();
        Row h = get("hires", t.s("hire_id"));
        Row s = h == null ? null : get("stores", t.s("sid"));
        return o.with("shop_name", s == null ? "" : s.s("shop_name"));
    }

    static Row fireInfo(Row h) {
        BigDecimal total = dec(h.s("total_wages")), escrow = dec(h.s("trusteeship_wages"));
        long days = Math.max(1, (secs(h.s("project_end_time"), false) - secs(h.s("project_start_time"), false)) / 86400);
        BigDecimal should = total.multiply(BigDecimal.valueOf(Math.min(days, workDays(h)))).divide(BigDecimal.valueOf(days), 2, BigDecimal.ROUND_HALF_UP);
        return h.copy().with("start_time", h.s("project_start_time"), "end_time", h.s("project_end_time"), "hire_days", String.valueOf(days),
                "work_days", String.valueOf(workDays(h)), "leave_days", String.valueOf(count("leaves", "hire_id", h.s("id"), "status", "1")),
                "suspend_days", String.valueOf(count("suspends", "hire_id", h.s("id"), "status", "1")),
                "total_wages", money(total), "pay_wages", money(escrow), "unpaid_wages", money(total.subtract(escrow)),
                "should_paid_wages", money(should), "trusteeship_wages", h.s("trusteeship_wages"), "be_willing_paid_wages", money(should));
    }

    static long workDays(Row h) {
        long start = secs(h.s("project_start_time"), false);
        return start == 0 ? 0 : Math.max(0, (System.currentTimeMillis() / 1000 - start) / 86400);
    }

    /** Ends a hire paying the worker this much from escrow; the rest goes back to the employer. */
    static void settle(Row h, BigDecimal toWorker) {
        BigDecimal escrow = dec(h.s("trusteeship_wages"));
        BigDecimal pay = toWorker.min(escrow).max(BigDecimal.ZERO);
        Row worker = user(h.s("ruid")), employer = user(h.s("uid"));
        if (worker != null && pay.signum() > 0) { addMoney(worker, pay); bill(worker.s("id"), "工资结算", pay, h.s("id")); }
        if (employer != null && escrow.subtract(pay).signum() > 0) { addMoney(employer, escrow.subtract(pay)); bill(employer.s("id"), "托管退回", escrow.subtract(pay), h.s("id")); }
        h.with("paid_wages", money(dec(h.s("paid_wages")).add(pay)), "trusteeship_wages", "0.00");
    }

    // ------------------------------------------------------------------ mine: fans, collects, browse, messages

    static void mine() {
        put("Center.MyFansList", q -> fans(q, "gz_user_id", "uid"));
        put("Center.MyFocusList", q -> fans(q, "uid", "gz_user_id"));
        put("Center.GetMyCollectList", q -> records(q, "collects"));
        put("Center.GetMyBrowseRecordsList", q -> records(q, "browse"));
        put("Center.DelMyBrowseRecords", q -> {
            String uid = q.uid();
            Store.all("browse").removeIf(r -> r.s("uid").equals(uid) && (q.s("type").isEmpty() || q.s("type").equals("0") || r.s("type").equals(q.s("type"))));
            return msg("清除成功", "");
        });
        put("Center.MyCoupon", q -> list(q, where("coupons", "uid", q.uid()), "暂无红包"));
        put("Center.LeaveWord", q -> {
            add("leavewords", row("uid", q.uid(), "content", q.need("content", "请输入留言内容"), "contact", q.s("contact")));
            return msg("留言成功", "");
        });
        put("Center.AddReportInfo", q -> {
            add("reports", row("uid", q.uid(), "aid", q.s("aid"), "reason", q.need("reason", "请输入举报原因"), "price", q.s("price"), "type", q.s("type"),
                    "reason_type", q.s("reason_type"), "public_id", q.s("public_id"), "files", split(q.s("files"))));
            return msg("举报成功", "");
        });
    }

    static Object fans(Req q, String mineField, String otherField) {
        String uid = q.uid();
        List<Row> out = new ArrayList<>();
        for (Row f : where("follows", mineField, uid)) {
            Row u = user(f.s(otherField));
            if (u == null || !(q.s("keyword").isEmpty() || u.s("prefixes").contains(q.s("keyword")))) continue;
            out.add(row("id", u.s("id"), "uid", u.s("id"), "user_id", u.s("id"), "rid", u.s("rid"), "type", u.s("type"), "head_pic", u.s("head_pic"),
                    "prefixes", u.s("prefixes"), "is_focus", flag(has("follows", "uid", uid, "gz_user_id", u.s("id")))));
        }
        return list(q, out, "暂无数据");
    }

    /** Collected or browsed items of every kind, each shaped like its own list row plus type and aid. */
    static Object records(Req q, String table) {
        String uid = q.uid();
        List<Row> out = new ArrayList<>();
        for (Row r : where(table, "uid", uid)) {
            if (!(q.s("type").isEmpty() || q.s("type").equals("0") || r.s("type").equals(q.s("type")))) continue;
            Row t = targetOut(r.s("type"), r.s("aid"), uid);
            if (t == null || !(q.s("keyword").isEmpty() || (t.s("title") + t.s("name")).contains(q.s("keyword")))) continue;
            out.add(t.with("type", r.s("type"), "aid", r.s("aid"), "addtime", r.s("add_time")));
        }
        return list(q, out, "暂无数据");
    }

    static Object mineList(Req q, String table) {
        String uid = q.uid();
        List<Row> l = q.s("type").equals("2")
                ? filter(where(table, "type", "1"), x -> { Row w = get("works", x.s("aid")); return w != null && w.s("uid").equals(uid); })
                : where(table, "uid", uid, "type", "1");
        List<Row> out = new ArrayList<>();
        for (Row x : l) { Row w = get("works", x.s("aid")); if (w != null) out.add(work(w, uid).with("add_time", x.s("add_time"))); }
        return list(q, out, "暂无数据");
    }

    static Object collect(Req q, String type, String aid) {
        String uid = q.uid();
        if (target(type, aid) == null) throw new Refuse("内容不存在");
        return msg(toggle("collects", "uid", uid, "type", type, "aid", aid) ? "收藏成功" : "取消收藏成功", "");
    }

    static Object like(Req q, String type, String aid) {
        return msg(toggle("likes", "uid", q.uid(), "type", type, "aid", aid) ? "点赞成功" : "取消点赞成功", "");
    }

    static void browse(String uid, String type, String aid) {
        Store.remove("browse", "uid", uid, "type", type, "aid", aid);
        add("browse", row("uid", uid, "type", type, "aid", aid));
    }

    static Row target(String type, String aid) {
        switch (type) {
            case "1": return get("works", aid);
            case "4": return get("news", aid);
            case "5": return get("questions", aid);
            case "6": return get("resumes", aid);
            default: return null;
        }
    }

    static Row targetOut(String type, String aid, String viewer) {
        Row t = target(type, aid);
        if (t == null) return null;
        switch (type) {
            case "1": return work(t, viewer);
            case "4": return newsOut(t, viewer);
            case "5": return question(t, viewer);
            default: return resume(t, viewer);
        }
    }

    static void notice(String uid, String type, String title, String message) {
        add("messages", row("uid", uid, "type", type, "title", title, "message", message, "send_time", now(), "status", "0"));
    }

    // ------------------------------------------------------------------ wallet

    static void wallet() {
        // type "transa": the wages paid to workers out of my hires' escrow; "hire": what I put into escrow;
        // none: all my own bills. transa_amount is the wages paid so far, trusteeship_amount what escrow holds now.
        put("Center.TransactionRecord", q -> {
            Row me = q.me();
            List<String> hires = where("hires", "uid", me.s("id")).stream().map(h -> h.s("id")).collect(Collectors.toList());
            List<Row> l;
            switch (q.s("type")) {
                case "transa": l = filter(where("bills"), b -> hires.contains(b.s("hire_id")) && !b.s("uid").equals(me.s("id"))); break;
                case "hire": l = filter(where("bills", "uid", me.s("id")), b -> hires.contains(b.s("hire_id")) && dec(b.s("amount")).signum() < 0); break;
                default: l = where("bills", "uid", me.s("id"));
            }
            BigDecimal paid = BigDecimal.ZERO;
            for (Row h : where("hires", "uid", me.s("id"))) paid = paid.add(dec(h.s("paid_wages")));
            return row("list", q.page(l), "transa_amount", money(paid), "trusteeship_amount", trusteeship(me.s("id")));
        });
        put("Center.RechargeRecord", q -> {
            Row me = q.me();
            List<Row> l = filter(where("recharges", "uid", me.s("id")), r -> (q.s("channel").isEmpty() || q.s("channel").equals("0")
                    || r.s("pay_encode").equals(q.s("channel"))) && inRange(r.s("add_time"), q.s("start_time"), q.s("end_time")));
            BigDecimal sum = BigDecimal.ZERO;
            for (Row r : l) sum = sum.add(dec(r.s("amount")));
            return row("list", l.stream().map(r -> r.copy().with("add_time", dateText(r.s("add_time")))).collect(Collectors.toList()),
                    "total_money", money(sum));
        });
        // withdrawals: money, remark, status 0 under review / 1 paid out / 2 refused, add_time; the totals by status
        put("Center.WithdrawRecord", q -> {
            Row me = q.me();
            String[] statusText = {"审核中", "已提现", "未通过"};
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            List<Row> out = new ArrayList<>();
            for (Row w : where("withdrawals", "uid", me.s("id"))) {
                int status = Integer.parseInt(w.s("status"));
                sums[status] = sums[status].add(dec(w.s("money")));
                out.add(row("money", w.s("money"), "remark", w.s("remark"), "status", statusText[status], "add_time", dateText(w.s("add_time"))));
            }
            return row("list", out, "totol_money", money(sums[0].add(sums[1]).add(sums[2])), "checking", money(sums[0]),
                    "checked", money(sums[1]), "uncheck", money(sums[2]));
        });
    }

    /** "yyyy-MM-dd HH:mm" of a time in seconds, as the record lists show it. */
    static String dateText(String t) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(secs(t, false) * 1000));
    }

    // ------------------------------------------------------------------ questions and answers (/api/Public/wd/)

    static void qa() {
        put("Home.GetQuestionList", q -> questions(q, x -> eqOr0(q.s("platform"), x.s("platform")) && eqOr0(q.s("type"), x.s("type")), "暂无问答"));
        put("Home.GetTodayQuestionList", q -> questions(q, x -> Long.parseLong(x.s("add_time")) > System.currentTimeMillis() / 1000 - 86400, "暂无问答"));
        put("Home.GetSearchQuestionList", q -> questions(q, x -> (x.s("title") + x.s("title_desc")).contains(q.s("keyword")), "暂无问答"));
        put("Home.GetMyCollectQuestionList", q -> {
            String uid = q.uid();
            return questions(q, x -> has("collects", "uid", uid, "type", "5", "aid", x.s("id")) && eqOr0(q.s("platform"), x.s("platform")), "暂无问答");
        });
        put("Center.GetMyQuestionList", q -> {
            String uid = q.uid();
            return questions(q, x -> x.s("uid").equals(uid) && eqOr0(q.s("platform"), x.s("platform")), "暂无问答");
        });
        put("Center.GetMineQuestionList", q -> {
            String uid = q.uid();
            return questions(q, x -> x.s("uid").equals(uid) && eqOr0(q.s("type"), x.s("type")), "暂无问答");
        });
        put("PersonalQuestion.GetPersonalQuestionList", q -> questions(q, x -> x.s("uid").equals(q.s("uid")) && eqOr0(q.s("type"), x.s("type")), "暂无问答"));
        put("PersonalQuestion.GetPersonalQuestionInfo", q -> person(q, "questions"));
        put("Center.AddQuestion", q -> {
            add("questions", row("uid", q.uid(), "platform", q.s("platform"), "place", q.s("place"), "title", q.need("title", "请输入问题标题"),
                    "title_desc", q.s("title_desc"), "content", q.s("title_desc"), "type", q.s("type"), "file_url", fileUrls(q), "browse_num", "0"));
            return msg("发布成功", "");
        });
        put("Question.GetQuestionInfo", q -> {
            Row x = need("questions", q.s("id"));
            String viewer = q.uidOpt();
            if (!viewer.isEmpty()) browse(viewer, "5", x.s("id"));
            x.put("browse_num", String.valueOf(Integer.parseInt("0" + x.s("browse_num")) + 1));
            Row o = question(x, viewer);
            o.putAll(rewards("5", x.s("id")));
            return o;
        });
        put("Question.QuestionLiked", q -> like(q, "5", need("questions", q.s("id")).s("id")));
        put("Question.QuestionCollect", q -> collect(q, "5", q.s("id")));
        put("QuestionReply.GetQuestionReplyList", q -> {
            String viewer = q.uidOpt();
            return list(q, where("replies", "quest_id", q.s("id")).stream().map(r -> reply(r, viewer)).collect(Collectors.toList()), "暂无回答");
        });
        put("QuestionReply.AddQuestionReply", q -> {
            need("questions", q.s("quest_id"));
            add("replies", row("quest_id", q.s("quest_id"), "uid", q.uid(), "answer_content", q.need("content", "请输入回答内容"), "isanony", q.s("isanony"),
                    "type", q.s("type"), "status", q.s("status"), "file_url", fileUrls(q)));
            return msg("回答成功", "");
        });
        put("QuestionReply.QuestionReplyLiked", q -> like(q, "r5", need("replies", q.s("reply_id")).s("id")));
        put("QuestionReplyComment.GetQuestionReplyCommentList", q ->
                list(q, where("reply_comments", "reply_id", q.s("id")).stream().map(Services::person).collect(Collectors.toList()), "暂无评论"));
        put("QuestionReplyComment.AddQuestionReplyComment", q -> {
            need("replies", q.s("reply_id"));
            add("reply_comments", row("reply_id", q.s("reply_id"), "quest_id", q.s("quest_id"), "uid", q.uid(), "content", q.need("content", "请输入评论内容")));
            return msg("评论成功", "");
        });
    }

    static Object questions(Req q, Predicate<Row> p, String empty) {
        String viewer = q.uidOpt();
        return list(q, filter(Store.all("questions"), p).stream().sorted((a, b) -> Integer.parseInt(b.s("id")) - Integer.parseInt(a.s("id")))
                .map(x -> question(x, viewer)).collect(Collectors.toList()), empty);
    }

    static Row question(Row x, String viewer) {
        Row o = person(x);
        return o.with("platform_name", qaName("platform", x.s("platform")), "video", "", "birthday", x.s("add_time"),
                "reply_count", String.valueOf(count("replies", "quest_id", x.s("id"))), "comment_num", String.valueOf(count("replies", "quest_id", x.s("id"))),
                "like_num", String.valueOf(count("likes", "type", "5", "aid", x.s("id"))), "collect_num", String.valueOf(count("collects", "type", "5", "aid", x.s("id"))),
                "browse_num", x.s("browse_num").isEmpty() ? "0" : x.s("browse_num"),
                "is_liked", flag(has("likes", "uid", viewer, "type", "5", "aid", x.s("id"))), "is_collect", flag(has("collects", "uid", viewer, "type", "5", "aid", x.s("id"))),
                "is_collection", flag(has("collects", "uid", viewer, "type", "5", "aid", x.s("id"))), "is_focus", flag(has("follows", "uid", viewer, "gz_user_id", x.s("uid"))));
    }

    static Row reply(Row r, String viewer) {
        Row o = person(r);
        if (r.s("isanony").equals("1")) o.with("name", "匿名用户", "head_pic", "");
        return o.with("like_num", String.valueOf(count("likes", "type", "r5", "aid", r.s("id"))), "comment_num", String.valueOf(count("reply_comments", "reply_id", r.s("id"))),
                "is_liked", flag(has("likes", "uid", viewer, "type", "r5", "aid", r.s("id"))));
    }

    /** A row with its author's name and picture and time = add_time. */
    static Row person(Row r) {
        Row o = r.copy();
        Row u = user(r.s("uid"));
        return o.with("name", u == null ? "" : u.s("prefixes"), "prefixes", u == null ? "" : u.s("prefixes"), "head_pic", u == null ? "" : u.s("head_pic"),
                "time", r.s("add_time"), "addtime", r.s("add_time"));
    }

    /** The head of a person's question or news page. */
    static Object person(Req q, String table) {
        Row u = user(q.s("uid"));
        if (u == null) throw new Refuse("用户不存在");
        String viewer = q.uidOpt();
        return row("uid", u.s("id"), "name", u.s("prefixes"), "prefixes", u.s("prefixes"), "head_pic", u.s("head_pic"), "rid", u.s("rid"), "type", u.s("type"),
                "is_focus", flag(has("follows", "uid", viewer, "gz_user_id", u.s("id"))), "count", String.valueOf(count(table, "uid", u.s("id"))),
                "fans_count", String.valueOf(count("follows", "gz_user_id", u.s("id"))), "focus_count", String.valueOf(count("follows", "uid", u.s("id"))));
    }

    // ------------------------------------------------------------------ news (/api/Public/news/)

    static void news() {
        put("Home.GetNewsList", q -> newsList(q, n -> eqOr0(q.s("type"), n.s("tow"))));
        put("Home.GetSearchNewsList", q -> newsList(q, n -> (n.s("title") + n.s("desc")).contains(q.s("keyword"))));
        put("Home.GetMyCollectNewsList", q -> { String uid = q.uid(); return newsList(q, n -> has("collects", "uid", uid, "type", "4", "aid", n.s("id"))); });
        put("Center.GetMyNewsList", q -> { String uid = q.uid(); return newsList(q, n -> n.s("uid").equals(uid) && eqOr0(q.s("tow"), n.s("tow")) && eqOr0(q.s("bgat"), n.s("bgat"))); });
        put("PersonalNews.GetPersonalNewsList", q -> newsList(q, n -> n.s("uid").equals(q.s("uid"))));
        put("PersonalNews.GetPersonalNewsInfo", q -> person(q, "news"));
        put("Center.AddNews", q -> {
            add("news", row("uid", q.uid(), "tow", q.s("tow"), "bgat", q.s("bgat"), "title", q.need("title", "请输入标题"), "desc", q.s("desc"),
                    "image", q.s("image"), "browse_num", "0"));
            return msg("发布成功", "");
        });
        put("News.GetNewsInfo", q -> {
            Row n = need("news", q.s("id"));
            String viewer = q.uidOpt();
            if (!viewer.isEmpty()) browse(viewer, "4", n.s("id"));
            n.put("browse_num", String.valueOf(Integer.parseInt("0" + n.s("browse_num")) + 1));
            Row o = newsOut(n, viewer);
            o.putAll(rewards("4", n.s("id")));
            return o;
        });
        put("News.NewsLiked", q -> like(q, "4", need("news", q.s("id")).s("id")));
        put("News.NewsCollect", q -> collect(q, "4", q.s("id")));
        put("NewsComment.GetNewsCommentList", q -> {
            String viewer = q.uidOpt();
            return list(q, where("news_comments", "news_id", q.s("id"), "pid", "0").stream().map(c -> comment(c, viewer, "c4"))
                    .collect(Collectors.toList()), "暂无回答");
        });
        put("NewsComment.GetNewsCommentReplyList", q -> {
            String viewer = q.uidOpt();
            return list(q, where("news_comments", "news_id", q.s("id"), "pid", q.s("pid")).stream().map(c -> comment(c, viewer, "c4"))
                    .collect(Collectors.toList()), "暂无评论");
        });
        put("NewsComment.AddNewsComment", q -> {
            need("news", q.s("news_id"));
            String pid = q.s("pid").isEmpty() ? "0" : q.s("pid");
            if (!pid.equals("0")) need("news_comments", pid);
            add("news_comments", row("news_id", q.s("news_id"), "pid", pid, "uid", q.uid(), "content", q.need("content", "请输入评论内容"),
                    "isanony", q.s("isanony"), "type", q.s("type")));
            return msg("评论成功", "");
        });
        put("NewsComment.NewsCommentLiked", q -> like(q, "c4", need("news_comments", q.s("comment_id")).s("id")));
    }

    static Object newsList(Req q, Predicate<Row> p) {
        String viewer = q.uidOpt();
        return list(q, filter(Store.all("news"), p).stream().sorted((a, b) -> Integer.parseInt(b.s("id")) - Integer.parseInt(a.s("id")))
                .map(n -> newsOut(n, viewer)).collect(Collectors.toList()), "暂无作品");
    }

    static Row newsOut(Row n, String viewer) {
        return person(n).with("bgat_name", name("bgat", n.s("bgat")), "tow_name", name("tow", n.s("tow")),
                "comment_num", String.valueOf(count("news_comments", "news_id", n.s("id"))), "like_num", String.valueOf(count("likes", "type", "4", "aid", n.s("id"))),
                "collect_num", String.valueOf(count("collects", "type", "4", "aid", n.s("id"))), "browse_num", n.s("browse_num").isEmpty() ? "0" : n.s("browse_num"),
                "is_liked", flag(has("likes", "uid", viewer, "type", "4", "aid", n.s("id"))), "is_collect", flag(has("collects", "uid", viewer, "type", "4", "aid", n.s("id"))),
                "is_focus", flag(has("follows", "uid", viewer, "gz_user_id", n.s("uid"))));
    }

    // ------------------------------------------------------------------ headhunting

    static void headhunting() {
        put("Headhunters.AddHeadhunters", q -> {
            add("headhunts", row("uid", q.uid(), "tow", q.need("tow", "请选择职位"), "tow_name", name("tow", q.s("tow")), "content", q.need("content", "请输入需求"),
                    "weixin", q.s("weixin"), "status", "1", "cancel_desc", "", "time", now()));
            return msg("提交成功", "");
        });
        put("Headhunters.EditHeadhunters", q -> {
            Row h = mine(need("headhunts", q.s("id")), q.uid());
            if (!h.s("status").equals("1")) throw new Refuse("当前状态不能修改");
            set(h, q, "tow", "content", "weixin");
            h.put("tow_name", name("tow", h.s("tow")));
            return msg("修改成功", "");
        });
        put("Headhunters.GetHeadhuntersInfo", q -> mine(need("headhunts", q.s("id")), q.uid()));
        put("Headhunters.CancelHeadhunters", q -> {
            Row h = mine(need("headhunts", q.s("id")), q.uid());
            if (!h.s("status").equals("1")) throw new Refuse("当前状态不能取消");
            h.with("status", "2", "cancel_desc", q.s("cancel_desc"));
            return msg("取消成功", "");
        });
        put("Headhunters.GetHeadhuntersList", q ->
                list(q, filter(where("headhunts", "uid", q.uid()), h -> inRange(h.s("time"), q.s("start_time"), q.s("end_time"))), "暂无数据"));
    }

    // ------------------------------------------------------------------ chat HTTP (WebSocket in ChatSocket)

    static void chat() {
        put("Chat.ChatList1", q -> {
            Row me = q.me();
            List<Row> out = new ArrayList<>();
            for (String peer : ChatSocket.peers(me.s("id"))) {
                Row last = ChatSocket.lastMessage(me.s("id"), peer);
                Row menu = ChatSocket.menu(me.s("id"), peer);
                if (last == null || Integer.parseInt(last.s("id")) <= Integer.parseInt("0" + menu.s("deleted_to"))) continue;
                Row u = user(peer);
                out.add(row("id", menu.s("id"), "key", me.s("key"), "touid", peer, "prefixes", u.s("prefixes"), "head_pic", u.s("head_pic"),
                        "content", ChatSocket.preview(last), "time", last.s("time"), "add_time", last.s("time"), "is_online", flag(ChatSocket.online(peer)),
                        "is_noread", String.valueOf(count("chat_msgs", "from_client_id", peer, "touid", me.s("id"), "is_read", "0"))));
            }
            // the app asks for no page: every conversation
            if (out.isEmpty()) throw new Refuse("暂无消息");
            return out;
        });
        put("Chat.GetChatUserInfo", q -> {
            Row me = q.me();
            Row to = user(q.s("to_user_id"));
            if (to == null) throw new Refuse("用户不存在");
            return row("user_info", row("head_pic", me.s("head_pic"), "name", me.s("prefixes")),
                    "to_user_info", row("head_pic", to.s("head_pic"), "name", to.s("prefixes")));
        });
        put("Chatbse.getlastmeslog", q -> {
            Row me = chatUser(q);
            String peer = q.s("usid");
            Row peerRow = user(peer);
            Map<String, Object> extra = new LinkedHashMap<>();
            extra.put("change", row("is_black", has("blacks", "uid", me.s("id"), "touid", peer),
                    "weixin", row("status", !me.s("weixin").isEmpty(), "msg", me.s("weixin").isEmpty() ? "请先完善您的微信号" : ""),
                    "mobile", row("status", !me.s("mobile").isEmpty(), "msg", me.s("mobile").isEmpty() ? "请先绑定手机号" : "")));
            if (peerRow == null) throw new Refuse("用户不存在");
            for (Row m : where("chat_msgs", "from_client_id", peer, "touid", me.s("id"), "is_read", "0")) m.put("is_read", "1");
            return new Msg("获取成功", ChatSocket.history(me.s("id"), peer), extra);
        });
        put("Chatbse.addremoveblackuser", q -> {
            Row me = chatUser(q);
            if (user(q.s("touid")) == null) throw new Refuse("用户不存在");
            return msg(toggle("blacks", "uid", me.s("id"), "touid", q.s("touid")) ? "加入成功" : "移除成功", "");
        });
        put("Chatbse.delusermenu", q -> {
            Row me = chatUser(q);
            Row last = ChatSocket.lastMessage(me.s("id"), q.s("touid"));
            ChatSocket.menu(me.s("id"), q.s("touid")).put("deleted_to", last == null ? "0" : last.s("id"));
            return msg("删除成功", "");
        });
        put("Chatbse.getmycommonlangue", q -> row("list", where("phrases", "uid", chatUser(q).s("id"))));
        put("Chatbse.addcommonlanguerecord", q -> {
            add("phrases", row("uid", chatUser(q).s("id"), "content", q.need("cont", "请输入常用语")));
            return msg("添加成功", "");
        });
        put("Chatbse.updacommonlanguagerecord", q -> {
            mine(need("phrases", q.s("id")), chatUser(q).s("id")).put("content", q.need("cont", "请输入常用语"));
            return msg("修改成功", "");
        });
        put("Chatbse.delcommonlanguagerecord", q -> {
            mine(need("phrases", q.s("id")), chatUser(q).s("id"));
            Store.remove("phrases", "id", q.s("id"));
            return msg("删除成功", "");
        });
        put("Chatbse.getdemandorresume", q -> row("list", filter(where("demands", "uid", chatUser(q).s("id")), d -> !d.s("status").equals("0"))
                .stream().map(Services::demandCard).collect(Collectors.toList())));
    }

    /** A demand as a chat's job invitation shows it (ChoseDemandActivity's list, the "interview" message). */
    static Row demandCard(Row d) {
        return row("id", d.s("id"), "title", d.s("title"), "tow", name("tow", d.s("tow")), "budget", d.s("budget"), "bgat", name("bgat", d.s("bgat")),
                "bgap", name("bgap", d.s("bgap")), "edu", name("edu", d.s("edu")), "working_years", name("working_years", d.s("working_years")));
    }

    static Row chatUser(Req q) {
        Row u = first("users", "key", q.s("key"));
        if (q.s("key").isEmpty() || u == null) throw new Refuse("请先登录");
        return u;
    }

    // ------------------------------------------------------------------ HttpSplicing's calls (/api/Public/splicing/NAME)

    static void splicing() {
        put("Splicing.getOssInfo", q -> {
            JsonObject o = oss().deepCopy();
            o.addProperty("endpoint", ossEndpoint(q));
            o.addProperty("host", q.base + "/" + o.get("bucketName").getAsString());
            return o;
        });
        put("Splicing.onGetmetaInfo", q -> meta());
        put("Splicing.getMetallInfo", q -> Store.seed.get("metall"));
        put("Splicing.getVersionInfo", q -> Store.seed.get("version"));
    }

    // ------------------------------------------------------------------ small helpers

    static Msg msg(String m, Object info) { return new Msg(m, info, null); }

    /** One page of rows; an empty page is refused with the "nothing here" text the screens compare. */
    static Object list(Req q, List<Row> rows, String empty) {
        List<Row> page = q.page(rows);
        if (page.isEmpty()) throw new Refuse(empty);
        return new ArrayList<>(page);
    }

    static List<Row> filter(List<Row> l, Predicate<Row> p) {
        synchronized (l) { return l.stream().filter(p).collect(Collectors.toList()); }
    }

    static List<Row> copies(List<Row> l) { return l.stream().map(Row::copy).collect(Collectors.toList()); }

    static Row mine(Row r, String uid) {
        if (!r.s("uid").equals(uid)) throw new Refuse("无权操作");
        return r;
    }

    /** Copies the given form fields that were sent into the row. */
    static void set(Row r, Req q, String... fields) { for (String f : fields) if (q.has(f)) r.put(f, q.s(f)); }

    static String flag(boolean b) { return b ? "1" : "0"; }

    static boolean eqOr0(String want, String have) { return want.isEmpty() || want.equals("0") || want.equals(have); }

    static boolean inIds(String want, String ids) { return eqOr0(want, "") || Arrays.asList(ids.split(",")).contains(want); }

    /** Whether time t lies in [start, end]; each may be seconds, milliseconds or a date text, empty = open. */
    static boolean inRange(String t, String start, String end) {
        long v = secs(t, false);
        return (start.trim().isEmpty() || v >= secs(start, false)) && (end.trim().isEmpty() || v <= secs(end, true));
    }

    static long secs(String t, boolean endOfDay) {
        t = t.trim();
        if (t.matches("\\d+")) { long v = Long.parseLong(t); return v > 100000000000L ? v / 1000 : v; }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "yyyy.MM.dd", "yyyy-MM"}) {
            try {
                long v = new java.text.SimpleDateFormat(f).parse(t).getTime() / 1000;
                return endOfDay && f.equals("yyyy-MM-dd") ? v + 86399 : v;
            } catch (Exception ignored) { }
        }
        return 0;
    }

    /** The time (seconds) this many calendar months after t (seconds). */
    static String plusMonths(long t, long months) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t * 1000);
        c.add(java.util.Calendar.MONTH, (int) months);
        return String.valueOf(c.getTimeInMillis() / 1000);
    }

    static List<String> split(String s) {
        return s.trim().isEmpty() ? new ArrayList<>() : Arrays.stream(s.split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
    }

    static List<String> strings(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    static JsonObject meta() { return Store.seed.getAsJsonObject("meta"); }

    static JsonObject oss() { return Store.seed.getAsJsonObject("oss"); }

    /** The name of an id in a meta dictionary (ids may be a comma list). */
    static String name(String dict, String ids) {
        JsonArray a = meta().getAsJsonArray(dict);
        List<String> names = new ArrayList<>();
        for (String id : ids.split(","))
            for (JsonElement e : a) if (e.getAsJsonObject().get("id").getAsString().equals(id)) names.add(e.getAsJsonObject().get("name").getAsString());
        return String.join(",", names);
    }

    /** "yyyy-MM" of a timestamp in seconds or milliseconds; "" when none. */
    static String month(String t) {
        long v = secs(t, false);
        if (v == 0) return "";
        return new java.text.SimpleDateFormat("yyyy-MM").format(new java.util.Date(v * 1000));
    }

    static String nameOr(String n) { return n.isEmpty() ? "未设置" : n; }

    static String name1(int slot, String id) {
        for (JsonElement e : Store.seed.getAsJsonArray("caseTypes").get(slot).getAsJsonArray())
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("name").getAsString();
        return "";
    }

    static String qaName(String dict, String id) {
        for (JsonElement e : Store.seed.getAsJsonObject("qaParams").getAsJsonArray(dict))
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject().get("name").getAsString();
        return "";
    }

    static Row toRow(JsonObject o) {
        Row r = new Row();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) r.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue());
        return r;
    }
}
