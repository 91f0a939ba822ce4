package com.renvenia.shyitiku.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.base.utils.SPUtil;
import com.common.base.widget.MyFragmentTabHost;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.module.home.adapter.MyCollectAdapter;
import com.renvenia.shyitiku.module.home.adapter.QuestionRecordAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import com.renvenia.shyitiku.bean.MindMapBean;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import standin.HomeApi;
import standin.StandInServer;

/** Wrong-question book, favourites, answer records, mind maps, VIP centre and the shop lists. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class WrongBookJobsTest {
    /**
     * Counts sign-ins across every test of the class, so each test gets a new user and server-side
     * records from one test never show up in another.
     */
    private static int phones = 0;
    /**
     * Bearer token of the user signed in for the current test, used by every seeding request in
     * `send`.
     */
    private String token;
    private final AppDriver app = new AppDriver();

    @Before
    public void signIn() throws Exception {
        // The app drops a tap within 500 ms of the one before (a static time, kept from earlier tests).
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
        // The pre-increment gives the first test 13711110001 ("1371111" plus "0001"), the second
        // 13711110002, and so on.
        token = AppDriver.signIn("1371111" + String.format("%04d", ++phones));
        // Launches only after sign-in, so the app starts with the stored token rather than at the
        // login hub.
        app.launch();
    }

    /** What an earlier screen sent for this user (an answer, a collect), as the app sends it. */
    private void send(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(StandInServer.HOST2_PROPERTY) + path).openConnection();
        // With output enabled and the body written, `HttpURLConnection` sends the request as a
        // POST.
        c.setDoOutput(true);
        c.setRequestProperty("authorization", "Bearer " + token);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reading the response actually performs the request. Checking for `"code":200` makes a
        // failed seed stop the test here instead of at a later screen assertion.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"code\":200"));
    }

    /** An answer of the chapter practice. */
    private void answer(String section, String question, String answer) throws Exception {
        // The arguments go into the form unencoded, so they must be plain digits or letters.
        send("setExerciseRecord", "type=0&id=" + section + "&examid=" + question + "&answer=" + answer + "&status=0&lening=1");
    }

    /**
     * Tab index 4 is the mine tab; settling lets its fragment attach before the entry is tapped.
     */
    private void mineTab(String entry) {
        ((MyFragmentTabHost) app.view("tabhost")).setCurrentTab(4);
        app.settle();
        app.tap(entry);
    }

    /** Taps the home grid entry with this title, paging the grid as the user swipes it. */
    private void menu(String title) {
        RecyclerView pages = (RecyclerView) app.view("rc_pageview");
        // Each grid page is scrolled into view first, because `row` only finds view holders that
        // are laid out.
        for (int p = 0; p < pages.getAdapter().getItemCount(); p++) {
            pages.scrollToPosition(p);
            app.settle();
            RecyclerView grid = row(pages, p).findViewById(R.id.rc_child);
            for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
                // The match is exact on the full title text. The first match is clicked and the
                // search stops there.
                if (((TextView) row(grid, i).findViewById(R.id.tv_title)).getText().toString().equals(title)) {
                    row(grid, i).performClick();
                    app.settle();
                    return;
                }
            }
        }
        // Reached only when no page of the grid holds the title.
        fail("no menu " + title);
    }

    /** Picks an entry of the drop-down list showing. */
    private void pickInPopup(int i) {
        // Uses the most recent popup window Robolectric recorded for the application, so the
        // drop-down must have just been opened.
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rc_choose);
        row(list, i).performClick();
        app.settle();
    }

    private static View row(RecyclerView rv, int i) {
        // `findViewHolderForAdapterPosition` returns null for a position that is not laid out,
        // which would throw here. Callers therefore settle or scroll first.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void wrongBookShowsWrongAnswersByChapterAndRemovesThem() throws Exception {
        // Three wrong answers: two in section 1002 and one in 1003. The chapter then shows 3 (2 +
        // 1) and the first section shows 2.
        answer("1002", "1", "A");
        answer("1002", "2", "B");
        answer("1003", "5", "B");
        mineTab("li_cuoti");
        assertTrue(app.screen(), app.top() instanceof WrongQuestionsActivity);
        String s = app.screen();
        assertTrue(s, s.contains("第一章 职业理念") && s.contains("错题数:3") && s.contains("第一节 教育观") && s.contains("错题数:2"));

        RecyclerView groups = (RecyclerView) app.view("rc_view");
        RecyclerView sections = row(groups, 0).findViewById(R.id.rc_child);
        // The analysis button of the first section opens the shared answer screen at its first
        // wrong question.
        row(sections, 0).findViewById(R.id.tv_jiexi).performClick();
        app.settle();
        assertTrue(app.top() instanceof CommonAnswerActivity2);
        assertTrue(app.screen(), app.screen().contains("素质教育的核心是"));
        app.back();

        // The list is looked up again after returning, because the old row views may no longer be
        // the ones bound.
        sections = row((RecyclerView) app.view("rc_view"), 0).findViewById(R.id.rc_child);
        row(sections, 0).findViewById(R.id.tv_chongzuo).performClick();
        app.settle();
        // Redo the question, remove it from the wrong book, confirm, then close the answer screen
        // to return to the list.
        app.tap("rtv_yichu");
        app.tap("confirm_bt");
        app.tap("rl_close");
        assertTrue(app.top() instanceof WrongQuestionsActivity);
        assertTrue(app.screen(), app.screen().contains("错题数:1"));

        // The header button clears the whole wrong book once confirmed, leaving the empty-state
        // text.
        app.tap("tv_right_header");
        app.tap("confirm_bt");
        assertTrue(app.screen(), app.screen().contains("暂无错题~"));
    }

    @Test
    public void favouritesFilterByTypeOpenAndClear() throws Exception {
        // Three favourites of type 0 and one of type 1. Favourites are added by question id only.
        send("setCollect", "type=0&id=1");
        send("setCollect", "type=0&id=2");
        send("setCollect", "type=1&id=8");
        send("setCollect", "type=0&id=12");
        mineTab("li_shoucang");
        assertTrue(app.top() instanceof MyCollectActivity);
        String s = app.screen();
        assertTrue(s, s.contains("素质教育的核心是") && s.contains("我国教育的根本任务是") && !s.contains("资金时间价值"));

        app.tap("rtv_type");
        // Entry 3 of the type drop-down keeps 我国教育的根本任务是 and hides 素质教育的核心是.
        pickInPopup(3);
        s = app.screen();
        assertTrue(s, s.contains("历年真题") && s.contains("我国教育的根本任务是") && !s.contains("素质教育的核心是"));

        row((RecyclerView) app.view("rc_jilu"), 0).findViewById(R.id.rtv_collect_jx).performClick();
        app.settle();
        assertTrue(app.top() instanceof CommonAnswerActivity2);
        // all three favourites, opened at the one tapped
        assertTrue(app.screen(), app.screen().contains("/3") && app.screen().contains(".我国教育的根本任务是"));
        app.tap("rl_close");

        // Clearing works like the wrong book: header button, then confirm, then the empty-state
        // text.
        app.tap("tv_right_header");
        app.tap("confirm_bt");
        assertTrue(app.screen(), app.screen().contains("暂无收藏~"));
    }

    @Test
    public void answerRecordsListSetsOpenMoreAndClear() throws Exception {
        answer("1002", "1", "A");
        answer("1002", "2", "A");
        // One paper record with a single answer C. The JSON list is URL-encoded because its braces
        // and quotes would break the form.
        send("saveExerciseRecord", "type=1&id=1&lening=60&list=" + java.net.URLEncoder.encode("[{\"examid\":\"1\",\"answer\":\"C\"}]", "UTF-8"));
        menu("答题记录");
        assertTrue(app.top() instanceof QuestionRecordActivity);
        String s = app.screen();
        assertTrue(s, s.contains("第一节 教育观") && s.contains("总共:4题    做错:1题") && s.contains("2024年下半年教师资格《综合素质》真题"));

        RecyclerView list = (RecyclerView) app.view("rc_jilu");
        // The paper row's index depends on list order. If the first row has type "1", the paper is
        // row 0 and the chapter record row 1; otherwise the reverse.
        int paper = ((QuestionRecordAdapter) list.getAdapter()).getData().get(0).type.equals("1") ? 0 : 1;
        // `rl_1` on the chapter-practice row opens the answer list.
        row(list, 1 - paper).findViewById(R.id.rl_1).performClick();
        app.settle();
        assertTrue(app.top() instanceof CommonAnswerListActivity);
        app.back();
        list = (RecyclerView) app.view("rc_jilu");
        // the list is read again on return, latest first
        paper = ((QuestionRecordAdapter) list.getAdapter()).getData().get(0).type.equals("1") ? 0 : 1;
        // `rl_4` on the paper row opens its detailed records.
        row(list, paper).findViewById(R.id.rl_4).performClick();
        app.settle();
        assertTrue(app.top() instanceof QuestionMoreRecordActivity);
        assertTrue(app.screen().contains("做错:0题"));
        app.back();

        // Clearing follows the same header, confirm and empty-state pattern.
        app.tap("tv_right_header");
        app.tap("confirm_bt");
        assertTrue(app.screen(), app.screen().contains("暂无记录~"));
    }

    @Test
    public void mindMapsAreLockedWithoutPlusAndOfferTheVipCentre() {
        menu("思维导图");
        assertTrue(app.top() instanceof MindMapActivity);
        assertTrue(app.screen(), app.screen().contains("综合素质思维导图") && app.screen().contains("PLUS解锁"));
        // Without PLUS, the status button of the first map shows the unlock dialog rather than
        // opening a file.
        row((RecyclerView) app.view("rc_m"), 0).findViewById(R.id.item_m_status).performClick();
        app.settle();
        assertTrue(app.screen(), app.screen().contains("该资料需成为PLUS才能解锁！"));
        // Confirming the dialog leads to the VIP centre.
        app.tap("confirm_bt");
        assertTrue(app.top() instanceof VipActivity);
    }

    @Test
    public void vipCentreOrdersStayUnpaidAndCodesAreRefused() {
        menu("会员中心");
        assertTrue(app.top() instanceof VipActivity);
        String s = app.screen();
        assertTrue(s, s.contains("365天") && s.contains("暂未开通") && s.contains("开通会员"));

        app.tap("tv_kt");
        // Ordering before the agreement box is ticked is refused with a toast.
        assertEquals("您还未同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) app.view("cb_box")).setChecked(true);
        app.tap("tv_kt");
        app.tap("rtv_weixin");
        app.tap("btn_confirm");
        // Choosing WeChat pay creates an order whose id is stored under `order_id`. Nothing pays
        // it, so membership stays off.
        assertTrue(SPUtil.getString(app.top(), "order_id").startsWith("SN"));

        app.tap("tv_kt");
        // The activation-code route: choose it, confirm, type a code, confirm again.
        app.tap("rtv_jhm");
        app.tap("btn_confirm");
        app.type("et_content", "ABCD-1234");
        app.tap("btn_confirm");
        assertEquals("激活码无效或已被使用", ShadowToast.getTextOfLatestToast());
        // A refused code leaves the user on the VIP screen.
        assertTrue(app.top() instanceof VipActivity);
        app.tap("tv_left_title");
        // After the left title is tapped, the screen shows a 30-day plan still not opened.
        assertTrue(app.screen(), app.screen().contains("30天") && app.screen().contains("暂未开通"));
    }

    @Test
    public void shopListsOpenTheGoodsAndTheirVideoList() {
        menu("考试大纲");
        assertTrue(app.top() instanceof KaoShiDaGangActivity);
        String s = app.screen();
        assertTrue(s, s.contains("综合素质高频考点资料包") && !s.contains("教师资格证真题解析班"));
        row((RecyclerView) app.view("rc_lnzk"), 0).performClick();
        app.settle();
        assertTrue(app.screen(), app.screen().contains("order_price: ￥19.90"));
        app.back();
        // Two backs, from the goods detail and from the list, return to the home grid so `menu`
        // can find it again.
        app.back();

        menu("专项提分");
        assertTrue(app.top() instanceof MoreActivity1);
        assertTrue(app.screen(), app.screen().contains("教师资格证精讲班"));
        row((RecyclerView) app.view("rc_lnzk"), 0).performClick();
        app.settle();
        // The activity is checked by simple class name instead of with `instanceof`.
        assertEquals("CourseDeailsActivity1", app.top().getClass().getSimpleName());
        app.tap("rtv_st1");
        assertTrue(app.top() instanceof GoodListActivity);
        assertTrue(app.screen(), app.screen().contains("综合素质精讲") && app.screen().contains("综合素质考点手册"));
        // The first entry of the goods list opens the video player.
        row((RecyclerView) app.view("rc_list"), 0).performClick();
        app.settle();
        assertEquals("SpeedPlayActivity", app.top().getClass().getSimpleName());
        app.back();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES); // the user allowed storage
        row((RecyclerView) app.view("rc_zl"), 0).findViewById(R.id.item_m_status).performClick(); // a handout
        app.settle();
        assertTrue(app.screen(), app.top() instanceof LookPdfActivity);
    }

    @Test
    public void plusMindMapDownloadsItsPdfAndOpensIt() throws Exception {
        // Uses `phones` without incrementing it, so it names the user `@Before` just signed in.
        HomeApi.grantPlusForTest("1371111" + String.format("%04d", phones)); // PLUS is billing: only a test grants it
        app.launch(); // the home tab loads the user's PLUS state
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES); // the user allowed storage
        menu("思维导图");
        row((RecyclerView) app.view("rc_m"), 0).findViewById(R.id.item_m_status).performClick();
        app.settle();
        assertTrue(app.screen(), app.top() instanceof LookPdfActivity);
        // The PDF screen receives the downloaded file inside the `MindMapBean` extra `pdfBean`.
        File pdf = ((MindMapBean) app.top().getIntent().getSerializableExtra("pdfBean")).file;
        assertEquals("综合素质思维导图.pdf", pdf.getName());
        // ISO-8859-1 maps each byte to one character, so the `%PDF` header check works on raw
        // bytes.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1).startsWith("%PDF"));
        // the WeChat file share hands WeChat a FileProvider URI of it
        assertTrue(((LookPdfActivity) app.top()).getFileUri(pdf).startsWith("content://com.renvenia.shyitiku.fileprovider/"));
    }

    @Test
    public void courseListSwitchesExam() {
        // Starts the course list directly, using the current top activity as the context.
        app.start(new Intent(app.top(), MoreActivity.class));
        assertTrue(app.screen(), app.screen().contains("当前科目:教师资格证") && app.screen().contains("教师资格证精讲班"));
        app.tap("rl_change");
        RecyclerView columns = app.dialog().findViewById(R.id.rc_choose);
        // Entry 1 of the dialog's column list switches the exam, and the course list reloads for
        // it.
        row(columns, 1).performClick();
        app.settle();
        String s = app.screen();
        assertTrue(s, s.contains("当前科目:一级建造师") && s.contains("一级建造师精讲班") && !s.contains("教师资格证精讲班"));
    }

    @Test
    public void chapterWrongListHoldsOnlyChapterPracticeErrors() throws Exception {
        answer("1002", "1", "A");
        // A wrong answer recorded outside chapter practice; the chapter wrong list must leave it
        // out.
        send("setAddErrors", "qid=5&answer=A");
        menu("章节练习");
        // The chapter practice screen's wrong-question button opens the same
        // `WrongQuestionsActivity`, filtered to chapter errors.
        app.tap("rl_cuoti");
        assertTrue(app.top() instanceof WrongQuestionsActivity);
        String s = app.screen();
        assertTrue(s, s.contains("章节错题") && s.contains("第一节 教育观") && !s.contains("第二节 学生观"));
        RecyclerView sections = row((RecyclerView) app.view("rc_view"), 0).findViewById(R.id.rc_child);
        row(sections, 0).findViewById(R.id.tv_chongzuo).performClick();
        app.settle();
        // Redoing the section gives a set of exactly one question.
        assertTrue(app.screen(), app.screen().contains("tv_all_count: /1") && app.screen().contains("素质教育的核心是"));
        // The remove button is hidden in this mode.
        assertFalse(app.view("rtv_yichu").isShown());
    }

    @Test
    public void favouritesComeTenAPage() throws Exception {
        // Eleven favourites, one more than the first page of ten.
        for (int q = 1; q <= 11; q++) {
            send("setCollect", "type=0&id=" + q);
        }
        mineTab("li_shoucang");
        MyCollectAdapter list = (MyCollectAdapter) ((RecyclerView) app.view("rc_jilu")).getAdapter();
        assertEquals(10, list.getData().size());
        ((MyCollectActivity) app.top()).onLoadMoreRequested(); // scrolled to the end
        app.settle();
        // The second page adds the eleventh favourite to the same adapter data.
        assertEquals(11, list.getData().size());
    }
}
