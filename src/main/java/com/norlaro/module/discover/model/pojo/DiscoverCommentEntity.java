/*
 * Holds one comment or reply, plus its nested replies in list, which makes a recursive tree. Every
 * String field starts non-null, with empty strings, "0" likes and "1" like type, so an unset field
 * reads as a default rather than null. Setters store whatever they are given, null included.
 * getList returns the live list, so changes through it change this entity.
 */
package com.norlaro.module.discover.model.pojo;

import java.util.ArrayList;
import java.util.List;

public class DiscoverCommentEntity {

    //内容主键值
    private String code = "";       //String	N
    //所属评论/文章主键值
    private String fatCode = "";        //String	N
    //头像
    private String photo = "";      //String	N
    //用户Id
    private String uid = "";        //String	N
    //被回复的用户Id
    private String buid = "";       //String	N
    //用户昵称
    private String uidName = "";    //String	N
    //被回复的用户名
    private String buidName = "";       //String	N
    //评论内容
    private String content = "";    //String	N
    //时间戳
    private String addTime = "";    //String	N
    //评论点赞数
    private String dzs = "0";       //String	N
    //点赞类型[1,点赞;2,取消]
    private String dz = "1";        //String	N
    //评论的列表
    private List<DiscoverCommentEntity> list = new ArrayList<>();//		Y	Y(递归)

    public String getAddTime() {
        return addTime;
    }

    public String getBuid() {
        return buid;
    }

    public String getBuidName() {
        return buidName;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getDz() {
        return dz;
    }

    public String getDzs() {
        return dzs;
    }

    public String getFatCode() {
        return fatCode;
    }

    public List<DiscoverCommentEntity> getList() {
        return list;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUid() {
        return uid;
    }

    public String getUidName() {
        return uidName;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBuid(String buid) {
        this.buid = buid;
    }

    public void setBuidName(String buidName) {
        this.buidName = buidName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public void setDzs(String dzs) {
        this.dzs = dzs;
    }

    public void setFatCode(String fatCode) {
        this.fatCode = fatCode;
    }

    public void setList(List<DiscoverCommentEntity> list) {
        this.list = list;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUidName(String uidName) {
        this.uidName = uidName;
    }
}
