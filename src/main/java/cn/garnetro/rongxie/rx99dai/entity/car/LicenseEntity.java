package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.ArrayList;

/** Licence recognition reply: the recognised items. */
public class LicenseEntity {
    private String status;
    private String msg;
    private String result;
    private ArrayList<LicenseInnerEntity> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public ArrayList<LicenseInnerEntity> getData() {
        return data;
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
