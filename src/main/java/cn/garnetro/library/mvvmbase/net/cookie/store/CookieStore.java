package cn.garnetro.library.mvvmbase.net.cookie.store;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * CookieJarImpl 读写 Cookie 的存储
 */
public interface CookieStore {
    List<Cookie> getCookies(HttpUrl url);

    void saveCookies(HttpUrl url, List<Cookie> cookies);
}
