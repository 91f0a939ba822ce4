package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import static standin.Backend.str;

/**
 * Stand-in endpoints of the Q&A square (答疑): the categories of each subject, a question's detail
 * with its replies, posting a question (stored in the square, "审核中" until a teacher answers),
 * posting a follow-up, and picture uploads (setOssUpload: the file is kept and served under
 * /file/, its URL is the reply's message). The square list itself is Backend's getSquare.
 */
final class DayiApi {
    private final Backend b;
    private int nextId = 1000;

    private DayiApi(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        DayiApi d = new DayiApi(b);
        b.open.put("getSquareCate", r -> d.cates(r.s("column_id")));
        b.open.put("getSquareDetails", r -> d.details(r.s("id")));
        b.needUser.put("setSquare", d::post);
        b.needUser.put("setSquareComm", d::reply);
        b.needUser.put("setOssUpload", r -> {
            String name = r.s("image");
            if (name.isEmpty() || !b.files.containsKey(name)) {
                throw new Backend.Fail(400, "请选择要上传的图片");
            }
            r.message = StandInServer.start() + "file/" + name;
            return "";
        });
    }

    /** SubjectBean rows: each subject of the column with the square's categories. */
    private JsonArray cates(String columnId) {
        JsonArray a = new JsonArray();
        for (JsonElement s : b.where("subjects", "column_id", columnId)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(s, "id"));
            o.addProperty("ntitle", str(s, "title"));
            JsonArray cate = new JsonArray();
            for (JsonElement c : b.data.getAsJsonArray("square_cates")) {
                JsonObject k = c.getAsJsonObject().deepCopy();
                k.addProperty("cat_title", str(c, "title"));
                cate.add(k);
            }
            o.add("cate", cate);
            a.add(o);
        }
        return a;
    }

    private JsonObject square(String id) {
        JsonElement s = b.byId("squares", id);
        if (s == null) {
            throw new Backend.Fail(400, "该问题不存在");
        }
        return s.getAsJsonObject();
    }

    /** DayiReplyBean: the question and its replies, each reply with its teacher's name and photo. */
    private JsonObject details(String id) {
        JsonObject o = square(id).deepCopy();
        o.addProperty("vip", "0");
        if (!o.has("comm")) {
            o.add("comm", new JsonArray());
        }
        for (JsonElement c : o.getAsJsonArray("comm")) {
            JsonObject reply = c.getAsJsonObject();
            reply.addProperty("square_id", id);
            JsonElement t = b.byId("teachers", str(reply, "teacher_id"));
            if (t != null) {
                reply.addProperty("teacher_title", str(t, "truename") + "老师");
                reply.addProperty("teacher_thumb", str(t, "thumb"));
            }
        }
        return o;
    }

    /** A new question of the user: type, column, subject, category, picture URLs, text. */
    private Object post(Backend.Req r) {
        if (r.s("content").isEmpty()) {
            throw new Backend.Fail(400, "您还没有输入内容");
        }
        // a question asked from an answer screen names the question, not a topic: 考点疑问
        JsonElement cate = b.byId("square_cates", r.s("cate_id").isEmpty() && !r.s("question_id").isEmpty() ? "1" : r.s("cate_id"));
        if (cate == null) {
            throw new Backend.Fail(400, "您还没有选择话题");
        }
        JsonElement subject = b.byId("subjects", r.s("subject_id"));
        JsonObject s = new JsonObject();
        s.addProperty("id", "" + nextId++);
        s.addProperty("uid", r.user.id);
        s.addProperty("type", r.s("type"));
        s.addProperty("column_id", r.s("column_id"));
        s.addProperty("subject_id", r.s("subject_id"));
        s.addProperty("question_id", r.s("question_id"));
        s.addProperty("cate_id", str(cate, "id"));
        s.addProperty("cate_name", str(cate, "title"));
        s.addProperty("comefrom", subject == null ? "" : str(subject, "title"));
        s.addProperty("content", r.s("content"));
        s.addProperty("created_at", now());
        s.add("pics", pics(r.s("pics")));
        s.addProperty("status", 0);
        s.add("users", user(r.user));
        s.add("comm", new JsonArray());
        b.data.getAsJsonArray("squares").add(s);
        r.message = "发布成功";
        return "";
    }

    /** A follow-up under a question: shown among the replies, as the user's own (teacher_id 0). */
    private Object reply(Backend.Req r) {
        JsonObject s = square(r.s("square_id"));
        if (r.s("content").isEmpty()) {
            throw new Backend.Fail(400, "请输入内容");
        }
        if (!s.has("comm")) {
            s.add("comm", new JsonArray());
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", "" + nextId++);
        c.addProperty("teacher_id", 0);
        c.addProperty("teacher_title", r.user.nickname);
        c.addProperty("teacher_thumb", r.user.headImgUrl);
        c.addProperty("content", r.s("content"));
        c.addProperty("created_at", now());
        c.add("pics", pics(r.s("pics")));
        s.getAsJsonArray("comm").add(c);
        r.message = "回复成功";
        return "";
    }

    private static JsonObject user(Backend.User u) {
        JsonObject o = new JsonObject();
        o.addProperty("id", u.id);
        o.addProperty("nickname", u.nickname);
        o.addProperty("headImgUrl", u.headImgUrl);
        return o;
    }

    private static JsonArray pics(String joined) {
        JsonArray a = new JsonArray();
        for (String p : joined.split(",")) {
            if (!p.trim().isEmpty()) {
                a.add(p.trim());
            }
        }
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /**
     * The fields of a multipart/form-data body: text parts as they are; each file part is kept in
     * {@link Backend#files} under a new name, which becomes the field's value.
     */
    static Map<String, String> multipart(Backend b, byte[] raw, String contentType) {
        Map<String, String> form = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return form;
        }
        String body = new String(raw, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String head = part.substring(0, end);
            String value = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            String name = attr(head, "name");
            String file = attr(head, "filename");
            if (name == null) {
                continue;
            }
            if (file == null) {
                form.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                String stored = (b.files.size() + 1) + "-" + file.replaceAll("[^A-Za-z0-9._-]", "_");
                b.files.put(stored, value.getBytes(StandardCharsets.ISO_8859_1));
                form.put(name, stored);
            }
        }
        return form;
    }

    private static String attr(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
