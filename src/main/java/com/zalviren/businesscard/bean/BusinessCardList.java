/*
 * Pairs a list of cards with a count that is set on its own and never derived from the list's
 * size.
 */
package com.zalviren.businesscard.bean;

import com.welvovik.common.Entity;

import java.util.ArrayList;
import java.util.List;

public class BusinessCardList extends Entity {
	private int count;
	public List<BusinessCard> cards = new ArrayList<BusinessCard>();

	public int getCount() {
		return count;
	}

	public List<BusinessCard> getCards() {
		return cards;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
