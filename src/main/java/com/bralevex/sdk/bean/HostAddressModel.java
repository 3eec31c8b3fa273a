/*
 * Holds one host address record: text identifiers, an HTTP address string, a login item and an
 * integer version code, each with a plain getter and setter.
 */
package com.bralevex.sdk.bean;

public class HostAddressModel extends Entity {
	/**
	 * The text fields have no initializer, so their getters return null until they are set.
	 */
	private String ROWID;
	private String APPID;
	private String PAGEID;
	private String CITYCODE;
	private String NODEID;
	private String HOSTHTTPAddRESS;

	/**
	 * VERSIONCODE is a primitive int, so it reads 0 rather than null before any setter call.
	 */
	private int VERSIONCODE;
	private String LOGINITEM;

	public int getVERSIONCODE() {
		return VERSIONCODE;
	}

	public void setVERSIONCODE(int vERSIONCODE) {
		VERSIONCODE = vERSIONCODE;
	}

	public String getROWID() {
		return ROWID;
	}

	public void setROWID(String rOWID) {
		ROWID = rOWID;
	}

	public String getAPPID() {
		return APPID;
	}

	public void setAPPID(String aPPID) {
		APPID = aPPID;
	}

	public String getPAGEID() {
		return PAGEID;
	}

	public void setPAGEID(String pAGEID) {
		PAGEID = pAGEID;
	}

	public String getCITYCODE() {
		return CITYCODE;
	}

	public void setCITYCODE(String cITYCODE) {
		CITYCODE = cITYCODE;
	}

	public String getNODEID() {
		return NODEID;
	}

	public void setNODEID(String nODEID) {
		NODEID = nODEID;
	}

	public String getHOSTHTTPAddRESS() {
		return HOSTHTTPAddRESS;
	}

	public void setHOSTHTTPAddRESS(String hOSTHTTPAddRESS) {
		HOSTHTTPAddRESS = hOSTHTTPAddRESS;
	}

	public String getLOGINITEM() {
		return LOGINITEM;
	}

	public void setLOGINITEM(String lOGINITEM) {
		LOGINITEM = lOGINITEM;
	}

}
