/*
 * Holds one record as a mutable bean extending Entity, with each getter and setter returning or
 * storing its field unchanged. PK_ID is an int defaulting to 0. Max_Num and Current_Num are
 * Strings that read null until set, so comparing the current count against the maximum needs
 * parsing by the caller.
 */
package com.bralevex.sdk.common;

public class MakeAppointment extends Entity {
	private int PK_ID;
	private String Make_Depart_Doctor_ID;
	private String Make_Time;
	private String Max_Num;
	private String Current_Num;
	private String Current_Type;
	private String Make_Depart_Doctor_Name;

	

	public String getMake_Depart_Doctor_Name() {
		return Make_Depart_Doctor_Name;
	}

	public void setMake_Depart_Doctor_Name(String make_Depart_Doctor_Name) {
		Make_Depart_Doctor_Name = make_Depart_Doctor_Name;
	}

	public String getCurrent_Type() {
		return Current_Type;
	}

	public void setCurrent_Type(String current_Type) {
		Current_Type = current_Type;
	}

	public int getPK_ID() {
		return PK_ID;
	}

	/**
	 * The parameter pK_ID differs from the field only in case, which is why the assignment needs
	 * no this prefix.
	 */
	public void setPK_ID(int pK_ID) {
		PK_ID = pK_ID;
	}

	public String getMake_Depart_Doctor_ID() {
		return Make_Depart_Doctor_ID;
	}

	public void setMake_Depart_Doctor_ID(String make_Depart_Doctor_ID) {
		Make_Depart_Doctor_ID = make_Depart_Doctor_ID;
	}

	public String getMake_Time() {
		return Make_Time;
	}

	public void setMake_Time(String make_Time) {
		Make_Time = make_Time;
	}

	public String getMax_Num() {
		return Max_Num;
	}

	public void setMax_Num(String max_Num) {
		Max_Num = max_Num;
	}

	public String getCurrent_Num() {
		return Current_Num;
	}

	public void setCurrent_Num(String current_Num) {
		Current_Num = current_Num;
	}

}
