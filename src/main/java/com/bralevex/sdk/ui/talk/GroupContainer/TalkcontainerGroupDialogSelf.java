/*
 * Bottom-styled dialog shown for a ChildSelfGroupActivity. Its two buttons are wired to
 * OfferGroupClickListener and InviteClickListener and its exit area to OutsideTouchHintListener,
 * each given this dialog. Any touch that reaches the dialog itself dismisses it.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bralevex.sdk.ResourceIds;

public class TalkcontainerGroupDialogSelf extends Dialog {
    ChildSelfGroupActivity activity;
    Context context;
    private LinearLayout exitLayout;
    private Button cameraButton;
    private Button pickButton;
    Handler handler = new GroupDialogMessageHandler(this);

    public TalkcontainerGroupDialogSelf(ChildSelfGroupActivity activity, Context context) {
        super(context, ResourceIds.Style.MyDialogStyleBottom2);
        this.activity = activity;
        this.context = context;
        this.setContentView(ResourceIds.LayoutRes.talkcontainer_group_dialog_self);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(ResourceIds.LayoutRes.talkcontainer_group_dialog_self);
        // These lookups run after onCreate's own setContentView, so the listeners attach to the
        // views on screen.
        exitLayout = (LinearLayout) findViewById(ResourceIds.ViewIds.exit_layout2);
        cameraButton = (Button) findViewById(ResourceIds.ViewIds.set_photo_camera_btn);
        pickButton = (Button) findViewById(ResourceIds.ViewIds.set_photo_get_btn);

        exitLayout.setOnClickListener(new OutsideTouchHintListener(this));
        initListeners();
    }

    /**
     * Must run after the lookups in onCreate, because it uses the button fields found there.
     */
    private void initListeners() {
        cameraButton.setOnClickListener(new OfferGroupClickListener(this));
        pickButton.setOnClickListener(new InviteClickListener(this));

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reached for touches that no child view consumed, and it always closes the dialog.
        this.dismiss();
        return true;
    }

}
