package cn.garnetro.thirdlib.alipay;

import java.util.Map;

/**
 * Alipay PayTask.payV2's answer: resultStatus ("9000" is paid) and the result text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
