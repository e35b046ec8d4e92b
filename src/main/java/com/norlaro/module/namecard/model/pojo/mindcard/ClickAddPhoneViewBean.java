package com.norlaro.module.namecard.model.pojo.mindcard;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 电话、邮箱类型弹窗里的各个类型(经 RxBus 交给添加、编辑名片页)
 */
public class ClickAddPhoneViewBean {
    private AppCompatTextView tvPhone;
    private AppCompatTextView tvGongZuoPhone;
    private AppCompatTextView tvZhuZhaiPhone;
    private AppCompatTextView tvXunHuJi;
    private AppCompatTextView tvGongZuoChuanZhen;
    private AppCompatTextView tvZhuZhaiChuanZhen;
    private AppCompatTextView tvQiTaChuanZhen;
    private AppCompatTextView tvQiTa;
    private AppCompatTextView tvGeRenEmail;
    private AppCompatTextView tvWorkEmail;
    private AppCompatTextView tvOtherEmail;

    public AppCompatTextView getTvPhone() {
        return tvPhone;
    }

    public void setTvPhone(AppCompatTextView tvPhone) {
        this.tvPhone = tvPhone;
    }

    public AppCompatTextView getTvGongZuoPhone() {
        return tvGongZuoPhone;
    }

    public void setTvGongZuoPhone(AppCompatTextView tvGongZuoPhone) {
        this.tvGongZuoPhone = tvGongZuoPhone;
    }

    public AppCompatTextView getTvZhuZhaiPhone() {
        return tvZhuZhaiPhone;
    }

    public void setTvZhuZhaiPhone(AppCompatTextView tvZhuZhaiPhone) {
        this.tvZhuZhaiPhone = tvZhuZhaiPhone;
    }

    public AppCompatTextView getTvXunHuJi() {
        return tvXunHuJi;
    }

    public void setTvXunHuJi(AppCompatTextView tvXunHuJi) {
        this.tvXunHuJi = tvXunHuJi;
    }

    public AppCompatTextView getTvGongZuoChuanZhen() {
        return tvGongZuoChuanZhen;
    }

    public void setTvGongZuoChuanZhen(AppCompatTextView tvGongZuoChuanZhen) {
        this.tvGongZuoChuanZhen = tvGongZuoChuanZhen;
    }

    public AppCompatTextView getTvZhuZhaiChuanZhen() {
        return tvZhuZhaiChuanZhen;
    }

    public void setTvZhuZhaiChuanZhen(AppCompatTextView tvZhuZhaiChuanZhen) {
        this.tvZhuZhaiChuanZhen = tvZhuZhaiChuanZhen;
    }

    public AppCompatTextView getTvQiTaChuanZhen() {
        return tvQiTaChuanZhen;
    }

    public void setTvQiTaChuanZhen(AppCompatTextView tvQiTaChuanZhen) {
        this.tvQiTaChuanZhen = tvQiTaChuanZhen;
    }

    public AppCompatTextView getTvQiTa() {
        return tvQiTa;
    }

    public void setTvQiTa(AppCompatTextView tvQiTa) {
        this.tvQiTa = tvQiTa;
    }

    public AppCompatTextView getTvGeRenEmail() {
        return tvGeRenEmail;
    }

    public void setTvGeRenEmail(AppCompatTextView tvGeRenEmail) {
        this.tvGeRenEmail = tvGeRenEmail;
    }

    public AppCompatTextView getTvWorkEmail() {
        return tvWorkEmail;
    }

    public void setTvWorkEmail(AppCompatTextView tvWorkEmail) {
        this.tvWorkEmail = tvWorkEmail;
    }

    public AppCompatTextView getTvOtherEmail() {
        return tvOtherEmail;
    }

    public void setTvOtherEmail(AppCompatTextView tvOtherEmail) {
        this.tvOtherEmail = tvOtherEmail;
    }
}
