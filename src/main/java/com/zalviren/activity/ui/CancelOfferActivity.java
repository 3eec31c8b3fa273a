/*
 * Shows a screen where the user enters a reason for cancelling an activity. onCreate sets the
 * layout and then runs initViews. initViews styles the header with SDK-supplied colors and the
 * back drawable, shows the confirm button, and reads the "activity_ID" and "title" extras. Only
 * after that does it attach the back and submit listeners. The listener classes and
 * CancelOfferHandler all receive this activity, so they can use the package-private fields
 * reasonInput, activityId, titleText, cancelHelper and handler.
 */
package com.zalviren.activity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.utils.GetSdkDataUtil;
import com.zalviren.activity.AppResources;
import com.zalviren.activity.request.ActivityFormRequest;

public class CancelOfferActivity extends FragmentBaseActivity {

    /**
     * Package-private, so the submit listener in this package can read the typed reason.
     */
    EditText reasonInput;
    protected TextView titleView;
    protected ImageView backButton;
    protected Button confirmButton;
    private View headerView;
    private Intent intent;
    String activityId;
    String titleText;
    ActivityFormRequest cancelHelper;
    /**
     * Created with the activity itself, so whatever it receives can reach this screen's fields.
     */
    Handler handler=new CancelOfferHandler(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutResources.activity_cancel_offer);
        initViews();
    }

    private void initViews() {
        // The header views must exist in the layout, because they are used without null checks.
        headerView=findViewById(AppResources.IdResources.group_header_top);
        headerView.setBackgroundColor(GetSdkDataUtil.getTopMenuBackgroundColor());
        backButton = (ImageView) findViewById(AppResources.IdResources.top_left);
        backButton.setBackgroundColor(GetSdkDataUtil.getTopMenuButtonColor());
        backButton.setImageDrawable(GetSdkDataUtil.getTopMenuBackBtnDrawable());
        titleView = (TextView) findViewById(AppResources.IdResources.title);
        titleView.setText(getResources().getString(AppResources.StringResources.activity_cancelactivity));
        titleView.setTextColor(GetSdkDataUtil.getTopMenuFontColor());
        confirmButton = (Button) findViewById(AppResources.IdResources.top_right2);
        // The confirm button is shown on every creation of this screen.
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(getResources().getString(AppResources.StringResources.activity_confrim));
        confirmButton.setTextColor(GetSdkDataUtil.getTopMenuButtonColor());
        reasonInput = (EditText) findViewById(AppResources.IdResources.edit_reason);
        // The intent is read before the listeners are attached, so activityId and titleText are
        // already set by the time a click can happen.
        readIntent();
        setListeners();
    }

    private void setListeners() {
        backButton.setOnClickListener(new CancelOfferBackListener(this));
        confirmButton.setOnClickListener(new CancelOfferSubmitListener(this));
    }

    private void readIntent() {
        intent=getIntent();
        // Either value is null if the launching intent did not include that extra.
        activityId=intent.getStringExtra("activity_ID");
        titleText= intent.getStringExtra("title");

    }
}
