/*
 * Models a Gson-bound JSON document as a tree of plain string holders. The root carries a login
 * section, a findpwd section, a desc6 string and a dataSource list, and each section is a static
 * nested bean with one private field per key. Every accessor stores or returns the reference it is
 * given, so nothing is copied, validated or converted, and any key missing from the input leaves
 * its field null. Keys that contain dots are not legal Java identifiers, so they reach the _$Desc
 * fields through @SerializedName, while all other keys bind by field name under Gson's default
 * naming. The toString methods print nested beans and lists through their own toString.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the tree. Gson creates it through the implicit no-argument constructor and fills the
 * fields below from matching top-level keys.
 */
public class ShebaoJsRes extends BaseBean {

    /**
     * Bound to the top-level login key; stays null when the payload has no such object.
     */
    private LoginBean login;
    /**
     * Bound to the top-level findpwd key. It uses its own bean type, whose Custom entries expose a
     * smaller key set than the login ones.
     */
    private FindpwdBean findpwd;
    /**
     * Plain string at the root, beside the sections rather than inside one of them. It is kept
     * exactly as given, including an empty string.
     */
    private String desc6;
    /**
     * Each array element becomes one DataSourceBean, in the order it appears. Gson backs the List
     * with an ArrayList, and an absent key leaves it null rather than empty, so callers must check
     * before iterating.
     */
    private List<DataSourceBean> dataSource;

    public LoginBean getLogin() {
        return login;
    }

    public void setLogin(LoginBean login) {
        this.login = login;
    }

    public FindpwdBean getFindpwd() {
        return findpwd;
    }

    public void setFindpwd(FindpwdBean findpwd) {
        this.findpwd = findpwd;
    }

    public String getDesc6() {
        return desc6;
    }

    public void setDesc6(String desc6) {
        this.desc6 = desc6;
    }

    /**
     * Returns the live list, so changes a caller makes to it are seen by every other holder of
     * this object.
     */
    public List<DataSourceBean> getDataSource() {
        return dataSource;
    }

    /**
     * Replaces the whole list reference. Passing null makes getDataSource return null, and later
     * changes to the passed list show through here.
     */
    public void setDataSource(List<DataSourceBean> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public String toString() {
        // Concatenation turns null fields into the text null and renders the list through each
        // element's toString. For example, a dataSource holding two items prints as
        // dataSource=[DataSourceBean{...}, DataSourceBean{...}].
        return "ShebaoJsRes{" +
                "login=" + login +
                ", findpwd=" + findpwd +
                ", desc6='" + desc6 + '\'' +
                ", dataSource=" + dataSource +
                '}';
    }

    /**
     * Static so that Gson can instantiate it without an enclosing ShebaoJsRes instance; Gson
     * cannot build a non-static inner class on its own.
     */
    public static class LoginBean {

        private String url;
        /**
         * The key desc1.1 contains a dot, so it cannot name a field. Without this annotation Gson
         * would look for a key literally spelled _$Desc11308 and leave the value null. The same
         * holds for each desc1.x field below, and serializing through Gson writes each value back
         * under its dotted key.
         */
        @SerializedName("desc1.1")
        private String _$Desc11308;
        @SerializedName("desc1.2")
        private String _$Desc1290;
        /**
         * Plain keys such as tips bind by exact, case-sensitive field name, so a payload spelling
         * it Tips would leave this field null.
         */
        private String tips;
        @SerializedName("desc1.3")
        private String _$Desc13265;
        private String keyWords;
        @SerializedName("desc1.4")
        private String _$Desc1493;
        private String error;
        /**
         * Separate key from error. The two are read independently, and neither falls back to the
         * other when one is null.
         */
        private String errorAndroid;
        @SerializedName("desc1.5")
        private String _$Desc1590;
        /**
         * A String even though it looks numeric: Gson reads a JSON number such as 30 into it as
         * "30". Turning that into a duration is left to whoever calls getTimeout.
         */
        private String timeout;
        @SerializedName("desc1.6")
        private String _$Desc1621;
        private String maintenance;
        /**
         * expression exists both here and on each CustomBean. They are separate keys at different
         * levels and never fill each other.
         */
        private String expression;
        private String webLoadsuc;
        private String yzmNeedLoading;
        /**
         * Stored as text like timeout, so a value such as "2000" must be parsed by the caller. A
         * missing key yields null, which Integer.parseInt would reject with a
         * NumberFormatException.
         */
        private String yzmLoadingTime;
        /**
         * Flag-like keys such as this one and yzmNeedLoading are plain strings too. A JSON true
         * arrives as "true", so callers must compare against a string.
         */
        private String needBackground;
        /**
         * Capitalised so that default Gson naming matches a key spelled GetHtml exactly; a field
         * renamed to getHtml would stop binding.
         */
        private String GetHtml;
        /**
         * Likewise capitalised to match the Custom key. Its elements are CustomBean, the richer
         * per-item type used only under login.
         */
        private List<CustomBean> Custom;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Accessor names keep the field spelling, including the _$ prefix. Gson reads and writes
         * the fields directly, so these method names play no part in binding.
         */
        public String get_$Desc11308() {
            return _$Desc11308;
        }

        public void set_$Desc11308(String _$Desc11308) {
            this._$Desc11308 = _$Desc11308;
        }

        public String get_$Desc1290() {
            return _$Desc1290;
        }

        public void set_$Desc1290(String _$Desc1290) {
            this._$Desc1290 = _$Desc1290;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String get_$Desc13265() {
            return _$Desc13265;
        }

        public void set_$Desc13265(String _$Desc13265) {
            this._$Desc13265 = _$Desc13265;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public String get_$Desc1493() {
            return _$Desc1493;
        }

        public void set_$Desc1493(String _$Desc1493) {
            this._$Desc1493 = _$Desc1493;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getErrorAndroid() {
            return errorAndroid;
        }

        public void setErrorAndroid(String errorAndroid) {
            this.errorAndroid = errorAndroid;
        }

        public String get_$Desc1590() {
            return _$Desc1590;
        }

        public void set_$Desc1590(String _$Desc1590) {
            this._$Desc1590 = _$Desc1590;
        }

        public String getTimeout() {
            return timeout;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        public String get_$Desc1621() {
            return _$Desc1621;
        }

        public void set_$Desc1621(String _$Desc1621) {
            this._$Desc1621 = _$Desc1621;
        }

        public String getMaintenance() {
            return maintenance;
        }

        public void setMaintenance(String maintenance) {
            this.maintenance = maintenance;
        }

        public String getExpression() {
            return expression;
        }

        public void setExpression(String expression) {
            this.expression = expression;
        }

        public String getWebLoadsuc() {
            return webLoadsuc;
        }

        public void setWebLoadsuc(String webLoadsuc) {
            this.webLoadsuc = webLoadsuc;
        }

        public String getYzmNeedLoading() {
            return yzmNeedLoading;
        }

        public void setYzmNeedLoading(String yzmNeedLoading) {
            this.yzmNeedLoading = yzmNeedLoading;
        }

        public String getYzmLoadingTime() {
            return yzmLoadingTime;
        }

        public void setYzmLoadingTime(String yzmLoadingTime) {
            this.yzmLoadingTime = yzmLoadingTime;
        }

        public String getNeedBackground() {
            return needBackground;
        }

        public void setNeedBackground(String needBackground) {
            this.needBackground = needBackground;
        }

        public String getGetHtml() {
            return GetHtml;
        }

        /**
         * The parameter differs from the field only in case, which is why the bare assignment
         * reaches GetHtml. Naming the parameter GetHtml would shadow the field and turn this line
         * into a self-assignment.
         */
        public void setGetHtml(String getHtml) {
            GetHtml = getHtml;
        }

        public List<CustomBean> getCustom() {
            return Custom;
        }

        /**
         * Stores the caller's list itself, not a copy.
         */
        public void setCustom(List<CustomBean> Custom) {
            this.Custom = Custom;
        }

        @Override
        public String toString() {
            // Prints fields in a different order from their declarations, with Custom placed
            // before the remaining keys. The string is only for reading and is not parsed back.
            return "LoginBean{" +
                    "url='" + url + '\'' +
                    ", _$Desc11308='" + _$Desc11308 + '\'' +
                    ", _$Desc1290='" + _$Desc1290 + '\'' +
                    ", tips='" + tips + '\'' +
                    ", _$Desc13265='" + _$Desc13265 + '\'' +
                    ", keyWords='" + keyWords + '\'' +
                    ", _$Desc1493='" + _$Desc1493 + '\'' +
                    ", error='" + error + '\'' +
                    ", errorAndroid='" + errorAndroid + '\'' +
                    ", _$Desc1590='" + _$Desc1590 + '\'' +
                    ", timeout='" + timeout + '\'' +
                    ", _$Desc1621='" + _$Desc1621 + '\'' +
                    ", maintenance='" + maintenance + '\'' +
                    ", expression='" + expression + '\'' +
                    ", Custom=" + Custom +
                    ", webLoadsuc=" + webLoadsuc +
                    ", yzmNeedLoading=" + yzmNeedLoading +
                    ", yzmLoadingTime=" + yzmLoadingTime +
                    ", needBackground=" + needBackground +
                    ", GetHtml=" + GetHtml +
                    '}';
        }

        /**
         * One entry of the login Custom array. Platform- or density-specific variants such as
         * onloadAndroid and onloadAndroidXHdpi sit beside the plain onload as separate keys, and
         * nothing here chooses between them.
         */
        public static class CustomBean {

            private String name;
            private String tips;
            private String type;
            /**
             * The upper-case name matches a key spelled ID; under default Gson naming a field
             * called id would not bind to it.
             */
            private String ID;
            private String runjs;
            private String imageURL;
            private String imageJS;
            private String onload;
            private String onchange;
            private String onclick;
            private String serverField;
            private String expression;
            /**
             * From here on the keys are variants of onload, onclick and imageJS. Each binds
             * independently, so a payload may set any subset and the rest stay null.
             */
            private String onloadIOS;
            private String onloadAndroid;
            private String onloadAndroidU;
            private String onloadAndroidXHdpi;
            private String onloadAndroidHdpi;
            private String onloadAndroidSDK21Below;
            private String onclickAndroid;
            private String isAdaptationAndroid;
            private String imageJSAndroid;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getRunjs() {
                return runjs;
            }

            public void setRunjs(String runjs) {
                this.runjs = runjs;
            }

            public String getImageURL() {
                return imageURL;
            }

            public void setImageURL(String imageURL) {
                this.imageURL = imageURL;
            }

            public String getImageJS() {
                return imageJS;
            }

            public void setImageJS(String imageJS) {
                this.imageJS = imageJS;
            }

            public String getOnload() {
                return onload;
            }

            public void setOnload(String onload) {
                this.onload = onload;
            }

            public String getOnchange() {
                return onchange;
            }

            public void setOnchange(String onchange) {
                this.onchange = onchange;
            }

            public String getOnclick() {
                return onclick;
            }

            public void setOnclick(String onclick) {
                this.onclick = onclick;
            }

            public String getServerField() {
                return serverField;
            }

            public void setServerField(String serverField) {
                this.serverField = serverField;
            }

            public String getExpression() {
                return expression;
            }

            public void setExpression(String expression) {
                this.expression = expression;
            }

            public String getOnloadIOS() {
                return onloadIOS;
            }

            public void setOnloadIOS(String onloadIOS) {
                this.onloadIOS = onloadIOS;
            }

            public String getOnloadAndroid() {
                return onloadAndroid;
            }

            public void setOnloadAndroid(String onloadAndroid) {
                this.onloadAndroid = onloadAndroid;
            }

            public String getOnloadAndroidU() {
                return onloadAndroidU;
            }

            public void setOnloadAndroidU(String onloadAndroidU) {
                this.onloadAndroidU = onloadAndroidU;
            }

            public String getOnloadAndroidXHdpi() {
                return onloadAndroidXHdpi;
            }

            public void setOnloadAndroidXHdpi(String onloadAndroidXHdpi) {
                this.onloadAndroidXHdpi = onloadAndroidXHdpi;
            }

            public String getOnloadAndroidHdpi() {
                return onloadAndroidHdpi;
            }

            public void setOnloadAndroidHdpi(String onloadAndroidHdpi) {
                this.onloadAndroidHdpi = onloadAndroidHdpi;
            }

            public String getOnloadAndroidSDK21Below() {
                return onloadAndroidSDK21Below;
            }

            public void setOnloadAndroidSDK21Below(String onloadAndroidSDK21Below) {
                this.onloadAndroidSDK21Below = onloadAndroidSDK21Below;
            }

            public String getOnclickAndroid() {
                return onclickAndroid;
            }

            public void setOnclickAndroid(String onclickAndroid) {
                this.onclickAndroid = onclickAndroid;
            }

            public String getIsAdaptationAndroid() {
                return isAdaptationAndroid;
            }

            public void setIsAdaptationAndroid(String isAdaptationAndroid) {
                this.isAdaptationAndroid = isAdaptationAndroid;
            }

            public String getImageJSAndroid() {
                return imageJSAndroid;
            }

            public void setImageJSAndroid(String imageJSAndroid) {
                this.imageJSAndroid = imageJSAndroid;
            }

            @Override
            public String toString() {
                // Lists each field as name='value', so nulls appear as 'null'. For example, an
                // entry with only name set to Abc prints name='Abc' followed by 'null' for the
                // other fields.
                return "CustomBean{" +
                        "name='" + name + '\'' +
                        ", tips='" + tips + '\'' +
                        ", type='" + type + '\'' +
                        ", ID='" + ID + '\'' +
                        ", runjs='" + runjs + '\'' +
                        ", imageURL='" + imageURL + '\'' +
                        ", imageJS='" + imageJS + '\'' +
                        ", onload='" + onload + '\'' +
                        ", onchange='" + onchange + '\'' +
                        ", onclick='" + onclick + '\'' +
                        ", serverField='" + serverField + '\'' +
                        ", expression='" + expression + '\'' +
                        ", onloadIOS='" + onloadIOS + '\'' +
                        ", onloadAndroid='" + onloadAndroid + '\'' +
                        ", onloadAndroidU='" + onloadAndroidU + '\'' +
                        ", onloadAndroidXHdpi='" + onloadAndroidXHdpi + '\'' +
                        ", onloadAndroidHdpi='" + onloadAndroidHdpi + '\'' +
                        ", onloadAndroidSDK21Below='" + onloadAndroidSDK21Below + '\'' +
                        ", onclickAndroid='" + onclickAndroid + '\'' +
                        ", isAdaptationAndroid='" + isAdaptationAndroid + '\'' +
                        '}';
            }
        }
    }

    /**
     * Section for the findpwd key. It repeats the url, tips, keyWords, error and errorAndroid keys
     * of the login section, adds ishtml, and binds its dotted keys desc2.1 through desc2.5 the
     * same way.
     */
    public static class FindpwdBean {

        private String url;
        /**
         * The dotted key desc2.1 needs the annotation for the same reason as desc1.1. The numeric
         * suffixes on the field names play no part in matching.
         */
        @SerializedName("desc2.1")
        private String _$Desc2193;
        private String tips;
        @SerializedName("desc2.2")
        private String _$Desc22172;
        private String keyWords;
        @SerializedName("desc2.3")
        private String _$Desc23224;
        private String error;
        private String errorAndroid;
        @SerializedName("desc2.4")
        private String _$Desc24201;
        @SerializedName("desc2.5")
        private String _$Desc25100;
        /**
         * Section-level ishtml. Each CustomBeanX also carries its own ishtml, and the two are
         * separate values.
         */
        private String ishtml;
        /**
         * Holds CustomBeanX rather than CustomBean, so entries read here expose only the smaller
         * key set.
         */
        private List<CustomBeanX> Custom;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String get_$Desc2193() {
            return _$Desc2193;
        }

        public void set_$Desc2193(String _$Desc2193) {
            this._$Desc2193 = _$Desc2193;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String get_$Desc22172() {
            return _$Desc22172;
        }

        public void set_$Desc22172(String _$Desc22172) {
            this._$Desc22172 = _$Desc22172;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public String get_$Desc23224() {
            return _$Desc23224;
        }

        public void set_$Desc23224(String _$Desc23224) {
            this._$Desc23224 = _$Desc23224;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }

        public String getErrorAndroid() {
            return errorAndroid;
        }

        public void setErrorAndroid(String errorAndroid) {
            this.errorAndroid = errorAndroid;
        }

        public String get_$Desc24201() {
            return _$Desc24201;
        }

        public void set_$Desc24201(String _$Desc24201) {
            this._$Desc24201 = _$Desc24201;
        }

        public String get_$Desc25100() {
            return _$Desc25100;
        }

        public void set_$Desc25100(String _$Desc25100) {
            this._$Desc25100 = _$Desc25100;
        }

        public String getIshtml() {
            return ishtml;
        }

        public void setIshtml(String ishtml) {
            this.ishtml = ishtml;
        }

        /**
         * Hands out the stored list directly. A null here means the findpwd object had no Custom
         * key.
         */
        public List<CustomBeanX> getCustom() {
            return Custom;
        }

        public void setCustom(List<CustomBeanX> Custom) {
            this.Custom = Custom;
        }

        @Override
        public String toString() {
            return "FindpwdBean{" +
                    "url='" + url + '\'' +
                    ", _$Desc2193='" + _$Desc2193 + '\'' +
                    ", _$Desc22172='" + _$Desc22172 + '\'' +
                    ", tips='" + tips + '\'' +
                    ", _$Desc23224='" + _$Desc23224 + '\'' +
                    ", keyWords='" + keyWords + '\'' +
                    ", _$Desc24201='" + _$Desc24201 + '\'' +
                    ", error='" + error + '\'' +
                    ", errorAndroid='" + errorAndroid + '\'' +
                    ", _$Desc25100='" + _$Desc25100 + '\'' +
                    ", ishtml='" + ishtml + '\'' +
                    ", Custom=" + Custom +
                    '}';
        }

        /**
         * Per-item type for the findpwd Custom array. It shares its leading keys with CustomBean
         * but has no runjs, image or density-specific keys, and it adds ishtml and url. Keys it
         * lacks are skipped by Gson during parsing.
         */
        public static class CustomBeanX {

            private String name;
            private String tips;
            private String type;
            private String ID;
            private String onload;
            private String onchange;
            private String onclick;
            private String serverField;
            private String expression;
            private String onloadIOS;
            private String onloadAndroid;
            private String ishtml;
            /**
             * Item-level url, separate from FindpwdBean's own url; each entry can point somewhere
             * different.
             */
            private String url;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getTips() {
                return tips;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getOnload() {
                return onload;
            }

            public void setOnload(String onload) {
                this.onload = onload;
            }

            public String getOnchange() {
                return onchange;
            }

            public void setOnchange(String onchange) {
                this.onchange = onchange;
            }

            public String getOnclick() {
                return onclick;
            }

            public void setOnclick(String onclick) {
                this.onclick = onclick;
            }

            public String getServerField() {
                return serverField;
            }

            public void setServerField(String serverField) {
                this.serverField = serverField;
            }

            public String getExpression() {
                return expression;
            }

            public void setExpression(String expression) {
                this.expression = expression;
            }

            public String getOnloadIOS() {
                return onloadIOS;
            }

            public void setOnloadIOS(String onloadIOS) {
                this.onloadIOS = onloadIOS;
            }

            public String getOnloadAndroid() {
                return onloadAndroid;
            }

            public void setOnloadAndroid(String onloadAndroid) {
                this.onloadAndroid = onloadAndroid;
            }

            public String getIshtml() {
                return ishtml;
            }

            public void setIshtml(String ishtml) {
                this.ishtml = ishtml;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                // Starts with url although url is declared last. Field order has no effect on
                // parsing.
                return "CustomBeanX{" +
                        "url='" + url + '\'' +
                        ", name='" + name + '\'' +
                        ", tips='" + tips + '\'' +
                        ", type='" + type + '\'' +
                        ", ID='" + ID + '\'' +
                        ", onload='" + onload + '\'' +
                        ", onchange='" + onchange + '\'' +
                        ", onclick='" + onclick + '\'' +
                        ", serverField='" + serverField + '\'' +
                        ", expression='" + expression + '\'' +
                        ", onloadIOS='" + onloadIOS + '\'' +
                        ", onloadAndroid='" + onloadAndroid + '\'' +
                        ", ishtml='" + ishtml + '\'' +
                        '}';
            }
        }
    }

    /**
     * One element of the root dataSource array. Like the other beans it is a flat set of string
     * keys with no behaviour, so any use of them is up to the code that reads it.
     */
    public static class DataSourceBean {

        private String url;
        private String type;
        /**
         * Upper-case JS matches the key exactly under default naming. The getJS and setJS pair
         * carries no weight in binding, because Gson reads fields directly.
         */
        private String JS;
        private String timeout;
        /**
         * Numeric-looking values such as webNum, index and timeout are text here. A JSON 3 is
         * stored as "3" and must be parsed by the caller, with a guard for null when the key is
         * absent.
         */
        private String webNum;
        private String onloadJS;
        private String math;
        /**
         * Because index is a String, comparing entries by it compares text, where "10" sorts
         * before "9". Numeric order needs parsing first.
         */
        private String index;
        /**
         * Same capitalised GetHtml key as in LoginBean, but bound separately for each dataSource
         * entry.
         */
        private String GetHtml;
        private String inside;
        private String changeCode;
        private String changePage;
        private String addStr;
        /**
         * Kept as raw pattern text. Nothing here compiles it, so an invalid pattern surfaces only
         * where a caller hands it to a regex API.
         */
        private String strRegex;
        private String changeCodeJS;
        /**
         * JSPaging and changeCodeJS are independent keys; setting one does not imply the other.
         */
        private String JSPaging;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getJS() {
            return JS;
        }

        public void setJS(String JS) {
            this.JS = JS;
        }

        public String getTimeout() {
            return timeout;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        public String getWebNum() {
            return webNum;
        }

        public void setWebNum(String webNum) {
            this.webNum = webNum;
        }

        public String getOnloadJS() {
            return onloadJS;
        }

        public void setOnloadJS(String onloadJS) {
            this.onloadJS = onloadJS;
        }

        public String getMath() {
            return math;
        }

        public void setMath(String math) {
            this.math = math;
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getGetHtml() {
            return GetHtml;
        }

        /**
         * As in LoginBean, the parameter's different case lets the bare assignment target the
         * field.
         */
        public void setGetHtml(String getHtml) {
            GetHtml = getHtml;
        }

        public String getInside() {
            return inside;
        }

        public void setInside(String inside) {
            this.inside = inside;
        }

        public String getChangeCode() {
            return changeCode;
        }

        public void setChangeCode(String changeCode) {
            this.changeCode = changeCode;
        }

        public String getChangePage() {
            return changePage;
        }

        public void setChangePage(String changePage) {
            this.changePage = changePage;
        }

        public String getAddStr() {
            return addStr;
        }

        public void setAddStr(String addStr) {
            this.addStr = addStr;
        }

        public String getStrRegex() {
            return strRegex;
        }

        public void setStrRegex(String strRegex) {
            this.strRegex = strRegex;
        }

        public String getChangeCodeJS() {
            return changeCodeJS;
        }

        public void setChangeCodeJS(String changeCodeJS) {
            this.changeCodeJS = changeCodeJS;
        }

        public String getJSPaging() {
            return JSPaging;
        }

        public void setJSPaging(String JSPaging) {
            this.JSPaging = JSPaging;
        }

        @Override
        public String toString() {
            // Prints every field of the entry, quoted, so a missing key shows as 'null' and an
            // empty one as ''.
            return "DataSourceBean{" +
                    "url='" + url + '\'' +
                    ", type='" + type + '\'' +
                    ", JS='" + JS + '\'' +
                    ", timeout='" + timeout + '\'' +
                    ", webNum='" + webNum + '\'' +
                    ", onloadJS='" + onloadJS + '\'' +
                    ", math='" + math + '\'' +
                    ", index='" + index + '\'' +
                    ", GetHtml='" + GetHtml + '\'' +
                    ", inside='" + inside + '\'' +
                    ", changeCode='" + changeCode + '\'' +
                    ", changePage='" + changePage + '\'' +
                    ", addStr='" + addStr + '\'' +
                    ", strRegex='" + strRegex + '\'' +
                    ", changeCodeJS='" + changeCodeJS + '\'' +
                    ", JSPaging='" + JSPaging + '\'' +
                    '}';
        }
    }
}
