/*
 * Carries a customer ID and name as plain strings on an Entity; both stay null until their setters
 * run.
 */
package com.bralevex.sdk.common;

public class WorkCustomer extends Entity
{
	private String CUST_ID;
	private String  CUST_NAME;
	public String getCUST_ID() {
		return CUST_ID;
	}
	public void setCUST_ID(String cUST_ID) {
		CUST_ID = cUST_ID;
	}
	public String getCUST_NAME() {
		return CUST_NAME;
	}
	public void setCUST_NAME(String cUST_NAME) {
		CUST_NAME = cUST_NAME;
	}
	
	
	
}
