package com.zalviren.activity.ui;

import static com.zalviren.activity.ActivitiesKit.ACCOUNT_GUID;
import static com.zalviren.activity.ActivitiesKit.find;
import static com.zalviren.activity.ActivitiesKit.login;
import static com.zalviren.activity.ActivitiesKit.photo;
import static com.zalviren.activity.ActivitiesKit.sendInPhotoPopup;
import static com.zalviren.activity.ActivitiesKit.time;
import static com.zalviren.activity.ActivitiesKit.uniqueTitle;
import static com.zalviren.activity.ActivitiesKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.ui.helpself.OfferGroupActivity;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.bean.Activitys;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The create form: a saved activity, and the form's own checks. */
@RunWith(RobolectricTestRunner.class)
public class CreateOfferActivityTest {

    @Before
    public void setUp() {
        login("1", ACCOUNT_GUID);
    }

    /** The form as the list's "+" opens it, filled in; the invitee comes back from the group picker. */
    private static CreateOfferActivity filled(String title, String start, String hours) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOfferActivity.class);
        CreateOfferActivity form = Robolectric.buildActivity(CreateOfferActivity.class, intent).setup().get();
        form.titleEdit.setText(title);
        form.startTimeText.setText(start);
        form.endTimeEdit.setText(hours);
        form.addressEdit.setText("三楼会议室");
        form.contentEdit.setText("季度总结");

        form.findViewById(AppResources.IdResources.layout_people).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(OfferGroupActivity.class.getName(), picker.getComponent().getClassName());
        ContactModel person = new ContactModel();
        person.setGROUP_CODE("1");
        person.setGROUP_NAME("张伟");
        ArrayList<ContactModel> chosen = new ArrayList<>();
        chosen.add(person);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", chosen);
        shadowOf(form).receiveResult(picker, 3, new Intent().putExtra("offer_people", bundle));
        assertEquals("张伟", form.peopleText.getText().toString());
        return form;
    }

    @Test
    public void savedActivityReachesTheList() throws Exception {
        String title = uniqueTitle("新活动");
        String start = time(3);
        CreateOfferActivity form = filled(title, start, "1.5");
        // One photo comes back uploaded; the next one is sent from the photo popup.
        String first = photo("thumb_c1-" + title + ".jpg");
        String second = photo("thumb_c2-" + title + ".jpg");
        form.publicOnActResult(1, 1, new Intent().putExtra("theThumbnail", first).putExtra("flag", true));
        form.publicOnActResult(1, 1, new Intent().putExtra("theThumbnail", second).putExtra("flag", false));
        sendInPhotoPopup();
        waitUntil("the sent photo marked", () -> form.fileList.size() == 2 && form.fileList.get(1) != null);
        form.saveButton.performClick();
        waitUntil("the form closed", form::isFinishing);
        assertEquals(2, shadowOf(form).getResultCode());

        Activitys saved = find(title, "");
        assertNotNull(saved);
        assertEquals("三楼会议室", saved.getAddress());
        assertEquals("季度总结", saved.getEndTime());
        assertEquals(ACCOUNT_GUID, saved.getStartTime());
        assertEquals(new File(first).getName() + ";" + new File(second).getName(), saved.getDescription());
        // The end is the start plus the hours given.
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        assertEquals(f.format(new Date(f.parse(start).getTime() + 90 * 60000L)), saved.getWebUrl());
    }

    @Test
    public void formChecksStopTheSave() {
        CreateOfferActivity form = filled("", time(3), "2");
        form.saveButton.performClick();
        assertEquals(form.getString(AppResources.StringResources.red_star_hint), ShadowToast.getTextOfLatestToast());

        form = filled(uniqueTitle("过去"), time(-1), "2");
        form.saveButton.performClick();
        assertEquals(form.getString(AppResources.StringResources.activity_verifyactivitystarttime2),
                ShadowToast.getTextOfLatestToast());

        form = filled(uniqueTitle("太长"), time(3), "10000");
        form.saveButton.performClick();
        assertEquals(form.getString(AppResources.StringResources.activity_verifyactivitytime2),
                ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(null, form.offerHelper);
    }
}
