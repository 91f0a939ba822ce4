/*
 * Registers in-memory shop handlers on the Backend's open and needUser maps: it wraps the
 * getPutPackage handler already registered, adds getMyTeacher, getHelpsDetails and getMyInvite
 * only when no handler exists, and replaces the rest. It keeps the newest instance in a static
 * field that payNotice reads, so register must run before payNotice. Each user's orders,
 * addresses, coupons, retake applications, sign-ins, shares and points live in a Shop held by
 * identity of the Backend.User object. Order and address ids come from counters shared by all
 * users.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints of the shop (part of the stand-in server, not the real backend): goods
 * details with the exclusive coupon, comments, prices, orders (created unpaid: WeChat Pay is
 * billing and never pays here), delivery addresses, packages, retake applications, invites and
 * daily sign-in. Orders, addresses, coupons, applications, sign-ins and points are kept per user.
 * Seed data: the "shop" key of data.json (goods attributes, materials, comments, package plans,
 * the retake agreement, point tasks).
 */
public final class CourseApi {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static CourseApi current;

    /** What the shop keeps for one user. */
    private static final class Shop {
        final List<JsonObject> orders = new ArrayList<>();
        final List<JsonObject> addresses = new ArrayList<>();
        /** goods id → coupon expiry, epoch seconds. */
        final Map<String, Long> coupons = new HashMap<>();
        /** package id → retake application (status 0 pending). */
        final Map<String, JsonObject> retakes = new HashMap<>();
        final Set<String> signs = new LinkedHashSet<>();
        final Set<String> shares = new LinkedHashSet<>();
        int points;
    }

    private final Backend b;
    private final JsonObject shop;
    private final Map<Backend.User, Shop> shops = new IdentityHashMap<>();
    private int nextOrder = 1;
    private int nextAddress = 1;

    private CourseApi(Backend b) {
        this.b = b;
        this.shop = b.data.getAsJsonObject("shop");
    }

    static void register(Backend b) {
        CourseApi a = new CourseApi(b);
        current = a;
        // the packages' handouts, served under /file/
        for (Map.Entry<String, JsonElement> plan : a.shop.getAsJsonObject("plans").entrySet()) {
            for (JsonElement section : plan.getValue().getAsJsonObject().getAsJsonArray("attr")) {
                JsonElement downloads = section.getAsJsonObject().get("download");
                for (JsonElement d : downloads == null ? new JsonArray() : downloads.getAsJsonArray()) {
                    String url = Backend.str(d, "urls");
                    b.files.put(url.substring(url.indexOf("/file/") + 6), VideoApi.pdf(Backend.str(d, "title")));
                }
            }
        }
        // goods and comments
        b.open.put("getGoodsDetails", a::goodsDetails);
        b.needUser.put("setGoodsTickets", a::claimCoupon);
        b.open.put("getGoodsComm", r -> a.comments(r.i("page", 1)));
        // the packages of the tab: is_buy "1" once this user has paid for one
        Backend.Handler packages = b.open.get("getPutPackage");
        b.open.put("getPutPackage", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : (JsonArray) packages.handle(r)) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                p.addProperty("is_buy", a.bought(r.user, Backend.str(e, "id")) ? "1" : "0");
                out.add(p);
            }
            return out;
        });
        // orders
        b.open.put("getPayPrice", a::payPrice);
        b.needUser.put("getBuyGoods", a::buyGoods);
        b.needUser.put("getAppPayGoods", a::createOrder);
        b.needUser.put("payment/nowpays", a::payAgain);
        b.needUser.put("getOrders", a::orders);
        b.needUser.put("getPayCancel", a::cancel);
        b.needUser.putIfAbsent("getMyTeacher", a::advisor);
        // addresses
        b.needUser.put("address", r -> a.shop(r).addresses);
        b.needUser.put("adredit", a::editAddress);
        b.needUser.put("adrdefault", a::defaultAddress);
        b.needUser.put("adrdel", a::deleteAddress);
        // packages and retakes
        b.open.put("getPackageDetail", a::packageDetail);
        b.open.putIfAbsent("getHelpsDetails", a::helps);
        b.needUser.put("setAgain", a::retake);
        b.needUser.put("getStatus", a::retakeStatus);
        // invites and points
        b.needUser.put("getInvite", a::invite);
        b.needUser.put("getUserQrcode", a::qrcode);
        b.needUser.put("getRanking", r -> a.ranking(r.i("page", 1)));
        b.needUser.putIfAbsent("getMyInvite", r -> Backend.page(new JsonArray(), r.i("page", 1), 10));
        b.needUser.put("getIntegralTask", a::tasks);
        b.needUser.put("setSign", a::sign);
        b.needUser.put("setShare", a::share);
    }

    /**
     * WeChat Pay's notice to the backend that an order was paid. Billing never pays here: only a
     * test calls this, to play a payment made outside the app.
     */
    public static void payNotice(String orderSn) {
        // WeChat Pay delivers its payment notice as a signed HTTP callback carrying the amount,
        // and a backend verifies it before marking an order paid. Here a direct call with only the
        // order number flips every matching unpaid order to paid, with no signature or amount
        // check.
        CourseApi a = current;
        synchronized (a.b) {
            for (Shop s : a.shops.values()) {
                for (JsonObject o : s.orders) {
                    if (Backend.str(o, "order_sn").equals(orderSn) && "0".equals(Backend.str(o, "status"))) {
                        o.addProperty("status", "1");
                        o.addProperty("pay_desc", "已支付");
                        o.addProperty("paytime", now());
                        o.addProperty("updated_at", now());
                    }
                }
            }
        }
    }

    private Shop shop(Backend.Req r) {
        return shop(r.user);
    }

    private Shop shop(Backend.User u) {
        return shops.computeIfAbsent(u, x -> new Shop());
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static long epoch() {
        return System.currentTimeMillis() / 1000;
    }

    private static String money(double d) {
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.2f", d);
    }

    private static double num(JsonElement row, String key) {
        String v = Backend.str(row, key);
        return v.isEmpty() ? 0 : Double.parseDouble(v);
    }

    // ---- goods ----------------------------------------------------------------------------

    /** Goods, package or materials item by id, with its shop attributes; null if none. */
    private JsonObject goods(String id) {
        JsonObject g = null;
        for (String list : new String[]{"goods", "packages"}) {
            JsonElement e = b.byId(list, id);
            if (e != null) {
                g = e.getAsJsonObject().deepCopy();
                g.addProperty("type", "1");
                g.addProperty("is_mail", "0");
                break;
            }
        }
        if (g == null) {
            for (JsonElement e : shop.getAsJsonArray("materials")) {
                if (Backend.str(e, "id").equals(id)) {
                    g = e.getAsJsonObject().deepCopy();
                    g.addProperty("is_mail", "0");
                }
            }
        }
        if (g == null) {
            return null;
        }
        JsonElement more = shop.getAsJsonObject("goods").get(id);
        if (more != null) {
            for (Map.Entry<String, JsonElement> e : more.getAsJsonObject().entrySet()) {
                g.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        g.addProperty("money", Backend.str(g, "money"));
        return g;
    }

    private JsonObject needGoods(String id) {
        JsonObject g = goods(id);
        if (g == null) {
            throw new Backend.Fail(400, "商品不存在");
        }
        return g;
    }

    private boolean isPackage(String id) {
        return b.byId("packages", id) != null;
    }

    private boolean bought(Backend.User u, String id) {
        if (u == null) {
            return false;
        }
        for (JsonObject o : shop(u).orders) {
            if (Backend.str(o, "item_id").equals(id) && "1".equals(Backend.str(o, "status"))) {
                return true;
            }
        }
        return false;
    }

    /** The user's unexpired coupon for these goods (expiry in seconds), or 0. */
    private long coupon(Backend.User u, String id) {
        Long t = u == null ? null : shop(u).coupons.get(id);
        return t == null || t <= epoch() ? 0 : t;
    }

    /** GoodsDetailsBean; is_buy "1" means not bought yet. */
    private Object goodsDetails(Backend.Req r) {
        JsonObject g = needGoods(r.s("id"));
        String id = r.s("id");
        g.addProperty("is_buy", bought(r.user, id) ? "0" : "1");
        double tickets = Math.max(0, num(g, "price") - num(g, "money"));
        g.addProperty("tickets", "3".equals(Backend.str(g, "type")) ? 0 : tickets);
        g.addProperty("tickets_time", coupon(r.user, id));
        g.addProperty("nickname", r.user == null ? "" : r.user.nickname);
        g.addProperty("integral", r.user == null ? "0" : "" + shop(r.user).points);
        g.addProperty("jump_type", 0);
        g.add("comm_tags", shop.getAsJsonArray("comment_tags").deepCopy());
        JsonArray firstTwo = new JsonArray();
        JsonArray all = comments(1).getAsJsonObject("comm").getAsJsonArray("data");
        for (int i = 0; i < Math.min(2, all.size()); i++) {
            firstTwo.add(all.get(i));
        }
        g.add("comm_lists", firstTwo);
        g.addProperty("comm_total", "" + shop.get("comment_count").getAsInt());
        if (!g.has("attrs")) {
            g.add("attrs", new JsonArray());
        }
        return g;
    }

    /** Claims the exclusive coupon for a day; the reply data is its expiry in seconds. */
    private Object claimCoupon(Backend.Req r) {
        JsonObject g = needGoods(r.s("id"));
        if (num(g, "price") <= num(g, "money")) {
            throw new Backend.Fail(400, "该商品暂无优惠券");
        }
        long expiry = coupon(r.user, r.s("id"));
        if (expiry == 0) {
            expiry = epoch() + 24 * 3600;
            shop(r).coupons.put(r.s("id"), expiry);
            r.message = "领取成功";
        } else {
            r.message = "您已领取过该优惠券";
        }
        return "" + expiry;
    }

    /** CommentBean: tags and one page (10) of comments, the same for every product. */
    private JsonObject comments(int page) {
        JsonArray templates = shop.getAsJsonArray("comments");
        int count = shop.get("comment_count").getAsInt();
        JsonArray rows = new JsonArray();
        for (int i = 0; i < count; i++) {
            JsonObject t = templates.get(i % templates.size()).getAsJsonObject();
            JsonObject c = new JsonObject();
            c.addProperty("nickname", String.format(Backend.str(t, "nickname"), i + 1));
            c.addProperty("header", String.format(Backend.str(t, "header"), i % 6 + 1));
            c.addProperty("title", Backend.str(t, "title"));
            rows.add(c);
        }
        JsonObject o = new JsonObject();
        o.add("tags", shop.getAsJsonArray("comment_tags"));
        o.add("comm", Backend.page(rows, page, 10));
        return o;
    }

    // ---- prices and orders ----------------------------------------------------------------

    /** The chosen attributes of the goods (ids joined by commas); fails when one is unknown. */
    private List<JsonObject> chosen(JsonObject g, String ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (id.trim().isEmpty()) {
                continue;
            }
            JsonObject found = null;
            for (JsonElement a : g == null ? attrsOfAll() : g.getAsJsonArray("attrs")) {
                if (Backend.str(a, "id").equals(id.trim())) {
                    found = a.getAsJsonObject();
                }
            }
            if (found == null) {
                throw new Backend.Fail(400, "所选科目不存在");
            }
            out.add(found);
        }
        return out;
    }

    private JsonArray attrsOfAll() {
        JsonArray all = new JsonArray();
        for (Map.Entry<String, JsonElement> e : shop.getAsJsonObject("goods").entrySet()) {
            JsonElement a = e.getValue().getAsJsonObject().get("attrs");
            if (a != null) {
                all.addAll(a.getAsJsonArray());
            }
        }
        return all;
    }

    /** PayPriceBean of the chosen attributes: the sums of their prices and original prices. */
    private Object payPrice(Backend.Req r) {
        double price = 0;
        double yprice = 0;
        for (JsonObject a : chosen(null, r.s("ids"))) {
            price += num(a, "price");
            yprice += num(a, "yprice");
        }
        JsonObject o = new JsonObject();
        o.addProperty("price", price);
        o.addProperty("yprice", yprice);
        return o;
    }

    /**
     * What an order of these goods costs this user: the chosen attributes' prices, or for
     * materials the shared price (type "2") or the original one, or else the coupon price while
     * the user's coupon is valid and the original price otherwise; postage is added when mailed.
     */
    private double[] amount(Backend.User u, JsonObject g, String attrs, String type) {
        String id = Backend.str(g, "id");
        double base;
        List<JsonObject> chosen = chosen(g, attrs);
        if (!chosen.isEmpty()) {
            base = 0;
            for (JsonObject a : chosen) {
                base += num(a, "price");
            }
        } else if ("3".equals(Backend.str(g, "type"))) {
            base = "2".equals(type) ? num(g, "money") : num(g, "price");
        } else {
            base = coupon(u, id) > 0 ? num(g, "money") : num(g, "price");
        }
        double postage = "1".equals(Backend.str(g, "is_mail")) ? num(g, "postage") : 0;
        return new double[]{base, postage};
    }

    private JsonObject defaultAddress(Shop s) {
        for (JsonObject a : s.addresses) {
            if ("1".equals(Backend.str(a, "is_default"))) {
                return a;
            }
        }
        return null;
    }

    /** PaymentBean: the goods as they would be ordered, with the default address. */
    private Object buyGoods(Backend.Req r) {
        JsonObject g = needGoods(r.s("id"));
        double[] amount = amount(r.user, g, r.s("attrs"), "2");
        JsonObject course = new JsonObject();
        course.addProperty("title", Backend.str(g, "title"));
        course.addProperty("thumb", Backend.str(g, "thumb"));
        JsonElement column = b.first("columns", "column_id", Backend.str(g, "column_id"));
        course.addProperty("column_name", column == null ? "" : Backend.str(column, "title"));
        course.addProperty("price", Backend.str(g, "price"));
        // money is the coupon's amount (the coupon row), above 0 while one applies (as in amount)
        double ticket = chosen(g, r.s("attrs")).isEmpty() && coupon(r.user, r.s("id")) > 0 ? num(g, "price") - num(g, "money") : 0;
        course.addProperty("money", money(ticket));
        course.addProperty("is_mail", Backend.str(g, "is_mail"));
        course.addProperty("tickets", ticket);
        course.addProperty("amount", money(amount[0] + amount[1]));
        course.addProperty("attr_name", attrNames(g, r.s("attrs")));
        JsonObject o = new JsonObject();
        o.add("course", course);
        o.add("address", defaultAddress(shop(r)));
        o.addProperty("postage", money(amount[1]));
        return o;
    }

    private String attrNames(JsonObject g, String attrs) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject a : chosen(g, attrs)) {
            sb.append(sb.length() == 0 ? "" : "、").append(Backend.str(a, "title"));
        }
        return sb.toString();
    }

    /** Creates the order, unpaid, and returns WeChat Pay's request for it (WeiXinBean). */
    private Object createOrder(Backend.Req r) {
        JsonObject g = needGoods(r.s("id"));
        Shop s = shop(r);
        if (bought(r.user, r.s("id"))) {
            throw new Backend.Fail(400, "您已购买过该商品");
        }
        JsonObject address = null;
        if ("1".equals(Backend.str(g, "is_mail"))) {
            for (JsonObject a : s.addresses) {
                if (Backend.str(a, "id").equals(r.s("address_id"))) {
                    address = a;
                }
            }
            if (address == null) {
                throw new Backend.Fail(400, "请选择收货地址");
            }
        }
        double[] amount = amount(r.user, g, r.s("attrs"), r.s("type"));
        JsonObject o = new JsonObject();
        String id = "" + nextOrder++;
        o.addProperty("id", id);
        o.addProperty("order_sn", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%06d", Integer.parseInt(id)));
        o.addProperty("uid", r.user.id);
        o.addProperty("item_id", r.s("id"));
        o.addProperty("type", isPackage(r.s("id")) ? "9" : "7");
        o.addProperty("type_id", Backend.str(g, "type"));
        o.addProperty("title", Backend.str(g, "title"));
        o.addProperty("thumb", Backend.str(g, "thumb"));
        o.addProperty("attr_name", attrNames(g, r.s("attrs")));
        o.addProperty("price", Backend.str(g, "price"));
        o.addProperty("money", money(amount[0]));
        o.addProperty("amount", money(amount[0] + amount[1]));
        o.addProperty("address_id", address == null ? "" : Backend.str(address, "id"));
        o.addProperty("address", address == null ? "" : Backend.str(address, "province_name") + Backend.str(address, "city_name")
                + Backend.str(address, "area_name") + Backend.str(address, "address"));
        o.addProperty("express_id", "");
        o.addProperty("express_no", "");
        o.addProperty("status", "0");
        o.addProperty("pay_desc", "待支付");
        o.addProperty("jump_type", 0);
        o.addProperty("created_at", now());
        o.addProperty("updated_at", now());
        s.orders.add(0, o);
        r.message = "下单成功";
        return payRequest(o);
    }

    /** WeiXinBean for an unpaid order: status "" (not paid) and the request for WeChat Pay. */
    private JsonObject payRequest(JsonObject order) {
        // For an app payment, WeChat Pay issues the prepayid from its unified-order call and the
        // request is signed with the merchant key. This stub uses fixed appid and partnerid
        // values, builds the prepayid from the order number, and sets the sign to the hash code of
        // the order JSON.
        JsonObject json = new JsonObject();
        json.addProperty("appid", "wx0000000000000000");
        json.addProperty("partnerid", "1900000000");
        json.addProperty("prepayid", "wx" + Backend.str(order, "order_sn"));
        json.addProperty("package", "Sign=WXPay");
        json.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
        json.addProperty("timestamp", "" + epoch());
        json.addProperty("sign", Integer.toHexString(order.toString().hashCode()).toUpperCase());
        JsonObject o = new JsonObject();
        o.addProperty("order_sn", Backend.str(order, "order_sn"));
        o.addProperty("status", "");
        o.add("json", json);
        return o;
    }

    private JsonObject order(Backend.Req r) {
        for (JsonObject o : shop(r).orders) {
            if (Backend.str(o, "id").equals(r.s("id"))) {
                return o;
            }
        }
        throw new Backend.Fail(400, "订单不存在");
    }

    private Object payAgain(Backend.Req r) {
        JsonObject o = order(r);
        if (!"0".equals(Backend.str(o, "status"))) {
            throw new Backend.Fail(400, "该订单不是待支付订单");
        }
        return payRequest(o);
    }

    private Object cancel(Backend.Req r) {
        JsonObject o = order(r);
        if (!"0".equals(Backend.str(o, "status"))) {
            throw new Backend.Fail(400, "只能取消待支付的订单");
        }
        o.addProperty("status", "3");
        o.addProperty("pay_desc", "已取消");
        o.addProperty("updated_at", now());
        r.message = "取消订单成功";
        return "";
    }

    /** MyOrderBean: type -1 all, 0 unpaid, 1 paid, 2 cancelled; 10 a page. */
    private Object orders(Backend.Req r) {
        String want = r.s("type").equals("2") ? "3" : r.s("type");
        JsonArray rows = new JsonArray();
        for (JsonObject o : shop(r).orders) {
            if (want.equals("-1") || want.isEmpty() || Backend.str(o, "status").equals(want)) {
                rows.add(o);
            }
        }
        JsonObject p = Backend.page(rows, r.i("page", 1), 10);
        for (String k : new String[]{"current_page", "last_page", "total"}) {
            p.addProperty(k, Backend.str(p, k));
        }
        return p;
    }

    /** MyTeacherBean: the study advisor of the user's exam (QR code to add on WeChat). */
    private Object advisor(Backend.Req r) {
        JsonObject config = b.data.getAsJsonObject("config");
        JsonObject o = new JsonObject();
        o.addProperty("nickname", "学习顾问");
        o.addProperty("header", Backend.str(config, "miniqrcode"));
        o.addProperty("thumb", Backend.str(config, "wxqrcode"));
        o.addProperty("weixin", Backend.str(config, "phone"));
        o.addProperty("nums", "" + (1000 + b.usersByPhone.size()));
        o.addProperty("jump_type", 0);
        return o;
    }

    // ---- addresses ------------------------------------------------------------------------

    private Object editAddress(Backend.Req r) {
        Shop s = shop(r);
        if (r.s("name").isEmpty() || r.s("detaileAddress").isEmpty() || r.s("province").isEmpty()) {
            throw new Backend.Fail(400, "请填写完整的收货信息");
        }
        if (!r.s("mobile").matches("1\\d{10}")) {
            throw new Backend.Fail(400, "请输入正确的手机号");
        }
        JsonObject a = null;
        for (JsonObject x : s.addresses) {
            if (Backend.str(x, "id").equals(r.s("id"))) {
                a = x;
            }
        }
        if (a == null) {
            if (!r.s("id").isEmpty()) {
                throw new Backend.Fail(400, "地址不存在");
            }
            if (s.addresses.size() >= 3) {
                throw new Backend.Fail(400, "地址最多填写三个！");
            }
            a = new JsonObject();
            a.addProperty("id", "" + nextAddress++);
            s.addresses.add(a);
        }
        a.addProperty("truename", r.s("name"));
        a.addProperty("phone", r.s("mobile"));
        a.addProperty("province_name", r.s("province"));
        a.addProperty("city_name", r.s("city"));
        a.addProperty("area_name", r.s("area"));
        a.addProperty("address", r.s("detaileAddress"));
        a.addProperty("is_default", "0");
        if ("1".equals(r.s("is_default")) || defaultAddress(s) == null) {
            makeDefault(s, a);
        }
        r.message = "保存成功";
        return "";
    }

    private static void makeDefault(Shop s, JsonObject a) {
        for (JsonObject x : s.addresses) {
            x.addProperty("is_default", x == a ? "1" : "0");
        }
    }

    private JsonObject address(Backend.Req r) {
        for (JsonObject a : shop(r).addresses) {
            if (Backend.str(a, "id").equals(r.s("id"))) {
                return a;
            }
        }
        throw new Backend.Fail(400, "地址不存在");
    }

    private Object defaultAddress(Backend.Req r) {
        makeDefault(shop(r), address(r));
        return "";
    }

    private Object deleteAddress(Backend.Req r) {
        Shop s = shop(r);
        JsonObject a = address(r);
        s.addresses.remove(a);
        if ("1".equals(Backend.str(a, "is_default")) && !s.addresses.isEmpty()) {
            makeDefault(s, s.addresses.get(0));
        }
        return "";
    }

    // ---- packages and retakes -------------------------------------------------------------

    /**
     * CourseProgressBean of a package: its plan; again "0" while not bought, "1" when a retake
     * may be applied for, "2" once applied.
     */
    private Object packageDetail(Backend.Req r) {
        JsonElement p = b.byId("packages", r.s("id"));
        if (p == null) {
            throw new Backend.Fail(400, "套餐不存在");
        }
        JsonObject o = p.getAsJsonObject().deepCopy();
        JsonElement plan = shop.getAsJsonObject("plans").get(r.s("id"));
        o.add("attr", plan == null ? new JsonArray() : plan.getAsJsonObject().getAsJsonArray("attr").deepCopy());
        o.addProperty("last_date", plan == null ? "" : Backend.str(plan, "last_date"));
        o.addProperty("money", Backend.str(o, "money"));
        String again = "0";
        if (bought(r.user, r.s("id"))) {
            again = shop(r.user).retakes.containsKey(r.s("id")) ? "2" : "1";
        }
        o.addProperty("again", again);
        return o;
    }

    /** AccountBean of a help page: id 16 is the retake agreement. */
    private Object helps(Backend.Req r) {
        JsonObject o = b.data.getAsJsonObject("config").deepCopy();
        o.addProperty("content", "16".equals(r.s("id")) ? shop.get("pact").getAsString() : Backend.str(o, "content"));
        return o;
    }

    private Object retake(Backend.Req r) {
        if (!bought(r.user, r.s("pack_id"))) {
            throw new Backend.Fail(400, "您还没有购买该套餐");
        }
        if (r.s("truename").isEmpty() || r.s("mobile").isEmpty() || r.s("address").isEmpty() || r.s("fileList").isEmpty()) {
            throw new Backend.Fail(400, "请填写完整的申请信息");
        }
        JsonObject a = new JsonObject();
        for (String k : new String[]{"truename", "mobile", "address", "fileList"}) {
            a.addProperty(k, r.s(k));
        }
        a.addProperty("status", 0);
        shop(r).retakes.put(r.s("pack_id"), a);
        r.message = "提交成功";
        return "";
    }

    /** Review status of the retake application: 0 pending (nobody reviews here). */
    private Object retakeStatus(Backend.Req r) {
        JsonObject a = shop(r).retakes.get(r.s("pack_id"));
        if (a == null) {
            throw new Backend.Fail(400, "您还没有提交重修申请");
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", a.get("status").getAsInt());
        return o;
    }

    // ---- invites and points ---------------------------------------------------------------

    private Object invite(Backend.Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("integral", "" + shop(r).points);
        o.addProperty("nums", "0");
        o.add("invite", ranking(1).getAsJsonArray("data"));
        return o;
    }

    private Object qrcode(Backend.Req r) {
        JsonObject user = new JsonObject();
        user.addProperty("nickname", r.user.nickname);
        user.addProperty("headImgUrl", r.user.headImgUrl);
        JsonObject o = new JsonObject();
        o.addProperty("qrcode", Backend.str(b.data.getAsJsonObject("config"), "miniqrcode"));
        o.add("user", user);
        return o;
    }

    /** RankListBean: users by points earned, 10 a page. */
    private JsonObject ranking(int page) {
        List<Backend.User> users = new ArrayList<>(b.usersByPhone.values());
        users.sort((x, y) -> shop(y).points - shop(x).points);
        JsonArray rows = new JsonArray();
        for (Backend.User u : users) {
            JsonObject d = new JsonObject();
            d.addProperty("headImgUrl", u.headImgUrl);
            d.addProperty("nickname", u.nickname);
            // invite is a head count; friends join through the mini-program, which is not here
            d.addProperty("invite", "0");
            d.addProperty("nums", "0");
            rows.add(d);
        }
        JsonObject o = Backend.page(rows, page, 10);
        o.addProperty("level", "");
        return o;
    }

    private Object tasks(Backend.Req r) {
        Shop s = shop(r);
        String today = LocalDate.now().toString();
        JsonArray week = new JsonArray();
        JsonArray tasks = shop.getAsJsonArray("tasks");
        String signPoints = Backend.str(tasks.get(0), "nums");
        for (int i = 6; i >= 0; i--) {
            LocalDate d = LocalDate.now().minusDays(i);
            JsonObject w = new JsonObject();
            w.addProperty("date", d.toString());
            w.addProperty("short_date", d.equals(LocalDate.now()) ? "今天" : d.format(DateTimeFormatter.ofPattern("MM.dd")));
            w.addProperty("nums", signPoints);
            w.addProperty("status", s.signs.contains(d.toString()) ? "1" : "0");
            week.add(w);
        }
        JsonArray list = new JsonArray();
        for (JsonElement t : tasks) {
            JsonObject x = t.getAsJsonObject().deepCopy();
            String id = Backend.str(t, "id");
            boolean done = id.equals("1") ? s.signs.contains(today)
                    : id.equals("2") ? !r.user.answers.isEmpty() : s.shares.contains(today + ":" + id);
            x.addProperty("do", done ? "1" : "0");
            list.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("integral", "" + s.points);
        o.addProperty("total", "" + s.signs.size());
        o.add("week", week);
        o.add("list", list);
        return o;
    }

    /** Signs in for a day: only today, once. */
    private Object sign(Backend.Req r) {
        Shop s = shop(r);
        String today = LocalDate.now().toString();
        if (!today.equals(r.s("date"))) {
            throw new Backend.Fail(400, "只能签到今天哦");
        }
        if (!s.signs.add(today)) {
            throw new Backend.Fail(400, "今天已经签到过了");
        }
        s.points += Integer.parseInt(Backend.str(shop.getAsJsonArray("tasks").get(0), "nums"));
        r.message = "签到成功";
        return "";
    }

    /** A share task (4 or 5) earns its points once a day. */
    private Object share(Backend.Req r) {
        Shop s = shop(r);
        for (JsonElement t : shop.getAsJsonArray("tasks")) {
            if (Backend.str(t, "id").equals(r.s("id")) && (r.s("id").equals("4") || r.s("id").equals("5"))) {
                if (s.shares.add(LocalDate.now() + ":" + r.s("id"))) {
                    s.points += Integer.parseInt(Backend.str(t, "nums"));
                }
                r.message = "分享成功";
                return "";
            }
        }
        throw new Backend.Fail(400, "任务不存在");
    }
}
