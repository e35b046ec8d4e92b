/*
 * Pairs a result and msg status with two AccountEntity lists, sr and zc; the getters return the
 * stored lists themselves, so they are null until set and changes made through them reach this
 * object.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.model.entity;

import java.util.List;

public class AccountModeEntity {

    private String result;
    private String msg;
    private List<AccountEntity> sr;
    private List<AccountEntity> zc;

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public List<AccountEntity> getSr() {
        return sr;
    }

    public List<AccountEntity> getZc() {
        return zc;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSr(List<AccountEntity> sr) {
        this.sr = sr;
    }

    public void setZc(List<AccountEntity> zc) {
        this.zc = zc;
    }
}
