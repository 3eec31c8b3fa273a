package com.zalviren.information.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.zalviren.information.Resources2;
import com.zalviren.information.bean.NewsInformation;
import com.zalviren.information.db.dao.NewsDao;
import com.zalviren.information.network.NewsSyncRequester;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import testsupport.TestBackend;

/** News: the latest groups (GetNewsList), the history (GetNewsHistoryList) and one item (GetNewsById). */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private static final int[][] SLOTS = {
            { Resources2.IdRes.main_textview_name, Resources2.IdRes.news_main_rly },
            { Resources2.IdRes.main_textview_name_one, Resources2.IdRes.news_one_rly },
            { Resources2.IdRes.main_textview_name_two, Resources2.IdRes.news_two_rly },
            { Resources2.IdRes.main_textview_name_three, Resources2.IdRes.news_three_rly } };
    private MyApplication app;

    @Before
    public void setUp() {
        TestBackend.start();
        app = (MyApplication) RuntimeEnvironment.getApplication();
        app.onInitialized(); // as the start screen leaves it
        // as the login stores the user
        app.USER_ID = "1";
        app.GUID = "5b3f8a2e-0c41-4d7a-9e16-2a8c7d4f1b03";
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private ActivityController<NewsActivity> openNews() throws InterruptedException {
        Intent intent = new Intent(app.NEWS_ACTION);
        assertEquals(NewsActivity.class.getName(),
                app.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        ActivityController<NewsActivity> controller = Robolectric.buildActivity(NewsActivity.class, intent).setup();
        NewsActivity activity = controller.get();
        waitFor(() -> activity.newsGroups.size() == 2);
        return controller;
    }

    /** Taps the slot showing name in the group rows of adapter; returns the screen it starts. */
    private static Intent tap(android.app.Activity activity, ListAdapter adapter, String name) {
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, null);
            for (int[] slot : SLOTS) {
                TextView text = (TextView) row.findViewById(slot[0]);
                if (text != null && text.getVisibility() == View.VISIBLE && name.equals(text.getText().toString())) {
                    row.findViewById(slot[1]).performClick();
                    return shadowOf(activity).getNextStartedActivity();
                }
            }
        }
        throw new AssertionError("no slot shows " + name);
    }

    @Test
    public void latestNewsShowsTheGroupsOfTheServer() throws Exception {
        NewsActivity activity = openNews().get();
        // oldest group first, the newest at the end of the list
        assertEquals(Arrays.asList("公司荣获年度服务奖", "新办公楼正式启用", "行业动态：汽车服务市场持续增长"),
                Arrays.asList(activity.newsGroups.get(0).getNewsList().get(0).getNews_name(),
                        activity.newsGroups.get(0).getNewsList().get(1).getNews_name(),
                        activity.newsGroups.get(0).getNewsList().get(2).getNews_name()));
        assertEquals(2, activity.newsGroups.get(1).getNewsList().size());
        View row = activity.listView.getAdapter().getView(2, null, activity.listView);
        assertEquals(View.VISIBLE, row.findViewById(Resources2.IdRes.news_one_rly).getVisibility());
        assertEquals(View.GONE, row.findViewById(Resources2.IdRes.news_two_rly).getVisibility());
    }

    @Test
    public void aRefreshBroadcastOnTheLocalManagerRedrawsTheNews() throws Exception {
        ActivityController<NewsActivity> controller = openNews();
        controller.windowFocusChanged(true);
        NewsActivity activity = controller.get();
        NewsInformation pushed = new NewsInformation();
        pushed.setNews_id("90");
        pushed.setNews_name("推送的资讯");
        pushed.setNews_time("2024-10-20 08:00:00");
        pushed.setGroup_id("90");
        pushed.setUser_id(app.GUID);
        new NewsDao(activity).saveNews(Arrays.asList(pushed));

        LocalBroadcastManager.getInstance(app).sendBroadcast(new Intent("com.bralevex.sdk.refresh.news"));
        waitFor(() -> activity.newsGroups.size() == 3);
        assertEquals("推送的资讯", activity.newsGroups.get(2).getNewsList().get(0).getNews_name());
    }

    @Test
    public void anotherUsersOlderNewsOnTheDeviceTakesNoPlaceOnThePage() throws Exception {
        // an earlier account on this device kept four groups of its own, older than the server's
        List<NewsInformation> others = new ArrayList<>();
        for (int g = 1; g <= 4; g++) {
            NewsInformation news = new NewsInformation();
            news.setNews_time("2024-0" + g + "-01 08:00:00");
            news.setGroup_id("7" + g);
            news.setUser_id("0d9c1e44-6b2a-4f3e-8c71-5e2b9a3d7f10");
            others.add(news);
        }
        new NewsDao(app).saveNews(others);

        NewsActivity activity = openNews().get();
        assertEquals("秋季保养优惠开始", activity.newsGroups.get(1).getNewsList().get(0).getNews_name());
    }

    @Test
    public void aSyncWithoutAHandlerStillStoresTheServersNews() throws Exception {
        new NewsSyncRequester(app, null).fetch("", "1");
        waitFor(() -> new NewsDao(app).countNews() > 0);
    }

    @Test
    public void historyPagesTheGroupsNewestFirst() throws Exception {
        NewsActivity news = openNews().get();
        news.findViewById(Resources2.IdRes.top_right2).performClick();
        Intent intent = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsHistoryActivity.class.getName(), intent.getComponent().getClassName());

        NewsHistoryActivity history = Robolectric.buildActivity(NewsHistoryActivity.class, intent).setup().get();
        waitFor(() -> history.newsGroups.size() == 2);
        assertEquals("秋季保养优惠开始", history.newsGroups.get(0).getNewsList().get(0).getNews_name());
        assertEquals(3, history.newsGroups.get(1).getNewsList().size());
        assertEquals(history.getString(Resources2.StringRes.load_full), history.moreText.getText().toString());
    }

    @Test
    public void aNewsItemShowsItsContentFromTheServer() throws Exception {
        NewsActivity news = openNews().get();
        Intent intent = tap(news, news.listView.getAdapter(), "客服热线服务时间调整");
        assertEquals("5", intent.getStringExtra("id"));

        NewsDetailWebActivity detail = Robolectric.buildActivity(NewsDetailWebActivity.class, intent).setup().get();
        waitFor(() -> detail.lastUrl.length() > 0);
        assertEquals("<html><body><p>客服热线服务时间调整为每天8:00至20:00。</p></body></html>", detail.lastUrl);
    }

    @Test
    public void aThirdPartyItemOpensItsAddressWithoutAskingTheServer() throws Exception {
        NewsActivity news = openNews().get();
        Intent intent = tap(news, news.listView.getAdapter(), "行业动态：汽车服务市场持续增长");
        assertEquals("1", intent.getStringExtra("news_system"));

        NewsDetailWebActivity detail = Robolectric.buildActivity(NewsDetailWebActivity.class, intent).setup().get();
        assertEquals("http://news.example/industry/2024-10.html", shadowOf(detail.webView).getLastLoadedUrl());
        assertEquals("", detail.lastUrl);
    }
}
