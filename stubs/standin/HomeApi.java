/*
 * Serves the home tab's practice requests by putting handlers into the backend's open and needUser
 * maps, and by wrapping the setEverySubmit and getIndexData handlers already there. getIndexData
 * must be in place before register runs; setEverySubmit is wrapped only if present. Answers are
 * kept per user under set keys: "1e:id" for a paper exam, "8:id" for the contest,
 * "9:chapter_pattern" for a special set. submit clears a set, records the answers, then newResult
 * scores them into the shared results map, which the result view, contest ranking and report all
 * read. Membership and PLUS come only from the static test hooks, which work only after register
 * has set current.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.Backend.str;

/**
 * Stand-in endpoints of the home tab's practice: past, pre-exam and secret papers (list, details,
 * questions, the exam submit scored against the stored answers, its result), special training
 * and exam-sprint lists, the 万人模考 contest (paper, submit, report), teachers, the service QR,
 * the trial status, error reports, read-aloud audio and the Q&A under a question.
 */
public final class HomeApi {
    /** Paper type of the data ("1" 真题, "0" 考前密卷, "2" 精准密押) → the app's answer type. */
    private static final Map<String, String> APP_TYPE = Map.of("1", "1", "0", "3", "2", "8");
    private static final String[] KINDS = {"radio", "checkbox", "indefinite", "textarea"};

    private final Backend b;
    /** Submitted papers, contests and daily sets by result id. */
    private final Map<String, JsonObject> results = new LinkedHashMap<>();
    /** Error reports (纠错) as sent. */
    final List<JsonObject> mistakes = new ArrayList<>();

    /** Users made members by a test (billing never grants membership here). */
    private final Set<String> members = new HashSet<>();
    /** Users made PLUS by a test (billing never grants it here). */
    private final Set<String> plus = new HashSet<>();
    private static HomeApi current;

    private HomeApi(Backend b) {
        this.b = b;
    }

    /** Test-only: makes the signed-in user with this phone a member, as a paid VIP order would. */
    public static void grantMembershipForTest(String phone) {
        synchronized (current.b) {
            current.members.add(current.b.usersByPhone.get(phone).id);
        }
    }

    /** Test-only: makes the signed-in user with this phone PLUS, as a paid order would. */
    public static void grantPlusForTest(String phone) {
        synchronized (current.b) {
            current.plus.add(current.b.usersByPhone.get(phone).id);
        }
    }

    static void register(Backend b) {
        HomeApi h = new HomeApi(b);
        current = h;
        h.optionTypes();
        b.open.put("getPapersList", h::papers);
        b.open.put("getPapersDetails", h::paperDetails);
        b.needUser.put("getPapersQuestion", h::paperQuestions);
        b.needUser.put("setExamLearning", h::submit);
        b.needUser.put("getResultView", r -> h.result(r, r.s("id")));
        b.needUser.put("viewPaperErrors", h::resultErrors);
        // a daily set's submit also leaves a result to show
        Backend.Handler daily = b.needUser.get("setEverySubmit");
        if (daily != null) {
            b.needUser.put("setEverySubmit", r -> {
                daily.handle(r);
                String msg = r.message;
                JsonElement set = b.first("daily", "id", r.s("id").split("_")[0]);
                Object id = h.newResult(r.user, "5:" + r.s("id"), "每日一练", set == null ? "每日一练" : str(set, "title"),
                        set == null ? "" : str(set, "subject_id"), "", 0);
                r.message = msg;
                return id;
            });
        }
        b.open.put("getPracticeList", h::practiceList);
        b.needUser.put("getPracticeQuestion", r -> {
            JsonObject p = h.paper(r.s("id"));
            JsonObject o = h.questions(r.user, p.getAsJsonArray("questions"), "4:" + str(p, "id"), "4", false);
            o.addProperty("id", str(p, "id"));
            o.addProperty("title", str(p, "title"));
            return o;
        });
        b.open.put("getSpecialList", h::specialList);
        b.open.put("getSpecialData", h::specialData);
        b.needUser.put("getSpecialDetail", h::special);
        b.needUser.put("getSpecialQuestion", h::special);
        b.open.put("getIntensive", r -> h.intensive(r.s("column_id"), r.s("subject_id")));
        b.open.put("getIntensiveList", r -> b.where("intensive", "par_id", r.s("id")));
        // an item read in LinKaoDetailsActivity (type 2): its text in info; a question set (type 0,
        // CommonAnswerActivity4): its questions in info, unanswered
        b.open.put("getIntensiveDetail", r -> {
            JsonElement e = b.byId("intensive", r.s("id"));
            if (e != null && str(e, "type").equals("0") && e.getAsJsonObject().has("questions")) {
                JsonArray info = new JsonArray();
                for (JsonElement qid : e.getAsJsonObject().getAsJsonArray("questions")) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", qid.getAsString());
                    row.addProperty("question_id", qid.getAsString());
                    String[] a = Backend.answerOf(r.user, "intensive:" + r.s("id"), qid.getAsString());
                    row.addProperty("user_answer", a == null ? "" : a[0]);
                    row.addProperty("user_answer_right", a == null ? "-1" : a[1]);
                    row.add("question", b.question(qid.getAsString()).deepCopy());
                    info.add(row);
                }
                JsonObject task = new JsonObject();
                task.addProperty("last_id", 0);
                JsonObject o = new JsonObject();
                o.add("task", task);
                o.add("info", info);
                return o;
            }
            if (e == null || !str(e, "type").equals("2")) {
                throw new Backend.Fail(400, "内容不存在");
            }
            return e;
        });
        // leaving a question set hands in its answers (list = [{status, examid, answer}]), judged here
        b.needUser.put("getIntensiveSubmit", r -> {
            for (JsonElement e : JsonParser.parseString(r.s("list")).getAsJsonArray()) {
                b.record(r.user, "intensive", r.s("id"), str(e, "examid"), str(e, "answer"));
            }
            return "";
        });
        b.needUser.put("getThousandDetail", h::contest);
        b.needUser.put("getThousandList", h::contestPaper);
        b.needUser.put("getThousandResult", h::contestReport);
        b.open.put("getTeacher", r -> b.data.get("teachers"));
        b.open.put("getService", r -> str(b.data.get("config"), "wxqrcode"));
        // the trial card is membership, which is billing: never granted here
        b.needUser.put("getUsersVipStatus", r -> {
            throw new Backend.Fail(400, "体验卡暂不可领取，请开通会员");
        });
        // the home data carries the user's PLUS state (vip "3"), which only a test grants
        Backend.Handler index = b.open.get("getIndexData");
        b.open.put("getIndexData", r -> {
            JsonObject o = (JsonObject) index.handle(r);
            if (r.user != null && h.plus.contains(r.user.id)) {
                o.addProperty("plus", true);
                o.addProperty("vip", "3");
            }
            return o;
        });
        b.needUser.put("setMistake", h::mistake);
        b.needUser.put("aipCover", r -> h.audio(r.s("id"), r.s("par_id")));
        b.needUser.put("aipPaperCover", r -> h.audio(r.s("id"), r.s("par_id")));
        b.open.put("getQuestionComm", r -> {
            b.question(r.s("question_id"));
            return Backend.page(b.where("squares", "question_id", r.s("question_id")), r.i("page", 1), 10);
        });
    }

    /** Each option says whether its question takes one answer ("1") or several ("2"). */
    private void optionTypes() {
        for (JsonElement q : b.data.getAsJsonArray("questions")) {
            String t = str(q, "type").equals("2") || str(q, "type").equals("4") ? "2" : "1";
            for (JsonElement o : q.getAsJsonObject().getAsJsonArray("select_list")) {
                if (!o.getAsJsonObject().has("type")) {
                    o.getAsJsonObject().addProperty("type", t);
                }
            }
        }
    }

    // ---- papers ---------------------------------------------------------------------------

    private JsonObject paper(String id) {
        JsonElement p = b.byId("papers", id);
        if (p == null) {
            throw new Backend.Fail(400, "试卷不存在");
        }
        return p.getAsJsonObject();
    }

    private Object papers(Backend.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement p : b.where("papers", "column_id", r.s("column_id"))) {
            if (str(p, "subject_id").equals(r.s("subject_id")) && str(p, "type").equals(r.s("type"))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"id", "title", "click", "is_free", "price", "type"}) {
                    o.add(k, p.getAsJsonObject().get(k));
                }
                o.addProperty("do_type", r.user != null && r.user.answers.containsKey(set(p, "e")) ? 1 : 0);
                out.add(o);
            }
        }
        return out;
    }

    /** The answers of a paper: practice "1:id", exam "1e:id" (the app's type before the colon). */
    private static String set(JsonElement p, String mode) {
        return APP_TYPE.getOrDefault(str(p, "type"), "1") + mode + ":" + str(p, "id");
    }

    private Object paperDetails(Backend.Req r) {
        JsonObject p = paper(r.s("id"));
        JsonObject o = new JsonObject();
        JsonObject paper = p.deepCopy();
        paper.remove("questions");
        JsonElement column = b.first("columns", "column_id", str(p, "column_id"));
        JsonElement subject = b.byId("subjects", str(p, "subject_id"));
        paper.addProperty("column_name", column == null ? "" : str(column, "title"));
        paper.addProperty("subject_name", subject == null ? "" : str(subject, "title"));
        paper.addProperty("nums", "" + p.getAsJsonArray("questions").size());
        paper.addProperty("do_chapter", progress(r.user, set(p, ""), p.getAsJsonArray("questions").size()));
        paper.addProperty("do_exam", r.user != null && hasResult(r.user, set(p, "e")) ? "1"
                : progress(r.user, set(p, "e"), Integer.MAX_VALUE));
        o.add("paper", paper);
        o.addProperty("vip", "0");
        o.addProperty("svip", 0);
        return o;
    }

    /** "0" nothing answered, "1" all answered, "2" under way. */
    private static String progress(Backend.User u, String set, int total) {
        int n = u == null || !u.answers.containsKey(set) ? 0 : u.answers.get(set).size();
        return n == 0 ? "0" : n >= total ? "1" : "2";
    }

    private boolean hasResult(Backend.User u, String set) {
        for (JsonObject res : results.values()) {
            if (str(res, "uid").equals(u.id) && str(res, "set").equals(set)) {
                return true;
            }
        }
        return false;
    }

    /** ChapterQuestionBean of a paper: practice (type "0") shows the user's answers, an exam ("1") a fresh sheet. */
    private Object paperQuestions(Backend.Req r) {
        JsonObject p = paper(r.s("id"));
        boolean exam = "1".equals(r.s("type"));
        String set = set(p, exam ? "e" : "");
        if (exam && hasResult(r.user, set)) {
            r.user.answers.remove(set);
        }
        JsonObject o = questions(r.user, p.getAsJsonArray("questions"), set, "1", exam);
        o.addProperty("id", str(p, "id"));
        o.addProperty("title", str(p, "title"));
        int minutes = p.has("stime") ? p.get("stime").getAsInt() : 120;
        o.addProperty("stime", minutes);
        o.addProperty("etime", minutes * 60L);
        return o;
    }

    /** Numbered full questions of a set with the user's answers ("-1" unanswered). */
    private JsonObject questions(Backend.User u, JsonArray qids, String set, String collectType, boolean exam) {
        JsonArray lists = new JsonArray();
        int done = 0;
        int last = -1;
        for (int n = 0; n < qids.size(); n++) {
            JsonObject q = b.question(qids.get(n).getAsString()).deepCopy();
            String[] a = Backend.answerOf(u, set, str(q, "id"));
            done += a == null ? 0 : 1;
            last = a == null && last < 0 ? n : last;
            q.addProperty("number", n + 1);
            q.addProperty("user_answer", a == null ? "" : a[0]);
            q.addProperty("user_answer_right", a == null || exam ? "-1" : a[1]);
            q.addProperty("is_coll", u != null && u.collects.getOrDefault(collectType + ":" + str(q, "id"), false) ? "1" : "0");
            q.addProperty("isKaoShi", exam);
            for (JsonElement opt : q.getAsJsonArray("select_list")) {
                opt.getAsJsonObject().addProperty("isKaoShi", exam);
                opt.getAsJsonObject().addProperty("isChoose", exam && a != null && a[0].contains(str(opt, "key")));
            }
            lists.add(q);
        }
        JsonObject o = new JsonObject();
        o.addProperty("nums", "" + qids.size());
        o.addProperty("total", qids.size());
        o.addProperty("per_page", qids.size());
        o.addProperty("do", done);
        o.addProperty("last_id", Math.max(last, 0));
        o.add("lists", lists);
        return o;
    }

    /**
     * setExamLearning: the answers of a paper (type 1/3/8) or of the contest (type 2), each judged
     * against the stored answer. ending "2" saves and leaves; otherwise it is handed in and the
     * result id comes back.
     */
    private Object submit(Backend.Req r) {
        JsonArray list = JsonParser.parseString(r.s("list").isEmpty() ? "[]" : r.s("list")).getAsJsonArray();
        String set;
        String title;
        String kind;
        String subject;
        JsonArray qids;
        if ("2".equals(r.s("type"))) {
            JsonObject m = mock(r.s("paper_id"));
            if (r.user.answers.containsKey("8:" + str(m, "id"))) {
                throw new Backend.Fail(400, "您已参加过本次模考");
            }
            set = "8:" + str(m, "id");
            title = str(m, "title");
            kind = "万人模考";
            subject = str(m, "subject_id");
            qids = m.getAsJsonArray("questions");
        } else {
            JsonObject p = paper(r.s("paper_id"));
            set = set(p, "e");
            title = str(p, "title");
            kind = "0".equals(str(p, "type")) ? "考前密卷" : "1".equals(str(p, "type")) ? "历年真题" : "精准密押";
            subject = str(p, "subject_id");
            qids = p.getAsJsonArray("questions");
        }
        r.user.answers.remove(set);
        for (JsonElement e : list) {
            JsonObject a = e.getAsJsonObject();
            JsonElement ans = a.get("answer");
            StringBuilder text = new StringBuilder();
            if (ans != null && ans.isJsonArray()) {
                ans.getAsJsonArray().forEach(x -> text.append(x.getAsString()));
            } else if (ans != null && !ans.isJsonNull()) {
                text.append(ans.getAsString());
            }
            if (text.length() > 0 && qids.contains(a.get("id"))) {
                b.record(r.user, set.substring(0, set.indexOf(':')), set.substring(set.indexOf(':') + 1), str(a, "id"), text.toString());
            }
        }
        if ("2".equals(r.s("ending"))) {
            r.message = "已保存";
            return "";
        }
        r.message = "交卷成功";
        return newResult(r.user, set, kind, title, subject, r.s("times"), qids.size());
    }

    /** Stores the result of a handed-in set and gives its id. */
    private String newResult(Backend.User u, String set, String kind, String title, String subjectId, String times, int total) {
        Map<String, String[]> mine = u.answers.getOrDefault(set, Map.of());
        int right = 0;
        for (String[] a : mine.values()) {
            right += "1".equals(a[1]) ? 1 : 0;
        }
        total = Math.max(total, mine.size());
        JsonObject res = new JsonObject();
        String id = "" + (results.size() + 1);
        res.addProperty("uid", u.id);
        res.addProperty("nickname", u.nickname);
        res.addProperty("set", set);
        res.addProperty("status", 1);
        res.addProperty("title", title);
        res.addProperty("type_name", kind);
        JsonElement subject = b.byId("subjects", subjectId);
        res.addProperty("column_name", subject == null ? "" : str(subject, "column_name"));
        res.addProperty("subject_name", subject == null ? "" : str(subject, "title"));
        res.addProperty("chapter_id", set.substring(set.indexOf(':') + 1));
        res.addProperty("updated_at", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        res.addProperty("times", times.isEmpty() ? "0" : times);
        res.addProperty("total", total);
        res.addProperty("do", mine.size());
        res.addProperty("error", mine.size() - right);
        res.addProperty("right", right);
        res.addProperty("score", "" + (total == 0 ? 0 : Math.round(right * 100.0 / total)));
        res.addProperty("percent", "" + (mine.isEmpty() ? 0 : right * 100 / mine.size()));
        results.put(id, res);
        return id;
    }

    private JsonObject result(Backend.Req r, String id) {
        JsonObject res = results.get(id);
        if (res == null || !str(res, "uid").equals(r.user.id)) {
            throw new Backend.Fail(400, "成绩不存在");
        }
        JsonObject o = new JsonObject();
        o.add("result", res);
        JsonObject paper = new JsonObject();
        String set = str(res, "set");
        JsonElement p = set.startsWith("8:") ? null : b.byId("papers", str(res, "chapter_id"));
        paper.addProperty("stime", p == null || !p.getAsJsonObject().has("stime") ? "0" : str(p, "stime"));
        o.add("paper", paper);
        return o;
    }

    /** ChapterListBean of 真题解密: the subject's past papers, each practised as a set "4:id". */
    private Object practiceList(Backend.Req r) {
        JsonArray lists = new JsonArray();
        int total = 0;
        int done = 0;
        for (JsonElement p : b.where("papers", "subject_id", r.s("subject_id"))) {
            if (!"1".equals(str(p, "type"))) {
                continue;
            }
            int n = p.getAsJsonObject().getAsJsonArray("questions").size();
            Map<String, String[]> mine = r.user == null ? null : r.user.answers.get("4:" + str(p, "id"));
            JsonObject o = new JsonObject();
            for (String k : new String[]{"id", "title", "subject_id", "column_id"}) {
                o.addProperty(k, str(p, k));
            }
            o.addProperty("nums", n);
            o.addProperty("do", mine == null ? 0 : mine.size());
            o.addProperty("is_free", 0);
            lists.add(o);
            total += n;
            done += mine == null ? 0 : mine.size();
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_nums", total);
        o.addProperty("do_nums", done);
        o.addProperty("do_rang", "" + (total == 0 ? 0 : done * 100 / total));
        o.add("lists", lists);
        o.add("province", b.where("regions", "pid", "0"));
        return o;
    }

    /** ViewPaperErrorsBean: the questions answered wrong in a handed-in set (查看错题). */
    private Object resultErrors(Backend.Req r) {
        JsonObject res = result(r, r.s("id")).getAsJsonObject("result");
        String set = str(res, "set");
        JsonArray lists = new JsonArray();
        for (Map.Entry<String, String[]> a : r.user.answers.getOrDefault(set, Map.of()).entrySet()) {
            if (!"1".equals(a.getValue()[1])) {
                JsonObject q = b.question(a.getKey()).deepCopy();
                q.addProperty("user_answer", a.getValue()[0]);
                q.addProperty("user_answer_right", "0");
                q.addProperty("is_coll", r.user.collects.getOrDefault(set.substring(0, 1) + ":" + a.getKey(), false) ? "1" : "0");
                JsonObject e = new JsonObject();
                e.addProperty("id", a.getKey());
                e.addProperty("type", set.substring(0, 1));
                e.addProperty("answer", a.getValue()[0]);
                e.addProperty("fieldType", q.get("fieldType").getAsInt());
                e.add("question", q);
                lists.add(e);
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", set.substring(0, 1));
        o.add("lists", lists);
        return o;
    }

    // ---- special training, exam sprint ----------------------------------------------------

    /** SpecialBean: each chapter of the subject, with one child per question pattern (单选, 多选, 判断). */
    private Object specialList(Backend.Req r) {
        JsonArray lists = new JsonArray();
        int total = 0;
        for (JsonElement ch : b.where("chapters", "subject_id", r.s("subject_id"))) {
            if (!"0".equals(str(ch, "par_id"))) {
                continue;
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", ch.getAsJsonObject().get("id").getAsInt());
            c.addProperty("title", str(ch, "title"));
            c.addProperty("is_free", 0);
            JsonArray childs = new JsonArray();
            int nums = 0;
            for (String[] pattern : new String[][]{{"1", "单选题"}, {"2", "多选题"}, {"0", "判断题"}}) {
                int n = specialItems(str(ch, "id"), pattern[0]).size();
                if (n > 0) {
                    JsonObject s = new JsonObject();
                    s.addProperty("id", str(ch, "id") + "_" + pattern[0]);
                    s.addProperty("par_id", ch.getAsJsonObject().get("id").getAsInt());
                    s.addProperty("pattern", Integer.parseInt(pattern[0]));
                    s.addProperty("pattern_title", pattern[1]);
                    s.addProperty("title", pattern[1] + "专项");
                    s.addProperty("nums", n);
                    s.addProperty("do", 0);
                    s.addProperty("is_free", 0);
                    childs.add(s);
                    nums += n;
                }
            }
            c.addProperty("numss", nums);
            c.add("childs", childs);
            lists.add(c);
            total += nums;
        }
        JsonObject o = new JsonObject();
        JsonElement subject = b.byId("subjects", r.s("subject_id"));
        o.addProperty("column_name", subject == null ? "" : str(subject, "column_name"));
        o.addProperty("subject_name", subject == null ? "" : str(subject, "title"));
        o.addProperty("total_nums", total);
        o.addProperty("do_nums", 0);
        o.addProperty("err_nums", 0);
        o.addProperty("do_rang", "0");
        // membership is billing: only a test grants it
        o.addProperty("vip", r.user != null && members.contains(r.user.id) ? "1" : "0");
        o.addProperty("svip", 0);
        o.add("lists", lists);
        return o;
    }

    /** The questions of a special set "sectionId_pattern", for members, with the answers kept. */
    private Object special(Backend.Req r) {
        String[] set = r.s("chapter_id").split("_");
        if (!members.contains(r.user.id)) {
            throw new Backend.Fail(400, "开通会员后可练习");
        }
        if (set.length != 2 || b.byId("chapters", set[0]) == null) {
            throw new Backend.Fail(400, "专项不存在");
        }
        JsonArray ids = new JsonArray();
        for (JsonElement q : b.where("questions", "chapter_id", set[0])) {
            if (str(q, "type").equals(set[1])) {
                ids.add(str(q, "id"));
            }
        }
        JsonObject o = questions(r.user, ids, "9:" + r.s("chapter_id"), "9", false);
        o.addProperty("id", r.s("chapter_id"));
        // a page (getSpecialQuestion) is read from data
        o.add("data", o.get("lists"));
        return o;
    }

    /** Whether a test made this user a member (home data's vip). */
    static boolean isMember(Backend.User u) {
        return u != null && current.members.contains(u.id);
    }

    /** Questions of one pattern in the sections of a chapter. */
    private JsonArray specialItems(String chapterId, String pattern) {
        JsonArray out = new JsonArray();
        for (JsonElement sec : b.where("chapters", "par_id", chapterId)) {
            for (JsonElement q : b.where("questions", "chapter_id", str(sec, "id"))) {
                if (str(q, "type").equals(pattern)) {
                    out.add(q);
                }
            }
        }
        return out;
    }

    /** ZhuanXiangBean rows: the sections of the chapter that have questions of this pattern. */
    private Object specialData(Backend.Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement sec : b.where("chapters", "par_id", r.s("par_id"))) {
            int n = 0;
            for (JsonElement q : b.where("questions", "chapter_id", str(sec, "id"))) {
                n += str(q, "type").equals(r.s("pattern")) ? 1 : 0;
            }
            if (n > 0) {
                JsonObject s = new JsonObject();
                s.addProperty("id", str(sec, "id") + "_" + r.s("pattern"));
                s.addProperty("par_id", r.s("par_id"));
                s.addProperty("subject_id", str(sec, "subject_id"));
                s.addProperty("column_id", str(sec, "column_id"));
                s.addProperty("pattern", r.s("pattern"));
                s.addProperty("title", str(sec, "title"));
                s.addProperty("nums", n);
                s.addProperty("do", r.user == null ? 0 : r.user.answers.getOrDefault("9:" + str(s, "id"), new LinkedHashMap<>()).size());
                s.addProperty("is_free", 0);
                out.add(s);
            }
        }
        return out;
    }

    /** IntensiveBean groups of the subject (冲关集训). */
    private Object intensive(String column, String subject) {
        JsonArray out = new JsonArray();
        for (JsonElement g : b.where("intensive", "par_id", "0")) {
            if (str(g, "column_id").equals(column) && str(g, "subject_id").equals(subject)) {
                out.add(g);
            }
        }
        return out;
    }

    // ---- 万人模考 ---------------------------------------------------------------------------

    private JsonObject mock(String id) {
        JsonElement m = b.byId("mock", id);
        if (m == null) {
            throw new Backend.Fail(400, "模考不存在");
        }
        return m.getAsJsonObject();
    }

    /** DaSaiBean: the contest, whether the user took it, and the ranking of all who did. */
    private Object contest(Backend.Req r) {
        JsonObject m = mock(r.s("id"));
        JsonObject paper = new JsonObject();
        for (String k : new String[]{"title", "stime", "times", "urls"}) {
            paper.addProperty(k, str(m, k));
        }
        paper.addProperty("ntitle", str(m, "title"));
        paper.addProperty("is_start", str(m, "is_start"));
        paper.addProperty("is_do", r.user.answers.containsKey("8:" + str(m, "id")) ? "1" : "0");
        paper.addProperty("attr", "100");
        paper.addProperty("count", "" + m.getAsJsonArray("questions").size());
        JsonArray ranks = new JsonArray();
        JsonObject myrank = new JsonObject();
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject res : results.values()) {
            if (str(res, "set").equals("8:" + str(m, "id"))) {
                done.add(res);
            }
        }
        done.sort((x, y) -> Integer.parseInt(str(y, "score")) - Integer.parseInt(str(x, "score")));
        for (int i = 0; i < done.size(); i++) {
            JsonObject row = new JsonObject();
            row.addProperty("nickname", str(done.get(i), "nickname"));
            row.addProperty("score", str(done.get(i), "score"));
            row.addProperty("times", Long.parseLong(str(done.get(i), "times").isEmpty() ? "0" : str(done.get(i), "times")));
            ranks.add(row);
            if (str(done.get(i), "uid").equals(r.user.id)) {
                myrank.addProperty("rank", "" + (i + 1));
                myrank.addProperty("nickname", r.user.nickname);
                myrank.addProperty("times", Long.parseLong(str(done.get(i), "times")));
                myrank.addProperty("score", str(done.get(i), "score"));
            }
        }
        JsonObject o = new JsonObject();
        o.add("paper", paper);
        o.add("myrank", myrank);
        o.add("ranks", ranks);
        return o;
    }

    /** ThousandListBean: the contest's questions by kind; once handed in, with the user's answers (解析). */
    private Object contestPaper(Backend.Req r) {
        JsonObject m = mock(r.s("id"));
        boolean done = r.user.answers.containsKey("8:" + str(m, "id"));
        return byKind(r.user, m, "8:" + str(m, "id"), !done, "_txt");
    }

    private JsonObject byKind(Backend.User u, JsonObject m, String set, boolean exam, String txt) {
        JsonArray all = questions(u, m.getAsJsonArray("questions"), set, "2", exam).getAsJsonArray("lists");
        JsonObject o = new JsonObject();
        String[] names = {"单选题", "多选题", "不定项", "材料题"};
        for (int k = 0; k < KINDS.length; k++) {
            JsonArray part = new JsonArray();
            for (JsonElement q : all) {
                String t = str(q, "type").equals("0") ? "1" : str(q, "type");
                if (t.equals("" + (k + 1))) {
                    part.add(q);
                }
            }
            o.add(KINDS[k], part);
            if (txt != null) {
                o.addProperty(KINDS[k] + txt, names[k]);
            }
        }
        return o;
    }

    /** ThousandResultBean: the user's score, the questions with their answers, the score spread. */
    private Object contestReport(Backend.Req r) {
        JsonObject m = mock(r.s("id"));
        String set = "8:" + str(m, "id");
        JsonObject mine = null;
        int[] spread = new int[5];
        for (JsonObject res : results.values()) {
            if (str(res, "set").equals(set)) {
                spread[Math.min(4, Integer.parseInt(str(res, "score")) / 20)]++;
                mine = str(res, "uid").equals(r.user.id) ? res : mine;
            }
        }
        if (mine == null) {
            throw new Backend.Fail(400, "您还没有参加本次模考");
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", str(m, "title"));
        result.addProperty("score", str(mine, "score"));
        result.addProperty("right", str(mine, "percent"));
        long secs = Long.parseLong(str(mine, "times"));
        result.addProperty("times", "" + secs);
        result.addProperty("minute", "" + secs / 60);
        JsonObject o = new JsonObject();
        o.add("result", result);
        JsonObject question = byKind(r.user, m, set, false, null);
        o.add("question", question);
        JsonArray dist = new JsonArray();
        for (int n : spread) {
            dist.add(n);
        }
        o.add("distribution", dist);
        return o;
    }

    // ---- per-question extras --------------------------------------------------------------

    private Object mistake(Backend.Req r) {
        if (r.s("jcdesc").isEmpty()) {
            throw new Backend.Fail(400, "请填写纠错内容");
        }
        b.question(r.s("jctkid"));
        JsonObject m = new JsonObject();
        m.addProperty("uid", r.user.id);
        for (String k : new String[]{"jcdesc", "jcname", "jctkid", "jstype"}) {
            m.addProperty(k, r.s(k));
        }
        mistakes.add(m);
        r.message = "提交成功";
        return "";
    }

    /** The read-aloud audio of a question (or of a material, by par_id): a file served under /file/. */
    private Object audio(String id, String parId) {
        String key = id.isEmpty() ? "m" + parId : id;
        if (!id.isEmpty()) {
            b.question(id);
        }
        String name = "tts-" + key + ".wav";
        b.files.computeIfAbsent(name, k -> new byte[44]);
        return str(b.data.get("config"), "miniqrcode").replace("img/miniqrcode.png", "file/" + name);
    }
}
