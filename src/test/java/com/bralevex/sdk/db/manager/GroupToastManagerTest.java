package com.bralevex.sdk.db.manager;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GroupToastManagerTest {

	@Test
	public void stateIsKeptForNewAndKnownGroups() {
		GroupToastManager manager = new GroupToastManager(RuntimeEnvironment.getApplication());
		manager.saveState("-5", 1);
		assertEquals(1, manager.getState("-5"));
		manager.saveState("-5", 0);
		assertEquals(0, manager.getState("-5"));
	}
}
