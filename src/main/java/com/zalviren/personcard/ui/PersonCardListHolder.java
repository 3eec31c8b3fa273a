/*
 * A lazily created, process-wide single instance holding a list of ResultCallback objects.
 * getCards hands out the live list itself, so callers' changes go straight into the shared list.
 */
package com.zalviren.personcard.ui;

import java.util.ArrayList;
import java.util.List;

public class PersonCardListHolder {

	private static PersonCardListHolder instance;
	private List<ResultCallback> cards = new ArrayList<ResultCallback>();


	private PersonCardListHolder(){

	}

	public static PersonCardListHolder getInstance(){
		if(null == instance){
			instance = new PersonCardListHolder();
		}
		return instance;
	}

	public void add(ResultCallback cb){
		cards.add(cb);
	}
	
	public void clear(){
		cards.clear();
	}

	public List<ResultCallback> getCards() {
		return cards;
	}
}
