package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints of the "mine" tab and the news (part of the stand-in server, not the real
 * backend): profile changes (nickname; phone number after checking the old one by SMS), the lucky
 * wheel (spins left, the prize drawn here from the seed prizes by weight, the user's prizes and
 * their claim), group-buy invites, and news: categories, lists, details, likes, collects and
 * notice subscriptions, kept per user. Seed data: "luck_draw", "group_buys", "subscribes",
 * "news" and "news_cates" of data.json.
 */
final class MineApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** What this area keeps for one user. */
    private static final class Mine {
        int spins = -1;
        final List<JsonObject> prizes = new ArrayList<>();
        final Set<String> likes = new HashSet<>();
        final Set<String> collects = new HashSet<>();
        /** "column:item" → province id. */
        final Map<String, String> subscribes = new HashMap<>();
        /** The phone number checked by SMS, the first step of a phone change. */
        String checkedPhone;
    }

    private final Backend b;
    private final Map<Backend.User, Mine> users = new IdentityHashMap<>();
    private final List<JsonObject> winners = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextPrize = 1;

    private MineApi(Backend b) {
        this.b = b;
        for (JsonElement w : b.data.getAsJsonObject("luck_draw").getAsJsonArray("winners")) {
            winners.add(w.getAsJsonObject());
        }
    }

    static void register(Backend b) {
        MineApi a = new MineApi(b);
        // profile
        b.needUser.put("setNickname", a::nickname);
        b.needUser.put("chkUserMobile", a::checkPhone);
        b.needUser.put("setUserMobile", a::changePhone);
        // lucky wheel
        b.needUser.put("getLuckyNum", a::luckyNum);
        b.needUser.put("getPrize", a::draw);
        b.needUser.put("getMyPrize", r -> a.mine(r.user).prizes);
        b.needUser.put("getVipPrize", a::claim);
        // group-buy invites
        b.needUser.put("getInviteDetails", a::groupBuy);
        // news
        b.open.put("news/index", a::newsIndex);
        b.open.put("news/lists", a::newsList);
        b.open.put("news/details", a::newsDetails);
        b.needUser.put("news/setClick", r -> a.toggle(r, a.mine(r.user).likes, "点赞成功", "已取消点赞"));
        b.needUser.put("news/setColler", r -> a.toggle(r, a.mine(r.user).collects, "收藏成功", "已取消收藏"));
        b.needUser.put("news/getSubscribe", a::subscribes);
        b.needUser.put("news/setSubscribe", a::subscribe);
    }

    private Mine mine(Backend.User u) {
        Mine m = users.computeIfAbsent(u, k -> new Mine());
        if (m.spins < 0) {
            m.spins = b.data.getAsJsonObject("luck_draw").get("spins").getAsInt();
        }
        return m;
    }

    // ---- profile --------------------------------------------------------------------------

    private Object nickname(Backend.Req r) {
        String name = r.s("nickname");
        if (name.isEmpty() || name.length() > 16) {
            throw new Backend.Fail(400, "昵称为1-16个字");
        }
        r.user.nickname = name;
        r.message = "修改成功";
        return "";
    }

    /** The SMS code sent to this number (getMobileCode), used up when it matches. */
    private void sms(Backend.Req r) {
        String sent = b.smsCodes.get(r.s("mobile"));
        if (sent == null) {
            throw new Backend.Fail(400, "请先获取短信验证码");
        }
        if (!sent.equals(r.s("msgcode"))) {
            throw new Backend.Fail(400, "短信验证码错误");
        }
        b.smsCodes.remove(r.s("mobile"));
    }

    private Object checkPhone(Backend.Req r) {
        if (!r.s("mobile").equals(r.user.phone)) {
            throw new Backend.Fail(400, "手机号与当前账号不一致");
        }
        sms(r);
        mine(r.user).checkedPhone = r.user.phone;
        r.message = "验证成功";
        return "";
    }

    private Object changePhone(Backend.Req r) {
        Mine m = mine(r.user);
        if (m.checkedPhone == null || !m.checkedPhone.equals(r.user.phone)) {
            throw new Backend.Fail(400, "请先验证原手机号");
        }
        String phone = r.s("mobile");
        if (b.usersByPhone.containsKey(phone)) {
            throw new Backend.Fail(400, "该手机号已被其他账号使用");
        }
        sms(r);
        b.usersByPhone.remove(r.user.phone);
        r.user.phone = phone;
        b.usersByPhone.put(phone, r.user);
        m.checkedPhone = null;
        r.message = "修改成功";
        return "";
    }

    // ---- lucky wheel ----------------------------------------------------------------------

    private Object luckyNum(Backend.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("total", mine(r.user).spins);
        JsonArray records = new JsonArray();
        for (int i = winners.size() - 1; i >= 0; i--) {
            records.add(winners.get(i));
        }
        o.add("records", records);
        return o;
    }

    /**
     * One spin: a sector drawn by the seed weights (a user's first spin always wins: 新人首抽必中);
     * a prize (a sector with a title, not 谢谢参与) goes to my prizes.
     */
    private Object draw(Backend.Req r) {
        Mine m = mine(r.user);
        if (m.spins <= 0) {
            throw new Backend.Fail(400, "抽奖次数已用完，邀请好友可获得抽奖机会");
        }
        JsonArray prizes = b.data.getAsJsonObject("luck_draw").getAsJsonArray("prizes");
        boolean first = m.prizes.isEmpty() && m.spins == b.data.getAsJsonObject("luck_draw").get("spins").getAsInt();
        int sum = 0;
        for (JsonElement p : prizes) {
            sum += first && !p.getAsJsonObject().has("title") ? 0 : p.getAsJsonObject().get("weight").getAsInt();
        }
        int at = random.nextInt(sum);
        JsonObject prize = null;
        for (JsonElement p : prizes) {
            prize = p.getAsJsonObject();
            at -= first && !prize.has("title") ? 0 : prize.get("weight").getAsInt();
            if (at < 0) {
                break;
            }
        }
        m.spins--;
        JsonObject o = new JsonObject();
        o.addProperty("rid", prize.get("rid").getAsInt());
        o.addProperty("pid", "");
        o.addProperty("msg", "谢谢参与");
        if (prize.has("title")) {
            JsonObject rec = new JsonObject();
            rec.addProperty("id", "" + nextPrize++);
            rec.addProperty("status", "0");
            rec.addProperty("nickname", masked(r.user.nickname));
            rec.addProperty("created_at", LocalDateTime.now().format(TIME));
            JsonObject lucky = new JsonObject();
            lucky.addProperty("title", Backend.str(prize, "title"));
            rec.add("lucky", lucky);
            m.prizes.add(0, rec);
            winners.add(rec);
            o.addProperty("pid", Backend.str(rec, "id"));
            o.addProperty("msg", "恭喜您抽中" + Backend.str(prize, "title"));
        }
        return o;
    }

    private static String masked(String name) {
        return name == null || name.length() < 2 ? "*" : name.charAt(0) + "**" + name.charAt(name.length() - 1);
    }

    /** Claims one of my prizes for an exam column (getVipPrize column_id, id = prize record). */
    private Object claim(Backend.Req r) {
        if (b.first("columns", "column_id", r.s("column_id")) == null) {
            throw new Backend.Fail(400, "请选择考试类型");
        }
        for (JsonObject p : mine(r.user).prizes) {
            if (Backend.str(p, "id").equals(r.s("id"))) {
                if ("1".equals(Backend.str(p, "status"))) {
                    throw new Backend.Fail(400, "该奖品已领取");
                }
                p.addProperty("status", "1");
                p.addProperty("column_id", r.s("column_id"));
                r.message = "领取成功";
                return "";
            }
        }
        throw new Backend.Fail(400, "奖品不存在");
    }

    // ---- group-buy invites ----------------------------------------------------------------

    /** InviteDetailsBean of a group buy; friends join it from the mini-program, none here. */
    private Object groupBuy(Backend.Req r) {
        JsonElement g = b.byId("group_buys", r.s("id"));
        if (g == null) {
            throw new Backend.Fail(400, "拼团活动不存在");
        }
        JsonObject o = g.getAsJsonObject().deepCopy();
        o.addProperty("nums", 0);
        o.add("share", new JsonArray());
        return o;
    }

    // ---- news -----------------------------------------------------------------------------

    private Object newsIndex(Backend.Req r) {
        JsonObject o = new JsonObject();
        o.add("cate", b.data.get("news_cates"));
        JsonElement c = b.first("columns", "column_id", r.s("column_id"));
        JsonArray days = new JsonArray();
        String date = c == null ? "" : Backend.str(c, "exam_date");
        if (!date.isEmpty()) {
            for (char ch : String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date)))).toCharArray()) {
                days.add(String.valueOf(ch));
            }
        }
        o.add("days", days);
        o.addProperty("times", date);
        return o;
    }

    /** One row with this user's like and collect marks. */
    private JsonObject news(JsonElement e, Backend.User u) {
        JsonObject n = e.getAsJsonObject().deepCopy();
        Mine m = u == null ? null : mine(u);
        int likes = 0;
        for (Mine other : users.values()) {
            likes += other.likes.contains(Backend.str(e, "id")) ? 1 : 0;
        }
        n.addProperty("zan", "" + likes);
        n.addProperty("is_click", m != null && m.likes.contains(Backend.str(e, "id")) ? "1" : "0");
        n.addProperty("is_coll", m != null && m.collects.contains(Backend.str(e, "id")) ? "1" : "0");
        return n;
    }

    /** news/lists: a column's news, newest first, by category ("0" = all) and province (and 全国). */
    private Object newsList(Backend.Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonElement e : b.where("news", "column_id", r.s("column_id"))) {
            String cate = r.s("cate_id");
            String province = r.s("province_id");
            if ((cate.isEmpty() || cate.equals("0") || Backend.str(e, "cate_id").equals(cate))
                    && (province.isEmpty() || Backend.str(e, "province_id").equals(province) || Backend.str(e, "province_id").equals("1"))) {
                rows.add(news(e, r.user));
            }
        }
        rows.sort((x, y) -> Backend.str(y, "created_at").compareTo(Backend.str(x, "created_at")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return Backend.page(out, r.i("page", 1), Math.max(1, r.i("limit", 10)));
    }

    private Object newsDetails(Backend.Req r) {
        JsonElement e = b.byId("news", r.s("id"));
        if (e == null) {
            throw new Backend.Fail(400, "该资讯不存在");
        }
        JsonObject n = news(e, r.user);
        JsonElement cate = b.byId("news_cates", Backend.str(e, "cate_id"));
        n.addProperty("cat_id", Backend.str(e, "cate_id"));
        n.addProperty("cat_name", cate == null ? "" : Backend.str(cate, "cat_title"));
        return n;
    }

    private Object toggle(Backend.Req r, Set<String> marks, String on, String off) {
        if (b.byId("news", r.s("id")) == null) {
            throw new Backend.Fail(400, "该资讯不存在");
        }
        boolean now = marks.add(r.s("id"));
        if (!now) {
            marks.remove(r.s("id"));
        }
        r.message = now ? on : off;
        return "";
    }

    /** SubscribeListBean: the regions to choose from and the notices of a column, marked if subscribed. */
    private Object subscribes(Backend.Req r) {
        Mine m = mine(r.user);
        JsonObject o = new JsonObject();
        o.add("province", b.where("regions", "pid", "0"));
        JsonArray list = new JsonArray();
        for (JsonElement e : b.data.getAsJsonArray("subscribes")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("is_sub", m.subscribes.containsKey(r.s("column_id") + ":" + Backend.str(e, "id")) ? "1" : "0");
            list.add(s);
        }
        o.add("subscribe", list);
        return o;
    }

    private Object subscribe(Backend.Req r) {
        if (b.byId("subscribes", r.s("id")) == null || b.first("columns", "column_id", r.s("column_id")) == null) {
            throw new Backend.Fail(400, "订阅项目不存在");
        }
        if (b.byId("regions", r.s("province_id")) == null) {
            throw new Backend.Fail(400, "请先选择地区");
        }
        mine(r.user).subscribes.put(r.s("column_id") + ":" + r.s("id"), r.s("province_id"));
        r.message = "订阅成功";
        return "";
    }
}
