package cn.garnetro.library.mvvmbase.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Gson 的统一入口：对象与 JSON 互转
 */
public class GsonUtil {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    /**
     * 泛型类型用 TypeToken 给出，如 new TypeToken&lt;BaseEntity&lt;X&gt;&gt;(){}
     */
    public static <T> T fromJson(String json, TypeToken<T> token) {
        return gson.fromJson(json, token.getType());
    }

    public static <T> T fromJsonByType(String json, TypeToken<T> token) {
        return fromJson(json, token);
    }

    public static <T> T fromJsonType(String json, TypeToken<T> token) {
        return fromJson(json, token);
    }

    public static <T> T fromTypeToken(String json, TypeToken<T> token) {
        return fromJson(json, token);
    }

    public static <T> T fromJsonByToken(String json, TypeToken<T> token) {
        return fromJson(json, token);
    }

    public static <T> T fromJsonToken(String json, TypeToken<T> token) {
        return fromJson(json, token);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> T toBean(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> T fromJsonToBean(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    public static <T> T fromJsonClass(String json, Class<T> cls) {
        return fromJson(json, cls);
    }

    /**
     * JSON 数组转成元素为 cls 的列表
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> fromJsonList(String json, Class<T> cls) {
        return (ArrayList<T>) gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
    }

    public static <T> ArrayList<T> jsonToArrayList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    public static <T> ArrayList<T> fromJsonToList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }

    public static <T> ArrayList<T> jsonToList(String json, Class<T> cls) {
        return fromJsonList(json, cls);
    }
}
