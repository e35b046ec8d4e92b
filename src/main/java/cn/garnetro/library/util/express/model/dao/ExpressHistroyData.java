/*
 * Stores one past express lookup as a LitePal table row: the courier's name and image URL, the
 * date and the tracking number (kuaidihao). Every column is declared not-null, so all four setters
 * must be called before the row is saved.
 */
package cn.garnetro.library.util.express.model.dao;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class ExpressHistroyData extends LitePalSupport {
    @Column(nullable = false)
    private String imageUrl;
    @Column(nullable = false)
    private String name;// 物流公司名称
    @Column(nullable = false)
    private String date;// 日期
    @Column(nullable = false)
    private String kuaidihao;// 快递单号

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getKuaidihao() {
        return kuaidihao;
    }

    public String getName() {
        return name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setKuaidihao(String kuaidihao) {
        this.kuaidihao = kuaidihao;
    }

    public void setName(String name) {
        this.name = name;
    }
}
