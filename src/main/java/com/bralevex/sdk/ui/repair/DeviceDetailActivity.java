/*
 * Shows a read-only detail screen for one Devices object, building one row per column at runtime.
 * onCreate reads the object from the launching intent, binds the title bar views, wires the back
 * button and creates the image helper. It then calls buildColumns, which appends one
 * RelativeLayout row to rowContainer for each column. A column named "车辆照片" becomes a clickable
 * thumbnail. Every other column becomes a right-aligned name label beside a disabled text field
 * holding the value.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.Devices;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

public class DeviceDetailActivity extends FragmentBaseActivity {
    private Intent intent;
    private Devices devices;
    private TextView titleView;
    private ImageButton backButton;
    private Button rightButton;
    private LinearLayout rowContainer;
    private DisplayTypeUtils displayTypeUtils;
    private ImageView photoView;
    String photoName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.repair_device_detail);
        intent = getIntent();
        // The caller must put a Devices under the key "detail", because buildColumns reads its
        // column list with no null check.
        devices = (Devices) intent.getSerializableExtra("detail");
        findViews();
        titleView.setText("设备详情");
        setListeners();
        // This must be created before buildColumns, since the photo branch passes
        // displayTypeUtils.getCommon() to the image loader.
        displayTypeUtils =new DisplayTypeUtils();
        buildColumns();
    }

    private void findViews() {
        titleView = (TextView) findViewById(ResourceIds.ViewIds.title);
        backButton = (ImageButton) findViewById(ResourceIds.ViewIds.top_left);
        rightButton = (Button) findViewById(ResourceIds.ViewIds.top_right);
        rowContainer = (LinearLayout) findViewById(ResourceIds.ViewIds.row_contain_lly);
    }
    protected void setListeners() {
        backButton.setOnClickListener(new DeviceDetailCloseListener(this));
    }

    /**
     * Converts dp to whole pixels with the screen density, and the +0.5 rounds to the nearest
     * pixel instead of truncating. For example, at density 1.5, 95 dp gives 142.5 + 0.5 = 143 px.
     */
    protected int dpToPx(Context ctx, float dp) {
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /** 按列构建设备详情行 */
    private void buildColumns() {
        // Rows are appended in column order, each with a 5 dp margin on every side.
        for (int i = 0; i < this.devices.getListColumn().size(); i++) {
            RelativeLayout relativeVLayout = new RelativeLayout(this);
            LinearLayout.LayoutParams paramsRelativeL = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            paramsRelativeL.setMargins(dpToPx(this, 5), dpToPx(this, 5), dpToPx(this, 5), dpToPx(this, 5));
            relativeVLayout.setGravity(Gravity.CENTER_VERTICAL);
            rowContainer.addView(relativeVLayout, paramsRelativeL);


            // Only an exact name match gets the image treatment. The photoView and photoName
            // fields are overwritten on each match, so with several photo columns they hold the
            // last one.
            if (this.devices.getListColumn().get(i).getName().equals("车辆照片")) {
                photoView = new ImageView(this);
                RelativeLayout.LayoutParams paramscol = new RelativeLayout.LayoutParams(dpToPx(this, 95), dpToPx(this, 70));
                // Ids follow 3*i+1 for the left view and 3*i+2 for the value field, so each row's
                // ids are distinct. For example, i=2 gives 7 and 8.
                photoView.setId(3 * i + 1);
                photoView.setScaleType(ImageView.ScaleType.FIT_XY);
                photoView.setPadding(0, dpToPx(this, 10), 0, 0);
                photoName=this.devices.getListColumn().get(i).getValue();
                // An empty value skips loading, but the view is still added and still gets the
                // click listener.
                if(!StringUtils.isEmpty(photoName)){
                    DisplayTypeUtils.displayImage(photoView, displayTypeUtils.getCommon(), "http://images.example/thumb_" + photoName, ResourceIds.Drawable2.app_panel_pic_icon);
                }
                photoView.setOnClickListener(new ThumbnailClickListener(this));
                relativeVLayout.addView(photoView, paramscol);

            }else{
                TextView tv = new TextView(this);
                RelativeLayout.LayoutParams paramscol = new RelativeLayout.LayoutParams(dpToPx(this, 85), dpToPx(this, 45));
                paramscol.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                // RelativeLayout treats any nonzero subject for a non-anchor rule as enabling it,
                // so this simply centres the label vertically.
                paramscol.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.CENTER_IN_PARENT);
                tv.setId(3 * i + 1);
                tv.setGravity(Gravity.RIGHT | Gravity.CLIP_VERTICAL);
                tv.setTextColor(Color.BLACK);
                tv.setTextSize(15);
                tv.setPadding(0, dpToPx(this, 10), 0, 0);
                tv.setText(this.devices.getListColumn().get(i).getName() + ":");
                relativeVLayout.addView(tv, paramscol);

                EditText ed = new EditText(this);
                RelativeLayout.LayoutParams paramscol2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(this, 45));
                paramscol2.addRule(RelativeLayout.CENTER_VERTICAL);
                // Anchors the value field to this row's label through the id set at 90, so the
                // field fills the width to the label's right.
                paramscol2.addRule(RelativeLayout.RIGHT_OF, 3 * i + 1);
                ed.setId(3 * i + 2);
                ed.setGravity(Gravity.LEFT | Gravity.CLIP_VERTICAL);
                // Not focusable and disabled, so the EditText works only as a display of the
                // value.
                ed.setFocusable(false);
                ed.setEnabled(false);
                ed.setText(this.devices.getListColumn().get(i).getValue());
                ed.setTextColor(Color.BLACK);
                ed.setTextSize(15);
                relativeVLayout.addView(ed, paramscol2);

            }

        }

    }
}
