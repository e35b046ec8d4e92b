// Stand-in for the Shanyan one-key login SDK (not served): result of the one-key login itself.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
