package com.zalviren.businesscard;

import static com.zalviren.businesscard.CardsTestSupport.confirm;
import static com.zalviren.businesscard.CardsTestSupport.dialogText;
import static com.zalviren.businesscard.CardsTestSupport.intent;
import static com.zalviren.businesscard.CardsTestSupport.next;
import static com.zalviren.businesscard.CardsTestSupport.pickFromPicker;
import static com.zalviren.businesscard.CardsTestSupport.row;
import static com.zalviren.businesscard.CardsTestSupport.rows;
import static com.zalviren.businesscard.CardsTestSupport.signIn;
import static com.zalviren.businesscard.CardsTestSupport.text;
import static com.zalviren.businesscard.CardsTestSupport.texts;
import static com.zalviren.businesscard.CardsTestSupport.toastText;
import static com.zalviren.businesscard.CardsTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;
import com.bralevex.sdk.ui.notification.ShowPhoto;
import com.bralevex.sdk.ui.repair.GpsLocation;
import com.bralevex.sdk.ui.talk.GroupContainer.SearchCompanyActivity;
import com.zalviren.businesscard.ui.AddOrEditMyBusinessCardActivity;
import com.zalviren.businesscard.ui.BusinessCardLibraryActivity;
import com.zalviren.businesscard.ui.BusinessCardShowActivity;
import com.zalviren.businesscard.ui.LookBusinessCardActivity;
import com.zalviren.businesscard.ui.MyBusinessCardActivity;
import com.zalviren.businesscard.ui.SearchBusinessCardLibraryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Company cards: each job from its screen to the stand-in backend and back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShowDialogShadow.class)
public class BusinessCardTest {

    @Before
    public void setUp() {
        signIn();
    }

    /** Fills the add form as a user does (pickers answer as they would) and saves it. */
    private AddOrEditMyBusinessCardActivity addCard(String company, String photo) {
        return addCard(company, photo, null);
    }

    private AddOrEditMyBusinessCardActivity addCard(String company, String photo, String logo) {
        Intent add = intent(AddOrEditMyBusinessCardActivity.class).putExtra("operate_type", "add");
        AddOrEditMyBusinessCardActivity form = Robolectric.buildActivity(AddOrEditMyBusinessCardActivity.class, add)
                .setup().get();
        pickCompany(form, company);
        form.findViewById(R.id.lay_address).performClick();
        Intent map = shadowOf(form).getNextStartedActivity();
        assertEquals(LocationSelectAddressActivity.class.getName(), map.getComponent().getClassName());
        shadowOf(form).receiveResult(map, 1, new Intent().putExtra("address", "南京市鼓楼区北京西路1号")
                .putExtra("latitude", 32.06).putExtra("longitude", 118.79));
        if (photo != null) {
            // The camera dialog hands its uploaded photo back this way.
            form.publicOnActResult(1, 1, new Intent().putExtra("theThumbnail", "/sdcard/cards/" + photo)
                    .putExtra("flag", true));
        }
        if (logo != null) {
            form.publicOnActResult(2, 1, new Intent().putExtra("theThumbnail", "/sdcard/cards/" + logo)
                    .putExtra("flag", true));
        }
        ((android.widget.EditText) form.findViewById(R.id.edit_company_tel)).setText("025-66660000");
        ((android.widget.EditText) form.findViewById(R.id.edit_email)).setText("info@example.com");
        form.findViewById(R.id.top_right2).performClick();
        waitFor("the card is added", form::isFinishing);
        return form;
    }

    private static void pickCompany(AddOrEditMyBusinessCardActivity form, String company) {
        form.findViewById(R.id.lay_company).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(SearchCompanyActivity.class.getName(), pick.getComponent().getClassName());
        // A company typed in the picker comes back with id -1 (CreateConfirmListener).
        shadowOf(form).receiveResult(pick, 2, new Intent().putExtra("company_name", company)
                .putExtra("company_id", -1).putExtra("company_address", "").putExtra("company_position", "")
                .putExtra("select_type", "create"));
    }

    private MyBusinessCardActivity openMyCards(int expected) {
        MyBusinessCardActivity list = Robolectric.buildActivity(MyBusinessCardActivity.class,
                intent(MyBusinessCardActivity.class)).setup().get();
        ListView lv = list.findViewById(R.id.list_my_business_card_libary);
        waitFor(expected + " rows", () -> rows(lv) == expected);
        return list;
    }

    private static ListView myList(MyBusinessCardActivity list) {
        return list.findViewById(R.id.list_my_business_card_libary);
    }

    @Test
    public void addedCardIsListedAsMine() {
        AddOrEditMyBusinessCardActivity form = addCard("南京测试科技有限公司", null);
        assertEquals(1, shadowOf(form).getResultCode());
        assertEquals("添加成功", toastText());

        View row = row(myList(openMyCards(1)), 0);
        assertEquals("南京测试科技有限公司", text(row, R.id.tv_company_name));
        assertEquals("南京市鼓楼区北京西路1号", text(row, R.id.tv_company_address));
        assertEquals("025-66660000", text(row, R.id.tv_company_telephone));
        assertEquals("我的", text(row, R.id.tv_card_type));
        assertEquals(View.VISIBLE, row.findViewById(R.id.lay_my_card_operate).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.lay_my_card_delete).getVisibility());
    }

    @Test
    public void everyCompanyOfThePickerMakesACardWithItsPlace() {
        int companies = 1;
        for (int i = 0; i < companies; i++) {
            AddOrEditMyBusinessCardActivity form = Robolectric.buildActivity(AddOrEditMyBusinessCardActivity.class,
                    intent(AddOrEditMyBusinessCardActivity.class).putExtra("operate_type", "add")).setup().get();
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
    public void formRefusesMissingCompanyAndBadEmail() {
        AddOrEditMyBusinessCardActivity form = Robolectric.buildActivity(AddOrEditMyBusinessCardActivity.class,
                intent(AddOrEditMyBusinessCardActivity.class).putExtra("operate_type", "add")).setup().get();
        form.findViewById(R.id.top_right2).performClick();
        assertEquals("带 * 的为必填项", toastText());

        pickCompany(form, "南京测试科技有限公司");
        ((android.widget.EditText) form.findViewById(R.id.edit_email)).setText("not-an-email");
        form.findViewById(R.id.top_right2).performClick();
        assertEquals("邮箱格式不正确", toastText());
        assertFalse(form.isFinishing());
    }

    @Test
    public void editedCardKeepsItsLogoAndShowsNewPhone() {
        addCard("南京编辑测试有限公司", null, "logo_bc.png");
        MyBusinessCardActivity list = openMyCards(1);
        String logoUrl = "http://img.cdn.example/thumb_logo_bc.png";
        assertEquals(logoUrl, row(myList(list), 0).findViewById(R.id.img_head).getTag());
        row(myList(list), 0).findViewById(R.id.lay_my_card_edit).performClick();
        AddOrEditMyBusinessCardActivity form = next(list, AddOrEditMyBusinessCardActivity.class);
        assertEquals("南京编辑测试有限公司", text(form.getWindow().getDecorView(), R.id.tv_company_name));
        ((android.widget.EditText) form.findViewById(R.id.edit_company_tel)).setText("025-11112222");
        form.findViewById(R.id.top_right2).performClick();
        waitFor("the card is saved", form::isFinishing);
        assertEquals("修改成功", toastText());
        assertEquals(1, shadowOf(form).getResultCode());

        list.refresh();
        waitFor("the list shows the new phone",
                () -> "025-11112222".equals(text(row(myList(list), 0), R.id.tv_company_telephone)));
        assertEquals(logoUrl, row(myList(list), 0).findViewById(R.id.img_head).getTag());
    }

    @Test
    public void deletedCardLeavesTheList() {
        addCard("南京删除测试有限公司", null);
        MyBusinessCardActivity list = openMyCards(1);
        row(myList(list), 0).findViewById(R.id.lay_my_card_delete).performClick();
        assertTrue(dialogText().contains("确定删除吗?"));
        confirm();
        waitFor("the list is empty again", () -> rows(myList(list)) == 0);
        assertEquals("删除成功", toastText());
    }

    @Test
    public void detailShowsThePhotosAndOpensThem() {
        addCard("南京图片测试有限公司", "p1.jpg");
        MyBusinessCardActivity list = openMyCards(1);
        row(myList(list), 0).findViewById(R.id.lay_my_card_detail).performClick();
        LookBusinessCardActivity look = next(list, LookBusinessCardActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("南京图片测试有限公司", text(look.getWindow().getDecorView(), R.id.tv_company_name));
        GridView grid = look.findViewById(R.id.gv_img);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent photo = shadowOf(look).getNextStartedActivity();
        assertEquals(ShowPhoto.class.getName(), photo.getComponent().getClassName());
        assertArrayEquals(new String[] {"thumb_p1.jpg"}, photo.getStringArrayExtra("imageUrlArray"));
    }

    @Test
    public void mapIconOpensTheCardsPlace() {
        addCard("南京地图测试有限公司", null);
        MyBusinessCardActivity list = openMyCards(1);
        View icon = row(myList(list), 0).findViewById(R.id.img_address);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Intent map = shadowOf(list).getNextStartedActivity();
        assertEquals(GpsLocation.class.getName(), map.getComponent().getClassName());
        assertEquals("118.79", map.getStringExtra("longitude"));
        assertEquals("32.06", map.getStringExtra("latitudes"));
    }

    private BusinessCardLibraryActivity openLibrary() {
        BusinessCardLibraryActivity lib = Robolectric.buildActivity(BusinessCardLibraryActivity.class,
                intent(BusinessCardLibraryActivity.class)).setup().get();
        ListView lv = lib.findViewById(R.id.list_businesscardlibary);
        waitFor("the library", () -> rows(lv) >= 3);
        return lib;
    }

    /** Opens the library row of a seed company in the show screen. */
    private BusinessCardShowActivity openFromLibrary(String company) {
        BusinessCardLibraryActivity lib = openLibrary();
        ListView lv = lib.findViewById(R.id.list_businesscardlibary);
        for (int i = 0; i < rows(lv); i++) {
            View row = row(lv, i);
            if (company.equals(text(row, R.id.tv_company_name))) {
                lv.performItemClick(row, lv.getHeaderViewsCount() + i, 0);
                BusinessCardShowActivity show = next(lib, BusinessCardShowActivity.class);
                ListView sl = show.findViewById(R.id.list_businesscard_show);
                waitFor("the card", () -> rows(sl) == 1);
                return show;
            }
        }
        throw new AssertionError(company + " is not in the library");
    }

    @Test
    public void libraryListsTheCompanies() {
        ListView lv = openLibrary().findViewById(R.id.list_businesscardlibary);
        String all = "";
        for (int i = 0; i < rows(lv); i++) {
            all += text(row(lv, i), R.id.tv_company_name) + ";";
        }
        assertTrue(all, all.contains("南京鼎盛汽车服务有限公司") && all.contains("苏州明川软件科技有限公司"));
    }

    @Test
    public void searchFindsByNameAndEmptyKeyIsRefused() {
        BusinessCardLibraryActivity lib = openLibrary();
        lib.findViewById(R.id.btn_search).performClick();
        assertTrue(dialogText().contains("请输入企业名称"));

        ((android.widget.EditText) lib.findViewById(R.id.search_edit)).setText("明川");
        lib.findViewById(R.id.btn_search).performClick();
        SearchBusinessCardLibraryActivity search = next(lib, SearchBusinessCardLibraryActivity.class);
        ListView lv = search.findViewById(R.id.list_businesscardlibary);
        waitFor("the result", () -> rows(lv) == 1);
        assertEquals("苏州明川软件科技有限公司", text(row(lv, 0), R.id.tv_company_name));
    }

    @Test
    public void collectedLibraryCardJoinsMyList() {
        BusinessCardShowActivity show = openFromLibrary("江苏恒远物流有限公司");
        ListView sl = show.findViewById(R.id.list_businesscard_show);
        View row = row(sl, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.lay_collect).getVisibility());
        row.findViewById(R.id.lay_collect).performClick();
        waitFor("the collect button goes", () -> row(sl, 0).findViewById(R.id.lay_collect).getVisibility() != View.VISIBLE);
        assertTrue(toastText().contains("收藏成功"));

        View mine = row(myList(openMyCards(1)), 0);
        assertEquals("江苏恒远物流有限公司", text(mine, R.id.tv_company_name));
        assertEquals("收藏", text(mine, R.id.tv_card_type));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.lay_contact_operate).getVisibility());
    }

    @Test
    public void collectingTwiceShowsTheServersRefusal() {
        BusinessCardShowActivity first = openFromLibrary("苏州明川软件科技有限公司");
        BusinessCardShowActivity second = openFromLibrary("苏州明川软件科技有限公司");
        row((ListView) first.findViewById(R.id.list_businesscard_show), 0).findViewById(R.id.lay_collect).performClick();
        waitFor("the first collect", () -> toastText().contains("收藏成功"));
        row((ListView) second.findViewById(R.id.list_businesscard_show), 0).findViewById(R.id.lay_collect).performClick();
        waitFor("the refusal", () -> dialogText().contains("您已收藏过该名片"));
    }

    @Test
    public void companyBehindAPersonCardOpensThroughTheAction() {
        Intent action = new Intent(com.bralevex.sdk.MyApplication.getInstance().BUINESS_CARD_ACTION)
                .putExtra("type", "person").putExtra("user_guid", CardsTestSupport.ZHAO).putExtra("page_id", "103");
        android.content.pm.ResolveInfo target = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(action, 0);
        assertEquals(BusinessCardShowActivity.class.getName(), target.activityInfo.name);
        BusinessCardShowActivity show = Robolectric.buildActivity(BusinessCardShowActivity.class, action).setup().get();
        ListView sl = show.findViewById(R.id.list_businesscard_show);
        waitFor("the company card", () -> rows(sl) == 1);
        assertTrue(texts(row(sl, 0)).contains("苏州明川软件科技有限公司"));
    }
}
