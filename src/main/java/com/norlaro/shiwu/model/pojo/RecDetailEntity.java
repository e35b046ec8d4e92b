/*
 * Gson target for one detailed record, given as a flat set of string and int fields with plain
 * getters and setters. String fields take JSON text or numbers as text. The int fields accept
 * numbers or numeric strings, and fall back to 0 when the key is missing or null.
 */
package com.norlaro.shiwu.model.pojo;

public class RecDetailEntity {

    /**
     * String fields stay null when their key is absent, and getters return that null as it is.
     */
    private String yue;
    private String address;
    private String data;
    private String uid;
    private String photo;
    private String sw_type;
    private String shebeiid;
    private String addtime;
    /**
     * Gson's int reading accepts 3 or "3" and stores 3 in either case; "", "abc" or 1.5 make
     * parsing fail with a syntax error instead of giving a default.
     */
    private int jianding;
    private String updatetime;
    /**
     * City_code, shi_code and sheng_code are read as ints, so a code with leading zeros such as
     * "0101" is stored as 101 and the zeros cannot be recovered.
     */
    private int city_code;
    private String sw_id;
    private String name;
    private String jingdu;
    private String weidu;
    private String addtime_by;
    private String username;
    /**
     * A missing key, an explicit null and a real 0 all end up as 0 here, so callers cannot tell
     * them apart.
     */
    private int del;
    private int shi_code;
    private String img_url;
    private int sheng_code;
    /**
     * Int here, whereas AppraisalDetailEntity keeps a field of the same name as a String; code
     * that moves the value between the two has to convert it.
     */
    private int is_shoucang;

    public String getYue() {
        return yue;
    }

    public void setYue(String yue) {
        this.yue = yue;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getSw_type() {
        return sw_type;
    }

    public void setSw_type(String sw_type) {
        this.sw_type = sw_type;
    }

    public String getShebeiid() {
        return shebeiid;
    }

    public void setShebeiid(String shebeiid) {
        this.shebeiid = shebeiid;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getJianding() {
        return jianding;
    }

    public void setJianding(int jianding) {
        this.jianding = jianding;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getCity_code() {
        return city_code;
    }

    public void setCity_code(int city_code) {
        this.city_code = city_code;
    }

    public String getSw_id() {
        return sw_id;
    }

    public void setSw_id(String sw_id) {
        this.sw_id = sw_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJingdu() {
        return jingdu;
    }

    public void setJingdu(String jingdu) {
        this.jingdu = jingdu;
    }

    public String getWeidu() {
        return weidu;
    }

    public void setWeidu(String weidu) {
        this.weidu = weidu;
    }

    public String getAddtime_by() {
        return addtime_by;
    }

    public void setAddtime_by(String addtime_by) {
        this.addtime_by = addtime_by;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public int getShi_code() {
        return shi_code;
    }

    public void setShi_code(int shi_code) {
        this.shi_code = shi_code;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getSheng_code() {
        return sheng_code;
    }

    public void setSheng_code(int sheng_code) {
        this.sheng_code = sheng_code;
    }

    public int getIs_shoucang() {
        return is_shoucang;
    }

    public void setIs_shoucang(int is_shoucang) {
        this.is_shoucang = is_shoucang;
    }
}
