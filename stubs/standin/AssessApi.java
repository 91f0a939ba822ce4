package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import static standin.Backend.str;

/**
 * Stand-in endpoints of the score estimate (估分: each user's grades kept per question, the result
 * summed from them), the predicted papers and study materials, the 万人模考 list and the AI daily
 * challenge (answers judged by setExerciseRecord against the stored ones, submit, clear, ranking).
 */
final class AssessApi {
    /** Question type of the app → GuFenQuestionBan / GuFenResultBean counters. */
    private static final String[] TYPES = {"1", "2", "3", "4"};
    private static final String[] COUNTS = {"radio", "checkbox", "textarea", "indefinite"};
    private static final String[] SCORES = {"radio_score", "check_score", "textarea_score", "indefinite_score"};

    private AssessApi() {
    }

    static void register(Backend b) {
        // score estimate
        b.open.put("getDefaultColumn", r -> defaultColumn(b));
        b.needUser.put("getEstimate", r -> estimateList(b, r));
        b.needUser.put("getEstimateDetails", r -> estimateDetails(b, r));
        b.needUser.put("setUsersEstimate", r -> grade(b, r));
        b.needUser.put("setEstimateResult", r -> {
            estimate(b, r.s("eid"));
            if (!r.user.estimates.containsKey(r.s("eid"))) {
                throw new Backend.Fail(400, "请先估分再提交");
            }
            r.user.estimatesDone.add(r.s("eid"));
            r.message = "提交成功";
            return "";
        });
        b.needUser.put("getUsersResult", r -> result(b, r));
        b.needUser.put("setClearEstimate", r -> {
            estimate(b, r.s("eid"));
            r.user.estimates.remove(r.s("eid"));
            r.user.estimatesDone.remove(r.s("eid"));
            JsonObject o = new JsonObject();
            o.addProperty("eid", r.s("eid"));
            return o;
        });
        b.open.put("getEstimateShare", r -> {
            JsonElement c = b.first("columns", "column_id", r.s("column_id"));
            if (c == null) {
                throw new Backend.Fail(400, "专业不存在");
            }
            JsonObject o = new JsonObject();
            o.addProperty("share_thumb", str(c, "thumb"));
            o.addProperty("share_title", str(c, "title") + "考后估分，快来估一估你的成绩");
            return o;
        });
        // predicted papers and study materials
        b.open.put("getAllSubject", r -> b.where("subjects", "column_id", r.s("column_id")));
        b.open.put("getExamList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement p : b.where("papers", "column_id", r.s("column_id"))) {
                if ("0".equals(str(p, "type")) && inSubject(p, r.s("subject_id"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("id", str(p, "id"));
                    o.addProperty("title", str(p, "title"));
                    o.addProperty("nums", "" + p.getAsJsonObject().getAsJsonArray("questions").size());
                    out.add(o);
                }
            }
            return out;
        });
        for (JsonElement k : b.data.getAsJsonArray("knowledge")) {
            file(b, k);
            for (JsonElement c : k.getAsJsonObject().getAsJsonArray("know")) {
                file(b, c);
            }
        }
        b.open.put("getKnowledge", r -> {
            JsonArray rows = new JsonArray();
            for (JsonElement k : b.where("knowledge", "column_id", r.s("column_id"))) {
                if (inSubject(k, r.s("subject_id"))) {
                    JsonObject o = k.getAsJsonObject().deepCopy();
                    o.remove("content");
                    rows.add(o);
                }
            }
            return Backend.page(rows, r.i("page", 1), 10);
        });
        b.needUser.put("getKnowledgeList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement k : knowledge(b, r.s("id")).getAsJsonArray("know")) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(k, "id"));
                o.addProperty("title", str(k, "title"));
                out.add(o);
            }
            return out;
        });
        b.needUser.put("getKnowledgeCate", r -> knowledge(b, r.s("id")));
        b.needUser.put("getKnowledgeDetails", r -> {
            for (JsonElement k : b.data.getAsJsonArray("knowledge")) {
                for (JsonElement c : k.getAsJsonObject().getAsJsonArray("know")) {
                    if (str(c, "id").equals(r.s("id"))) {
                        knowledge(b, str(k, "id"));
                        return c;
                    }
                }
            }
            throw new Backend.Fail(400, "资料不存在");
        });
        // 万人模考
        b.needUser.put("getThousand", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement m : b.where("mock", "column_id", r.s("column_id"))) {
                if (inSubject(m, r.s("subject_id"))) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"id", "title", "click", "is_start", "urls"}) {
                        o.addProperty(k, str(m, k));
                    }
                    o.addProperty("urls_time", str(m, "times"));
                    o.addProperty("is_do", r.user.answers.containsKey("8:" + str(m, "id")) ? "1" : "0");
                    // my rank and score as the contest's own page (getThousandDetail) ranks them
                    Backend.Handler detail = b.needUser.get("getThousandDetail");
                    JsonObject my = detail == null ? new JsonObject() : StandInServer.GSON.toJsonTree(
                            detail.handle(new Backend.Req(Map.of("id", str(m, "id")), r.user))).getAsJsonObject().getAsJsonObject("myrank");
                    o.addProperty("rank", my.has("rank") ? str(my, "rank") : "--");
                    o.addProperty("score", my.has("score") ? str(my, "score") : "--");
                    out.add(o);
                }
            }
            return out;
        });
        // AI daily challenge
        b.needUser.put("getEveryDay", r -> everyDay(b, r));
        b.needUser.put("getEveryDayList", r -> everyDayList(b, r));
        b.needUser.put("setEverySubmit", r -> {
            JsonObject set = daily(b, r.s("id"));
            Map<String, String[]> mine = r.user.answers.getOrDefault("5:" + r.s("id"), Collections.emptyMap());
            int left = set.getAsJsonArray("questions").size() - mine.size();
            if (left > 0) {
                throw new Backend.Fail(400, "还有" + left + "道题未作答");
            }
            r.user.dailyDone.add(r.s("id"));
            r.message = "提交成功，答对" + rights(mine) + "题，共" + mine.size() + "题";
            return "";
        });
        b.needUser.put("setEveryClear", r -> {
            daily(b, r.s("id"));
            r.user.answers.remove("5:" + r.s("id"));
            r.user.dailyDone.remove(r.s("id"));
            return "";
        });
        b.needUser.put("getEveryRang", r -> ranking(b, r.user));
    }

    private static boolean inSubject(JsonElement row, String subjectId) {
        return subjectId.isEmpty() || "0".equals(subjectId) || str(row, "subject_id").equals(subjectId);
    }

    private static int rights(Map<String, String[]> answers) {
        int n = 0;
        for (String[] a : answers.values()) {
            n += "1".equals(a[1]) ? 1 : 0;
        }
        return n;
    }

    private static String num(double d) {
        return d == Math.floor(d) ? "" + (long) d : "" + d;
    }

    // ---- score estimate ---------------------------------------------------------------------

    private static JsonObject defaultColumn(Backend b) {
        JsonArray all = b.data.getAsJsonArray("estimates");
        JsonElement c = b.first("columns", "column_id", str(all.get(0), "column_id"));
        JsonObject o = new JsonObject();
        o.addProperty("column_id", str(c, "column_id"));
        o.addProperty("class_id", str(c, "par_id"));
        o.addProperty("column_title", str(c, "title"));
        return o;
    }

    private static JsonObject estimate(Backend b, String id) {
        JsonElement e = b.byId("estimates", id);
        if (e == null) {
            throw new Backend.Fail(400, "估分试卷不存在");
        }
        return e.getAsJsonObject();
    }

    private static Object estimateList(Backend b, Backend.Req r) {
        JsonObject o = new JsonObject();
        o.add("subject", b.where("subjects", "column_id", r.s("column_id")));
        JsonArray list = new JsonArray();
        for (JsonElement e : b.where("estimates", "column_id", r.s("column_id"))) {
            if (inSubject(e, r.s("subject_id"))) {
                JsonObject row = new JsonObject();
                for (String k : new String[]{"id", "title", "urls", "urls_time"}) {
                    row.addProperty(k, str(e, k));
                }
                String id = str(e, "id");
                row.addProperty("nums", e.getAsJsonObject().getAsJsonArray("questions").size());
                row.addProperty("ending", r.user.estimatesDone.contains(id) ? 2 : r.user.estimates.containsKey(id) ? 1 : 0);
                row.addProperty("click", "" + participants(b, e));
                list.add(row);
            }
        }
        o.add("estimate", list);
        return o;
    }

    /** Seed count plus the users here who submitted this estimate. */
    private static int participants(Backend b, JsonElement e) {
        int n = Integer.parseInt(str(e, "click"));
        for (Backend.User u : b.usersByPhone.values()) {
            n += u.estimatesDone.contains(str(e, "id")) ? 1 : 0;
        }
        return n;
    }

    private static JsonObject item(JsonObject e, String qid) {
        for (JsonElement q : e.getAsJsonArray("questions")) {
            if (str(q, "qid").equals(qid)) {
                return q.getAsJsonObject();
            }
        }
        throw new Backend.Fail(400, "该题不在本次估分中");
    }

    private static Object estimateDetails(Backend b, Backend.Req r) {
        String id = r.s("id");
        JsonObject e = estimate(b, id);
        Map<String, String[]> mine = r.user.estimates.getOrDefault(id, Collections.emptyMap());
        int[] counts = new int[TYPES.length];
        double score = 0;
        JsonArray qs = new JsonArray();
        for (JsonElement it : e.getAsJsonArray("questions")) {
            JsonObject q = b.question(str(it, "qid")).deepCopy();
            String[] g = mine.get(str(q, "id"));
            q.addProperty("p_id", id);
            q.addProperty("fen", it.getAsJsonObject().get("fen").getAsDouble());
            q.addProperty("content", str(q, "desc"));
            q.addProperty("answer_status", g == null ? "" : g[0]);
            q.addProperty("answer_score", g == null ? "0" : g[1]);
            counts[Math.max(0, Arrays.asList(TYPES).indexOf(str(q, "type")))]++;
            score += g == null ? 0 : Double.parseDouble(g[1]);
            qs.add(q);
        }
        JsonObject o = new JsonObject();
        for (int t = 0; t < TYPES.length; t++) {
            o.addProperty(COUNTS[t], counts[t]);
        }
        o.addProperty("score", score);
        o.addProperty("doNum", mine.size());
        o.add("question", qs);
        return o;
    }

    /** One question graded by the user: 0 right (full marks), 1 wrong, 3 unsure (no marks), 2 own score. */
    private static Object grade(Backend b, Backend.Req r) {
        JsonObject e = estimate(b, r.s("eid"));
        double fen = item(e, r.s("qid")).get("fen").getAsDouble();
        double score;
        switch (r.s("status")) {
            case "0":
                score = fen;
                break;
            case "1":
            case "3":
                score = 0;
                break;
            case "2":
                try {
                    score = Double.parseDouble(r.s("score"));
                } catch (NumberFormatException ex) {
                    score = -1;
                }
                if (score < 0 || score > fen) {
                    throw new Backend.Fail(400, "分数应在0到" + num(fen) + "分之间");
                }
                break;
            default:
                throw new Backend.Fail(400, "估分状态错误");
        }
        r.user.estimates.computeIfAbsent(r.s("eid"), k -> new LinkedHashMap<>())
                .put(r.s("qid"), new String[]{r.s("status"), num(score)});
        r.user.estimatesDone.remove(r.s("eid"));
        r.message = "保存成功";
        return "";
    }

    private static Object result(Backend b, Backend.Req r) {
        String id = r.s("eid");
        JsonObject e = estimate(b, id);
        Map<String, String[]> mine = r.user.estimates.getOrDefault(id, Collections.emptyMap());
        int[] counts = new int[TYPES.length];
        double[] scores = new double[TYPES.length];
        double total = 0;
        for (JsonElement it : e.getAsJsonArray("questions")) {
            int t = Math.max(0, Arrays.asList(TYPES).indexOf(str(b.question(str(it, "qid")), "type")));
            String[] g = mine.get(str(it, "qid"));
            counts[t]++;
            scores[t] += g == null ? 0 : Double.parseDouble(g[1]);
            total += g == null ? 0 : Double.parseDouble(g[1]);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(id));
        // the result screen shows click + id as the number of participants
        o.addProperty("click", participants(b, e) - Integer.parseInt(id));
        o.addProperty("column_id", str(e, "column_id"));
        o.addProperty("title", str(e, "title"));
        o.addProperty("score", num(total));
        o.addProperty("total_nums", e.getAsJsonArray("questions").size());
        o.addProperty("do", mine.size());
        for (int t = 0; t < TYPES.length; t++) {
            o.addProperty(COUNTS[t], counts[t]);
            o.addProperty(SCORES[t], num(scores[t]));
        }
        return o;
    }

    // ---- study materials --------------------------------------------------------------------

    /** The PDF of a material, served at its urls (…/file/name). */
    private static void file(Backend b, JsonElement row) {
        String url = str(row, "urls");
        if (url.contains("/file/")) {
            b.files.put(url.substring(url.indexOf("/file/") + 6), VideoApi.pdf(str(row, "title")));
        }
    }

    /** A material the user may open: free ones only (VIP is off, paid orders stay unpaid). */
    private static JsonObject knowledge(Backend b, String id) {
        JsonElement k = b.byId("knowledge", id);
        if (k == null) {
            throw new Backend.Fail(400, "资料不存在");
        }
        int free = k.getAsJsonObject().get("is_free").getAsInt();
        if (free == 1) {
            throw new Backend.Fail(400, "开通VIP后可查看该资料");
        }
        if (free == 2) {
            throw new Backend.Fail(400, "购买后可查看该资料");
        }
        return k.getAsJsonObject();
    }

    // ---- AI daily challenge -----------------------------------------------------------------

    /** The daily set of a column and subject for a day ("" = today): its id is "set_date". */
    private static String dailyId(Backend b, Backend.Req r) {
        for (JsonElement d : b.where("daily", "column_id", r.s("column_id"))) {
            if (str(d, "subject_id").equals(r.s("subject_id"))) {
                return str(d, "id") + "_" + (r.s("date").isEmpty() ? LocalDate.now().toString() : LocalDate.parse(r.s("date")).toString());
            }
        }
        throw new Backend.Fail(400, "该科目暂无每日一练");
    }

    private static JsonObject daily(Backend b, String dailyId) {
        int at = dailyId.indexOf('_');
        JsonElement d = at < 0 ? null : b.byId("daily", dailyId.substring(0, at));
        if (d == null) {
            throw new Backend.Fail(400, "每日一练不存在");
        }
        return d.getAsJsonObject();
    }

    private static Object everyDay(Backend b, Backend.Req r) {
        String id = dailyId(b, r);
        Map<String, String[]> mine = r.user.answers.get("5:" + id);
        int ever = 0;
        int today = 0;
        int rangSum = 0;
        for (Backend.User u : b.usersByPhone.values()) {
            boolean any = false;
            for (String d : u.dailyDone) {
                any |= d.startsWith(id.substring(0, id.indexOf('_') + 1));
            }
            ever += any ? 1 : 0;
            if (u.dailyDone.contains(id)) {
                today++;
                rangSum += rang(u.answers.get("5:" + id));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("daily_id", id);
        o.addProperty("status", r.user.dailyDone.contains(id) ? 1 : mine != null ? 2 : 0);
        o.addProperty("right_rang", "" + rang(mine));
        o.addProperty("avg_rang", "" + (today == 0 ? 0 : rangSum / today));
        o.addProperty("count", "" + ever);
        o.addProperty("total_number", "" + today);
        JsonArray week = new JsonArray();
        String[] names = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        for (int i = 6; i >= 0; i--) {
            LocalDate d = LocalDate.now().minusDays(i);
            JsonObject w = new JsonObject();
            w.addProperty("date", d.toString());
            w.addProperty("short_date", d.getMonthValue() + "." + d.getDayOfMonth());
            w.addProperty("week", i == 0 ? "今天" : names[d.getDayOfWeek().getValue() - 1]);
            w.addProperty("flag", false);
            week.add(w);
        }
        o.add("week", week);
        return o;
    }

    private static int rang(Map<String, String[]> answers) {
        return answers == null || answers.isEmpty() ? 0 : rights(answers) * 100 / answers.size();
    }

    private static Object everyDayList(Backend b, Backend.Req r) {
        String id = dailyId(b, r);
        JsonArray info = new JsonArray();
        int last = -1;
        JsonArray qids = daily(b, id).getAsJsonArray("questions");
        for (int n = 0; n < qids.size(); n++) {
            JsonObject q = b.question(qids.get(n).getAsString()).deepCopy();
            int[] stats = b.answerStats(str(q, "id"));
            q.addProperty("total", "" + stats[0]);
            q.addProperty("error", "" + stats[1]);
            q.addProperty("content", str(q, "desc"));
            q.addProperty("is_coll", r.user.collects.getOrDefault("0:" + str(q, "id"), false) ? "1" : "0");
            String[] a = Backend.answerOf(r.user, "5:" + id, str(q, "id"));
            last = a == null && last < 0 ? n : last;
            JsonObject row = new JsonObject();
            row.addProperty("id", str(q, "id"));
            row.addProperty("question_id", str(q, "id"));
            row.addProperty("daily_id", id);
            row.addProperty("user_answer", a == null ? "" : a[0]);
            row.addProperty("user_answer_right", a == null ? "-1" : a[1]);
            row.add("question", q);
            info.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("daily_id", id);
        o.addProperty("last_id", Math.max(last, 0));
        o.add("info", info);
        return o;
    }

    /** Users by the days they took the challenge: nums = current run of days, total = all days. */
    private static Object ranking(Backend b, Backend.User me) {
        List<Backend.User> users = new ArrayList<>();
        for (Backend.User u : b.usersByPhone.values()) {
            if (!days(u).isEmpty()) {
                users.add(u);
            }
        }
        users.sort((x, y) -> days(y).size() - days(x).size());
        JsonArray rows = new JsonArray();
        for (Backend.User u : users) {
            rows.add(rankRow(u));
        }
        JsonObject o = new JsonObject();
        o.addProperty("level", "" + (users.indexOf(me) + 1));
        o.add("rank", rankRow(me));
        o.add("users", rows);
        return o;
    }

    private static Set<LocalDate> days(Backend.User u) {
        Set<LocalDate> days = new TreeSet<>();
        for (String d : u.dailyDone) {
            days.add(LocalDate.parse(d.substring(d.indexOf('_') + 1)));
        }
        return days;
    }

    private static JsonObject rankRow(Backend.User u) {
        Set<LocalDate> days = days(u);
        int run = 0;
        for (LocalDate d = LocalDate.now(); days.contains(d); d = d.minusDays(1)) {
            run++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("username", u.nickname);
        o.addProperty("headImgUrl", u.headImgUrl);
        o.addProperty("nums", "" + run);
        o.addProperty("total", "" + days.size());
        return o;
    }
}
