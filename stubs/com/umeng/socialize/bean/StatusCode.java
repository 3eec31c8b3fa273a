// Stand-in for the Umeng share status codes the app reads: the code onComplete gets for a done share.
package com.umeng.socialize.bean;

public class StatusCode {
    public static final int ST_CODE_SUCCESSED = 200;
}
