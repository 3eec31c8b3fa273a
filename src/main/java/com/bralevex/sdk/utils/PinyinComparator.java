package com.bralevex.sdk.utils;

import com.bralevex.sdk.bean.Contact;

import java.util.Comparator;

public class PinyinComparator implements Comparator {

    @Override
    public int compare(Object obj1, Object obj2) {
        String str1 = ((Contact) obj1).getPY();
        String str2 = ((Contact) obj2).getPY();
        String pingYin1 = PinyinUtils.getPingYin(str1);
        String pingYin2 = PinyinUtils.getPingYin(str2);
        return pingYin1.compareTo(pingYin2);
    }
}
