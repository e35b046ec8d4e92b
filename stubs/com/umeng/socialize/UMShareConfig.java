// Stand-in for the Umeng share/login SDK (not served): share settings, which the stand-in does not need.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
