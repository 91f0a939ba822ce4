/*
 * Walks through the practice parts of the app: the shortcuts of the second and third bottom tabs,
 * the 千题集训 chapter drill reached from the home tab's icon grid, and the 考点速记 key points. Lists are
 * forced into a layout before a row is tapped, since a RecyclerView binds no holder for a row it
 * has not laid out. tapRow and sections do this with a height of at least 1600 px. Progress made
 * on one screen is checked on the screen that opened it after closing, so each test relies on the
 * order of its own steps.
 */
package com.renvenia.shyitiku.module.shuati;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.module.assessment.AssessmentActivity;
import com.renvenia.shyitiku.module.assessment.YaTiActivity;
import com.renvenia.shyitiku.module.course.CourseDeailsActivity1;
import com.renvenia.shyitiku.module.course.TaoCanDetailsActivity;
import com.renvenia.shyitiku.module.home.ChapterExercisesActivity;
import com.renvenia.shyitiku.module.home.CommonAnswerActivity;
import com.renvenia.shyitiku.module.home.JingZhunMiYaActivity;
import com.renvenia.shyitiku.module.home.LiNianZhenTiActivity;
import com.renvenia.shyitiku.module.home.MoreActivity1;
import com.renvenia.shyitiku.module.home.TongGuanBiZuoActivity;
import com.renvenia.shyitiku.module.home.ZhuanXiangXunLianActivity;
import com.renvenia.shyitiku.module.kaodian.ExaminationActivity;
import com.renvenia.shyitiku.module.kaodian.ExaminationDetailsActivity1;
import com.renvenia.shyitiku.module.kaodian.KnowledgeActivity;
import com.renvenia.shyitiku.module.kaodian.KnowledgeResultActivity;
import com.renvenia.shyitiku.module.qianti.QianTiActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 跟学 and 提分技巧 tabs, the 千题集训 chapter drill and the 考点速记 key points. */
@RunWith(RobolectricTestRunner.class)
public class ShuaTiJobsTest {
    @BeforeClass
    public static void server() {
        // The server is started once for the whole class.
        AppDriver.startServer();
    }

    /** A new signed-in user launches the app and taps a bottom tab. */
    private static AppDriver startAt(String phone, int tab) throws Exception {
        AppDriver.signIn(phone);
        AppDriver app = new AppDriver();
        app.launch();
        ((TabHost) app.view("tabhost")).getTabWidget().getChildTabViewAt(tab).performClick();
        app.settle();
        return app;
    }

    /** Lays a list out on the screen and taps its row i. */
    private static void tapRow(AppDriver app, View list, int i) {
        // Scrolled first so row i falls inside the laid-out area. Measuring at the current width
        // and at least 1600 px high gives room for enough rows; a list 400 px high is measured at
        // 1600.
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(i);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(rv.getHeight(), 1600), View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, rv.getWidth(), rv.getMeasuredHeight());
        // With the layout done the holder exists; without it this lookup would return null.
        rv.findViewHolderForAdapterPosition(i).itemView.performClick();
        app.settle();
    }

    /** 千题集训 from the home tab's icon grid. */
    private static AppDriver openDrill(String phone) throws Exception {
        AppDriver app = startAt(phone, 0);
        // The icon grid is itself paged: page 0 has its own list, rc_child, which holds the drill
        // icon at position 4.
        View page = ((RecyclerView) app.view("rc_pageview")).findViewHolderForAdapterPosition(0).itemView;
        tapRow(app, page.findViewById(R.id.rc_child), 4);
        assertEquals(QianTiActivity.class, app.top().getClass());
        return app;
    }

    /** Sections of the first chapter (expanded by default). */
    private static View sections(AppDriver app) {
        return sections(app, 0);
    }

    /** The section list of an expanded chapter. */
    private static View sections(AppDriver app, int chapter) {
        RecyclerView rv = (RecyclerView) app.view("rc_view");
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, rv.getWidth(), rv.getMeasuredHeight());
        // Chapter rows nest their own section list, and only an expanded chapter's list has rows.
        return rv.findViewHolderForAdapterPosition(chapter).itemView.findViewById(R.id.rc_child);
    }

    /** Picks option (0 = A) of question q in the answer screen. */
    private static void answer(AppDriver app, int q, int option) {
        RecyclerView pages = (RecyclerView) app.view("rc_answer");
        // The pages are scrolled to q and settled, so the page for q is bound before its option
        // list is laid out.
        pages.scrollToPosition(q);
        app.settle();
        tapRow(app, pages.findViewHolderForAdapterPosition(q).itemView.findViewById(R.id.rc_answer_child), option);
    }

    private static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void genXueTabShortcutsOpenTheirPractice() throws Exception {
        AppDriver app = startAt("13800001301", 1);
        // The three arrays line up by index: tap ids[i], then expect screens[i] with the type
        // extra types[i].
        String[] ids = {"img_one", "img_two", "img_three", "img_four", "img_five", "img_six"};
        Class<?>[] screens = {ChapterExercisesActivity.class, ZhuanXiangXunLianActivity.class, TongGuanBiZuoActivity.class,
                LiNianZhenTiActivity.class, LiNianZhenTiActivity.class, JingZhunMiYaActivity.class};
        int[] types = {0, 0, 0, 3, 1, 2};
        for (int i = 0; i < ids.length; i++) {
            app.tap(ids[i]);
            Activity top = app.top();
            assertEquals(screens[i], top.getClass());
            // getIntExtra falls back to 0, so the three 0 entries also pass when no type extra was
            // sent.
            assertEquals(types[i], top.getIntent().getIntExtra("type", 0));
            app.back();
        }
        // After the last back, the tab is shown again.
        assertTrue(app.screen().contains("章节练习"));
    }

    @Test
    public void tiFenTabListsTheExamsCoursesAndOpensThem() throws Exception {
        AppDriver app = startAt("13800001302", 2);
        String screen = app.screen();
        // The screen text is passed as the failure message, so a failing run shows what was on
        // screen.
        assertTrue(screen, screen.contains("教师资格证全科通关套餐") && screen.contains("教师资格证精讲班"));
        // Only courses of the chosen exam are listed.
        assertTrue(!screen.contains("一级建造师精讲班"));

        String[] ids = {"img_one", "img_two", "img_three", "img_four", "rl_more"};
        Class<?>[] screens = {LiNianZhenTiActivity.class, AssessmentActivity.class, YaTiActivity.class,
                ExaminationActivity.class, MoreActivity1.class};
        for (int i = 0; i < ids.length; i++) {
            app.tap(ids[i]);
            assertEquals(screens[i], app.top().getClass());
            app.back();
        }
        tapRow(app, app.view("rc_Jx"), 0); // a package nobody has bought
        assertEquals(TaoCanDetailsActivity.class, app.top().getClass());
        // Row 0 is a package, opened with a pack_id extra; row 1 is a course, opened with an id
        // extra.
        assertEquals("0", app.top().getIntent().getStringExtra("pack_id"));
        app.back();
        tapRow(app, app.view("rc_Jx"), 1); // a course
        assertEquals(CourseDeailsActivity1.class, app.top().getClass());
        assertEquals("1", app.top().getIntent().getStringExtra("id"));
    }

    @Test
    public void chapterDrillKeepsProgressFromTheAnswersGiven() throws Exception {
        AppDriver app = openDrill("13800001303");
        assertEquals("0", text(app, "tv_exam_count"));
        assertEquals("11", text(app, "tv_exam_all_count"));
        // The screen dump pairs a view id with its text, so this checks that a tv_chongzuo view
        // reads 做题.
        assertTrue(app.screen(), app.screen().contains("tv_chongzuo: 做题")); // no section started yet

        tapRow(app, sections(app), 0); // 第一节 教育观
        assertEquals(CommonAnswerActivity.class, app.top().getClass());
        assertEquals("千题集训", text(app, "rtv_title"));
        answer(app, 0, 2); // C, right
        app.tap("rl_close");

        assertEquals(QianTiActivity.class, app.top().getClass());
        assertEquals("1", text(app, "tv_exam_count"));
        // One answered out of 11 questions: 1/11 is about 9.1%, shown as 9%.
        assertEquals("9%", text(app, "tv_exam_prggress"));
        assertTrue(app.screen().contains("tv_count: 1/4"));
        // the drill goes on at the first question not answered
        tapRow(app, sections(app), 0);
        // 2/4 shows question 2 of 4, the one after the question already answered.
        assertEquals("2/4", text(app, "tv_right"));
        app.tap("rl_close");

        app.tap("rl_top"); // another subject: its own chapters (none yet)
        // Row 2 of the subject chooser switches the subject, and the title and the count follow
        // it.
        tapRow(app, app.view("rc_choose"), 2);
        assertEquals("当前科目:教育知识与能力", text(app, "tv_exam_title"));
        assertEquals("0", text(app, "tv_exam_all_count"));
    }

    @Test
    public void finishedSectionOffersReviewOrRedoAndLockedSectionOffersVip() throws Exception {
        AppDriver app = openDrill("13800001304");
        tapRow(app, sections(app), 1); // 第二节 学生观: 3 questions
        // Option 0 for each of the three questions, which finishes the section.
        for (int q = 0; q < 3; q++) {
            answer(app, q, 0);
        }
        app.tap("rl_close");
        assertTrue(app.screen().contains("tv_count: 3/3"));

        tapRow(app, sections(app), 1);
        // Tapping a finished section asks before starting it again.
        assertTrue(app.screen().contains("是否清除做题记录重做试题"));
        app.tap("confirm_bt"); // 继续做题: the record is cleared, the drill starts again
        assertEquals(CommonAnswerActivity.class, app.top().getClass());
        // The cleared record shows as 0 answered in the answer screen and as 0/3 back on the list.
        assertEquals("0", text(app, "tv_yz_count"));
        app.tap("rl_close");
        assertTrue(app.screen().contains("tv_count: 0/3"));

        // Row 1 of the chapter list expands the second chapter, whose section list is then read
        // with sections(app, 1).
        tapRow(app, app.view("rc_view"), 1); // 第二章: 第二节 教师法 is locked
        tapRow(app, sections(app, 1), 1);
        assertTrue(app.screen().contains("该试题需要解锁"));
    }

    @Test
    public void keyPointsStudyMarkDirectoryAndReport() throws Exception {
        AppDriver app = startAt("13800001305", 2);
        app.tap("img_four");
        assertEquals(ExaminationActivity.class, app.top().getClass());
        String screen = app.screen();
        assertTrue(screen, screen.contains("职业理念高频考点") && screen.contains("点击进入") && screen.contains("PLUS解锁"));
        // Row 1 is locked: tapping it only shows the unlock dialog, which is closed with back.
        tapRow(app, app.view("rc_examination"), 1);
        assertTrue(app.screen().contains("该资料需要您成为PLUS会员才能解锁！"));
        app.back();

        tapRow(app, app.view("rc_examination"), 0);
        assertEquals(ExaminationDetailsActivity1.class, app.top().getClass());
        assertEquals("考点1/3", text(app, "tv_exam_details_count"));
        assertEquals("素质教育的内涵", text(app, "tv_title"));
        app.tap("rtv_jzl"); // 记住了: stored, and on to the next point
        assertEquals("考点2/3", text(app, "tv_exam_details_count"));
        // tv_num_three reads 1 after the single 记住了 tap.
        assertEquals("1", text(app, "tv_num_three"));

        app.tap("item_ce_mulu");
        assertEquals(KnowledgeActivity.class, app.top().getClass());
        screen = app.screen();
        // The expected text puts the title line right above its status, so it checks that the
        // first point is marked 已学会.
        assertTrue(screen, screen.contains("item_kl_title: 素质教育的内涵\nitem_kl_status: 已学会"));
        tapRow(app, app.view("rc_knowledge"), 2);
        assertEquals("教师角色的转变", text(app, "tv_title"));
        // tv_prv steps back from the third point to the second.
        app.tap("tv_prv");
        assertEquals("以人为本的学生观", text(app, "tv_title"));
        app.back();

        app.tap("rtv_kl_result");
        assertEquals(KnowledgeResultActivity.class, app.top().getClass());
        // The result counts the one point marked earlier.
        assertEquals("恭喜您,已学会1个知识点", text(app, "rtv_kr_desc"));
        app.back();
        // Resetting and then confirming must clear every 已学会 mark; the test checks that none is
        // left and that a 未学 status shows.
        app.tap("rtv_kl_reset");
        app.tap("confirm_bt");
        screen = app.screen();
        assertTrue(screen, !screen.contains("已学会") && screen.contains("item_kl_status: 未学"));
    }
}
