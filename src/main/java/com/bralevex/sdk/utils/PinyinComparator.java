/*
 * Orders Contact objects by the lowercase, toneless pinyin of their getPY() values, so lists sort
 * by pronunciation.
 */
package com.bralevex.sdk.utils;

import com.bralevex.sdk.bean.Contact;

import java.util.Comparator;

public class PinyinComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        // Arguments that are not Contact objects throw ClassCastException.
        String py1 = ((Contact) obj1).getPY();
        String py2 = ((Contact) obj2).getPY();
        String pingYin1 = PinyinUtils.getPingYin(py1);
        String pingYin2 = PinyinUtils.getPingYin(py2);
        return pingYin1.compareTo(pingYin2);
    }
}
