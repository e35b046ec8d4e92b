package cn.garnetro.rongxie.rx99dai.entity.notextbase;

/**
 * 版本更新信息(update 页)：android 为安卓版本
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
