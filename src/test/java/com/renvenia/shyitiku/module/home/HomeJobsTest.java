package com.renvenia.shyitiku.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.shyitiku.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home tab's jobs: the dashboard and its grid, chapter practice, papers, answering and results. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    private static int users;
    private AppDriver app;

    @Before
    public void signIn() throws Exception {
        AppDriver.signIn("1390000" + String.format("%04d", ++users));
        app = new AppDriver();
        app.launch();
    }

    /** Taps row i of a list, laid out first if the screen has not drawn it yet. */
    private void row(RecyclerView rv, int i) {
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
        if (h == null) {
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

    /** Taps option i of the question showing in an answer screen. */
    private void option(int i) {
        RecyclerView pages = (RecyclerView) app.view("rc_answer");
        View page = pages.getLayoutManager().findViewByPosition(((androidx.recyclerview.widget.LinearLayoutManager) pages.getLayoutManager()).findFirstVisibleItemPosition());
        row((RecyclerView) page.findViewById(com.renvenia.shyitiku.R.id.rc_answer_child), i);
    }

    @Test
    public void dashboardShowsTheExamsNewsTeachersAndLives() {
        String s = app.screen();
        assertTrue(s, s.contains("rtv_change: 教师资格证"));
        assertTrue(s, s.contains("教师资格考试报名时间公布"));
        assertTrue(s, s.contains("李静"));
        assertTrue(s, s.contains("综合素质高频考点直播"));
        app.tap("li_dawei");
        assertEquals(TeacherTeamActivity.class, app.top().getClass());
        assertTrue(app.screen().contains("陈建国"));
        app.back();
        app.tap("tv_enter");
        assertEquals(JiaoLiuQunActivity.class, app.top().getClass());
        app.back();
        // the trial card is membership: the stand-in never grants it
        app.tap("rl_lingqu");
        app.tap("confirm_bt");
        assertTrue(app.screen(), app.screen().contains("体验卡暂不可领取"));
    }

    @Test
    public void examSprintOpensWithTheMembershipOfTheHomeData() {
        RecyclerView pager = (RecyclerView) app.view("rc_pageview");
        pager.scrollToPosition(1);
        row(pager, 1);
        RecyclerView grid = pager.findViewHolderForAdapterPosition(1).itemView.findViewById(com.renvenia.shyitiku.R.id.rc_child);
        row(grid, 8);
        assertEquals(LinKaoChongGuanActivity.class, app.top().getClass());
        assertTrue(app.screen().contains("高频考点精练"));
        row("rc_view", 0);
        assertEquals(VipActivity.class, app.top().getClass());
    }

    @Test
    public void dailyPracticeIsScoredAndExplained() {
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
        assertTrue(s, s.contains("rtv_fs: 67 得分") && s.contains("tv_cts: 1"));
        app.tap("tv_qbjx");
        assertEquals(CommonAnswerActivity1.class, app.top().getClass());
    }

    @Test
    public void decodedRealExamKeepsItsProgress() {
        RecyclerView pager = (RecyclerView) app.view("rc_pageview");
        pager.scrollToPosition(1);
        row(pager, 1);
        row((RecyclerView) pager.findViewHolderForAdapterPosition(1).itemView.findViewById(com.renvenia.shyitiku.R.id.rc_child), 7);
        assertEquals(ZhenTiJieMiActivity.class, app.top().getClass());
        row("rc_view", 0);
        assertEquals(CommonAnswerActivity.class, app.top().getClass());
        option(2);
        app.tap("rl_close");
        String s = app.screen();
        assertTrue(s, s.contains("tv_chongzuo: 继续") && s.contains("1/5"));
    }

    @Test
    public void mockContestIsTakenOnceAndReported() {
        row("rc_child", 5);
        row("rc_content", 0);
        assertEquals(DaSaiDetailsActivity.class, app.top().getClass());
        app.tap("rtv_status");
        assertEquals(CommonAnswerActivity3.class, app.top().getClass());
        app.tap("rl_xia");
        option(0);
        app.tap("rtv_biji");
        app.tap("confirm_bt");
        assertEquals(ZuoTiBaoGaoActivity.class, app.top().getClass());
        String s = app.screen();
        assertTrue(s, s.contains("tv_ztbg_title: 教师资格万人模考（第一期）"));
        assertTrue(s, s.contains("tv_dui: 1") || s.contains("tv_cuo: 1"));
        app.back();
        assertTrue(app.screen(), app.screen().contains("rtv_status: 查看报告"));
    }

    @Test
    public void chapterPracticeKeepsTheAnswersGiven() {
        row("rc_child", 0);
        assertEquals(ChapterExercisesActivity.class, app.top().getClass());
        row("rc_child", 0);
        assertEquals(CommonAnswerListActivity.class, app.top().getClass());
        option(2);
        app.tap("rtv_biji");
        assertTrue(app.screen().contains("[toast] 收藏成功"));
        app.tap("rtv_jiucuo");
        RecyclerView kinds = (RecyclerView) app.view("rc_jiucuo");
        row(kinds, 0);
        kinds.findViewHolderForAdapterPosition(0).itemView.findViewById(com.renvenia.shyitiku.R.id.cb_jiucuo).performClick();
        app.type("et_content", "选项C的表述不完整");
        app.tap("tv_tijiao");
        assertTrue(app.screen(), app.screen().contains("[toast] 提交成功"));
        app.tap("li_tiwen");
        app.type("et_content", "核心和重点有什么区别？");
        app.tap("rtv_fb");
        assertTrue(app.screen(), app.screen().contains("[toast] 发布成功"));
        app.tap("tv_more");
        assertEquals(TotalAnswerActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("核心和重点有什么区别？"));
        app.back();
        app.tap("rl_close");
        assertEquals(ChapterExercisesActivity.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("tv_count: 1/4"));
    }

    @Test
    public void pastPaperExamIsScoredByTheServer() {
        row("rc_child", 1);
        assertEquals(LiNianZhenTiActivity.class, app.top().getClass());
        row("rc_lnzk", 0);
        assertEquals(TestDetailsActivity.class, app.top().getClass());
        app.tap("rtv_ksms");
        assertEquals(CommonAnswerActivity.class, app.top().getClass());
        option(2);
        app.tap("rl_xia");
        option(1);
        app.tap("rtv_jiexi_jiaojuan");
        app.tap("confirm_bt");
        assertEquals(TestResultActivity.class, app.top().getClass());
        String s = app.screen();
        assertTrue(s, s.contains("20 得分") && s.contains("tv_cts: 1"));
        app.tap("tv_ckct");
        assertEquals(CommonAnswerActivity2.class, app.top().getClass());
        assertTrue(app.screen(), app.screen().contains("tv_my_answer: B") && app.screen().contains("tv_right: 1/1"));
    }
}
