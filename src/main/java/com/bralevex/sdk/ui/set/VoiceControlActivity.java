/*
 * Message notification settings screen with two switches, one for chat messages and one for other
 * messages. Their states are read from the app's default shared preferences, and the stored values
 * are applied before the change listeners are attached.
 */
package com.bralevex.sdk.ui.set;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.widget.SwitchButton;

public class VoiceControlActivity extends FragmentBaseActivity {

    private TextView titleView;
    private ImageView backView;
    private SwitchButton chatSwitch;
    private SwitchButton otherSwitch;
    private SharedPreferences prefs;
    SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_voice);
        backView = (ImageView) findViewById(R.id.top_left);
        titleView = (TextView) findViewById(R.id.title);
        titleView.setText("消息提醒设置");
        chatSwitch = (SwitchButton) findViewById(R.id.sw_chat_value);
        otherSwitch = (SwitchButton) findViewById(R.id.sw_other_value);

        prefs = PreferenceManager.getDefaultSharedPreferences(MyApplication.getInstance().getApplicationContext());
        editor = prefs.edit();
        // A missing key defaults to true, so both switches start on until a value has been saved.
        chatSwitch.setChecked(prefs.getBoolean("VOICE_CHAT",true));
        otherSwitch.setChecked(prefs.getBoolean("VOICE_OTHER_MSG",true));
        // Listeners are attached after setChecked, so restoring the saved state does not trigger
        // them.
        setListeners();
    }

    private void setListeners() {
        backView.setOnClickListener(new VoiceControlCloseListener(this));
        chatSwitch.setOnCheckedChangeListener(new VoiceChatCheckListener(this));
        otherSwitch.setOnCheckedChangeListener(new VoiceOtherMsgCheckListener(this));
    }
}
