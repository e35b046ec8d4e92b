package cn.garnetro.rongxie.rx99dai.entity.extbase;

import java.util.List;

/**
 * 上传头像的结果：每行一个
 */
public class UploadAvatarEntity {
    private String result;
    private List<UploadBean> Rows;

    public String getResult() {
        return result;
    }

    public List<UploadBean> getRows() {
        return Rows;
    }

    public static class UploadBean {
        private String result;
        private String msg;
        private String url;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }

        public String getUrl() {
            return url;
        }
    }
}
