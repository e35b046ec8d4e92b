package com.norlaro.module.namecard.model.pojo.mindcard;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 一条电话、邮箱、公司或更多信息的输入行：类型标签与输入框
 */
public class AddPhoneOrMailboxOrMoreViewBean {
    private AppCompatTextView tvPhoneType;
    private AppCompatEditText etPhoneType;
    private AppCompatTextView tvMailboxType;
    private AppCompatEditText etMailboxType;
    private AppCompatTextView tvMoreTypeName;
    private AppCompatEditText etMoreTypeValue;
    private AppCompatTextView tvCompanyType;
    private AppCompatEditText etCompanyName;
    private AppCompatEditText etCompanySection;
    private AppCompatEditText etCompanyPosition;
    private AppCompatEditText etCompanyAddress;

    public AppCompatTextView getTvPhoneType() {
        return tvPhoneType;
    }

    public void setTvPhoneType(AppCompatTextView tvPhoneType) {
        this.tvPhoneType = tvPhoneType;
    }

    public AppCompatEditText getEtPhoneType() {
        return etPhoneType;
    }

    public void setEtPhoneType(AppCompatEditText etPhoneType) {
        this.etPhoneType = etPhoneType;
    }

    public AppCompatTextView getTvMailboxType() {
        return tvMailboxType;
    }

    public void setTvMailboxType(AppCompatTextView tvMailboxType) {
        this.tvMailboxType = tvMailboxType;
    }

    public AppCompatEditText getEtMailboxType() {
        return etMailboxType;
    }

    public void setEtMailboxType(AppCompatEditText etMailboxType) {
        this.etMailboxType = etMailboxType;
    }

    public AppCompatTextView getTvMoreTypeName() {
        return tvMoreTypeName;
    }

    public void setTvMoreTypeName(AppCompatTextView tvMoreTypeName) {
        this.tvMoreTypeName = tvMoreTypeName;
    }

    public AppCompatEditText getEtMoreTypeValue() {
        return etMoreTypeValue;
    }

    public void setEtMoreTypeValue(AppCompatEditText etMoreTypeValue) {
        this.etMoreTypeValue = etMoreTypeValue;
    }

    public AppCompatTextView getTvCompanyType() {
        return tvCompanyType;
    }

    public void setTvCompanyType(AppCompatTextView tvCompanyType) {
        this.tvCompanyType = tvCompanyType;
    }

    public AppCompatEditText getEtCompanyName() {
        return etCompanyName;
    }

    public void setEtCompanyName(AppCompatEditText etCompanyName) {
        this.etCompanyName = etCompanyName;
    }

    public AppCompatEditText getEtCompanySection() {
        return etCompanySection;
    }

    public void setEtCompanySection(AppCompatEditText etCompanySection) {
        this.etCompanySection = etCompanySection;
    }

    public AppCompatEditText getEtCompanyPosition() {
        return etCompanyPosition;
    }

    public void setEtCompanyPosition(AppCompatEditText etCompanyPosition) {
        this.etCompanyPosition = etCompanyPosition;
    }

    public AppCompatEditText getEtCompanyAddress() {
        return etCompanyAddress;
    }

    public void setEtCompanyAddress(AppCompatEditText etCompanyAddress) {
        this.etCompanyAddress = etCompanyAddress;
    }
}
