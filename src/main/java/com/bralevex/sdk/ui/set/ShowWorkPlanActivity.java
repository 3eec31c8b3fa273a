/*
 * Shows another user's work plan as a pull-to-refresh list of day entries, with the user id and
 * work id read from the launching intent. Setup builds the list view, adapter and footer first. It
 * then creates a load handler bound to those views with a page size of 7, and requests page 1.
 * Loaded pages come back through the handler to applyWorkPlanData, which replaces or extends the
 * workPlans list that the adapter displays. Scroll, refresh and back-button listeners each receive
 * this activity, and can use its package-visible fields and final methods.
 */
package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.DayWorkList;
import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.logical.loader.DayWorkListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.set.adapter.WorkPlanDayAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ShowWorkPlanActivity extends FragmentBaseActivity {

    private ImageView backView;
    private TextView titleView;
    private Button rightButton;
    PullToRefreshListView listView;
    private WorkPlanDayAdapter adapter;
    Handler handler;
    private DayWorkListLoader workPlanLogic;
    View footerView;
    TextView footerMoreText;
    ProgressBar footerProgress;
    /**
     * Page counter kept by applyWorkPlanData: set to the loaded page on a replacing load, and
     * advanced on an append.
     */
    int pageNo;
    boolean loading = false;
    private String userId;
    private Calendar calendar;
    /**
     * Backing list handed to the adapter, so it is cleared and refilled in place and never
     * reassigned.
     */
    List<WorkPlanList> workPlans = new ArrayList<WorkPlanList>();
    private String workId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_show_other_work);
        userId = getIntent().getStringExtra("user_id");
        workId = getIntent().getStringExtra("work_id");
        initViews();
        setBackListener();
    }

    private void setBackListener() {
        backView.setOnClickListener(new ShowWorkPlanCloseListener(this));
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.title);
        backView = (ImageView) findViewById(R.id.top_left);
        rightButton = (Button) findViewById(R.id.top_right2);
        rightButton.setVisibility(View.GONE);
        titleView.setText("查看工作计划");
        initListView();
        // Must run after initListView, because the handler captures the list view, adapter and
        // footer views that it creates; 7 matches the page size the loader sends.
        handler = createHandler(listView, adapter, footerMoreText, footerProgress, 7);
        // First request: page 1 with load category 1, which applyWorkPlanData treats as a
        // replacing load.
        loadWorkPlans(1, handler, 1, "", false, "");
    }

    private Handler createHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView footerMoreText, ProgressBar footerProgress, int pageSize) {
        return new ShowWorkPlanLoadHandler(this, footerProgress, listView, footerMoreText, pageSize, adapter);
    }

    private void initListView() {
        // 绑定控件
        listView = (PullToRefreshListView) findViewById(R.id.frame_listview_repair_item);
        adapter = new WorkPlanDayAdapter(this, workPlans);
        adapter.setOtherInfo("other");
        footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
        footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
        footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
        // 添加listView底部
        listView.addFooterView(footerView);
        // 适配器绑定
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new ShowWorkPlanScrollListener(this));
        listView.setOnRefreshListener(new ShowWorkPlanRefreshListener(this));
    }

    final void loadWorkPlans(int action,
                             Handler handler, int loadCategory,
                             String keyword,
                             boolean hasCache,
                             String cacheCount) {
        // The loader is created once and keeps the handler from the first call, so any handler
        // passed on a later call is not used.
        if (workPlanLogic == null) {
            workPlanLogic = new DayWorkListLoader(handler);
        }
        // The page number and page size are sent as strings, for example page 1 becomes "1".
        workPlanLogic.loadDayWorkList(action + "", "7",
                userId, loadCategory, hasCache, MyApplication.getInstance().mAppID, "", workId);
    }

    /**
     * On a replacing load, action becomes pageNo; on an append it is added, so pageNo 1 and action
     * 1 give 2. A category outside 1 to 5 leaves both the list and pageNo unchanged. A response
     * that is not a DayWorkList makes the cast throw ClassCastException.
     */
    final void applyWorkPlanData(int action, Object response, int loadCategory) {
        switch (loadCategory) {
            // 1, 2, 4, 5 replace the list, 3 appends the next page
            case 1:
            case 2:
            case 4:
            case 5:
                DayWorkList workResponse = (DayWorkList) response;
                pageNo = action;
                workPlans.clear();
                workPlans.addAll(workResponse.getWorkslist());
                break;
            case 3:
                DayWorkList modelResponse = (DayWorkList) response;
                pageNo += action;
                if (workPlans.size() > 0) {
                    workPlans.addAll(modelResponse.getWorkslist());
                } else {
                    workPlans.addAll(modelResponse.getWorkslist());
                }
                break;
            default:
                break;
        }
    }


    /**
     * The Calendar is created on the first call and then kept, so the weekday reflects the time of
     * that first call, not later calls. Returns a Chinese weekday name for comparison with each
     * plan's getWeek value, or an empty string if no case matches.
     */
    private String getWeekDayName() {
        if (calendar == null)
            calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        String weekDay = "";
        switch (week) {
            case Calendar.SUNDAY:
                weekDay = "星期日";
                break;
            case Calendar.MONDAY:
                weekDay = "星期一";
                break;
            case Calendar.TUESDAY:
                weekDay = "星期二";
                break;
            case Calendar.WEDNESDAY:
                weekDay = "星期三";
                break;
            case Calendar.THURSDAY:
                weekDay = "星期四";
                break;
            case Calendar.FRIDAY:
                weekDay = "星期五";
                break;
            case Calendar.SATURDAY:
                weekDay = "星期六";
                break;
            default:
                break;
        }
        return weekDay;
    }

    /**
     * 滚动到本日
     */
    final void scrollToToday(List<WorkPlanList> workplans, ListView listView) {
        String week = getWeekDayName();
        // The loop does not stop at a match, so if several entries share today's name, the last
        // one is selected; with no match, the selection is left as it was.
        for (int i = 0; i < workplans.size(); i++) {
            if (week.equals(workplans.get(i).getWeek())) {
                // The position passed to the list view is one past the item's index in workplans.
                listView.setSelectionFromTop(i + 1, 0);
            }
        }
    }
}
