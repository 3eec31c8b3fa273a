/*
 * Shows a grid of square thumbnails for a list of paths that setPaths supplies. The cell size
 * comes from the mode given to the constructor. Each non-empty path loads as a local file or as a
 * thumbnail URL, and the image view's tag holds a URL built from the same path without the
 * thumbnail prefix. Views are reused through a holder kept in each view's tag.
 */
package com.zalviren.personcard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.utils.ScreenParameterUtil;
import com.zalviren.personcard.AppResources;

import java.util.ArrayList;
import java.util.List;

/**
 * 相册缩略图gridview适配器
 * 
 */
public class PhotoThumbAdapter extends BaseAdapter {

    private List<String> paths;
    private Context context;
    private ScreenParameterUtil screenParams;
    private DisplayTypeUtils displayUtils;
    /**
     * Only "big" and "small" set a size; any other mode leaves itemWidth and itemHeight at 0.
     */
    private String mode;

    private int itemWidth;
    private int itemHeight;

    public PhotoThumbAdapter(Context context, String mode) {
        this.context = context;
        this.screenParams = ScreenParameterUtil.getInstance(context);
        this.displayUtils = new DisplayTypeUtils();
        // Starts empty, so the grid shows no cells until setPaths is called.
        paths = new ArrayList<>();
        this.mode = mode;
        if ("big".equals(this.mode)) {
            // "big" gives three columns: with a screen width of 1080 and dipsTopixs(30) returning
            // 90, (1080 - 90) / 3 = 330. "small" gives five: with dipsTopixs(10) returning 30,
            // (1080 - 30) / 5 = 210. Integer division drops any remainder.
            itemWidth = (screenParams.getScreenWidth() - screenParams
                    .dipsTopixs(30)) / 3;
            itemHeight = itemWidth;
        } else if ("small".equals(this.mode)) {
            itemWidth = (screenParams.getScreenWidth() - screenParams
                    .dipsTopixs(10)) / 5;
            itemHeight = itemWidth;
        }
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ThumbViewHolder holder;
        if (convertView == null) {
            holder = new ThumbViewHolder();
            convertView = View.inflate(context,
                    AppResources.LayoutRes.adapter_gv_look_pic, null);
            holder.image = (ImageView) convertView
                    .findViewById(AppResources.IdRes.img);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.image
                    .getLayoutParams();
            // The size is set only when a view is first inflated; recycled views keep it, since
            // every cell has the same size.
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            convertView.setTag(holder);
        } else {
            holder = (ThumbViewHolder) convertView.getTag();
        }
        if (!StringUtils.isEmpty(paths.get(position))) {
            String uri = paths.get(position).contains("file:///") ? paths
                    .get(position) : "http://cdn.example/thumb_"
                    + paths.get(position);
            DisplayTypeUtils.displayImage(holder.image, displayUtils.getCommon(),
                    uri, AppResources.DrawableRes.img_default_grey);

            // The tag joins the path to the URL prefix without the thumbnail part.
            holder.image.setTag("http://cdn.example/"
                    + paths.get(position));
            holder.image.setVisibility(View.VISIBLE);
        } else {
            // An empty path shows the grey default picture.
            holder.image.setImageResource(AppResources.DrawableRes.img_default_grey);
            holder.image.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    /**
     * Replaces the list by reference and asks the grid to rebind, so getCount and getView read the
     * new list at once.
     */
    public void setPaths(List<String> paths) {
        this.paths = paths;
        notifyDataSetChanged();
    }

    class ThumbViewHolder {
        private ImageView image;
    }

}
