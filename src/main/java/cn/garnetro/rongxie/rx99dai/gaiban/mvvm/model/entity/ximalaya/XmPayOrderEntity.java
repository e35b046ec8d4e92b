/*
 * Extends BaseBean with four order fields: a string order number, an int status and two long
 * timestamps for creation and update.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class XmPayOrderEntity extends BaseBean  {
    /**
     * Both timestamps are long, so epoch values in seconds or milliseconds fit; this class does
     * not fix the unit.
     */
    private long xima_order_created_at;
    private String xima_order_no;
    /**
     * The status is a raw int with no mapping to named states here; an unset status reads as 0.
     */
    private int xima_order_status;
    private long xima_order_updated_at;

    public long getXima_order_created_at() {
        return xima_order_created_at;
    }

    public String getXima_order_no() {
        return xima_order_no;
    }

    public int getXima_order_status() {
        return xima_order_status;
    }

    public long getXima_order_updated_at() {
        return xima_order_updated_at;
    }

    public void setXima_order_created_at(long xima_order_created_at) {
        this.xima_order_created_at = xima_order_created_at;
    }

    public void setXima_order_no(String xima_order_no) {
        this.xima_order_no = xima_order_no;
    }

    public void setXima_order_status(int xima_order_status) {
        this.xima_order_status = xima_order_status;
    }

    public void setXima_order_updated_at(long xima_order_updated_at) {
        this.xima_order_updated_at = xima_order_updated_at;
    }
}
