/*
 * Holds twenty-one string fields, each with a getter. Setters exist for ten of them: the seven B_
 * fields, fangan, result and url. toString prints twelve.
 */
package cn.garnetro.rongxie.rx99dai.entity.weather;

/**
 * Fields without setters, such as dizhi, kongqi and update_time, can only be filled by code that
 * writes private fields directly, such as reflection.
 */
public class WeatherJsEntity {

    private String B_15tian;
    private String B_feng;
    private String B_shishi;
    private String B_url;
    private String B_xiaoshi_img;
    private String B_xiaoshi_wendu;
    private String B_zhishu;
    private String dizhi;
    private String fangan;
    private String img_num;
    private String kongqi;
    private String result;
    private String ruchuriluo;
    private String shenghuo;
    private String shishi;
    private String update_time;
    private String url;
    private String url15;
    private String xiangqing;
    private String xiangxi;
    private String xiaoshi;

    public String getB_15tian() {
        return B_15tian;
    }

    public String getB_feng() {
        return B_feng;
    }

    public String getB_shishi() {
        return B_shishi;
    }

    public String getB_url() {
        return B_url;
    }

    public String getB_xiaoshi_img() {
        return B_xiaoshi_img;
    }

    public String getB_xiaoshi_wendu() {
        return B_xiaoshi_wendu;
    }

    public String getB_zhishu() {
        return B_zhishu;
    }

    public String getDizhi() {
        return dizhi;
    }

    public String getFangan() {
        return fangan;
    }

    public String getImg_num() {
        return img_num;
    }

    public String getKongqi() {
        return kongqi;
    }

    public String getResult() {
        return result;
    }

    public String getRuchuriluo() {
        return ruchuriluo;
    }

    public String getShenghuo() {
        return shenghuo;
    }

    public String getShishi() {
        return shishi;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl15() {
        return url15;
    }

    public String getXiangqing() {
        return xiangqing;
    }

    public String getXiangxi() {
        return xiangxi;
    }

    public String getXiaoshi() {
        return xiaoshi;
    }

    /**
     * Each B_ setter takes a lower-case parameter and assigns the upper-case field without this.
     * This works because the two names differ in case.
     */
    public void setB_15tian(String b_15tian) {
        B_15tian = b_15tian;
    }

    public void setB_feng(String b_feng) {
        B_feng = b_feng;
    }

    public void setB_shishi(String b_shishi) {
        B_shishi = b_shishi;
    }

    public void setB_url(String b_url) {
        B_url = b_url;
    }

    public void setB_xiaoshi_img(String b_xiaoshi_img) {
        B_xiaoshi_img = b_xiaoshi_img;
    }

    public void setB_xiaoshi_wendu(String b_xiaoshi_wendu) {
        B_xiaoshi_wendu = b_xiaoshi_wendu;
    }

    public void setB_zhishu(String b_zhishu) {
        B_zhishu = b_zhishu;
    }

    public void setFangan(String fangan) {
        this.fangan = fangan;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Prints url plus all eleven fields that have no setter. The B_ fields, fangan and result are
     * left out, and null fields appear as the text null.
     */
    @Override
    public String toString() {
        return "WeatherJsEntity{" +
                "url='" + url + '\'' +
                ", dizhi='" + dizhi + '\'' +
                ", update_time='" + update_time + '\'' +
                ", shishi='" + shishi + '\'' +
                ", xiaoshi='" + xiaoshi + '\'' +
                ", url15='" + url15 + '\'' +
                ", xiangxi='" + xiangxi + '\'' +
                ", shenghuo='" + shenghuo + '\'' +
                ", img_num='" + img_num + '\'' +
                ", ruchuriluo='" + ruchuriluo + '\'' +
                ", kongqi='" + kongqi + '\'' +
                ", xiangqing='" + xiangqing + '\'' +
                '}';
    }
}
