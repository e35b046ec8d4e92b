/*
 * Serializable bean carrying a push payload string and a notification flag; both fields are public
 * and also reachable through plain getters and setters.
 */
package cn.garnetro.rongxie.rx99dai.dao;

import java.io.Serializable;

public class GPushBean implements Serializable {

    public boolean isNotification;
    public String payload;

    public boolean isNotification() {
        return isNotification;
    }

    public String getPayload() {
        return payload;
    }

    public void setNotification(boolean notification) {
        this.isNotification = notification;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
