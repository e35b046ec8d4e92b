/*
 * Models a JSON document read through Gson, as the SerializedName annotations show. It holds a
 * login block, a findpwd block, a desc3 string and a list of data sources. The login and findpwd
 * blocks each carry a url, numbered text entries whose JSON keys contain dots, tips, keyWords,
 * error strings and a list of custom entries with strings under onload, onchange and onclick.
 * Every value is kept as a raw String; no method here parses, checks or runs any of them. Any
 * absent JSON key leaves its field null, lists included.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GongJiJinJsRes extends BaseBean{

    /**
     * Null when the JSON has no login object, so check it before reading its fields.
     */
    private LoginBean login;
    /**
     * Null when the JSON has no findpwd object.
     */
    private FindpwdBean findpwd;
    /**
     * Has no SerializedName, so under Gson's default naming its JSON key is exactly desc3.
     */
    private String desc3;
    /**
     * Null, not an empty list, when the key is missing.
     */
    private List<DataSourceBean> dataSource;

    @Override
    public String toString() {
        return "LoginGongJiJinRes{" +
                "login=" + login +
                ", findpwd=" + findpwd +
                ", desc3='" + desc3 + '\'' +
                ", dataSource=" + dataSource +
                '}';
    }

    public LoginBean getLogin() {
        return login;
    }

    /**
     * Replaces the whole block by reference; the caller's object is stored as given.
     */
    public void setLogin(LoginBean login) {
        this.login = login;
    }

    public FindpwdBean getFindpwd() {
        return findpwd;
    }

    public void setFindpwd(FindpwdBean findpwd) {
        this.findpwd = findpwd;
    }

    public String getDesc3() {
        return desc3;
    }

    public void setDesc3(String desc3) {
        this.desc3 = desc3;
    }

    public List<DataSourceBean> getDataSource() {
        return dataSource;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through getDataSource.
     */
    public void setDataSource(List<DataSourceBean> dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Static, so Gson can create it with no enclosing GongJiJinJsRes instance.
     */
    public static class LoginBean {

        private String url;
        /**
         * A dot cannot appear in a Java field name, so this annotation maps the JSON key desc1.1
         * onto desc11. The field may be renamed freely, but changing the annotation value breaks
         * the mapping.
         */
        @SerializedName("desc1.1")
        private String desc11;
        /**
         * Maps desc1.2 the same way.
         */
        @SerializedName("desc1.2")
        private String desc12;
        private String tips;
        /**
         * Maps desc1.3; key and field differ only by the dropped dot.
         */
        @SerializedName("desc1.3")
        private String desc13;
        private String keyWords;
        /**
         * Maps desc1.4.
         */
        @SerializedName("desc1.4")
        private String desc14;
        /**
         * error and errorAndroid are read as separate keys; nothing here picks one over the other.
         */
        private String error;
        private String errorAndroid;
        /**
         * Maps desc1.5.
         */
        @SerializedName("desc1.5")
        private String desc15;
        /**
         * A String, so a JSON number such as 30 arrives as the text "30", and the caller must
         * parse it.
         */
        private String timeout;
        /**
         * Maps desc1.6, the last numbered key in this block.
         */
        @SerializedName("desc1.6")
        private String desc16;
        private String maintenance;
        /**
         * Stored as text only; nothing in this class evaluates it.
         */
        private String expression;
        /**
         * Capitalised and unannotated, so under Gson's default naming the JSON key must be exactly
         * Custom, not custom.
         */
        private List<CustomBean> Custom;

        @Override
        public String toString() {
            return "LoginBean{" +
                    "url='" + url + '\'' +
                    ", _$Desc11268='" + desc11 + '\'' +
                    ", _$Desc12201='" + desc12 + '\'' +
                    ", tips='" + tips + '\'' +
                    ", _$Desc1352='" + desc13 + '\'' +
                    ", keyWords='" + keyWords + '\'' +
                    ", _$Desc14191='" + desc14 + '\'' +
                    ", error='" + error + '\'' +
                    ", errorAndroid='" + errorAndroid + '\'' +
                    ", _$Desc15316='" + desc15 + '\'' +
                    ", timeout='" + timeout + '\'' +
                    ", _$Desc16278='" + desc16 + '\'' +
                    ", maintenance='" + maintenance + '\'' +
                    ", expression='" + expression + '\'' +
                    ", Custom=" + Custom +
                    '}';
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc11() {
            return desc11;
        }

        public void setDesc11(String desc11) {
            this.desc11 = desc11;
        }

        public String getDesc12() {
            return desc12;
        }

        public void setDesc12(String desc12) {
            this.desc12 = desc12;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getDesc13() {
            return desc13;
        }

        public void setDesc13(String desc13) {
            this.desc13 = desc13;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public String getDesc14() {
            return desc14;
        }

        public void setDesc14(String desc14) {
            this.desc14 = desc14;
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

        public String getDesc15() {
            return desc15;
        }

        public void setDesc15(String desc15) {
            this.desc15 = desc15;
        }

        public String getTimeout() {
            return timeout;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        public String getDesc16() {
            return desc16;
        }

        public void setDesc16(String desc16) {
            this.desc16 = desc16;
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

        public List<CustomBean> getCustom() {
            return Custom;
        }

        public void setCustom(List<CustomBean> Custom) {
            this.Custom = Custom;
        }

        /**
         * One element of the login Custom array: name, tips, type, ID, strings under onload,
         * onchange and onclick, a serverField, an expression, and separate onload strings for iOS
         * and Android, all kept as text.
         */
        public static class CustomBean {

            private String name;
            private String tips;
            private String type;
            /**
             * Upper-case name, so the JSON key must be ID.
             */
            private String ID;
            private String onload;
            private String onchange;
            private String onclick;
            private String serverField;
            private String expression;
            /**
             * onloadIOS and onloadAndroid sit beside the generic onload; choosing among them is
             * left to the caller.
             */
            private String onloadIOS;
            private String onloadAndroid;

            @Override
            public String toString() {
                // Prints all eleven fields in declaration order.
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
        }
    }

    /**
     * Mirrors LoginBean for the findpwd object. It uses keys desc2.1 to desc2.5, has an ishtml
     * string in place of timeout, desc1.6, maintenance and expression, and holds a list of
     * CustomBeanX instead of CustomBean.
     */
    public static class FindpwdBean {

        private String url;
        /**
         * Maps the dotted JSON key desc2.1 onto desc21, as in LoginBean.
         */
        @SerializedName("desc2.1")
        private String desc21;
        /**
         * Maps desc2.2.
         */
        @SerializedName("desc2.2")
        private String desc22;
        private String tips;
        /**
         * Maps desc2.3.
         */
        @SerializedName("desc2.3")
        private String desc23;
        private String keyWords;
        /**
         * Maps desc2.4.
         */
        @SerializedName("desc2.4")
        private String desc24;
        private String error;
        private String errorAndroid;
        /**
         * Maps desc2.5, the last numbered key in this block.
         */
        @SerializedName("desc2.5")
        private String desc25;
        /**
         * A String, not a boolean: Gson reads a JSON true as the text "true", so test it by
         * comparing strings.
         */
        private String ishtml;
        /**
         * Uses the same capitalised key Custom as LoginBean, but its elements are CustomBeanX.
         */
        private List<CustomBeanX> Custom;

        @Override
        public String toString() {
            return "FindpwdBean{" +
                    "url='" + url + '\'' +
                    ", _$Desc21230='" + desc21 + '\'' +
                    ", _$Desc22141='" + desc22 + '\'' +
                    ", tips='" + tips + '\'' +
                    ", _$Desc23214='" + desc23 + '\'' +
                    ", keyWords='" + keyWords + '\'' +
                    ", _$Desc24209='" + desc24 + '\'' +
                    ", error='" + error + '\'' +
                    ", errorAndroid='" + errorAndroid + '\'' +
                    ", _$Desc2585='" + desc25 + '\'' +
                    ", ishtml='" + ishtml + '\'' +
                    ", Custom=" + Custom +
                    '}';
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getDesc21() {
            return desc21;
        }

        public void setDesc21(String desc21) {
            this.desc21 = desc21;
        }

        public String getDesc22() {
            return desc22;
        }

        public void setDesc22(String desc22) {
            this.desc22 = desc22;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getDesc23() {
            return desc23;
        }

        public void setDesc23(String desc23) {
            this.desc23 = desc23;
        }

        public String getKeyWords() {
            return keyWords;
        }

        public void setKeyWords(String keyWords) {
            this.keyWords = keyWords;
        }

        public String getDesc24() {
            return desc24;
        }

        public void setDesc24(String desc24) {
            this.desc24 = desc24;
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

        public String getDesc25() {
            return desc25;
        }

        public void setDesc25(String desc25) {
            this.desc25 = desc25;
        }

        public String getIshtml() {
            return ishtml;
        }

        public void setIshtml(String ishtml) {
            this.ishtml = ishtml;
        }

        public List<CustomBeanX> getCustom() {
            return Custom;
        }

        public void setCustom(List<CustomBeanX> Custom) {
            this.Custom = Custom;
        }

        /**
         * Has the same fields as CustomBean except that url replaces onloadIOS. Because it is a
         * separate class, fields added to one list's elements do not appear in the other.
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
            /**
             * Present only in this element type; CustomBean has no url.
             */
            private String url;
            private String onloadAndroid;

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

            /**
             * These accessors come first here, but method order has no effect on Gson, which reads
             * the fields.
             */
            public String getOnloadAndroid() {
                return onloadAndroid;
            }

            public void setOnloadAndroid(String onloadAndroid) {
                this.onloadAndroid = onloadAndroid;
            }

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

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }

    /**
     * One element of dataSource: a url, a type and a JS string, with no link to the login or
     * findpwd blocks inside this class.
     */
    public static class DataSourceBean {

        private String url;
        private String type;
        /**
         * Upper-case field, so the JSON key must be JS; the text is stored and returned as is.
         */
        private String JS;

        @Override
        public String toString() {
            return "DataSourceBean{" +
                    "url='" + url + '\'' +
                    ", type='" + type + '\'' +
                    ", JS='" + JS + '\'' +
                    '}';
        }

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

        /**
         * Returns the stored text unchanged, or null when the key was absent.
         */
        public String getJS() {
            return JS;
        }

        public void setJS(String JS) {
            this.JS = JS;
        }
    }
}
