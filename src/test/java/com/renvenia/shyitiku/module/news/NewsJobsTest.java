/*
 * Checks the news screens against the server's data: the feed filtered by category, and like and
 * collect marks that survive a refresh. It also covers subscriptions by region, the detail and
 * share pages, recruitment news, and the exam web page whose JavaScript bridge opens a PDF. Tests
 * start either from NewsActivity directly or from the home tab after the advert is closed. Before
 * each test the static double-tap time is reset, and the helpers read views, list rows and the
 * adapter's NewsBean data.
 */
package com.renvenia.shyitiku.module.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.base.utils.DoubleClickUtils;
import com.renvenia.shyitiku.AppDriver;
import com.renvenia.shyitiku.R;
import com.renvenia.shyitiku.bean.NewsBean;
import com.renvenia.shyitiku.module.home.LookPdfActivity;
import com.renvenia.shyitiku.module.main.CommonWebActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The news jobs: feed, detail, share card, subscriptions, recruitment news, the exam web page. */
@RunWith(RobolectricTestRunner.class)
public class NewsJobsTest {
    @Before
    public void clearTheDoubleTapGuard() throws Exception {
        // Its last tap time is static, and the clock starts anew in each test.
        Field last = DoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The reset runs before every test, not once per class.
        last.setLong(null, 0);
    }

    /** Signs in, starts the app and closes the start-up advert: the home tab shows. */
    static AppDriver home(String phone) throws Exception {
        AppDriver.signIn(phone);
        AppDriver app = new AppDriver();
        app.launch();
        // The advert is closed only if it shows.
        if (app.dialog() != null) {
            app.tap("iv_close");
        }
        return app;
    }

    static String text(AppDriver app, String id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /**
     * Returns the row's view without clicking it, so callers can click either the row or a child
     * inside it.
     */
    static View row(AppDriver app, String list, int i) {
        return ((RecyclerView) app.view(list)).findViewHolderForAdapterPosition(i).itemView;
    }

    @SuppressWarnings("unchecked")
    static List<NewsBean> rows(AppDriver app) {
        return ((BaseQuickAdapter<NewsBean, ?>) ((RecyclerView) app.view("rc_news")).getAdapter()).getData();
    }

    @Test
    public void feedByCategoryWithLikeCollectAndSubscription() throws Exception {
        AppDriver.signIn("13800000201");
        AppDriver app = new AppDriver();
        // HomePresenter6.toActivity("14") opens the feed like this.
        app.start(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class));
        // Size of the unfiltered feed, kept to compare with the category's list.
        int all = rows(app).size();
        // Category row 2 filters the feed, which must then hold fewer items.
        row(app, "rc_news_type", 2).performClick();
        app.settle();
        assertTrue(rows(app).size() < all);
        // Title of the row that is liked, collected and opened next.
        String title = rows(app).get(0).title;

        row(app, "rc_news", 0).findViewById(R.id.li_dz).performClick();
        app.settle();
        row(app, "rc_news", 0).findViewById(R.id.li_sc).performClick();
        app.settle();
        row(app, "rc_news", 0).performClick();
        app.settle();
        assertEquals(title, text(app, "news_tv_title"));
        app.back();
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) app.top()).onRefresh();
        app.settle();
        // After the reload, the first row carries both marks as "1", so the server kept them.
        assertEquals("1", rows(app).get(0).is_click);
        assertEquals("1", rows(app).get(0).is_coll);

        app.tap("rtv_tixing");
        // Row 2 of the region picker leads on to the subscriptions screen.
        row(app, "rc_location", 2).performClick();
        app.settle();
        assertEquals(SubscribeActivity.class, app.top().getClass());
        row(app, "subscribe_recycle", 0).findViewById(R.id.item_sc_status).performClick();
        app.settle();
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已订阅", ((TextView) row(app, "subscribe_recycle", 0).findViewById(R.id.item_sc_status)).getText().toString());
        // The current region, compared after another one is picked from the same picker.
        String region = text(app, "subscribe_rtv_location");

        app.tap("subscribe_rtv_location");
        row(app, "rc_location", 3).performClick();
        app.settle();
        assertEquals(SubscribeActivity.class, app.top().getClass());
        assertTrue(!region.equals(text(app, "subscribe_rtv_location")));
    }

    @Test
    public void subscribeAfterALocationIsPickedGoesStraightToSubscriptions() throws Exception {
        AppDriver.signIn("13800000204");
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class));
        app.tap("rtv_tixing");
        row(app, "rc_location", 2).performClick();
        app.settle();
        assertEquals(SubscribeActivity.class, app.top().getClass());
        app.back();
        app.back();
        assertEquals(NewsActivity.class, app.top().getClass());
        // Once a region is stored, the same button skips the picker.
        app.tap("rtv_tixing");
        assertEquals(SubscribeActivity.class, app.top().getClass());
    }

    @Test
    public void detailFromTheHomeTabAndItsShareCard() throws Exception {
        AppDriver app = home("13800000202");
        row(app, "rc_news", 0).performClick();
        app.settle();
        assertEquals(NewsDetailsActivity.class, app.top().getClass());
        String title = text(app, "news_tv_title");
        assertEquals("教师资格证快讯", text(app, "news_tv_type"));
        app.tap("li_zf");
        assertEquals(NewsShareActivity.class, app.top().getClass());
        // The share card carries the title of the detail it was opened from.
        assertEquals(title, text(app, "news_tv_title1"));
    }

    @Test
    public void recruitmentNewsAndTheExamPage() throws Exception {
        AppDriver app = home("13800000203");
        app.tap("li_zhaopin");
        assertEquals(3, ((BaseQuickAdapter<?, ?>) ((RecyclerView) app.view("rc_view")).getAdapter()).getData().size());
        ((RecyclerView) app.view("rc_view")).findViewHolderForAdapterPosition(0).itemView.performClick();
        app.settle();
        assertEquals(NewsDetailsActivity.class, app.top().getClass());
        app.back();
        app.back();
        app.tap("img_kaoqing");
        WebView web = (WebView) app.view("web_content");
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("column_id=65"));

        // The page asks the app, through its JavaScript bridge, to open a PDF of the exam.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // "Android" is the name the bridge is registered under for the page's script.
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // Found and called by reflection, just as the page's script would call it.
        Method download = bridge.getClass().getDeclaredMethod("downloadPdf", String.class, String.class);
        download.setAccessible(true);
        // The PDF URL is built from the api.host2 system property by replacing api/ with
        // img/exam.pdf, so a base ending in api/ points at img/exam.pdf on the same host.
        download.invoke(bridge, System.getProperty("api.host2").replace("api/", "img/exam.pdf"), "考试公告");
        // At most five settles while the web screen is still on top, which gives the download time
        // to end and the PDF screen time to open.
        for (int i = 0; i < 5 && app.top() instanceof CommonWebActivity; i++) {
            app.settle();
        }
        assertEquals(LookPdfActivity.class, app.top().getClass());
        assertEquals("考试公告", text(app, "tv_title_header"));
    }
}
