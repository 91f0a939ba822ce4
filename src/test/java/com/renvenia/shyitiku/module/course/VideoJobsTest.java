/*
 * Robolectric tests for the study side of the user's courses: playing a course, queueing
 * downloads, the offline cache and the handouts list. Each test uses its own phone number so that
 * server state does not mix. myCourses signs in, opens the mine tab and then the course entry, and
 * waits out the app's double-tap guard before its first tap. tapRow taps a row or a view inside it
 * and then settles, and text reads a TextView by its id name. One test writes a finished
 * DownloadInfo through DataSet so that the cache screens have an entry to list.
 */
package com.renvenia.shyitiku.module.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.common.base.utils.DoubleClickUtils;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.box.DownloadInfo;
import com.renvenia.shyitiku.box.data.DataSet;
import com.renvenia.shyitiku.module.account.AccountManager;
import com.renvenia.shyitiku.module.home.LookPdfActivity;
import com.renvenia.shyitiku.module.mine.MyCourseZiLiaoActivity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** My courses, watching a course, downloads, the offline cache, handouts. A phone-sized screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class VideoJobsTest {
    /**
     * Starts the server once for the class, before any test signs in.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Signed in, "mine" tab → 课程: MyCourseAndCacheActivity on its first tab. */
    private static AppDriver myCourses(String phone) throws Exception {
        // Signs in before launch, so the app starts signed in.
        AppDriver.signIn(phone);
        // Granted up front so that no permission request interrupts the screens that open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AppDriver app = new AppDriver();
        app.launch();
        ((TabHost) app.view("tabhost")).getTabWidget().getChildTabViewAt(4).performClick();
        app.settle();
        // The app ignores a tap within 500 ms of the last one (DoubleClickUtils, a static clock
        // stamp that outlives each test): stamp now, then let time pass.
        DoubleClickUtils.isFastDoubleClick();
        // Moving the main looper's clock on by one second puts the next tap well past the 500 ms
        // window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.tap("li_course");
        return app;
    }

    /**
     * A child of 0 taps the row itself. Any other value is a view id inside the row, which works
     * because resource ids are never 0.
     */
    private static void tapRow(AppDriver app, String list, int row, int child) {
        View item = ((RecyclerView) app.view(list)).findViewHolderForAdapterPosition(row).itemView;
        (child == 0 ? item : item.findViewById(child)).performClick();
        app.settle();
    }

    private static String text(AppDriver app, String id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) app.view(id)).getText().toString();
    }

    @Test
    public void startStudyingPlaysTheCatalogueAndReopensAtTheLastVideo() throws Exception {
        AppDriver app = myCourses("13800001501");
        assertTrue(app.screen().contains("教资备考公开课"));
        // The course row reports four uploaded lessons.
        assertTrue(app.screen().contains("已上传：4讲"));
        // The study button starts the first lesson in the catalogue.
        tapRow(app, "rc_view", 0, R.id.item_rtv_study);
        assertTrue(app.top() instanceof SpeedPlayActivity);
        assertEquals("考试大纲解读", text(app, "tv_video_title"));
        // No video service runs here, so the player shows its error text while the title still
        // updates.
        assertTrue(text(app, "tv_error_info").contains("视频服务不可用"));
        tapRow(app, "rc_course", 1, 0);
        assertEquals("综合素质备考方法", text(app, "tv_video_title"));
        // One tap moves the speed from its starting value to 1.25x.
        app.tap("tv_play_speed");
        assertEquals("1.25x", text(app, "tv_play_speed"));
        app.back();
        // Reopening from the list resumes at the lesson chosen last, row 1, not at the first
        // lesson.
        tapRow(app, "rc_view", 0, R.id.item_rtv_study);
        assertEquals("综合素质备考方法", text(app, "tv_video_title"));
    }

    @Test
    public void downloadIsQueuedAndWaitsInTheCache() throws Exception {
        AppDriver app = myCourses("13800001502");
        tapRow(app, "rc_view", 0, R.id.item_rtv_study);
        app.tap("tv_xiazai_course");
        // Starting a download first warns about mobile data, and cancel_bt is the choice that goes
        // on.
        assertTrue(app.screen().contains("移动网络"));
        app.tap("cancel_bt"); // 继续下载
        assertTrue(app.top() instanceof DownLoadVideoActivity);
        tapRow(app, "rc_video", 0, R.id.tv_xiazai);
        assertTrue(app.screen().contains("文件已加入下载队列"));
        // The counter reads 1 after one lesson is queued.
        assertEquals("1", text(app, "tv_count"));
        app.tap("right_image1");
        assertTrue(app.top() instanceof CacheVideoActivity);
        String screen = app.screen();
        assertTrue(screen.contains("考试大纲解读"));
        // The queued lesson is shown in the cache as waiting.
        assertTrue(screen.contains("等待中"));
    }

    @Test
    public void cancelledBatchChecksAreNotQueuedWithTheNextDownload() throws Exception {
        AppDriver app = myCourses("13800001505");
        tapRow(app, "rc_view", 0, R.id.item_rtv_study);
        app.tap("tv_xiazai_course");
        app.tap("cancel_bt"); // 继续下载
        app.tap("right_image"); // 批量管理
        // Checks row 1 in batch mode without downloading it.
        tapRow(app, "rc_video", 1, R.id.cb_choose);
        app.tap("btn_back_header"); // leaves batch mode
        tapRow(app, "rc_video", 0, R.id.tv_xiazai);
        assertTrue(app.screen().contains("文件已加入下载队列"));
        // Only row 0 was queued, so the count is 1 and the abandoned check did not add row 1.
        assertEquals("1", text(app, "tv_count"));
    }

    @Test
    public void finishedDownloadIsListedInTheCacheAndPlayedOffline() throws Exception {
        AppDriver app = myCourses("13800001503");
        // The record carries the signed-in user's id both in its title and as its user id.
        String user = AccountManager.getInstance().getAccount(app.top()).id;
        // What DownloadService stores when the CC download service reports a file done.
        DownloadInfo done = new DownloadInfo();
        // The title joins course id, course name, teacher id, teacher name, a number, chapter
        // name, duration and user id with '&', using the same values that the setters below hold.
        done.setTitle("3&教资备考公开课&2025&李静&11&考试大纲解读&18-20&" + user);
        done.setVideoId("cc-2025-11");
        done.setCourseId("3");
        done.setCourseName("教资备考公开课");
        done.setTeacherId("2025");
        done.setTeacherName("李静");
        done.setZjName("考试大纲解读");
        done.setDuration("18-20");
        done.setUserId(user);
        done.setFormat(".mp4");
        done.setStatus(400);
        // Written directly to storage, with no video file on disk behind it.
        DataSet.addDownloadInfo(done);
        ((ViewPager) app.view("vp_child")).setCurrentItem(2);
        // Page 2 of vp_child lists finished downloads by course, and tapping the course then lists
        // its lessons.
        app.settle();
        assertTrue(app.screen().contains("教资备考公开课"));
        tapRow(app, "rc_video", 0, 0);
        assertTrue(app.top() instanceof CacheActivity1);
        assertTrue(app.screen().contains("考试大纲解读"));
        tapRow(app, "rc_video", 0, 0);
        assertTrue(app.top() instanceof LiXianPlayActivity);
        assertEquals("考试大纲解读", text(app, "tv_video_title"));
        // No video file was written, so the offline player reports that the local video is
        // missing.
        assertEquals("本地视频不存在", text(app, "tv_loading"));
    }

    @Test
    public void handoutsFilterByYearAndOpenAsPdf() throws Exception {
        AppDriver app = myCourses("13800001504");
        // item_xiazai on the course row opens that course's handouts.
        tapRow(app, "rc_view", 0, R.id.item_xiazai);
        assertTrue(app.top() instanceof MyCourseZiLiaoActivity);
        // Three handouts are listed before a year is chosen.
        assertEquals(3, ((RecyclerView) app.view("rc_m")).getAdapter().getItemCount());
        tapRow(app, "rc_topbar1", 1, 0); // 2024
        assertTrue(app.screen().contains("2024真题汇编"));
        // Choosing 2024 leaves one handout.
        assertEquals(1, ((RecyclerView) app.view("rc_m")).getAdapter().getItemCount());
        // A handout's status button opens it as a PDF.
        tapRow(app, "rc_m", 0, R.id.item_m_status);
        assertTrue(app.top() instanceof LookPdfActivity);
        assertTrue(app.screen().contains("2024真题汇编"));
    }
}
