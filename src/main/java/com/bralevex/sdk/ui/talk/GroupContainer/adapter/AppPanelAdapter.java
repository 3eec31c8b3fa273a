/*
 * Grid adapter for the chat app panel with six cells, each an icon from iconIds and a label from
 * labels. Each icon view's tag holds its cell position, so AppPanelItemClickListener can tell
 * which cell was tapped. Row views are recycled through a holder stored as the row's tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;

public class AppPanelAdapter extends BaseAdapter {

    /**
     * The order must match the click listener: position 0 opens faces, 1 images and 2 video.
     */
    private static int[] iconIds = {ResourceIds.Drawable2.app_panel_expression_icon,
            ResourceIds.Drawable2.app_panel_pic_icon, ResourceIds.Drawable2.app_panel_video_icon,
            ResourceIds.Drawable2.app_panel_location_icon, ResourceIds.Drawable2.app_panel_friendcard_icon,
            ResourceIds.Drawable2.app_panel_add_icon_normal};
    /**
     * There are five labels for six icons, so position 5 has no entry here and getView gives it
     * empty text.
     */
    private static String[] labels = {"表情", "图片", "视频", "位置", "名片"};
    ChatActivity activity;
    private Context context;
    private LayoutInflater inflater;

    public AppPanelAdapter(final Context context, final ChatActivity activity) {
        this.context = context;
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return iconIds.length;
    }

    @Override
    public Object getItem(final int position) {
        // getItem returns the position itself, while getItemId returns that cell's drawable id.
        return position;
    }

    @Override
    public long getItemId(final int position) {
        return iconIds[position];
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        AppPanelViewHolder myHolder;
        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.LayoutRes.talkcontainer_app_item, null);
            myHolder = new AppPanelViewHolder();
            myHolder.icon = (ImageView) convertView.findViewById(ResourceIds.ViewIds.app_grid_item_icon);
            myHolder.label = (TextView) convertView.findViewById(ResourceIds.ViewIds.app_grid_item_name);
            convertView.setTag(myHolder);
        } else {
            myHolder = (AppPanelViewHolder) convertView.getTag();
        }
        myHolder.icon.setImageResource(iconIds[position]);
        // The listener reads this tag back with toString and parseInt.
        myHolder.icon.setTag(position);
        // 最后一项只有图标，没有文字
        if (position != 5) {
            myHolder.label.setText(labels[position]);
        } else {
            myHolder.label.setText("");
        }
        // A new listener is attached on every bind, so a recycled view still reports its current
        // position through the tag.
        myHolder.icon.setOnClickListener(new AppPanelItemClickListener(this));
        return convertView;
    }

    static class AppPanelViewHolder {
        public ImageView icon;
        public TextView label;
    }
}
