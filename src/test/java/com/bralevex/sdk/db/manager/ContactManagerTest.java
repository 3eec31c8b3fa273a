package com.bralevex.sdk.db.manager;

import static org.junit.Assert.assertEquals;

import com.bralevex.sdk.MyApplication;
import com.bralevex.sdk.bean.ContactModel;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactManagerTest {

	private static ContactModel contact(String code, String name, String orderIndex) {
		ContactModel model = new ContactModel();
		model.setGROUP_CODE(code);
		model.setGROUP_NAME(name);
		model.setPARENT_GROUP_CODE("g1");
		model.setBELONG_USER_ID("u1");
		model.setDATA_TYPE("1");
		model.setORDER_INDEX(orderIndex);
		model.setCHECK(true);
		return model;
	}

	@Test
	public void savedContactsReadBackIntoTheirFieldsInListOrder() {
		MyApplication.getInstance().USER_ID = "u1";
		ContactManager manager = new ContactManager();
		manager.saveContacts(Arrays.asList(contact("c2", "李四", "2"), contact("c1", "张三", "1")), "g1");

		List<ContactModel> read = manager.getContacts("g1");
		assertEquals(2, read.size());
		assertEquals("c1", read.get(0).getGROUP_CODE());
		assertEquals("张三", read.get(0).getGROUP_NAME());
		assertEquals("g1", read.get(0).getPARENT_GROUP_CODE());
		assertEquals("c2", read.get(1).getGROUP_CODE());
		// A column that was never set reads back as stored ("" by default).
		assertEquals("", read.get(1).getPHONE());

		// Saving the group again replaces its rows.
		manager.saveContacts(Arrays.asList(contact("c3", "王五", "1")), "g1");
		assertEquals(1, manager.getContacts("g1").size());
	}
}
