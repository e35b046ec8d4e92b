package com.norlaro.shiwu.model.pojo;

/**
 * 版本更新信息：{"android": {"version", "title", "note", "url"}}
 */
public class AppUpdateEntity {
    private AndroidBean android;

    public AndroidBean getAndroid() {
        return android;
    }

    public static class AndroidBean {
        private String version;
        private String title;
        private String note;
        private String url;

        public String getVersion() {
            return version;
        }

        public String getTitle() {
            return title;
        }

        public String getNote() {
            return note;
        }

        public String getUrl() {
            return url;
        }
    }
}
