/*
 * Plain BaseBean subclass that holds two amount strings named shouru and zhichu, a time string,
 * and a list of AccountListEntity.RowsBean.ListBean entries. Each getter returns its field
 * unchanged, null included.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang.AccountListEntity;

import java.util.List;

public class AccountEntity extends BaseBean {
    private String shouru;
    private String zhichu;
    private String time;
    /**
     * Getter and setter pass this list reference through directly; nothing is copied or checked
     * for null.
     */
    private List<AccountListEntity.RowsBean.ListBean> mlist;

    public List<AccountListEntity.RowsBean.ListBean> getMlist() {
        return mlist;
    }

    public String getShouru() {
        return shouru;
    }

    public String getTime() {
        return time;
    }

    public String getZhichu() {
        return zhichu;
    }

    public void setMlist(List<AccountListEntity.RowsBean.ListBean> mlist) {
        this.mlist = mlist;
    }

    public void setShouru(String shouru) {
        this.shouru = shouru;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setZhichu(String zhichu) {
        this.zhichu = zhichu;
    }
}
