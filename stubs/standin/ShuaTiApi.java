/*
 * Registers the chapter-drill and key-point endpoints by name in Backend's open and needUser
 * handler maps, each lambda taking its fields from the request and passing them to one method
 * here. A drill section is read from chapters and its questions from questions, and each question
 * is annotated with the user's answers stored under "6:" plus the section id. Key-point sets live
 * in points and their items in point_items. A user's mark on an item ("0" or "1") is kept in
 * pointMarks, and state() gives "-1" for an unmarked item or a missing user, so the set page,
 * detail, list and report all count from the same three values. Sets whose is_free is "1" show as
 * locked on the set page, and the detail endpoint refuses them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in endpoints of the 千题集训 chapter drill and the 考点速记 key points. Drill progress is
 * computed from the user's stored answers of type 6 ({@link Backend.User#answers}, "6:section");
 * a key point's mark (记住了 "1" / 再复习 "0") is stored per user in {@link Backend.User#pointMarks}.
 * VIP is billing: locked sections and PLUS sets stay locked.
 */
final class ShuaTiApi {
    /** The answer-set type CommonAnswerActivity uses for the chapter drill. */
    private static final String DRILL = "6";

    private final Backend b;

    private ShuaTiApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        ShuaTiApi s = new ShuaTiApi(b);
        b.open.put("getThousandChapter", r -> b.chapterList(r.user, r.s("subject_id"), DRILL));
        b.needUser.put("getThousandQuestion", r -> s.drillQuestions(r.user, r.s("chapter_id")));
        b.open.put("getPoints", s::points);
        b.needUser.put("getPointsDetail", r -> s.pointDetail(r.user, r.s("id"), r.s("points_id")));
        b.needUser.put("setPointStatus", s::mark);
        b.needUser.put("getPointsList", r -> s.pointList(r.user, r.s("id")));
        b.needUser.put("delPointsList", r -> {
            for (JsonElement p : s.items(r.s("id"))) {
                r.user.pointMarks.remove(Backend.str(p, "id"));
            }
            r.message = "记录已清除";
            return "";
        });
        b.needUser.put("getPointsReport", r -> s.report(r.user, r.s("id")));
        b.open.put("getPointsGoods", r -> {
            JsonObject o = new JsonObject();
            o.add("info", s.pdf(s.set(r.s("id"))));
            o.add("goods", b.where("goods", "column_id", r.s("column_id")));
            return o;
        });
    }

    // ---- chapter drill --------------------------------------------------------------------

    /** ChapterQuestionBean of one drill section: every question, with the user's stored answers. */
    private JsonObject drillQuestions(Backend.User u, String sectionId) {
        JsonElement section = b.byId("chapters", sectionId);
        if (section == null || "0".equals(Backend.str(section, "par_id"))) {
            throw new Backend.Fail(400, "章节不存在");
        }
        if (!"0".equals(Backend.str(section, "is_free"))) {
            throw new Backend.Fail(400, "该试题需要解锁");
        }
        JsonArray qs = b.where("questions", "chapter_id", sectionId);
        JsonArray lists = new JsonArray();
        int done = 0;
        int lastId = -1;
        for (int n = 0; n < qs.size(); n++) {
            JsonObject q = qs.get(n).getAsJsonObject().deepCopy();
            String[] a = Backend.answerOf(u, DRILL + ":" + sectionId, Backend.str(q, "id"));
            done += a == null ? 0 : 1;
            if (a == null && lastId < 0) {
                lastId = n;
            }
            q.addProperty("number", n + 1);
            q.addProperty("user_answer", a == null ? "" : a[0]);
            q.addProperty("user_answer_right", a == null ? "-1" : a[1]);
            q.addProperty("is_coll", u.collects.getOrDefault(DRILL + ":" + Backend.str(q, "id"), false) ? "1" : "0");
            lists.add(q);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", sectionId);
        o.addProperty("title", Backend.str(section, "title"));
        o.addProperty("nums", "" + qs.size());
        o.addProperty("total", qs.size());
        o.addProperty("do", done);
        o.addProperty("last_id", Math.max(lastId, 0));
        o.add("lists", lists);
        return o;
    }

    // ---- key points -----------------------------------------------------------------------

    private JsonElement set(String id) {
        JsonElement s = b.byId("points", id);
        if (s == null) {
            throw new Backend.Fail(400, "考点不存在");
        }
        return s;
    }

    private JsonArray items(String setId) {
        set(setId);
        return b.where("point_items", "points_id", setId);
    }

    /** A point's state for the list: "-1" not studied, "0" to review, "1" learned. */
    private static String state(Backend.User u, JsonElement item) {
        return u == null ? "-1" : u.pointMarks.getOrDefault(Backend.str(item, "id"), "-1");
    }

    /** PointsBean: a page of the sets of a subject whose title holds the keyword. */
    private Object points(Backend.Req r) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.where("points", "column_id", r.s("column_id"))) {
            if (!Backend.str(e, "subject_id").equals(r.s("subject_id")) || !Backend.str(e, "title").contains(r.s("keyword"))) {
                continue;
            }
            boolean started = false;
            for (JsonElement p : items(Backend.str(e, "id"))) {
                started |= !"-1".equals(state(r.user, p));
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", Backend.str(e, "id"));
            row.addProperty("title", Backend.str(e, "title"));
            // 1 locked (PLUS: nobody is VIP here), 2 studied before, 0 not started
            row.addProperty("is_free", "1".equals(Backend.str(e, "is_free")) ? 1 : started ? 2 : 0);
            rows.add(row);
        }
        return Backend.page(rows, r.i("page", 1), 10);
    }

    /** PointsDetails: one point of a set ("0" or unknown: the first one not learned yet). */
    private JsonObject pointDetail(Backend.User u, String setId, String pointId) {
        if ("1".equals(Backend.str(set(setId), "is_free"))) {
            throw new Backend.Fail(400, "该资料需要您成为PLUS会员才能解锁！");
        }
        JsonArray items = items(setId);
        if (items.size() == 0) {
            throw new Backend.Fail(400, "暂无考点");
        }
        int at = -1;
        int firstOpen = -1;
        int[] counts = new int[3];
        for (int i = 0; i < items.size(); i++) {
            String st = state(u, items.get(i));
            counts[Integer.parseInt(st) + 1]++;
            at = Backend.str(items.get(i), "id").equals(pointId) ? i : at;
            firstOpen = firstOpen < 0 && !"1".equals(st) ? i : firstOpen;
        }
        at = at >= 0 ? at : Math.max(firstOpen, 0);
        JsonElement item = items.get(at);
        JsonObject info = item.getAsJsonObject().deepCopy();
        // the screen shows the prompt ("0") until the point is learned
        info.addProperty("is_learning", "1".equals(state(u, item)) ? "1" : "0");
        JsonObject base = new JsonObject();
        base.addProperty("pages", at + 1);
        base.addProperty("total", items.size());
        base.addProperty("didnot", "" + counts[0]);
        base.addProperty("learning", "" + counts[1]);
        base.addProperty("finish", "" + counts[2]);
        base.addProperty("prv", Backend.str(items.get(Math.max(at - 1, 0)), "id"));
        base.addProperty("next", Backend.str(items.get(Math.min(at + 1, items.size() - 1)), "id"));
        JsonObject o = new JsonObject();
        o.add("info", info);
        o.add("base", base);
        return o;
    }

    /** setPointStatus: status "1" 记住了, "0" 再复习, stored for this user. */
    private Object mark(Backend.Req r) {
        JsonElement item = b.byId("point_items", r.s("id"));
        if (item == null) {
            throw new Backend.Fail(400, "考点不存在");
        }
        if (!r.s("status").equals("0") && !r.s("status").equals("1")) {
            throw new Backend.Fail(400, "状态错误");
        }
        r.user.pointMarks.put(Backend.str(item, "id"), r.s("status"));
        r.message = "1".equals(r.s("status")) ? "已记住" : "已加入复习";
        return "";
    }

    /** List of PointListBean: the set's points with this user's marks. */
    private JsonArray pointList(Backend.User u, String setId) {
        JsonArray out = new JsonArray();
        for (JsonElement p : items(setId)) {
            JsonObject row = new JsonObject();
            row.addProperty("id", Backend.str(p, "id"));
            row.addProperty("points_id", setId);
            row.addProperty("title", Backend.str(p, "title"));
            row.addProperty("is_learning", state(u, p));
            out.add(row);
        }
        return out;
    }

    /** PointsReportBean: counts of not studied, learned and to-review points, and the set's PDF. */
    private JsonObject report(Backend.User u, String setId) {
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        counts.put("-1", 0);
        counts.put("1", 0);
        counts.put("0", 0);
        for (JsonElement p : items(setId)) {
            counts.merge(state(u, p), 1, Integer::sum);
        }
        String[] names = {"未学", "已学会", "再复习"};
        JsonArray data = new JsonArray();
        int i = 0;
        for (int n : counts.values()) {
            JsonObject e = new JsonObject();
            e.addProperty("name", names[i++]);
            e.addProperty("value", n);
            data.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("info", pdf(set(setId)));
        return o;
    }

    private static JsonObject pdf(JsonElement set) {
        JsonObject info = new JsonObject();
        info.addProperty("urls", Backend.str(set, "pdf"));
        info.addProperty("title", Backend.str(set, "title"));
        info.addProperty("size", Backend.str(set, "size"));
        return info;
    }
}
