package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static standin.Backend.str;

/**
 * Stand-in endpoints of "my courses": the columns, free courses and bought courses of a user, a
 * course's videos by year with the user's listening progress, the progress reports, and a course's
 * handouts (served as small PDF files under /file/). Courses are bought through orders, which stay
 * unpaid here (billing), so only free courses ("is_free" "1") are the user's to watch.
 */
final class VideoApi {
    private final Backend b;
    /** User id → video id → seconds listened (the last reported position). */
    private final Map<String, Map<String, Integer>> listens = new HashMap<>();
    /** User id → the video listened to last. */
    private final Map<String, String> lastVideo = new HashMap<>();

    private VideoApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        VideoApi v = new VideoApi(b);
        b.needUser.put("getMyColumn", r -> v.myColumns());
        b.needUser.put("getFreeCourse", r -> v.freeCourses(r.s("column_id")));
        // Paid orders are billing: none is ever paid, so the bought courses and packages are none.
        b.needUser.put("getMyCourse", r -> Backend.page(new JsonArray(), r.i("page", 1), 10));
        b.needUser.put("getCourseVideo", v::courseVideo);
        b.needUser.put("setCourseListen", v::listen);
        b.needUser.put("getMyDownload", r -> v.handouts(r.s("course_id"), "0", r.s("class_id")));
        b.needUser.put("getOrderDownload", r -> v.handouts(r.s("id"), "1", ""));
        for (JsonElement h : b.data.getAsJsonArray("handouts")) {
            b.files.put("handout-" + str(h, "id") + ".pdf", pdf(str(h, "title")));
        }
    }

    /** The columns that have courses, as the tabs of "my courses". */
    private JsonArray myColumns() {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonElement c : b.data.getAsJsonArray("courses")) {
            JsonElement col = b.first("columns", "column_id", str(c, "column_id"));
            if (col != null && !out.containsKey(str(c, "column_id"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", col.getAsJsonObject().get("column_id").getAsInt());
                o.addProperty("column_id", col.getAsJsonObject().get("column_id").getAsInt());
                o.addProperty("column_name", str(col, "title"));
                o.addProperty("title", str(col, "title"));
                out.put(str(c, "column_id"), o);
            }
        }
        JsonArray a = new JsonArray();
        out.values().forEach(a::add);
        return a;
    }

    /** MyOrderBean.DataBean rows of the column's free courses, with their video and handout counts. */
    private JsonArray freeCourses(String columnId) {
        JsonArray a = new JsonArray();
        for (JsonElement c : b.where("courses", "column_id", columnId)) {
            if (!"1".equals(str(c, "is_free"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", str(c, "id"));
            o.addProperty("title", str(c, "title"));
            o.addProperty("thumb", str(c, "thumb"));
            JsonElement subject = b.byId("subjects", str(c, "subject_id"));
            o.addProperty("subject", subject == null ? "" : str(subject, "title"));
            o.addProperty("column_name", str(c, "column_name"));
            o.addProperty("total", "" + c.getAsJsonObject().getAsJsonArray("videos").size());
            o.addProperty("download", "" + handouts(str(c, "id"), "0", "").size());
            o.addProperty("download_err", "" + handouts(str(c, "id"), "1", "").size());
            a.add(o);
        }
        return a;
    }

    private JsonObject course(String id) {
        JsonElement c = b.byId("courses", id);
        if (c == null) {
            throw new Backend.Fail(400, "课程不存在");
        }
        return c.getAsJsonObject();
    }

    /**
     * YearVideoBean list: the course's videos grouped by year (newest first). Each video carries
     * the user's position (jump_time, listen_rate) and whether it may be watched (is_buy "0": the
     * course is free or the video is a free trial, status "0"). The year holding the video
     * listened to last is marked last_years "1" with that video_id.
     */
    private JsonArray courseVideo(Backend.Req r) {
        JsonObject c = course(r.s("id"));
        boolean free = "1".equals(str(c, "is_free"));
        Map<String, Integer> mine = listens.getOrDefault(r.user.id, new HashMap<>());
        String last = lastVideo.get(r.user.id);
        Map<String, JsonObject> years = new java.util.TreeMap<>(java.util.Comparator.reverseOrder());
        for (JsonElement e : c.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            String year = v.has("years") ? str(v, "years") : "2025";
            v.addProperty("years", year);
            v.addProperty("course_id", str(c, "id"));
            v.addProperty("course_name", str(c, "title"));
            v.addProperty("type", "0");
            String status = v.has("status") ? str(v, "status") : "1";
            v.addProperty("status", status);
            v.addProperty("is_buy", free || "0".equals(status) ? "0" : "1");
            if (!v.has("teacher_id")) {
                v.addProperty("teacher_id", "1");
                v.addProperty("teacher_name", "");
            }
            int times = seconds(str(v, "duration"));
            int at = mine.getOrDefault(str(v, "id"), 0);
            v.addProperty("times", times);
            v.addProperty("jump_time", at);
            v.addProperty("listen_rate", "" + (times == 0 ? 0 : Math.min(100, at * 100 / times)));
            JsonObject y = years.computeIfAbsent(year, k -> {
                JsonObject o = new JsonObject();
                o.addProperty("years", k);
                o.addProperty("last_years", "0");
                o.addProperty("video_id", "0");
                o.add("video", new JsonArray());
                return o;
            });
            if (str(v, "id").equals(last)) {
                y.addProperty("last_years", "1");
                y.addProperty("video_id", last);
            }
            y.getAsJsonArray("video").add(v);
        }
        JsonArray a = new JsonArray();
        years.values().forEach(a::add);
        return a;
    }

    /** A listening report: the position reached in one video of a course the user may watch. */
    private Object listen(Backend.Req r) {
        JsonObject c = course(r.s("course_id"));
        for (JsonElement v : c.getAsJsonArray("videos")) {
            if (str(v, "id").equals(r.s("video_id"))) {
                int time = Math.max(0, r.i("time", 0));
                listens.computeIfAbsent(r.user.id, k -> new HashMap<>()).put(r.s("video_id"), time);
                lastVideo.put(r.user.id, r.s("video_id"));
                return "";
            }
        }
        throw new Backend.Fail(400, "视频不存在");
    }

    /**
     * MindMapBean rows of a course's handouts of one kind ("0" with the course, "1" supplements),
     * filtered by the chosen chips: "1" 2025, "2" 2024, "3" print edition, "4" original.
     */
    private JsonArray handouts(String courseId, String kind, String chips) {
        java.util.List<String> chosen = java.util.Arrays.asList(chips.split(","));
        JsonArray a = new JsonArray();
        for (JsonElement h : b.where("handouts", "course_id", courseId)) {
            String year = str(h, "years");
            boolean print = "1".equals(str(h, "print"));
            if (!str(h, "kind").equals(kind)
                    || chosen.contains("1") && !year.equals("2025") || chosen.contains("2") && !year.equals("2024")
                    || chosen.contains("3") && !print || chosen.contains("4") && print) {
                continue;
            }
            a.add(h);
        }
        return a;
    }

    private static int seconds(String duration) {
        int s = 0;
        for (String part : duration.split("[:-]")) {
            try {
                s = s * 60 + Integer.parseInt(part.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return s;
    }

    /** A one-page PDF whose text is the handout's title (ASCII only, as the base fonts hold). */
    static byte[] pdf(String title) {
        String text = "Handout " + title.replaceAll("[^ -~]", "").replace("(", "").replace(")", "");
        String stream = "BT /F1 18 Tf 40 760 Td (" + text + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) {
            sb.append(String.format("%010d 00000 n \n", off));
        }
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
