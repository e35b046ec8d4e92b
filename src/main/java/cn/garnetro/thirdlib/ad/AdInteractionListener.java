package cn.garnetro.thirdlib.ad;

/**
 * A platform's own splash interaction listener, handed through AdLoad.loadSplashAd; each platform
 * checks for its listener type.
 */
public interface AdInteractionListener {
}
