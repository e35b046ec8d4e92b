/*
 * Generic wrapper whose public data list is returned as the same reference by getDs.
 */
package cn.garnetro.module.identification.model.entity;

import java.util.ArrayList;

public class BaseIdPhoto<T> {
    public ArrayList<T> data;

    public ArrayList<T> getDs() {
        return data;
    }
}
