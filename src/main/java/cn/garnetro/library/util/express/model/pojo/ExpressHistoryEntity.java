package cn.garnetro.library.util.express.model.pojo;

/**
 * kuaidi.aspx type=get_ltd_name 的结果：快递公司名称、图标与查询日期，存为查询历史
 */
public class ExpressHistoryEntity {
    private String name;
    private String img_url;
    private String date;

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getDate() {
        return date;
    }
}
