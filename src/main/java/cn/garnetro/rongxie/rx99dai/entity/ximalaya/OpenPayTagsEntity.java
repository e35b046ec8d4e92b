/*
 * Holds a tag name, a kind string and a selected flag, each with a getter and a setter.
 */
package cn.garnetro.rongxie.rx99dai.entity.ximalaya;

public class OpenPayTagsEntity {

    private String tag_name;
    private String kind;
    /**
     * Defaults to false until setSelected is called.
     */
    private boolean selected;

    public String getKind() {
        return kind;
    }

    public String getTag_name() {
        return tag_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTag_name(String tag_name) {
        this.tag_name = tag_name;
    }
}
