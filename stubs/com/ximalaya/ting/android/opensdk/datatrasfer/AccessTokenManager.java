// Stand-in for the Ximalaya open SDK (not served): the listener's Ximalaya login; nobody logs in here, so there is no token.
package com.ximalaya.ting.android.opensdk.datatrasfer;

public class AccessTokenManager {
    private static final AccessTokenManager INSTANCE = new AccessTokenManager();

    private AccessTokenManager() {
    }

    public static AccessTokenManager getInstanse() {
        return INSTANCE;
    }

    public String getAccessToken() {
        return null;
    }
}
