package com.welvovik.common;

/**
 * The module beans use the common Entity under this name.
 */
@SuppressWarnings("serial")
public abstract class Entity extends com.bralevex.sdk.common.Entity {
}
