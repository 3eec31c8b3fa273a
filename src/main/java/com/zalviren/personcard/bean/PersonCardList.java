/*
 * Wraps one page of PersonCard results: a caller-set total count and a mutable card list, which
 * getCards returns directly, not a copy; total is never derived from the list size.
 */
package com.zalviren.personcard.bean;

import com.welvovik.common.Entity;

import java.util.ArrayList;
import java.util.List;

public class PersonCardList extends Entity
{
    private int total;
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<PersonCard> getCards() {
        return cards;
    }

    public List<PersonCard> cards = new ArrayList<PersonCard>();
}
