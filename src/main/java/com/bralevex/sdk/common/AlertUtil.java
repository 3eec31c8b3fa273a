/*
 * Builds dialogs for a FragmentBaseActivity through accessor objects: a register method creates a
 * MutableDialogAccessor or ProgressDialogAccessor and registers it with the activity, then a
 * display method fills the accessor's Bundle, copies it into the accessor's fields with
 * updateDialogInfos and hands the accessor to the activity's displayDialog. Each accessor
 * implements create, prepare, saveState and restoreState, building the dialog and applying the
 * stored texts and listeners. Each accessor owns one Bundle that getBundle clears on every call,
 * so values must be put after getBundle and before updateDialogInfos. The showMessage helpers
 * combine registration and display for quick prompts.
 */
package com.bralevex.sdk.common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.StringIds;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class AlertUtil {
    /**
     * Not written by showMessage; each call registers a new accessor and keeps it local, so no
     * activity context stays reachable from here.
     */
    protected static IDialogAccessor mSendButtonAccessor;
    /**
     * The context must be a FragmentBaseActivity; any other Context throws ClassCastException at
     * the cast. Each call registers a fresh accessor with no cancel listener and shows it with
     * fixed title and button texts.
     */
    public static void showMessage(Context context, String message, OnClickListener onPositiveClick, OnClickListener onNegativeClick){
        IDialogAccessor accessor = AlertUtil.registerMutableDialogAccessor((FragmentBaseActivity) context, onPositiveClick, onNegativeClick,null);
        AlertUtil.displayTitleMessageDialog((FragmentBaseActivity) context,accessor,"提示",message,"确定","取消");
    }

    /**
     * Same flow as the three-listener form, differing only in the fixed button labels.
     */
    public static void showMessage(Context context, String message, OnClickListener onPositiveClick, OnClickListener onNegativeClick, OnClickListener onClick2){
        IDialogAccessor accessor = AlertUtil.registerMutableDialogAccessor((FragmentBaseActivity) context, onPositiveClick, onNegativeClick,null);
        AlertUtil.displayTitleMessageDialog((FragmentBaseActivity) context,accessor,"提示",message,"更新","忽略");
    }

    /**
     * Displays a title/message dialog with a default confirm button.
     *
     * @param context  Activity context for creating the dialog.
     * @param accessor Dialog accessor created by the
     *                 {@link #registerMutableDialogAccessor(FragmentBaseActivity)} method.
     * @param title    Dialog title information.
     * @param message  Dialog message.
     */
    public static void displayTitleMessageDialog(FragmentBaseActivity context, IDialogAccessor accessor, CharSequence title,
                                                 CharSequence message) {
        // Delegates with the pub_confirm string as the positive label and a null negative label,
        // so only the confirm text is supplied.
        displayTitleMessageDialog(context, accessor, title, message, MyApplication.getInstance()
                .getApplicationContext().getResources().getString(StringIds.pub_confirm), null);
    }

    public static void displayTitleMessageDialog(FragmentBaseActivity context, IDialogAccessor accessor, CharSequence title,
                                                 CharSequence message, CharSequence posTitle, CharSequence negTitle) {
        // getBundle clears the accessor's Bundle first, so texts left from an earlier display of
        // the same accessor do not carry into this one.
        Bundle bundle = accessor.getBundle();
        bundle.putCharSequence(MutableDialogAccessor.TITLE, title);
        bundle.putCharSequence(MutableDialogAccessor.MESSAGE, message);
        bundle.putCharSequence(MutableDialogAccessor.POSITIVE_TITLE, posTitle);
        bundle.putCharSequence(MutableDialogAccessor.NEGATIVE_TITLE, negTitle);

        // Must run after the puts: prepare() reads only the fields this copies, not the Bundle
        // itself.
        accessor.updateDialogInfos();
        context.displayDialog(accessor);
    }

    public static void displayProgressDialog(FragmentBaseActivity context, IDialogAccessor accessor, CharSequence message) {
        Bundle bundle = accessor.getBundle();
        // The title is always the app name; only the message comes from the caller.
        bundle.putCharSequence(ProgressDialogAccessor.TITLE,
                MyApplication.getInstance().getResources().getString(StringIds.app_name));
        bundle.putCharSequence(ProgressDialogAccessor.MESSAGE, message);

        accessor.updateDialogInfos();
        context.displayDialog(accessor);
    }

    /**
     * Returns the accessor so later displayProgressDialog calls can reuse it; each such call
     * overwrites its texts.
     */
    public static IDialogAccessor registerProgressDialogAccessor(FragmentBaseActivity context) {
        IDialogAccessor accessor = new ProgressDialogAccessor(context);
        context.registerDialog(accessor);

        return accessor;
    }

    public static IDialogAccessor registerMutableDialogAccessor(FragmentBaseActivity context) {
        // No-op positive listener; the negative and cancel listeners passed below are null.
        OnClickListener listener = new OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        };

        IDialogAccessor accessor = new MutableDialogAccessor(context, listener, null, null);
        context.registerDialog(accessor);

        return accessor;
    }

    public static IDialogAccessor registerMutableDialogAccessor(FragmentBaseActivity context, OnClickListener onPositiveClick,
                                                                OnClickListener onNegativeClick, OnClickListener onCancel) {
        IDialogAccessor accessor = new MutableDialogAccessor(context, onPositiveClick, onNegativeClick, onCancel);
        context.registerDialog(accessor);

        return accessor;
    }

    /**
     * Holds the texts and three listeners of one CustomDialog. Texts live in two places: the
     * Bundle filled by callers and the m* fields copied from it, which prepare() and saveState()
     * use. Listeners are final and never saved, so restoreState brings back only the texts while
     * the listeners stay with this instance.
     */
    public static class MutableDialogAccessor implements IDialogAccessor {
        /**
         * Keys for the instance Bundle only; saved state uses separate indexed keys in saveState.
         */
        private static final String MESSAGE = "message";
        private static final String NEGATIVE_TITLE = "negative_title";
        private static final String POSITIVE_TITLE = "positive_title";
        private static final String TITLE = "title";
        private CharSequence mMessage;
        private CharSequence mNegativeTitle;
        private CharSequence mPositiveTitle;
        private CharSequence mTitle;
        private Context mContext;
        private final OnClickListener mPositiveListener;
        private final OnClickListener mNegativeListener;
        private final OnClickListener mCancelListener;

        private Bundle mBundle;

        /**
         * Private, so instances come only from AlertUtil's register methods.
         */
        private MutableDialogAccessor(Context context, OnClickListener onPositiveClick, OnClickListener onNegativeClick,
                                      OnClickListener onCancel) {
            mContext = context;
            mPositiveListener = onPositiveClick;
            mNegativeListener = onNegativeClick;
            mCancelListener = onCancel;

            mBundle = new Bundle();
        }

        public Bundle getBundle() {
            if (null == mBundle) {
                throw new RuntimeException("paramBundle is null in setDialogInfos().");
            }

            // Clearing here makes every display start from an empty Bundle; any key not put
            // afterwards reads as null in updateDialogInfos.
            mBundle.clear();
            return mBundle;
        }

        public void updateDialogInfos() {
            if (null == mBundle) {
                throw new RuntimeException("paramBundle is null in setDialogInfos().");
            }

            // Any key that is absent or was put as null leaves its field null.
            mTitle = mBundle.getString(MutableDialogAccessor.TITLE);
            mMessage = mBundle.getString(MutableDialogAccessor.MESSAGE);
            mPositiveTitle = mBundle.getString(MutableDialogAccessor.POSITIVE_TITLE);
            mNegativeTitle = mBundle.getString(MutableDialogAccessor.NEGATIVE_TITLE);
        }

        @Override
        public Dialog create() {
            // Built at once, so that prepare() finds its views on any host.
            CustomDialog dialog = new CustomDialog(mContext, com.bralevex.sdk.ResourceIds.Style.dialog);
            dialog.create();
            return dialog;
        }

        @Override
        public void prepare(Dialog dialog) {
            // The cast relies on the dialog coming from create(), which always builds a
            // CustomDialog.
            CustomDialog customDialog = (CustomDialog) dialog;
            customDialog.setTitle(mTitle);
            customDialog.setMessage(mMessage);
            customDialog.setPositiveButton(mPositiveTitle, mPositiveListener);
            customDialog.setNegativeButton(mNegativeTitle, mNegativeListener);
            customDialog.setOnCancelListener(mCancelListener);
            customDialog.prepare(mContext);
        }

        @Override
        public void restoreState(Bundle bundle, int index) {
            // Reads the same indexed keys saveState writes; the index keeps several dialogs apart
            // in one Bundle, e.g. index 2 reads "dialog_title2".
            mTitle = bundle.getString("dialog_title" + index);
            mMessage = bundle.getString("dialog_message" + index);
            mPositiveTitle = bundle.getString("dialog_pos_title" + index);
            mNegativeTitle = bundle.getString("dialog_neg_title" + index);
        }

        @Override
        public void saveState(Bundle bundle, int index) {
            bundle.putCharSequence("dialog_title" + index, mTitle);
            bundle.putCharSequence("dialog_message" + index, mMessage);
            bundle.putCharSequence("dialog_pos_title" + index, mPositiveTitle);
            bundle.putCharSequence("dialog_neg_title" + index, mNegativeTitle);
        }
    }

    /**
     * Spinner progress dialog whose message comes from the Bundle; the title is saved and
     * restored, but create() sets the app name as title and prepare() does not apply mTitle.
     */
    public static class ProgressDialogAccessor implements IDialogAccessor {
        private static final String MESSAGE = "message";
        private static final String TITLE = "title";
        private CharSequence mMessage;
        /**
         * Package-private, filled by the setView override in create() and null until then, which
         * is why prepare() checks it.
         */
        ProgressBar mProgress;
        private CharSequence mTitle;

        private Context mContext;

        private Bundle mBundle;

        private ProgressDialogAccessor(Context context) {
            mContext = context;
            mBundle = new Bundle();
        }

        @Override
        public Dialog create() {
            ProgressDialog dialog = new ProgressDialog(mContext) {
                @Override
                public void setView(View v) {
                    // Intercept and attain the progress object
                    super.setView(v);

                    // Looks up android.R.id.progress in each view passed here; if none is found,
                    // mProgress becomes null and prepare() skips it.
                    mProgress = (ProgressBar) v.findViewById(android.R.id.progress);
                }
            };

            dialog.setIcon(Drawable2.icon);
            dialog.setTitle(MyApplication.getInstance().getResources().getString(StringIds.app_name));
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setCancelable(true);

            return dialog;
        }

        @Override
        public void prepare(Dialog dialog) {
            ProgressDialog pd = (ProgressDialog) dialog;
            // Replaces the content with the custom layout on every prepare, so the message view
            // below is looked up in that layout.
            pd.setContentView(LayoutInflater.from(MyApplication.getInstance().getApplicationContext())
                    .inflate(LayoutRes.progress_dialog_custom, null));
            // A null or empty message leaves the message view as the layout defines it.
            if (mMessage != null && mMessage.length() > 0) {
                TextView tv;
                tv = (TextView) pd.findViewById(ViewIds.message);
                tv.setText(mMessage);
                tv.setVisibility(View.VISIBLE);
            }

            if (null != mProgress) {
                // Hide and show the progress bar again
                mProgress.setVisibility(View.GONE);
                mProgress.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void restoreState(Bundle bundle, int index) {
            // Only title and message survive save and restore, under the same indexed keys the
            // mutable accessor uses.
            mTitle = bundle.getString("dialog_title" + index);
            mMessage = bundle.getString("dialog_message" + index);
        }

        @Override
        public void saveState(Bundle bundle, int index) {
            bundle.putCharSequence("dialog_title" + index, mTitle);
            bundle.putCharSequence("dialog_message" + index, mMessage);
        }

        public Bundle getBundle() {
            if (null == mBundle) {
                throw new RuntimeException("paramBundle is null in setDialogInfos().");
            }

            mBundle.clear();
            return mBundle;
        }

        public void updateDialogInfos() {
            if (null == mBundle) {
                throw new RuntimeException("paramBundle is null in setDialogInfos().");
            }

            mTitle = mBundle.getString(ProgressDialogAccessor.TITLE);
            mMessage = mBundle.getString(ProgressDialogAccessor.MESSAGE);
        }
    }
}
