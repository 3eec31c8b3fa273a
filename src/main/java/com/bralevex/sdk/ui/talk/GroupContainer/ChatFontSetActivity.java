/*
 * Bottom-styled dialog for choosing the chat font size from three options. The constructor
 * inflates the layout, reads the stored "chat_font" value from the "chat_set" preferences and
 * shows the check image beside the matching option. It then attaches one click listener per
 * option, each given this dialog. A touch that no child view handles closes the dialog.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;

public class ChatFontSetActivity extends Dialog {

    /**
     * Opened once in the constructor from the same preferences; package-private, so other classes
     * in this package can use it.
     */
    SharedPreferences.Editor editor;
    ChatActivity chatActivity;

    private RelativeLayout commonButton;
    private RelativeLayout biggerButton;
    private RelativeLayout biggestButton;
    ImageView commonImage, biggerImage, biggestImage;


    private SharedPreferences prefs;

    public ChatFontSetActivity(ChatActivity chatActivity) {
        super(chatActivity, ResourceIds.Style.MyDialogStyleBottom2);
        this.setContentView(LayoutRes.activity_chat_font_set);
        this.chatActivity = chatActivity;
        commonButton = (RelativeLayout) this.findViewById(ViewIds.btn_font_common);
        commonImage = (ImageView) this.findViewById(ViewIds.img_font_common);
        biggerButton = (RelativeLayout) this.findViewById(ViewIds.btn_font_bigger);
        biggerImage = (ImageView) this.findViewById(ViewIds.img_font_bigger);
        biggestButton = (RelativeLayout) this.findViewById(ViewIds.btn_font_biggest);
        biggestImage = (ImageView) this.findViewById(ViewIds.img_font_biggest);

        prefs = this.chatActivity.getSharedPreferences("chat_set", Context.MODE_PRIVATE);
        editor = prefs.edit();
        // Falls back to "common" when nothing is stored, so the first opening marks the common
        // option.
        String mode = prefs.getString("chat_font", "common");

        // A stored value other than the three known ones matches no branch and leaves each check
        // image as the layout defines it.
        if ("common".equals(mode))
            commonImage.setVisibility(View.VISIBLE);
        else if ("bigger".equals(mode))
            biggerImage.setVisibility(View.VISIBLE);
        else if ("biggest".equals(mode))
            biggestImage.setVisibility(View.VISIBLE);

        refreshFontChecks();
        setListeners();
    }

    private void refreshFontChecks() {
    }

    private void setListeners() {
        commonButton.setOnClickListener(new FontCommonClickListener(this));
        biggerButton.setOnClickListener(new FontBiggerClickListener(this));
        biggestButton.setOnClickListener(new FontBiggestClickListener(this));
    }

    /**
     * Dialog calls this only for touches that no view in its window consumed; returning true marks
     * the event handled after closing.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        this.dismiss();
        return true;
    }


}
