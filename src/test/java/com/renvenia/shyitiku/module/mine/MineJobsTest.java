/*
 * Drives the 我的 tab of a signed-in user and the screens its rows open: profile and one-time guide,
 * sign-in without a token, nickname and phone changes, settings, service pages, the lucky wheel
 * and the welfare pages. mineTab prepares each test: it clears the double-tap guard, signs in a
 * fresh phone number, launches, closes the advert when one shows and taps the fifth tab. reopened
 * repeats the launch without signing in, so whatever earlier screens stored must carry over.
 * Results are read from view texts, toasts and started intents.
 */
package com.renvenia.shyitiku.module.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.base.utils.DoubleClickUtils;
import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.module.login.SplashLogin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.shyitiku.bean.YaTiBean;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** The jobs of the 我的 tab and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("unchecked")
public class MineJobsTest {
    /** Signs in, starts the app, closes the start-up advert and opens the 我的 tab. */
    static AppDriver mineTab(String phone) throws Exception {
        // The double-tap guard keeps the time of the last tap in a static field; the clock starts
        // anew in each test, so a tap of an earlier test must not swallow the first tap here.
        Field last = DoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Passing null as the target works because the field is static.
        last.setLong(null, 0);
        AppDriver.signIn(phone);
        AppDriver app = new AppDriver();
        app.launch();
        // The advert is closed only when a dialog is up, so the helper also works when none is
        // shown.
        if (app.dialog() != null) {
            app.tap("iv_close");
        }
        ((TabHost) app.view("tabhost")).getTabWidget().getChildTabViewAt(4).performClick();
        app.settle();
        return app;
    }

    /** The app started again from the launcher, on the 我的 tab, which reads the profile anew. */
    static AppDriver reopened() {
        // No signIn here: the new driver relies on what the earlier launch stored.
        AppDriver app = new AppDriver();
        app.launch();
        ((TabHost) app.view("tabhost")).getTabWidget().getChildTabViewAt(4).performClick();
        app.settle();
        return app;
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * No layout pass is forced, so row i must already be laid out; otherwise the holder lookup
     * returns null and the click throws.
     */
    static void row(AppDriver app, String list, int i) {
        ((RecyclerView) app.view(list)).findViewHolderForAdapterPosition(i).itemView.performClick();
        app.settle();
    }

    @Test
    public void mineTabShowsProfileAndTheGuideOnce() throws Exception {
        AppDriver app = mineTab("13800000101");
        assertEquals("用户0101", text(app, "tv_mine_title"));
        assertEquals("13800000101", text(app, "tv_mine_phone"));
        assertEquals("开通VIP", text(app, "rtv_vip"));
        // The guide overlay shows on the first visit; two taps step through it and hide it.
        assertEquals(View.VISIBLE, app.view("rl_my_tuceng").getVisibility());
        app.tap("rl_tuceng_one");
        app.tap("rl_tuceng_two");
        assertEquals(View.GONE, app.view("rl_my_tuceng").getVisibility());

        // A fresh launch must keep the overlay hidden, so dismissing it is stored, not only held
        // in the view.
        assertEquals(View.GONE, reopened().view("rl_my_tuceng").getVisibility());
    }

    @Test
    public void withoutATokenTheTabOffersSignIn() throws Exception {
        AppDriver app = mineTab("13800000102");
        // The token is cleared after the tab is open, so the next row tap meets a missing token.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "token", "");
        app.tap("rl_setting");
        assertEquals(SplashLogin.class, app.top().getClass());
    }

    @Test
    public void nicknameIsChangedAndKeptByTheServer() throws Exception {
        AppDriver app = mineTab("13800000103");
        app.tap("rl_setting");
        app.tap("rl_info");
        app.tap("rl_nick");
        // An empty nickname is rejected with a toast, before any save.
        app.type("et_nick", "");
        app.tap("tv_save");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        app.type("et_nick", "小周老师");
        app.tap("tv_save");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("小周老师", text(app, "rtv_name"));
        // With the stored nickname wiped, the reopened tab can show the new name only if it was
        // read back from the server.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "nickname", "");
        assertEquals("小周老师", text(reopened(), "tv_mine_title"));
    }

    @Test
    public void phoneIsChangedAfterBothNumbersAreCheckedBySms() throws Exception {
        AppDriver app = mineTab("13800000104");
        app.tap("rl_setting");
        app.tap("rl_info");
        app.tap("rl_phone");
        // The captcha the server last issued, so the SMS request passes its image check.
        app.type("ct_tuxing_code", StandInServer.lastCaptcha());
        app.tap("tv_code");
        // A code sure to be wrong: if the real one is 000000 the test types 111111, and otherwise
        // it types 000000.
        app.type("ct_code", "000000".equals(StandInServer.smsCode("13800000104")) ? "111111" : "000000");
        app.tap("tv_save");
        assertEquals("短信验证码错误", ShadowToast.getTextOfLatestToast());

        app.type("ct_tuxing_code", StandInServer.lastCaptcha());
        app.tap("tv_code");
        app.type("ct_code", StandInServer.smsCode("13800000104"));
        app.tap("tv_save");
        // The button text changes once the old number is checked, and the form moves on to the new
        // number.
        assertEquals("确定", text(app, "tv_save"));
        app.type("ct_phone", "13900000104");
        app.type("ct_tuxing_code", StandInServer.lastCaptcha());
        app.tap("tv_code");
        app.type("ct_code", StandInServer.smsCode("13900000104"));
        app.tap("tv_save");
        assertEquals(MyInfoActivity.class, app.top().getClass());
        assertEquals("13900000104", text(app, "rtv_phone"));
        assertEquals("13900000104", text(reopened(), "tv_mine_phone"));
    }

    @Test
    public void settingsShowVersionPermissionsAndAgreements() throws Exception {
        AppDriver app = mineTab("13800000105");
        app.tap("rl_setting");
        app.tap("rl_version");
        assertEquals("当前已是新版本!", ShadowToast.getTextOfLatestToast());
        app.tap("rl_permission");
        // Row 1 of the permission list opens the explanation for the photo and storage permission.
        row(app, "rc_permission", 1);
        assertTrue(app.screen().contains("为什么需要获取我的相册及存储卡信息？"));
        app.tap("tv_look_yinsi");
        assertEquals(AgreementActivity.class, app.top().getClass());
        assertTrue(app.screen().contains("隐私政策"));
    }

    @Test
    public void serviceRowsShowTheirPagesAndTheQrIsSaved() throws Exception {
        AppDriver app = mineTab("13800000106");
        // Granted before the QR save, so the permission is already held when saving.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        app.tap("rl_kf");
        assertEquals(KeFuActivity.class, app.top().getClass());
        // The served count is a number that can vary, so only the pattern is checked.
        assertTrue(text(app, "teacher_tv_bz").matches("已服务\\d+学员"));
        app.tap("iv_save");
        app.tap("rtv_bc");
        // The toast comes once the background save has ended.
        for (int i = 0; i < 10 && !"保存成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            app.settle();
        }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        app.back();
        app.tap("rl_zsls");
        assertTrue(text(app, "teacher_tv_bz").matches("已帮助\\d+名学员顺利通过考试"));
        app.back();
        app.tap("rl_duihuanma");
        assertTrue(app.screen().contains("暂无兑换码"));
        app.back();
        app.tap("rl_phone");
        assertEquals("拨打400-820-6688?", text(app, "content_tv"));
        app.view("confirm_bt").performClick();
        // Confirming the dialog must have started a dial intent carrying the tel: URI.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:400-820-6688", dial.getDataString());
    }

    @Test
    public void luckyWheelSpinsDrawAndClaimAPrize() throws Exception {
        AppDriver app = mineTab("13800000108");
        app.tap("rl_yaoqing");
        app.tap("wl_img4");
        // The wheel opens with three chances, and each spin uses one.
        assertEquals("您还有3次抽奖机会", text(app, "luck_cj_desc"));
        app.tap("img_zhizhen");
        app.settle();
        assertEquals("您还有2次抽奖机会", text(app, "luck_cj_desc"));
        // The prize name is the dialog title without its prefix; it is kept to match against the
        // records list.
        String won = text(app, "title_tv").replace("恭喜您抽中", "");
        app.back();

        app.tap("luck_jl");
        View prize = ((RecyclerView) app.view("rc_cj")).findViewHolderForAdapterPosition(0).itemView;
        assertEquals(won, ((TextView) prize.findViewById(R.id.item_luck_name)).getText().toString());
        assertEquals("未领取", ((TextView) prize.findViewById(R.id.item_luck_time)).getText().toString());
        // Tapping 未领取 on the first record opens a chooser, and its row 0 is picked to claim the
        // prize.
        prize.findViewById(R.id.item_luck_time).performClick();
        app.settle();
        row(app, "rc_choose", 0);
        assertEquals("恭喜您,领取成功!", ShadowToast.getTextOfLatestToast());
        app.tap("luck_jl");
        prize = ((RecyclerView) app.view("rc_cj")).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("已领取", ((TextView) prize.findViewById(R.id.item_luck_time)).getText().toString());
        app.back();

        // Two spins are left; then the wheel stops at zero.
        for (int spin = 0; spin < 2; spin++) {
            app.tap("img_zhizhen");
            app.settle();
            if (app.dialog() != null) {
                app.back();
            }
        }
        assertEquals("您还有0次抽奖机会", text(app, "luck_cj_desc"));
        app.tap("img_zhizhen");
        // With no chances left, a spin only shows a toast.
        assertEquals("积分不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void welfareOpensTheGroupBuyInviteAndMyInvitations() throws Exception {
        AppDriver app = mineTab("13800000109");
        app.tap("rl_yaoqing");
        app.tap("wl_img3");
        RecyclerView list = (RecyclerView) app.view("rc_content");
        // The rows come straight from the adapter, so the test can find a row by its is_free
        // value.
        List<YaTiBean.DataBean> rows = ((BaseQuickAdapter<YaTiBean.DataBean, ?>) list.getAdapter()).getData();
        int i = 0;
        // Scans to the first row with is_free == 3; with no such row, get throws
        // IndexOutOfBoundsException.
        while (rows.get(i).is_free != 3) {
            i++;
        }
        // Scrolled there first, since row() does no layout and needs the holder to exist.
        list.scrollToPosition(i);
        app.settle();
        row(app, "rc_content", i);
        assertEquals(YaoQingActivity.class, app.top().getClass());
        assertEquals("还差3人即可领取大礼包", text(app, "tv_shengyu"));
        assertEquals(3, ((RecyclerView) app.view("rc_header")).getAdapter().getItemCount());
        app.back();
        app.back();

        // From the welfare page, the wl_img5 entry leads on to the invitation list, which is empty
        // for a new user.
        app.tap("wl_img5");
        app.tap("rtv_look_details");
        assertEquals(InvitationActivity.class, app.top().getClass());
        assertTrue(app.screen().contains("暂无邀请~"));
    }
}
