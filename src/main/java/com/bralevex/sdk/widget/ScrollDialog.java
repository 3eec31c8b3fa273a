/*
 * Bottom-anchored dialog, as wide as the screen, holding a five-row, non-cyclic wheel for picking
 * one string from an array. setData stores the array, and showDialog shows the window and only
 * then attaches an ArrayWheelAdapter. The wheel's change listener records the selected index, and
 * the confirm button hands that index, not the string, to the callback before dismissing. The
 * cancel image only dismisses, so the callback is not called.
 */
package com.bralevex.sdk.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.set.adapter.ArrayWheelAdapter;
import com.bralevex.sdk.utils.ScreenParameterUtil;

/**
 * 从底部弹出的滚轮选择对话框
 *
 */
public class ScrollDialog extends Dialog {
    private LayoutInflater mInflater;
    private ScreenParameterUtil mSpUtil;
    private Button btn_confrim;
    private ImageView iv_cancel;
    private WheelView wheel_value;
    private TextView tx_title;
    private String[] mData;
    private WheelAdapter wheelAdapter;
    /**
     * Index last selected on the wheel; it is -1 until showDialog sets it to 0 for a non-empty
     * array or the wheel reports a change.
     */
    int newValueIndex = -1;
    Callback mCallback;
    
    public interface Callback{
        public void getData(int data);
    }
    


    public ScrollDialog(Context context) {
        super(context);

    }

    /**
     * Only this constructor inflates the layout and wires up the views and listeners.
     */
    public ScrollDialog(Context context, int theme) {
        super(context, theme);
        mSpUtil = ScreenParameterUtil.getInstance(context);
        mInflater = LayoutInflater.from(MyApplication
                .getInstance().getApplicationContext());
        RelativeLayout relativeLayout = (RelativeLayout) mInflater.inflate(
                ResourceIds.LayoutRes.dialog_wheel_sex, null);

        iv_cancel = (ImageButton) relativeLayout
                .findViewById(ResourceIds.ViewIds.img_cancel);
        tx_title = (TextView) relativeLayout
                .findViewById(ResourceIds.ViewIds.tx_title);
        btn_confrim = (Button) relativeLayout
                .findViewById(ResourceIds.ViewIds.btn_confrim);
        wheel_value = (WheelView) relativeLayout.findViewById(ResourceIds.ViewIds.wheel_value);

        // The selected value is drawn black and the other rows light grey; rows use 16 dp and the
        // selected value 18 dp, converted to pixels.
        wheel_value.setVALUE_TEXT_COLOR(Color.parseColor("#000000"));
        wheel_value.setITEMS_TEXT_COLOR(Color.parseColor("#dddddd"));

        wheel_value.ITEM_TEXT_SIZE = mSpUtil.dipsTopixs(16);
        wheel_value.VALUE_TEXT_SIZE = mSpUtil.dipsTopixs(18);

        wheel_value.setVisibleItems(5);
        wheel_value.setCyclic(false);

        setContentView(relativeLayout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Stretches the window to the screen width, pins it to the bottom edge and sets dimAmount
        // to 0 so the content behind it is not darkened.
        p.width = ScreenParameterUtil.getInstance(context).getScreenWidth();
        p.gravity = Gravity.BOTTOM;
        p.dimAmount = 0.0f;
        getWindow().setAttributes(p);

        btn_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (mCallback != null) {
                    // Passes the current index; with an empty array this is still -1 on a first
                    // show.
                    mCallback.getData(newValueIndex);
                }
                dismiss();
            }
        });
        wheel_value.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue,
                    boolean itemChanged) {
                // Keeps only the newest index; oldValue and itemChanged are ignored.
                newValueIndex = newValue;
            }
        });

        iv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {

                dismiss();
            }
        });
    }

    public void setTx_title(String title) {
        tx_title.setText(title);
    }

    public void setData(String[] arrSex) {
        mData = arrSex;
        wheel_value.setCurrentItem(0);
    }

    public void showDialog() {
        show();
        // A null array is treated as empty, and for an empty array no adapter is set and the
        // previous index is kept.
        if (mData == null) {
            mData = new String[0];
        }
        if(mData.length>0){
            wheel_value.setVisibleItems(5);
            newValueIndex = 0;
            wheel_value.setCurrentItem(0);
            wheel_value.setCyclic(false);

            wheelAdapter = new ArrayWheelAdapter(mData);
            wheel_value.setAdapter(wheelAdapter);
        }
    }

    public void setCallback(Callback callback){
        this.mCallback = callback;
    }
}
