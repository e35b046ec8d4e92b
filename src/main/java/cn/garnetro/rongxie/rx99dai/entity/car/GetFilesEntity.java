package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Files already uploaded for an order. */
public class GetFilesEntity {
    private String status;
    private String msg;
    private List<FilesBean> files;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    /** One uploaded file. */
    public static class FilesBean {
        private String filetype;
        private String bigurl;

        public String getFiletype() {
            return filetype;
        }

        public String getBigurl() {
            return bigurl;
        }
    }
}
