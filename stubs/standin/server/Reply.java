// Stand-in for the maker's servers: a reply of the stand-in server, in the shapes the app's entities parse.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;

/** The body of an answer. A handler returning a plain object gets {@link #aes} for an encrypted request, else {@link #plain}. */
public final class Reply {
    static final Gson GSON = new Gson();
    private static final String JSON = "application/json; charset=utf-8";

    final int status;
    final String contentType;
    final byte[] body;

    private Reply(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }

    public static Reply raw(int status, String contentType, byte[] body) {
        return new Reply(status, contentType, body);
    }

    /** The object as JSON (BaseEntity, ReviewEntity, the rows entities of the plain pages). */
    public static Reply plain(Object answer) {
        return new Reply(200, JSON, GSON.toJson(tree(answer)).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The AesEntity shape: {"result","msg","d","Rows":[{"result","msg","d"}]}, where "d" is the object's JSON
     * encrypted with the app's AESOperator, and "result"/"msg" repeat the object's own. The app reads "d" of the
     * entity or of its first row, or takes the row itself (AesEntity.RowsBean).
     */
    public static Reply aes(Object answer) {
        JsonElement inner = tree(answer);
        JsonObject row = new JsonObject();
        for (String key : new String[]{"result", "msg"})
            if (inner.isJsonObject() && inner.getAsJsonObject().has(key)) row.add(key, inner.getAsJsonObject().get(key));
        row.addProperty("d", encrypt(inner.toString()));
        JsonObject entity = row.deepCopy();
        entity.add("Rows", rows(row).get("Rows"));
        return plain(entity);
    }

    /**
     * The shape of the api/v1 services ({"status","msg","isEncrypt","data"|"aesData"}): with encrypt, "aesData"
     * is {"Data": data} encrypted, as the app's dream/mvvmbase RetrofitUtils read it.
     */
    public static Reply v1(Object data, boolean encrypt) {
        JsonObject entity = new JsonObject();
        entity.addProperty("status", 200);
        entity.addProperty("msg", "");
        entity.addProperty("isEncrypt", encrypt);
        if (encrypt) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("Data", tree(data));
            entity.addProperty("aesData", encrypt(wrapped.toString()));
        } else {
            entity.add("data", tree(data));
        }
        return plain(entity);
    }

    /** {"k1": v1, "k2": v2, ...}; the values may be JSON elements, text, numbers or any object. */
    public static JsonObject obj(Object... keysAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2)
            object.add(String.valueOf(keysAndValues[i]), keysAndValues[i + 1] == null ? null : tree(keysAndValues[i + 1]));
        return object;
    }

    /** {"Rows": [rows...]}: the BaseEntity form. */
    public static JsonObject rows(Object... rows) {
        JsonArray array = new JsonArray();
        for (Object row : rows) array.add(tree(row));
        return obj("Rows", array);
    }

    private static JsonElement tree(Object answer) {
        return answer instanceof JsonElement ? (JsonElement) answer : GSON.toJsonTree(answer);
    }

    private static String encrypt(String json) {
        try {
            return AESOperator.getInstance().encrypt(json);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
