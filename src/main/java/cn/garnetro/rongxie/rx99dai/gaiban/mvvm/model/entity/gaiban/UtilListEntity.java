/*
 * Describes one titled group of tool items, with an optional advert and a banner flag, and makes
 * it Parcelable so it can be passed between Android components. writeToParcel writes title, item
 * list, banner byte, advert and show-type in that order, and the Parcel constructor reads them
 * back in the same order. Any field added to one side must be added at the same position on the
 * other, or every later value is read into the wrong field.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;

import java.util.ArrayList;
import java.util.List;

public class UtilListEntity implements Parcelable {
    private List<UtilItemEntity> list;
    /**
     * 是否显示类型
     */
    private String isShowType;
    private String title;
    /**
     * 是否是banner
     */
    private boolean isBanner=false;

    public UtilListEntity() {
    }

    public AdvertEntity getAdvertEntity() {
        return advertEntity;
    }

    public String getIsShowType() {
        // Returns "0" when the show-type was never set, so callers comparing strings never see
        // null.
        return this.isShowType==null? "0":this.isShowType;
    }

    public List<UtilItemEntity> getList() {
        return this.list;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isBanner() {
        return isBanner;
    }

    public void setAdvertEntity(AdvertEntity advertEntity) {
        this.advertEntity = advertEntity;
    }

    public void setBanner(boolean banner) {
        isBanner = banner;
    }

    /**
     * Declared after the accessors but still part of the parcel, written fourth and read back
     * fourth.
     */
    private AdvertEntity advertEntity;

    public void setIsShowType(String isShowType) {
        this.isShowType = isShowType;
    }

    public void setList(List<UtilItemEntity> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeList(this.list);
        // The boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte(this.isBanner ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.advertEntity, flags);
        dest.writeString(this.isShowType);
    }

    protected UtilListEntity(Parcel in) {
        this.title = in.readString();
        // readList adds into an existing list, so a fresh list is created first. This also means
        // the rebuilt object holds its own list, not the sender's.
        this.list = new ArrayList<UtilItemEntity>();
        // Passes UtilItemEntity's class loader so the list elements can be rebuilt with that
        // class.
        in.readList(this.list, UtilItemEntity.class.getClassLoader());
        this.isBanner = in.readByte() != 0;
        this.advertEntity = in.readParcelable(AdvertEntity.class.getClassLoader());
        this.isShowType = in.readString();
    }

    /**
     * Android finds this static CREATOR by name to rebuild instances from a Parcel; it calls the
     * protected Parcel constructor.
     */
    public static final Parcelable.Creator<UtilListEntity> CREATOR = new Parcelable.Creator<UtilListEntity>() {
        @Override
        public UtilListEntity createFromParcel(Parcel source) {
            return new UtilListEntity(source);
        }

        @Override
        public UtilListEntity[] newArray(int size) {
            return new UtilListEntity[size];
        }
    };
}
