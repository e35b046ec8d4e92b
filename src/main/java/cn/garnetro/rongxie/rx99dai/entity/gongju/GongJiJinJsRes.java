/*
 * Holds a response parsed by Gson with three parts: a list of data-source entries, a login
 * configuration and a password-recovery configuration, plus a top-level desc3 string. Each
 * data-source entry pairs a URL and a type with a script string. The login and password-recovery
 * parts share an outer shape: a page URL, numbered description strings mapped from dotted JSON
 * keys, tips, keyWords and error texts, and a Custom list. Each Custom entry carries field
 * metadata and script strings for load, change and click events. The classes only store and expose
 * values, with no validation or defaults, so any key missing from the JSON leaves its field null.
 * Each toString nests the toString of its children, giving one string for the whole tree.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class declares no constructor, so the implicit no-argument one is used and every field
 * starts null until the parser or a setter fills it.
 */
public class GongJiJinJsRes extends BaseBean {

    /**
     * Entries pairing a URL and a type with a JS string; the field is null rather than an empty
     * list when the key is absent, so code iterating it must check for null first.
     */
    private List<DataSourceBean> dataSource;
    /**
     * Settings for the login step; null when the response carries no login object.
     */
    private LoginBean login;
    /**
     * Settings for the password-recovery step, with the same outer shape as login but its own
     * numbered description keys, and an ishtml string in place of timeout, maintenance and
     * expression.
     */
    private FindpwdBean findpwd;
    /**
     * No annotation renames this field, so under Gson's default naming it is filled only from a
     * JSON key spelled exactly desc3.
     */
    private String desc3;

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it are
     * visible through this object.
     */
    public List<DataSourceBean> getDataSource() {
        return dataSource;
    }

    public String getDesc3() {
        return desc3;
    }

    public FindpwdBean getFindpwd() {
        return findpwd;
    }

    public LoginBean getLogin() {
        return login;
    }

    public void setDataSource(List<DataSourceBean> dataSource) {
        this.dataSource = dataSource;
    }

    public void setDesc3(String desc3) {
        this.desc3 = desc3;
    }

    public void setFindpwd(FindpwdBean findpwd) {
        this.findpwd = findpwd;
    }

    public void setLogin(LoginBean login) {
        this.login = login;
    }

    @Override
    public String toString() {
        // The label reads LoginGongJiJinRes rather than the class name, so log searches should use
        // that text. Nested beans print through their own toString and absent ones print as null.
        return "LoginGongJiJinRes{" +
                "login=" + login +
                ", findpwd=" + findpwd +
                ", desc3='" + desc3 + '\'' +
                ", dataSource=" + dataSource +
                '}';
    }

    /**
     * Static nested, so Gson can create it without an enclosing GongJiJinJsRes instance; a
     * non-static inner class would need one.
     */
    public static class LoginBean {

        private String url;
        /**
         * JSON keys such as desc1.1 contain a dot and cannot be Java identifiers, so each is bound
         * to an underscore-and-dollar field by this annotation. Renaming the field is harmless,
         * but changing the annotation string breaks the mapping.
         */
        @SerializedName("desc1.1")
        private String _$Desc11268;
        @SerializedName("desc1.2")
        private String _$Desc12201;
        private String tips;
        @SerializedName("desc1.3")
        private String _$Desc1352;
        private String keyWords;
        @SerializedName("desc1.4")
        private String _$Desc14191;
        private String error;
        /**
         * A second error text kept beside error; the bean never chooses between the two, and
         * either stays null if the server omits it.
         */
        private String errorAndroid;
        @SerializedName("desc1.5")
        private String _$Desc15316;
        /**
         * Stored as a String, not a number, so any numeric use needs parsing that copes with null
         * and non-numeric text.
         */
        private String timeout;
        @SerializedName("desc1.6")
        private String _$Desc16278;
        private String maintenance;
        /**
         * Plain text with no parsing here; the bean neither checks nor evaluates it.
         */
        private String expression;
        private List<CustomBean> Custom;

        public List<CustomBean> getCustom() {
            return Custom;
        }

        public String getError() {
            return error;
        }

        public String getErrorAndroid() {
            return errorAndroid;
        }

        public String getExpression() {
            return expression;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public String getMaintenance() {
            return maintenance;
        }

        public String getTimeout() {
            return timeout;
        }

        public String getTips() {
            return tips;
        }

        public String getUrl() {
            return url;
        }

        /**
         * Getter and setter names repeat the field names, digits included, so they must be changed
         * together with the fields if those are ever renamed.
         */
        public String get_$Desc11268() {
            return _$Desc11268;
        }

        public String get_$Desc12201() {
            return _$Desc12201;
        }

        public String get_$Desc1352() {
            return _$Desc1352;
        }

        public String get_$Desc14191() {
            return _$Desc14191;
        }

        public String get_$Desc15316() {
            return _$Desc15316;
        }

        public String get_$Desc16278() {
            return _$Desc16278;
        }

        public void setCustom(List<CustomBean> Custom) {
            this.Custom = Custom;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setErrorAndroid(String errorAndroid) {
            this.errorAndroid = errorAndroid;
        }

        public void setExpression(String expression) {
            this.expression = expression;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public void setMaintenance(String maintenance) {
            this.maintenance = maintenance;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void set_$Desc11268(String _$Desc11268) {
            this._$Desc11268 = _$Desc11268;
        }

        public void set_$Desc12201(String _$Desc12201) {
            this._$Desc12201 = _$Desc12201;
        }

        public void set_$Desc1352(String _$Desc1352) {
            this._$Desc1352 = _$Desc1352;
        }

        public void set_$Desc14191(String _$Desc14191) {
            this._$Desc14191 = _$Desc14191;
        }

        public void set_$Desc15316(String _$Desc15316) {
            this._$Desc15316 = _$Desc15316;
        }

        public void set_$Desc16278(String _$Desc16278) {
            this._$Desc16278 = _$Desc16278;
        }

        @Override
        public String toString() {
            // Fields print in declaration order, each string quoted, except Custom, which prints
            // through the list's toString with each CustomBean expanded.
            return "LoginBean{" +
                    "url='" + url + '\'' +
                    ", _$Desc11268='" + _$Desc11268 + '\'' +
                    ", _$Desc12201='" + _$Desc12201 + '\'' +
                    ", tips='" + tips + '\'' +
                    ", _$Desc1352='" + _$Desc1352 + '\'' +
                    ", keyWords='" + keyWords + '\'' +
                    ", _$Desc14191='" + _$Desc14191 + '\'' +
                    ", error='" + error + '\'' +
                    ", errorAndroid='" + errorAndroid + '\'' +
                    ", _$Desc15316='" + _$Desc15316 + '\'' +
                    ", timeout='" + timeout + '\'' +
                    ", _$Desc16278='" + _$Desc16278 + '\'' +
                    ", maintenance='" + maintenance + '\'' +
                    ", expression='" + expression + '\'' +
                    ", Custom=" + Custom +
                    '}';
        }

        /**
         * One entry in the login Custom list. It holds a named field with type, ID, tips and
         * serverField, plus script strings kept per event (load, change, click) and, for load, per
         * platform.
         */
        public static class CustomBean {

            private String name;
            private String tips;
            private String type;
            /**
             * ID is upper case, so under default naming it matches a JSON key ID and not id.
             */
            private String ID;
            private String onload;
            private String onchange;
            private String onclick;
            private String serverField;
            private String expression;
            /**
             * Independent of onload and onloadAndroid; the bean does not fall back from one of the
             * three to another when one is null.
             */
            private String onloadIOS;
            private String onloadAndroid;

            public String getExpression() {
                return expression;
            }

            public String getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getOnchange() {
                return onchange;
            }

            public String getOnclick() {
                return onclick;
            }

            public String getOnload() {
                return onload;
            }

            public String getOnloadAndroid() {
                return onloadAndroid;
            }

            public String getOnloadIOS() {
                return onloadIOS;
            }

            public String getServerField() {
                return serverField;
            }

            public String getTips() {
                return tips;
            }

            public String getType() {
                return type;
            }

            public void setExpression(String expression) {
                this.expression = expression;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOnchange(String onchange) {
                this.onchange = onchange;
            }

            public void setOnclick(String onclick) {
                this.onclick = onclick;
            }

            public void setOnload(String onload) {
                this.onload = onload;
            }

            public void setOnloadAndroid(String onloadAndroid) {
                this.onloadAndroid = onloadAndroid;
            }

            public void setOnloadIOS(String onloadIOS) {
                this.onloadIOS = onloadIOS;
            }

            public void setServerField(String serverField) {
                this.serverField = serverField;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * Prints all eleven fields in declaration order, so a logged entry can be checked
             * field by field against the JSON.
             */
            @Override
            public String toString() {
                return "CustomBean{" +
                        "name='" + name + '\'' +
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
                        '}';
            }
        }
    }

    /**
     * Static nested like LoginBean. It has five numbered descriptions, desc2.1 to desc2.5, against
     * six for login. Its Custom list holds CustomBeanX rather than CustomBean, so the two lists
     * are not interchangeable types.
     */
    public static class FindpwdBean {

        private String url;
        @SerializedName("desc2.1")
        private String _$Desc21230;
        @SerializedName("desc2.2")
        private String _$Desc22141;
        private String tips;
        @SerializedName("desc2.3")
        private String _$Desc23214;
        private String keyWords;
        @SerializedName("desc2.4")
        private String _$Desc24209;
        private String error;
        private String errorAndroid;
        /**
         * As with desc2.1 to desc2.4, the annotation string, not the field name, decides which
         * JSON key fills this field.
         */
        @SerializedName("desc2.5")
        private String _$Desc2585;
        /**
         * Stored as a String, so any flag test on it compares text and must allow for null.
         */
        private String ishtml;
        /**
         * Also capitalised to match a JSON key named Custom, but its element type differs from the
         * login list.
         */
        private List<CustomBeanX> Custom;

        public List<CustomBeanX> getCustom() {
            return Custom;
        }

        public String getError() {
            return error;
        }

        public String getErrorAndroid() {
            return errorAndroid;
        }

        public String getIshtml() {
            return ishtml;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public String getTips() {
            return tips;
        }

        public String getUrl() {
            return url;
        }

        public String get_$Desc21230() {
            return _$Desc21230;
        }

        public String get_$Desc22141() {
            return _$Desc22141;
        }

        public String get_$Desc23214() {
            return _$Desc23214;
        }

        public String get_$Desc24209() {
            return _$Desc24209;
        }

        public String get_$Desc2585() {
            return _$Desc2585;
        }

        public void setCustom(List<CustomBeanX> Custom) {
            this.Custom = Custom;
        }

        public void setError(String error) {
            this.error = error;
        }

        public void setErrorAndroid(String errorAndroid) {
            this.errorAndroid = errorAndroid;
        }

        public void setIshtml(String ishtml) {
            this.ishtml = ishtml;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void set_$Desc21230(String _$Desc21230) {
            this._$Desc21230 = _$Desc21230;
        }

        public void set_$Desc22141(String _$Desc22141) {
            this._$Desc22141 = _$Desc22141;
        }

        public void set_$Desc23214(String _$Desc23214) {
            this._$Desc23214 = _$Desc23214;
        }

        public void set_$Desc24209(String _$Desc24209) {
            this._$Desc24209 = _$Desc24209;
        }

        public void set_$Desc2585(String _$Desc2585) {
            this._$Desc2585 = _$Desc2585;
        }

        @Override
        public String toString() {
            return "FindpwdBean{" +
                    "url='" + url + '\'' +
                    ", _$Desc21230='" + _$Desc21230 + '\'' +
                    ", _$Desc22141='" + _$Desc22141 + '\'' +
                    ", tips='" + tips + '\'' +
                    ", _$Desc23214='" + _$Desc23214 + '\'' +
                    ", keyWords='" + keyWords + '\'' +
                    ", _$Desc24209='" + _$Desc24209 + '\'' +
                    ", error='" + error + '\'' +
                    ", errorAndroid='" + errorAndroid + '\'' +
                    ", _$Desc2585='" + _$Desc2585 + '\'' +
                    ", ishtml='" + ishtml + '\'' +
                    ", Custom=" + Custom +
                    '}';
        }

        /**
         * Like CustomBean but with a url field and no onloadIOS. Gson skips JSON keys that have no
         * matching field, so an onloadIOS key under password recovery is dropped rather than
         * stored.
         */
        public static class CustomBeanX {

            private String name;
            private String tips;
            private String type;
            private String ID;
            private String onload;
            private String onloadAndroid;
            private String onchange;
            private String onclick;
            private String serverField;
            private String expression;
            private String url;

            public String getExpression() {
                return expression;
            }

            public String getID() {
                return ID;
            }

            public String getName() {
                return name;
            }

            public String getOnchange() {
                return onchange;
            }

            public String getOnclick() {
                return onclick;
            }

            public String getOnload() {
                return onload;
            }

            public String getOnloadAndroid() {
                return onloadAndroid;
            }

            public String getServerField() {
                return serverField;
            }

            public String getTips() {
                return tips;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setExpression(String expression) {
                this.expression = expression;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOnchange(String onchange) {
                this.onchange = onchange;
            }

            public void setOnclick(String onclick) {
                this.onclick = onclick;
            }

            public void setOnload(String onload) {
                this.onload = onload;
            }

            public void setOnloadAndroid(String onloadAndroid) {
                this.onloadAndroid = onloadAndroid;
            }

            public void setServerField(String serverField) {
                this.serverField = serverField;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            @Override
            public String toString() {
                return "CustomBeanX{" +
                        "name='" + name + '\'' +
                        ", tips='" + tips + '\'' +
                        ", type='" + type + '\'' +
                        ", ID='" + ID + '\'' +
                        ", onload='" + onload + '\'' +
                        ", onchange='" + onchange + '\'' +
                        ", onclick='" + onclick + '\'' +
                        ", serverField='" + serverField + '\'' +
                        ", expression='" + expression + '\'' +
                        ", url='" + url + '\'' +
                        '}';
            }
        }
    }

    /**
     * Element of the top-level dataSource list. Each entry carries a url, a type string and a
     * script string, and the bean does not check that any of them is present.
     */
    public static class DataSourceBean {

        private String url;
        private String type;
        /**
         * Upper-case JS matches a JSON key JS under default naming; a key spelled js would not
         * fill it.
         */
        private String JS;

        public String getJS() {
            return JS;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setJS(String JS) {
            this.JS = JS;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            // Prints the script text in full, so a long JS value makes this output long.
            return "DataSourceBean{" +
                    "url='" + url + '\'' +
                    ", type='" + type + '\'' +
                    ", JS='" + JS + '\'' +
                    '}';
        }
    }
}
