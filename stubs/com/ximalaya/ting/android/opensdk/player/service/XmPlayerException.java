// Stand-in for the Ximalaya open SDK (not served): why the player stopped with an error.
package com.ximalaya.ting.android.opensdk.player.service;

public class XmPlayerException extends Exception {
    public XmPlayerException(int what, String message) {
        super(what + ": " + message);
    }
}
