/*
 * Binds a list of Notice beans to timeline rows in the same way as NoticeAdapter. It also holds
 * the state NoticeClickListener needs for reporting notices read: a private preferences file and a
 * lazily created NoticeStatePresenter. Each row's content layout is tagged with its Notice and
 * given the one shared NoticeClickListener, and work-plan loads report to NoticeListHandler
 * through the handler field. The listener and handler read the package-private fields context,
 * activity, handler, preferences and readRequest directly, so changing these fields affects those
 * classes.
 */
package com.zalviren.notification.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.common.StringUtils;
import com.zalviren.notification.R;
import com.zalviren.notification.bean.Notice;
import com.zalviren.notification.holder.NoticeViewHolder;
import com.zalviren.notification.presenter.NoticeStatePresenter;
import com.zalviren.notification.ui.NotifationActivity;

import java.util.List;

public class NoticeListAdapter extends BaseAdapter {

    Context context;
    NotifationActivity activity;
    private String placeholder = "";
    private LayoutInflater inflater;
    private List<Notice> notices;
    private DisplayTypeUtils displayUtils;
    private View.OnClickListener clickListener = new NoticeClickListener(this);

    /**
     * Created during field initialization with Handler's default constructor, so the adapter must
     * be built on a thread that has a looper; messages are handled on that thread.
     */
    Handler handler = new NoticeListHandler(this);
    /**
     * Opened in the constructor from the readsystemnotice file in private mode;
     * NoticeClickListener writes its flag for notice id 0 here.
     */
    SharedPreferences preferences;
    /**
     * Null until the first row tap; NoticeClickListener creates it then and reuses it afterwards.
     */
    NoticeStatePresenter readRequest;

    public NoticeListAdapter(Context context, List<Notice> notices) {
        this.context = context;
        this.notices = notices;
        // Throws ClassCastException unless the context is a NotifationActivity, which the click
        // listener needs for opening activity notices.
        activity=(NotifationActivity) context;
        inflater = LayoutInflater.from(context);
        displayUtils = new DisplayTypeUtils();
        preferences = context.getSharedPreferences("readsystemnotice", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return notices.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {

        NoticeViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adapter_timeshaftlistview, null);
            holder = new NoticeViewHolder();
            holder.findViews(holder,convertView);
            convertView.setTag(holder);
        } else {
            holder = (NoticeViewHolder) convertView.getTag();
        }
        Notice notice = notices.get(position);

        // Type codes come from getCreateTime. The announcement label is the fallback for any code
        // other than the two checked here.
        String type = notice.getCreateTime();

        String author = notice.getAuthor();
        if (StringUtils.isEmpty(author)){
            author="";
        }

        String development = context.getResources().getString(R.string.notice_type_noticeannounce);

        if ("MOB_YEL_WORKPLAN".equals(type)){
            development=context.getResources().getString(R.string.notice_type_workplan);
        }else if("MOB_BASE_ACTIVTY".equals(type)){
            development=context.getResources().getString(R.string.notice_type_activityplan);
        }
        holder.titleView.setText(author);
        holder.typeView.setText(development);
        holder.contentView.setText(notice.getTitle());

            // Uses only the first image URL, with a thumbnail prefix. An exception during loading
            // hides the image rather than leaving the row's previous picture.
            if (notice.getImageUrls().size()>0){
                try{
                    DisplayTypeUtils.displayImage(holder.headImage,displayUtils.getCommon(),"http://media.example/thumb_"+notice.getImageUrls().get(0),R.drawable.img_offer_default);
                    holder.headImage.setVisibility(View.VISIBLE);
                }catch (Exception e){
                    e.printStackTrace();
                    holder.headImage.setVisibility(View.GONE);
                }

            }else{
                holder.headImage.setVisibility(View.GONE);
            }

        holder.titleView.setText(author);
        holder.typeView.setText(development);
        holder.contentView.setText(notice.getTitle());

        // The author line follows the image list: for example, a notice with two image URLs shows
        // it and one with none hides it.
        if (notice.getImageUrls().size()>0){
            holder.titleView.setVisibility(View.VISIBLE);
        }else{
            holder.titleView.setVisibility(View.GONE);
        }

        holder.timeView.setText(notice.getDetailUrl());
        holder.dateView.setText(notice.getType());
        // The category is shown with a fixed suffix character appended.
        holder.monthView.setText(notice.getCategory() + "月");

        // Visibility is set on both branches because recycled rows would otherwise keep the state
        // of the notice previously bound to them.
        if (notice.isRead()) {
            holder.dateMonthLayout.setVisibility(View.VISIBLE);
        } else {
            holder.dateMonthLayout.setVisibility(View.GONE);
        }
        // NoticeClickListener casts this tag back to Notice, so every bound row must set it.
        holder.contentLayout.setTag(notice);
        holder.contentLayout.setOnClickListener(clickListener);
        holder.typeView.setTag(notice);
        return convertView;
    }
}
