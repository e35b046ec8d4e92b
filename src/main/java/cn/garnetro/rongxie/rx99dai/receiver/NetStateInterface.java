/*
 * One no-argument callback, onNetworkChanged, for listeners told of network changes.
 */
package cn.garnetro.rongxie.rx99dai.receiver;

public interface NetStateInterface {
    void onNetworkChanged();
}
