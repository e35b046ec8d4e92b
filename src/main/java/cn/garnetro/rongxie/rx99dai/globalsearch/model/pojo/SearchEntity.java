/*
 * Holds one global-search reply: a paging flag string and three result groups, each mapped from a
 * JSON key by Gson's SerializedName. Tool items come from gj_list, discover items from zixun_list,
 * and an audio wrapper from tingshu_list. The audio group arrives wrapped in tingshuBean with its
 * own page fields. getListTingshu unwraps it to the album list, so callers can treat all three
 * groups alike.
 */
package cn.garnetro.rongxie.rx99dai.globalsearch.model.pojo;

import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilItemEntity;

import com.google.gson.annotations.SerializedName;
import com.norlaro.module.discover.model.pojo.DiscoverItemEntity;
import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.ArrayList;

/***********************************************
 * 描   述： 全局搜索结果
 ***********************************************/

public class SearchEntity {

    private String ispage;

    @SerializedName("tingshu_list")
    private tingshuBean listTingshu;
    @SerializedName("gj_list")
    private ArrayList<UtilItemEntity> listUtil;
    @SerializedName("zixun_list")
    private ArrayList<DiscoverItemEntity> listZixun;

    public String getIspage() {
        return ispage;
    }

    /**
     * Returns null both when no tingshu_list was present and when the wrapper holds no albums, so
     * callers must null-check before calling size().
     */
    public ArrayList<Album> getListTingshu() {
        if (listTingshu != null){
            return listTingshu.getAlbums();
        }
        return null;
    }

    public ArrayList<UtilItemEntity> getListUtil() {
        return listUtil;
    }

    public ArrayList<DiscoverItemEntity> getListZixun() {
        return listZixun;
    }

    public tingshuBean getTingshuBean() {
        return listTingshu;
    }

    public void setIspage(String ispage) {
        this.ispage = ispage;
    }

    public void setListUtil(ArrayList<UtilItemEntity> listUtil) {
        this.listUtil = listUtil;
    }

    public void setListZixun(ArrayList<DiscoverItemEntity> listZixun) {
        this.listZixun = listZixun;
    }

    /**
     * Page numbers are kept as the raw strings received; nothing here parses or compares them.
     */
    public class tingshuBean{
        private String total_page;
        private String current_page;
        private ArrayList<Album> albums;

        public ArrayList<Album> getAlbums() {
            return albums;
        }

        public String getCurrent_page() {
            return current_page;
        }

        public String getTotal_page() {
            return total_page;
        }

        public void setAlbums(ArrayList<Album> albums) {
            this.albums = albums;
        }

        public void setCurrent_page(String current_page) {
            this.current_page = current_page;
        }

        public void setTotal_page(String total_page) {
            this.total_page = total_page;
        }
    }


}
