// Stand-in for the effect dialog library's dialog: title, message, an optional custom view and up
// to two buttons, built in code and shown with a plain entry animation.
package com.effects.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EffectDialogBuilder extends Dialog {
    private final LinearLayout root;
    private final TextView title;
    private final TextView message;
    private final FrameLayout custom;
    private final Button button1;
    private final Button button2;
    private EffectType effect = EffectType.RotateBottom;
    private int duration = 300;

    public EffectDialogBuilder(Context context, int theme) {
        super(context, theme);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xEE333333);
        title = text(context, 18);
        message = text(context, 15);
        custom = new FrameLayout(context);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        button1 = new Button(context);
        button2 = new Button(context);
        button1.setVisibility(View.GONE);
        button2.setVisibility(View.GONE);
        buttons.addView(button1);
        buttons.addView(button2);
        root.addView(title);
        root.addView(message);
        root.addView(custom);
        root.addView(buttons);
        super.setContentView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private static TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setTextSize(sp);
        view.setTextColor(Color.WHITE);
        view.setVisibility(View.GONE);
        return view;
    }

    public EffectDialogBuilder withTitle(CharSequence text) {
        title.setText(text);
        title.setVisibility(View.VISIBLE);
        return this;
    }

    public EffectDialogBuilder withTitleColor(String color) {
        title.setTextColor(Color.parseColor(color));
        return this;
    }

    public EffectDialogBuilder withMessage(CharSequence text) {
        message.setText(text);
        message.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public EffectDialogBuilder withMessageColor(String color) {
        message.setTextColor(Color.parseColor(color));
        return this;
    }

    public EffectDialogBuilder withEffect(EffectType effect) {
        this.effect = effect;
        return this;
    }

    public EffectDialogBuilder withDuration(int ms) {
        this.duration = ms;
        return this;
    }

    public EffectDialogBuilder withCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public EffectDialogBuilder withButton1Text(CharSequence text) {
        button1.setText(text);
        button1.setVisibility(View.VISIBLE);
        return this;
    }

    public EffectDialogBuilder withButton2Text(CharSequence text) {
        button2.setText(text);
        button2.setVisibility(View.VISIBLE);
        return this;
    }

    public EffectDialogBuilder setButton1Click(View.OnClickListener listener) {
        button1.setOnClickListener(listener);
        return this;
    }

    public EffectDialogBuilder setButton2Click(View.OnClickListener listener) {
        button2.setOnClickListener(listener);
        return this;
    }

    /** Puts a custom view under the message. */
    @Override
    public void setContentView(View view) {
        custom.removeAllViews();
        custom.addView(view);
    }

    @Override
    public void show() {
        super.show();
        Animation in = effect == EffectType.Slidetop
                ? new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0)
                : new ScaleAnimation(1, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1);
        in.setDuration(duration);
        root.startAnimation(in);
    }
}
