// Stand-in for the maker's servers: the home tab (tool rows and categories, my tools, customer service).
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * Global search: vsearch/getdata hotkeys (hot words), search (a spoken phrase matched to one tool by name),
 * C_JiFen/JiFen index_search (gj_list: tools whose name holds the words; no articles or audio here), all AES answers.
 * Weather: js/tianqi_js/tianqi_qq.js (where the weather of a place is read: this server), then
 * weather.example/observe (now and sunrise), /forecast (24 hours, 8 days, six indexes), /air (air quality) for the
 * province/city/county asked; the figures follow from the place's name, so a place always gets the same weather.
 * Recipes (encrypted.aspx): ShouCangCaiPu keeps the recipe page the user collects (by its url), ShouCangCaiPuList
 * lists the user's recipes (Rows of ID, Name, Img, Score, PeopleNumber, url), DelshoucanCaipu removes one by url.
 * KeepAccounts.aspx: gettoollistv6 (the tool rows of the home, life, car, finance and work pages and the
 * recommended row), gettuijianlistv1 (my tools first, then the categories; my tools are the saved ones, else the
 * default row), savetuijianv1 (keeps my tools: names and codes joined by "|", in order) and getcustomservice
 * (phone, extension, QQ, QQ group, WeChat account). Plain JSON in the entities' shape.
 */
public class Home implements StandInServer.Part {
    private static final String PAGE = "KeepAccounts.aspx";
    private static final String MINE = "mine_tools";
    private static final String RECIPES = "recipes";

    /** Category, then name|code|url of each tool. */
    private static final String[][] CATEGORIES = {
            {"常用工具", "万年历|1101|https://tools.example/Html/wannianli/wnl_index.html", "测噪音|4001|", "解梦|3032|",
                    "查快递|3003|", "社保|2005|", "公积金|2006|"},
            {"生活服务", "翻译|3004|https://tools.example/Html/fanyi/index.html", "征信|2007|", "急转弯|3033|",
                    "歇后语|3034|", "绕口令|3035|", "猜谜语|3036|"},
            {"实用查询", "天气|999|https://tools.example/Html/tianqi/index.html", "成语|3037|", "生活|10007|", "全部应用|10006|"},
    };

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "gettoollistv6", request -> toolList());
        server.on(PAGE, "gettuijianlistv1", this::mineTools);
        server.on(PAGE, "savetuijianv1", this::saveMineTools);
        server.on("vsearch/getdata", "hotkeys", request -> Reply.aes(Reply.obj("result", "suc", "msg", "",
                "hotkeys1", names(6), "hotkeys2", names(9))));
        server.on("vsearch/getdata", "search", this::voiceSearch);
        server.on("C_JiFen/JiFen", "index_search", this::search);
        server.on("js/tianqi_js/tianqi_qq.js", request -> weatherSources(request.server));
        server.on("weather.example/observe", this::observe);
        server.on("weather.example/forecast", this::forecast);
        server.on("weather.example/air", this::air);
        server.on("encrypted.aspx", "ShouCangCaiPu", this::collectRecipe);
        server.on("encrypted.aspx", "ShouCangCaiPuList", request -> Reply.aes(Reply.obj("result", "suc", "msg", "",
                "Rows", request.store().records(RECIPES))));
        server.on("encrypted.aspx", "DelshoucanCaipu", this::deleteRecipe);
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

    private static JsonArray tools(String words) {
        JsonArray found = new JsonArray();
        for (String[] c : CATEGORIES)
            for (int i = 1; i < c.length; i++) {
                String[] t = c[i].split("\\|", -1);
                if (!words.isEmpty() && (t[0].contains(words) || words.contains(t[0])))
                    found.add(Reply.obj("name", t[0], "code", t[1], "url", t[2], "photo", "", "isCanUse", "1"));
            }
        return found;
    }

    private static JsonArray names(int count) {
        JsonArray names = new JsonArray();
        for (String[] c : CATEGORIES)
            for (int i = 1; i < c.length && names.size() < count; i++) names.add(c[i].split("\\|", -1)[0]);
        return names;
    }

    private Reply voiceSearch(Request request) {
        JsonArray found = tools(request.str("userwords").trim());
        if (found.size() == 0) return Reply.aes(Reply.obj("result", "fail", "msg", "没有找到相关工具"));
        return Reply.aes(Reply.obj("result", "suc", "msg", "", "procode", "1", "funcmodel", found.get(0)));
    }

    private Reply search(Request request) {
        JsonObject tingshu = Reply.obj("total_page", "1", "current_page", "1", "albums", new JsonArray());
        return Reply.aes(Reply.obj("result", "suc", "ispage", "0", "gj_list", tools(request.str("search").trim()),
                "zixun_list", new JsonArray(), "tingshu_list", tingshu));
    }

    private Reply collectRecipe(Request request) {
        Store store = request.store();
        String url = request.str("url");
        for (JsonObject recipe : store.records(RECIPES))
            if (recipe.get("url").getAsString().equals(url)) return Reply.aes(Reply.obj("result", "fail", "msg", "已经收藏过了"));
        String name = url.replaceAll("[?#].*$", "").replaceAll("^.*/", "").replaceAll("\\.[a-zA-Z]+$", "");
        JsonObject recipe = store.add(RECIPES, Reply.obj("Name", name, "Img", "", "Score", "5.0", "PeopleNumber", "2", "url", url));
        recipe.addProperty("ID", recipe.get("id").getAsString());
        return Reply.aes(Reply.obj("result", "suc", "msg", "收藏成功"));
    }

    private Reply deleteRecipe(Request request) {
        Store store = request.store();
        for (JsonObject recipe : store.records(RECIPES))
            if (recipe.get("url").getAsString().equals(request.str("url"))) store.remove(RECIPES, recipe.get("id").getAsString());
        return Reply.aes(Reply.obj("result", "suc", "msg", "删除成功"));
    }

    private static final String[] WEATHERS = {"晴", "多云", "阴", "小雨", "中雨", "雷阵雨", "小雪", "雾"};

    private static JsonObject weatherSources(StandInServer server) {
        String base = server.url() + "weather.example/";
        return Reply.obj("result", "suc", "img_num", "10", "update_time", "",
                "ruchuriluo", base + "observe?source=pc", "xiangqing", base + "forecast?source=pc", "kongqi", base + "air?source=pc");
    }

    /** 0..n-1 from the place and a salt. */
    private static int pick(Request request, String salt, int n) {
        String place = request.str("province") + request.str("city") + request.str("county") + salt;
        return Math.floorMod(place.hashCode(), n);
    }

    private static JsonObject answer(JsonObject data) {
        return Reply.obj("status", 200, "message", "OK", "data", data);
    }

    private JsonObject observe(Request request) {
        int w = pick(request, "now", WEATHERS.length);
        JsonObject now = Reply.obj("degree", String.valueOf(5 + pick(request, "t", 25)), "humidity", (30 + pick(request, "h", 60)) + "%",
                "weather", WEATHERS[w], "weather_code", String.format("%02d", w), "wind_direction", "东南风", "wind_power", (1 + pick(request, "w", 5)) + "级",
                "update_time", "202612131200");
        JsonObject rise = new JsonObject();
        rise.add("0", Reply.obj("time", "20261213", "sunrise", "07:20", "sunset", "16:55"));
        return answer(Reply.obj("observe", now, "rise", rise));
    }

    private JsonObject forecast(Request request) {
        int base = 5 + pick(request, "t", 25);
        JsonObject hours = new JsonObject(), days = new JsonObject(), index = new JsonObject();
        for (int i = 0; i < 24; i++) {
            int w = pick(request, "h" + i, 3);
            hours.add(String.valueOf(i), Reply.obj("update_time", String.format("%02d:00", i), "degree", String.valueOf(base - 4 + Math.abs(12 - i) / 3),
                    "weather", WEATHERS[w], "weather_code", String.format("%02d", w)));
        }
        for (int i = 0; i < 8; i++) {
            int d = pick(request, "d" + i, WEATHERS.length), n = pick(request, "n" + i, WEATHERS.length);
            days.add(String.valueOf(i), Reply.obj("time", String.format("2026-12-%02d", 12 + i), "day_weather", WEATHERS[d],
                    "day_weather_code", String.format("%02d", d), "night_weather", WEATHERS[n], "night_weather_code", String.format("%02d", n),
                    "max_degree", String.valueOf(base + 3 - i % 3), "min_degree", String.valueOf(base - 6 + i % 2),
                    "night_wind_direction", "北风", "night_wind_power", "2级"));
        }
        String[][] indexes = {{"ultraviolet", "紫外线", "弱"}, {"sports", "运动", "适宜"}, {"diffusion", "污染扩散", "良"},
                {"cold", "感冒", "少发"}, {"clothes", "穿衣", "较冷"}, {"carwash", "洗车", "适宜"}};
        for (String[] x : indexes) index.add(x[0], Reply.obj("name", x[1], "info", x[2], "detail", x[1] + "指数" + x[2]));
        return answer(Reply.obj("forecast_1h", hours, "forecast_24h", days, "index", index));
    }

    private JsonObject air(Request request) {
        int level = 1 + pick(request, "air", 4);
        String[] names = {"", "优", "良", "轻度污染", "中度污染"};
        return answer(Reply.obj("air", Reply.obj("aqi", 25 * level + pick(request, "aqi", 20), "aqi_level", level, "aqi_name", names[level])));
    }
}
