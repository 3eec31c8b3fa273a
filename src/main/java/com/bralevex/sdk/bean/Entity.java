package com.bralevex.sdk.bean;

/**
 * The beans of this package use the common Entity under this name.
 */
@SuppressWarnings("serial")
public abstract class Entity extends com.bralevex.sdk.common.Entity {
}
