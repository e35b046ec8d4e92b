package cn.garnetro.library.mvvmbase.utils.aes;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES of the server protocol: the request JSON sent in form field "d" and the "d" of every reply
 * (AES/CBC/PKCS5Padding, UTF-8 text, Base64 cipher text).
 */
public class AESOperator {
    /** The protocol's key and IV: the one setting of this class (the maker's own are not in the sources). */
    public static final String KEY = "rx99daiToolsKey1";
    public static final String IV = "rx99daiToolsIv01";

    private static AESOperator instance;

    public static synchronized AESOperator getInstance() {
        if (instance == null) instance = new AESOperator();
        return instance;
    }

    private Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }

    public String encrypt(String text) throws Exception {
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public String decrypt(String text) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
    }
}
