// Stand-in for the effect dialog library's message-only dialog.
package com.effects.dialog;

import android.content.Context;

public class EffectMessageDialog extends EffectDialogBuilder {
    public EffectMessageDialog(Context context, int theme) {
        super(context, theme);
    }
}
