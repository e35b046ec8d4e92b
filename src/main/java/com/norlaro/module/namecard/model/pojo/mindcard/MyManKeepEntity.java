package com.norlaro.module.namecard.model.pojo.mindcard;

/**
 * 我的名片夹首页：我的名片 id，最近查看(zjck)与最近访客(zjfk)的人数
 */
public class MyManKeepEntity {
    private String result;
    private String id;
    private String zjck;
    private String zjfk;

    public String getResult() {
        return result;
    }

    public String getId() {
        return id;
    }

    public String getZjck() {
        return zjck;
    }

    public String getZjfk() {
        return zjfk;
    }
}
