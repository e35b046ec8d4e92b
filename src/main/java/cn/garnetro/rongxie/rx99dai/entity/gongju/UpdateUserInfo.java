/*
 * Wraps one string-to-string HashMap in a Serializable holder. The field is public, and the setter
 * stores the caller's map itself rather than a copy.
 */
package cn.garnetro.rongxie.rx99dai.entity.gongju;

import java.io.Serializable;
import java.util.HashMap;

public class UpdateUserInfo implements Serializable {
    public HashMap<String,String> mStringObjectArrayMap;

    public HashMap<String,String> getStringObjectArrayMap() {
        return mStringObjectArrayMap;
    }

    public void setStringObjectArrayMap(HashMap<String,String> stringObjectArrayMap) {
        mStringObjectArrayMap = stringObjectArrayMap;
    }
}
