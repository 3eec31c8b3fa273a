package com.bralevex.sdk.db.mode.persistent;

import java.util.HashMap;
import java.util.Map;

public class BeansStore implements IBeanStore {
	private final Map<String, Object> beans = new HashMap<String, Object>();

	@Override
	public synchronized void holdInMemory(String pIdentifier, Object pData) {
		beans.put(pIdentifier, pData);
	}

	@Override
	public synchronized Object getFromMemory(String pImageIdentifier) {
		return beans.get(pImageIdentifier);
	}
}
