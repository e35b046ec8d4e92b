// Stand-in for the maker's servers: the home tab (tool rows and categories, my tools, customer service).
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * KeepAccounts.aspx: gettoollistv6 (the tool rows of the home, life, car, finance and work pages and the
 * recommended row), gettuijianlistv1 (my tools first, then the categories; my tools are the saved ones, else the
 * default row), savetuijianv1 (keeps my tools: names and codes joined by "|", in order) and getcustomservice
 * (phone, extension, QQ, QQ group, WeChat account). Plain JSON in the entities' shape.
 */
public class Home implements StandInServer.Part {
    private static final String PAGE = "KeepAccounts.aspx";
    private static final String MINE = "mine_tools";

    /** Category, then name|code|url of each tool. */
    private static final String[][] CATEGORIES = {
            {"常用工具", "万年历|1101|https://tools.example/Html/wannianli/wnl_index.html", "测噪音|4001|", "解梦|3032|",
                    "查快递|3003|", "社保|2005|", "公积金|2006|"},
            {"生活服务", "翻译|3004|https://tools.example/Html/fanyi/index.html", "征信|2007|", "急转弯|3033|",
                    "歇后语|3034|", "绕口令|3035|", "猜谜语|3036|"},
            {"实用查询", "天气|999|https://tools.example/Html/tianqi/index.html", "成语|3037|", "全部应用|10006|"},
    };

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "gettoollistv6", request -> toolList());
        server.on(PAGE, "gettuijianlistv1", this::mineTools);
        server.on(PAGE, "savetuijianv1", this::saveMineTools);
        server.on(PAGE, "getcustomservice", request -> Reply.obj("result", "suc", "tele", "400-800-8800",
                "ext", "0755-8888-6666", "QQ", "800800800", "QQQ", "600600600", "weixin", "zhijiancha"));
    }

    private static JsonObject row(String title, String showType, String... tools) {
        JsonArray list = new JsonArray();
        for (String tool : tools) {
            String[] t = tool.split("\\|", -1);
            list.add(Reply.obj("name", t[0], "code", t[1], "url", t[2], "photo", "", "badge", "", "isCanUse", "1"));
        }
        return Reply.obj("title", title, "isShowType", showType, "list", list);
    }

    private static JsonArray rows(String showType) {
        JsonArray rows = new JsonArray();
        for (String[] c : CATEGORIES) rows.add(row(c[0], showType, java.util.Arrays.copyOfRange(c, 1, c.length)));
        return rows;
    }

    private static JsonObject toolList() {
        JsonArray home = rows("1");
        home.get(0).getAsJsonObject().addProperty("isShowType", "0");
        JsonArray recommend = new JsonArray();
        recommend.add(row("推荐工具", "1", CATEGORIES[1][1], CATEGORIES[1][2], CATEGORIES[2][1]));
        return Reply.obj("result", "suc", "isaudit", "0", "faxianIsShow", "0", "vipPrice", "",
                "home", home, "life", rows("1"), "car", new JsonArray(), "finance", rows("1"), "work", rows("1"),
                "recommand", recommend);
    }

    private JsonObject mineTools(Request request) {
        Store store = request.store();
        JsonArray list = new JsonArray();
        String names = store.settings.get(MINE + ".names");
        if (names != null && !names.isEmpty()) {
            String[] n = names.split("\\|"), c = store.settings.get(MINE + ".codes").split("\\|", -1);
            String[] tools = new String[n.length];
            for (int i = 0; i < n.length; i++) tools[i] = n[i] + "|" + (i < c.length ? c[i] : "") + "|" + url(c.length > i ? c[i] : "");
            list.add(row("我的工具", "0", tools));
        } else {
            list.add(row("我的工具", "0", java.util.Arrays.copyOfRange(CATEGORIES[0], 1, CATEGORIES[0].length)));
        }
        for (JsonObject r : iterate(rows("1"))) list.add(r);
        return Reply.obj("result", "suc", "list", list);
    }

    private JsonObject saveMineTools(Request request) {
        Store store = request.store();
        store.settings.put(MINE + ".names", request.str("json"));
        store.settings.put(MINE + ".codes", request.str("codeJson"));
        return Reply.obj("result", "suc", "msg", "保存成功");
    }

    private static String url(String code) {
        for (String[] c : CATEGORIES)
            for (int i = 1; i < c.length; i++) {
                String[] t = c[i].split("\\|", -1);
                if (t[1].equals(code)) return t[2];
            }
        return "";
    }

    private static Iterable<JsonObject> iterate(JsonArray array) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (int i = 0; i < array.size(); i++) out.add(array.get(i).getAsJsonObject());
        return out;
    }
}
