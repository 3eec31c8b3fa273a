package com.bralevex.sdk.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.bean.ItemRecord;
import com.bralevex.sdk.logical.update.UpdateChecker;
import com.bralevex.sdk.utils.SharedPreferenceManager;

/**
 * Asks the server for the newest version (UpdateApp) and offers it when it is newer than the
 * installed one.
 */
public class UpdateManager {

	private static UpdateManager updateManager;

	public static synchronized UpdateManager getUpdateManager() {
		if (updateManager == null)
			updateManager = new UpdateManager();
		return updateManager;
	}

	/**
	 * @param showResult also tell the user when there is no update or the check failed
	 */
	public void checkAppUpdate(Context context, boolean showResult) {
		new UpdateChecker(new UpdateHandler(context, showResult)).checkUpdate();
	}

	static class UpdateHandler extends Handler {
		private final Context context;
		private final boolean showResult;

		UpdateHandler(Context context, boolean showResult) {
			super(Looper.getMainLooper());
			this.context = context;
			this.showResult = showResult;
		}

		@Override
		public void handleMessage(Message msg) {
			if (msg.what != 0) {
				if (showResult)
					Toast.makeText(context, "检查更新失败，请稍后再试", Toast.LENGTH_SHORT).show();
				return;
			}
			// the daily check in AbsActivityGroup waits a day from here
			SharedPreferenceManager.setString(ResourceIds.StringIds.update_app_strategy,
					StringUtils.getCurrentTimeFromLocal());
			final ItemRecord item = (ItemRecord) msg.obj;
			if (msg.arg1 == 0 && item != null
					&& item.getCode() > MyApplication.getInstance().getPackageInfo().versionCode) {
				OnClickListener update = new OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(item.getDetail()));
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}
				};
				OnClickListener ignore = new OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				};
				AlertUtil.showMessage(context, "发现新版本" + StringUtils.getStr(item.getLabel()) + "\n"
						+ StringUtils.getStr(item.getPath()), update, ignore, null);
			} else if (showResult) {
				Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
			}
		}
	}
}
