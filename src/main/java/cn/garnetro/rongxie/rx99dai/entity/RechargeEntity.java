/*
 * Carries a recharge response as five plain strings (result, msg, list, area and shelf_type), each
 * with a getter and setter.
 */
package cn.garnetro.rongxie.rx99dai.entity;

public class RechargeEntity {

    private String result;
    private String msg;
    /**
     * list is a single string, not a collection; this class does no parsing of it into items.
     */
    private String list;
    private String area;
    private String shelf_type;

    public String getArea() {
        return area;
    }

    public String getList() {
        return list;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public String getShelf_type() {
        return shelf_type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setList(String list) {
        this.list = list;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setShelf_type(String shelf_type) {
        this.shelf_type = shelf_type;
    }
}
