package com.zalviren.personcard;

import static com.zalviren.businesscard.CardsTestSupport.confirm;
import static com.zalviren.businesscard.CardsTestSupport.dialogText;
import static com.zalviren.businesscard.CardsTestSupport.intent;
import static com.zalviren.businesscard.CardsTestSupport.next;
import static com.zalviren.businesscard.CardsTestSupport.pickFromPicker;
import static com.zalviren.businesscard.CardsTestSupport.row;
import static com.zalviren.businesscard.CardsTestSupport.rows;
import static com.zalviren.businesscard.CardsTestSupport.signIn;
import static com.zalviren.businesscard.CardsTestSupport.text;
import static com.zalviren.businesscard.CardsTestSupport.toastText;
import static com.zalviren.businesscard.CardsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.R;
import com.bralevex.sdk.bean.MsgModel;
import com.bralevex.sdk.ui.talk.GroupContainer.SearchCompanyActivity;
import com.zalviren.businesscard.CardsTestSupport;
import com.zalviren.businesscard.ShowDialogShadow;
import com.zalviren.messagecenter.db.manager.MsgDao;
import com.zalviren.personcard.bean.PersonCard;
import com.zalviren.personcard.ui.AddOrEditMyCardActivity;
import com.zalviren.personcard.ui.AskForPersonCardActivity;
import com.zalviren.personcard.ui.LookPersonCardActivity;
import com.zalviren.personcard.ui.MenuLookPersonIntroActivity;
import com.zalviren.personcard.ui.PersonCardShowFromCardLibaryActivity;
import com.zalviren.personcard.ui.PersonCardShowFromGroupActivity;
import com.zalviren.personcard.ui.PersonalCardLibraryActivity;
import com.zalviren.personcard.ui.SearchPersonCardLibraryActivity;
import com.zalviren.personcard.ui.SetPersonCardOpenActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** Person cards: each job from its screen to the stand-in backend and back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShowDialogShadow.class)
public class PersonCardTest {

    @Before
    public void setUp() {
        signIn();
    }

    /** Fills the create form (name and mobile come prefilled) through its pickers and saves. */
    private AddOrEditMyCardActivity createCard(String company, String logo) {
        AddOrEditMyCardActivity form = Robolectric.buildActivity(AddOrEditMyCardActivity.class,
                intent(AddOrEditMyCardActivity.class).putExtra("operate_type", "add")).setup().get();
        assertEquals("测试用户", ((EditText) form.findViewById(R.id.edit_name)).getText().toString());
        form.findViewById(R.id.lay_company).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(SearchCompanyActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(form).receiveResult(pick, 2, new Intent().putExtra("company_name", company)
                .putExtra("company_id", "103").putExtra("company_address", "苏州市工业园区星湖街328号")
                .putExtra("company_position", "POINT (120.7283 31.2655)").putExtra("company_log", logo)
                .putExtra("select_type", "select"));
        form.findViewById(R.id.lay_duty).performClick();
        Intent duty = shadowOf(form).getNextStartedActivity();
        assertEquals("dutyname", duty.getStringExtra("type"));
        shadowOf(form).receiveResult(duty, 4, new Intent().putExtra("duty_name", "测试工程师"));
        ((EditText) form.findViewById(R.id.edit_department)).setText("测试部");
        form.publicOnActResult(1, 1, new Intent().putExtra("theThumbnail", "/sdcard/cards/p1.jpg").putExtra("flag", true));
        form.findViewById(R.id.top_right2).performClick();
        waitFor("the card is created", form::isFinishing);
        return form;
    }

    private MenuLookPersonIntroActivity openMyCards(int expected) {
        MenuLookPersonIntroActivity list = Robolectric.buildActivity(MenuLookPersonIntroActivity.class,
                intent(MenuLookPersonIntroActivity.class)).setup().get();
        waitFor(expected + " rows", () -> rows(myList(list)) == expected);
        return list;
    }

    private static ListView myList(MenuLookPersonIntroActivity list) {
        return list.findViewById(R.id.list_mycardlibary);
    }

    /** The card a row button hands to the screen it opens. */
    private static PersonCard cardOf(Intent started) {
        return (PersonCard) started.getSerializableExtra("object");
    }

    @Test
    public void createdCardIsListedWithItsCompanyLogo() {
        AddOrEditMyCardActivity form = createCard("苏州明川软件科技有限公司", "logo_mc.png");
        assertEquals(1, shadowOf(form).getResultCode());
        assertEquals("添加成功", toastText());

        MenuLookPersonIntroActivity list = openMyCards(1);
        View row = row(myList(list), 0);
        assertEquals("测试用户 / ", text(row, R.id.tv_name));
        assertEquals("苏州明川软件科技有限公司", text(row, R.id.tv_company_name));
        assertEquals("13700000000", text(row, R.id.tv_phone));
        assertEquals("我的名片", text(row, R.id.tv_card_type));
        row.findViewById(R.id.img_address).performClick();
        assertEquals("31.2655", shadowOf(list).getNextStartedActivity().getStringExtra("latitudes"));
        row.findViewById(R.id.lay_my_card_detail).performClick();
        LookPersonCardActivity look = next(list, LookPersonCardActivity.class);
        assertEquals("苏州市工业园区星湖街328号", text(look.getWindow().getDecorView(), R.id.tv_company_address));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, ((android.widget.GridView) look.findViewById(R.id.gv_img)).getAdapter().getCount());
        assertEquals("logo_mc.png", cardOf(look.getIntent()).getGroupName());
    }

    @Test
    public void everyCompanyOfThePickerMakesACardWithItsPlace() {
        int companies = 1;
        for (int i = 0; i < companies; i++) {
            AddOrEditMyCardActivity form = Robolectric.buildActivity(AddOrEditMyCardActivity.class,
                    intent(AddOrEditMyCardActivity.class).putExtra("operate_type", "add")).setup().get();
            companies = pickFromPicker(form, "", i); // an empty key lists every company
            form.findViewById(R.id.top_right2).performClick();
            waitFor("the card of company " + i, form::isFinishing);
        }
        assertTrue(companies >= 3);
        ListView mine = myList(openMyCards(companies));
        for (int i = 0; i < companies; i++) {
            assertEquals(View.VISIBLE, row(mine, i).findViewById(R.id.img_address).getVisibility());
        }
    }

    @Test
    public void formRequiresNameMobileAndCompany() {
        AddOrEditMyCardActivity form = Robolectric.buildActivity(AddOrEditMyCardActivity.class,
                intent(AddOrEditMyCardActivity.class).putExtra("operate_type", "add")).setup().get();
        form.findViewById(R.id.top_right2).performClick();
        assertEquals("带 * 的为必填项", toastText());
        ((EditText) form.findViewById(R.id.edit_call)).setText("");
        form.findViewById(R.id.top_right2).performClick();
        assertEquals("带 * 的为必填项", toastText());
        assertFalse(form.isFinishing());
    }

    @Test
    public void editedCardTakesNewPrivacyAndKeepsItsLogo() {
        createCard("苏州明川软件科技有限公司", "logo_edit.png");
        MenuLookPersonIntroActivity list = openMyCards(1);
        row(myList(list), 0).findViewById(R.id.lay_my_card_edit).performClick();
        AddOrEditMyCardActivity form = next(list, AddOrEditMyCardActivity.class);
        assertEquals("公开", text(form.getWindow().getDecorView(), R.id.tv_set));

        form.findViewById(R.id.lay_set).performClick();
        Intent setIntent = shadowOf(form).getNextStartedActivity();
        SetPersonCardOpenActivity set = Robolectric.buildActivity(SetPersonCardOpenActivity.class, setIntent)
                .setup().get();
        set.findViewById(R.id.cb_no_open).performClick();
        set.findViewById(R.id.top_left).performClick();
        assertEquals(5, shadowOf(set).getResultCode());
        shadowOf(form).receiveResult(setIntent, 5, shadowOf(set).getResultIntent());
        assertEquals("不公开", text(form.getWindow().getDecorView(), R.id.tv_set));

        form.findViewById(R.id.top_right2).performClick();
        waitFor("the card is saved", form::isFinishing);
        assertEquals("修改成功", toastText());

        list.refreshData();
        waitFor("the list shows the change", () -> {
            row(myList(list), 0).findViewById(R.id.lay_my_card_edit).performClick();
            PersonCard card = cardOf(shadowOf(list).getNextStartedActivity());
            return "PRIVATE".equals(card.getAvatarUrl()) && "logo_edit.png".equals(card.getGroupName());
        });
    }

    @Test
    public void deletedCardLeavesTheList() {
        createCard("苏州明川软件科技有限公司", "");
        MenuLookPersonIntroActivity list = openMyCards(1);
        row(myList(list), 0).findViewById(R.id.lay_my_card_delete).performClick();
        confirm();
        waitFor("the list is empty", () -> rows(myList(list)) == 0);
        assertEquals("删除成功", toastText());
    }

    private PersonalCardLibraryActivity openLibrary() {
        PersonalCardLibraryActivity lib = Robolectric.buildActivity(PersonalCardLibraryActivity.class,
                intent(PersonalCardLibraryActivity.class)).setup().get();
        ListView lv = lib.findViewById(R.id.list_personcardlibary);
        waitFor("the library", () -> rows(lv) >= 3);
        return lib;
    }

    private static String names(ListView lv) {
        String all = "";
        for (int i = 0; i < rows(lv); i++) {
            all += text(row(lv, i), R.id.tv_name) + "/" + text(row(lv, i), R.id.tv_duty) + ";";
        }
        return all;
    }

    @Test
    public void libraryHidesRefusingCardsAndSearchFindsByDuty() {
        PersonalCardLibraryActivity lib = openLibrary();
        String all = names((ListView) lib.findViewById(R.id.list_personcardlibary));
        assertTrue(all, all.contains("王强/经理") && all.contains("李娜/调度") && all.contains("赵敏/工程师"));
        assertFalse(all, all.contains("项目负责人"));

        lib.findViewById(R.id.btn_search).performClick();
        assertTrue(dialogText().contains("请输入姓名/企业名称/职务!"));
        ((EditText) lib.findViewById(R.id.search_edit)).setText("调度");
        lib.findViewById(R.id.btn_search).performClick();
        SearchPersonCardLibraryActivity search = next(lib, SearchPersonCardLibraryActivity.class);
        ListView lv = search.findViewById(R.id.list_personcardlibary);
        waitFor("the result", () -> rows(lv) == 1);
        assertEquals("李娜", text(row(lv, 0), R.id.tv_name));
    }

    /** Opens a library card by its owner's name. */
    private PersonCardShowFromCardLibaryActivity openFromLibrary(String name) {
        PersonalCardLibraryActivity lib = openLibrary();
        ListView lv = lib.findViewById(R.id.list_personcardlibary);
        for (int i = 0; i < rows(lv); i++) {
            View row = row(lv, i);
            if (name.equals(text(row, R.id.tv_name))) {
                lv.performItemClick(row, lv.getHeaderViewsCount() + i, 0);
                PersonCardShowFromCardLibaryActivity show = next(lib, PersonCardShowFromCardLibaryActivity.class);
                waitFor("the card", () -> rows(showList(show)) == 1);
                return show;
            }
        }
        throw new AssertionError(name + " is not in the library");
    }

    private static ListView showList(android.app.Activity show) {
        return show.findViewById(R.id.list_personcard_show);
    }

    @Test
    public void privateLibraryCardShowsMaskedPhoneAndAsksForAccess() {
        PersonCardShowFromCardLibaryActivity show = openFromLibrary("李娜");
        View row = row(showList(show), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.lay_private_content).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.lay_public_content).getVisibility());
        assertEquals("139※※※※※※※※", text(row, R.id.tv_phone));

        row.findViewById(R.id.tv_request).performClick();
        AskForPersonCardActivity ask = next(show, AskForPersonCardActivity.class);
        ask.findViewById(R.id.top_right2).performClick();
        assertTrue(dialogText().contains("请输入验证信息！"));
        ((EditText) ask.findViewById(R.id.edit_auth_info)).setText("我是张伟，想交换名片");
        ask.findViewById(R.id.top_right2).performClick();
        waitFor("the request is sent", ask::isFinishing);
        assertTrue(toastText().contains("请求已发出"));
    }

    @Test
    public void contactsCardsOpenThroughTheActionWithCollectAndCompany() {
        Intent action = new Intent(MyApplication.getInstance().PERSON_CARD_ACTION)
                .putExtra("user_guid", CardsTestSupport.ZHAO);
        assertEquals(PersonCardShowFromGroupActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(action, 0).activityInfo.name);
        PersonCardShowFromGroupActivity show = Robolectric.buildActivity(PersonCardShowFromGroupActivity.class,
                action).setup().get();
        waitFor("the contact's cards", () -> rows(showList(show)) == 1);
        View row = row(showList(show), 0);
        assertEquals("赵敏 / ", text(row, R.id.tv_name));
        assertEquals(View.VISIBLE, row.findViewById(R.id.lay_collect).getVisibility());

        row.findViewById(R.id.lay_look_company).performClick();
        Intent company = shadowOf(show).getNextStartedActivity();
        assertEquals(MyApplication.getInstance().BUINESS_CARD_ACTION, company.getAction());
        assertEquals("103", company.getStringExtra("page_id"));
        assertEquals(com.zalviren.businesscard.ui.BusinessCardShowActivity.class.getName(), RuntimeEnvironment
                .getApplication().getPackageManager().resolveActivity(company, 0).activityInfo.name);
    }

    @Test
    public void collectedCardJoinsMyCardsAsContactCard() {
        PersonCardShowFromCardLibaryActivity show = openFromLibrary("王强");
        row(showList(show), 0).findViewById(R.id.lay_collect).performClick();
        waitFor("the collect", () -> toastText().contains("收藏成功"));

        View row = row(myList(openMyCards(1)), 0);
        assertEquals("王强 / ", text(row, R.id.tv_name));
        assertEquals("联系人名片", text(row, R.id.tv_card_type));
        assertEquals(View.VISIBLE, row.findViewById(R.id.lay_contact_operate).getVisibility());
    }

    @Test
    public void messageCentreOpensForMyCardWithItsWaitingRequests() {
        createCard("苏州明川软件科技有限公司", "");
        MenuLookPersonIntroActivity list = openMyCards(1);
        row(myList(list), 0).findViewById(R.id.lay_my_card_edit).performClick();
        String cardId = cardOf(shadowOf(list).getNextStartedActivity()).getCardId();

        // A request for the card, stored as the message centre stores the rows it fetches.
        MsgModel msg = new MsgModel();
        msg.setROWID("msg-" + MyApplication.getInstance().GUID);
        msg.setMSGTYPE("vCard");
        msg.setCOLUMN1(cardId);
        msg.setREADED("Untreated");
        msg.setMESSAGEBELONG(MyApplication.getUseID());
        MsgDao.getInstance().saveAll(Collections.singletonList(msg));

        MenuLookPersonIntroActivity again = openMyCards(1);
        View row = row(myList(again), 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.img_toast_hint).getVisibility());
        assertEquals("1", text(row, R.id.img_toast_hint));
        row.findViewById(R.id.lay_my_card_ctoast).performClick();
        Intent centre = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.zalviren.messagecenter.ui.MsgCenterMainActivity", centre.getComponent().getClassName());
        assertEquals("vCard", centre.getStringExtra("fromModule"));
        assertEquals(cardId, centre.getStringExtra("cardid"));
    }
}
