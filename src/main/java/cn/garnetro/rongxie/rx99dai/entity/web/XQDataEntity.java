/*
 * Holds one string, data, with a getter and a setter.
 */
package cn.garnetro.rongxie.rx99dai.entity.web;

public class XQDataEntity {
    
    String data;
    
    public String getData() {
        return data;
    }
    
    public void setData(String data) {
        this.data = data;
    }
}
