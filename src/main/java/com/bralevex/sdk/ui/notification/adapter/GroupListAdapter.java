/*
 * Backs a checkable list of groups and people for choosing recipients. Each row shows one entry of
 * the groups list; a checkbox appears only on person rows that have a group code. Checking a box
 * records the entry in a map keyed by group code and removes any earlier pick with the same code
 * from selectedGroups. submitSelection then appends the newly checked entries to selectedGroups
 * and hands that list to the callback.
 */
package com.bralevex.sdk.ui.notification.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DisplayTypeUtils;
import com.bralevex.sdk.bean.ContactModel;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.FragmentBaseActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 分组与用户的勾选列表适配器
 */
public class GroupListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    List<Group> selectedGroups;//已经选中的
    private List<Group> groups;//所有的
    /**
     * Keyed by group code, so a reloaded list keeps earlier checks apart. Checking the same group
     * again replaces its entry.
     */
    private Map<String, Group> checkedGroups; //新增的选中的
    /**
     * Package-visible so GroupClickListener can start screens from this activity.
     */
    FragmentBaseActivity activity;
    private SubmitCallback callback;
    private Handler handler;
    /**
     * When false, an empty single-part name shows a fixed registered-user label and registered
     * users are not drawn in blue.
     */
    private boolean editable = true;

    private DisplayTypeUtils displayUtils;

    public boolean isEditable() {
        return editable;
    }

    private View.OnClickListener clickListener;

    public GroupListAdapter(FragmentBaseActivity context, List<Group> d, List<Group> selectedGroups) {
        super();
        clickListener = new GroupClickListener(this);
        this.selectedGroups = selectedGroups;
        this.activity = context;
        inflater = LayoutInflater.from(context);
        handler = new Handler();
        this.groups = d;
        this.checkedGroups = new HashMap<String, Group>();
        displayUtils = new DisplayTypeUtils();
    }

    public int getCount() {
        return this.groups.size();
    }


    /**
     * Rows are built straight from groups, so getItem returns null and getItemId returns 0 for
     * every position.
     */
    public Object getItem(int position) {
        return null;
    }


    public long getItemId(int position) {
        return 0;
    }

    /**
     * Reuses convertView through its ViewHolder tag; every row setting below is applied again on
     * each call because a recycled view keeps the previous row's state.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(ResourceIds.LayoutRes.recommend_group_listview, null);
            holder = new ViewHolder();
            holder.titleView = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_001);
            holder.subtitleView = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_002);
            holder.countView = (TextView) convertView.findViewById(ResourceIds.ViewIds.content_003);
            holder.avatarView = (ImageView) convertView.findViewById(ResourceIds.ViewIds.ImageView01);
            holder.iconView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);
            // extraView and iconView look up the same view id, so both fields hold one TextView.
            holder.extraView = (TextView) convertView.findViewById(ResourceIds.ViewIds.tubiao);
            holder.checkBox = (CheckBox) convertView.findViewById(ResourceIds.ViewIds.cb_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final Group g = groups.get(position);
        // The listener is replaced before setChecked, so if the recycled box changes state the
        // callback runs for this row's position; because checks are keyed by group code, a
        // repeated check only replaces the same entry.
        holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(position));
        holder.checkBox.setChecked(g.isCheck());
        String[] array = null;
        // "Dept-Alice" gives title "Dept" and subtitle "Alice"; "Sales-" splits to ["Sales"]
        // because trailing empty parts are dropped, and an empty name splits "" to [""], so both
        // of those hide the title and show the one part.
        if (StringUtils.isEmpty(g.getGroupName())) {
            array = "".split("-");
        } else {
            array = g.getGroupName().split("-");
        }
        boolean isPerson = "PERSON_NODE".equals(g.getNODE_TYPE());//true:用户
        int headResId = isPerson ? ResourceIds.Drawable2.child_image : ResourceIds.Drawable.user_group;
        if (array.length == 1) {
            holder.titleView.setText("");
            holder.titleView.setVisibility(View.GONE);
            // With editing off, an empty name is shown as the fixed registered-user label instead.
            if (!isEditable() && StringUtils.isEmpty(array[0])) {
                holder.subtitleView.setText("已注册用户");
            } else {
                holder.subtitleView.setText(array[0]);
            }
            holder.subtitleView.setTag(g);
        } else {
            // A name made only of dashes, such as "-", splits to an empty array, so both texts
            // become "" while the title stays visible.
            holder.titleView.setText(array.length > 0 ? array[0] : "");
            holder.titleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(array.length > 1 ? array[1] : "");
            holder.subtitleView.setTag(g);
        }

        // With a face URL, the prefixed thumbnail is loaded using the row type's default image
        // from displayUtils, and the URL is kept as the image view's tag; otherwise the default
        // image is set directly so a recycled row does not keep an old picture.
        if (!StringUtils.isEmpty(g.getFaceUrl())) {
            DisplayTypeUtils.displayHeadImg(holder.avatarView, "http://images.example/thumb_" + g.getFaceUrl(), displayUtils.getHeader(headResId));
            holder.avatarView.setTag("http://images.example/thumb_" + g.getFaceUrl());
        } else {
            holder.avatarView.setImageResource(headResId);
        }


        // Reset to black first so a recycled row that was blue does not keep that color.
        holder.subtitleView.setTextColor(Color.BLACK);
        if (!isPerson) {//分组
            holder.checkBox.setVisibility(View.GONE);
            holder.extraView.setTag(g);
            // getGroupSum must be non-null; "0" hides the count, and any other value such as "12"
            // is shown as "12人".
            if (g.getGroupSum().equals("0")) {
                holder.countView.setVisibility(View.GONE);
            } else {
                holder.countView.setVisibility(View.VISIBLE);
                holder.countView.setText(g.getGroupSum() + "人");
            }
            //自建分组
            if (!StringUtils.isEmpty(g.getUserID())) {
                // A group with a user id overwrites the title with the self-built label and makes
                // it visible, even for a name with no dash.
                holder.titleView.setText("自建分组");
                holder.titleView.setVisibility(View.VISIBLE);
            }
        } else {//用户
            holder.checkBox.setVisibility(View.VISIBLE);
            //已注册用户显示蓝色
            if (isEditable()) {
                // Only a user state of exactly "REGISTER" turns the name blue.
                if (!StringUtils.isEmpty(g.getUserState()) && g.getUserState().equals("REGISTER")) {
                    holder.subtitleView.setTextColor(Color.BLUE);
                } else {
                    holder.subtitleView.setTextColor(Color.BLACK);
                }
                holder.countView.setVisibility(View.GONE);
            } else {
                holder.countView.setVisibility(View.GONE);
            }
            holder.countView.setVisibility(View.GONE);
        }
        holder.extraView.setVisibility(View.GONE);

        holder.iconView.setVisibility(View.GONE);
        // Rows without a group code never show a checkbox, person rows included, because checks
        // are stored under that code.
        if (StringUtils.isEmpty(g.getGroupCode())) {
            holder.checkBox.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Newly checked entries are appended to selectedGroups itself, so the callback gets the
     * caller's list with the additions; checkedGroups is not cleared, so a second call appends the
     * same entries again.
     */
    public void submitSelection(final SubmitCallback callback) {
        this.callback = callback;
        for (String groupCode : checkedGroups.keySet()) {
            selectedGroups.add(checkedGroups.get(groupCode));
        }
        callback.onResult(selectedGroups);
    }

    /**
     * Replaces the list that checks remove from and submitSelection appends to; entries already in
     * checkedGroups are kept.
     */
    public void setSelectedGroups(List<Group> selectedGroups) {
        this.selectedGroups = selectedGroups;
    }

    /**
     * onResult receives the merged selectedGroups list.
     */
    public static interface SubmitCallback {
        public void onResult(Object data);
    }


    protected static class ViewHolder {
        public TextView titleView;
        public TextView subtitleView;
        public TextView countView;
        public ImageView avatarView;
        public TextView iconView;
        public TextView extraView;
        public CheckBox checkBox;
    }


    /**
     * One listener per bound row, fixed to that row's index in groups.
     */
    public class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private int position;

        private CheckedChangeListener(int position) {
            this.position = position;
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            if (b) {
                // Stores the row's Group under its group code and flags the Group itself, so
                // getView can restore the box after scrolling.
                checkedGroups.put(groups.get(position).getGroupCode(), groups.get(position));
                groups.get(position).setCheck(true);
                //删除选中的组
                for (int j = 0; j < selectedGroups.size(); j++) {
                    // Picks made on other screens are ContactModels.
                    Object picked = ((List) selectedGroups).get(j);
                    // Entries in selectedGroups may be ContactModel or Group, so the code is read
                    // by type; any other type fails the Group cast, and a null code throws on the
                    // equals below.
                    String pickedCode = picked instanceof ContactModel ? ((ContactModel) picked).getGROUP_CODE()
                            : ((Group) picked).getGroupCode();
                    // An earlier pick with the same code is removed so it is not listed twice on
                    // submit; j-- keeps the index on the element that moved into the removed slot.
                    if (pickedCode.equals(groups.get(position).getGroupCode())) {
                        selectedGroups.remove(j);
                        j--;
                    }
                }
            } else {
                // Unchecking drops only the new pick; an entry removed from selectedGroups when
                // the box was checked is not put back.
                checkedGroups.remove(groups.get(position).getGroupCode());
                groups.get(position).setCheck(false);
            }
            // Redraws the rows so the visible boxes match the check flags.
            GroupListAdapter.this.notifyDataSetChanged();
        }
    }

}
