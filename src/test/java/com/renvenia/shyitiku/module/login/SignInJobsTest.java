package com.renvenia.shyitiku.module.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.module.badayuan.ChooseTestOneActivity;
import com.renvenia.shyitiku.module.main.ChooseProviceActivity;
import com.renvenia.shyitiku.module.main.ChooseTestActivity3;
import com.renvenia.shyitiku.module.main.MainActivity;
import com.renvenia.shyitiku.module.main.MingShiDaiXueActivity;
import com.renvenia.shyitiku.module.mine.AgreementActivity;
import com.renvenia.shyitiku.module.mine.SettingActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Sign-in jobs: SMS and WeChat login, the stored-token skip, exam choice, agreements, leaving. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {
    private final Application ctx = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** From the first launch: consent, SMS login, then column and subjects; the choice is stored. */
    @Test
    public void smsLoginThenExamChoiceOpensTheMainScreen() {
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("confirm_bt");
        app.tap("cb_box");
        app.tap("li_message_loign");
        assertEquals(LoginActivity.class, app.top().getClass());
        smsLogin(app, "13800000001");

        assertEquals(ChooseTestOneActivity.class, app.top().getClass());
        assertFalse(SPUtil.getString(ctx, "token").isEmpty());
        assertTrue(app.screen().contains("教师资格证"));
        row(app, "rc_choose", 0);
        assertEquals(ChooseTestActivity3.class, app.top().getClass());
        // 我的科目 [教师职业道德], 全部科目 [综合素质, 教育知识与能力]: add 综合素质, drop 教师职业道德
        tag(app, 3);
        tag(app, 1);
        app.tap("rtv_choose_ok");

        assertEquals(MainActivity.class, app.top().getClass());
        assertEquals(65, SPUtil.getInt(ctx, "left_id"));
        assertEquals("教师资格证", SPUtil.getString(ctx, "left_name"));
        assertEquals(101, SPUtil.getInt(ctx, "right_id"));
        assertEquals("综合素质", SPUtil.getString(ctx, "right_name"));
        assertFalse(SPUtil.getBoolean(ctx, "is_first", true));
        assertTrue(SPUtil.getString(ctx, "APP_CHOOSE_DATA").contains("教育知识与能力"));
    }

    /** "Switch exam" on the home tab: 社区工作者 goes through province and region to subjects. */
    @Test
    public void homeSwitchesToCommunityWorkerThroughProvinceAndRegion() throws Exception {
        AppDriver.signIn("13800000003");
        AppDriver app = new AppDriver();
        app.launch();
        app.tap("rtv_change");
        assertEquals(ChooseTestOneActivity.class, app.top().getClass());
        RecyclerView rv = (RecyclerView) app.view("rc_choose");
        row(app, "rc_choose", rv.getAdapter().getItemCount() - 1);
        assertEquals(ChooseProviceActivity.class, app.top().getClass());
        row(app, "rc_province", 2);
        assertTrue(app.screen().contains("广州"));
        row(app, "rc_province", 0);
        assertEquals(ChooseTestActivity3.class, app.top().getClass());
        assertTrue(app.screen().contains("社区工作综合知识"));
        app.tap("rtv_choose_ok");

        assertEquals(MingShiDaiXueActivity.class, app.top().getClass());
        assertEquals(78, SPUtil.getInt(ctx, "left_id"));
        assertEquals("3", SPUtil.getString(ctx, "APP_PROVINCE_ID"));
        assertEquals("广州", SPUtil.getString(ctx, "APP_CITY_NAME"));
        app.tap("tv_xuyao");
        assertEquals(MainActivity.class, app.top().getClass());
        ((TabHost) app.view("tabhost")).getTabWidget().getChildTabViewAt(4).performClick();
        app.settle();
        assertTrue(app.screen().contains("社区工作者"));
        // 名师带学's 去看看 opens its goods
        app.start(new android.content.Intent(ctx, MingShiDaiXueActivity.class));
        app.tap("tv_qukan");
        assertTrue(app.screen(), app.screen().contains("good_tv_title: 名师带学班"));
    }

    /** A stored token skips login: to exam choice while none is chosen yet, else to the tabs. */
    @Test
    public void storedTokenSkipsLogin() throws Exception {
        AppDriver.signIn("13800000004");
        SPUtil.putBoolean(ctx, "is_first", true);
        AppDriver app = new AppDriver();
        app.launch();
        assertEquals(ChooseTestOneActivity.class, app.top().getClass());
        SPUtil.putBoolean(ctx, "is_first", false);
        assertEquals(MainActivity.class, new AppDriver().launch().getClass());
    }

    /** The agreements open from the login hub, the consent dialog of the SMS screen and Settings. */
    @Test
    public void agreementsOpenFromLoginScreensAndSettings() throws Exception {
        SPUtil.putBoolean(ctx, "APP_IS_FIRST_INSTALL", true);
        AppDriver app = new AppDriver();
        app.launch();
        assertEquals(View.GONE, app.view("tv_yijian_loign").getVisibility());
        app.tap("label");
        assertTrue(app.screen().contains("服务协议"));
        app.back();
        app.tap("tv2");
        assertTrue(app.screen().contains("隐私政策"));
        app.back();
        app.tap("cb_box");
        app.tap("li_message_loign");
        app.tap("tv_denglu");
        app.tapLink("content_tv", "《隐私政策》");
        assertEquals(AgreementActivity.class, app.top().getClass());
        assertTrue(app.screen().contains("隐私政策"));

        AppDriver.signIn("13800000005");
        AppDriver signedIn = new AppDriver();
        signedIn.start(new Intent(ctx, SettingActivity.class));
        signedIn.tap("rl_xiexi");
        assertTrue(signedIn.screen().contains("服务协议"));
    }

    /** Logout in Settings: the account goes, the guide flags stay, only the login hub is left. */
    @Test
    public void logoutKeepsTheGuideFlags() throws Exception {
        AppDriver.signIn("13800000006");
        SPUtil.putBoolean(ctx, "APP_IS_LOOK_YINDAO_ONE", true);
        AppDriver app = new AppDriver();
        app.launch();
        app.start(new Intent(ctx, SettingActivity.class));
        app.tap("rv_loginout");
        assertEquals(SplashLogin.class, app.top().getClass());
        assertTrue(SPUtil.getString(ctx, "token").isEmpty());
        assertTrue(SPUtil.getBoolean(ctx, "APP_IS_LOOK_YINDAO_ONE"));
        app.back();
        assertNull(app.top());
    }

    /** Account cancellation needs the box and a confirm; the old token then gets 401, which signs out. */
    @Test
    public void cancelledAccountsTokenIsRefused() throws Exception {
        String token = AppDriver.signIn("13800000007");
        AppDriver app = new AppDriver();
        app.launch();
        app.start(new Intent(ctx, SettingActivity.class));
        app.tap("rl_zhuxiao");
        app.tap("rtv_zhuxiao");
        assertTrue(app.screen().contains("您还没有同意确认注销"));
        app.tap("cb_box");
        app.tap("rtv_zhuxiao");
        app.tap("confirm_bt");
        assertEquals(SplashLogin.class, app.top().getClass());
        assertTrue(SPUtil.getString(ctx, "token").isEmpty());

        // the old token, as if still stored: the tabs' userInfo gets 401 and the app signs out
        SPUtil.putString(ctx, "token", token);
        SPUtil.putBoolean(ctx, "is_first", false);
        SPUtil.putBoolean(ctx, "APP_IS_LOOK_YINDAO_TWO", true);
        AppDriver again = new AppDriver();
        again.launch();
        assertEquals(SplashLogin.class, again.top().getClass());
        assertTrue(SPUtil.getString(ctx, "token").isEmpty());
        assertTrue(SPUtil.getBoolean(ctx, "APP_IS_LOOK_YINDAO_TWO"));
    }

    /** WeChat calls back with a code of an unbound account: bind by SMS; next time WeChat alone signs in. */
    @Test
    public void weChatLoginBindsByPhoneThenSignsInDirectly() {
        AppDriver app = new AppDriver();
        String unionid = StandInServer.registerWeChatCode("wx-code-1");
        weChatCallsBack(app, "wx-code-1");
        assertEquals(LoginActivity.class, app.top().getClass());
        smsLogin(app, "13800000002");
        assertEquals(ChooseTestOneActivity.class, app.top().getClass());

        // signed out, the same WeChat user again: the bound account gets a token at once
        SPUtil.putString(ctx, "token", "");
        AppDriver again = new AppDriver();
        StandInServer.registerWeChatCode("wx-code-2", unionid);
        weChatCallsBack(again, "wx-code-2");
        assertEquals(ChooseTestOneActivity.class, again.top().getClass());
        assertFalse(SPUtil.getString(ctx, "token").isEmpty());
    }

    /** SMS login on LoginActivity: consent first, the app's and the server's refusals, then the right code. */
    private void smsLogin(AppDriver app, String phone) {
        app.tap("tv_code");
        app.tap("confirm_bt");
        assertTrue(app.screen().contains("请输入正确的手机号"));
        app.type("ct_phone", phone);
        app.type("ct_tuxing_code", StandInServer.lastCaptcha());
        app.tap("tv_code");
        assertTrue(app.screen().contains("验证码已发送"));
        assertTrue(app.screen().contains("s后重新获取"));
        app.type("ct_code", "000000".equals(StandInServer.smsCode(phone)) ? "111111" : "000000");
        app.tap("tv_denglu");
        assertTrue(app.screen().contains("短信验证码错误"));
        app.type("ct_code", StandInServer.smsCode(phone));
        app.tap("tv_denglu");
    }

    private static void row(AppDriver app, String list, int i) {
        RecyclerView rv = (RecyclerView) app.view(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        app.settle();
    }

    /** Taps the subject tag in row i of the subject picker. */
    private static void tag(AppDriver app, int i) {
        RecyclerView rv = (RecyclerView) app.view("recy");
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_rtv_tag).performClick();
        app.settle();
    }

    /** What WeChat does after the user agrees: sends SendAuth.Resp to the app's wxapi.WXEntryActivity. */
    private void weChatCallsBack(AppDriver app, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "wechat_sdk_demo_test";
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = ctx.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = b;
        MMessageActV2.send(ctx, args);
        app.settle();
    }
}
