// Stand-in for a Umeng sign-in handler: no sign-in service here.
package com.umeng.socialize.sso;

public abstract class SsoHandler {
}
