package com.zalviren.knowledge.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.zalviren.knowledge.AppResources;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import testsupport.TestBackend;

/** Knowledge: category tabs (GetNewsItem), a category's articles (GetNewsLists) and one article. */
@RunWith(RobolectricTestRunner.class)
public class KnowledgeTest {

    @Before
    public void setUp() {
        TestBackend.start();
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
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

    /** Opens the screen as a home tile does and waits for the first category's page. */
    private ListView openFirstCategory(KnowLedgeActivity[] out) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(),
                Class.forName("com.zalviren.knowledge.ui.KnowLedgeActivity"));
        KnowLedgeActivity activity = Robolectric.buildActivity(KnowLedgeActivity.class, intent).setup().get();
        out[0] = activity;
        waitFor(() -> activity.tabPager.getChildCount() > 0);
        ListView list = (ListView) activity.tabPager.getChildAt(0).findViewById(AppResources.IdRes.frame_listview_health);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 4);
        return list;
    }

    private static String title(View row) {
        TextView text = (TextView) row.findViewById(AppResources.IdRes.text_title);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void tabsAndTheFirstCategorysArticlesLoad() throws Exception {
        KnowLedgeActivity[] activity = new KnowLedgeActivity[1];
        ListView page = openFirstCategory(activity);

        ListAdapter tabs = activity[0].tabGrid.getAdapter();
        assertEquals(3, tabs.getCount());
        // names are cut to two characters, a shorter one stays whole
        assertEquals("健康", ((TextView) tabs.getView(0, null, activity[0].tabGrid)).getText().toString());
        assertEquals("养生", ((TextView) tabs.getView(1, null, activity[0].tabGrid)).getText().toString());
        assertEquals("药", ((TextView) tabs.getView(2, null, activity[0].tabGrid)).getText().toString());

        ListAdapter list = page.getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            String t = title(list.getView(i, null, page));
            if (t != null) {
                titles.append(t).append(';');
            }
        }
        assertEquals("久坐族的颈椎保护;每天喝多少水合适;秋季如何预防感冒;", titles.toString());
    }

    @Test
    public void anArticleOpensItsPage() throws Exception {
        KnowLedgeActivity[] activity = new KnowLedgeActivity[1];
        ListView page = openFirstCategory(activity);
        ListAdapter list = page.getAdapter();
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getView(i, null, page);
            if ("每天喝多少水合适".equals(title(row))) {
                page.performItemClick(row, i, 0);
            }
        }
        Intent intent = shadowOf(activity[0]).getNextStartedActivity();
        assertEquals(KonowDetailWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2", intent.getStringExtra("id"));

        KonowDetailWebActivity detail = Robolectric.buildActivity(KonowDetailWebActivity.class, intent).setup().get();
        assertEquals("http://kb.example/article/2.html",
                shadowOf((android.webkit.WebView) detail.findViewById(AppResources.IdRes.WebView01)).getLastLoadedUrl());
    }
}
