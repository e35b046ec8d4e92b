/*
 * Gson model of an object-recognition response. BaseDsEntity supplies msg, result and ds; here ds
 * is a DsBean that holds a log_id and the JSON "result" array of ResultBean items, and the class
 * adds a top-level url string. ResultBean and its nested BaikeInfoBean implement Parcelable, so a
 * recognized item can be put into an Intent or Bundle. Each class writes its fields to the Parcel
 * and reads them back in one fixed order. ResultBean is also the item type of the two collection
 * list models.
 */
package com.norlaro.shiwu.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.norlaro.shiwu.model.pojo.base.BaseDsEntity;

import java.util.List;

/**
 * 识别结果
 */
public class RecObjResultEntity extends BaseDsEntity<RecObjResultEntity.DsBean> {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Payload carried in ds. Its "result" key is an array of items, while BaseDsEntity's "result"
     * is a string one JSON level higher, so the two keys never meet in the same object.
     */
    public static class DsBean {
        /**
         * Only resultX is renamed, so snake_case names such as log_id must match the JSON keys
         * exactly as written.
         */
        private long log_id;
        @SerializedName("result")
        private List<ResultBean> resultX;

        public long getLog_id() {
            return log_id;
        }

        public List<ResultBean> getResultX() {
            return resultX;
        }

        public void setLog_id(long log_id) {
            this.log_id = log_id;
        }

        public void setResultX(List<ResultBean> resultX) {
            this.resultX = resultX;
        }

        /**
         * One recognized item. Gson builds it through the public no-arg constructor and Android
         * through the Parcel constructor, and both paths must cover the same nine fields.
         */
        public static class ResultBean implements Parcelable {
            /**
             * The only double field: it is written with writeDouble and read with readDouble.
             * Every other field except baike_info is a String.
             */
            private double score;
            private String name;
            private String addtime;
            private String address;
            private String sw_id;
            private String img_url;
            private String sw_type;
            private BaikeInfoBean baike_info;

            public String getAddress() {
                return address;
            }

            public String getAddtime() {
                return addtime;
            }

            public BaikeInfoBean getBaike_info() {
                return baike_info;
            }

            /**
             * Accessor for the collect flag, whose field is declared further down, after toString.
             */
            public String getCollectResultx() {
                return collectResultx;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getName() {
                return name;
            }

            public double getScore() {
                return score;
            }

            public String getSw_id() {
                return sw_id;
            }

            public String getSw_type() {
                return sw_type;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAddtime(String addtime) {
                this.addtime = addtime;
            }

            public void setBaike_info(BaikeInfoBean baike_info) {
                this.baike_info = baike_info;
            }

            public void setCollectResultx(String collectResultx) {
                this.collectResultx = collectResultx;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public void setSw_id(String sw_id) {
                this.sw_id = sw_id;
            }

            public void setSw_type(String sw_type) {
                this.sw_type = sw_type;
            }

            @Override
            public String toString() {
                // BaikeInfoBean does not override toString, so baike_info prints as a class name
                // and hash rather than its three fields.
                return "ResultBean{" +
                        "score=" + score +
                        ", name='" + name + '\'' +
                        ", addtime='" + addtime + '\'' +
                        ", address='" + address + '\'' +
                        ", sw_id='" + sw_id + '\'' +
                        ", img_url='" + img_url + '\'' +
                        ", baike_info=" + baike_info +
                        ", collectResultx='" + collectResultx + '\'' +
                        '}';
            }

            /**
             * Parceled last, after baike_info, in writeToParcel and the Parcel constructor.
             */
            private String collectResultx;//0 未收藏  1 已收藏

            /**
             * Write order is score, name, addtime, address, sw_id, img_url, sw_type, baike_info,
             * collectResultx;
             * reordering one side only shifts every later value.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeDouble(this.score);
                dest.writeString(this.name);
                dest.writeString(this.addtime);
                dest.writeString(this.address);
                dest.writeString(this.sw_id);
                dest.writeString(this.img_url);
                dest.writeString(this.sw_type);
                // writeParcelable records the class name and then calls
                // BaikeInfoBean.writeToParcel. A null baike_info is written as a null marker and
                // comes back as null on read.
                dest.writeParcelable(this.baike_info, flags);
                dest.writeString(this.collectResultx);
            }

            @Override
            public int describeContents() {
                // Returns 0 because no field holds a file descriptor.
                return 0;
            }

            /**
             * No-arg constructor for Gson. Fields keep their defaults until JSON values or setters
             * fill them.
             */
            public ResultBean() {
            }

            /**
             * Reads in exactly the write order, so a new field has to be inserted at the same
             * position here and in writeToParcel.
             */
            protected ResultBean(Parcel in) {
                this.score = in.readDouble();
                this.name = in.readString();
                this.addtime = in.readString();
                this.address = in.readString();
                this.sw_id = in.readString();
                this.img_url = in.readString();
                this.sw_type = in.readString();
                // BaikeInfoBean's class loader lets readParcelable resolve the class name written
                // above and find that class's CREATOR.
                this.baike_info = in.readParcelable(BaikeInfoBean.class.getClassLoader());
                this.collectResultx = in.readString();
            }

            /**
             * createFromParcel delegates to the Parcel constructor, and newArray supplies typed
             * arrays when a list or array of items is read.
             */
            public static final Parcelable.Creator<ResultBean> CREATOR = new Parcelable.Creator<ResultBean>() {
                @Override
                public ResultBean createFromParcel(Parcel source) {
                    return new ResultBean(source);
                }

                @Override
                public ResultBean[] newArray(int size) {
                    return new ResultBean[size];
                }
            };

            /**
             * Nested info of an item: three strings parceled in the order baike_url, image_url,
             * description.
             */
            public static class BaikeInfoBean implements Parcelable {
                private String baike_url;
                private String image_url;
                private String description;

                public String getBaike_url() {
                    return baike_url;
                }

                public String getDescription() {
                    return description;
                }

                public String getImage_url() {
                    return image_url;
                }

                public void setBaike_url(String baike_url) {
                    this.baike_url = baike_url;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setImage_url(String image_url) {
                    this.image_url = image_url;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Must match the Parcel constructor below; swapping two lines on only one side
                    // would swap those two values on read.
                    dest.writeString(this.baike_url);
                    dest.writeString(this.image_url);
                    dest.writeString(this.description);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                public BaikeInfoBean() {
                }

                protected BaikeInfoBean(Parcel in) {
                    this.baike_url = in.readString();
                    this.image_url = in.readString();
                    this.description = in.readString();
                }

                /**
                 * ResultBean reaches this creator through readParcelable with BaikeInfoBean's
                 * class loader.
                 */
                public static final Creator<BaikeInfoBean> CREATOR = new Creator<BaikeInfoBean>() {
                    @Override
                    public BaikeInfoBean createFromParcel(Parcel source) {
                        return new BaikeInfoBean(source);
                    }

                    @Override
                    public BaikeInfoBean[] newArray(int size) {
                        return new BaikeInfoBean[size];
                    }
                };
            }

        }

    }
}
