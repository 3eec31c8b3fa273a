package com.bralevex.sdk.ui.set;

import static com.bralevex.sdk.ui.set.SetTestSupport.dialogText;
import static com.bralevex.sdk.ui.set.SetTestSupport.login;
import static com.bralevex.sdk.ui.set.SetTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.ChatMsg;
import com.bralevex.sdk.common.Group;
import com.bralevex.sdk.common.WorkPlanItem;
import com.bralevex.sdk.common.WorkPlanList;
import com.bralevex.sdk.logical.loader.ChatMsgRequest;
import com.bralevex.sdk.logical.loader.RegisterRelay;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** Work plans: create, list, check in, accept, discuss, work chat, customers, staff, people, edit, reminders. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanTest {
    private MyApplication app;

    @Before
    public void setUp() {
        app = login();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private WorkPlanTitleActivity form() {
        return start(WorkPlanTitleActivity.class, new Intent(app, WorkPlanTitleActivity.class));
    }

    private static void fill(Activity form, String title, String hours) {
        ((EditText) form.findViewById(R.id.edit_title)).setText(title);
        ((TextView) form.findViewById(R.id.edit_start_datetime))
                .setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        ((EditText) form.findViewById(R.id.edit_usetime)).setText(hours);
    }

    /** Creates a team plan through the form; returns its "planId-workingId". */
    private String create(String title) throws Exception {
        WorkPlanTitleActivity form = form();
        fill(form, title, "2");
        form.findViewById(R.id.layout_next).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(WorkPlanDetailActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0].getStringExtra("work_id");
    }

    private static WorkPlanItem find(Iterable<WorkPlanList> days, String title) {
        for (WorkPlanList day : days) {
            for (Object o : day.getWorkslist()) {
                if (title.equals(((WorkPlanItem) o).getStrTitle())) {
                    return (WorkPlanItem) o;
                }
            }
        }
        return null;
    }

    /** The row of the plan titled title on tab page, as the tab's adapters build it. */
    private static View row(WorkPlanActivity plans, int page, java.util.List<WorkPlanList> days, String title) {
        ListView list = (ListView) plans.pageViews.get(page).findViewById(R.id.frame_listview_repair_item);
        ListAdapter outer = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < days.size(); i++) {
            int at = days.get(i).getWorkslist().indexOf(find(days, title));
            if (at >= 0) {
                ListView items = (ListView) outer.getView(i, null, list).findViewById(R.id.news_child_list);
                return items.getAdapter().getView(at, null, items);
            }
        }
        return null;
    }

    @Test
    public void formChecksItsFields() {
        WorkPlanTitleActivity form = form();
        form.findViewById(R.id.layout_next).performClick();
        assertTrue(dialogText().contains("主题不能为空"));
        // Robolectric prepares a dialog only when it first creates it; drop it so the next alert
        // is prepared with its own text, as Android does on every show.
        form.removeDialog(shadowOf(form).getLastShownDialogId());
        fill(form, "巡检", "0");
        form.findViewById(R.id.layout_next).performClick();
        assertTrue(dialogText().contains("预计用时输入不正确"));
        form.removeDialog(shadowOf(form).getLastShownDialogId());
        ((EditText) form.findViewById(R.id.edit_usetime)).setText("2");
        ((RadioGroup) form.findViewById(R.id.radio_group)).check(R.id.rad_dispatch);
        form.findViewById(R.id.layout_next).performClick();
        assertTrue(dialogText().contains("请选择要分配人员"));
    }

    @Test
    public void createdPlanIsListedAndStarts() throws Exception {
        String workId = create("设备巡检");
        assertTrue(workId.matches("\\d+-\\d+"));

        WorkPlanActivity plans = start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class));
        waitFor(() -> find(plans.doingPlans, "设备巡检") != null);
        assertEquals("CREATE", find(plans.doingPlans, "设备巡检").getStrState());

        // The pending tab's row for the plan, as its adapters build it; "开始" checks in.
        TextView start = (TextView) row(plans, 0, plans.doingPlans, "设备巡检").findViewById(R.id.btn_update);
        assertEquals("开始", start.getText().toString());
        start.performClick();
        waitFor(() -> "DOING".equals(find(plans.doingPlans, "设备巡检").getStrState()));
    }

    @Test
    public void discussionSendsAndReloadsComments() throws Exception {
        create("客户回访");
        WorkPlanActivity plans = start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class));
        waitFor(() -> find(plans.doingPlans, "客户回访") != null);
        Intent open = new Intent(app, ShowPlanDetailActivity.class).putExtra("works", find(plans.doingPlans, "客户回访"));

        ShowPlanDetailActivity detail = start(ShowPlanDetailActivity.class, open);
        assertEquals("客户回访", ((TextView) detail.findViewById(R.id.tx_title)).getText().toString());
        ((EditText) detail.findViewById(R.id.et_sendmessage)).setText("已联系客户");
        detail.findViewById(R.id.btn_send).performClick();
        waitFor(() -> detail.messageInput.getText().length() == 0);
        // the sender reloads page 1 and caches it; the screen opened next reads that cache
        waitFor(() -> detail.messages.size() == 1 && detail.messages.get(0).getUrl() == null);

        ShowPlanDetailActivity again = start(ShowPlanDetailActivity.class, open);
        waitFor(() -> again.messages.size() == 1);
        assertEquals("已联系客户", again.messages.get(0).getThumbnail());
    }

    @Test
    public void customersStaffAndPeopleAreListed() throws Exception {
        WorkCustomerListActivity customers = start(WorkCustomerListActivity.class,
                new Intent(app, WorkCustomerListActivity.class));
        waitFor(() -> customers.customers.size() == 3);
        assertEquals("华东汽配有限公司", customers.customers.get(0).getCUST_NAME());

        PlanChildGroupActivity staff = start(PlanChildGroupActivity.class, new Intent(app, PlanChildGroupActivity.class)
                .putExtra("groupCode", "MY_STAFF").putExtra("uuid", "MY_STAFF").putExtra("staff", true));
        waitFor(() -> staff.groups.size() == 2);
        StringBuilder names = new StringBuilder();
        for (Group g : staff.groups) {
            names.append(g.getGroupName());
        }
        assertEquals("李娜王强", names.toString());

        String workId = create("团队盘点");
        WorkPlanPersons people = start(WorkPlanPersons.class,
                new Intent(app, WorkPlanPersons.class).putExtra("work_id", workId.split("-")[0]));
        waitFor(() -> people.groups.size() == 1);
        assertEquals("张伟", people.groups.get(0).getGroupName());

        WorkPlanActivity plans = start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class));
        plans.findViewById(R.id.llyout_make_repair).performClick(); // the team tab
        waitFor(() -> find(plans.groupPlans, "团队盘点") != null);

        ShowWorkPlanActivity days = start(ShowWorkPlanActivity.class, new Intent(app, ShowWorkPlanActivity.class)
                .putExtra("user_id", SetTestSupport.USER_ID).putExtra("work_id", ""));
        waitFor(() -> find(days.workPlans, "团队盘点") != null);
    }

    /** Saves a plan for 李娜 (a staff member of mine with nobody under her) through the form. */
    private void createForLiNa(String title, boolean dispatch) throws Exception {
        WorkPlanTitleActivity form = form();
        fill(form, title, "2");
        form.peopleJson = "[{\"Id\":\"2\",\"Type\":\"1\"}]";
        ((TextView) form.findViewById(R.id.edit_people)).setText("李娜");
        if (dispatch) {
            ((RadioGroup) form.findViewById(R.id.radio_group)).check(R.id.rad_dispatch);
        }
        form.findViewById(R.id.layout_next).performClick();
        waitFor(() -> shadowOf(form).getNextStartedActivity() != null);
    }

    /** Row i of a group screen, as its adapter builds it. */
    private static View row(PlanChildGroupActivity screen, int i) {
        return ((HeaderViewListAdapter) screen.listView.getAdapter()).getWrappedAdapter().getView(i, null, screen.listView);
    }

    @Test
    public void leafStaffRowOpensTheColleaguesPlans() throws Exception {
        createForLiNa("门店巡查", true);
        WorkPlanActivity plans = start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class));
        plans.pageViews.get(2).findViewById(R.id.btn_my_team).performClick();
        PlanChildGroupActivity staff = start(PlanChildGroupActivity.class, shadowOf(plans).getNextStartedActivity());
        waitFor(() -> staff.groups.size() == 2);
        assertEquals("李娜", staff.groups.get(0).getGroupName());

        row(staff, 0).findViewById(R.id.groupdesc).performClick();
        ShowWorkPlanActivity days = start(ShowWorkPlanActivity.class, shadowOf(staff).getNextStartedActivity());
        waitFor(() -> find(days.workPlans, "门店巡查") != null);
    }

    @Test
    public void plansGroupShowsTheOthersWithTheirLine() throws Exception {
        createForLiNa("联合盘点", false);
        WorkPlanActivity plans = start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class));
        plans.findViewById(R.id.llyout_make_repair).performClick(); // the team tab
        waitFor(() -> find(plans.groupPlans, "联合盘点") != null);
        row(plans, 2, plans.groupPlans, "联合盘点").findViewById(R.id.img_group).performClick();
        PlanChildGroupActivity group = start(PlanChildGroupActivity.class, shadowOf(plans).getNextStartedActivity());
        waitFor(() -> group.groups.size() == 1); // without me
        assertEquals("李娜", group.groups.get(0).getGroupName());
        TextView line = (TextView) row(group, 0).findViewById(R.id.content_003);
        assertEquals(View.VISIBLE, line.getVisibility());
        assertEquals("用时:0小时\t状态:未开始", line.getText().toString());
    }

    @Test
    public void assignedPlanIsAccepted() throws Exception {
        WorkPlanTitleActivity form = form();
        fill(form, "送货上门", "3");
        // the people picker's answer as the form keeps it (the picker itself: PickersTest)
        form.peopleJson = "[{\"Id\":\"" + SetTestSupport.USER_ID + "\",\"Type\":\"1\"}]";
        ((TextView) form.findViewById(R.id.edit_people)).setText("张伟");
        ((RadioGroup) form.findViewById(R.id.radio_group)).check(R.id.rad_dispatch);
        form.findViewById(R.id.layout_next).performClick();
        waitFor(() -> shadowOf(form).getNextStartedActivity() != null);

        WorkPlanActivity plans = start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class));
        plans.findViewById(R.id.llyout_device_list).performClick(); // the "created" tab
        waitFor(() -> find(plans.createPlans, "送货上门") != null);
        View row = row(plans, 1, plans.createPlans, "送货上门");
        assertEquals("拒绝", ((TextView) row.findViewById(R.id.btn_over)).getText().toString());
        TextView accept = (TextView) row.findViewById(R.id.btn_update);
        assertEquals("接受", accept.getText().toString());
        accept.performClick();
        waitFor(() -> "ACCEPT".equals(find(plans.createPlans, "送货上门").getStrState()));
    }

    @Test
    public void workChatSendsAScoreAlone() throws Exception {
        WorkPlanDetailActivity chat = start(WorkPlanDetailActivity.class, new Intent(app, WorkPlanDetailActivity.class)
                .putExtra("work_id", create("仓库整理")).putExtra("title", "仓库整理"));
        ((RatingBar) chat.findViewById(R.id.ratingBar1)).setRating(3);
        chat.findViewById(R.id.btn_send).performClick();
        // empty text with stars sends the score as its text; the sender then reloads page 1
        waitFor(() -> chat.messages.size() == 1 && chat.messages.get(0).getUrl() == null);
        assertEquals("我打了3分！", chat.messages.get(0).getThumbnail());
    }

    @Test
    public void twoQuickSendsOnOneSenderEachReportTheirOwnMessage() throws Exception {
        String[] ids = create("交接班").split("-");
        java.util.List<Object> replies = new java.util.ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                replies.add(msg.obj);
            }
        };
        ChatMsg first = new ChatMsg();
        ChatMsg second = new ChatMsg();
        // the work chat keeps one sender; the second send goes before the first reply
        ChatMsgRequest sender = new ChatMsgRequest(app, handler);
        sender.sendWithMsg("一", "TXT", app.USER_ID, ids[0], "0", "0", ids[1], first);
        sender.sendWithMsg("二", "TXT", app.USER_ID, ids[0], "0", "0", ids[1], second);
        waitFor(() -> replies.size() == 2);
        assertTrue(replies.contains(first) && replies.contains(second));
    }

    @Test
    public void workChatReloadsWhenTheMinuteChanges() throws Exception {
        Intent open = new Intent(app, WorkPlanDetailActivity.class).putExtra("work_id", create("周例会"))
                .putExtra("title", "周例会");
        WorkPlanDetailActivity chat = start(WorkPlanDetailActivity.class, open);
        waitFor(() -> chat.loading);
        // another screen on the same plan sends a score
        WorkPlanDetailActivity other = start(WorkPlanDetailActivity.class, new Intent(open));
        ((RatingBar) other.findViewById(R.id.ratingBar1)).setRating(4);
        other.findViewById(R.id.btn_send).performClick();
        waitFor(() -> other.messages.size() == 1 && other.pendingMessages.isEmpty());
        assertEquals(0, chat.messages.size());
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        waitFor(() -> chat.messages.size() == 1);
    }

    @Test
    public void remindersAreArmedFromTheListAndShown() throws Exception {
        WorkPlanTitleActivity form = form();
        fill(form, "安全检查", "1");
        ((TextView) form.findViewById(R.id.edit_start_datetime)).setText(
                new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + 120000)));
        form.findViewById(R.id.layout_next).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        // drop the form's own alarm for the plan: the one left is re-armed by the service
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        alarms.cancel(PendingIntent.getBroadcast(app, Integer.parseInt(next[0].getStringExtra("work_id").split("-")[1]),
                new Intent(app, MyAlarmBroadCast.class), PendingIntent.FLAG_UPDATE_CURRENT));

        WorkPlanActivity plans = start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class));
        waitFor(() -> find(plans.doingPlans, "安全检查") != null);
        Intent service;
        do {
            service = shadowOf(app).getNextStartedService();
        } while (!WorkPlanService.class.getName().equals(service.getComponent().getClassName()));
        Robolectric.buildService(WorkPlanService.class, service).create().startCommand(0, 1);
        Intent reminder = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().hasExtra("workplan")) {
                reminder = shadowOf(alarm.operation).getSavedIntent();
            }
        }
        new MyAlarmBroadCast().onReceive(app, reminder);
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("您有一项待办工作，请尽快开始！", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void editSavesForTheCreatorOnly() throws Exception {
        String planId = create("月度总结").split("-")[0];
        Message[] got = new Message[1];
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                got[0] = Message.obtain(msg);
            }
        };
        // Another user's update of the plan is refused.
        new RegisterRelay(handler).submit("2030-01-01 09:00", "改名", "2", "", "", "", app.mAppID, "2",
                planId, "", "", "");
        waitFor(() -> got[0] != null);
        assertEquals(1, got[0].arg1);
        assertEquals("只有创建人可以修改", got[0].obj);

        WorkPlanActivity plans = start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class));
        waitFor(() -> find(plans.doingPlans, "月度总结") != null);
        WorkPlanTitleActivity edit = start(WorkPlanTitleActivity.class, new Intent(app, WorkPlanTitleActivity.class)
                .putExtra("work", find(plans.doingPlans, "月度总结")));
        ((EditText) edit.findViewById(R.id.edit_title)).setText("月度总结（修订）");
        edit.findViewById(R.id.layout_next).performClick();
        waitFor(edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("月度总结（修订）", shadowOf(edit).getResultIntent().getStringExtra("title"));
    }

    @Test
    public void editFormKeepsAllPeopleAfterThePeopleListWasSeen() throws Exception {
        // A team plan of twelve: the creator and eleven others.
        WorkPlanTitleActivity form = form();
        fill(form, "全员培训", "2");
        StringBuilder others = new StringBuilder();
        for (int id = 201; id <= 211; id++) {
            others.append(others.length() == 0 ? "[" : ",").append("{\"Id\":\"").append(id).append("\",\"Type\":\"1\"}");
        }
        form.peopleJson = others.append("]").toString();
        form.findViewById(R.id.layout_next).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        String planId = next[0].getStringExtra("work_id").split("-")[0];

        // The people screen shows (and keeps) its first page of ten.
        WorkPlanPersons people = start(WorkPlanPersons.class, new Intent(app, WorkPlanPersons.class).putExtra("work_id", planId));
        waitFor(() -> people.groups.size() == 10);

        // The edit form asks for up to a hundred, so it gets all twelve.
        WorkPlanActivity plans = start(WorkPlanActivity.class, new Intent(app, WorkPlanActivity.class));
        waitFor(() -> find(plans.doingPlans, "全员培训") != null);
        WorkPlanTitleActivity edit = start(WorkPlanTitleActivity.class, new Intent(app, WorkPlanTitleActivity.class)
                .putExtra("work", find(plans.doingPlans, "全员培训")));
        waitFor(() -> !edit.selectedContacts.isEmpty());
        assertEquals(12, edit.selectedContacts.size());
    }
}
