/*
 * Pairs an int with a display name; both are set in the constructor and can be changed later, with
 * no JSON mapping involved.
 */
package cn.garnetro.module.module_integral.mvvm.model.entity;

public class IconEntity {


    /**
     * An int value, returned unchanged by getIconUrl.
     */
    private int mIconUrl;
    private String name;


    public IconEntity(int iconUrl, String name) {
        mIconUrl = iconUrl;
        this.name = name;
    }

    public int getIconUrl() {
        return mIconUrl;
    }

    public String getName() {
        return name;
    }

    public void setIconUrl(int iconUrl) {
        mIconUrl = iconUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
