/*
 * Robolectric tests for the Q&A tab: the category list, the question square, posting a question
 * with a photo and a topic, and following up on a question's replies. hub signs a phone number in,
 * opens tab 3 and waits past the app's double-tap guard, and each test uses its own number. square
 * reads the square's adapter data instead of the screen, so questions outside the visible rows
 * still count.
 */
package com.renvenia.shyitiku.module.dayi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TabHost;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DoubleClickUtils;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.DayiBean;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The Q&A tab, the square, posting a question, a question's replies and a follow-up. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp")
public class DayiJobsTest {
    /**
     * Starts the server once for the class.
     */
    @BeforeClass
    public static void server() {
        AppDriver.startServer();
    }

    /** Signed in, on the 答疑 tab. */
    private static AppDriver hub(String phone) throws Exception {
        // Signs in before launch, so the app opens signed in.
        AppDriver.signIn(phone);
        AppDriver app = new AppDriver();
        app.launch();
        ((TabHost) app.view("tabhost")).getTabWidget().getChildTabViewAt(3).performClick();
        app.settle();
        // The app ignores a tap within 500 ms of the last one (a static stamp that outlives each test).
        DoubleClickUtils.isFastDoubleClick();
        // One second on the main looper's clock clears the 500 ms window before a test's first
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return app;
    }

    /**
     * Taps the row itself, so the row must already be laid out.
     */
    private static void tapRow(AppDriver app, String list, int row) {
        View item = ((RecyclerView) app.view(list)).findViewHolderForAdapterPosition(row).itemView;
        item.performClick();
        app.settle();
    }

    /** The questions of the tab's 答疑广场 list. */
    private static String square(AppDriver app) {
        StringBuilder square = new StringBuilder();
        // Every row is cast to DayiBean.DataBean, so the list must hold only questions. Each
        // question's content goes on its own line.
        for (Object row : ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view("rc_circle1")).getAdapter()).getData()) {
            square.append(((DayiBean.DataBean) row).content).append('\n');
        }
        return square.toString();
    }

    @Test
    public void hubShowsCategoriesTheSquareAndTheSelectedList() throws Exception {
        AppDriver app = hub("13800001601");
        String screen = app.screen();
        assertTrue(screen.contains("考点疑问"));
        assertTrue(screen.contains("答疑须知"));
        // The square holds a question from the 学习方法 category.
        assertTrue(square(app).contains("作文题每次写都超时"));
        app.tap("rl_jingxuan");
        assertTrue(app.top() instanceof JingXuanActivity);
        assertTrue(app.screen().contains("答疑系统"));
        app.tap("iv_close_header");
        tapRow(app, "rc_jx", 2); // 学习方法
        // Selecting that category lists only its own questions.
        assertTrue(app.screen().contains("作文题每次写都超时"));
        assertTrue(!app.screen().contains("教师职业道德规范"));
    }

    @Test
    public void postQuestionWithAPhotoRefusesEmptyTextThenListsItUnderMyQuestionsAndOnTheTab() throws Exception {
        AppDriver app = hub("13800001602");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        app.tap("rtv_fb");
        assertTrue(app.top() instanceof ReportQuestionActivity);
        // Posting with no text is refused.
        app.tap("rtv_fb");
        assertTrue(app.screen().contains("您还没有输入内容"));
        app.type("et_content", "班主任工作的原则有哪些？");
        // The picker (another app) hands back a photo; it is compressed and uploaded.
        Activity form = app.top();
        ((RecyclerView) app.view("choose_pic")).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_goods).performClick();
        app.settle();
        // An 8×8 PNG in the form's cache is delivered as the result of the intent that the photo
        // slot started for a result, as the picker would return it.
        File photo = new File(form.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        app.settle();
        // The topic list opens from rl_hauti.
        app.tap("rl_hauti");
        tapRow(app, "rc_right", 0); // 考点疑问
        assertTrue(app.screen().contains("考点疑问"));
        // The publish button was tapped within the last 500 ms window, so time is moved on before
        // it is tapped again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        app.tap("rtv_fb");
        assertTrue(app.top() instanceof MyAnswerActivity);
        // The new question appears under the user's questions, with its review status in front of
        // its text.
        assertTrue(app.screen().contains("审核中班主任工作的原则有哪些？"));
        tapRow(app, "rc_circle1", 0);
        BaseQuickAdapter<?, ?> pics = (BaseQuickAdapter<?, ?>) ((RecyclerView) app.view("rc_dl_circle")).getAdapter();
        assertEquals(1, pics.getData().size());
        // The one picture is the uploaded copy, with a server /file/ path instead of the local
        // file.
        assertTrue(((String) pics.getData().get(0)).contains("/file/"));
        // back on the tab, the square already lists it
        app.back();
        app.back();
        assertTrue(square(app).contains("班主任工作的原则有哪些？"));
    }

    @Test
    public void detailShowsRepliesAndTakesAFollowUp() throws Exception {
        AppDriver app = hub("13800001603");
        tapRow(app, "rc_jx", 2); // 学习方法
        tapRow(app, "rc_circle", 0); // 作文题每次写都超时 (答疑中, one reply)
        assertTrue(app.top() instanceof DaYiDetailsActivity);
        // The reply already on the question is shown.
        assertTrue(app.screen().contains("先列提纲再动笔"));
        app.tap("rtv_tiwen");
        app.type("et_content", "提纲要写多细？");
        app.tap("rtv_fb");
        assertTrue(app.screen().contains("提纲要写多细？"));
        // The follow-up is shown under the asker's name, which is built from the last four digits
        // of 13800001603.
        assertTrue(app.screen().contains("用户1603"));
    }
}
