package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import java.awt.image.BufferedImage;

/**
 * State and endpoints of the stand-in server: the seed data from standin/data.json, users and
 * tokens, codes, and each user's answers. Every endpoint is one entry of the dispatch table built
 * in the constructor; see {@link StandInServer}.
 */
final class Backend {
    /** util/AESUtil's key and scheme, used by the app for appMobileLogin's mobile. */
    private static final String AES_KEY = "AES_KEY_PLACEHOLDER_32_BYTES_000";
    private static final int PAGE_SIZE = 20;

    interface Handler {
        Object handle(Req r);
    }

    /** An error reply: envelope code and the message the app shows. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class User {
        String id;
        String phone;
        String unionid;
        String nickname;
        String headImgUrl = "";
        /** "type:setId" → question id → {answer, right "1"/"0"}. */
        final Map<String, Map<String, String[]>> answers = new HashMap<>();
        final Map<String, Boolean> collects = new HashMap<>();
        final Map<String, String> errors = new LinkedHashMap<>();
        /** When each answer set ("type:id") and collect ("c:type:id") was last written (WrongBookApi). */
        final Map<String, String> times = new HashMap<>();
        /** Score estimates: exam id → question id → {status, score}; the submitted exam ids. */
        final Map<String, Map<String, String[]>> estimates = new HashMap<>();
        final java.util.Set<String> estimatesDone = new java.util.HashSet<>();
        /** Daily challenges submitted, as daily ids "set_yyyy-MM-dd". */
        final java.util.Set<String> dailyDone = new java.util.TreeSet<>();
        /** Key-point marks: point id → "1" learned (记住了) / "0" to review (再复习). */
        final Map<String, String> pointMarks = new HashMap<>();
    }

    /** One request: its form fields, the user its token names (or null) and the reply message. */
    static final class Req {
        final Map<String, String> form;
        final User user;
        String message = "操作成功";

        Req(Map<String, String> form, User user) {
            this.form = form;
            this.user = user;
        }

        String s(String key) {
            String v = form.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    final JsonObject data;
    /** Endpoints by path: {@code open} answer anyone, {@code needUser} need a signed-in user. */
    final Map<String, Handler> open = new HashMap<>();
    final Map<String, Handler> needUser = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> captchas = new HashMap<>();
    final Map<String, String> smsCodes = new java.util.concurrent.ConcurrentHashMap<>();
    volatile String lastCaptcha;
    final Map<String, User> usersByPhone = new HashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    private final Map<String, JsonObject> weChatCodes = new HashMap<>();
    private final Map<String, JsonObject> weChatTokens = new HashMap<>();
    private int nextUserId = 10001;
    /** Files served under /file/: uploads (setOssUpload) and handouts, by name. */
    final Map<String, byte[]> files = new java.util.concurrent.ConcurrentHashMap<>();

    Backend(String base) {
        data = load(base);
        // start, login and agreements
        open.put("getImageCode", this::imageCode);
        open.put("getMobileCode", this::mobileCode);
        open.put("appMobileLogin", this::mobileLogin);
        open.put("applogin", r -> token(byUnionid(r.s("unionid")), r));
        open.put("getMobileOptions", r -> {
            throw new Fail(400, "本机号码一键登录暂不可用，请使用短信验证码登录");
        });
        open.put("getAgreement", r -> data.get("config"));
        open.put("getConfig", r -> data.get("config"));
        open.put("getAppVersion", r -> data.get("version"));
        open.put("getAdvers", r -> data.get("advert"));
        needUser.put("userInfo", r -> userInfo(r.user));
        // onboarding
        open.put("getAppColumn", r -> where("columns", "par_id", r.s("id")));
        open.put("getProvince", r -> where("regions", "pid", r.form.containsKey("pid") ? r.s("pid") : "0"));
        open.put("getSubjectList", this::subjectList);
        // main tabs
        open.put("getIndexData", this::indexData);
        open.put("getSubjectData", r -> subjectCounts(r.user, r.s("subject_id")));
        open.put("getPutPackage", r -> where("packages", "column_id", r.s("column_id")));
        open.put("getPutGoods", r -> where("goods", "column_id", r.s("column_id")));
        open.put("getSquareData", this::squareData);
        open.put("getSquare", this::square);
        // chapter practice
        open.put("getTestChapterList", r -> chapterList(r.user, r.s("subject_id"), "0"));
        open.put("getChapterQuestionDetails", r -> chapterQuestions(r, r.s("chapter_id"), 0));
        open.put("getChapterQuestionLists", r -> chapterQuestions(r, r.s("chapter_id"), Math.max(1, r.i("page", 1))));
        needUser.put("setExerciseRecord", this::exerciseRecord);
        needUser.put("saveExerciseRecord", this::saveRecords);
        needUser.put("clearDoexam", r -> {
            r.user.answers.remove(r.s("type") + ":" + r.s("chapter_id"));
            return "";
        });
        needUser.put("setCollect", r -> {
            String key = r.s("type") + ":" + r.s("id");
            boolean now = !r.user.collects.getOrDefault(key, false);
            r.user.collects.put(key, now);
            r.message = now ? "收藏成功" : "取消收藏成功";
            return "";
        });
        needUser.put("setAddErrors", r -> {
            question(r.s("qid"));
            r.user.errors.put(r.s("qid"), r.s("answer"));
            r.message = "已加入错题本";
            return "";
        });
        // the endpoints of each area, in files of their own
        WrongBookApi.register(this);
        AssessApi.register(this);
        CourseApi.register(this);
        ShuaTiApi.register(this);
        VideoApi.register(this);
        DayiApi.register(this);
        MineApi.register(this);
        HomeApi.register(this);
        SignInApi.register(this);
    }

    // ---- transport ------------------------------------------------------------------------

    synchronized JsonObject call(String path, Map<String, String> form, String token) {
        User user = tokens.get(token);
        Handler h = open.get(path);
        if (h == null && (h = needUser.get(path)) != null && user == null) {
            return envelope(401, "登录已失效，请重新登录", new com.google.gson.JsonPrimitive(""));
        }
        if (h == null) {
            StandInServer.log("no endpoint " + path + " " + form);
            return envelope(404, "暂不支持该功能", new com.google.gson.JsonPrimitive(""));
        }
        Req r = new Req(form, user);
        try {
            Object out = h.handle(r);
            return envelope(200, r.message, out instanceof JsonElement ? ((JsonElement) out).deepCopy() : StandInServer.GSON.toJsonTree(out));
        } catch (Fail f) {
            return envelope(f.code, f.getMessage(), new com.google.gson.JsonPrimitive(""));
        }
    }

    private static JsonObject envelope(int code, String message, JsonElement body) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code == 200 ? 200 : 0);
        o.addProperty("message", message);
        o.add("data", body == null ? JsonNull.INSTANCE : body);
        return o;
    }

    // ---- login ----------------------------------------------------------------------------

    private Object imageCode(Req r) {
        String text = digits(4);
        String key = Long.toHexString(random.nextLong());
        captchas.put(key, text);
        lastCaptcha = text;
        StandInServer.log("captcha " + key + " = " + text);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("img", "data:image/png;base64," + Base64.getEncoder().encodeToString(captchaPng(text)));
        return o;
    }

    private Object mobileCode(Req r) {
        String text = captchas.remove(r.s("key"));
        if (text == null) {
            throw new Fail(400, "图片验证码已失效，请重新获取");
        }
        if (!text.equalsIgnoreCase(r.s("code"))) {
            throw new Fail(400, "图片验证码错误");
        }
        if (!r.s("mobile").matches("1\\d{10}")) {
            throw new Fail(400, "请输入正确的手机号");
        }
        String sms = digits(6);
        smsCodes.put(r.s("mobile"), sms);
        StandInServer.log("SMS code for " + r.s("mobile") + ": " + sms);
        r.message = "验证码已发送";
        return "";
    }

    private Object mobileLogin(Req r) {
        String phone;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
            phone = new String(cipher.doFinal(Base64.getDecoder().decode(r.s("mobile"))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new Fail(400, "手机号格式错误");
        }
        String sms = smsCodes.get(phone);
        if (sms == null) {
            throw new Fail(400, "请先获取短信验证码");
        }
        if (!sms.equals(r.s("msgcode"))) {
            throw new Fail(400, "短信验证码错误");
        }
        smsCodes.remove(phone);
        User u = usersByPhone.get(phone);
        if (u == null) {
            u = new User();
            u.id = "" + nextUserId++;
            u.phone = phone;
            u.nickname = "用户" + phone.substring(7);
            usersByPhone.put(phone, u);
        }
        if (!r.s("userinfo").isEmpty()) {
            JsonObject wx = JsonParser.parseString(r.s("userinfo")).getAsJsonObject();
            if (wx.has("unionid")) {
                for (User other : usersByPhone.values()) {
                    if (wx.get("unionid").getAsString().equals(other.unionid)) {
                        other.unionid = null;
                    }
                }
                u.unionid = wx.get("unionid").getAsString();
                u.nickname = wx.has("nickname") ? wx.get("nickname").getAsString() : u.nickname;
                u.headImgUrl = wx.has("headimgurl") ? wx.get("headimgurl").getAsString() : u.headImgUrl;
            }
        }
        return token(u, r);
    }

    private User byUnionid(String unionid) {
        for (User u : usersByPhone.values()) {
            if (!unionid.isEmpty() && unionid.equals(u.unionid)) {
                return u;
            }
        }
        throw new Fail(400, "该微信尚未绑定手机号");
    }

    private String token(User u, Req r) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, u);
        r.message = "登录成功";
        StandInServer.log("user " + u.id + " (" + u.phone + ") signed in");
        return t;
    }

    private JsonObject userInfo(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("headImgUrl", u.headImgUrl);
        o.addProperty("mobile", u.phone);
        o.addProperty("unionid", u.unionid);
        // VIP is billing: nobody is VIP here.
        o.addProperty("vip_status", "0");
        o.addProperty("vip_title", "");
        o.addProperty("vip_etime", "");
        o.addProperty("integral", "0");
        o.addProperty("status", "1");
        int done = 0;
        int right = 0;
        for (Map<String, String[]> set : u.answers.values()) {
            for (String[] a : set.values()) {
                done++;
                right += "1".equals(a[1]) ? 1 : 0;
            }
        }
        o.addProperty("p_total", "" + done);
        o.addProperty("p_right", "" + right);
        o.addProperty("p_rang", done == 0 ? 0 : right * 100 / done);
        return o;
    }

    /** WeChat's sign-in API: bare JSON, errors as {errcode, errmsg}. */
    synchronized JsonElement weChat(String path, Map<String, String> q) {
        JsonObject wx = null;
        // Only grant_type and code are checked here, and the appid and secret that WeChat's
        // oauth2/access_token requires are never read, so any credentials pass. Any other path,
        // such as oauth2/refresh_token or auth, falls through to the error reply here, whereas
        // WeChat serves those paths.
        if (path.equals("oauth2/access_token") && "authorization_code".equals(q.get("grant_type"))) {
            wx = weChatCodes.remove(q.getOrDefault("code", ""));
            if (wx != null) {
                String at = Long.toHexString(random.nextLong());
                weChatTokens.put(at, wx);
                JsonObject o = new JsonObject();
                o.addProperty("access_token", at);
                // expires_in reports 7200 seconds, as WeChat does, but nothing here ever removes
                // an entry from weChatTokens. The token keeps working for as long as this server
                // runs, while WeChat rejects it once that time has passed.
                o.addProperty("expires_in", 7200);
                // The refresh token is random and never stored, so it cannot be exchanged for a
                // new access token here, unlike WeChat's.
                o.addProperty("refresh_token", Long.toHexString(random.nextLong()));
                o.addProperty("openid", wx.get("openid").getAsString());
                o.addProperty("scope", "snsapi_userinfo");
                o.addProperty("unionid", wx.get("unionid").getAsString());
                return o;
            }
        } else if (path.equals("userinfo")) {
            wx = weChatTokens.get(q.getOrDefault("access_token", ""));
            // Only access_token and openid are compared, and WeChat's lang parameter is ignored.
            // The profile always comes back with the zh_CN values set in registerWeChatCode,
            // whatever language is asked for.
            if (wx != null && wx.get("openid").getAsString().equals(q.get("openid"))) {
                return wx;
            }
        }
        JsonObject err = new JsonObject();
        err.addProperty("errcode", path.equals("userinfo") ? 40001 : 40029);
        err.addProperty("errmsg", path.equals("userinfo") ? "invalid credential" : "invalid code");
        return err;
    }

    synchronized String registerWeChatCode(String code, String unionid) {
        for (JsonObject known : weChatTokens.values()) {
            if (known.get("unionid").getAsString().equals(unionid)) {
                weChatCodes.put(code, known);
                return unionid;
            }
        }
        int n = weChatCodes.size() + weChatTokens.size() + 1;
        JsonObject wx = new JsonObject();
        wx.addProperty("openid", "o" + Long.toHexString(random.nextLong()));
        wx.addProperty("nickname", "微信用户" + n);
        wx.addProperty("sex", 1);
        wx.addProperty("language", "zh_CN");
        wx.addProperty("city", "广州");
        wx.addProperty("province", "广东");
        wx.addProperty("country", "CN");
        wx.addProperty("headimgurl", "");
        wx.add("privilege", new JsonArray());
        wx.addProperty("unionid", "u" + Long.toHexString(random.nextLong()));
        weChatCodes.put(code, wx);
        return wx.get("unionid").getAsString();
    }

    // ---- onboarding and tabs --------------------------------------------------------------

    private Object subjectList(Req r) {
        JsonObject o = new JsonObject();
        JsonArray pub = new JsonArray();
        JsonArray sub = new JsonArray();
        for (JsonElement e : where("subjects", "column_id", r.s("column_id"))) {
            ("public".equals(str(e, "kind")) ? pub : sub).add(e);
        }
        o.add("public", pub);
        o.add("subject", sub);
        return o;
    }

    private Object indexData(Req r) {
        String column = r.s("column_id");
        JsonObject o = new JsonObject();
        o.add("advers", data.get("advert"));
        o.addProperty("plus", false);
        o.addProperty("vip", HomeApi.isMember(r.user) ? "1" : "0");
        o.addProperty("svip", 0);
        o.add("province", where("regions", "pid", "0"));
        o.add("info", subjectCounts(r.user, r.s("subject_id")));
        o.add("teacher", where("teachers", "column_id", column));
        JsonArray news = where("news", "column_id", column);
        o.add("news", news);
        o.add("renew", new JsonArray());
        long days = 0;
        for (JsonElement c : data.getAsJsonArray("columns")) {
            if (str(c, "column_id").equals(column) && c.getAsJsonObject().has("exam_date")) {
                days = Math.max(0, java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(),
                        java.time.LocalDate.parse(str(c, "exam_date"))));
            }
        }
        JsonArray digits = new JsonArray();
        for (char ch : String.valueOf(days).toCharArray()) {
            digits.add(String.valueOf(ch));
        }
        o.add("days", digits);
        o.addProperty("endDays", "" + days);
        o.add("meaus", data.get("menus"));
        o.add("menu", data.get("menus"));
        o.add("s_menu", data.get("menus"));
        o.add("lives", where("lives", "column_id", column));
        JsonArray subjects = new JsonArray();
        for (JsonElement e : where("subjects", "column_id", column)) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            JsonObject counts = subjectCounts(r.user, str(e, "id"));
            s.addProperty("total_nums", counts.get("total").getAsInt());
            s.addProperty("do_nums", counts.get("nums").getAsInt());
            s.addProperty("do_rang", counts.get("rang").getAsString());
            subjects.add(s);
        }
        o.add("subject", subjects);
        return o;
    }

    /** TopCountBean: questions of a subject, how many the user answered, how many right. */
    private JsonObject subjectCounts(User u, String subjectId) {
        int total = 0;
        int done = 0;
        int right = 0;
        for (JsonElement q : data.getAsJsonArray("questions")) {
            JsonElement section = byId("chapters", str(q, "chapter_id"));
            JsonElement chapter = section == null ? null : byId("chapters", str(section, "par_id"));
            if (chapter == null || !str(chapter, "subject_id").equals(subjectId)) {
                continue;
            }
            total++;
            String[] a = answerOf(u, "0:" + str(section, "id"), str(q, "id"));
            done += a == null ? 0 : 1;
            right += a != null && "1".equals(a[1]) ? 1 : 0;
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", total);
        o.addProperty("nums", done);
        o.addProperty("right", right);
        o.addProperty("rang", "" + (done == 0 ? 0 : right * 100 / done));
        return o;
    }

    private Object squareData(Req r) {
        JsonObject o = new JsonObject();
        o.add("cate", data.get("square_cates"));
        JsonObject column = new JsonObject();
        JsonElement c = first("columns", "column_id", r.s("column_id"));
        column.addProperty("thumb", c == null ? "" : str(c, "thumb"));
        o.add("column", column);
        o.addProperty("is_notice", "0");
        JsonArray puts = new JsonArray();
        for (JsonElement e : where("squares", "column_id", r.s("column_id"))) {
            if (e.getAsJsonObject().has("top")) {
                puts.add(e);
            }
        }
        o.add("puts", puts);
        o.add("teacher", where("teachers", "column_id", r.s("column_id")));
        return o;
    }

    private Object square(Req r) {
        JsonArray rows = new JsonArray();
        JsonArray all = where("squares", "column_id", r.s("column_id"));
        for (int i = all.size() - 1; i >= 0; i--) { // newest first
            JsonElement e = all.get(i);
            if (!e.getAsJsonObject().has("top") && (r.s("cate_id").isEmpty() || str(e, "cate_id").equals(r.s("cate_id")))
                    && (r.s("uid").isEmpty() || str(e, "uid").equals(r.s("uid")))
                    && (r.s("subject_id").isEmpty() || str(e, "subject_id").equals(r.s("subject_id")))) {
                rows.add(e);
            }
        }
        return page(rows, r.i("page", 1), 10);
    }

    // ---- chapter practice -----------------------------------------------------------------

    /** ChapterListBean: the subject's chapters and sections with the user's progress in answers of this type. */
    JsonObject chapterList(User u, String subjectId, String type) {
        JsonArray lists = new JsonArray();
        int total = 0;
        int done = 0;
        int wrong = 0;
        for (JsonElement ch : where("chapters", "subject_id", subjectId)) {
            if (!"0".equals(str(ch, "par_id"))) {
                continue;
            }
            JsonObject c = ch.getAsJsonObject().deepCopy();
            JsonArray childs = new JsonArray();
            int cNums = 0;
            int cDo = 0;
            for (JsonElement sec : where("chapters", "par_id", str(ch, "id"))) {
                JsonObject s = sec.getAsJsonObject().deepCopy();
                JsonArray qs = where("questions", "chapter_id", str(sec, "id"));
                int sDo = 0;
                int sRight = 0;
                for (JsonElement q : qs) {
                    String[] a = answerOf(u, type + ":" + str(sec, "id"), str(q, "id"));
                    sDo += a == null ? 0 : 1;
                    sRight += a != null && "1".equals(a[1]) ? 1 : 0;
                }
                s.addProperty("nums", qs.size());
                s.addProperty("do", sDo);
                s.addProperty("correct", "" + sRight);
                childs.add(s);
                cNums += qs.size();
                cDo += sDo;
                wrong += sDo - sRight;
            }
            c.addProperty("nums", cNums);
            c.addProperty("numss", cNums);
            c.addProperty("do", cDo);
            c.addProperty("doo", cDo);
            c.add("childs", childs);
            lists.add(c);
            total += cNums;
            done += cDo;
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_nums", total);
        o.addProperty("do_nums", done);
        o.addProperty("err_nums", wrong);
        o.addProperty("do_rang", "" + (total == 0 ? 0 : done * 100 / total));
        o.add("lists", lists);
        o.add("province", where("regions", "pid", "0"));
        return o;
    }

    /**
     * ChapterQuestionBean of a section. Page 0 gives the whole list as placeholders (no title, so
     * the app fetches their page later); pages from 1 give full questions, PAGE_SIZE a page.
     */
    private Object chapterQuestions(Req r, String sectionId, int page) {
        if (byId("chapters", sectionId) == null) {
            throw new Fail(400, "章节不存在");
        }
        JsonArray qs = where("questions", "chapter_id", sectionId);
        JsonArray lists = new JsonArray();
        int done = 0;
        int lastId = -1;
        for (int n = 0; n < qs.size(); n++) {
            JsonObject q = qs.get(n).getAsJsonObject();
            String[] a = answerOf(r.user, "0:" + sectionId, str(q, "id"));
            done += a == null ? 0 : 1;
            if (a == null && lastId < 0) {
                lastId = n;
            }
            if (page > 0 && (n < (page - 1) * PAGE_SIZE || n >= page * PAGE_SIZE)) {
                continue;
            }
            JsonObject item = new JsonObject();
            if (page > 0) {
                item = q.deepCopy();
                int[] stats = answerStats(str(q, "id"));
                item.addProperty("total", "" + stats[0]);
                item.addProperty("error", "" + stats[1]);
            } else {
                item.addProperty("id", str(q, "id"));
                item.addProperty("type", str(q, "type"));
                item.addProperty("type_id", str(q, "type_id"));
                item.addProperty("fieldType", q.get("fieldType").getAsInt());
            }
            item.addProperty("number", n + 1);
            item.addProperty("user_answer", a == null ? "" : a[0]);
            item.addProperty("user_answer_right", a == null ? "-1" : a[1]);
            item.addProperty("is_coll", r.user != null && r.user.collects.getOrDefault("0:" + str(q, "id"), false) ? "1" : "0");
            lists.add(item);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", sectionId);
        o.addProperty("nums", "" + qs.size());
        o.addProperty("total", qs.size());
        o.addProperty("per_page", PAGE_SIZE);
        o.addProperty("do", done);
        o.addProperty("last_id", Math.max(lastId, 0));
        o.add("lists", lists);
        o.add("data", lists);
        return o;
    }

    /** One answer (setExerciseRecord): stored and judged against the stored answer. */
    private Object exerciseRecord(Req r) {
        record(r.user, r.s("type"), r.s("id"), r.s("examid"), r.s("answer"));
        return "";
    }

    /** Answers of a set (saveExerciseRecord, list = [{examid|id, answer}]), each judged here. */
    private Object saveRecords(Req r) {
        int right = 0;
        int n = 0;
        for (JsonElement e : JsonParser.parseString(r.s("list").isEmpty() ? "[]" : r.s("list")).getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            String qid = a.has("examid") ? str(a, "examid") : str(a, "id");
            JsonElement ans = a.get("answer");
            String text = ans == null || ans.isJsonNull() ? "" : ans.isJsonArray() ? joined(ans.getAsJsonArray()) : ans.getAsString();
            right += record(r.user, r.s("type"), r.s("id"), qid, text) ? 1 : 0;
            n++;
        }
        r.message = "提交成功，答对" + right + "题，共" + n + "题";
        return "";
    }

    boolean record(User u, String type, String setId, String qid, String answer) {
        JsonObject q = question(qid);
        String given = answer.replace(",", "").trim();
        boolean right = !given.isEmpty() && given.equalsIgnoreCase(str(q, "answer"));
        u.answers.computeIfAbsent(type + ":" + setId, k -> new LinkedHashMap<>()).put(qid, new String[]{given, right ? "1" : "0"});
        if (!right) {
            u.errors.put(qid, given);
        }
        return right;
    }

    int[] answerStats(String qid) {
        int total = 0;
        int wrong = 0;
        for (User u : usersByPhone.values()) {
            for (Map<String, String[]> set : u.answers.values()) {
                String[] a = set.get(qid);
                if (a != null) {
                    total++;
                    wrong += "1".equals(a[1]) ? 0 : 1;
                }
            }
        }
        return new int[]{total, wrong};
    }

    static String[] answerOf(User u, String set, String qid) {
        if (u == null || !u.answers.containsKey(set)) {
            return null;
        }
        return u.answers.get(set).get(qid);
    }

    JsonObject question(String qid) {
        JsonElement q = byId("questions", qid);
        if (q == null) {
            throw new Fail(400, "试题不存在");
        }
        return q.getAsJsonObject();
    }

    // ---- data helpers ---------------------------------------------------------------------

    /** Rows of a seed list whose key equals value (compared as text). */
    JsonArray where(String list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (str(e, key).equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    JsonElement first(String list, String key, String value) {
        JsonArray a = where(list, key, value);
        return a.size() == 0 ? null : a.get(0);
    }

    JsonElement byId(String list, String id) {
        return first(list, "id", id);
    }

    static String str(JsonElement row, String key) {
        JsonElement v = row.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    private static String joined(JsonArray a) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : a) {
            b.append(e.getAsString());
        }
        return b.toString();
    }

    /** One page of rows: {data, per_page, total, current_page, last_page}. */
    static JsonObject page(JsonArray rows, int page, int limit) {
        JsonArray slice = new JsonArray();
        for (int i = (Math.max(page, 1) - 1) * limit; i < rows.size() && slice.size() < limit; i++) {
            slice.add(rows.get(i));
        }
        JsonObject o = new JsonObject();
        o.add("data", slice);
        o.addProperty("per_page", limit);
        o.addProperty("total", rows.size());
        o.addProperty("current_page", Math.max(page, 1));
        o.addProperty("last_page", Math.max(1, (rows.size() + limit - 1) / limit));
        return o;
    }

    /** Seed data; "{host}" in it becomes this server's base URL (pictures come from /img/). */
    private static JsonObject load(String base) {
        try (InputStream in = Backend.class.getResourceAsStream("/standin/data.json")) {
            if (in == null) {
                throw new IllegalStateException("standin/data.json is not on the class path");
            }
            String text = new String(StandInServer.readAll(in), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("{host}", base)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) {
            b.append(random.nextInt(10));
        }
        return b.toString();
    }

    // ---- pictures -------------------------------------------------------------------------

    /** 3x5 glyphs of the digits 0-9, row by row. */
    private static final String[] GLYPHS = {"111101101101111", "010110010010111", "111001111100111",
            "111001111001111", "101101111001001", "111100111001111", "111100111101111", "111001001001001",
            "111101111101111", "111101111001111"};

    private byte[] captchaPng(String text) {
        int scale = 6;
        BufferedImage img = new BufferedImage(text.length() * 4 * scale + scale, 7 * scale, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                img.setRGB(x, y, random.nextInt(8) == 0 ? 0xC8D0E8 : 0xF2F4FA);
            }
        }
        for (int c = 0; c < text.length(); c++) {
            String g = GLYPHS[text.charAt(c) - '0'];
            int dy = random.nextInt(scale);
            for (int p = 0; p < 15; p++) {
                if (g.charAt(p) == '1') {
                    for (int x = 0; x < scale; x++) {
                        for (int y = 0; y < scale; y++) {
                            img.setRGB(scale + (c * 4 + p % 3) * scale + x, dy + (p / 3) * scale + y, 0x3355AA);
                        }
                    }
                }
            }
        }
        return encode(img);
    }

    /** A plain picture of one colour, chosen by seed (covers, avatars, banners). */
    static byte[] png(int seed) {
        BufferedImage img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (seed & 0x7F7F7F);
        for (int x = 0; x < 160; x++) {
            for (int y = 0; y < 120; y++) {
                img.setRGB(x, y, rgb);
            }
        }
        return encode(img);
    }

    private static byte[] encode(BufferedImage img) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
