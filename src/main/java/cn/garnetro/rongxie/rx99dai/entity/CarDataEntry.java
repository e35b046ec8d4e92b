/*
 * Holds thirty-three string fields and moves them between components through a Parcel.
 * writeToParcel and the Parcel constructor walk the fields in one fixed sequence, and CREATOR
 * connects that constructor to the Parcelable contract, so the two lists must stay aligned field
 * for field. toString reports most of the fields but not all of them. The getters and setters pass
 * values through unchanged.
 */
package cn.garnetro.rongxie.rx99dai.entity;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;

public class CarDataEntry extends BaseBean implements Parcelable {

    /**
     * Every field is a String, Count, Score, Money and the Days fields included, so any arithmetic
     * needs the caller to parse the text and deal with null or non-numeric values.
     */
    private String url;
    private String flag;
    private String carNo1; //车牌省/直辖市
    private String carNo2; //车牌号
    private String carNo3; //车牌号
    private String carType; //车型
    private String engineNo; //发动机号
    private String frameNo; //车架号
    private String CityCode; //城市缩写
    /**
     * UpdateTime is kept as raw text; no format is checked here.
     */
    private String UpdateTime;
    private String onloadIOS;
    private String Count;
    private String Score;
    private String Money;
    private String BXDays; //保险剩余天数
    private String BXUrl;
    private String NJDays; //检车剩余天数
    private String NJUrl;


    /**
     * 车辆信息
     */
    private String car;
    private String shangpaishijian; //上牌时间
    private String gongli; //公里
    private String diyajia; //抵押价
    private String chegujia; //车估价
    private String bid; //车辆品牌id
    private String sid; //车系id
    private String cid; //车型id
    /**
     * 保险、年检相关
     */
    private String SetBX;
    /**
     * SetBX, SetNJ and NJType are plain strings like the rest; nothing in this class limits their
     * values.
     */
    private String SetNJ;
    private String NJType;

    /**
     * js sits between NJType and city in both Parcel passes.
     */
    private String js;
    /**
     * city, jszcount and bycount go through the Parcel and have getters and setters, but toString
     * leaves them out, together with url.
     */
    private String city;
    private String jszcount;
    private String bycount;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is the wire format, with url first and bycount last. An extra string
        // written after flag but not read would land in carNo1 on the other side, carNo1's value
        // would land in carNo2, and so on down to the end.
        parcel.writeString(url);
        parcel.writeString(flag);
        parcel.writeString(carNo1);
        parcel.writeString(carNo2);
        parcel.writeString(carNo3);
        parcel.writeString(carType);
        parcel.writeString(engineNo);
        parcel.writeString(frameNo);
        parcel.writeString(CityCode);
        parcel.writeString(UpdateTime);
        parcel.writeString(onloadIOS);
        parcel.writeString(Count);
        parcel.writeString(Score);
        parcel.writeString(Money);
        parcel.writeString(BXDays);
        parcel.writeString(BXUrl);
        parcel.writeString(NJDays);
        parcel.writeString(NJUrl);
        parcel.writeString(car);
        parcel.writeString(shangpaishijian);
        parcel.writeString(gongli);
        parcel.writeString(diyajia);
        parcel.writeString(chegujia);
        parcel.writeString(bid);
        parcel.writeString(sid);
        parcel.writeString(cid);
        parcel.writeString(SetBX);
        parcel.writeString(SetNJ);
        parcel.writeString(NJType);
        parcel.writeString(js);
        parcel.writeString(city);
        parcel.writeString(jszcount);
        parcel.writeString(bycount);
    }

    @Override
    public String toString() {
        // Leaves out url, city, jszcount and bycount, so logged output does not show them.
        return "CarDataEntry{" +
                "flag='" + flag + '\'' +
                ", carNo1='" + carNo1 + '\'' +
                ", carNo2='" + carNo2 + '\'' +
                ", carNo3='" + carNo3 + '\'' +
                ", carType='" + carType + '\'' +
                ", engineNo='" + engineNo + '\'' +
                ", frameNo='" + frameNo + '\'' +
                ", CityCode='" + CityCode + '\'' +
                ", UpdateTime='" + UpdateTime + '\'' +
                ", onloadIOS='" + onloadIOS + '\'' +
                ", Count='" + Count + '\'' +
                ", Score='" + Score + '\'' +
                ", Money='" + Money + '\'' +
                ", BXDays='" + BXDays + '\'' +
                ", BXUrl='" + BXUrl + '\'' +
                ", NJDays='" + NJDays + '\'' +
                ", NJUrl='" + NJUrl + '\'' +
                ", car='" + car + '\'' +
                ", shangpaishijian='" + shangpaishijian + '\'' +
                ", gongli='" + gongli + '\'' +
                ", diyajia='" + diyajia + '\'' +
                ", chegujia='" + chegujia + '\'' +
                ", bid='" + bid + '\'' +
                ", sid='" + sid + '\'' +
                ", cid='" + cid + '\'' +
                ", SetBX='" + SetBX + '\'' +
                ", SetNJ='" + SetNJ + '\'' +
                ", NJType='" + NJType + '\'' +
                ", js='" + js + '\'' +
                '}';
    }

    /**
     * This is the only constructor declared, so the class has no no-argument constructor. Being
     * protected, it is reached from outside this package and its subclasses only through
     * CREATOR.createFromParcel.
     */
    protected CarDataEntry(Parcel in) {
        // Each read takes the next string in the Parcel, so the n-th field assigned here gets the
        // n-th value writeToParcel wrote.
        url = in.readString();
        flag = in.readString();
        carNo1 = in.readString();
        carNo2 = in.readString();
        carNo3 = in.readString();
        carType = in.readString();
        engineNo = in.readString();
        frameNo = in.readString();
        CityCode = in.readString();
        UpdateTime = in.readString();
        onloadIOS = in.readString();
        Count = in.readString();
        Score = in.readString();
        Money = in.readString();
        BXDays = in.readString();
        BXUrl = in.readString();
        NJDays = in.readString();
        NJUrl = in.readString();
        car = in.readString();
        shangpaishijian = in.readString();
        gongli = in.readString();
        diyajia = in.readString();
        chegujia = in.readString();
        bid = in.readString();
        sid = in.readString();
        cid = in.readString();
        SetBX = in.readString();
        SetNJ = in.readString();
        NJType = in.readString();
        js = in.readString();
        city = in.readString();
        jszcount = in.readString();
        bycount = in.readString();
    }

    /**
     * Lets the platform rebuild instances from a Parcel; newArray only allocates an array of the
     * requested size whose slots are all null.
     */
    public static final Creator<CarDataEntry> CREATOR = new Creator<CarDataEntry>() {
        @Override
        public CarDataEntry createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads all thirty-three strings.
            return new CarDataEntry(in);
        }

        @Override
        public CarDataEntry[] newArray(int size) {
            return new CarDataEntry[size];
        }
    };

    /**
     * Getters return the stored values as they are, null included.
     */
    public String getBXDays() {
        return BXDays;
    }

    public String getBXUrl() {
        return BXUrl;
    }

    public String getBid() {
        return bid;
    }

    public String getBycount() {
        return bycount;
    }

    public String getCar() {
        return car;
    }

    public String getCarNo1() {
        return carNo1;
    }

    public String getCarNo2() {
        return carNo2;
    }

    public String getCarNo3() {
        return carNo3;
    }

    public String getCarType() {
        return carType;
    }

    public String getChegujia() {
        return chegujia;
    }

    public String getCid() {
        return cid;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return CityCode;
    }

    public String getCount() {
        return Count;
    }

    public String getDiyajia() {
        return diyajia;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public String getFlag() {
        return flag;
    }

    public String getFrameNo() {
        return frameNo;
    }

    public String getGongli() {
        return gongli;
    }

    public String getJs() {
        return js;
    }

    public String getJszcount() {
        return jszcount;
    }

    public String getMoney() {
        return Money;
    }

    public String getNJDays() {
        return NJDays;
    }

    public String getNJType() {
        return NJType;
    }

    public String getNJUrl() {
        return NJUrl;
    }

    public String getOnloadIOS() {
        return onloadIOS;
    }

    public String getScore() {
        return Score;
    }

    public String getSetBX() {
        return SetBX;
    }

    public String getSetNJ() {
        return SetNJ;
    }

    public String getShangpaishijian() {
        return shangpaishijian;
    }

    public String getSid() {
        return sid;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Setters store the argument without checks; null and empty strings are kept as given and are
     * written to the Parcel that way.
     */
    public void setBXDays(String BXDays) {
        this.BXDays = BXDays;
    }

    public void setBXUrl(String BXUrl) {
        this.BXUrl = BXUrl;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public void setBycount(String bycount) {
        this.bycount = bycount;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setCarNo1(String carNo1) {
        this.carNo1 = carNo1;
    }

    public void setCarNo2(String carNo2) {
        this.carNo2 = carNo2;
    }

    public void setCarNo3(String carNo3) {
        this.carNo3 = carNo3;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setChegujia(String chegujia) {
        this.chegujia = chegujia;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * The parameter is cityCode and the field is CityCode, so the bare assignment still targets
     * the field.
     */
    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public void setCount(String count) {
        Count = count;
    }

    public void setDiyajia(String diyajia) {
        this.diyajia = diyajia;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setFrameNo(String frameNo) {
        this.frameNo = frameNo;
    }

    public void setGongli(String gongli) {
        this.gongli = gongli;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public void setJszcount(String jszcount) {
        this.jszcount = jszcount;
    }

    public void setMoney(String money) {
        // The parameter money differs from the field Money only in case, so this assigns the field
        // directly.
        Money = money;
    }

    public void setNJDays(String NJDays) {
        this.NJDays = NJDays;
    }

    public void setNJType(String NJType) {
        this.NJType = NJType;
    }

    public void setNJUrl(String NJUrl) {
        this.NJUrl = NJUrl;
    }

    public void setOnloadIOS(String onloadIOS) {
        this.onloadIOS = onloadIOS;
    }

    public void setScore(String score) {
        Score = score;
    }

    public void setSetBX(String setBX) {
        SetBX = setBX;
    }

    public void setSetNJ(String setNJ) {
        SetNJ = setNJ;
    }

    public void setShangpaishijian(String shangpaishijian) {
        this.shangpaishijian = shangpaishijian;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * Stores the text as given; no time parsing happens here.
     */
    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
