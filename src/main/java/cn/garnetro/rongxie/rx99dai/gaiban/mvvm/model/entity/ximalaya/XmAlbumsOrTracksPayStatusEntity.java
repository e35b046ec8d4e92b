/*
 * Pairs an int id with a has_bought flag; unset fields stay 0 and false, so a missing flag reads
 * as not bought.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya;

public class XmAlbumsOrTracksPayStatusEntity{
    private int id;
    private boolean has_bought;

    public int getId() {
        return id;
    }

    public boolean isHas_bought() {
        return has_bought;
    }

    public void setHas_bought(boolean has_bought) {
        this.has_bought = has_bought;
    }

    public void setId(int id) {
        this.id = id;
    }
}
