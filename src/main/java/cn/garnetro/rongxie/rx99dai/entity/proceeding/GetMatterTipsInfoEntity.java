/*
 * Holds eleven string fields of one tip record and lets Android pass it between components as a
 * Parcelable. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads
 * them back in that same order. The two lists must stay in step, because Parcel strings carry no
 * names and a moved line shifts every later value into the wrong field. The accessors are plain
 * reads and writes with no defaults, so unset fields stay null.
 */
package cn.garnetro.rongxie.rx99dai.entity.proceeding;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class GetMatterTipsInfoEntity extends BaseBean implements Parcelable {

    private String Title,FrequencyDesc;
    private String ID;
    private String Switch;
    private String TipTime;
    private String Frequency;
    private String EndTime;
    private String Note;

    private String TTime;
    private String TEndTime;


    public String getTTime() {
        return TTime;
    }

    public void setTTime(String TTime) {
        this.TTime = TTime;
    }

    public String getTEndTime() {
        return TEndTime;
    }

    public void setTEndTime(String TEndTime) {
        this.TEndTime = TEndTime;
    }

    /**
     * Declared apart from the other fields, but it is still the eighth value in the parcel order.
     */
    private String ImgUrl;

    /**
     * Reads Title, ID, Switch, TipTime, Frequency, EndTime, Note, ImgUrl, FrequencyDesc, TTime and
     * TEndTime in that order; a new field must go at the same position here and in writeToParcel.
     */
    protected GetMatterTipsInfoEntity(Parcel in) {
        Title = in.readString();
        ID = in.readString();
        Switch = in.readString();
        TipTime = in.readString();
        Frequency = in.readString();
        EndTime = in.readString();
        Note = in.readString();
        ImgUrl = in.readString();
        FrequencyDesc = in.readString();
        TTime = in.readString();
        TEndTime = in.readString();
    }


    public String getFrequencyDesc() {
        return FrequencyDesc;
    }

    public void setFrequencyDesc(String frequencyDesc) {
        FrequencyDesc = frequencyDesc;
    }

    /**
     * Android's Parcelable contract looks up this static field by name to rebuild single instances
     * and arrays, so it must stay public, static and named CREATOR.
     */
    public static final Creator<GetMatterTipsInfoEntity> CREATOR = new Creator<GetMatterTipsInfoEntity>() {
        @Override
        public GetMatterTipsInfoEntity createFromParcel(Parcel in) {
            return new GetMatterTipsInfoEntity(in);
        }

        @Override
        public GetMatterTipsInfoEntity[] newArray(int size) {
            return new GetMatterTipsInfoEntity[size];
        }
    };

    public String getEndTime() {
        return EndTime;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getID() {
        return ID;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getNote() {
        return Note;
    }

    public String getSwitch() {
        return Switch;
    }

    public String getTipTime() {
        return TipTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setFrequency(String Frequency) {
        this.Frequency = Frequency;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public void setSwitch(String Switch) {
        this.Switch = Switch;
    }

    public void setTipTime(String TipTime) {
        this.TipTime = TipTime;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors; all eleven values are plain strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Title);
        dest.writeString(ID);
        dest.writeString(Switch);
        dest.writeString(TipTime);
        dest.writeString(Frequency);
        dest.writeString(EndTime);
        dest.writeString(Note);
        dest.writeString(ImgUrl);
        dest.writeString(FrequencyDesc);
        dest.writeString(TTime);
        dest.writeString(TEndTime);
    }
}
