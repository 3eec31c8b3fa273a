package com.bralevex.sdk.common;

/**
 * A repair item (option) of an appointment.
 */
@SuppressWarnings("serial")
public class RepairItem extends Entity {

	private String strItemName = "";
	private String strItemCode = "";
	private String strDistance = "";
	private boolean bIsChoose;
	private boolean bIsConfirm;

	public String getStrItemName() {
		return strItemName;
	}

	public void setStrItemName(String strItemName) {
		this.strItemName = strItemName;
	}

	public String getStrItemCode() {
		return strItemCode;
	}

	public void setStrItemCode(String strItemCode) {
		this.strItemCode = strItemCode;
	}

	public String getStrDistance() {
		return strDistance;
	}

	public void setStrDistance(String strDistance) {
		this.strDistance = strDistance;
	}

	public boolean isbIsChoose() {
		return bIsChoose;
	}

	public boolean isbIsConfirm() {
		return bIsConfirm;
	}

	public void setbIsConfirm(boolean bIsConfirm) {
		this.bIsConfirm = bIsConfirm;
	}
}
