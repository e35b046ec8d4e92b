/*
 * Holds nine string fields of one city record with plain getters and setters and no other logic.
 * Accessor names copy the field names, underscores included, such as getJ_x for j_x.
 */
package cn.garnetro.rongxie.rx99dai.entity.weather;

/**
 * Declares no constructor of its own, so instances start empty and are filled only through the
 * setters.
 */
public class CityIdEntity {

    /**
     * Every field starts null and each getter returns it unchanged, unlike the weather entities
     * whose getters turn null into an empty string.
     */
    private String name;
    private String type;
    private String name_true;
    private String j_x;
    private String w_x;
    private String tianqi_id;
    private String py;
    private String szm;
    private String name_list;

    public String getJ_x() {
        return j_x;
    }

    public String getName() {
        return name;
    }

    public String getName_list() {
        return name_list;
    }

    public String getName_true() {
        return name_true;
    }

    public String getPy() {
        return py;
    }

    public String getSzm() {
        return szm;
    }

    public String getTianqi_id() {
        return tianqi_id;
    }

    public String getType() {
        return type;
    }

    public String getW_x() {
        return w_x;
    }

    public void setJ_x(String j_x) {
        this.j_x = j_x;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setName_list(String name_list) {
        this.name_list = name_list;
    }

    public void setName_true(String name_true) {
        this.name_true = name_true;
    }

    public void setPy(String py) {
        this.py = py;
    }

    public void setSzm(String szm) {
        this.szm = szm;
    }

    public void setTianqi_id(String tianqi_id) {
        this.tianqi_id = tianqi_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setW_x(String w_x) {
        this.w_x = w_x;
    }
}
