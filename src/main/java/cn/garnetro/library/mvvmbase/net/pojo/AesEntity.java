package cn.garnetro.library.mvvmbase.net.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 加密协议的响应：d 为 AES 加密的 JSON；列表型接口的每行(Rows)也各带一个 d
 */
public class AesEntity {
    @SerializedName("d")
    private String d;
    @SerializedName("Rows")
    private List<RowsBean> Rows;
    @SerializedName("result")
    private String result;
    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private String code;
    @SerializedName("userid")
    private String userid;

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public List<RowsBean> getRows() {
        return Rows;
    }

    public void setRows(List<RowsBean> rows) {
        Rows = rows;
    }

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public String getUserid() {
        return userid;
    }

    public static class RowsBean {
        @SerializedName("d")
        private String d;
        @SerializedName("result")
        private String result;
        @SerializedName("msg")
        private String msg;

        public String getD() {
            return d;
        }

        public void setD(String d) {
            this.d = d;
        }

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }
    }
}
