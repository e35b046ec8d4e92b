/*
 * Holds one discover item's data as a mutable bean and moves it between Android components as a
 * Parcelable. An instance is filled in one of three ways: through the individual setters, all at
 * once from a DiscoverPushEntity via setPushEntity, or by the Parcel constructor that CREATOR
 * calls. writeToParcel and that constructor share one fixed field order, and that order is the
 * only link between the two sides of a parcel round trip. The TTFeedAd reference sits beside the
 * data fields and is set only through setFeedAd, so it belongs to the instance that holds it.
 */
package com.norlaro.module.discover.model.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import cn.garnetro.thirdlib.dao.DiscoverPushEntity;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * @Description :  每日推荐声明实体
 */

public class DiscoverItemEntity implements Parcelable {

    /**
     * The only int field; it starts at 0, so items made with the no-arg constructor report 0 until
     * setDiscoverItemFlag or setPushEntity changes it. It is the first value written to and read
     * from the parcel.
     */
    private int discoverItemFlag = 0;
    /**
     * Every String field starts null, and no setter checks or trims its value, so any getter can
     * return null when the source did not supply that field.
     */
    private String id;
    private String majorid;
    private String userId;
    private String categoryId;
    private String userName;
    private String photo;
    private String title;
    private String videoUrl;
    private String videoUrl_gao;
    private String videoUrl_chao;
    private String videoUrl_p;
    private String content;
    private String coverImg;
    private String dyc;
    private String dzc;
    private String scc;
    private String dz;
    private String sc;
    private String dy;
    private String typed;
    private String typex;
    private String playBack;
    private String fxc;
    private String isPush;
    private String name;
    private String yuan_url;
    private String code;
    private String laiyuanUrl;
    private String label;
    private String describe;
    private String vertical;
    private String addTime;
    /**
     * Stored by reference: setThumbnail keeps the caller's list object, so later changes to that
     * list show through getThumbnail. It is the only field written with writeStringList instead of
     * writeString.
     */
    private List<String> thumbnail;
    private String leibie;
    private String baohan;
    private String laiyuan;
    private String video_type;
    private String display_date;
    private String videoDuration;
    private String pinglunshu;
    private String author;
    /**
     * Set only through setFeedAd; setPushEntity does not touch it, so an ad attached before a copy
     * from a push entity is still attached afterwards.
     */
    private TTFeedAd mFeedAd; //头条广告

    public String getAddTime() {
        return addTime;
    }

    public String getAuthor() {
        return author;
    }

    public String getBaohan() {
        return baohan;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getDescribe() {
        return describe;
    }

    public int getDiscoverItemFlag() {
        return discoverItemFlag;
    }

    public String getDisplay_date() {
        return display_date;
    }

    public String getDy() {
        return dy;
    }

    public String getDyc() {
        return dyc;
    }

    public String getDz() {
        return dz;
    }

    public String getDzc() {
        return dzc;
    }

    /**
     * Returns null until setFeedAd has been called on this same instance.
     */
    public TTFeedAd getFeedAd() {
        return mFeedAd;
    }

    public String getFxc() {
        return fxc;
    }

    public String getId() {
        return id;
    }

    public String getIsPush() {
        return isPush;
    }

    public String getLabel() {
        return label;
    }

    public String getLaiyuan() {
        return laiyuan;
    }

    public String getLaiyuanUrl() {
        return laiyuanUrl;
    }

    public String getLeibie() {
        return leibie;
    }

    public String getMajorid() {
        return majorid;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPinglunshu() {
        return pinglunshu;
    }

    public String getPlayBack() {
        return playBack;
    }

    public String getSc() {
        return sc;
    }

    public String getScc() {
        return scc;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this
     * entity; it can be null.
     */
    public List<String> getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getTyped() {
        return typed;
    }

    public String getTypex() {
        return typex;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getVertical() {
        return vertical;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoUrl_chao() {
        return videoUrl_chao;
    }

    public String getVideoUrl_gao() {
        return videoUrl_gao;
    }

    public String getVideoUrl_p() {
        return videoUrl_p;
    }

    public String getVideo_type() {
        return video_type;
    }

    public String getYuan_url() {
        return yuan_url;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBaohan(String baohan) {
        this.baohan = baohan;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDiscoverItemFlag(int discoverItemFlag) {
        this.discoverItemFlag = discoverItemFlag;
    }

    public void setDisplay_date(String display_date) {
        this.display_date = display_date;
    }

    public void setDy(String dy) {
        this.dy = dy;
    }

    public void setDyc(String dyc) {
        this.dyc = dyc;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public void setDzc(String dzc) {
        this.dzc = dzc;
    }

    public void setFeedAd(TTFeedAd feedAd) {
        mFeedAd = feedAd;
    }

    public void setFxc(String fxc) {
        this.fxc = fxc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLaiyuan(String laiyuan) {
        this.laiyuan = laiyuan;
    }

    public void setLaiyuanUrl(String laiyuanUrl) {
        this.laiyuanUrl = laiyuanUrl;
    }

    public void setLeibie(String leibie) {
        this.leibie = leibie;
    }

    public void setMajorid(String majorid) {
        this.majorid = majorid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPinglunshu(String pinglunshu) {
        this.pinglunshu = pinglunshu;
    }

    public void setPlayBack(String playBack) {
        this.playBack = playBack;
    }

    /**
     * Overwrites all 42 data fields with the push entity's values, one setter per field, so a
     * field that is null there becomes null here as well; nothing is merged. mFeedAd is the only
     * field left unchanged. A null argument throws NullPointerException at the first getter call,
     * before any field has changed. The thumbnail field ends up holding whatever list reference
     * the push entity's getter returns.
     */
    public void setPushEntity(DiscoverPushEntity discoverPushEntity) {
        setId(discoverPushEntity.getId());
        setMajorid(discoverPushEntity.getMajorid());
        setUserId(discoverPushEntity.getUserId());
        setCategoryId(discoverPushEntity.getCategoryId());
        setUserName(discoverPushEntity.getUserName());
        setPhoto(discoverPushEntity.getPhoto());
        setTitle(discoverPushEntity.getTitle());
        setVideoUrl(discoverPushEntity.getVideoUrl());
        setVideoUrl_gao(discoverPushEntity.getVideoUrl_gao());
        setVideoUrl_chao(discoverPushEntity.getVideoUrl_chao());
        setVideoUrl_p(discoverPushEntity.getVideoUrl_p());
        setContent(discoverPushEntity.getContent());
        setCoverImg(discoverPushEntity.getCoverImg());
        setDyc(discoverPushEntity.getDyc());
        setDzc(discoverPushEntity.getDzc());
        setScc(discoverPushEntity.getScc());
        setDz(discoverPushEntity.getDz());
        setSc(discoverPushEntity.getSc());
        setDy(discoverPushEntity.getDy());
        setTyped(discoverPushEntity.getTyped());
        setTypex(discoverPushEntity.getTypex());
        setPlayBack(discoverPushEntity.getPlayBack());
        setFxc(discoverPushEntity.getFxc());
        setIsPush(discoverPushEntity.getIsPush());
        setName(discoverPushEntity.getName());
        setYuan_url(discoverPushEntity.getYuan_url());
        setCode(discoverPushEntity.getCode());
        setLaiyuanUrl(discoverPushEntity.getLaiyuanUrl());
        setLabel(discoverPushEntity.getLabel());
        setDescribe(discoverPushEntity.getDescribe());
        setVertical(discoverPushEntity.getVertical());
        setAddTime(discoverPushEntity.getAddTime());
        setThumbnail(discoverPushEntity.getThumbnail());
        setLeibie(discoverPushEntity.getLeibie());
        setBaohan(discoverPushEntity.getBaohan());
        setLaiyuan(discoverPushEntity.getLaiyuan());
        setVideo_type(discoverPushEntity.getVideo_type());
        setDisplay_date(discoverPushEntity.getDisplay_date());
        setVideoDuration(discoverPushEntity.getVideoDuration());
        setPinglunshu(discoverPushEntity.getPinglunshu());
        setAuthor(discoverPushEntity.getAuthor());
        // The flag is copied last, but each setter only assigns its own field, so the order of
        // these calls has no effect on the result.
        setDiscoverItemFlag(discoverPushEntity.getDiscoverItemFlag());
    }

    public void setSc(String sc) {
        this.sc = sc;
    }

    public void setScc(String scc) {
        this.scc = scc;
    }

    public void setThumbnail(List<String> thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTyped(String typed) {
        this.typed = typed;
    }

    public void setTypex(String typex) {
        this.typex = typex;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVertical(String vertical) {
        this.vertical = vertical;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrl_chao(String videoUrl_chao) {
        this.videoUrl_chao = videoUrl_chao;
    }

    public void setVideoUrl_gao(String videoUrl_gao) {
        this.videoUrl_gao = videoUrl_gao;
    }

    public void setVideoUrl_p(String videoUrl_p) {
        this.videoUrl_p = videoUrl_p;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public void setYuan_url(String yuan_url) {
        this.yuan_url = yuan_url;
    }


    /**
     * Returns 0 because the parcel written below holds only an int, strings and a string list,
     * with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 42 values in a fixed sequence: the flag as an int, then the strings, with the
     * thumbnail list between addTime and leibie. The Parcel constructor reads them back purely by
     * position, so inserting, removing or reordering a write without the same change there shifts
     * every later value into the wrong field. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.discoverItemFlag);
        dest.writeString(this.id);
        dest.writeString(this.majorid);
        dest.writeString(this.userId);
        dest.writeString(this.categoryId);
        dest.writeString(this.userName);
        dest.writeString(this.photo);
        dest.writeString(this.title);
        dest.writeString(this.videoUrl);
        dest.writeString(this.videoUrl_gao);
        dest.writeString(this.videoUrl_chao);
        dest.writeString(this.videoUrl_p);
        dest.writeString(this.content);
        dest.writeString(this.coverImg);
        dest.writeString(this.dyc);
        dest.writeString(this.dzc);
        dest.writeString(this.scc);
        dest.writeString(this.dz);
        dest.writeString(this.sc);
        dest.writeString(this.dy);
        dest.writeString(this.typed);
        dest.writeString(this.typex);
        dest.writeString(this.playBack);
        dest.writeString(this.fxc);
        dest.writeString(this.isPush);
        dest.writeString(this.name);
        dest.writeString(this.yuan_url);
        dest.writeString(this.code);
        dest.writeString(this.laiyuanUrl);
        dest.writeString(this.label);
        dest.writeString(this.describe);
        dest.writeString(this.vertical);
        dest.writeString(this.addTime);
        // writeStringList records the list size before the elements and marks a null list as
        // absent, so the reader can rebuild either case.
        dest.writeStringList(this.thumbnail);
        dest.writeString(this.leibie);
        dest.writeString(this.baohan);
        dest.writeString(this.laiyuan);
        dest.writeString(this.video_type);
        dest.writeString(this.display_date);
        dest.writeString(this.videoDuration);
        dest.writeString(this.pinglunshu);
        dest.writeString(this.author);
    }

    /**
     * Leaves every String, the list and mFeedAd null and the flag 0; values come afterwards from
     * the setters or setPushEntity.
     */
    public DiscoverItemEntity() {
    }

    /**
     * Rebuilds an item from a parcel produced by writeToParcel and is reached through
     * CREATOR.createFromParcel. Each read must match the write at the same position: reading the
     * list with readString, for example, would misalign all 8 fields that follow it.
     */
    protected DiscoverItemEntity(Parcel in) {
        this.discoverItemFlag = in.readInt();
        this.id = in.readString();
        this.majorid = in.readString();
        this.userId = in.readString();
        this.categoryId = in.readString();
        this.userName = in.readString();
        this.photo = in.readString();
        this.title = in.readString();
        this.videoUrl = in.readString();
        this.videoUrl_gao = in.readString();
        this.videoUrl_chao = in.readString();
        this.videoUrl_p = in.readString();
        this.content = in.readString();
        this.coverImg = in.readString();
        this.dyc = in.readString();
        this.dzc = in.readString();
        this.scc = in.readString();
        this.dz = in.readString();
        this.sc = in.readString();
        this.dy = in.readString();
        this.typed = in.readString();
        this.typex = in.readString();
        this.playBack = in.readString();
        this.fxc = in.readString();
        this.isPush = in.readString();
        this.name = in.readString();
        this.yuan_url = in.readString();
        this.code = in.readString();
        this.laiyuanUrl = in.readString();
        this.label = in.readString();
        this.describe = in.readString();
        this.vertical = in.readString();
        this.addTime = in.readString();
        // createStringArrayList builds a new ArrayList, so after a round trip the receiver's
        // thumbnail is a separate list from the sender's; a list written as null comes back null.
        this.thumbnail = in.createStringArrayList();
        this.leibie = in.readString();
        this.baohan = in.readString();
        this.laiyuan = in.readString();
        this.video_type = in.readString();
        this.display_date = in.readString();
        this.videoDuration = in.readString();
        this.pinglunshu = in.readString();
        this.author = in.readString();
        // the feed ad is not written to the parcel, so it is not read back either
    }

    /**
     * Android looks up this static field by the name CREATOR when it unparcels a
     * DiscoverItemEntity, so it must stay public and static and keep that name.
     */
    public static final Creator<com.norlaro.module.discover.model.pojo.DiscoverItemEntity> CREATOR = new Creator<com.norlaro.module.discover.model.pojo.DiscoverItemEntity>() {
        @Override
        public com.norlaro.module.discover.model.pojo.DiscoverItemEntity createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads the fields in
            // writeToParcel's order.
            return new com.norlaro.module.discover.model.pojo.DiscoverItemEntity(source);
        }

        @Override
        public com.norlaro.module.discover.model.pojo.DiscoverItemEntity[] newArray(int size) {
            // Returns an array of the requested size with every slot null; it is used when arrays
            // of items are read from a parcel.
            return new com.norlaro.module.discover.model.pojo.DiscoverItemEntity[size];
        }
    };
}
