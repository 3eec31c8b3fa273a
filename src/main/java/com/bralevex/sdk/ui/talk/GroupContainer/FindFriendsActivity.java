/*
 * Runs a find-friends fragment whose single outer page is chosen by the FROM argument: 0 gives a
 * feature search page, and any other value gives a group list page. onCreate loads the current
 * user's cached recent features into recentFeatures and searchFeatures. onActivityCreated looks up
 * the views, fills mainPages and then wires the outer ViewPager. Hot, new and group lists are
 * fetched by request objects bound to handlers, and handleHotResult, handleNewResult and
 * handleGroupResult merge a result object into the list behind each adapter. onDestroy writes
 * recentFeatures back under the same per-user cache key.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds.Color2;
import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.LayoutRes;
import com.bralevex.sdk.ResourceIds.ViewIds;
import com.bralevex.sdk.common.Feature;
import com.bralevex.sdk.common.FeatureGroupList;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.GroupsList;
import com.bralevex.sdk.logical.request.AddFriendRelay;
import com.bralevex.sdk.logical.request.ChatRecordRelay;
import com.bralevex.sdk.logical.request.FeatureGroupsRequest;
import com.bralevex.sdk.logical.request.FeatureInfoLoader;
import com.bralevex.sdk.logical.request.FeatureListRequest;
import com.bralevex.sdk.logical.request.GroupRelay;
import com.bralevex.sdk.logical.request.GroupsListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.absactivitygroup.SlidingOnPagerChangeListener;
import com.bralevex.sdk.ui.base.FragmentBase;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FeatureAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupAdapter2;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.MyAutoCompleteTextView;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class FindFriendsActivity extends FragmentBase
{
    public static String TAG = "FindFriendsActivity";

    /**
     * Holds the one page chosen in configureShare; registerShake and initGroupSearch find their
     * views through mainPages.get(0), so the page must be added before either runs.
     */
    List<View> mainPages;
    private ViewPager mainPager;
    /**
     * Updated in onTabSelected; MainTabClickListener compares against it so that clicking the tab
     * already shown does not call setCurrentItem again.
     */
    private int currentMainTab = 0;
    private LinearLayout sessionTab, groupTab;
    private TextView sessionTabText, groupTabText;
    private ImageView backImage;
    private TextView titleText;
    private LinearLayout groupSearchHeader;
    private TextView searchButton;
    AutoSelectEditText groupSearchEdit;

    /**
     * hotRequest and newFriendsRequest are replaced on every call, while newRequest is created
     * once and reused, so it keeps the callback from its first call.
     */
    private FeatureGroupsRequest hotRequest;
    private GroupsListLoader newFriendsRequest;
    private FeatureGroupsRequest newRequest;

    Intent forwardIntent;

    // 最热
    PullToRefreshListView hotListView;
    View hotFooter;
    TextView hotFooterMore;
    ProgressBar hotFooterProgress;
    Handler hotHandler;
    /**
     * Paging counter: set to pageIndex when a result replaces the list, and increased by pageIndex
     * when request type 3 appends to it.
     */
    int hotCount;
    boolean refreshing = false;
    List<Feature> hotFeatures = new ArrayList<Feature>();
    private GroupAdapter2 hotAdapter;

    boolean hotLoaded = false;

    // 小组
    PullToRefreshListView groupListView;
    View groupFooter;
    TextView groupFooterMore;
    ProgressBar groupFooterProgress;
    Handler groupHandler;
    int groupCount;
    List<Group> groupList = new ArrayList<Group>();
    private GroupListAdapter groupAdapter;

    boolean groupLoaded = false;

    // 最新
    PullToRefreshListView newListView;
    View newFooter;
    TextView newFooterMore;
    Handler newHandler;
    ProgressBar newFooterProgress;
    int newCount;
    List<Feature> newFeatures = new ArrayList<Feature>();
    private GroupAdapter2 newAdapter;

    // 搜索
    MyAutoCompleteTextView searchInput, searchSecondInput;
    ImageView parentImage;
    private ViewPager searchPager;
    private TextView hottestTab, newestTab;
    FeatureAdapter searchAdapter, searchSecondAdapter;

    private FeatureListRequest searchFeatureRequest;

    FeatureInfoLoader groupInfoRequest;
    ChatRecordRelay joinGroupRequest;
    GroupRelay feedbackRequest;
    AddFriendRelay addFriendRequest;

    List<Feature> searchFeatures = new ArrayList<Feature>();
    List<Feature> searchSecondFeatures = new ArrayList<Feature>();

    View secondLayout;
    private View groupLayout;
    View createLayout;

    private TextView joinButton, groupNameText;
    private TextView createButton;

    boolean initialized = true;

    List<View> searchPages;

    private int currentSearchTab = 0;

    boolean firstSearch = true;
    boolean secondLoaded = false;
    boolean newLoaded = false;

    /**
     * Each handler is built at field initialisation with a reference to this fragment, so it
     * exists before onCreate runs; listHandler is given to both the hot and new adapters.
     */
    private Handler listHandler = new FindFriendsFeatureHandler(this);
    Handler searchHandler = new FeatureListHandler(this);
    Handler searchSecondHandler = new FindFriendsListHandler(this);
    Handler groupInfoHandler = new FindFriendsResultHandler(this);
    Handler joinHandler = new CreateGroupResultHandler(this);
    Handler feedbackHandler = new FindFriendsEmptyHandler(this);
    Handler createHandler = new JoinGroupResultHandler(this);

    protected PagerAdapter searchPagerAdapter = new FindFriendsFirstPagerAdapter(this);

    protected PagerAdapter mainPagerAdapter = new FindFriendsSecondPagerAdapter(this);

    /**
     * Maps a click on the hottest (0) or newest (1) tab to the inner search pager; the list itself
     * is reloaded by MyOnTopPageChangeListener when the page changes.
     */
    public class SearchTabClickListener implements View.OnClickListener
    {
        private int tabIndex = 0;

        public SearchTabClickListener(int index)
        {
            this.tabIndex = index;
        }

        @Override
        public void onClick(View v)
        {
            // Clicking the tab that is already selected does nothing, so it does not trigger a
            // reload.
            if (currentSearchTab != tabIndex)
            {
                searchPager.setCurrentItem(tabIndex);
            }
        }
    }

    /**
     * Marks the selected search tab with the pressed shape and the other with the normal shape,
     * then loads page 1 of that tab's list.
     */
    public class MyOnTopPageChangeListener implements ViewPager.OnPageChangeListener
    {
        @Override
        public void onPageScrollStateChanged(int arg0)
        {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2)
        {

        }

        @Override
        public void onPageSelected(int arg0)
        {
            switch (arg0)
            {
                case 0:
                    hottestTab.setBackgroundResource(Drawable2.shape_button_pressed);
                    newestTab.setBackgroundResource(Drawable2.shape_button_normal);
                    break;
                case 1:
                    hottestTab.setBackgroundResource(Drawable2.shape_button_normal);
                    newestTab.setBackgroundResource(Drawable2.shape_button_pressed);
                    break;
            }

            // For an index other than 0 or 1, the backgrounds stay as they are but the index is
            // still stored, and loadSearchTab ignores it.
            currentSearchTab = arg0;
            // Every selection requests page 1 with type 1, which replaces the list, so returning
            // to a tab refreshes it rather than keeping the earlier pages.
            loadSearchTab(currentSearchTab);

        }
    }

    /**
     * Maps a click on the session (0) or group (1) tab to the outer pager, skipping the call when
     * that tab is already current.
     */
    public class MainTabClickListener implements View.OnClickListener
    {
        private int tabIndex = 0;

        public MainTabClickListener(int index)
        {
            this.tabIndex = index;
        }

        @Override
        public void onClick(View v)
        {
            if (currentMainTab != tabIndex)
            {
                mainPager.setCurrentItem(tabIndex);
            }
        }
    }

    /**
     * Hands the host activity and the outer pager to SlidingOnPagerChangeListener; onTabSelected
     * restyles both tabs and then loads the chosen tab.
     */
    public class MyOnPageChangeListener extends SlidingOnPagerChangeListener
    {

        public MyOnPageChangeListener(FragmentBaseActivity context, ViewPager pager)
        {
            super(context, pager);
        }

        @Override
        public void onPageScrollStateChanged(int arg0)
        {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2)
        {
        }

        @Override
        public void onTabSelected(int tab)
        {
            switch (tab)
            {
                case 0:
                    sessionTab.setBackgroundResource(Drawable2.tabclick);
                    // The selected tab gets the tabclick background and the tab_font_color_down
                    // colour, and the other tab gets tabunclick and tab_font_color_up.
                    sessionTabText.setTextColor(getResources().getColor(Color2.tab_font_color_down));
                    groupTab.setBackgroundResource(Drawable2.tabunclick);
                    groupTabText.setTextColor(getResources().getColor(Color2.tab_font_color_up));
                    break;
                case 1:
                    sessionTab.setBackgroundResource(Drawable2.tabunclick);
                    sessionTabText.setTextColor(getResources().getColor(Color2.tab_font_color_up));
                    groupTab.setBackgroundResource(Drawable2.tabclick);
                    groupTabText.setTextColor(getResources().getColor(Color2.tab_font_color_down));
                    break;
            }

            currentMainTab = tab;
            loadMainTab(currentMainTab);
        }

    }

    /**
     * Most recent first and capped at 10 by addRecentFeature; read from the cache in onCreate and
     * saved in onDestroy.
     */
    List<Feature> recentFeatures = new ArrayList<Feature>();

    /**
     * Built from the user id at field initialisation, so each user has a separate cache entry; the
     * same key is used to read, to clear and to save.
     */
    private String searchCacheKey = "FindFriends_" + MyApplication.getUseID() + "_serch_cookie";

    @Override
    public void onCreate(Bundle savedState)
    {
        super.onCreate(savedState);
        forwardIntent = new Intent();
        // getArguments() must not be null here, because getString is called on it directly; the
        // fragment has to be created with an arguments bundle.
        forwardIntent.putExtra("preFragmentId",
                getArguments().getString("preFragmentId"));

        FeatureGroupList list = (FeatureGroupList) MyApplication.getInstance()
                .readObject(searchCacheKey);
        // When nothing is cached, recentFeatures stays empty and so does the search dropdown list.
        if (list != null)
        {
            recentFeatures = list.getFeatureGroupslist();
            // Seeds the first input's adapter list with the recent entries, so they are available
            // before any search result arrives.
            searchFeatures.addAll(recentFeatures);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(LayoutRes.activity_find_friends, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // initMainPager uses mainPager, the tab views and backImage, which configureShare looks
        // up, so the two calls must stay in this order.
        super.onActivityCreated(savedInstanceState);
        configureShare();
        initMainPager();
    }

    private void configureShare()
    {
        titleText = (TextView) getView().findViewById(ViewIds.title);
        backImage = (ImageView) getView().findViewById(ViewIds.top_left);
        titleText.setText("找朋友");
        mainPager = (ViewPager) getView().findViewById(ViewIds.tabpager);
        sessionTab = (LinearLayout) getView().findViewById(ViewIds.llyout_img_session);
        sessionTabText = (TextView) getView().findViewById(ViewIds.order_read_tv);
        groupTab = (LinearLayout) getView().findViewById(ViewIds.llyout_img_group);
        groupTabText = (TextView) getView().findViewById(ViewIds.order_no_read_tv);

        mainPages = new ArrayList<View>();
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View searchPage = inflater.inflate(LayoutRes.find_friends_group, null);
        // Both pages are inflated without a parent, but only the one chosen below is added to
        // mainPages.
        View groupPage = inflater.inflate(LayoutRes.repair_select_list, null);

        // A missing FROM extra defaults to 0 and selects search mode.
        if (getArguments().getInt("FROM", 0) == 0)
        {
            mainPages.add(searchPage);

            // Must run first: it finds the search widgets and builds searchPages, which
            // initHotList and initNewList index into and initSearchAdapters relies on.
            registerShake();

            initHotList();
            initNewList();
            initSearchAdapters();

            // Built only after initHotList and initNewList, because the list views, adapters and
            // footer views passed in are created there.
            hotHandler = createHotHandler(hotListView, hotAdapter, hotFooterMore, hotFooterProgress, 20);
            newHandler = createNewHandler(newListView, newAdapter, newFooterMore, newFooterProgress, 20);

            hotAdapter.setHandler(listHandler);
            newAdapter.setHandler(listHandler);

            searchInput.setOnClickListener(new FindFriendsClearClickListener(this));

            searchInput.addTextChangedListener(new FindFriendsSearchTextWatcher(this));

            searchSecondInput.addTextChangedListener(new FindFriendsTextWatcher(this));
            searchAdapter.setListener(new FeatureSelectedListener(this));
            searchSecondAdapter.setListener(new SecondFeatureSelectedListener(this));

            joinButton.setOnClickListener(new SearchFeatureClickListener(this));
            createButton.setOnClickListener(new AddFeatureClickListener(this));

            searchPager.setAdapter(searchPagerAdapter);
            hottestTab.setOnClickListener(new SearchTabClickListener(0));
            newestTab.setOnClickListener(new SearchTabClickListener(1));
            searchPager.setOnPageChangeListener(new MyOnTopPageChangeListener());

            // The first page is loaded explicitly, because attaching the adapter does not report
            // page 0 as a newly selected page.
            loadSearchTab(0);
        }
        else
        {
            mainPages.add(groupPage);
            initGroupSearch();

            // Passes 10 as preSize, which matches the page size of "10" that requestNewFriends
            // sends.
            groupHandler = createGroupHandler(groupListView, groupAdapter, groupFooterMore, groupFooterProgress, 10);

            // Requests page 1 of the group list with type 1, which replaces any existing entries.
            loadMainTab(0);

        }
    }

    /**
     * Binds the outer pager to its adapter and listeners and sets up the back button.
     */
    private void initMainPager()
    {
        mainPager.setAdapter(mainPagerAdapter);

        sessionTab.setOnClickListener(new MainTabClickListener(0));
        groupTab.setOnClickListener(new MainTabClickListener(1));

        // The host activity must be a FragmentBaseActivity; any other host fails this cast.
        mainPager.setOnPageChangeListener(new MyOnPageChangeListener((FragmentBaseActivity) getActivity(), mainPager));

        backImage.setOnClickListener(new BackClickListener2(this));
    }

    /**
     * Looks up the search page's inputs, tabs and result panels inside mainPages.get(0), then
     * inflates the two inner pages, with hot at index 0 and new at index 1.
     */
    private void registerShake() {

        searchInput = (MyAutoCompleteTextView) mainPages.get(0).findViewById(ViewIds.search_first);
        hottestTab = (TextView) mainPages.get(0).findViewById(ViewIds.text_zuire);
        newestTab = (TextView) mainPages.get(0).findViewById(ViewIds.text_zuixin);
        searchSecondInput = (MyAutoCompleteTextView) mainPages.get(0).findViewById(ViewIds.search_second);

        searchInput.setThreshold(1);
        secondLayout = mainPages.get(0).findViewById(ViewIds.lay_second);
        parentImage = (ImageView) mainPages.get(0).findViewById(ViewIds.img_parent);
        groupLayout = mainPages.get(0).findViewById(ViewIds.lay_group);
        createLayout = mainPages.get(0).findViewById(ViewIds.lay_create);

        joinButton = (TextView) mainPages.get(0).findViewById(ViewIds.tx_join);
        groupNameText = (TextView) mainPages.get(0).findViewById(ViewIds.tx_groupname);
        createButton = (TextView) mainPages.get(0).findViewById(ViewIds.tx_create);

        searchPages = new ArrayList<View>();
        // Found inside the search page view, so it resolves to the nested pager even though the
        // outer pager uses the same id.
        searchPager = (ViewPager) mainPages.get(0).findViewById(ViewIds.tabpager);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View hotPage = inflater.inflate(LayoutRes.repair_select_list, null);
        View newPage = inflater.inflate(LayoutRes.repair_select_list, null);
        searchPages.add(hotPage);
        searchPages.add(newPage);
    }

    /**
     * Both adapters are backed by the field lists themselves, so any change to searchFeatures or
     * searchSecondFeatures must be followed by notifyDataSetChanged, as resetSearch does.
     */
    private void initSearchAdapters()
    {
        searchAdapter = new FeatureAdapter(getActivity(), searchFeatures);
        searchSecondAdapter = new FeatureAdapter(getActivity(), searchSecondFeatures);

        searchInput.setAdapter(searchAdapter);
        searchSecondInput.setAdapter(searchSecondAdapter);
    }

    /**
     * Creates a new request for each query, bound to the handler passed in, and sends the app id
     * together with the query text.
     */
    void requestSearch(String data, Handler callback)
    {
        searchFeatureRequest = new FeatureListRequest(callback);
        searchFeatureRequest.sendRequest(MyApplication.getInstance().mAppID,
                data);
    }

    /**
     * Removes at most the first entry whose feature id equals the given one and returns the same
     * list object; the list is unchanged when nothing matches. The given feature's id must not be
     * null.
     */
    List<Feature> removeFeature(List<Feature> list, Feature feature)
    {
        for (int i = 0; i < list.size(); i++)
        {
            if (feature.getFeature_id().equals(list.get(i).getFeature_id()))
            {
                list.remove(i);
                break;
            }
        }
        return list;
    }

    // Moves the feature to the front of the recent list, keeping at most 10 entries
    void addRecentFeature(Feature feature)
    {
        // Matching is by name, ignoring case. For example, adding "b" to [A, B, C] removes index 1
        // and then inserts at the front, giving [b, A, C]. If the list already holds 10 entries
        // with no match, the insert makes 11 and index 10, the oldest entry, is dropped.
        List<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < recentFeatures.size(); i++)
        {
            Feature temp = recentFeatures.get(i);
            if (feature.getFeature_name().equalsIgnoreCase(temp.getFeature_name()))
            {
                list.add(i);
            }
        }

        if (list.size() > 0)
        {
            // Only the first match is removed, even when several entries share the name.
            recentFeatures.remove(list.get(0).intValue());
        }

        recentFeatures.add(0, feature);
        if (recentFeatures.size() > 10)
        {
            recentFeatures.remove(10);
        }
    }

    /**
     * Returns the search page to its first stage: it hides the second-stage, parent, create and
     * group panels, empties the second suggestion list and clears the tag on the first input.
     */
    final void resetSearch()
    {
        firstSearch = true;
        secondLayout.setVisibility(View.GONE);
        parentImage.setVisibility(View.GONE);
        createLayout.setVisibility(View.GONE);
        groupLayout.setVisibility(View.GONE);
        searchSecondFeatures.clear();
        searchSecondAdapter.notifyDataSetChanged();

        searchInput.setTag(null);

        // Setting the text runs the text watcher attached to searchSecondInput.
        searchSecondInput.setText("");
    }

    /**
     * A null feature or an isgourp value of "false" (in any case) shows the create panel. Any
     * other value, including a null isgourp, shows the group panel with the feature name.
     */
    void updateGroupLayout(Feature info)
    {
        if (info == null)
        {
            createLayout.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.GONE);
            return;
        }

        if ("false".equalsIgnoreCase(info.getIsgourp()))
        {
            createLayout.setVisibility(View.VISIBLE);
            groupLayout.setVisibility(View.GONE);
        }
        else
        {
            groupNameText.setText(info.getFeature_name());
            groupLayout.setVisibility(View.VISIBLE);
            createLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new loader on each call and requests page pageIndex with a size of 10 for the
     * current user, using the "NEWFRIENDS" type and the app id.
     */
    final void requestNewFriends(int pageIndex, Handler callback,
                                 int requestType, String latest_id, boolean refresh, String groupId)
    {
        newFriendsRequest = new GroupsListLoader(callback);
        newFriendsRequest.loadGroups(pageIndex + "", "10",
                MyApplication.getUseID(), requestType, refresh, "NEWFRIENDS",
                MyApplication.getInstance().mAppID, "");
    }

    /**
     * Group mode: shows the search header and builds the group list, with a footer that holds a
     * progress bar and a "more" text, its adapter, and listeners for item clicks, scrolling and
     * pull-to-refresh.
     */
    private void initGroupSearch()
    {
        groupSearchHeader = (LinearLayout) mainPages.get(0).findViewById(ViewIds.search_group_header_top);
        groupSearchHeader.setVisibility(View.VISIBLE);
        searchButton = (TextView) mainPages.get(0).findViewById(ViewIds.btn_search);
        groupSearchEdit = (AutoSelectEditText) mainPages.get(0).findViewById(ViewIds.search_edit);

        searchButton.setOnClickListener(new SearchPersonClickListener(this));

        groupListView = (PullToRefreshListView) mainPages.get(0).findViewById(ViewIds.frame_listview_repair_item);

        groupAdapter = new GroupListAdapter((FragmentBaseActivity) getActivity(), groupList, groupListView);

        groupFooter = getActivity().getLayoutInflater().inflate(
                LayoutRes.listview_footer, null);
        groupFooterProgress = (ProgressBar) groupFooter
                .findViewById(ViewIds.listview_foot_progress);
        groupFooterMore = (TextView) groupFooter
                .findViewById(ViewIds.listview_foot_more);

        groupListView.addFooterView(groupFooter);

        groupListView.setAdapter(groupAdapter);

        groupAdapter.setRegisterMode(true);
        groupListView.setOnItemClickListener(new PersonItemClickListener(this));
        groupListView.setOnScrollListener(new ListLoadMoreScrollListener(this));
        groupListView.setOnRefreshListener(new ListRefreshListener(this));
    }

    private Handler createGroupHandler(final PullToRefreshListView list, final BaseAdapter adapter, final TextView more,
                                       final ProgressBar progressBar, final int preSize)
    {

        return new GroupsLoadHandler(this, progressBar, list, more, preSize, adapter);
    }

    /**
     * Request types 1, 2, 4 and 5 replace the list and set groupCount to pageIndex, while type 3
     * appends and adds pageIndex to it; for example, type 1 with page 1 and then type 3 with page
     * 2 leaves groupCount at 3. Any other type is ignored, and the object must be a GroupsList.
     */
    final void handleGroupResult(int pageIndex, Object object, int requestType)
    {
        switch (requestType)
        {
            case 1:
            case 2:
            case 4:
            case 5:

                GroupsList infos = (GroupsList) object;
                this.groupCount = pageIndex;
                groupList.clear();
                groupList.addAll(infos.getGroupslist());

                break;
            case 3:
                infos = (GroupsList) object;
                this.groupCount += pageIndex;
                if (groupList.size() > 0)
                {
                    groupList.addAll(infos.getGroupslist());
                }
                else
                {
                    groupList.addAll(infos.getGroupslist());
                }
                break;
        }
    }

    /**
     * Builds a new request on each call, asking for page pageIndex with a size of 20 and the "HOT"
     * type.
     */
    final void requestHotFriends(int pageIndex, Handler callback,
                                 int requestType, String latest_id, boolean refresh, String groupId)
    {
        hotRequest = new FeatureGroupsRequest(callback);
        hotRequest.loadFeatureGroups(pageIndex + "", "20", requestType,
                refresh, MyApplication.getInstance().mAppID, "HOT");
    }

    final void requestNewList(int pageIndex, Handler callback,
                              int requestType, String latest_id, boolean refresh,
                              String groupId)
    {
        // The callback is bound only when the request is first created; later calls reuse that
        // first handler.
        if (null == newRequest)
        {
            newRequest = new FeatureGroupsRequest(callback);
        }
        newRequest.loadFeatureGroups(pageIndex + "", "20", requestType,
                refresh, MyApplication.getInstance().mAppID, "NEW");
    }

    /**
     * Uses searchPages.get(0), so registerShake must already have run.
     */
    private void initHotList()
    {
        hotAdapter = new GroupAdapter2(getActivity(), hotFeatures);

        hotFooter = getActivity().getLayoutInflater().inflate(
                LayoutRes.listview_footer, null);
        hotFooterProgress = (ProgressBar) hotFooter
                .findViewById(ViewIds.listview_foot_progress);
        hotFooterMore = (TextView) hotFooter
                .findViewById(ViewIds.listview_foot_more);

        hotListView = (PullToRefreshListView) searchPages.get(0).findViewById(ViewIds.frame_listview_repair_item);
        hotListView.addFooterView(hotFooter);
        hotListView.setAdapter(hotAdapter);

        hotListView.setOnScrollListener(new GroupScrollListener(this));
        hotListView.setOnRefreshListener(new GroupRefreshListener2(this));

    }

    private Handler createHotHandler(final PullToRefreshListView list, final BaseAdapter adapter, final TextView more,
                                     final ProgressBar progressBar, final int preSize)
    {
        return new FeatureGroupLoadHandler(this, progressBar, list, more, adapter);

    }

    /**
     * Same merge rules as handleGroupResult, applied to hotFeatures and hotCount; the object must
     * be a FeatureGroupList.
     */
    final void handleHotResult(int pageIndex, Object object, int requestType)
    {
        FeatureGroupList infos;
        switch (requestType)
        {
            case 1:
            case 2:
            case 4:
            case 5:
                infos = (FeatureGroupList) object;
                this.hotCount = pageIndex;
                hotFeatures.clear();
                hotFeatures.addAll(infos.getFeatureGroupslist());
                break;
            case 3:
                infos = (FeatureGroupList) object;
                this.hotCount += pageIndex;
                if (hotFeatures.size() > 0)
                {
                    hotFeatures.addAll(infos.getFeatureGroupslist());
                }
                else
                {
                    hotFeatures.addAll(infos.getFeatureGroupslist());
                }
                break;
        }
    }

    private void initNewList()
    {

        // Uses searchPages.get(1), the second inner page.
        newListView = (PullToRefreshListView) searchPages.get(1).findViewById(ViewIds.frame_listview_repair_item);

        newAdapter = new GroupAdapter2(getActivity(), newFeatures);

        newFooter = getActivity().getLayoutInflater().inflate(
                LayoutRes.listview_footer, null);
        newFooterProgress = (ProgressBar) newFooter
                .findViewById(ViewIds.listview_foot_progress);
        newFooterMore = (TextView) newFooter
                .findViewById(ViewIds.listview_foot_more);

        newListView.addFooterView(newFooter);
        newListView.setAdapter(newAdapter);
        newListView.setOnScrollListener(new FeatureGroupScrollListener(this));
        newListView.setOnRefreshListener(new FeatureGroupRefreshListener(this));

    }

    private Handler createNewHandler(final PullToRefreshListView list, final BaseAdapter adapter, final TextView more,
                                     final ProgressBar progressBar, final int preSize)
    {
        return new ChatFeatureGroupLoadHandler(this, progressBar, list, more, adapter);

    }

    /**
     * Same merge rules as handleHotResult, applied to newFeatures and newCount.
     */
    final void handleNewResult(int pageIndex, Object object, int requestType)
    {
        FeatureGroupList infos;
        switch (requestType)
        {
            case 1:
            case 2:
            case 4:
            case 5:
                infos = (FeatureGroupList) object;
                this.newCount = pageIndex;
                newFeatures.clear();
                newFeatures.addAll(infos.getFeatureGroupslist());
                break;
            case 3:
                infos = (FeatureGroupList) object;
                this.newCount += pageIndex;
                if (newFeatures.size() > 0)
                {
                    newFeatures.addAll(infos.getFeatureGroupslist());
                }
                else
                {
                    newFeatures.addAll(infos.getFeatureGroupslist());
                }
                break;
        }
    }

    /**
     * Tab 0 loads the hot list and tab 1 the new list, always as page 1 with type 1 and refresh
     * false; any other index loads nothing.
     */
    private void loadSearchTab(int tab)
    {
        switch (tab)
        {
            case 1:
                requestNewList(1, newHandler, 1, "", false, "");
                break;
            case 0:
                requestHotFriends(1, hotHandler, 1, "0", false, "");
                break;
        }
    }

    /**
     * Tab 0 loads page 1 of the new-friends group list, and tab 1 reloads the hot search list.
     */
    private void loadMainTab(int tab)
    {
        switch (tab)
        {
            case 1:
                loadSearchTab(0);
                break;
            case 0:
                requestNewFriends(1, groupHandler, 1, "0", false, "");
                break;
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // With no recent entries, the method returns before clearing or saving, so any cache
        // already stored is left as it is.
        if (recentFeatures.size() == 0)
        {
            return;
        }

        // Clears cache entries for this key in the app files directory before the list is written
        // again.
        MyApplication.getInstance().clearTypeCacheFolder(
                MyApplication.getInstance().getFilesDir(),
                System.currentTimeMillis(), searchCacheKey);
        FeatureGroupList cache = new FeatureGroupList();
        cache.setFeatureGroupslist(recentFeatures);
        MyApplication.getInstance().saveObject(cache, searchCacheKey);
    }
}
