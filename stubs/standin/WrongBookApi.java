package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in endpoints of the wrong-question book, favourites, answer records, mind maps, the VIP
 * centre and the course shop lists. The wrong-book and favourites are each user's
 * {@link Backend.User#errors} and {@link Backend.User#collects}; records are the sets in
 * {@link Backend.User#answers}. VIP is billing: orders stay unpaid and codes are refused.
 */
final class WrongBookApi {
    private static final int PAGE_SIZE = 10;
    /** Answer-set type of each wrong-book origin (WrongQuestionsActivity's typeId): chapter, special, must-do. */
    private static final Map<String, String> ORIGIN = Map.of("2", "0", "0", "9", "1", "10");

    private final Backend b;

    private WrongBookApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        WrongBookApi w = new WrongBookApi(b);
        // the time of each answer and collect, shown by the records and favourites
        for (String path : new String[]{"setExerciseRecord", "saveExerciseRecord", "setCollect"}) {
            Backend.Handler h = b.needUser.get(path);
            b.needUser.put(path, r -> {
                Object out = h.handle(r);
                r.user.times.put((path.equals("setCollect") ? "c:" : "") + r.s("type") + ":" + r.s("id"), now());
                return out;
            });
        }
        // wrong-question book
        b.needUser.put("getMyError", r -> w.errorTree(r.user, r.s("subject_id"), null));
        b.needUser.put("getMyErrors", r -> w.errorTree(r.user, r.s("subject_id"), ORIGIN.getOrDefault(r.s("type"), r.s("type"))));
        b.needUser.put("getMyErrorQuestion", r -> w.errorQuestions(r.user, r.s("id"), null));
        b.needUser.put("getMyQuestionPageQuestion", r -> w.errorQuestions(r.user, r.s("id"), ORIGIN.getOrDefault(r.s("typeId"), r.s("typeId"))));
        b.needUser.put("setErrorsQuestion", w::redo);
        b.needUser.put("setErrorsQuestions", w::redo);
        b.needUser.put("delMyErrorQuestion", r -> {
            if (r.user.errors.remove(r.s("id")) == null) {
                throw new Backend.Fail(400, "该错题已移除");
            }
            r.message = "移除成功";
            return "";
        });
        b.needUser.put("delAllMyErrorQuestion", r -> {
            r.user.errors.keySet().removeIf(q -> r.s("chapter_id").isEmpty()
                    ? w.subjectOf(q).equals(r.s("subject_id")) : w.sectionOf(q).equals(r.s("chapter_id")));
            r.message = "清除成功";
            return "";
        });
        // favourites
        b.needUser.put("getUserCollect", w::collects);
        b.needUser.put("getUserCollectList", r -> {
            JsonArray out = new JsonArray();
            for (String key : w.collected(r.user, r.s("subject_id"), r.s("type"))) {
                String[] k = key.split(":", 2);
                out.add(w.entry(r.user, k[1], k[0], ""));
            }
            return out;
        });
        b.needUser.put("clearAllCell", r -> {
            r.user.collects.keySet().removeIf(k -> w.subjectOf(k.split(":", 2)[1]).equals(r.s("subject_id")));
            r.message = "清除成功";
            return "";
        });
        // answer records
        b.needUser.put("getUserPapersList", r -> {
            List<String> sets = new ArrayList<>();
            for (String set : r.user.answers.keySet()) {
                r.user.times.putIfAbsent(set, now()); // answered through a path that keeps no time
                if (w.setSubject(set).equals(r.s("subject_id")) && ("-1".equals(r.s("type")) || typeOf(set).equals(r.s("type")))) {
                    sets.add(set);
                }
            }
            // the latest first
            sets.sort((x, y) -> r.user.times.get(y).compareTo(r.user.times.get(x)) != 0
                    ? r.user.times.get(y).compareTo(r.user.times.get(x)) : x.compareTo(y));
            JsonArray rows = new JsonArray();
            for (String set : sets) {
                rows.add(w.record(r.user, set));
            }
            return Backend.page(rows, r.i("page", 1), PAGE_SIZE);
        });
        b.needUser.put("getUsersMorePapers", r -> {
            JsonArray rows = new JsonArray();
            for (String set : new TreeMap<>(r.user.answers).keySet()) {
                if (set.split(":", 2)[1].equals(r.s("id"))) {
                    rows.add(w.record(r.user, set));
                }
            }
            return rows;
        });
        b.needUser.put("clearAllPapers", r -> {
            r.user.answers.keySet().removeIf(set -> w.setSubject(set).equals(r.s("subject_id"))
                    && ("-1".equals(r.s("type")) || r.s("type").isEmpty() || typeOf(set).equals(r.s("type"))));
            return "";
        });
        // mind maps, their PDFs served at their urls (…/file/name)
        for (JsonElement m : b.data.getAsJsonArray("mindmaps")) {
            String url = Backend.str(m, "urls");
            b.files.put(url.substring(url.indexOf("/file/") + 6), VideoApi.pdf(Backend.str(m, "title")));
        }
        b.open.put("getMindmap", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : b.where("mindmaps", "column_id", r.s("column_id"))) {
                if (Backend.str(m, "subject_id").equals(r.s("subject_id"))) {
                    out.add(m);
                }
            }
            return out;
        });
        // VIP centre
        b.needUser.put("getVip", w::vip);
        b.needUser.put("payment/wxpays", r -> {
            JsonElement pack = b.byId("vips", r.s("vid"));
            if (pack == null) {
                throw new Backend.Fail(400, "请选择会员套餐");
            }
            return w.unpaidOrder(r.user, "vip", pack);
        });
        // a paper or material bought alone, and the upgrade to the higher membership: unpaid too
        b.needUser.put("payment/pay_exam", r -> {
            // type "6" is a material (压题押密), any other a paper
            JsonElement item = b.byId("6".equals(r.s("type")) ? "knowledge" : "papers", r.s("vid"));
            if (item == null) {
                throw new Backend.Fail(400, "6".equals(r.s("type")) ? "资料不存在" : "该试卷不存在");
            }
            return w.unpaidOrder(r.user, "exam", item);
        });
        b.needUser.put("payment/getUpgrade", r -> {
            JsonObject upgrade = new JsonObject();
            upgrade.addProperty("title", "会员升级");
            return w.unpaidOrder(r.user, "upgrade", upgrade);
        });
        b.needUser.put("setActiveVip", r -> {
            throw new Backend.Fail(400, r.s("code").isEmpty() ? "请输入激活码" : "激活码无效或已被使用");
        });
        // course shop lists
        // 考试大纲: the materials of the exam (opened on the materials screen)
        b.open.put("getOutline", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement g : b.data.getAsJsonObject("shop").getAsJsonArray("materials")) {
                if (Backend.str(g, "column_id").equals(r.s("column_id"))) {
                    rows.add(g);
                }
            }
            return Backend.page(rows, r.i("page", 1), PAGE_SIZE);
        });
        b.open.put("getGoodsList", r -> {
            JsonArray rows = new JsonArray();
            int joined = 0;
            for (JsonElement g : b.where("goods", "column_id", r.s("column_id"))) {
                String s = Backend.str(g, "subject_id");
                if (r.s("subject_id").equals("0") || r.s("subject_id").isEmpty() || s.isEmpty() || s.equals(r.s("subject_id"))) {
                    rows.add(g);
                    joined += Integer.parseInt(Backend.str(g, "click").isEmpty() ? "0" : Backend.str(g, "click"));
                }
            }
            JsonObject o = Backend.page(rows, r.i("page", 1), PAGE_SIZE);
            o.addProperty("total_number", "" + joined);
            return o;
        });
        b.open.put("getAppColumnList", r -> w.columnList(r.s("id")));
        b.open.put("getGoodsCourseList", r -> w.goodsCourses(r.s("id")));
    }

    // ---- wrong-question book ---------------------------------------------------------------

    /** MyErrorBean: the chapters of a subject, each with its sections and their wrong counts. */
    private JsonObject errorTree(Backend.User u, String subjectId, String origin) {
        JsonArray list = new JsonArray();
        for (JsonElement ch : b.where("chapters", "subject_id", subjectId)) {
            if (!"0".equals(Backend.str(ch, "par_id"))) {
                continue;
            }
            JsonArray childs = new JsonArray();
            int errors = 0;
            for (JsonElement sec : b.where("chapters", "par_id", Backend.str(ch, "id"))) {
                int n = errorsOf(u, Backend.str(sec, "id"), origin).size();
                JsonObject c = new JsonObject();
                c.addProperty("id", Backend.str(sec, "id"));
                c.addProperty("title", Backend.str(sec, "title"));
                c.addProperty("errors", n);
                childs.add(c);
                errors += n;
            }
            JsonObject g = new JsonObject();
            g.addProperty("title", Backend.str(ch, "title"));
            g.addProperty("errors", errors);
            g.add("childs", childs);
            list.add(g);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return o;
    }

    /** The wrong-book questions of a section, in the order they were added; origin limits them to one practice type. */
    private List<String> errorsOf(Backend.User u, String sectionId, String origin) {
        List<String> out = new ArrayList<>();
        for (String q : u.errors.keySet()) {
            if (sectionOf(q).equals(sectionId) && (origin == null || wrongIn(u, q, origin))) {
                out.add(q);
            }
        }
        return out;
    }

    private static boolean wrongIn(Backend.User u, String qid, String type) {
        for (Map.Entry<String, Map<String, String[]>> set : u.answers.entrySet()) {
            String[] a = set.getValue().get(qid);
            if (set.getKey().startsWith(type + ":") && a != null && "0".equals(a[1])) {
                return true;
            }
        }
        return false;
    }

    private JsonArray errorQuestions(Backend.User u, String sectionId, String origin) {
        JsonArray out = new JsonArray();
        for (String q : errorsOf(u, sectionId, origin)) {
            out.add(entry(u, q, "0", u.errors.get(q)));
        }
        return out;
    }

    /** A redone wrong-book question: judged here; a wrong answer replaces the stored one, the question stays until removed. */
    private Object redo(Backend.Req r) {
        JsonObject q = b.question(r.s("id"));
        String given = r.s("answer").replace(",", "").trim();
        boolean right = !given.isEmpty() && given.equalsIgnoreCase(Backend.str(q, "answer"));
        if (!right && r.user.errors.containsKey(r.s("id"))) {
            r.user.errors.put(r.s("id"), given);
        }
        r.message = right ? "回答正确" : "回答错误";
        return "";
    }

    /** ErrorQuestionBean: {id, type, answer, question} with the user's answer and collect mark. */
    private JsonObject entry(Backend.User u, String qid, String type, String answer) {
        JsonObject q = b.question(qid).deepCopy();
        q.addProperty("user_answer", answer);
        q.addProperty("user_answer_right", "-1");
        q.addProperty("is_coll", isCollected(u, qid) ? "1" : "0");
        JsonObject e = new JsonObject();
        e.addProperty("id", qid);
        e.addProperty("type", type);
        e.addProperty("answer", answer);
        e.addProperty("fieldType", q.get("fieldType").getAsInt());
        e.add("question", q);
        return e;
    }

    private static boolean isCollected(Backend.User u, String qid) {
        for (Map.Entry<String, Boolean> c : u.collects.entrySet()) {
            if (c.getValue() && c.getKey().endsWith(":" + qid)) {
                return true;
            }
        }
        return false;
    }

    String sectionOf(String qid) {
        JsonElement q = b.byId("questions", qid);
        return q == null ? "" : Backend.str(q, "chapter_id");
    }

    String subjectOf(String qid) {
        JsonElement sec = b.byId("chapters", sectionOf(qid));
        return sec == null ? "" : Backend.str(sec, "subject_id");
    }

    // ---- favourites ------------------------------------------------------------------------

    /** Keys "type:qid" of the questions collected (and not taken back) in a subject, of one type or all ("-1"). */
    private List<String> collected(Backend.User u, String subjectId, String type) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, Boolean> c : new TreeMap<>(u.collects).entrySet()) {
            String[] k = c.getKey().split(":", 2);
            if (c.getValue() && subjectOf(k[1]).equals(subjectId) && ("-1".equals(type) || type.isEmpty() || k[0].equals(type))) {
                out.add(c.getKey());
            }
        }
        // the latest first
        out.sort((x, y) -> u.times.getOrDefault("c:" + y, "").compareTo(u.times.getOrDefault("c:" + x, "")));
        return out;
    }

    /** CollectBean: a page of {question, paper_name, created_at}. */
    private Object collects(Backend.Req r) {
        JsonArray rows = new JsonArray();
        for (String key : collected(r.user, r.s("subject_id"), r.s("type"))) {
            String qid = key.split(":", 2)[1];
            JsonObject row = new JsonObject();
            row.addProperty("created_at", r.user.times.getOrDefault("c:" + key, ""));
            JsonElement sec = b.byId("chapters", sectionOf(qid));
            row.addProperty("paper_name", sec == null ? "" : Backend.str(sec, "title"));
            row.add("question", entry(r.user, qid, key.split(":", 2)[0], "").get("question"));
            rows.add(row);
        }
        return Backend.page(rows, r.i("page", 1), PAGE_SIZE);
    }

    // ---- answer records --------------------------------------------------------------------

    /** The record type of an answer set "type:id": its type without a mode mark ("1e:3", a paper in exam mode, is "1"). */
    private static String typeOf(String set) {
        return set.split(":", 2)[0].replaceAll("\\D", "");
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The seed row of an answer set "type:id" (a section, paper, daily set, special set …), or null. */
    private JsonElement setRow(String set) {
        String[] k = set.split(":", 2);
        switch (typeOf(set)) {
            case "0":
            case "6":
                return b.byId("chapters", k[1]);
            case "8":
                JsonElement p = b.byId("papers", k[1]);
                return p != null && "2".equals(Backend.str(p, "type")) ? p : b.byId("mock", k[1]);
            case "2":
                return b.byId("mock", k[1]);
            case "5":
                return b.byId("daily", k[1]);
            case "7":
                return b.byId("random", k[1]);
            case "9":
            case "10":
                return b.byId("special", k[1]);
            default:
                return b.byId("papers", k[1]);
        }
    }

    private String setSubject(String set) {
        JsonElement row = setRow(set);
        return row == null ? "" : Backend.str(row, "subject_id");
    }

    /** QuestionRecordBean.DataBean of one answered set: totals from the seed, wrong count from the user's answers. */
    private JsonObject record(Backend.User u, String set) {
        String[] k = set.split(":", 2);
        JsonElement row = setRow(set);
        int total = typeOf(set).equals("0") || typeOf(set).equals("6") ? b.where("questions", "chapter_id", k[1]).size()
                : row != null && row.getAsJsonObject().has("questions") ? row.getAsJsonObject().getAsJsonArray("questions").size() : 0;
        int wrong = 0;
        for (String[] a : u.answers.get(set).values()) {
            wrong += "1".equals(a[1]) ? 0 : 1;
        }
        boolean ended = u.answers.get(set).size() >= total;
        JsonObject o = new JsonObject();
        o.addProperty("id", k[1]);
        o.addProperty("chapter_id", k[1]);
        o.addProperty("title", row == null ? "练习" : Backend.str(row, "title"));
        o.addProperty("created_at", u.times.getOrDefault(set, "").replaceAll(":\\d\\d$", ""));
        o.addProperty("date", row == null ? "" : Backend.str(row, "date"));
        o.addProperty("total", "" + total);
        o.addProperty("error", "" + wrong);
        o.addProperty("type", typeOf(set));
        o.addProperty("status", k[0].endsWith("e") ? "1" : "0"); // "1": taken in exam mode
        o.addProperty("ending", ended ? "1" : "0");
        return o;
    }

    // ---- VIP centre and shop ---------------------------------------------------------------

    /** VipBean: the column's VIP and PLUS packages and the user, who is never a member here. */
    private Object vip(Backend.Req r) {
        JsonObject user = new JsonObject();
        user.addProperty("id", r.user.id);
        user.addProperty("nickname", r.user.nickname);
        user.addProperty("headImgUrl", r.user.headImgUrl);
        user.addProperty("etime", "0");
        user.addProperty("ptime", "0");
        user.addProperty("status", "0");
        user.addProperty("total", "0");
        user.addProperty("svip", 0);
        JsonArray info = new JsonArray();
        JsonArray plus = new JsonArray();
        for (JsonElement v : b.where("vips", "column_id", r.s("column_id"))) {
            ("1".equals(Backend.str(v, "plus")) ? plus : info).add(v);
        }
        JsonElement column = null;
        for (JsonElement c : b.data.getAsJsonArray("columns")) {
            column = Backend.str(c, "column_id").equals(r.s("column_id")) ? c : column;
        }
        JsonObject o = new JsonObject();
        o.add("user", user);
        o.add("info", info);
        o.add("plus", plus);
        o.addProperty("column", column == null ? "" : Backend.str(column, "title"));
        return o;
    }

    /** WeiXinBean of an order that is created and never paid: WeChat Pay is billing. */
    private Object unpaidOrder(Backend.User u, String kind, JsonElement item) {
        String sn = "SN" + System.currentTimeMillis() + u.id;
        StandInServer.log("unpaid " + kind + " order " + sn + " of user " + u.id + ": " + Backend.str(item, "title"));
        JsonObject json = new JsonObject();
        json.addProperty("appid", "wx_standin");
        json.addProperty("partnerid", "standin");
        json.addProperty("prepayid", "prepay_" + sn);
        json.addProperty("package", "Sign=WXPay");
        json.addProperty("noncestr", Long.toHexString(sn.hashCode()));
        json.addProperty("timestamp", "" + System.currentTimeMillis() / 1000);
        // The fixed "unsigned" sign, appid and partnerid mean WeChat Pay turns down any payment
        // the app starts with this json. A real backend returns an order signed over these fields,
        // which the WeChat SDK can open.
        json.addProperty("sign", "unsigned");
        JsonObject o = new JsonObject();
        o.addProperty("order_sn", sn);
        o.addProperty("status", "0");
        o.add("json", json);
        return o;
    }

    /** ColumnListBean rows of an exam group: each exam with its public and professional subjects. */
    private JsonArray columnList(String parId) {
        JsonArray out = new JsonArray();
        for (JsonElement c : b.data.getAsJsonArray("columns")) {
            if (!parId.isEmpty() && !Backend.str(c, "par_id").equals(parId)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Backend.str(c, "column_id"));
            o.addProperty("column_id", Backend.str(c, "column_id"));
            o.addProperty("title", Backend.str(c, "title"));
            o.addProperty("ntitle", Backend.str(c, "title"));
            o.addProperty("thumb", Backend.str(c, "thumb"));
            JsonArray pub = new JsonArray();
            JsonArray sub = new JsonArray();
            for (JsonElement s : b.where("subjects", "column_id", Backend.str(c, "column_id"))) {
                ("public".equals(Backend.str(s, "kind")) ? pub : sub).add(s);
            }
            o.add("public", pub);
            o.add("subject", sub);
            out.add(o);
        }
        return out;
    }

    /**
     * GoodsCourseListBean of a goods item: a package lists the goods it holds; a course item lists
     * the video courses of its exam, with their handouts as downloads.
     */
    private JsonObject goodsCourses(String id) {
        JsonElement pack = b.byId("packages", id);
        JsonElement goods = pack != null ? pack : b.byId("goods", id);
        if (goods == null) {
            throw new Backend.Fail(400, "商品不存在");
        }
        JsonArray packs = new JsonArray();
        for (String gid : pack == null ? new String[0] : Backend.str(pack, "packs").split("\\|")) {
            JsonElement g = b.byId("goods", gid);
            if (g != null) {
                JsonObject c = g.getAsJsonObject().deepCopy();
                c.addProperty("pack_id", id);
                packs.add(c);
            }
        }
        JsonArray courses = new JsonArray();
        JsonArray downloads = new JsonArray();
        int videos = 0;
        int minutes = 0;
        for (JsonElement c : pack != null ? new JsonArray() : b.where("courses", "column_id", Backend.str(goods, "column_id"))) {
            JsonObject o = new JsonObject();
            for (String key : new String[]{"id", "column_id", "subject_id", "title", "thumb", "price", "money", "column_name"}) {
                o.addProperty(key, Backend.str(c, key));
            }
            o.addProperty("pack_id", "0");
            o.addProperty("is_free", "0");
            o.addProperty("is_buy", Backend.str(goods, "is_buy"));
            o.addProperty("teacher_id", "");
            o.addProperty("pattern_id", "1");
            courses.add(o);
            for (JsonElement v : c.getAsJsonObject().getAsJsonArray("videos")) {
                videos++;
                minutes += Integer.parseInt(Backend.str(v, "duration").split(":")[0]);
            }
            downloads.addAll(b.where("handouts", "course_id", Backend.str(c, "id")));
        }
        JsonObject o = new JsonObject();
        o.addProperty("total", "" + videos);
        o.addProperty("times", minutes + "分钟");
        o.add("package", packs);
        o.add("course", courses);
        o.add("downloads", downloads);
        return o;
    }
}
