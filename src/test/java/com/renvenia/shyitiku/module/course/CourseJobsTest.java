/*
 * Robolectric tests that drive the app's purchase, order, address, comment, package, retake,
 * materials, sign-in and invite screens through an AppDriver, with a freshly signed-in phone
 * number for each test. Each test taps views by id name, reads app.screen() text, and checks what
 * the screen shows or what the server returns to call(). Payments end with weChatPayResult, which
 * starts WXPayEntryActivity the way the WeChat app's reply would. CourseApi.payNotice runs first
 * where the server must already count the order as paid. Several tests replace app with a new
 * driver and relaunch it to reach a screen from the home tabs again.
 */
package com.renvenia.shyitiku.module.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.base.utils.SPUtil;
import com.common.base.widget.MyFragmentTabHost;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.module.mine.KeFuActivity;
import com.renvenia.shyitiku.module.mine.MyOrderActivity;
import com.renvenia.shyitiku.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import standin.CourseApi;
import standin.StandInServer;

/** Goods, coupons, orders and WeChat Pay's answer, addresses, packages and retakes, invites and sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class CourseJobsTest {
    /**
     * Counts the phone numbers handed out. It is static, so it keeps growing across the per-test
     * instances JUnit creates, and each test gets its own account.
     */
    private static int phones = 0;
    /**
     * Bearer token of the account signed in for the current test, which call() uses to reach the
     * server as that user.
     */
    private String token;
    /**
     * Replaced by a new driver in the tests that relaunch the app partway through.
     */
    private AppDriver app = new AppDriver();

    @Before
    public void signIn() throws Exception {
        // The counter is padded to four digits: the first sign-in uses 13800000001 and the next
        // uses 13800000002.
        token = AppDriver.signIn("1380000" + String.format("%04d", ++phones));
        app.launch();
    }

    /**
     * Switches the tab host to index i directly instead of tapping its tab view, then lets the
     * pending work run.
     */
    private void tab(int i) {
        ((MyFragmentTabHost) app.view("tabhost")).setCurrentTab(i);
        app.settle();
    }

    /**
     * Taps row i as it is laid out now. A row that has no bound holder makes
     * findViewHolderForAdapterPosition return null, and the click then fails.
     */
    private void row(String list, int i) {
        ((RecyclerView) app.view(list)).findViewHolderForAdapterPosition(i).itemView.performClick();
        app.settle();
    }

    private void child(String list, int i, String idName) {
        // Looks the view up by its id name at run time, so callers pass names such as "tv_cancel"
        // in the same way as app.tap.
        View row = ((RecyclerView) app.view(list)).findViewHolderForAdapterPosition(i).itemView;
        row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName())).performClick();
        app.settle();
    }

    /** Taps the text view of the showing dialog that reads {@code text} (views without ids). */
    private void tapText(String text) {
        // Fails when no text view in the dialog reads text, or when the match has no click
        // listener, because performClick then returns false.
        assertTrue(tapText(app.dialog().getWindow().getDecorView(), text));
        app.settle();
    }

    /**
     * Depth-first search that clicks the first TextView whose text equals text exactly and stops
     * there. contentEquals compares against any CharSequence, including styled text.
     */
    private static boolean tapText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tapText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        // Reached when neither this view nor any view below it matched.
        return false;
    }

    /** A request of the app with this user's token, as its screens send it. */
    private JsonObject call(String path, String form) throws Exception {
        // The base URL is read from a system property on every call, so the server must have set
        // it before the first request.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(StandInServer.HOST2_PROPERTY) + path).openConnection();
        // Writing a body makes HttpURLConnection send a POST, and form goes out as that raw body.
        c.setDoOutput(true);
        c.setRequestProperty("authorization", "Bearer " + token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws IOException on an error status, and a body that is not a JSON
        // object makes getAsJsonObject throw, so either case fails the test.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** WeChat answers the pay request: it starts the app's WXPayEntryActivity with its result. */
    private void weChatPayResult(int errCode) {
        // errCode is the only field set. The tests pass ERR_OK or ERR_USER_CANCEL.
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle b = new Bundle();
        // toBundle writes the response into the extras that the entry activity reads back.
        resp.toBundle(b);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        // content, the SDK version number and pkg go in both as extras and as arguments to the
        // checksum extra's call, so a change to one must be made to the others.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class).putExtras(b)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D00).putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D00, pkg));
        // Starts the entry activity on top of the current stack, as the reply from the WeChat app
        // would.
        app.start(i);
    }

    /**
     * Fills the address form and saves it. Confirming the city dialog without moving it keeps its
     * initial region, and the address list later shows that region.
     */
    private void addAddress(String name, String phone, String detail) {
        app.type("et_name", name);
        app.type("et_phone", phone);
        app.type("et_address", detail);
        app.tap("li_choose_city");
        tapText("确定");
        app.tap("tv_confirm");
    }

    @Test
    public void couponThenMailedGoodsNeedAnAddressAndWeChatsPaidAnswerShowsSuccess() {
        // Tab 2 holds the course list rc_Jx. Row 2 is used for the coupon check and row 1 for the
        // mailed goods.
        tab(2);
        row("rc_Jx", 2);
        app.tap("rl_hb");
        app.tap("rtv_buy");
        // The coupon line of -40 and the total of 59 are checked together, so the order screen
        // must show the coupon already taken off.
        assertTrue(app.screen(), app.screen().contains("tv_youhuiquan: ￥-40") && app.screen().contains("tv_all_money: ￥59"));
        // A new driver relaunches the app, so the second purchase starts from the home tabs with
        // the same account.
        app = new AppDriver();
        app.launch();
        tab(2);
        row("rc_Jx", 1);
        assertTrue(app.screen().contains("送您一张一级建造师100.0元优惠券"));
        app.tap("rl_hb");
        String s = app.screen();
        // Only the first digit of the seconds is matched, so any time from 23:59:59 down to
        // 23:59:50 passes, which leaves a few seconds for the screen to load.
        assertTrue(s, s.contains("ms_tv_money: 199") && s.contains("count_down_view: 23:59:5"));

        app.tap("rtv_gw1");
        row("rc_type", 0);
        // Choosing row 0 of rc_type sets the spec sheet total to 109.0.
        assertTrue(app.screen().contains("tv_all_money1: ￥109.0"));
        app.tap("tv_buy");
        assertTrue(app.top() instanceof ConfirmOrderActivity);
        s = app.screen();
        // On the confirm screen the ￥10 line is added to the 109 from the spec sheet, giving ￥119,
        // and no coupon line appears for these goods.
        assertTrue(s, s.contains("tv_kdf: ￥10") && s.contains("tv_all_money: ￥119") && s.contains("tv_attr_name: 综合素质") && !s.contains("tv_youhuiquan"));
        app.tap("tv_buy");
        // Buying mailed goods with no address chosen is refused with a toast.
        assertTrue(app.screen().contains("[toast] 请选择地址"));

        app.tap("rl_address");
        app.tap("tv_click");
        addAddress("张三", "13800001111", "人民路1号");
        assertTrue(app.screen().contains("张三"));
        // Tapping the new address picks it and returns to the confirm screen.
        row("rc_address", 0);
        assertTrue(app.top() instanceof ConfirmOrderActivity);
        assertTrue(app.screen().contains("张三  13800001111"));
        app.tap("tv_buy");
        // The app stores in preferences which path started the payment. This purchase path stores
        // APP_BUY_SUCCESS, and the paid answer then lands on KeFuActivity.
        assertEquals("APP_BUY_SUCCESS", SPUtil.getString(app.top(), "order_id"));

        weChatPayResult(PayResp.ErrCode.ERR_OK);
        assertTrue(app.top() instanceof KeFuActivity);
        assertTrue(app.screen().contains("已放入您"));
        app.tap("tv_jump");
        assertTrue(app.top() instanceof MyOrderActivity);
        app.tap("rtv_all");
        s = app.screen();
        // WeChat Pay is billing: the stand-in never takes the money, so the order stays unpaid.
        assertTrue(s, s.contains("教师资格证精讲班") && s.contains("待支付") && s.contains("￥119"));
    }

    @Test
    public void myOrdersCancelAndPayAgainBackToThePaidTab() throws Exception {
        // Two orders are made directly through the server: id 2 with no attributes, then id 3 with
        // attribute 301. The order_sn of the second is kept for the payment notice.
        call("getAppPayGoods", "app_type=1&id=2&attrs=&type=2&address_id=&pack=");
        String sn = call("getAppPayGoods", "app_type=1&id=3&attrs=301&type=2&address_id=&pack=").getAsJsonObject("data").get("order_sn").getAsString();
        // Tab 4 and then rl_order open the order list, which shows both unpaid orders.
        tab(4);
        app.tap("rl_order");
        String s = app.screen();
        assertTrue(s, s.contains("教师资格证全科通关套餐") && s.contains("教师资格证真题解析班") && s.contains("￥399"));

        // Row 1 is the older order, because the list puts the newer id 3 package first. The checks
        // on the cancelled tab confirm which order was cancelled.
        child("rc_view", 1, "tv_cancel");
        app.tap("confirm_bt");
        assertTrue(app.screen().contains("取消订单成功"));
        app.tap("rtv_yqx");
        assertTrue(app.screen().contains("教师资格证真题解析班"));
        assertFalse(app.screen().contains("全科通关套餐"));

        app.tap("rtv_dzf");
        child("rc_view", 0, "tv_zf");
        // Paying from the order list stores APP_BUY_IN_ORDER instead, and that makes the paid
        // answer return to MyOrderActivity.
        assertEquals("APP_BUY_IN_ORDER", SPUtil.getString(app.top(), "order_id"));
        // The server is told the order is paid before the pay answer arrives, so the refreshed
        // list shows it paid, with a study button.
        CourseApi.payNotice(sn);
        weChatPayResult(PayResp.ErrCode.ERR_OK);
        assertTrue(app.top() instanceof MyOrderActivity);
        s = app.screen();
        assertTrue(s, s.contains("支付成功！") && s.contains("全科通关套餐") && s.contains("去学习"));
        // tv_do on a paid package row opens that package's progress screen.
        child("rc_view", 0, "tv_do");
        assertTrue(app.top() instanceof CourseProgressActivity);
    }

    @Test
    public void addressesAddEditDefaultDeleteAtMostThree() throws Exception {
        tab(4);
        app.tap("rl_wdpt");
        // A fresh account has no addresses.
        assertTrue(app.screen().contains("暂无地址~"));
        app.tap("tv_click");
        addAddress("李四", "13900002222", "解放路8号");
        app.tap("tv_address");
        addAddress("王五", "13900003333", "中山路9号");
        app.tap("tv_address");
        // Confirming an empty form is refused with the name toast, and the form stays open for the
        // next attempt.
        app.tap("tv_confirm");
        assertTrue(app.screen().contains("[toast] 请输入联系人姓名"));
        // 12345 is too short for a mobile number, so the phone toast shows. The name and address
        // stay filled, so only the phone is retyped.
        addAddress("赵六", "12345", "建设路10号");
        assertTrue(app.screen().contains("[toast] 请输入正确的手机号"));
        app.type("et_phone", "13900004444");
        app.tap("tv_confirm");
        // A fourth add is refused once three addresses exist.
        app.tap("tv_address");
        assertTrue(app.screen().contains("[toast] 地址最多填写三个！"));

        // Row 1 is 王五, and editing it renames the address to 王五五.
        child("rc_address", 1, "rtv_bj");
        app.type("et_name", "王五五");
        app.tap("tv_confirm");
        String s = app.screen();
        assertTrue(s, s.contains("李四") && s.contains("王五五") && s.contains("赵六") && s.contains("贵州省贵阳市观山湖区"));
        // Row 2, 赵六, becomes the default address.
        child("rc_address", 2, "cb_choose");
        assertTrue(app.screen().contains("设置默认地址成功！"));
        // Deleting row 0 removes 李四 after the confirm dialog.
        child("rc_address", 0, "rtv_detele");
        app.tap("confirm_bt");
        s = app.screen();
        assertTrue(s, s.contains("删除地址成功！") && !s.contains("李四"));
        // After the delete the server holds [王五五, 赵六], so index 1 is 赵六, and its is_default comes
        // back as the string "1".
        JsonObject stored = call("address", "").getAsJsonArray("data").get(1).getAsJsonObject();
        assertEquals("赵六", stored.get("truename").getAsString());
        assertEquals("1", stored.get("is_default").getAsString());
    }

    @Test
    public void commentsArePagedTenAtATime() {
        tab(2);
        row("rc_Jx", 2);
        app.back();
        app.tap("rtv_pj_num");
        assertTrue(app.top() instanceof CommentActivity);
        RecyclerView list = (RecyclerView) app.view("rc_view");
        // The first page holds ten comments.
        assertEquals(10, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        assertTrue(app.screen().contains("讲得清楚"));
        // Each scroll to the last row loads one more page, so 10 + 10 + 3 gives the 23 checked
        // below.
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            app.settle();
        }
        assertEquals(23, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }

    @Test
    public void packageBoughtShowsItsProgressAndTakesARetakeApplication() throws Exception {
        tab(2);
        // Row 0 is a package. Before purchase it opens TaoCanDetailsActivity, and once bought the
        // same row opens CourseProgressActivity.
        row("rc_Jx", 0);
        assertTrue(app.top() instanceof TaoCanDetailsActivity);
        String s = app.screen();
        assertTrue(s, s.contains("教师资格证全科通关套餐") && s.contains("基础精讲阶段") && s.contains("配套讲义下载"));
        app.tap("tv_buy");
        row("rc_type", 0);
        app.tap("tv_buy");
        assertTrue(app.screen().contains("tv_all_money: ￥399"));
        app.tap("tv_buy");
        // The order id that the app kept in preferences is reported as paid before the WeChat
        // answer, so the package counts as bought after the relaunch.
        CourseApi.payNotice(SPUtil.getString(app.top(), "APP_BUY_ORDER_ID"));
        weChatPayResult(PayResp.ErrCode.ERR_OK);
        app = new AppDriver();
        app.launch();
        tab(2);
        row("rc_Jx", 0);
        assertTrue(app.top() instanceof CourseProgressActivity);
        assertTrue(app.screen().contains("到期时间：2027-06-30"));
        // Both media permissions are granted so that no permission request holds up the handout
        // download.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        RecyclerView plan = (RecyclerView) app.view("rc_taocan_progress");
        // Row 2 is scrolled into view so that its holder and its nested download list exist.
        plan.scrollToPosition(2);
        app.settle();
        RecyclerView downloads = plan.findViewHolderForAdapterPosition(2)
                .itemView.findViewById(com.renvenia.shyitiku.R.id.rc_child_course_progress);
        downloads.findViewHolderForAdapterPosition(0).itemView.findViewById(com.renvenia.shyitiku.R.id.li_down).performClick();
        app.settle();
        assertTrue(app.top() instanceof com.renvenia.shyitiku.module.home.LookPdfActivity);
        // A non-empty file shows the handout was written to the app's external files folder before
        // the PDF screen opened.
        assertTrue(new java.io.File(app.top().getExternalFilesDir(null), "shyitikupdf/31.pdf").length() > 0);
        app.back();
        app.tap("tv_chongxiu");
        assertTrue(app.top() instanceof ChongXiuActivity);
        assertTrue(app.screen().contains("重修申请需在考试成绩公布后30天内提交"));
        app.type("et_name", "李四");
        app.type("et_phone", "13900002222");
        app.type("et_address", "解放路8号");
        // Asking for the agreement without a score photo is refused.
        app.tap("tv_create_xieyi");
        assertTrue(app.screen().contains("[toast] 您还没有选择图片"));
        // A 40×30 PNG written to the cache is passed straight to onActivityResult as the picked
        // score photo.
        java.io.File photo = new java.io.File(app.top().getCacheDir(), "score.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ChongXiuActivity) app.top()).onActivityResult(0, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        app.settle();
        app.tap("tv_create_xieyi");
        // With a photo chosen, the same button moves on to the agreement screen, and submitting it
        // opens CreatePactActivity.
        assertTrue(app.top() instanceof SubmitPactActivity);
        app.tap("tv_submit");
        assertTrue(app.top() instanceof CreatePactActivity);

        // After the relaunch, the retake button opens the review screen, because an application is
        // now on file.
        app = new AppDriver();
        app.launch();
        tab(2);
        row("rc_Jx", 0);
        app.tap("tv_chongxiu");
        assertTrue(app.top() instanceof ShenHeActivity);
        assertTrue(app.screen().contains("提交成功，请等待审核！"));
    }

    @Test
    public void materialsSharedPriceOrderAndDailySignIn() throws Exception {
        // Opens the materials detail screen directly with id 51.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CourseDeailsActivity2.class).putExtra("id", "51");
        app.start(i);
        String s = app.screen();
        assertTrue(s, s.contains("综合素质高频考点资料包") && s.contains("order_price: ￥19.90"));
        // The first tap asks the user to share and confirm_bt accepts. The second tap then offers
        // the shared price.
        app.tap("tv_look");
        app.tap("confirm_bt");
        app.tap("tv_look");
        assertTrue(app.screen().contains("已分享去购买"));
        app.tap("confirm_bt");
        assertTrue(app.top() instanceof ConfirmOrderActivity2);
        app.tap("tv_buy");
        // The newest order on page 1 of all types carries the shared price, which comes back as
        // the string 19.90.
        JsonObject order = call("getOrders", "page=1&type=0").getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals("19.90", order.get("amount").getAsString());
        // A cancelled payment leaves the user on the confirm screen.
        weChatPayResult(PayResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(app.top() instanceof ConfirmOrderActivity2);
        app.back();
        // Leaving asks whether to give up the offer, and confirm_bt closes the confirm screen.
        assertTrue(app.screen().contains("确定要放弃优惠离开吗？"));
        app.tap("confirm_bt");

        app.tap("rtv_lqjf");
        assertTrue(app.top() instanceof SignActivity);
        // Row 0 signs in for today, which gives 5 points and counts one day.
        row("rc_integral", 0);
        s = app.screen();
        assertTrue(s, s.contains("tv_integral: 5") && s.contains("累计签到1天") && s.contains("已完成"));
        // A second sign-in on the same day is refused.
        row("rc_integral", 0);
        assertTrue(app.screen().contains("[toast] 今天已经签到过了"));
    }

    @Test
    public void inviteFriendsPosterAndRanking() {
        tab(4);
        app.tap("rl_yaoqing");
        app.tap("wl_img5");
        assertTrue(app.top() instanceof InviteFriendsActivity);
        String s = app.screen();
        // A new account shows zero invites and zero points.
        assertTrue(s, s.contains("成功邀请0人") && s.contains("0积分"));
        app.tap("rtv_if_code");
        assertTrue(app.top() instanceof InviteCodeActivity);
        assertTrue(app.screen().contains("用户"));
        app.back();
        app.tap("rtv_look_details");
        assertTrue(app.screen().contains("暂无邀请~"));
        app.back();
        app.tap("rtv_look_more");
        assertTrue(app.top() instanceof RankActivity);
        // The ranking shows 0 in tv_num2 for this account.
        assertTrue(app.screen(), app.screen().contains("tv_num2: 0"));
    }
}
