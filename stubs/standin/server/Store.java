// Stand-in for the maker's servers: what one user saved on the stand-in server.
package standin.server;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** One user's data, kept in memory: records by kind, settings, the URLs of uploaded files. */
public class Store {
    private final Map<String, List<JsonObject>> records = new ConcurrentHashMap<>();
    private int lastId;
    public final Map<String, String> settings = new ConcurrentHashMap<>();
    public final List<String> uploads = new CopyOnWriteArrayList<>();

    /** The records of a kind ("feedback", "account", ...), oldest first; the list is live. */
    public List<JsonObject> records(String kind) {
        return records.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
    }

    /** Adds a record, giving it an "id" if it has none; returns it. */
    public synchronized JsonObject add(String kind, JsonObject record) {
        if (!record.has("id")) record.addProperty("id", String.valueOf(++lastId));
        records(kind).add(record);
        return record;
    }

    /** The record of a kind with that "id", or null. */
    public JsonObject find(String kind, String id) {
        for (JsonObject record : records(kind))
            if (record.has("id") && record.get("id").getAsString().equals(id)) return record;
        return null;
    }

    public boolean remove(String kind, String id) {
        JsonObject record = find(kind, id);
        return record != null && records(kind).remove(record);
    }
}
