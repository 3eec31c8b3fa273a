/*
 * Holds the database file name and a version number as shared constants.
 */
package com.bralevex.sdk.db;

public interface DBConstants {
	static final String DB_NAME = "BRALEVEX_SDK.DB";
	
	static final int DB_VERSION = 21;
	
}
