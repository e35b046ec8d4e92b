/*
 * Holds six string fields shared by subclasses such as YzmEntity and DefaultEntity.DefaultBean,
 * each behind a getter and setter.
 */
package cn.garnetro.rongxie.rx99dai.entity.base;

public class BaseBean {

    private String result;
    private String msg;
    private String shoucang;
    private String like;
    private String note;
    private String id;

    public String getId() {
        return id;
    }


    public String getLike() {
        return like;
    }

    public String getMsg() {
        return msg;
    }

    public String getNote() {
        return note;
    }

    public String getResult() {
        return result;
    }

    public String getShoucang() {
        return shoucang;
    }

    /**
     * Returns the same id field as getId; there is no separate type id, so setId changes the value
     * both methods return.
     */
    public String getTypeId(){
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }



    public void setLike(String like) {
        this.like = like;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setShoucang(String shoucang) {
        this.shoucang = shoucang;
    }

    @Override
    public String toString() {
        // Prints only result and msg; the other four fields are left out.
        return "BaseBean{" +
                "result='" + result + '\'' +
                ", msg='" + msg +
                '}';
    }
}
