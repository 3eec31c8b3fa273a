package com.bralevex.sdk.db.mode.persistent;

/**
 * A row of table_main_configuration; ManagerUtils maps the columns to these fields by name.
 */
public class MainConfigurationModel {
	private String AUTOID;
	private String CONFIGURATION_TABLENAME_EN;
	private String CONFIGURATION_TABLENAME_ZN;
	private String CONFIGURATION_TABLENAME_TYPE;
	private String ENABLED;
	private String TABLE_UPDATE_TIME;
	private String TABLE_VERSION;

	public String getCONFIGURATION_TABLENAME_EN() {
		return CONFIGURATION_TABLENAME_EN;
	}

	public String getCONFIGURATION_TABLENAME_TYPE() {
		return CONFIGURATION_TABLENAME_TYPE;
	}
}
