/*
 * Fills a grid of square picture cells from parallel lists indexed alike: paths, upload flags and
 * remote URLs. A path of exactly "add" becomes an add or camera button cell. Every other path
 * shows its picture from a local, thumbnail or remote source, with an upload success or failure
 * hint. Cells reuse inflated views through a holder kept in each view's tag.
 */
package com.zalviren.personcard.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.personcard.AppResources;

import java.util.List;

/**
 * 拍照添加图片gridview适配器
 * 
 */
public class ImageGridAdapter extends BaseAdapter {
    private Context context;
    private DisplayTypeUtils displayUtils;
    /**
     * Read by position alongside paths, so every position that is not "add" needs an entry here.
     * The lists are held by reference, so the caller's later changes appear on the next bind.
     */
    private List<Boolean> uploadSuccess;
    private List<String> remoteUrls;
    private List<String> paths;

    /**
     * Both sides take the width argument, so each cell is square; a width of 200 gives a 200 by
     * 200 image.
     */
    private int imageWidth;
    private int imageHeight;

    public ImageGridAdapter(Context context, List<Boolean> upload_success,
            List<String> paths, List<String> remoteUrls, int width,
            int cardHead) {
        this.uploadSuccess = upload_success;
        this.paths = paths;
        this.remoteUrls = remoteUrls;
        this.context = context;
        this.displayUtils = new DisplayTypeUtils();

        this.imageWidth = width;
        this.imageHeight = width;
    }

    @Override
    public int getCount() {
        // The count follows paths alone, including the "add" entry.
        return paths.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns no item object; each cell's data is read from the lists by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageViewHolder holder;
        if (convertView == null) {
            holder = new ImageViewHolder();
            convertView = View
                    .inflate(context,
                            AppResources.LayoutRes.adapter_gv_addoredit_pic,
                            null);
            holder.image = (ImageView) convertView
                    .findViewById(AppResources.IdRes.img);
            // The size is set only when a view is first inflated. Recycled views keep it, since
            // all cells share one size.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.image
                    .getLayoutParams();
            layoutParams.width = imageWidth;
            layoutParams.height = imageHeight;

            holder.hint = (TextView) convertView
                    .findViewById(AppResources.IdRes.tv_hint);

            convertView.setTag(holder);
        } else {
            holder = (ImageViewHolder) convertView.getTag();
        }

        // "add" is a sentinel entry, not a path, and gets the button treatment in the else branch.
        if (!"add".equals(paths.get(position))) {
            // An empty path shows the default picture, so a reused view keeps no earlier image.
            // The hint below is still set.
            holder.image.setBackgroundColor(context.getResources()
                    .getColor(AppResources.ColorRes.transparent));
            if (!StringUtils.isEmpty(paths.get(position))) {
                String uri;
                if (uploadSuccess.get(position)) {
                    if (paths.get(position).contains("file:///")) {
                        uri = paths.get(position);
                    } else {
                        String namePath = paths.get(position);
                        uri = "http://cdn.example/thumb_" + namePath;
                    }
                } else {
                    uri = remoteUrls.get(position);
                }

                DisplayTypeUtils.displayImage(holder.image, displayUtils.getCommon(), uri,
                        AppResources.DrawableRes.img_default_grey);
            } else {
                holder.image.setImageResource(AppResources.DrawableRes.img_default_grey);
            }
            // The hint follows the same upload flag as the picture source.
            if (uploadSuccess.get(position)) {
                holder.hint.setText(context.getResources().getString(
                        AppResources.StringRes.uploadingsuccess));
            } else {
                holder.hint.setText(context.getResources().getString(
                        AppResources.StringRes.uploadingfail));
            }

            // The hint is made visible again because an "add" cell that was recycled here had
            // hidden it.
            holder.hint.setVisibility(View.VISIBLE);
        } else {
            // If "add" is the only entry, the grid holds no pictures yet, so a camera icon shows;
            // next to pictures it shows the add icon.
            if (paths.size() == 1) {
                holder.image
                        .setImageResource(AppResources.DrawableRes.img_camera);
            } else {
                holder.image.setImageResource(AppResources.DrawableRes.img_add);
            }

            // A white background and a hidden hint undo what a recycled picture cell had set.
            holder.image.setBackgroundColor(context.getResources().getColor(
                    AppResources.ColorRes.white));

            holder.hint.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the looked-up views, so a recycled cell skips findViewById.
     */
    class ImageViewHolder {
        private ImageView image;
        private TextView hint;
    }

}
