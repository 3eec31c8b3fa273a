package com.bralevex.sdk.common;

import java.io.Serializable;

/**
 * Base of the beans that are cached with MyApplication.saveObject under a cache key.
 */
@SuppressWarnings("serial")
public abstract class Entity implements Serializable {

	protected String cacheKey;

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}
}
