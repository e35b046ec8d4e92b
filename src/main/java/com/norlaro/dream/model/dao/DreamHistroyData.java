/*
 * A LitePal-persisted record of four string columns. Extending LitePalSupport gives instances save
 * and delete methods, and LitePal maps the class to a table whose columns follow the private
 * fields.
 */
package com.norlaro.dream.model.dao;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class DreamHistroyData extends LitePalSupport {

    /**
     * nullable = false declares each column NOT NULL, so saving a record with any of the four
     * fields left null fails.
     */
    @Column(nullable = false)
    private String name;
    @Column(nullable = false)
    private String date;
    @Column(nullable = false)
    private String imageUrl;
    @Column(nullable = false)
    private String kuaidihao;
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
