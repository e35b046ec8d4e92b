package cn.garnetro.thirdlib.alipay;

import com.google.gson.annotations.SerializedName;

/**
 * The JSON in an Alipay app payment's result text.
 */
public class AlipayTradeAppPayResponse {
    @SerializedName("alipay_trade_app_pay_response")
    private AlipayTradeAppPayResponseBean alipayTradeAppPayResponse;

    public AlipayTradeAppPayResponseBean getAlipayTradeAppPayResponse() {
        return alipayTradeAppPayResponse;
    }

    public static class AlipayTradeAppPayResponseBean {
        private String code;
        private String msg;
        @SerializedName("app_id")
        private String appId;
        @SerializedName("auth_app_id")
        private String authAppId;
        private String charset;
        private String timestamp;
        @SerializedName("total_amount")
        private String totalAmount;
        @SerializedName("trade_no")
        private String tradeNo;
        @SerializedName("seller_id")
        private String sellerId;
        @SerializedName("out_trade_no")
        private String outTradeNo;

        public String getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public String getAppId() {
            return appId;
        }

        public String getAuthAppId() {
            return authAppId;
        }

        public String getCharset() {
            return charset;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
