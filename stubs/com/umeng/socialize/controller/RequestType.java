// Stand-in for the Umeng service kind.
package com.umeng.socialize.controller;

public enum RequestType {
    SOCIAL
}
