package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.rongxie.rx99dai.entity.CarDataEntry;
import cn.garnetro.thirdlib.dao.DiscoverPushEntity;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页工具格里的一个工具：名字、图标、跳转码(code)和地址；点过的存入数据库(最近使用)，跳转时整个传给下一页
 */
public class UtilItemEntity extends LitePalSupport implements Parcelable {
    private String name;
    private String code;
    private String url;
    private String photo;
    private String badge;
    private String flag;
    private String categoryId;
    private long clickTime;
    private String js;
    private String needjs;
    private String needtoubu;
    private String notopenurl;
    private String isCanUse;
    private String isShare;
    private String productid;
    private String rechargeid;
    private String sharecontent;
    private String sharetitle;
    private boolean istuisong;
    private boolean banner;
    private CarDataEntry data;
    private DiscoverPushEntity pushEntity;
    private List<UtilListEntity> detailArray;

    public UtilItemEntity() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public long getClickTime() {
        return clickTime;
    }

    public void setClickTime(long clickTime) {
        this.clickTime = clickTime;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getNeedjs() {
        return needjs;
    }

    public void setNeedjs(String needjs) {
        this.needjs = needjs;
    }

    public String getNeedtoubu() {
        return needtoubu;
    }

    public void setNeedtoubu(String needtoubu) {
        this.needtoubu = needtoubu;
    }

    public String getNotopenurl() {
        return notopenurl;
    }

    public void setNotopenurl(String notopenurl) {
        this.notopenurl = notopenurl;
    }

    public String getIsCanUse() {
        return isCanUse;
    }

    public void setIsCanUse(String isCanUse) {
        this.isCanUse = isCanUse;
    }

    public String getIsShare() {
        return isShare;
    }

    public void setIsShare(String isShare) {
        this.isShare = isShare;
    }

    public String getProductid() {
        return productid;
    }

    public void setProductid(String productid) {
        this.productid = productid;
    }

    public String getRechargeid() {
        return rechargeid;
    }

    public void setRechargeid(String rechargeid) {
        this.rechargeid = rechargeid;
    }

    public String getSharecontent() {
        return sharecontent;
    }

    public void setSharecontent(String sharecontent) {
        this.sharecontent = sharecontent;
    }

    public String getSharetitle() {
        return sharetitle;
    }

    public void setSharetitle(String sharetitle) {
        this.sharetitle = sharetitle;
    }

    public boolean isIstuisong() {
        return istuisong;
    }

    public void setIstuisong(boolean istuisong) {
        this.istuisong = istuisong;
    }

    public boolean isBanner() {
        return banner;
    }

    public void setBanner(boolean banner) {
        this.banner = banner;
    }

    public CarDataEntry getData() {
        return data;
    }

    public void setData(CarDataEntry data) {
        this.data = data;
    }

    public DiscoverPushEntity getPushEntity() {
        return pushEntity;
    }

    public void setPushEntity(DiscoverPushEntity pushEntity) {
        this.pushEntity = pushEntity;
    }

    public List<UtilListEntity> getDetailArray() {
        return detailArray;
    }

    public void setDetailArray(List<UtilListEntity> detailArray) {
        this.detailArray = detailArray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(url);
        dest.writeString(photo);
        dest.writeString(badge);
        dest.writeString(flag);
        dest.writeString(categoryId);
        dest.writeString(js);
        dest.writeString(needjs);
        dest.writeString(needtoubu);
        dest.writeString(notopenurl);
        dest.writeString(isCanUse);
        dest.writeString(isShare);
        dest.writeString(productid);
        dest.writeString(rechargeid);
        dest.writeString(sharecontent);
        dest.writeString(sharetitle);
        dest.writeLong(clickTime);
        dest.writeByte((byte) (istuisong ? 1 : 0));
        dest.writeByte((byte) (banner ? 1 : 0));
        dest.writeParcelable(data, flags);
        dest.writeParcelable(pushEntity, flags);
        dest.writeList(detailArray);
    }

    protected UtilItemEntity(Parcel in) {
        name = in.readString();
        code = in.readString();
        url = in.readString();
        photo = in.readString();
        badge = in.readString();
        flag = in.readString();
        categoryId = in.readString();
        js = in.readString();
        needjs = in.readString();
        needtoubu = in.readString();
        notopenurl = in.readString();
        isCanUse = in.readString();
        isShare = in.readString();
        productid = in.readString();
        rechargeid = in.readString();
        sharecontent = in.readString();
        sharetitle = in.readString();
        clickTime = in.readLong();
        istuisong = in.readByte() != 0;
        banner = in.readByte() != 0;
        data = in.readParcelable(CarDataEntry.class.getClassLoader());
        pushEntity = in.readParcelable(DiscoverPushEntity.class.getClassLoader());
        detailArray = new ArrayList<>();
        in.readList(detailArray, UtilListEntity.class.getClassLoader());
    }

    public static final Creator<UtilItemEntity> CREATOR = new Creator<UtilItemEntity>() {
        @Override
        public UtilItemEntity createFromParcel(Parcel in) {
            return new UtilItemEntity(in);
        }

        @Override
        public UtilItemEntity[] newArray(int size) {
            return new UtilItemEntity[size];
        }
    };
}
