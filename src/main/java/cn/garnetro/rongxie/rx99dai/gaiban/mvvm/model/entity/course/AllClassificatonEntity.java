/*
 * Models a category tree in three levels: ds holds ClassificationBean items, each with a data_2
 * list of Data2Bean, each with a data_3 list of ClassificationEntity. Every level has an id field
 * in two spellings, id and Id, and getId prefers the lowercase one, matching the sample, where the
 * upper levels use Id and the third level uses id. Only Data2Bean is Parcelable here, and it
 * parcels its children through ClassificationEntity.CREATOR.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AllClassificatonEntity {

    /**
     * Id : 1170
     * ParentId : 0
     * Title : *上兴趣爱好*
     * data_2 : [{"Id":"1154","ParentId":"1170","Title":"邮币卡交易培训","data_3":[{"id":"i1438","ParentId":"1154","Title":"话功渔翁"}]},{"Id":"1153","ParentId":"1170","Title":"私募基金交易培训","data_3":[{"id":"i1406","ParentId":"1153","Title":"股票"}]}]
     */

    private ArrayList<ClassificationBean> ds;

    public ArrayList<ClassificationBean> getDs() {
        return ds;
    }

    public void setDs(ArrayList<ClassificationBean> ds) {
        this.ds = ds;
    }

    public class ClassificationBean {
        /**
         * Id : 1170
         * ParentId : 0
         * Title : *上兴趣爱好*
         * data_2 : [{"Id":"1154","ParentId":"1170","Title":"邮币卡交易培训","data_3":[{"id":"i1438","ParentId":"1154","Title":"话功渔翁"}]},{"Id":"1153","ParentId":"1170","Title":"私募基金交易培训","data_3":[{"id":"i1406","ParentId":"1153","Title":"股票"}]}]
         */

        private String id;
        /**
         * Field matching by name is case sensitive, so a record carrying Id 1170 fills only this
         * field and leaves id null.
         */
        private String Id;
        private String ParentId;
        private String Title;
        private List<Data2Bean> data_2;

        public List<Data2Bean> getData_2() {
            return data_2;
        }

        public String getId() {
            // Falls back to Id when id is null, so for the sample top-level record the method
            // returns 1170. setId writes only the lowercase field.
            return id != null ? id : Id;
        }

        public String getParentId() {
            return ParentId;
        }

        public String getTitle() {
            return Title;
        }

        public void setData_2(List<Data2Bean> data_2) {
            this.data_2 = data_2;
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

    }

    public static class Data2Bean implements Parcelable {
        /**
         * Id : 1154
         * ParentId : 1170
         * Title : 邮币卡交易培训
         * data_3 : [{"id":"i1438","ParentId":"1154","Title":"话功渔翁"}]
         */

        private String id;
        private String Id;
        private String ParentId;
        private String Title;
        private List<ClassificationEntity> data_3;

        protected Data2Bean(Parcel in) {
            // The single id slot is read into id and Id is left null, so getId returns the same
            // value after a round trip.
            id = in.readString();
            ParentId = in.readString();
            Title = in.readString();
            data_3 = in.createTypedArrayList(ClassificationEntity.CREATOR);
        }

        public static final Creator<Data2Bean> CREATOR = new Creator<Data2Bean>() {
            @Override
            public Data2Bean createFromParcel(Parcel in) {
                return new Data2Bean(in);
            }

            @Override
            public Data2Bean[] newArray(int size) {
                return new Data2Bean[size];
            }
        };

        public List<ClassificationEntity> getData_3() {
            return data_3;
        }

        public String getId() {
            return id != null ? id : Id;
        }

        public String getParentId() {
            return ParentId;
        }

        public String getTitle() {
            return Title;
        }

        public void setData_3(List<ClassificationEntity> data_3) {
            this.data_3 = data_3;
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
            // Writes getId() rather than either raw field, so one slot carries whichever spelling
            // was present. The order id, ParentId, Title, data_3 must match the Parcel
            // constructor.
            dest.writeString(getId());
            dest.writeString(ParentId);
            dest.writeString(Title);
            // A null data_3 is written as a negative length marker, and createTypedArrayList then
            // gives back null, so a missing list stays null after the round trip.
            dest.writeTypedList(data_3);
        }

    }
}
