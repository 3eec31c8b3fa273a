package com.bralevex.sdk.db.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.bralevex.sdk.bean.AppItem;
import com.bralevex.sdk.db.SyStorageDBHelper;
import com.bralevex.sdk.db.XmlDbScriptRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppListManagerTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private static List<String> targets(List<AppItem> items) {
		List<String> names = new ArrayList<String>();
		for (AppItem item : items) {
			names.add(item.getPACKAGE() + "." + item.getACTIVITYCLASS());
		}
		return names;
	}

	@Test
	public void firstStartSeedsOneTilePerModuleInColumnOrder() {
		AppListManager manager = new AppListManager(context);
		List<AppItem> tiles = manager.findSelectedAll();

		assertEquals(Arrays.asList("com.bralevex.sdk.ui.set.WorkPlanActivity",
				"com.zalviren.notification.ui.NotifationActivity",
				"com.zalviren.messagecenter.ui.MsgCenterMainActivity",
				"com.zalviren.businesscard.ui.MyBusinessCardActivity",
				"com.zalviren.personcard.ui.MenuLookPersonIntroActivity",
				"com.zalviren.information.ui.NewsActivity",
				"com.zalviren.knowledge.ui.KnowLedgeActivity",
				"com.zalviren.activity.ui.OfferListActivity",
				"com.bralevex.sdk.ui.repair.RepairMainActivity",
				"com.bralevex.sdk.widget.MyWebView"), targets(tiles));
		for (AppItem tile : tiles) {
			assertNotEquals(tile.getMENUICON(), 0,
					context.getResources().getIdentifier(tile.getMENUICON(), "drawable", context.getPackageName()));
		}
		// Titles and push tags come from columns read by position.
		assertEquals("资讯", manager.getAppItemByCode("2.21.0.0").getMENUNAME());
		AppItem notice = manager.getAPPItemByPushName("[通知]");
		assertEquals("com.zalviren.notification", notice.getPACKAGE());
		assertEquals(1, notice.getISUSE());
		assertEquals(1, notice.getVERSIONCODE());
		assertEquals("1", notice.getPARENTID());
		assertEquals(Arrays.asList("办公", "信息", "服务"), menuNames(manager.queryGroupItem()));
	}

	@Test
	public void aCreationStepThatFailsReachesTheOpen() {
		// an app list table of another shape: the first line of the init SQL fails on it
		SQLiteDatabase db = SQLiteDatabase.create(null);
		db.execSQL("create table table_app_list(ROWID text primary key)");
		assertThrows(RuntimeException.class, () -> new SyStorageDBHelper(context).onCreate(db));
	}

	@Test
	public void anUpgradeStatementThatFailsReachesTheUpgrade() {
		SQLiteDatabase db = SQLiteDatabase.create(null);
		assertThrows(RuntimeException.class, () -> new XmlDbScriptRunner().runXmlScript(db,
				"<DB><EXECSQL>create table t(a);insert into t values(1,2)</EXECSQL></DB>", null));
	}

	private static List<String> menuNames(List<AppItem> items) {
		List<String> names = new ArrayList<String>();
		for (AppItem item : items) {
			names.add(item.getMENUNAME());
		}
		return names;
	}

	@Test
	public void removedTileMovesToUnconfiguredAndSyncedRowsKeepTheirColumns() {
		AppListManager manager = new AppListManager(context);
		manager.updateUserConfig("101", 0);
		assertTrue(!targets(manager.findSelectedAll()).contains("com.bralevex.sdk.ui.set.WorkPlanActivity"));
		assertEquals(Collections.singletonList("工作计划"), menuNames(manager.queryUnconfiggedItems()));

		AppItem synced = new AppItem();
		synced.setROWID("900");
		synced.setPARENTID("3");
		synced.setPLUGVERSION("9.0");
		synced.setAPPUPDATELEVEL("2");
		synced.setAPPUPDATEITEM("修复");
		manager.insert(Collections.singletonList(synced), manager.getHelper().getWritableDatabase());
		AppItem read = manager.getAppItemByCode("9.0");
		assertEquals("2", read.getAPPUPDATELEVEL());
		assertEquals("修复", read.getAPPUPDATEITEM());
	}
}
