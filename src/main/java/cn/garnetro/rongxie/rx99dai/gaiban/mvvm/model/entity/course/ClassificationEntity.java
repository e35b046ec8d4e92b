/*
 * Represents one leaf category with an id, a parent id and a title, and is parceled so it can
 * travel inside Data2Bean's data_3 list. Like the other levels it has both id and Id fields, and
 * getId prefers id. The constructor and setId set only the lowercase id.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;

public class ClassificationEntity extends BaseEntity implements Parcelable {
    /**
     * id : k1037
     * ParentId : 1037
     * Title : 阅读理解
     */

    private String id;
    private String Id;
    private String ParentId;
    private String Title;

    public ClassificationEntity(String id, String parentId, String title) {
        this.id = id;
        ParentId = parentId;
        Title = title;
    }

    public String getId() {
        // For a record with only Id set, id is null and Id is returned.
        return id == null ? Id : id;
    }

    public String getParentId() {
        return ParentId;
    }

    public String getTitle() {
        return Title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParentId(String parentId) {
        ParentId = parentId;
    }

    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Unlike Data2Bean, both raw id fields are written separately, so a round trip keeps each
        // one as it was, null included. The order here must match the Parcel constructor.
        dest.writeString(id);
        dest.writeString(Id);
        dest.writeString(ParentId);
        dest.writeString(Title);
    }

    protected ClassificationEntity(Parcel in) {
        id = in.readString();
        Id = in.readString();
        ParentId = in.readString();
        Title = in.readString();
    }

    public static final Creator<ClassificationEntity> CREATOR = new Creator<ClassificationEntity>() {
        @Override
        public ClassificationEntity createFromParcel(Parcel in) {
            return new ClassificationEntity(in);
        }

        @Override
        public ClassificationEntity[] newArray(int size) {
            return new ClassificationEntity[size];
        }
    };
}
