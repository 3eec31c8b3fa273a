/*
 * Lets the user choose which menu items are shown. An expandable list holds each group's
 * configured items, which can be removed, and a grid below holds the unconfigured items, which can
 * be added; both are read from AppListManager. Adding runs through GridItemClickListener, and
 * removing runs through the category adapter's child listener, which calls highlightItem. Both
 * paths set configChanged and broadcast the home-refresh intent right away. Leaving the screen by
 * back or view destruction broadcasts again if configChanged is still set. groupItems must be
 * loaded in onCreate before onActivityCreated builds the list adapter from it.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.db.manager.AppListManager;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.base.ResultCallback;
import com.bralevex.sdk.ui.businesscustom.adapter.AddMenuAdapter;
import com.bralevex.sdk.ui.businesscustom.adapter.CategoryExpandableAdapter;
import com.bralevex.sdk.widget.MyExpandableListView;

import java.util.HashMap;
import java.util.List;

/**
 * 定制界面
 */
public class BusinessCustomActivity extends FragmentBase implements ResultCallback {

    private TextView titleText;
    private ImageView leftButton;
    private ProgressBar uploadProgress;

    /**
     * Carries the preFragmentId argument back to the host when resetState returns to the previous
     * screen.
     */
    private Intent resultIntent;

    /**
     * Set true by the add and remove paths and reset to false in onActivityCreated and onResume;
     * while true, the back button and onDestroyView send the home-refresh broadcast.
     */
    boolean configChanged = false;

    GridView gridMenu;
    AddMenuAdapter addMenuAdapter;
    CategoryExpandableAdapter categoryAdapter;

    TextView allSelectedHint;

    /**
     * The add grid's adapter holds this same list object, so removals made through
     * addMenuAdapter.getAppItems() shrink it too, which RefreshHandler's size check relies on.
     */
    List<AppItem> unconfiguredItems;
    private List<AppItem> groupItems;
    AppListManager appListManager;
    LocalBroadcastManager broadcastManager;

    private ExpandableListView menuList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultIntent = new Intent();

        // The fragment must be created with arguments; the preFragmentId value is copied into the
        // result unchanged.
        resultIntent.putExtra("preFragmentId", getArguments().getString("preFragmentId"));

        appListManager = new AppListManager(getActivity());
        this.broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Queried once, so the set of groups stays fixed for the fragment's life while each
        // group's items are re-queried by the adapter.
        groupItems = appListManager.queryGroupItem();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutRes.businesses_custom, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        titleText = (TextView) getView().findViewById(ResourceIds.ViewIds.title);
        uploadProgress = (ProgressBar) getView().findViewById(ResourceIds.ViewIds.pb_left_upload);
        leftButton = (ImageView) getView().findViewById(ResourceIds.ViewIds.top_left);

        menuList = (MyExpandableListView) getView().findViewById(ResourceIds.ViewIds.list_menu);
        categoryAdapter = new CategoryExpandableAdapter(getActivity(), groupItems, this);
        menuList.setAdapter(categoryAdapter);
        menuList.setGroupIndicator(null);
        // Every group starts expanded, and GroupClickListener swallows header taps, so none can be
        // collapsed.
        for (int i = 0; i < groupItems.size(); i++) {
            menuList.expandGroup(i);
        }

        menuList.setOnGroupClickListener(new GroupClickListener(this));

        titleText.setText("自定义菜单");

        setupViews();
        configChanged = false;
    }

    /**
     * Queries the unconfigured items and builds the add grid from that list; with zero items the
     * grid is hidden and the all-selected hint shown instead.
     */
    private void setupViews() {

        leftButton.setOnClickListener(new BackClickListener(this));

        unconfiguredItems = appListManager.queryUnconfiggedItems();

        View dgvSelectedMenu = getView().findViewById(ResourceIds.ViewIds.dgv_business_custom_selected_menu);

        gridMenu = (GridView) getView().findViewById(ResourceIds.ViewIds.grd_business_custom_menu_base);
        addMenuAdapter = new AddMenuAdapter(getActivity(), unconfiguredItems);
        gridMenu.setAdapter(addMenuAdapter);
        gridMenu.setOnItemClickListener(gridItemClickListener);
        gridMenu.setSelector(ResourceIds.Drawable2.trspanrent_bg);

        allSelectedHint = (TextView) getView().findViewById(ResourceIds.ViewIds.txt_business_menu_all_items_selected);

        if (unconfiguredItems.size() == 0) {
            allSelectedHint.setVisibility(View.VISIBLE);
            gridMenu.setVisibility(View.GONE);
        }
    }

    /**
     * Played on a tile just added to the menu: it shrinks to zero about its centre while fading
     * out over 200 ms, and fillAfter keeps it hidden until the grid is rebuilt 250 ms later.
     */
    public Animation configureShare() {

        Animation animation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);

        Animation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setDuration(200);

        AnimationSet animationSets = new AnimationSet(true);
        animationSets.addAnimation(animation);
        animationSets.addAnimation(alpha);
        animationSets.setFillAfter(true);
        animationSets.setRepeatCount(1);

        return animationSets;
    }

    /**
     * Grows the tile to 1.2 times its size over 200 ms and reverses once, marking an item that has
     * just returned to the add grid.
     */
    private Animation createPulseAnimation() {

        Animation animation = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(200);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);

        return animation;
    }

    /**
     * Shrinks to 0.9 and back, 100 ms each way; played when a system item is tapped in a group
     * grid, since those cannot be removed.
     */
    public Animation registerShake() {
        Animation animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(100);
        animation.setRepeatCount(1);
        animation.setRepeatMode(Animation.REVERSE);
        return animation;
    }

    /**
     * Created with the fragment, so it exists before setupViews attaches it to the grid.
     */
    private GridItemClickListener gridItemClickListener = new GridItemClickListener(this);

    @Override
    public void onResume() {
        super.onResume();
        // A change counts for the leave-time broadcast only if it was made after the latest
        // resume.
        configChanged = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (configChanged) {
            broadcastManager.sendBroadcast(new Intent(MyApplication.getInstance().bRefreshHomeIntent));
        }

    }

    /**
     * Created with the fragment and bound to the looper of the thread that constructs it; it
     * receives message 1 from RefreshRunnable.
     */
    public Handler refreshHandler = new RefreshHandler(this);


    /**
     * Returns through the hosting AbsActivityGroup with RESULT_OK and resultIntent, so the host
     * activity must be an AbsActivityGroup or the cast fails.
     */
    @Override
    public void resetState() {
        ((AbsActivityGroup) getActivity()).backWithResult(Activity.RESULT_OK, resultIntent);
    }

    /**
     * Called after an item was removed from a group: it re-queries the unconfigured items,
     * rebuilds the add grid from them, pulses the returned item's tile, and then marks and
     * broadcasts the change.
     */
    public void highlightItem(AppItem model) {
        unconfiguredItems = appListManager.queryUnconfiggedItems();
        if (unconfiguredItems.size() > 0) {
            allSelectedHint.setVisibility(View.GONE);
            gridMenu.setVisibility(View.VISIBLE);
        }
        addMenuAdapter.updateItems(unconfiguredItems);

        // Tiles are built in list order, so the index found in getAppItems() also picks the tile
        // in getMenuItems(); if the third entry's ROWID matches, tile 2 pulses, and if none
        // matches, tile 0 pulses.
        int targetIndex = 0;
        for (int i = 0; i < addMenuAdapter.getAppItems().size(); i++) {
            if (addMenuAdapter.getAppItems().get(i).getROWID().equals(model.getROWID())) {
                targetIndex = i;
                break;
            }
        }
        HashMap<String, Object> modelMap = addMenuAdapter.getMenuItems().get(targetIndex);
        View v = (View) modelMap.get("view");
        v.startAnimation(createPulseAnimation());

        configChanged = true;
        broadcastManager.sendBroadcast(new Intent(MyApplication.getInstance().bRefreshHomeIntent));
    }
}
