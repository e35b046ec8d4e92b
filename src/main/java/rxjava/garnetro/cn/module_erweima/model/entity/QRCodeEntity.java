/*
 * Pairs a display name with a logo Drawable; QRCodeSeleteLogoAdapter shows both in each logo row
 * and passes the drawable on when a row is bound.
 */
package rxjava.garnetro.cn.module_erweima.model.entity;

import android.graphics.drawable.Drawable;

public class QRCodeEntity {

    private String name;
    private Drawable logo;

    public Drawable getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public void setLogo(Drawable logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }
}
