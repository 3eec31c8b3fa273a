package com.bralevex.sdk.db.mode.persistent;

import androidsdk.persistent.IMemoryStore;

/**
 * The application's in-memory store of beans, by identifier.
 */
public interface IBeanStore extends IMemoryStore<Object> {
}
