/*
 * Shows a screen for creating a self-built group: onCreate sets the layout, looks up the title,
 * back button, name field and confirm button, and keeps the launching intent. bindListeners then
 * attaches the back and submit listeners. dispatchKeyEvent handles the back key itself and, when
 * hasRequestCode is set, returns the launching intent as the result before finishing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.logical.request.GroupMemberRelay;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class GroupCreateSelf extends FragmentBaseActivity {
    Intent launchIntent;
    boolean hasRequestCode;

    /**
     * Built at field initialisation with a reference to this activity, so it exists before
     * onCreate runs.
     */
    Handler createHandler = new GroupCreateSelfResultHandler(this);
    private ImageView backButton;
    private TextView titleText;
    private Button confirmButton;
    GroupMemberRelay createRequest;
    EditText nameEdit;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes.talkcontainer_create_self_group);

        titleText = (TextView) findViewById(ViewIds.title);
        backButton = (ImageView) findViewById(ViewIds.top_left);

        nameEdit = (EditText) findViewById(ViewIds.nike_name_edit);

        confirmButton = (Button) findViewById(ViewIds.confirm_btn);

        launchIntent = getIntent();

        titleText.setText("自建分组");
        bindListeners();
    }

    // 加监听器
    private void bindListeners() {
        backButton.setOnClickListener(new GroupCreateSelfFinishListener(this));
        confirmButton.setOnClickListener(new GroupCreateSubmitListener(this));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of the back key is handled here; returning true skips the default back
        // handling, so finish is called explicitly. Every other event goes to super.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            if (hasRequestCode) {
                // The result code is read from the launching intent's "requestCode" extra and is 3
                // when that extra is absent.
                int resultCode = launchIntent.getIntExtra("requestCode", 3);
                launchIntent.putExtra("selfgroup_create", true);
                launchIntent.putExtra("selfgroup_create", true);
                setResult(resultCode, launchIntent);
                finish();
            } else {
                finish();
            }
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }
}
