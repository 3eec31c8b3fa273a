/*
 * Callback that SyStorageDBHelper.doAction calls; returning true stops later observers from seeing
 * the event.
 */
package com.bralevex.sdk.db;

import android.database.Cursor;
import android.os.Bundle;

public interface IDataBaseObserver {
	public boolean action(String entry, Bundle feature, ObjectReference<Cursor> reference);
}
