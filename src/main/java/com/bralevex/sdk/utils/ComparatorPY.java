/*
 * Orders ContactModel entries by their GROUP_NAME_SZM field, compared case-insensitively, so a
 * sort groups contacts alphabetically by that key.
 */
package com.bralevex.sdk.utils;

import com.bralevex.sdk.bean.ContactModel;

import java.util.Comparator;

public class ComparatorPY  implements Comparator<ContactModel> {

	@Override
	public int compare(ContactModel group, ContactModel group2) {
		//按首字母字段排序
		int i = group.getGROUP_NAME_SZM().compareToIgnoreCase(group2.getGROUP_NAME_SZM());// 不分大小写排序
		return i;
	}

}
