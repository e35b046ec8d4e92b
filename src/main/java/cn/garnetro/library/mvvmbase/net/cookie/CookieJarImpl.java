/*
 * Connects OkHttp's cookie hooks to a CookieStore. OkHttp calls saveFromResponse with a response's
 * cookies and loadForRequest before sending a request, and both forward the URL to the store.
 */
package cn.garnetro.library.mvvmbase.net.cookie;

import cn.garnetro.library.mvvmbase.net.cookie.store.CookieStore;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieJarImpl implements CookieJar {

    private CookieStore cookieStore;

    /**
     * A null store is rejected here, so the forwarding methods never need their own null checks.
     */
    public CookieJarImpl(CookieStore cookieStore) {
        if (cookieStore == null) {
            throw new IllegalArgumentException("cookieStore can not be null!");
        }
        this.cookieStore = cookieStore;
    }

    public CookieStore getCookieStore() {
        return cookieStore;
    }

    /**
     * Both methods lock this jar, so a load cannot interleave with a save when concurrent calls
     * share it.
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl httpUrl) {
        return cookieStore.getCookies(httpUrl);
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl httpUrl, List<Cookie> list) {
        cookieStore.saveCookies(httpUrl, list);
    }
}
