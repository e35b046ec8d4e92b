package cn.garnetro.module.target.model.pojo;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

import java.io.Serializable;

/**
 * A habit situation (getsituation/addsituation): its id, name and how many habits use it. The list is
 * handed to the add-situation page as a Serializable extra.
 */
public class TargetSituationEntity extends BaseEntity implements Serializable {
    private String id;
    private String name;
    private int count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
