// Stand-in for the maker's servers: the cycle tracker (G_AnQuanQi/AnQuanQi): the user's cycle setting and the day records the app uploads.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;
import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * PeriodModel: "anquanqi_shezhi" keeps the cycle (zhouqi days, tianshu period length, one_date the last start),
 * "get_anquanqi_shezhi" answers it (PeriodSetting); "save_anquanqi_data" takes the day records in the AES-encrypted
 * field "json" (an array of days, or {"Rows": [...]}), each kept by its "date" (a later upload of a day replaces it);
 * "get_anquanqi_data" answers them as PeriodEntity, whose "data" is the encrypted {"Rows": [...]} ("fail" while none is kept).
 */
public class Period implements StandInServer.Part {
    private static final String PAGE = "g_anquanqi/anquanqi";
    private static final String DAYS = "period_day";

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "anquanqi_shezhi", this::saveSetting);
        server.on(PAGE, "get_anquanqi_shezhi", this::setting);
        server.on(PAGE, "save_anquanqi_data", this::saveDays);
        server.on(PAGE, "get_anquanqi_data", this::days);
    }

    private Reply saveSetting(Request r) {
        Store store = r.store();
        store.settings.put("period_zhouqi", r.str("zhouqi"));
        store.settings.put("period_tianshu", r.str("tianshu"));
        store.settings.put("period_one_date", r.str("one_date"));
        return Reply.aes(Reply.obj("result", "suc", "msg", "保存成功"));
    }

    private Reply setting(Request r) {
        Store store = r.store();
        if (!store.settings.containsKey("period_zhouqi")) return Reply.aes(Reply.obj("result", "fail", "msg", "未设置"));
        return Reply.aes(Reply.obj("result", "suc", "msg", "", "zhouqi", store.settings.get("period_zhouqi"),
                "tianshu", store.settings.get("period_tianshu"), "one_date", store.settings.get("period_one_date")));
    }

    private Reply saveDays(Request r) throws Exception {
        String json = r.str("json");
        JsonElement days = json.isEmpty() ? new JsonArray() : JsonParser.parseString(AESOperator.getInstance().decrypt(json));
        if (days.isJsonObject() && days.getAsJsonObject().has("Rows")) days = days.getAsJsonObject().get("Rows");
        Store store = r.store();
        if (days.isJsonArray()) {
            for (JsonElement day : days.getAsJsonArray()) {
                if (!day.isJsonObject() || !day.getAsJsonObject().has("date")) continue;
                JsonObject record = day.getAsJsonObject().deepCopy();
                String date = record.get("date").getAsString();
                store.remove(DAYS, date);
                record.addProperty("id", date);
                store.add(DAYS, record);
            }
        }
        return Reply.aes(Reply.obj("result", "suc", "msg", "保存成功"));
    }

    private Reply days(Request r) throws Exception {
        JsonArray rows = new JsonArray();
        for (JsonObject day : r.store().records(DAYS)) rows.add(day);
        // no day kept yet: a plain "fail", after which the app keeps its own days (the start it wrote on setting the cycle)
        if (rows.size() == 0) return Reply.plain(Reply.obj("result", "fail", "msg", "暂无数据"));
        String data = AESOperator.getInstance().encrypt(Reply.obj("Rows", rows).toString());
        return Reply.plain(Reply.obj("result", "suc", "msg", "", "data", data));
    }
}
