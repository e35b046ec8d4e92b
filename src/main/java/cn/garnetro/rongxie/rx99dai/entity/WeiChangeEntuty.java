package cn.garnetro.rongxie.rx99dai.entity;

/**
 * 查违章(c_chaweizhang / che.aspx)各接口的响应：status 为 "suc" 时成功，否则 msg 说明原因
 */
public class WeiChangeEntuty {

    /**
     * 保存/修改车辆后的结果
     */
    public static class LoadUrl {
        private String status;
        private String msg;
        private String url;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * 城市的查询条件：engineno/frameno 为发动机号、车架号要填的位数("0" 不需要)，line 为查询线路
     */
    public static class WeiZhangDataBywc {
        private String status;
        private String msg;
        private String engineno;
        private String frameno;
        private String line;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getEngineno() {
            return engineno;
        }

        public String getFrameno() {
            return frameno;
        }

        public String getLine() {
            return line;
        }
    }

    /**
     * 城市可否查询
     */
    public static class WeiZhangData {
        private String status;
        private String msg;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * 查询线路
     */
    public static class WeiZhangType {
        private String status;
        private String msg;
        private String line;

        public String getStatus() {
            return status;
        }

        public String getMsg() {
            return msg;
        }

        public String getLine() {
            return line;
        }
    }

    /**
     * 省份简称(che.aspx)
     */
    public static class JianCheng {
        private String jiancheng;

        public String getJiancheng() {
            return jiancheng;
        }
    }
}
