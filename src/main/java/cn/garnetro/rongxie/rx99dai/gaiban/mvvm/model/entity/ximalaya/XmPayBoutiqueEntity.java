/*
 * Models one response holding three lists: BannerEntity items under xmly_jingpin_top, TopBean tag
 * tiles under top, and ListBean sections under list. Each ListBean is a block of Ximalaya SDK
 * Album objects with its own category id, page counters and type, so every section carries its own
 * paging state. No field is checked or defaulted, so a missing list stays null.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.ximalaya;

import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;

import com.ximalaya.ting.android.opensdk.model.album.Album;

import java.util.List;

public class XmPayBoutiqueEntity{

    private List<BannerEntity> xmly_jingpin_top;

    private List<TopBean> top;

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public List<TopBean> getTop() {
        return top;
    }

    public List<BannerEntity> getXmly_jingpin_top() {
        return xmly_jingpin_top;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTop(List<TopBean> top) {
        this.top = top;
    }

    public void setXmly_jingpin_top(List<BannerEntity> xmly_jingpin_top) {
        this.xmly_jingpin_top = xmly_jingpin_top;
    }

    /**
     * A tag tile pairing an image string with a tag name; both stay null if the response omits
     * them.
     */
    public static class TopBean {
        /**
         * tag_name : 懒人听书
         */

        private String img;
        private String tag_name;

        public String getImg() {
            return img;
        }

        public String getTag_name() {
            return tag_name;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }
    }

    /**
     * One section of paid albums with its own paging state. In the sample, total_count 63 is
     * spread over total_page 5, and current_page 1 is the first of those pages; the page size
     * itself is not stored here.
     */
    public static class ListBean {
        /**
         * category_id : 1
         * current_page : 1
         * paid_albums : [{"album_cover_url":"http://fdfs.xmcdn.com/group52/M0B/6E/3D/wKgY4FpJlIjzZHvpAAAAADg4q2A106.jpg","id":8146337,"intro":"每天3分钟，听成语故事，积天下智慧，修儿童品格，破我辈愚钝.本故事讲述了《吹毛求疵》、《夙兴夜寐》、《万众一心》三个成语.","numbers_of_subscribe":40120,"price":499,"title":"少儿智慧成语库","total_tracks":63}]
         * tag_name : null
         * total_count : 63
         * total_page : 5
         * type : trend
         */

        private int category_id;
        private int current_page;
        /**
         * The sample shows tag_name as null, so callers reading it must handle null.
         */
        private String tag_name;
        private int total_count;
        private int total_page;
        /**
         * type is a free string, such as trend in the sample, and nothing here limits its values.
         */
        private String type;
        /**
         * Paid albums are deserialized straight into the SDK's Album type rather than into a local
         * class.
         */
        private List<Album> paid_albums;

        public int getCategory_id() {
            return category_id;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public List<Album> getPaid_albums() {
            return paid_albums;
        }

        public String getTag_name() {
            return tag_name;
        }

        public int getTotal_count() {
            return total_count;
        }

        public int getTotal_page() {
            return total_page;
        }

        public String getType() {
            return type;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setPaid_albums(List<Album> paid_albums) {
            this.paid_albums = paid_albums;
        }

        public void setTag_name(String tag_name) {
            this.tag_name = tag_name;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setType(String type) {
            this.type = type;
        }


    }
}
