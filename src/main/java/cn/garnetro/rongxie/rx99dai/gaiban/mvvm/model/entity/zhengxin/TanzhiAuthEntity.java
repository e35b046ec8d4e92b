/*
 * Holds eight string values as a plain bean extending BaseBean, with one getter and one setter for
 * each field. Nothing is validated, converted or derived: each setter stores its argument as
 * given, and each getter returns the stored reference, which is null until a setter has run.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.zhengxin;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class TanzhiAuthEntity extends BaseBean {

    private String status;
    private String version;
    private String url;
    private String tztoken;
    private String flag;
    private String uid;
    private String sms;
    private String datatype;

    public String getDatatype() {
        return datatype;
    }

    public String getFlag() {
        return flag;
    }

    public String getSms() {
        return sms;
    }

    public String getStatus() {
        return status;
    }

    public String getTztoken() {
        return tztoken;
    }

    public String getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setSms(String sms) {
        this.sms = sms;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTztoken(String tztoken) {
        this.tztoken = tztoken;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
