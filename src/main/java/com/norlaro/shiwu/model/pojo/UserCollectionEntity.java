/*
 * Same shape as RecObjUserCollectionEntity: a string yue and a list of recognition ResultBean
 * items, with plain getters and setters.
 */
package com.norlaro.shiwu.model.pojo;

import java.util.List;

/**
 * 用户收藏列表
 */
public class UserCollectionEntity {

    private String yue;
    private List<RecObjResultEntity.DsBean.ResultBean> list;

    public List<RecObjResultEntity.DsBean.ResultBean> getList() {
        return list;
    }

    public String getYue() {
        return yue;
    }

    public void setList(List<RecObjResultEntity.DsBean.ResultBean> list) {
        this.list = list;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

}
