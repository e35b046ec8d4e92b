package cn.garnetro.rongxie.rx99dai.entity.extbase;

/**
 * 发送短信验证码的结果
 */
public class DuanxinEntity {
    private String result;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public static class DuanxinBean {
        private String result;
        private String msg;

        public String getResult() {
            return result;
        }

        public String getMsg() {
            return msg;
        }
    }
}
