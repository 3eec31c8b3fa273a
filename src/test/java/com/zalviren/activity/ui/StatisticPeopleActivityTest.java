package com.zalviren.activity.ui;

import static com.zalviren.activity.ActivitiesKit.ACCOUNT_GUID;
import static com.zalviren.activity.ActivitiesKit.STAFF_GUID;
import static com.zalviren.activity.ActivitiesKit.create;
import static com.zalviren.activity.ActivitiesKit.login;
import static com.zalviren.activity.ActivitiesKit.uniqueTitle;
import static com.zalviren.activity.ActivitiesKit.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.TextView;

import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;
import com.zalviren.activity.request.ActivityActionSubmitter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Who takes part in an activity. */
@RunWith(RobolectricTestRunner.class)
public class StatisticPeopleActivityTest {

    @Before
    public void setUp() {
        login("1", ACCOUNT_GUID);
    }

    @Test
    public void participantsListShowsWhoAccepted() {
        Activitys a = create(uniqueTitle("人员"), STAFF_GUID, "", "");
        final boolean[] accepted = new boolean[1];
        new ActivityActionSubmitter(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                accepted[0] = msg.what == 0 && msg.arg1 == 0;
            }
        }).submit(ACCOUNT_GUID, a.getPlace());
        waitUntil("accepted", () -> accepted[0]);

        // The footer's people badge opens the screen with "pID".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StatisticPeopleActivity.class)
                .putExtra("pID", a.getPlace()).putExtra("uuid", a.getPlace());
        StatisticPeopleActivity people = Robolectric.buildActivity(StatisticPeopleActivity.class, intent).setup().get();
        waitUntil("the people", () -> people.peopleList.size() == 1);
        View row = ((HeaderViewListAdapter) people.listView.getAdapter()).getWrappedAdapter()
                .getView(0, null, people.listView);
        assertEquals("张伟", ((TextView) row.findViewById(AppResources.IdResources.text_people_name)).getText().toString());
        assertEquals(people.getString(AppResources.StringResources.activity_havedaccept),
                ((TextView) row.findViewById(AppResources.IdResources.cb_isattent)).getText().toString());
    }
}
