/*
 * Declares two flag constants and a shared string key constant.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.ximalaya.fragment;

public enum XiMaAlteamFlag {
	SUBSCRIBE,
	A_KEY_TO;
	public static final String XI_MA_ALTEAM_FLAG = "xi_ma_alteam_flag";
}
