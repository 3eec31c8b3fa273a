/*
 * Builds a dialog from one layout resource, sized to 90% of the display width, with a title, a
 * message and up to three button slots. onCreate must run first, because every setter looks its
 * views up in the layout it sets; the platform calls onCreate when the dialog is created or shown.
 * Each button setter reveals its slot only when given a listener, and its click handler dismisses
 * the dialog after the listener runs. prepare reads which slots ended up visible, so it belongs
 * after the button setters.
 */
package com.bralevex.sdk.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.utils.ScreenParameterUtil;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through the application context from MyApplication, not the
        // context passed to the constructor.
        LayoutInflater inflater = LayoutInflater.from(MyApplication
                .getInstance().getApplicationContext());
        View view = inflater.inflate(ResourceIds.LayoutRes.dialog_custom, null);
        setContentView(view);

        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The width is 90% of the display width, truncated to an int: a 1080-pixel display gives
        // 972. The height keeps whatever the window attributes already held.
        lp.width = (int) (display.getWidth() * 0.9);
        this.getWindow().setAttributes(lp);

    }

    @Override
    public void setTitle(CharSequence title) {
        // The views come from the content set in onCreate, so this and the setters below must be
        // called after the dialog has been created.
        TextView titleView = (TextView) findViewById(ResourceIds.ViewIds.alertTitle);
        titleView.setText(title);
    }

    public void setMessage(CharSequence message) {
        TextView textMessageView = (TextView) findViewById(ResourceIds.ViewIds.message);
        textMessageView.setText(message);
    }

    public void setPositiveButton(CharSequence text,
                                  final View.OnClickListener listener) {
        // A null listener changes nothing: the slot keeps the visibility the layout gives it, and
        // no text or handler is set.
        if (listener != null) {
            Button btn = (Button) findViewById(ResourceIds.ViewIds.button1);
            findViewById(ResourceIds.ViewIds.layout_button1).setVisibility(View.VISIBLE);
            btn.setSingleLine(true);
            btn.setText(text);
            // The wrapper runs the caller's listener first and only then dismisses, so the
            // listener still sees a showing dialog; if the listener throws, dismiss is skipped.
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dismiss();
                }
            });
        }
    }

    public void setNegativeButton(CharSequence text,
                                  final View.OnClickListener listener) {
        if (listener != null) {
            Button btn = (Button) findViewById(ResourceIds.ViewIds.button2);
            findViewById(ResourceIds.ViewIds.layout_button2).setVisibility(View.VISIBLE);
            btn.setSingleLine(true);
            btn.setText(text);
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dismiss();
                }
            });
        }
    }

    /**
     * This takes a View.OnClickListener, so it is an overload alongside Dialog's own
     * setOnCancelListener and does not replace it. The label is always the pub_cancel string, and
     * a click dismisses the dialog after the listener runs.
     */
    public void setOnCancelListener(final View.OnClickListener listener) {
        if (listener != null) {
            Button btn = (Button) findViewById(ResourceIds.ViewIds.button3);
            findViewById(ResourceIds.ViewIds.layout_button3).setVisibility(View.VISIBLE);
            btn.setSingleLine(true);
            btn.setText(ResourceIds.StringIds.pub_cancel);
            btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    dismiss();

                }
            });
        }
    }

    public void prepare(Context context) {

        // Visibility is the only record of which button setters were called with a listener.
        boolean bt1 = findViewById(ResourceIds.ViewIds.layout_button1).getVisibility() == View.VISIBLE;
        boolean bt2 = findViewById(ResourceIds.ViewIds.layout_button2).getVisibility() == View.VISIBLE;
        boolean bt3 = findViewById(ResourceIds.ViewIds.layout_button3).getVisibility() == View.VISIBLE;

        // Only the case of exactly one visible slot changes anything. For example, with just slot
        // 1 visible, it gets dipsTopixs(150) as its width and wrap-content height. With none, two
        // or three visible, every slot keeps its layout params.
        if (bt1 && !bt2 && !bt3) {
            LinearLayout linear = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_button1);
            // The fresh params replace the old ones entirely, so any weight or margins the slot
            // had in the layout are dropped.
            LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(
					ScreenParameterUtil.getInstance(context).dipsTopixs(150),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            linear.setLayoutParams(pl);
        }

        if (bt2 && !bt1 && !bt3) {
            LinearLayout linear = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_button2);
            LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(
					ScreenParameterUtil.getInstance(context).dipsTopixs(150),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            linear.setLayoutParams(pl);
        }

        if (bt3 && !bt1 && !bt2) {
            LinearLayout linear = (LinearLayout) findViewById(ResourceIds.ViewIds.layout_button3);
            LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(
					ScreenParameterUtil.getInstance(context).dipsTopixs(150),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            linear.setLayoutParams(pl);
        }

    }


}
