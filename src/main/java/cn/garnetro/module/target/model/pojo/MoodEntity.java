/*
 * Parcelable record holding an id, an array of image strings, a name, a city and a time. Gson maps
 * the JSON keys urls, desc and address onto images, name and city, while id and time keep their
 * own names. CREATOR rebuilds instances through the Parcel constructor, which reads the fields
 * back in the order writeToParcel wrote them.
 */
package cn.garnetro.module.target.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

public class MoodEntity implements Parcelable {

    private String id;
    @SerializedName("urls")
    private String[] images;
    @SerializedName("desc")
    private String name;
    @SerializedName("address")
    private String city;
    private String time;

    /**
     * The read order time, name, city, images, id must match writeToParcel exactly; swapping two
     * reads would silently put one field's value into another.
     */
    protected MoodEntity(Parcel in) {
        time = in.readString();
        name = in.readString();
        city = in.readString();
        images = in.createStringArray();
        id = in.readString();
    }

    public static final Creator<MoodEntity> CREATOR = new Creator<MoodEntity>() {
        @Override
        public MoodEntity createFromParcel(Parcel in) {
            return new MoodEntity(in);
        }

        @Override
        public MoodEntity[] newArray(int size) {
            return new MoodEntity[size];
        }
    };

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns a fresh list on each call, so changes to the returned list leave the images array
     * untouched; images must be non-null because Collections.addAll iterates the array.
     */
    public ArrayList<String> getImages() {
        ArrayList<String> imgs = new ArrayList<String>();
        Collections.addAll(imgs, images);
        return imgs;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String[] images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the contract for the Parcel constructor, and any new field has to be
     * added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(name);
        dest.writeString(city);
        dest.writeStringArray(images);
        dest.writeString(id);
    }
}
