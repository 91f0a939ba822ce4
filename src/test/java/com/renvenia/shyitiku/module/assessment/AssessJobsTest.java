package com.renvenia.shyitiku.module.assessment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.base.utils.DoubleClickUtils;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.module.ai.AiAnswerActivity;
import com.renvenia.shyitiku.module.ai.AiChallengeActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Score estimate, predicted papers, study materials, 万人模考 and the AI daily challenge, from the home grid. */
@RunWith(RobolectricTestRunner.class)
public class AssessJobsTest {
    private AppDriver app;

    @Before
    public void signIn() throws Exception {
        // a tap within 500 ms of the last one (of an earlier test) would be taken for a double tap
        DoubleClickUtils.isFastDoubleClick();
        // Idling moves Robolectric's clock on by a second, past the 500 ms window named above,
        // before this test's first tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.startServer();
        // The reset comes after start and before the sign-in, so the sign-in lands in the state it
        // leaves.
        StandInServer.reset();
        // The token and exam choice are stored before the launch, so the launcher activity finds a
        // signed-in user.
        AppDriver.signIn("13800000012");
        app = new AppDriver();
        app.launch();
    }

    /** Taps the home grid entry with this title. */
    private void menu(String title) {
        // Only page 0 of the home pager is searched, and every grid item needs a view holder,
        // which exists only for laid-out items.
        RecyclerView pages = (RecyclerView) app.view("rc_pageview");
        RecyclerView grid = pages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc_child);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            View v = grid.findViewHolderForAdapterPosition(i).itemView;
            if (title.contentEquals(((TextView) v.findViewById(R.id.tv_title)).getText())) {
                v.performClick();
                app.settle();
                return;
            }
        }
        // The message carries the whole screen dump, so a missing entry shows what was there
        // instead.
        throw new AssertionError("no menu " + title + " in\n" + app.screen());
    }

    /** Swipes the estimate pager to page i and taps one of its grading buttons. */
    private void grade(int page, String button) {
        RecyclerView pager = (RecyclerView) app.view("rc_answer");
        // Settling lets the smooth scroll finish, so the holder for the page exists before its
        // button is looked up.
        pager.smoothScrollToPosition(page);
        app.settle();
        pager.findViewHolderForAdapterPosition(page).itemView.findViewById(id(button)).performClick();
        app.settle();
    }

    private static int id(String name) {
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        // getIdentifier returns 0 when no id has this name.
        return c.getResources().getIdentifier(name, "id", c.getPackageName());
    }

    private void row(String list, int i) {
        RecyclerView rv = (RecyclerView) app.view(list);
        // Scrolling and then idling lays the row out, so findViewHolderForAdapterPosition returns
        // a holder rather than null.
        rv.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        app.settle();
    }

    @Test
    public void estimateGradedQuestionByQuestionGivesTheServersScoreAndRedoClearsIt() {
        menu("考后估分");
        app.tap("rl_gufen");
        assertTrue(app.screen(), app.screen().contains("《综合素质》考后估分"));
        row("rc_estimate", 0);
        assertEquals(AssessmentAnswerActivity.class, app.top().getClass());
        grade(1, "rtv_dui");
        grade(2, "rtv_dc");
        grade(3, "rtv_sd");
        // Page 3 is graded by hand: its rtv_sd button brings up et_content, and the typed score
        // takes effect on rtv_confirm.
        app.type("et_content", "3");
        app.tap("rtv_confirm");
        grade(4, "rtv_dui");
        // The submit prompt appears only after page 4, the last one graded here.
        assertTrue(app.screen(), app.screen().contains("你的估分已完成是否提交"));
        app.tap("confirm_bt");
        assertEquals(AssessmentResultActivity.class, app.top().getClass());
        assertEquals("7", text("tv_score"));
        assertEquals("4题", text("tv_three"));
        app.tap("tv_ckct");
        app.tap("tv_qbjx");
        assertEquals(StartAssessmentActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("估分结果"));
        // Going back from the results to the answer sheet, rv_fhlb redoes the estimate, and the
        // score must read 0.0 again.
        app.back();
        app.tap("rv_fhlb");
        assertEquals(AssessmentAnswerActivity.class, app.top().getClass());
        assertEquals("当前得分:0.0", text("tv_score"));
    }

    @Test
    public void reGradingAQuestionByHandReplacesItsScoreAndCountsItOnce() {
        menu("考后估分");
        app.tap("rl_gufen");
        row("rc_estimate", 0);
        grade(3, "rtv_sd");
        app.type("et_content", "3");
        app.tap("rtv_confirm");
        grade(3, "rtv_sd");
        app.type("et_content", "1");
        app.tap("rtv_confirm");
        // The second hand score replaces the first: 1.0, not 3 + 1 = 4.0.
        assertEquals("当前得分:1.0", text("tv_score"));
        grade(1, "rtv_dui");
        grade(2, "rtv_dc");
        // Pages 1, 2 and 3 are graded, with 3 graded twice. Had the repeat counted as a fourth
        // grading, this would match the first test's four, which brought up the prompt.
        assertTrue(app.screen(), !app.screen().contains("你的估分已完成是否提交"));
    }

    @Test
    public void predictedPapersOpenThePaperDetails() {
        menu("考后估分");
        app.tap("rl_yati");
        String list = app.screen();
        assertTrue(list, list.contains("《综合素质》考前密卷") && list.contains("《教育知识与能力》考前密卷"));
        row("rc_view", 0);
        assertEquals(com.renvenia.shyitiku.module.home.TestDetailsActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("《综合素质》考前密卷"));
    }

    @Test
    public void studyMaterialChapterShowsItsContentAndDownloadsThePdfToShare() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        menu("压题押密");
        assertTrue(app.screen(), app.screen().contains("综合素质作文素材与范文"));
        row("rc_content", 1);
        assertEquals(YaTiListActivity.class, app.top().getClass());
        row("rc_list", 0);
        assertEquals(YaTiDetailsActivity.class, app.top().getClass());
        WebView web = (WebView) app.view("web_content");
        // The page text is checked through the last loadDataWithBaseURL call that the shadow
        // WebView recorded.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("审题立意"));
        app.tap("rtv_xiazai");
        assertTrue(app.screen(), app.screen().contains("请分享到微信进行查看"));
        // The PDF is looked for under the app's external files folder, where a non-empty file
        // shows the download was written.
        File pdf = new File(app.top().getExternalFilesDir(null), "shyitikupdf/第一章 作文审题立意.pdf");
        assertTrue(pdf.length() > 0);
        app.tap("confirm_bt");
    }

    @Test
    public void materialsOpenFreeOnesAndSendVipOnesToTheVipCentre() throws Exception {
        menu("压题押密");
        row("rc_content", 0);
        assertEquals(YaTiDetailsActivity.class, app.top().getClass());
        assertTrue(shadowOf((WebView) app.view("web_content")).getLastLoadDataWithBaseURL().data.contains("教师职业道德"));
        app.back();
        row("rc_content", 2);
        assertEquals(com.renvenia.shyitiku.module.home.VipActivity.class, app.top().getClass());
        app.back();
        // the paid one is ordered (unpaid) by its own name, as the server logs it
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        // Standard output is swapped only around the one tap and restored in finally, so a failing
        // row() still leaves output as it was.
        System.setOut(new java.io.PrintStream(log, true, "UTF-8"));
        try {
            row("rc_content", 3);
        } finally {
            System.setOut(out);
        }
        assertTrue(log.toString("UTF-8"), log.toString("UTF-8").contains(": 考前冲刺讲义"));
    }

    @Test
    public void mockContestsListOpensTheContest() {
        menu("万人模考");
        assertTrue(app.screen(), app.screen().contains("教师资格万人模考（第一期）") && app.screen().contains("2560人已参与"));
        row("rc_content", 0);
        assertEquals(com.renvenia.shyitiku.module.home.DaSaiDetailsActivity.class, app.top().getClass());
        assertEquals("120分钟", text("tv_ds_dtime"));
        assertEquals("2026-01-10 09:00", text("tv_time"));
    }

    /** Picks option k on the AI answer page shown. */
    private void choose(int page, int k) {
        RecyclerView pager = (RecyclerView) app.view("rc_answer");
        // Each answer page holds its own option list, so the option is found inside that page's
        // holder.
        RecyclerView options = pager.findViewHolderForAdapterPosition(page).itemView.findViewById(R.id.rc_answer_child);
        options.findViewHolderForAdapterPosition(k).itemView.performClick();
        app.settle();
    }

    @Test
    public void aiChallengeAnsweredAndSubmittedShowsTheRateAndTheRanking() {
        menu("AI挑战");
        assertEquals("未参与", text("tv_status"));
        app.tap("tv_canyu");
        assertEquals(AiAnswerActivity.class, app.top().getClass());
        choose(0, 2);
        app.tap("rl_xia");
        choose(1, 1);
        app.tap("rl_xia");
        // Picking on the third page brings up the submit dialog with no further tap.
        choose(2, 1);
        assertTrue(app.screen(), app.screen().contains("是否确认提交？"));
        app.tap("confirm_bt");
        assertEquals(AiChallengeActivity.class, app.top().getClass());
        assertEquals("已挑战", text("tv_status"));
        assertEquals("66", text("tv_ai_fen"));
        app.tap("rtv_tiaozhan");
        assertEquals("1", text("my_rank"));
        assertEquals("1天", text("tv_my_day1"));
        app.back();
        // After the challenge has been submitted, tv_dingyue asks for confirmation, and confirm_bt
        // opens a fresh answer page with a count of 0.
        app.tap("tv_dingyue");
        app.tap("confirm_bt");
        assertEquals(AiAnswerActivity.class, app.top().getClass());
        assertEquals("0", text("tv_yz_count"));
    }

    @Test
    public void aiChallengeLeftHalfwayContinuesWhereItStopped() {
        menu("AI挑战");
        app.tap("tv_canyu");
        choose(0, 2);
        app.back();
        // tapShown finds the dialog button by its text, since the dialog's ids are not used here.
        app.tapShown("下次继续");
        assertEquals(AiChallengeActivity.class, app.top().getClass());
        // After leaving halfway, tv_dingyue opens the answer page at once, with no confirm dialog
        // in between.
        app.tap("tv_dingyue");
        assertEquals(AiAnswerActivity.class, app.top().getClass());
    }

    private String text(String id) {
        // The cast fails when the view with this id is not a TextView.
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void anEstimateWithNoQuestionsYetOffersTheAdvisersQrCode() {
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        menu("考后估分");
        app.tap("rl_gufen");
        assertTrue(app.screen(), app.screen().contains("敬请期待"));
        row("rc_estimate", 1);
        assertEquals(StartAssessmentActivity.class, app.top().getClass());
        app.tap("rtv_bc");
        // The toast comes once the background save has ended.
        for (int i = 0; i < 10 && !app.screen().contains("[toast] 保存成功"); i++) {
            app.settle();
        }
        assertTrue(app.screen(), app.screen().contains("[toast] 保存成功"));
    }
}
