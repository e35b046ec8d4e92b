/*
 * Extends BaseBean with two extra string fields, yzm_base64 and form_id, and inherits result, msg
 * and the other shared fields along with their accessors.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class YzmEntity extends BaseBean{

    private String yzm_base64;
    private String form_id;

    public String getForm_id() {
        return form_id;
    }

    public String getYzm_base64() {
        return yzm_base64;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public void setYzm_base64(String yzm_base64) {
        this.yzm_base64 = yzm_base64;
    }
}
