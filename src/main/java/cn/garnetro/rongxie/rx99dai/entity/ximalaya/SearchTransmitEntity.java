/*
 * Carries a search value and a category id, both strings, and implements Android's Parcelable so
 * it can travel inside a Parcel.
 */
package cn.garnetro.rongxie.rx99dai.entity.ximalaya;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchTransmitEntity implements Parcelable {
    
    private String searchValue;
    private String categoryId;
    public SearchTransmitEntity() {}
    
    public String getCategoryId() {
        return categoryId;
    }
    
    public String getSearchValue() {
        return searchValue;
    }
    
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }
    
    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }
    
    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no special objects such as file
        // descriptors.
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor. Swapping either
        // pair swaps the two values.
        dest.writeString(this.searchValue);
        dest.writeString(this.categoryId);
    }
    
    protected SearchTransmitEntity(Parcel in) {
        this.searchValue = in.readString();
        this.categoryId = in.readString();
    }
    
    /**
     * Android uses CREATOR to rebuild instances from a Parcel. newArray only allocates an array of
     * the given size with null slots.
     */
    public static final Parcelable.Creator<SearchTransmitEntity> CREATOR = new Parcelable.Creator<SearchTransmitEntity>() {
        @Override
        public SearchTransmitEntity createFromParcel(Parcel source) {return new SearchTransmitEntity(source);}
        
        @Override
        public SearchTransmitEntity[] newArray(int size) {return new SearchTransmitEntity[size];}
    };
}
