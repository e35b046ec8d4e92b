/*
 * Models a bookkeeping response made of rows, each holding two lists of ModelBean records under sr
 * and zc plus a result string. ModelBean is the only Parcelable type here. Its writeToParcel
 * writes all sixteen of its string fields, and its Parcel constructor reads them back in exactly
 * the same sequence, which differs from the order the fields are declared in. The outer Rows list
 * has a getter but no setter, so no code in this class ever assigns it.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.jizhang;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AccountModelListEntity {


    /**
     * Named with a capital letter and read only through getRows. Nothing in this class assigns it,
     * so it stays null unless it is filled from outside the class's methods.
     */
    private List<RowsBean> Rows;

    public List<RowsBean> getRows() {
        return this.Rows;
    }

    /**
     * One row: a result string and two ModelBean lists, sr and zc, each returned as stored and
     * possibly null.
     */
    public static class RowsBean {

        private String result;
        private List<ModelBean> sr;
        private List<ModelBean> zc;

        public String getResult() {
            return this.result;
        }

        public List<ModelBean> getSr() {
            return this.sr;
        }

        public List<ModelBean> getZc() {
            return this.zc;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSr(List<ModelBean> sr) {
            this.sr = sr;
        }

        public void setZc(List<ModelBean> zc) {
            this.zc = zc;
        }

        /**
         * A single record that can be parcelled. Every field is a string, including money and
         * time, so parsing and validation are left to callers.
         */
        public static class ModelBean implements Parcelable {

            private String token;
            private String id;
            private String codeType;
            private String name;
            private String account;
            private String jztype;

            private String typeid;
            /**
             * typename and time have getters but no setters here; within this class only the
             * Parcel constructor assigns them.
             */
            private String typename;
            private String time;
            private String money;
            private String note;
            private String imgurl;

            private String msg;



            private String imgurls;

            public String getIndexs() {
                return indexs;
            }

            public void setIndexs(String indexs) {
                this.indexs = indexs;
            }

            /**
             * Declared after its accessors, this field is the fourteenth value in the parcel
             * sequence.
             */
            private String indexs;

            public String getImgurls() {
                return imgurls;
            }

            public void setImgurls(String imgurls) {
                this.imgurls = imgurls;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            /**
             * This record's own result, separate from the result held by the enclosing RowsBean.
             */
            private String result;

            public String getMsg() {
                return msg;
            }

            public void setMsg(String msg) {
                this.msg = msg;
            }

            public String getCodeType() {
                return this.codeType;
            }

            public void setCodeType(String codeType) {
                this.codeType = codeType;
            }

            public String getToken() {
                return this.token;
            }

            public String getId() {
                return this.id;
            }

            public String getName() {
                return this.name;
            }

            public String getJztype() {
                return this.jztype;
            }

            public String getTypeid() {
                return this.typeid;
            }

            public String getTypename() {
                return this.typename;
            }

            public String getTime() {
                return this.time;
            }

            public String getMoney() {
                return this.money;
            }

            public String getNote() {
                return this.note;
            }

            public String getImgurl() {
                return this.imgurl;
            }

            public String getAccount() {
                return this.account;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setJztype(String jztype) {
                this.jztype = jztype;
            }

            public void setTypeid(String typeid) {
                this.typeid = typeid;
            }

            public void setAccount(String account) {
                this.account = account;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public ModelBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.result);
                dest.writeString(this.msg);
                dest.writeString(this.token);
                dest.writeString(this.id);
                dest.writeString(this.name);
                dest.writeString(this.jztype);
                dest.writeString(this.typeid);
                dest.writeString(this.typename);
                dest.writeString(this.time);
                dest.writeString(this.money);
                dest.writeString(this.note);
                dest.writeString(this.imgurl);
                dest.writeString(this.account);
                dest.writeString(this.indexs);
                dest.writeString(this.imgurls);
                dest.writeString(this.codeType);
            }

            /**
             * Must read the sixteen strings in the same sequence writeToParcel wrote them.
             * Swapping any two lines here would silently exchange those two fields, for example
             * putting money into time.
             */
            protected ModelBean(Parcel in) {

                this.result = in.readString();
                this.msg = in.readString();
                this.token = in.readString();
                this.id = in.readString();
                this.name = in.readString();
                this.jztype = in.readString();
                this.typeid = in.readString();
                this.typename = in.readString();
                this.time = in.readString();
                this.money = in.readString();
                this.note = in.readString();
                this.imgurl = in.readString();
                this.account = in.readString();
                this.indexs = in.readString();
                this.imgurls = in.readString();
                this.codeType = in.readString();
            }

            /**
             * The static CREATOR that Android looks up to rebuild ModelBean from a Parcel;
             * newArray supplies typed arrays of nulls.
             */
            public static final Parcelable.Creator<ModelBean> CREATOR = new Parcelable.Creator<ModelBean>() {
                @Override
                public ModelBean createFromParcel(Parcel source) {
                    return new ModelBean(source);
                }

                @Override
                public ModelBean[] newArray(int size) {
                    return new ModelBean[size];
                }
            };
        }
    }
}
