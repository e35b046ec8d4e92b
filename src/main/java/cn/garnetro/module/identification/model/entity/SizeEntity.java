/*
 * Size option with a name, a size text, an id and an int imageUrl, passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor handle the four fields in
 * the same order: name, size, id, then imageUrl. getSize is the only getter that never returns
 * null.
 */
package cn.garnetro.module.identification.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SizeEntity implements Parcelable {
    private String name;
    private String size;
    private String id;
    /**
     * Held as an int and sent with writeInt and readInt, unlike the three string fields.
     */
    private int imageUrl;

    public SizeEntity() {
    }

    public String getId() {
        return id;
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    /**
     * Turns an unset or null size into "", so callers can use the result without a null check. The
     * field itself stays null and is written to the parcel as null.
     */
    public String getSize() {
        return size == null ? "" : size;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(int imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(String size) {
        this.size = size;
    }


    public static final Creator<SizeEntity> CREATOR = new Creator<SizeEntity>() {
        @Override
        public SizeEntity createFromParcel(Parcel in) {
            return new SizeEntity(in);
        }

        @Override
        public SizeEntity[] newArray(int size) {
            return new SizeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(size);
        dest.writeString(id);
        dest.writeInt(imageUrl);
    }

    /**
     * Sets all four fields at once. A null size passed here is still read back as "" through
     * getSize.
     */
    public SizeEntity(String name, String size, String id, int imageUrl) {
        this.name = name;
        this.size = size;
        this.id = id;
        this.imageUrl = imageUrl;
    }

    protected SizeEntity(Parcel in) {
        name = in.readString();
        size = in.readString();
        id = in.readString();
        imageUrl = in.readInt();
    }
}
