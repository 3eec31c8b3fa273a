package com.bralevex.sdk.bean;

/**
 * The signed-in user as MyApplication holds it (getCurrentUser/setUser).
 */
@SuppressWarnings("serial")
public class User extends Entity {
}
