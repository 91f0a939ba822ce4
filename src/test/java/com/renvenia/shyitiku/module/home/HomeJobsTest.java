/*
 * Robolectric tests for the home tab: the dashboard, the exam sprint and the membership gates,
 * daily practice, chapter practice, past and pre-exam papers, the mock contest, answer-screen
 * options, photo questions and live classes. Before each test a new phone number signs in and the
 * app launches. Navigation goes through row, which lays a list out by hand when its row has no
 * holder yet, and through page and option, which find the question showing in rc_answer and tap
 * one of its options. HomeApi.grantMembershipForTest makes the account a member where a test needs
 * the members' side.
 */
package com.renvenia.shyitiku.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.common.base.utils.SPUtil;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.util.SpeechUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import standin.HomeApi;

/** The home tab's jobs: the dashboard and its grid, chapter practice, papers, answering and results. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Static, so each test instance gets the next number.
     */
    private static int users;
    private AppDriver app;
    /**
     * Kept so that membership can later be granted to this test's account.
     */
    private String phone;

    @Before
    public void signIn() throws Exception {
        // The first test to run signs in as 13900000001.
        phone = "1390000" + String.format("%04d", ++users);
        AppDriver.signIn(phone);
        app = new AppDriver();
        app.launch();
    }

    /** Taps row i of a list, laid out first if the screen has not drawn it yet. */
    private void row(RecyclerView rv, int i) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        // A missing holder means the list has not been laid out, for example inside a page that is
        // not yet drawn.
        if (h == null) {
            // A layout pass 1080 pixels wide and up to 4000 high binds the rows that fit, and a
            // row beyond that still has no holder.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            h = rv.findViewHolderForAdapterPosition(i);
        }
        h.itemView.performClick();
        app.settle();
    }

    private void row(String id, int i) {
        row((RecyclerView) app.view(id), i);
    }

    /** The page of the question showing in an answer screen. */
    private View page() {
        RecyclerView pages = (RecyclerView) app.view("rc_answer");
        // The first visible item is taken as the current question, and the cast needs a
        // LinearLayoutManager.
        return pages.getLayoutManager().findViewByPosition(((androidx.recyclerview.widget.LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
    }

    /** Taps option i of the question showing in an answer screen. */
    private void option(int i) {
        // Options are rows of the page's rc_answer_child list, so i counts from 0 for option A.
        row((RecyclerView) page().findViewById(com.renvenia.shyitiku.R.id.rc_answer_child), i);
    }

    /** Taps entry i of the second page of the home menu grid. */
    private void secondGridPage(int i) {
        RecyclerView pager = (RecyclerView) app.view("rc_pageview");
        // Scrolling to page 1 and tapping it binds that page's holder, whose grid rc_child is read
        // next.
        pager.scrollToPosition(1);
        row(pager, 1);
        row((RecyclerView) pager.findViewHolderForAdapterPosition(1).itemView.findViewById(com.renvenia.shyitiku.R.id.rc_child), i);
    }

    @Test
    public void dashboardShowsTheExamsNewsTeachersAndLives() {
        String s = app.screen();
        assertTrue(s, s.contains("rtv_change: 教师资格证"));
        assertTrue(s, s.contains("教师资格考试报名时间公布"));
        assertTrue(s, s.contains("李静"));
        assertTrue(s, s.contains("综合素质高频考点直播"));
        // li_dawei opens the teacher team, and tv_enter opens the exchange group.
        app.tap("li_dawei");
        assertEquals(TeacherTeamActivity.class, app.top().getClass());
        assertTrue(app.screen().contains("陈建国"));
        app.back();
        app.tap("tv_enter");
        assertEquals(JiaoLiuQunActivity.class, app.top().getClass());
        app.back();
        // the trial card is membership: the stand-in never grants it
        app.tap("rl_lingqu");
        // Confirming the trial card gets the not-available message.
        app.tap("confirm_bt");
        assertTrue(app.screen(), app.screen().contains("体验卡暂不可领取"));
    }

    @Test
    public void examSprintOpensWithTheMembershipOfTheHomeData() {
        examSprint();
        // Without membership, the first sprint entry opens the VIP page.
        row("rc_view", 0);
        assertEquals(VipActivity.class, app.top().getClass());
        HomeApi.grantMembershipForTest(phone);
        // Relaunching reloads the home data, which now includes the membership.
        app.launch();
        examSprint();
        row("rc_view", 2);
        assertEquals(com.renvenia.shyitiku.module.kaodian.LinKaoDetailsActivity.class, app.top().getClass());
        app.back();
        row("rc_view", 0);
        assertEquals(CommonAnswerActivity4.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("素质教育的核心是"));
        option(0);
        app.back(); // hands the answers in, then closes
        assertEquals(LinKaoChongGuanActivity.class, app.top().getClass());
    }

    private void examSprint() {
        RecyclerView pager = (RecyclerView) app.view("rc_pageview");
        pager.scrollToPosition(1);
        row(pager, 1);
        RecyclerView grid = pager.findViewHolderForAdapterPosition(1).itemView.findViewById(com.renvenia.shyitiku.R.id.rc_child);
        // Entry 8 of the second menu page is the exam sprint.
        row(grid, 8);
        assertEquals(LinKaoChongGuanActivity.class, app.top().getClass());
        assertTrue(app.screen().contains("高频考点精练"));
    }

    @Test
    public void dailyPracticeIsScoredAndExplained() {
        // Opened by intent instead of through the grid.
        app.start(new Intent(app.top(), DailyPracticeActivity.class));
        app.tap("rtv_start");
        assertEquals(CommonAnswerActivity1.class, app.top().getClass());
        option(2);
        app.tap("rl_xia");
        option(0);
        app.tap("rl_xia");
        option(0);
        app.tap("rtv_biji");
        assertEquals(TestResultActivity.class, app.top().getClass());
        String s = app.screen();
        // One wrong answer out of the three given scores 67, which is two thirds of 100 rounded.
        assertTrue(s, s.contains("rtv_fs: 67 得分") && s.contains("tv_cts: 1"));
        // The full explanation opens the same answer screen again.
        app.tap("tv_qbjx");
        assertEquals(CommonAnswerActivity1.class, app.top().getClass());
    }

    @Test
    public void decodedRealExamKeepsItsProgress() {
        openDecodedExam();
        option(2);
        app.tap("rl_close");
        String s = app.screen();
        // Closing after one answer keeps the progress, so the exam offers to continue and counts 1
        // of 5.
        assertTrue(s, s.contains("tv_chongzuo: 继续") && s.contains("1/5"));
    }

    @Test
    public void mockContestIsTakenOnceAndReported() {
        // Entry 5 of the home grid opens the contest list.
        row("rc_child", 5);
        row("rc_content", 0);
        assertEquals(DaSaiDetailsActivity.class, app.top().getClass());
        app.tap("rtv_status");
        assertEquals(CommonAnswerActivity3.class, app.top().getClass());
        // The first question is skipped, and only the second is answered before handing in.
        app.tap("rl_xia");
        option(0);
        app.tap("rtv_biji");
        app.tap("confirm_bt");
        assertEquals(ZuoTiBaoGaoActivity.class, app.top().getClass());
        String s = app.screen();
        assertTrue(s, s.contains("tv_ztbg_title: 教师资格万人模考（第一期）"));
        // The check accepts either a right or a wrong answer, because the correct option is not
        // fixed here.
        assertTrue(s, s.contains("tv_dui: 1") || s.contains("tv_cuo: 1"));
        app.tap("rtv_jiexi");
        assertTrue(app.screen(), app.screen().contains("tv_empty_title: 单选题"));
        app.back();
        app.back();
        // Once handed in, the contest offers its report instead of another attempt.
        assertTrue(app.screen(), app.screen().contains("rtv_status: 查看报告"));
    }

    @Test
    public void chapterPracticeKeepsTheAnswersGiven() {
        row("rc_child", 0);
        assertEquals(ChapterExercisesActivity.class, app.top().getClass());
        row("rc_child", 0);
        assertEquals(CommonAnswerListActivity.class, app.top().getClass());
        option(2);
        // On this screen rtv_biji adds the question to the favourites.
        app.tap("rtv_biji");
        assertTrue(app.screen().contains("[toast] 收藏成功"));
        app.tap("rtv_jiucuo");
        RecyclerView kinds = (RecyclerView) app.view("rc_jiucuo");
        // Picks the first error kind and ticks its box before the description is typed.
        row(kinds, 0);
        kinds.findViewHolderForAdapterPosition(0).itemView.findViewById(com.renvenia.shyitiku.R.id.cb_jiucuo).performClick();
        app.type("et_content", "选项C的表述不完整");
        app.tap("tv_tijiao");
        assertTrue(app.screen(), app.screen().contains("[toast] 提交成功"));
        app.tap("li_tiwen");
        app.type("et_content", "核心和重点有什么区别？");
        app.tap("rtv_fb");
        assertTrue(app.screen(), app.screen().contains("[toast] 发布成功"));
        // tv_more opens all the answers, where the new question appears.
        app.tap("tv_more");
        assertEquals(TotalAnswerActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("核心和重点有什么区别？"));
        app.back();
        app.tap("rl_close");
        assertEquals(ChapterExercisesActivity.class, app.top().getClass());
        // Back on the chapter list, one of the four questions counts as answered.
        assertTrue(app.screen(), app.screen().contains("tv_count: 1/4"));
    }

    @Test
    public void chapterPracticeOffersAnUntouchedSectionToStart() {
        row("rc_child", 0);
        assertEquals(ChapterExercisesActivity.class, app.top().getClass());
        String s = app.screen();
        // A new account has answered nothing, so the button starts the practice and does not offer
        // to continue.
        assertTrue(s, s.contains("tv_count: 0/4") && s.contains("tv_chongzuo: 做题") && !s.contains("tv_chongzuo: 继续"));
    }

    @Test
    public void pastPaperExamIsScoredByTheServer() {
        row("rc_child", 1);
        assertEquals(LiNianZhenTiActivity.class, app.top().getClass());
        row("rc_lnzk", 0);
        assertEquals(TestDetailsActivity.class, app.top().getClass());
        app.tap("rtv_ksms");
        assertEquals(CommonAnswerActivity.class, app.top().getClass());
        // Option 2 is chosen on question one, then option 1, which is B, on question two.
        option(2);
        app.tap("rl_xia");
        option(1);
        app.tap("rtv_jiexi_jiaojuan");
        app.tap("confirm_bt");
        assertEquals(TestResultActivity.class, app.top().getClass());
        String s = app.screen();
        // The server's score of 20 and one wrong question come back in the result.
        assertTrue(s, s.contains("20 得分") && s.contains("tv_cts: 1"));
        app.tap("tv_ckct");
        assertEquals(CommonAnswerActivity2.class, app.top().getClass());
        // The wrong-question review holds only the second question, answered B, shown as 1 of 1.
        assertTrue(app.screen(), app.screen().contains("tv_my_answer: B") && app.screen().contains("tv_right: 1/1"));
    }

    @Test
    public void preExamPaperOpensForAnExam() {
        // Entry 6 of the second grid page.
        secondGridPage(6);
        assertEquals(LiNianZhenTiActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("《综合素质》考前密卷"));
        row("rc_lnzk", 0);
        assertEquals(TestDetailsActivity.class, app.top().getClass());
        app.tap("rtv_ksms");
        assertEquals(CommonAnswerActivity.class, app.top().getClass());
    }

    @Test
    public void liveClassLoadsItsRoomPage() {
        row("rc_yuyue", 0);
        assertEquals(com.renvenia.shyitiku.module.main.CCLiveWebActivity.class, app.top().getClass());
        String url = org.robolectric.Shadows.shadowOf((android.webkit.WebView) app.view("web_content")).getLastLoadedUrl();
        // The check covers the prefix of the room page URL, room id included, so the query
        // parameters after it may vary.
        assertTrue(url, url.startsWith("https://view-vx.csslcloud.net/api/view/index?roomid=A1B2C3&"));
    }

    private void openDecodedExam() {
        // Entry 7 of the second grid page lists the decoded exams.
        secondGridPage(7);
        assertEquals(ZhenTiJieMiActivity.class, app.top().getClass());
        row("rc_view", 0);
        assertEquals(CommonAnswerActivity.class, app.top().getClass());
    }

    @Test
    public void answerOptionsFontNightReadAloudSheetAndRedo() {
        openDecodedExam();
        option(2);
        app.tap("rl_font");
        // Font row 3 stores size 20.
        row((RecyclerView) app.view("rc_fontSize"), 3);
        assertEquals(20, SPUtil.getInt(app.top(), "CONSTANT_FONT_SIZE", 0));
        // img_change turns on night mode, stored as "1", and repaints the header dark.
        app.tap("img_change");
        assertEquals("1", SPUtil.getString(app.top(), "app_mode", ""));
        assertEquals(app.top().getResources().getColor(R.color.color_262a33), ((ColorDrawable) app.view("rl_header").getBackground()).getColor());
        // read aloud: the server's audio URL goes to the player
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The provider above reports a 1000 ms clip that is ready with no delay, so reading aloud
        // can start.
        page().findViewById(R.id.cl_dt).performClick();
        app.settle();
        MediaPlayer player = SpeechUtils.getInstance().getMediaPlayer();
        // The URL is read through reflection because the shadow's DataSource keeps it in a field.
        String url = ReflectionHelpers.getField(Shadows.shadowOf(player).getDataSource(), "dataSource");
        // The audio URL is the API host with "sns/" replaced by "file/tts-", so a host ending in
        // /sns/ gives one ending in /file/tts-.
        assertTrue(url, url.startsWith(System.getProperty("api.host").replace("sns/", "file/tts-")));
        // the answer sheet jumps to question 4, then clears the answers given
        app.tap("rtv_dtk");
        RecyclerView sheet = (RecyclerView) app.view("rc_dati");
        // Row 0 of the sheet is a group of questions, and its entry 3 is question 4.
        row((RecyclerView) sheet.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rc_anwser_child), 3);
        assertTrue(app.screen(), app.screen().contains("tv_right: 4/5"));
        app.tap("rtv_dtk");
        // tv_btn_one and confirm_bt clear the answers, and closing then shows 0 of 5.
        app.tap("tv_btn_one");
        app.tap("confirm_bt");
        app.tap("rl_close");
        assertTrue(app.screen(), app.screen().contains("0/5"));
    }

    @Test
    public void redoAfterAnotherScreenClearsTheAnswersKeptOnThePhone() {
        openDecodedExam();
        option(2);
        // the answer screen pauses under the question's answers, which keeps its progress
        page().findViewById(R.id.tv_more).performClick();
        app.settle();
        assertEquals(TotalAnswerActivity.class, app.top().getClass());
        // Coming back resumes the answer screen, which then redoes the exam from the sheet.
        app.back();
        app.tap("rtv_dtk");
        app.tap("tv_btn_one");
        app.tap("confirm_bt");
        app.tap("rl_close");
        // Redo also clears the progress that the pause kept, so the list shows 0 of 5.
        assertTrue(app.screen(), app.screen().contains("0/5"));
    }

    @Test
    public void askWithAPhotoUploadsItAndPostsIt() throws Exception {
        openDecodedExam();
        option(2);
        Application a = RuntimeEnvironment.getApplication();
        // Both the older storage permissions and the newer image permission are granted, so the
        // app holds whichever one it asks for.
        Shadows.shadowOf(a).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission.READ_MEDIA_IMAGES");
        page().findViewById(R.id.li_tiwen).performClick();
        app.settle();
        app.type("et_content", "这道题的依据是什么？");
        RecyclerView slots = (RecyclerView) app.view("choose_pic");
        // Tapping row 0 first lays the slot list out, and the image inside the slot then opens the
        // picker.
        row(slots, 0);
        slots.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_goods).performClick();
        Intent picker = Shadows.shadowOf(a).getNextStartedActivity();
        // An intent with no component is meant for another app, here the system picker.
        assertEquals(null, picker.getComponent());
        // the picker (outside the app) answers with a photo
        File photo = new File(a.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The photo is delivered as the picker's result to the screen that started it.
        Shadows.shadowOf(app.top()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.settle();
        app.tap("rtv_fb");
        assertTrue(app.screen(), app.screen().contains("[toast] 发布成功"));
        page().findViewById(R.id.tv_more).performClick();
        app.settle();
        assertEquals(TotalAnswerActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("这道题的依据是什么？"));
        // The posted question carries one image.
        assertEquals(1, ((RecyclerView) app.view("item_total_answer_img")).getAdapter().getItemCount());
    }

    /** Taps the view with this id inside row i of a list. */
    private void inRow(String list, int i, int id) {
        RecyclerView rv = (RecyclerView) app.view(list);
        // Scrolling first binds a row that is off screen.
        rv.scrollToPosition(i);
        app.settle();
        rv.findViewHolderForAdapterPosition(i).itemView.findViewById(id).performClick();
        app.settle();
    }

    @Test
    public void membersOnlySetsOpenTheVipPageForOthers() {
        app.start(new Intent(app.top(), ZhuanXiangXunLianActivity.class));
        row("rc_view", 1);
        // Without membership, the set's button opens the VIP page instead of the questions.
        inRow("rc_view", 2, R.id.cl_click_three);
        assertEquals(VipActivity.class, app.top().getClass());
        app.start(new Intent(app.top(), TongGuanBiZuoActivity.class));
        inRow("rc_view", 1, R.id.cl_click_tg);
        assertEquals(VipActivity.class, app.top().getClass());
        app.start(new Intent(app.top(), JingZhunMiYaActivity.class).putExtra("type", 2));
        row("rc_lnzk", 0);
        app.tap("rtv_ksms");
        assertEquals(VipActivity.class, app.top().getClass());
    }

    @Test
    public void aMemberPractisesASpecialSetKeptByTheServer() {
        // Granted before the screen opens, so the same tap now starts the questions.
        HomeApi.grantMembershipForTest(phone);
        app.start(new Intent(app.top(), ZhuanXiangXunLianActivity.class));
        row("rc_view", 1);
        inRow("rc_view", 2, R.id.cl_click_three);
        assertEquals(CommonAnswerListActivity.class, app.top().getClass());
        option(0);
        app.tap("rl_close");
        assertEquals(ZhuanXiangXunLianActivity.class, app.top().getClass());
        // After one answer, the section count reads 1 over its total.
        assertTrue(app.screen(), app.screen().contains("tv_count: 1/"));
    }
}
