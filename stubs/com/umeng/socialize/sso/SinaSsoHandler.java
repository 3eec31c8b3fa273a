// Stand-in for the Umeng Sina sign-in handler: no sign-in service here.
package com.umeng.socialize.sso;

public class SinaSsoHandler extends SsoHandler {
}
