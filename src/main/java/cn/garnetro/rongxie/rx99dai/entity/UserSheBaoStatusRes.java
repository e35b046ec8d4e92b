/*
 * Carries a status response as strings plus a list of DataSourceBean entries, and lets it cross
 * Android component boundaries through Parcelable. writeToParcel and the Parcel constructor work
 * as a pair: CREATOR hands each incoming Parcel to that constructor, which reads the same 21
 * strings back in the order they were written. Only the scalar string fields travel in the parcel;
 * the dataSource list is held in memory and is set only through setDataSource. DataSourceBean is a
 * plain holder with getters and setters and takes no part in parceling.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class UserSheBaoStatusRes implements Parcelable {

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * createFromParcel delegates to the protected constructor, and newArray returns an array whose
     * slots all start as null.
     */
    public static final Creator<UserSheBaoStatusRes> CREATOR = new Creator<UserSheBaoStatusRes>() {
        @Override
        public UserSheBaoStatusRes createFromParcel(Parcel in) {
            // The constructor consumes strings from the Parcel's current read position, so the
            // Parcel must be positioned where writeToParcel began writing.
            return new UserSheBaoStatusRes(in);
        }

        @Override
        public UserSheBaoStatusRes[] newArray(int size) {
            return new UserSheBaoStatusRes[size];
        }
    };
    /**
     * Every scalar field is a String, including ones that look numeric or boolean such as timeout,
     * time, flag and isAdaptationAndroid, so callers have to parse or compare them as text.
     */
    private String result;
    private String userId;
    private String timeout;
    private String error;
    private String errorAndroid;
    private String keyWords;
    /**
     * Capitalized unlike its neighbours; the accessors still use the UserInfo suffix, and toString
     * prints it under the key UserInfo.
     */
    private String UserInfo;
    private String city;
    private String url;
    private String time;
    private String flag;
    private String loginUrl;
    private String onloadIOS;
    private String onloadAndroid;
    private String onloadAndroidSDK21Below;
    private String onloadAndroidHdpi;
    private String onloadAndroidXHdpi;
    private String skip;
    private String js;
    private String isAdaptationAndroid;
    private String onloadJS;
    /**
     * Neither the Parcel constructor reads this field nor writeToParcel writes it, so an instance
     * rebuilt from a Parcel holds null here until setDataSource is called.
     */
    private List<DataSourceBean> dataSource;

    /**
     * Reads fields strictly in the order writeToParcel writes them, because a Parcel carries no
     * field names. Adding, removing or reordering a readString here without the matching change
     * there shifts every later value: for example, dropping the read of timeout would put the
     * error string into timeout and the errorAndroid string into error. A null written by
     * writeString comes back as null.
     */
    protected UserSheBaoStatusRes(Parcel in) {
        result = in.readString();
        userId = in.readString();
        timeout = in.readString();
        error = in.readString();
        errorAndroid = in.readString();
        keyWords = in.readString();
        UserInfo = in.readString();
        city = in.readString();
        url = in.readString();
        time = in.readString();
        flag = in.readString();
        loginUrl = in.readString();
        onloadIOS = in.readString();
        onloadAndroid = in.readString();
        onloadAndroidSDK21Below = in.readString();
        onloadAndroidHdpi = in.readString();
        onloadAndroidXHdpi = in.readString();
        skip = in.readString();
        js = in.readString();
        isAdaptationAndroid = in.readString();
        onloadJS = in.readString();
    }

    public String getCity() {
        return city;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes to it are seen by
     * this object.
     */
    public List<DataSourceBean> getDataSource() {
        return dataSource;
    }

    public String getError() {
        return error;
    }

    public String getErrorAndroid() {
        return errorAndroid;
    }

    public String getFlag() {
        return flag;
    }

    public String getIsAdaptationAndroid() {
        return isAdaptationAndroid;
    }

    public String getJs() {
        return js;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getLoginUrl() {
        return loginUrl;
    }

    public String getOnloadAndroid() {
        return onloadAndroid;
    }

    public String getOnloadAndroidHdpi() {
        return onloadAndroidHdpi;
    }

    public String getOnloadAndroidSDK21Below() {
        return onloadAndroidSDK21Below;
    }

    public String getOnloadAndroidXHdpi() {
        return onloadAndroidXHdpi;
    }

    public String getOnloadIOS() {
        return onloadIOS;
    }

    public String getOnloadJS() {
        return onloadJS;
    }

    public String getResult() {
        return result;
    }

    public String getSkip() {
        return skip;
    }

    public String getTime() {
        return time;
    }

    public String getTimeout() {
        return timeout;
    }

    public String getUrl() {
        return url;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserInfo() {
        return UserInfo;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Keeps the caller's list reference as given; passing null makes getDataSource return null.
     */
    public void setDataSource(List<DataSourceBean> dataSource) {
        this.dataSource = dataSource;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setErrorAndroid(String errorAndroid) {
        this.errorAndroid = errorAndroid;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setIsAdaptationAndroid(String isAdaptationAndroid) {
        this.isAdaptationAndroid = isAdaptationAndroid;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setLoginUrl(String loginUrl) {
        this.loginUrl = loginUrl;
    }

    public void setOnloadAndroid(String onloadAndroid) {
        this.onloadAndroid = onloadAndroid;
    }

    public void setOnloadAndroidHdpi(String onloadAndroidHdpi) {
        this.onloadAndroidHdpi = onloadAndroidHdpi;
    }

    public void setOnloadAndroidSDK21Below(String onloadAndroidSDK21Below) {
        this.onloadAndroidSDK21Below = onloadAndroidSDK21Below;
    }

    public void setOnloadAndroidXHdpi(String onloadAndroidXHdpi) {
        this.onloadAndroidXHdpi = onloadAndroidXHdpi;
    }

    public void setOnloadIOS(String onloadIOS) {
        this.onloadIOS = onloadIOS;
    }

    public void setOnloadJS(String onloadJS) {
        this.onloadJS = onloadJS;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSkip(String skip) {
        this.skip = skip;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeout(String timeout) {
        this.timeout = timeout;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The parameter differs from the field only in case, so the plain assignment reaches the field
     * UserInfo without needing this.
     */
    public void setUserInfo(String userInfo) {
        UserInfo = userInfo;
    }

    @Override
    public String toString() {
        // Builds a debug string by concatenation, in which null fields appear as the text null;
        // dataSource is rendered through the List's toString, which calls each DataSourceBean's
        // own toString.
        return "UserSheBaoStatusRes{" +
                "result='" + result + '\'' +
                "userId='" + userId + '\'' +
                ", timeout='" + timeout + '\'' +
                ", error='" + error + '\'' +
                ", errorAndroid='" + errorAndroid + '\'' +
                ", keyWords='" + keyWords + '\'' +
                ", UserInfo='" + UserInfo + '\'' +
                ", city='" + city + '\'' +
                ", url='" + url + '\'' +
                ", time='" + time + '\'' +
                ", flag='" + flag + '\'' +
                ", loginUrl='" + loginUrl + '\'' +
                ", onloadIOS='" + onloadIOS + '\'' +
                ", onloadAndroid='" + onloadAndroid + '\'' +
                ", onloadAndroidSDK21Below='" + onloadAndroidSDK21Below + '\'' +
                ", onloadAndroidHdpi='" + onloadAndroidHdpi + '\'' +
                ", onloadAndroidXHdpi='" + onloadAndroidXHdpi + '\'' +
                ", skip='" + skip + '\'' +
                ", js='" + js + '\'' +
                ", dataSource=" + dataSource +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor must read the same 21 strings in
        // exactly this sequence. flags is not consulted, since every value is a plain string.
        dest.writeString(result);
        dest.writeString(userId);
        dest.writeString(timeout);
        dest.writeString(error);
        dest.writeString(errorAndroid);
        dest.writeString(keyWords);
        dest.writeString(UserInfo);
        dest.writeString(city);
        dest.writeString(url);
        dest.writeString(time);
        dest.writeString(flag);
        dest.writeString(loginUrl);
        dest.writeString(onloadIOS);
        dest.writeString(onloadAndroid);
        dest.writeString(onloadAndroidSDK21Below);
        dest.writeString(onloadAndroidHdpi);
        dest.writeString(onloadAndroidXHdpi);
        dest.writeString(skip);
        dest.writeString(js);
        dest.writeString(isAdaptationAndroid);
        dest.writeString(onloadJS);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits because only strings are
        // written.
        return 0;
    }

    /**
     * Holds one entry of the dataSource list, all as strings. It is not Parcelable, which matches
     * the outer class leaving dataSource out of its parcel.
     */
    public static class DataSourceBean {
        private String url;
        private String urlAndroid;
        private String type;
        /**
         * JS and GetHtml start with a capital letter, so their accessors are getJS/setJS and
         * getGetHtml/setGetHtml; the second pair repeats Get because the field name itself begins
         * with Get.
         */
        private String JS;
        private String timeout;
        private String webNum;
        private String onloadJS;
        private String math;
        private String index;
        private String GetHtml;
        private String changeCode;
        private String changePage;
        private String addStr;
        private String inside;

        public String getAddStr() {
            return addStr;
        }

        public String getChangeCode() {
            return changeCode;
        }

        public String getChangePage() {
            return changePage;
        }

        public String getGetHtml() {
            return GetHtml;
        }

        public String getIndex() {
            return index;
        }

        public String getInside() {
            return inside;
        }

        public String getJS() {
            return JS;
        }

        public String getMath() {
            return math;
        }

        public String getOnloadJS() {
            return onloadJS;
        }

        public String getTimeout() {
            return timeout;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlAndroid() {
            return urlAndroid;
        }

        public String getWebNum() {
            return webNum;
        }

        public void setAddStr(String addStr) {
            this.addStr = addStr;
        }

        public void setChangeCode(String changeCode) {
            this.changeCode = changeCode;
        }

        public void setChangePage(String changePage) {
            this.changePage = changePage;
        }

        /**
         * As with setUserInfo in the outer class, the parameter name differs only in case, so the
         * assignment reaches the capitalized field directly.
         */
        public void setGetHtml(String getHtml) {
            GetHtml = getHtml;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setInside(String inside) {
            this.inside = inside;
        }

        public void setJS(String JS) {
            this.JS = JS;
        }

        public void setMath(String math) {
            this.math = math;
        }

        public void setOnloadJS(String onloadJS) {
            this.onloadJS = onloadJS;
        }

        public void setTimeout(String timeout) {
            this.timeout = timeout;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlAndroid(String urlAndroid) {
            this.urlAndroid = urlAndroid;
        }

        public void setWebNum(String webNum) {
            this.webNum = webNum;
        }

        @Override
        public String toString() {
            // Produces a one-line form of the entry for logging; null fields appear as the text
            // null.
            return "DataSourceBean{" +
                    "url='" + url + '\'' +
                    ", urlAndroid='" + urlAndroid + '\'' +
                    ", type='" + type + '\'' +
                    ", JS='" + JS + '\'' +
                    ", timeout='" + timeout + '\'' +
                    ", webNum='" + webNum + '\'' +
                    ", onloadJS='" + onloadJS + '\'' +
                    ", math='" + math + '\'' +
                    ", index='" + index + '\'' +
                    ", GetHtml='" + GetHtml + '\'' +
                    ", changeCode='" + changeCode + '\'' +
                    ", changePage='" + changePage + '\'' +
                    ", addStr='" + addStr + '\'' +
                    '}';
        }
    }
}
