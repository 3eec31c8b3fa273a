// Stand-in for the Umeng share entity passed to share callbacks (the app reads nothing from it).
package com.umeng.socialize.bean;

public class SocializeEntity {
}
