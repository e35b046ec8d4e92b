/*
 * Holds an int code and a nested ResultBean containing an is_print int, four lists of file names
 * and two integer size lists. Both classes can be passed as Parcelables. The outer writeToParcel
 * writes code and then hands result to writeParcelable, which records ResultBean's class and calls
 * its own writeToParcel. The Parcel constructor reads them back in that order. ResultBean's parcel
 * form carries is_print and the four string lists, and size and size_print are not part of it.
 */
package cn.garnetro.module.identification.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WatermrkedPhoto implements Parcelable {

    private int code;
    private ResultBean result;



    /**
     * Rebuilds the outer object through the protected Parcel constructor; newArray only allocates
     * an array of null slots.
     */
    public static final Creator<WatermrkedPhoto> CREATOR = new Creator<WatermrkedPhoto>() {
        @Override
        public WatermrkedPhoto createFromParcel(Parcel in) {
            return new WatermrkedPhoto(in);
        }

        @Override
        public WatermrkedPhoto[] newArray(int size) {
            return new WatermrkedPhoto[size];
        }
    };


    public int getCode() {
        return code;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested and Parcelable in its own right, so the outer writeParcelable can write it.
     * The four file-name lists start as empty ArrayLists, while size and size_print start null.
     */
    public static class ResultBean implements Parcelable {

        private int is_print;
        private List<String> file_name_wm = new ArrayList<>();
        private List<String> file_name_print_wm = new ArrayList<>();
        private List<String> file_name = new ArrayList<>();
        private List<String> file_name_print = new ArrayList<>();
        private List<Integer> size;
        private List<Integer> size_print;

        public ResultBean() {
        }

        public List<String> getFile_name() {
            return file_name;
        }

        public List<String> getFile_name_print() {
            return file_name_print;
        }

        public List<String> getFile_name_print_wm() {
            return file_name_print_wm;
        }

        public List<String> getFile_name_wm() {
            return file_name_wm;
        }

        public int getIs_print() {
            return is_print;
        }

        public List<Integer> getSize() {
            return size;
        }

        public List<Integer> getSize_print() {
            return size_print;
        }

        /**
         * Each list setter replaces the reference instead of copying, so passing null undoes the
         * empty default.
         */
        public void setFile_name(List<String> file_name) {
            this.file_name = file_name;
        }

        public void setFile_name_print(List<String> file_name_print) {
            this.file_name_print = file_name_print;
        }

        public void setFile_name_print_wm(List<String> file_name_print_wm) {
            this.file_name_print_wm = file_name_print_wm;
        }

        public void setFile_name_wm(List<String> file_name_wm) {
            this.file_name_wm = file_name_wm;
        }

        public void setIs_print(int is_print) {
            this.is_print = is_print;
        }

        public void setSize(List<Integer> size) {
            this.size = size;
        }

        public void setSize_print(List<Integer> size_print) {
            this.size_print = size_print;
        }

        /**
         * Used by readParcelable in the outer constructor to build a ResultBean from its parcel
         * form.
         */
        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes is_print, file_name_wm, file_name_print_wm, file_name and file_name_print in
            // that order, and the constructor below must read the same sequence. size and
            // size_print are not written.
            dest.writeInt(is_print);
            dest.writeStringList(file_name_wm);
            dest.writeStringList(file_name_print_wm);
            dest.writeStringList(file_name);
            dest.writeStringList(file_name_print);
        }

        /**
         * createStringArrayList builds a new ArrayList for each list, replacing the empty
         * defaults; a list written as null reads back as null. size and size_print are not read
         * and stay null.
         */
        protected ResultBean(Parcel in) {
            is_print = in.readInt();
            file_name_wm = in.createStringArrayList();
            file_name_print_wm = in.createStringArrayList();
            file_name = in.createStringArrayList();
            file_name_print = in.createStringArrayList();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        // writeParcelable records ResultBean's class name before its contents, and writes a null
        // marker when result is null.
        dest.writeParcelable(result, flags);
    }

    protected WatermrkedPhoto(Parcel in) {
        code = in.readInt();
        // ResultBean's class loader lets the class named in the parcel be found; a null result
        // written above comes back as null.
        result = in.readParcelable(ResultBean.class.getClassLoader());
    }

}
