// Stand-in for the maker's servers: the assets pages (CaiFu.aspx): a user's houses and other assets, kept as they are saved.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * CaiFuModel: houses ("fang_add", "fang_update", "fang_del", "fang_list": address, village, mianji, danjia, zonge)
 * and other assets ("qita_add", "qita_update", "qita_del", "qita_xiang": zichan_name, zichan_jine, zichan_num,
 * beizhu), each kept in the user's store with an id; "caifu_main" answers the totals. Answers are AesEntity rows
 * whose "d" is a BaseBean or a BaseCar {"rows": [...]}.
 */
public class Assets implements StandInServer.Part {
    private static final String PAGE = "caifu.aspx";
    private static final String HOUSE = "asset_house";
    private static final String OTHER = "asset_other";
    private static final String[] HOUSE_FIELDS = {"address", "village", "mianji", "danjia", "zonge"};
    private static final String[] OTHER_FIELDS = {"zichan_name", "zichan_jine", "zichan_num", "beizhu"};

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "fang_add", r -> add(r, HOUSE, HOUSE_FIELDS));
        server.on(PAGE, "fang_update", r -> update(r, HOUSE, HOUSE_FIELDS));
        server.on(PAGE, "fang_del", r -> delete(r, HOUSE));
        server.on(PAGE, "fang_list", r -> list(r.store(), HOUSE, null));
        server.on(PAGE, "qita_add", r -> add(r, OTHER, OTHER_FIELDS));
        server.on(PAGE, "qita_update", r -> update(r, OTHER, OTHER_FIELDS));
        server.on(PAGE, "qita_del", r -> delete(r, OTHER));
        server.on(PAGE, "qita_xiang", r -> list(r.store(), OTHER, r.str("id")));
        server.on(PAGE, "caifu_main", this::main);
    }

    private static JsonObject ok(String msg) {
        return Reply.obj("result", "suc", "msg", msg);
    }

    private Reply add(Request r, String kind, String[] fields) {
        JsonObject record = new JsonObject();
        for (String field : fields) record.addProperty(field, r.str(field));
        r.store().add(kind, record);
        return Reply.aes(ok("添加成功"));
    }

    private Reply update(Request r, String kind, String[] fields) {
        JsonObject record = r.store().find(kind, r.str("id"));
        if (record == null) return Reply.aes(Reply.obj("result", "fail", "msg", "记录不存在"));
        for (String field : fields) record.addProperty(field, r.str(field));
        return Reply.aes(ok("修改成功"));
    }

    private Reply delete(Request r, String kind) {
        return Reply.aes(r.store().remove(kind, r.str("id")) ? ok("删除成功") : Reply.obj("result", "fail", "msg", "记录不存在"));
    }

    private Reply list(Store store, String kind, String id) {
        JsonArray rows = new JsonArray();
        for (JsonObject record : store.records(kind))
            if (id == null || id.equals(record.get("id").getAsString())) rows.add(record);
        JsonObject answer = ok("");
        answer.add("rows", rows);
        return Reply.aes(answer);
    }

    private Reply main(Request r) {
        double houses = 0, others = 0;
        for (JsonObject house : r.store().records(HOUSE)) houses += number(house, "zonge");
        for (JsonObject other : r.store().records(OTHER)) others += number(other, "zichan_jine");
        return Reply.aes(Reply.obj("result", "suc", "msg", "", "fang_zonge", houses, "qita_zonge", others,
                "zonge", houses + others));
    }

    private static double number(JsonObject record, String field) {
        try {
            return Double.parseDouble(record.get(field).getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
