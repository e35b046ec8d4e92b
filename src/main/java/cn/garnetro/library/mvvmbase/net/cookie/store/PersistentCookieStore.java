package cn.garnetro.library.mvvmbase.net.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie 按域名保存在 SharedPreferences 里，重启后仍在；过期的不再返回
 */
public class PersistentCookieStore implements CookieStore {
    private static final String PREFS = "CookiePrefsFile";

    private final SharedPreferences prefs;
    private final Map<String, Map<String, Cookie>> cookies = new ConcurrentHashMap<>();

    public PersistentCookieStore(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String key = entry.getKey();
            int split = key.indexOf('|');
            if (split < 0 || !(entry.getValue() instanceof String)) continue;
            String host = key.substring(0, split);
            Cookie cookie = Cookie.parse(HttpUrl.get("http://" + host + "/"), (String) entry.getValue());
            if (cookie != null) hostCookies(host).put(cookieKey(cookie), cookie);
        }
    }

    private Map<String, Cookie> hostCookies(String host) {
        return cookies.computeIfAbsent(host, h -> new ConcurrentHashMap<>());
    }

    private static String cookieKey(Cookie cookie) {
        return cookie.name() + "@" + cookie.domain() + cookie.path();
    }

    @Override
    public List<Cookie> getCookies(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        Map<String, Cookie> hostCookies = cookies.get(url.host());
        if (hostCookies == null) return result;
        SharedPreferences.Editor editor = prefs.edit();
        for (Iterator<Cookie> it = hostCookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                it.remove();
                editor.remove(url.host() + "|" + cookieKey(cookie));
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        editor.apply();
        return result;
    }

    @Override
    public void saveCookies(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : list) {
            String key = cookieKey(cookie);
            hostCookies(url.host()).put(key, cookie);
            editor.putString(url.host() + "|" + key, cookie.toString());
        }
        editor.apply();
    }
}
