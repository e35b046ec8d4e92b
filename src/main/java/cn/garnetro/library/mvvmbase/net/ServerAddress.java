package cn.garnetro.library.mvvmbase.net;

/**
 * The one setting that points the app's servers elsewhere: where a Retrofit client is built, its base URL goes
 * through {@link #of}. With the system property {@value #PROPERTY} set (e.g. "http://127.0.0.1:8080/"), a URL
 * "https://host/path/" becomes "http://127.0.0.1:8080/host/path/"; unset, the code's own URL stays.
 */
public final class ServerAddress {
    public static final String PROPERTY = "rx99dai.server";

    private ServerAddress() {
    }

    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || url == null) return url;
        int scheme = url.indexOf("://");
        String rest = scheme < 0 ? url : url.substring(scheme + 3);
        return (server.endsWith("/") ? server : server + "/") + rest;
    }
}
