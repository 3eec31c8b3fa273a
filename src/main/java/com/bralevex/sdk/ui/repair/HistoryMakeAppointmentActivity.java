/*
 * Lists the user's appointment history in a pull-to-refresh list with a footer. onCreate binds the
 * title bar and calls loadData. loadData builds the list, adapter and footer over the shared
 * appointments list, creates a LoadResultHandler, and requests page 1 if the list is empty.
 * requestAppointments gives that handler to a new AppointmentListLoader. applyResult replaces or
 * extends appointments according to a numeric load action. Both methods are package-visible,
 * alongside the listener and handler classes of this package.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.MakeAppintmentsList;
import com.bralevex.sdk.common.MakeAppointment;
import com.bralevex.sdk.logical.appointment.AppointmentListLoader;
import com.bralevex.sdk.ui.FragmentBaseActivity;
import com.bralevex.sdk.ui.repair.appointment.MakeAppointmentAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class HistoryMakeAppointmentActivity extends FragmentBaseActivity {
    public static String TAG = "ChildGroupActivity";
    PullToRefreshListView listView;
    private MakeAppointmentAdapter adapter;
    View footerView;
    TextView footerMore;
    ProgressBar footerProgress;
    int pageCount;
    Handler loadHandler;
    private TextView titleView;
    private ImageButton backButton;
    private Button rightButton;
    private AppointmentListLoader appointmentLogic;

    /**
     * 存放我的预约列表项
     */
    List<MakeAppointment> appointments = new ArrayList<MakeAppointment>();
    boolean loading = false;
    /**
     * 分页参数
     */
    private int pageIndex = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.LayoutRes.deparment_history_make);

        titleView = (TextView) this.findViewById(ResourceIds.ViewIds.title);

        backButton = (ImageButton) this.findViewById(ResourceIds.ViewIds.top_left);
        rightButton = (Button) this.findViewById(ResourceIds.ViewIds.top_right);
        titleView.setText("预约历史");


        loadData();
        setListeners();

    }

    protected void setListeners() {
        backButton.setOnClickListener(new BackClickListener(this));
    }

    public void loadData() {
        initList();
        // This must run after initList, which creates the list, adapter and footer views it takes.
        // The capacity of 10 matches the page size sent in requestAppointments.
        loadHandler =createHandler(listView, adapter, footerMore, footerProgress, 10);
        loadIfEmpty();

    }

    private void initList() {

        listView = (PullToRefreshListView) findViewById(ResourceIds.ViewIds.frame_listview_child_group);
        adapter = new MakeAppointmentAdapter(this, appointments);
        footerView = getLayoutInflater().inflate(ResourceIds.LayoutRes.listview_footer, null);

        footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.ViewIds.listview_foot_progress);
        footerMore = (TextView) footerView.findViewById(ResourceIds.ViewIds.listview_foot_more);
        listView.addFooterView(footerView);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new HistoryItemClickListener(this));

        listView.setOnScrollListener(new HistoryListScrollListener(this));
        listView.setOnRefreshListener(new HistoryRefreshListener(this));

    }
    private Handler createHandler(PullToRefreshListView lv,
                                  BaseAdapter adapter, TextView tvMore, ProgressBar pbLoading,
                                  int pageCapacitly) {
        return new LoadResultHandler(this,pbLoading
                ,lv, tvMore, pageCapacitly, adapter);
    }
    /**
     * pageResult must be a MakeAppintmentsList, or the cast throws. Actions 1, 2, 4 and 5 replace
     * the list and set pageCount to pageIndex. Action 3 appends and adds pageIndex to pageCount.
     * For example, action 1 with page 1 gives pageCount 1, then action 3 with page 2 gives 3. Any
     * other action leaves the list untouched.
     */
    final void applyResult(int pageIndex, Object pageResult,
                           int loadAction) {
        switch (loadAction) {
            case 1:
            case 2:
            case 4:
            case 5: {

                MakeAppintmentsList list= (MakeAppintmentsList) pageResult;
                this.pageCount = pageIndex;
                appointments.clear();
                appointments.addAll(list.getMakeappointmentslist());



                break;
            }
            case 3: {
                MakeAppintmentsList list= (MakeAppintmentsList) pageResult;
                this.pageCount += pageIndex;
                if(this.appointments.size()>0) {
                    appointments.addAll(list.getMakeappointmentslist());
                } else{
                    appointments.addAll(list.getMakeappointmentslist());
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Builds a new loader for each request. The position is sent as text with a fixed page size of
     * "10", along with the user id and app id from MyApplication.
     */
    final void requestAppointments(int position,Handler handler
            ,int loadAction,String refreshCode,boolean isRefresh,String checkedId) {
        appointmentLogic = new AppointmentListLoader(handler);
        appointmentLogic.loadAppointments(position+"", "10", MyApplication.getUseID(), loadAction, isRefresh,MyApplication.getInstance().mAppID);

    }
    /**
     * Requests page 1 with action 1 only when nothing is loaded yet, so existing items are not
     * fetched again.
     */
    private void loadIfEmpty() {
       if(appointments.isEmpty()) {
           //装载数据
           requestAppointments(1,loadHandler,1,"",false,"");
       }
    }

}
