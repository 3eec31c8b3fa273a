package com.bralevex.sdk.db;

/**
 * Mutable holder that lets an observer hand an object, such as a cursor, back to the caller.
 */
public class ObjectReference<T> {
	private T object;

	public T get() {
		return object;
	}

	public void set(T object) {
		this.object = object;
	}
}
