/*
 * Pairs a display name with an int image resource id; both are set in the constructor and can be
 * changed through setters.
 */
package rxjava.garnetro.cn.module_nearby_travel.view.entity;

public class TagEntity {

    private String name;
    private int mImageRes;

    public TagEntity(String name, int imageRes) {
        this.name = name;
        mImageRes = imageRes;
    }

    public int getImageRes() {
        return mImageRes;
    }

    public String getName() {
        return name;
    }

    public void setImageRes(int imageRes) {
        mImageRes = imageRes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
