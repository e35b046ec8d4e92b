package cn.garnetro.module.module_integral.mvvm.model.entity;

/**
 * 玩一玩顶部入口(toplist)：code 0/3 积分详情，1 排行榜，2 抽奖；url 为网页地址
 */
public class PlayEntity {
    private String code;
    private String name;
    private String imageUrl;
    private String url;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
