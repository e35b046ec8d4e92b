package cn.garnetro.rongxie.rx99dai.utils.alipay;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class AliPaySignUtils {

    private static final String CHARSET = "UTF-8";

    /**
     * 获取密钥算法 RSA
     */
    private static final String KEY_ALGORITHM = "RSA";

    // RSA签名签名算法
    private static final String SIGN_ALGORITHM_SHA1 = "SHA1WithRSA";
    // RSA2 签名算法
    private static final String SIGN_ALGORITHM_SHA256 = "SHA256WithRSA";

    // 获取signType
    private static String getSignAlgorithm(boolean rsa2) {
        return rsa2 ? SIGN_ALGORITHM_SHA256 : SIGN_ALGORITHM_SHA1;
    }

    public static String sign(String content, String key, boolean rsa2) {
        String sign = null;
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                    Base64.decode(key));
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PrivateKey priKey = keyFactory.generatePrivate(priPKCS8);
            Signature signature = Signature.getInstance(getSignAlgorithm(rsa2));
            signature.initSign(priKey);
            signature.update(content.getBytes(CHARSET));
            byte[] signed = signature.sign();
            sign = Base64.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sign;
    }

}
