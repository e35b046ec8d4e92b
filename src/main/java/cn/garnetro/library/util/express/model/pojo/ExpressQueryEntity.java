/*
 * Query settings for one tracking lookup. They give the tracking page URL (kuaidi_url), keywords
 * that mark a found or failed result on that page, and JavaScript snippets that
 * ExpressResultActivity runs in its WebView. js and js_two serve the path where the view model's
 * gsFound is set. kuaidi_js_one, kuaidi_baohan, kuaidi_error_baohan and kuaidi_js_two serve the
 * path that reads the page HTML.
 */
package cn.garnetro.library.util.express.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class ExpressQueryEntity extends BaseEntity {

    /**
     * Run right after the page finishes loading when gsFound is true; if its value comes back as
     * the text null, js_two is run instead.
     */
    private String js;
    private String js_two;
    private String kuaidi_url;  //物流信息查询地址
    private String get_gs_url;
    /**
     * Matched against the page HTML after quotes, spaces and backslashes are removed, so it must
     * be written in that stripped form.
     */
    private String kuaidi_baohan; //物流信息关键词
    private String kuaidi_error_baohan; //物流错误关键词
    private String kuaidi_js_one;
    private String kuaidi_js_two;
    private String open_url;

    public String getGet_gs_url() {
        return get_gs_url;
    }

    public String getJs() {
        return js;
    }

    public String getJs_two() {
        return js_two;
    }

    public String getKuaidi_baohan() {
        return kuaidi_baohan;
    }

    public String getKuaidi_error_baohan() {
        // Returns an empty string in place of null; the result page treats an empty error keyword
        // as "no error check" and goes straight to matching kuaidi_baohan.
        return kuaidi_error_baohan == null ? "" : kuaidi_error_baohan;
    }

    /**
     * Empty in place of null so it can be passed straight to evaluateJavascript; the page HTML is
     * read only after this script's evaluation returns.
     */
    public String getKuaidi_js_one() {
        return kuaidi_js_one == null ? "" : kuaidi_js_one;
    }

    public String getKuaidi_js_two() {
        return kuaidi_js_two == null ? "" : kuaidi_js_two;
    }

    public String getKuaidi_url() {
        return kuaidi_url;
    }

    public String getOpen_url() {
        return open_url;
    }

    public void setGet_gs_url(String get_gs_url) {
        this.get_gs_url = get_gs_url;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setJs_two(String js_two) {
        this.js_two = js_two;
    }

    public void setKuaidi_baohan(String kuaidi_baohan) {
        this.kuaidi_baohan = kuaidi_baohan;
    }

    public void setKuaidi_error_baohan(String kuaidi_error_baohan) {
        this.kuaidi_error_baohan = kuaidi_error_baohan;
    }

    public void setKuaidi_js_one(String kuaidi_js_one) {
        this.kuaidi_js_one = kuaidi_js_one;
    }

    public void setKuaidi_js_two(String kuaidi_js_two) {
        this.kuaidi_js_two = kuaidi_js_two;
    }

    public void setKuaidi_url(String kuaidi_url) {
        this.kuaidi_url = kuaidi_url;
    }

    public void setOpen_url(String open_url) {
        this.open_url = open_url;
    }
}
