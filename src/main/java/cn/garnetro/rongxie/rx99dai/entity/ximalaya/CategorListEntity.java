/*
 * Holds one category entry: a name, three cover_url strings, a numeric id and order_num, a kind
 * string, and a selection flag.
 */
package cn.garnetro.rongxie.rx99dai.entity.ximalaya;

public class CategorListEntity {

    private String category_name;
    private String cover_url_large;
    private String cover_url_middle;
    private String cover_url_small;
    /**
     * int fields default to 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int id;
    private String kind;
    private int order_num;
    /**
     * Not tied to any other field. It starts false and changes only through setSelected, and
     * isSelected() and setSelected form the accessor pair for a property named selected.
     */
    private boolean isSelected = false;

    public String getCategory_name() {
        return category_name;
    }

    public String getCover_url_large() {
        return cover_url_large;
    }

    public String getCover_url_middle() {
        return cover_url_middle;
    }

    public String getCover_url_small() {
        return cover_url_small;
    }

    public int getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public int getOrder_num() {
        return order_num;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCover_url_large(String cover_url_large) {
        this.cover_url_large = cover_url_large;
    }

    public void setCover_url_middle(String cover_url_middle) {
        this.cover_url_middle = cover_url_middle;
    }

    public void setCover_url_small(String cover_url_small) {
        this.cover_url_small = cover_url_small;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
