package cn.garnetro.library.mvvmbase.utils;

import java.lang.reflect.Field;

/**
 * 反射读取(库类的)私有字段
 */
public class ReflectUtils {

    /**
     * className 类中名为 fieldName 的字段在 target 上的值；读不到时为 null
     */
    public static Object getFieldValue(String className, Object target, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            LogUtils.d("getFieldValue " + className + "." + fieldName + ": " + e);
            return null;
        }
    }
}
