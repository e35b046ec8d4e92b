/*
 * Gson target for one detailed record: mostly string fields read from same-named JSON keys, a list
 * of CommentEntity items under the key pl, and a report flag that only the getter turns into a
 * boolean. Every value is kept as a String, so a JSON number or boolean arrives as its text and
 * callers parse it themselves. Getters and setters only copy fields, except the report flag.
 */
package com.norlaro.shiwu.model.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AppraisalDetailEntity {

    private String address;
    private String photo;
    private String is_shoucang;
    private String img_url;
    private String title;
    private String addtime;
    private String name;
    private String sw_id;
    private String jingdu;
    private String weidu;
    private String result;
    private String shebeiid;
    private String uid;
    private String sw_name;
    private String sw_type;
    private String jd_id;

    /**
     * The JSON key is is_jubao, so renaming this field leaves the mapping unchanged; the setter
     * stores the raw string as given.
     */
    @SerializedName("is_jubao")
    private String is_can_complaint; //是否可以举报，0不可以
    /**
     * Null when the reply has no pl key, so callers must check before iterating.
     */
    private List<CommentEntity> pl;

    public String getAddress() {
        return address;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getImg_url() {
        return img_url;
    }

    /**
     * Only the exact string "0" gives false; null, a missing key, "1", an empty string or " 0"
     * with a space all give true, so the flag defaults to allowing the action.
     */
    public boolean getIs_can_complaint() {
        if (is_can_complaint==null||!is_can_complaint.equals("0"))
        return true;
        else {
            return false;
        }
    }

    public String getIs_shoucang() {
        return is_shoucang;
    }

    public String getJd_id() {
        return jd_id;
    }

    public String getJingdu() {
        return jingdu;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public List<CommentEntity> getPl() {
        return pl;
    }

    public String getResult() {
        return result;
    }

    public String getShebeiid() {
        return shebeiid;
    }

    public String getSw_id() {
        return sw_id;
    }

    public String getSw_name() {
        return sw_name;
    }

    public String getSw_type() {
        return sw_type;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getWeidu() {
        return weidu;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setIs_can_complaint(String is_can_complaint) {
        this.is_can_complaint = is_can_complaint;
    }

    public void setIs_shoucang(String is_shoucang) {
        this.is_shoucang = is_shoucang;
    }

    public void setJd_id(String jd_id) {
        this.jd_id = jd_id;
    }

    public void setJingdu(String jingdu) {
        this.jingdu = jingdu;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPl(List<CommentEntity> pl) {
        this.pl = pl;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setShebeiid(String shebeiid) {
        this.shebeiid = shebeiid;
    }

    public void setSw_id(String sw_id) {
        this.sw_id = sw_id;
    }

    public void setSw_name(String sw_name) {
        this.sw_name = sw_name;
    }

    public void setSw_type(String sw_type) {
        this.sw_type = sw_type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWeidu(String weidu) {
        this.weidu = weidu;
    }
}
