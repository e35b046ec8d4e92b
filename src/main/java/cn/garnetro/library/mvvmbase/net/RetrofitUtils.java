package cn.garnetro.library.mvvmbase.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rx.functions.Func1;

/**
 * 服务器协议：请求参数按 key, value 成对给出，拼成 JSON 后 AES 加密，放在表单字段 "d" 里；
 * 响应为 {@link AesEntity}，其 d(或第一行 Rows 的 d)是 AES 加密的 JSON。
 */
public class RetrofitUtils {
    public static final String SUCCESS = "suc";

    private static OkHttpClient downloadClient;

    // ------------------------------------------------------------------ 请求参数

    /**
     * 成对的参数拼成 JSON 对象：Number、Boolean 原样，其余按字符串(null 为 JSON null)
     */
    public static String buildJson(Object... paramData) {
        JsonObject json = new JsonObject();
        for (int i = 0; i < checkPairs(paramData); i += 2) {
            json.add(String.valueOf(paramData[i]), toJsonValue(paramData[i + 1]));
        }
        return json.toString();
    }

    private static int checkPairs(Object[] paramData) {
        if (paramData.length % 2 != 0) {
            throw new IllegalStateException("参数个数必须是2的倍数!!!");
        }
        return paramData.length;
    }

    private static JsonElement toJsonValue(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        return new JsonPrimitive(String.valueOf(value));
    }

    /**
     * 成对的参数拼成 JSON 并加密：表单字段 "d" 的值
     */
    public static String buildParams(Object... paramData) {
        return encrypt(buildJson(paramData));
    }

    public static String encryptParams(Object... paramData) {
        return buildParams(paramData);
    }

    public static String encodeParams(Object... paramData) {
        return buildParams(paramData);
    }

    public static String buildAesParams(Object... paramData) {
        return buildParams(paramData);
    }

    public static String buildEncryptedParams(Object... paramData) {
        return buildParams(paramData);
    }

    public static String buildData(Object... paramData) {
        return buildParams(paramData);
    }

    public static String aesString(Object... paramData) {
        return buildParams(paramData);
    }

    public static String encrypt(Object... paramData) {
        return buildParams(paramData);
    }

    /**
     * 同 buildParams，但最后一个值本身是 JSON(数组或对象)，原样嵌入
     */
    public static String encryptParamsWithJson(Object... paramData) {
        JsonObject json = JsonParser.parseString(buildJson(paramData)).getAsJsonObject();
        if (paramData.length >= 2) {
            json.add(String.valueOf(paramData[paramData.length - 2]), JsonParser.parseString(String.valueOf(paramData[paramData.length - 1])));
        }
        return encrypt(json.toString());
    }

    /**
     * AES 加密一段文字(已拼好的 JSON)；失败时为 null
     */
    public static String encrypt(String text) {
        try {
            return AESOperator.getInstance().encrypt(text);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String encryptJson(String json) {
        return encrypt(json);
    }

    /**
     * 成对的参数放入表单 Map(不加密)
     */
    public static Map<String, String> toParamMap(String... paramData) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < checkPairs(paramData); i += 2) {
            map.put(paramData[i], paramData[i + 1]);
        }
        return map;
    }

    public static Map<String, String> toMap(String... paramData) {
        return toParamMap(paramData);
    }

    public static Map<String, String> buildMap(String... paramData) {
        return toParamMap(paramData);
    }

    public static Map<String, String> buildFieldMap(String... paramData) {
        return toParamMap(paramData);
    }

    // ------------------------------------------------------------------ 响应

    /**
     * AES 解密；失败时为 null
     */
    public static String decrypt(String encpytString) {
        try {
            return AESOperator.getInstance().decrypt(encpytString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decpytJsonString(String encpytString) {
        return decrypt(encpytString);
    }

    /**
     * 响应里加密的内容：d，没有时取第一行的 d
     */
    public static String decryptEntity(AesEntity entity) {
        String d = entity.getD();
        if (d == null || d.isEmpty()) {
            List<AesEntity.RowsBean> rows = entity.getRows();
            d = rows == null || rows.isEmpty() ? null : rows.get(0).getD();
        }
        return d == null ? null : decrypt(d);
    }

    private static String bodyString(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            throw new ResponseThrowable("网络异常");
        } finally {
            body.close();
        }
    }

    private static AesEntity parseBody(ResponseBody body) {
        return GsonUtil.fromJson(bodyString(body), AesEntity.class);
    }

    public static Func1<ResponseBody, String> responseToString() {
        return RetrofitUtils::bodyString;
    }

    public static Func1<ResponseBody, String> bodyToString() {
        return responseToString();
    }

    public static Func1<ResponseBody, String> responseBodyToString() {
        return responseToString();
    }

    public static Func1<ResponseBody, AesEntity> toAesEntity() {
        return RetrofitUtils::parseBody;
    }

    public static Func1<ResponseBody, AesEntity> aesEntityMapper() {
        return toAesEntity();
    }

    public static Func1<ResponseBody, AesEntity> mapToAesEntity() {
        return toAesEntity();
    }

    public static Func1<ResponseBody, AesEntity> unwrapResponse() {
        return toAesEntity();
    }

    /**
     * 解析响应；result 不是 suc 时以服务器的 msg 报错(ResponseThrowable)
     */
    public static Func1<ResponseBody, AesEntity> checkResult() {
        return body -> {
            AesEntity entity = parseBody(body);
            if (entity.getResult() != null && !SUCCESS.equals(entity.getResult())) {
                throw new ResponseThrowable(entity.getMsg() == null ? entity.getResult() : entity.getMsg());
            }
            return entity;
        };
    }

    public static Func1<ResponseBody, AesEntity> handleResult() {
        return checkResult();
    }

    /**
     * 响应解析并解密，得到 JSON 文字
     */
    public static Func1<ResponseBody, String> decryptResponse() {
        return body -> decryptEntity(parseBody(body));
    }

    public static Func1<ResponseBody, String> rowsToJson() {
        return body -> decryptEntity(parseBody(body));
    }

    public static Func1<AesEntity, String> decryptAes() {
        return RetrofitUtils::decryptEntity;
    }

    public static Func1<AesEntity, String> mapAesCode() {
        return decryptAes();
    }

    public static Func1<AesEntity, String> mapAesD2JsonString() {
        return entity -> decrypt(entity.getD());
    }

    public static Func1<AesEntity, String> mapAesRowsD2JsonString() {
        return entity -> entity.getRows() == null || entity.getRows().isEmpty() ? null : decrypt(entity.getRows().get(0).getD());
    }

    public static <T> Func1<String, T> parseEntity(Class<T> cls) {
        return json -> GsonUtil.fromJson(json, cls);
    }

    public static <T> Func1<String, T> parseTypedEntity(TypeToken<T> token) {
        return json -> GsonUtil.fromJson(json, token);
    }

    public static <T> Func1<String, T> mapJsonStringToEntity(Class<T> cls) {
        return parseEntity(cls);
    }

    public static <T> Func1<String, T> jsonToBean(Class<T> cls) {
        return parseEntity(cls);
    }

    /**
     * 解密响应并解析成 cls
     */
    public static <T> Func1<AesEntity, T> decryptToEntity(Class<T> cls) {
        return entity -> GsonUtil.fromJson(decryptEntity(entity), cls);
    }

    public static <T> Func1<AesEntity, T> decryptTo(Class<T> cls) {
        return decryptToEntity(cls);
    }

    public static <T> Func1<AesEntity, T> parseAesEntity(Class<T> cls) {
        return decryptToEntity(cls);
    }

    public static <T> Func1<AesEntity, T> mapAesEntityToEntity(Class<T> cls) {
        return decryptToEntity(cls);
    }

    public static <T> Func1<AesEntity, T> decodeResponse(TypeToken<T> token) {
        return entity -> GsonUtil.fromJson(decryptEntity(entity), token);
    }

    // ------------------------------------------------------------------ 图片

    /**
     * 同步下载图片：先 onRequest，收到响应时 onProgress(0)，之后 onBitmapLoaded 或 onFailure
     */
    public static void downloadBitmap(OkhttpBitmapListener listener, String url) {
        synchronized (RetrofitUtils.class) {
            if (downloadClient == null) downloadClient = new OkHttpClient();
        }
        Request request = new Request.Builder().url(url).build();
        Call call = downloadClient.newCall(request);
        listener.onRequest(request, 0);
        try (Response response = call.execute()) {
            listener.onProgress(0);
            Bitmap bitmap = response.body() == null ? null : BitmapFactory.decodeStream(response.body().byteStream());
            if (!response.isSuccessful() || bitmap == null) {
                throw new IOException("HTTP " + response.code());
            }
            listener.onBitmapLoaded(bitmap, 0);
        } catch (IOException e) {
            listener.onFailure(call, e, 0);
        }
    }
}
