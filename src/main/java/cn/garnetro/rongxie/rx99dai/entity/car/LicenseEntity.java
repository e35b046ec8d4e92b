package cn.garnetro.rongxie.rx99dai.entity.car;

import java.util.List;

/** Licence recognition reply: the recognised items. */
public class LicenseEntity {
    private String status;
    private String msg;
    private String result;
    private List<LicenseInnerEntity> rows;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getResult() {
        return result;
    }

    public List<LicenseInnerEntity> getRows() {
        return rows;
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
