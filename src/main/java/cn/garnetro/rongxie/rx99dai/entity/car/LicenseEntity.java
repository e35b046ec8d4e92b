package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.ArrayList;

/** Licence recognition reply: result ("suc"), msg, and the recognised items under data.data.item_list. */
public class LicenseEntity {
    private String result;
    private String msg;
    private DataBean data;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /** The recognition service's answer. */
    public static class DataBean {
        private ItemData data;

        public ItemData getData() {
            return data;
        }
    }

    /** The recognised items. */
    public static class ItemData {
        private ArrayList<LicenseInnerEntity> item_list;

        public ArrayList<LicenseInnerEntity> getItem_list() {
            return item_list;
        }
    }

    /** One recognised item: its name and text. */
    public static class LicenseInnerEntity {
        private String item;
        private String itemstring;

        public String getItem() {
            return item;
        }

        public String getItemstring() {
            return itemstring;
        }
    }
}
