/*
 * Gson target for a response carrying code, result and three lists: yx_list of GameEntity, toplist
 * of PlayEntity and user of the library's SignEntity.UserBean. Each list is null when its key is
 * missing, and the getters return the stored ArrayList itself.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

import java.util.ArrayList;

public class PlayBaseEntity {

    private String code;
    private String result;

    private ArrayList<GameEntity> yx_list;
    private ArrayList<PlayEntity> toplist;
    /**
     * Fully qualified because this package has its own SignEntity class, which the simple name
     * would otherwise resolve to.
     */
    private ArrayList<cn.garnetro.library.mvvmbase.net.pojo.SignEntity.UserBean> user;

    public String getCode() {
        return code;
    }

    public String getResult() {
        return result;
    }

    public ArrayList<PlayEntity> getToplist() {
        return toplist;
    }

    public ArrayList<cn.garnetro.library.mvvmbase.net.pojo.SignEntity.UserBean> getUser() {
        return user;
    }

    public ArrayList<GameEntity> getYx_list() {
        return yx_list;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setToplist(ArrayList<PlayEntity> toplist) {
        this.toplist = toplist;
    }

    public void setUser(ArrayList<cn.garnetro.library.mvvmbase.net.pojo.SignEntity.UserBean> user) {
        this.user = user;
    }

    /**
     * Writes yx_list, the same field that getYx_list reads, despite the different parameter name.
     */
    public void setYx_list(ArrayList<GameEntity> wan_list) {
        this.yx_list = wan_list;
    }
}
