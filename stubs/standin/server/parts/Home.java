// Stand-in for the maker's servers: the home tab (tool rows and categories, the link cells' pages, banners, my tools, customer service).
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
 * KeepAccounts.aspx: gettoollistv6 (the tool rows of the home: my tools, then the hubs; of the life, car, finance and
 * work pages and the measuring tools; the recommended row), gettuijianlistv1 (my tools first, then the categories; my tools are the saved ones, else the
 * default row), savetuijianv1 (keeps my tools: names and codes joined by "|", in order) and getcustomservice
 * (phone, extension, QQ, QQ group, WeChat account). Plain JSON in the entities' shape.
 * What the main screen asks at its start: encrypted.aspx wan_isappearv2 (the play tab's switch: "0", not shown),
 * GetToolAddress.aspx GetAdvertisingV2 (a top and a centre banner on the home, each a picture of this server, linking to its
 * page here; none elsewhere), links/*.html (the plain pages of the link cells and banners; links/account.html shows the
 * user its uid and token name), sdk.aspx gettoolindextanchu (no promo dialog: no
 * rows), Html/urls_pingbi.html (the web pages' blocked hosts, comma-separated), JiaShiZhengChaFen.aspx ordata (the
 * path of the licence points page), wannianli.aspx one_day (today: the date, weekday, lunar date, sign, animal and a
 * day's do/avoid picked by the date) and tianqi.aspx main (the weather of "province|city|district", the same figures
 * as the observe page).
 */
public class Home implements StandInServer.Part {
    private static final String PAGE = "KeepAccounts.aspx";
    private static final String MINE = "mine_tools";
    private static final String RECIPES = "recipes";

    /**
     * The home's categories, then name|code|url[|field=value…] of each tool: every tool code UtilJumpManager.jump2Page
     * opens from a bare cell, once, under the name the app's pages give it (the car card's 1102-1108 carry data of their
     * own and aren't tools), and a cell of each link kind (999 a web page, 333 and 888 a page given the user's uid and
     * token, 444/555 a web page with the script it runs, 666/777 a game page, 9000 a system page) opening a page of
     * this server (a url from "/"). The first category is the default of my tools.
     */
    private static final String[][] CATEGORIES = {
            {"常用工具", "万年历|1101|https://tools.example/Html/wannianli/wnl_index.html", "测噪音|4001|", "解梦|3032|",
                    "查快递|3003|", "社保|2005|", "公积金|2006|"},
            {"生活服务", "翻译|3004|https://tools.example/Html/fanyi/index.html", "本日宜|3001|", "天气|3002|", "星座|3021|",
                    "生肖|3022|", "安心安全期|3005|", "日记|3014|", "识别大全|3028|", "证件照|3027|", "二维码|3015|",
                    "系统消息|1106|", "发现|8000||productid=1|categoryId=1002"},
            {"实用查询", "征信|2007|", "成语|3037|", "脑筋急转弯|3033|", "歇后语|3034|", "绕口令|3035|", "猜谜语|3036|"},
            {"出行服务", "附近银行|3107|", "出行规划|3108|", "路况|7002|", "搜银行|6001|", "搜加油站|6002|", "搜超市|6003|",
                    "搜停车场|6004|", "搜酒店|6005|", "搜医院|6006|", "搜电影院|6007|", "搜药店|6008|"},
            {"车主服务", "违章处理|1001|", "车价评估|1002|", "车抵押估价|1005|", "驾驶证查分|1003|", "驾考交规|3038|", "充值中心|3018|"},
            {"理财", "记账|2001|", "借款记录|3017|", "房产|1109|", "其他资产|1110|", "车产|1111|"},
            {"工作", "名片|3020|", "新建人脉|30201|", "事项管理|3023|", "目标管理|3024|", "密码管理|3025|", "加班记录|3026|"},
            {"小工具", "量角器|3006|", "手电筒|3007|", "挂画校正|3008|", "水平仪|3009|", "指南针|3010|", "镜子|3011|",
                    "网速测试|3012|", "尺子|3013|"},
            {"视频会员", "视频会员1|3101||rechargeid=1", "视频会员2|3102||rechargeid=2", "视频会员3|3103||rechargeid=3",
                    "视频会员4|3104||rechargeid=4", "视频会员5|3105||rechargeid=5", "视频会员6|3106||rechargeid=6"},
            {"分类", "生活|10007|", "车主|10009|", "工作工具|10003|", "测量工具|10010|", "全部应用|10006|"},
            {"网页服务", "生活百科|999|/links/baike.html", "账户信息|333|/links/account.html",
                    "家常菜谱|444|/links/recipe.html|js=document.getElementById('ad').style.display='none'",
                    "健康常识|555|/links/health.html|js=document.getElementById('ad').style.display='none'|needjs=1",
                    "猜数字|666|/links/game.html", "猜数字横屏版|777|/links/game.html", "会员中心|888|/links/account.html",
                    "使用帮助|9000|/links/help.html"},
    };

    /** The plain pages the link cells and banners open (links/name.html): name, title, body. */
    private static final String[][] LINK_PAGES = {
            {"baike", "生活百科", "<p>冰箱冷藏室宜保持在4℃左右，冷冻室在-18℃以下。</p><p>刚煮好的饭菜放凉到室温再放进冰箱。</p>"},
            {"recipe", "家常菜谱", "<div id=\"ad\">推广内容</div><p>番茄炒蛋：鸡蛋炒至凝固盛出，番茄炒软出汁后倒回鸡蛋，加盐翻匀。</p>"},
            {"health", "健康常识", "<div id=\"ad\">推广内容</div><p>成年人每天宜步行六千步以上，久坐一小时起身活动五分钟。</p>"},
            {"game", "猜数字", "<p id=\"tip\">猜一个1到100之间的数</p><input id=\"n\" type=\"number\"><button onclick=\"guess()\">猜</button>"
                    + "<script>var x=1+Math.floor(Math.random()*100),t=0;function guess(){var n=+document.getElementById('n').value;t++;"
                    + "document.getElementById('tip').innerText=n==x?'猜中了，用了'+t+'次':n<x?'小了':'大了';}</script>"},
            {"help", "使用帮助", "<p>首页的格子打开各项工具；长按“我的工具”可以编辑常用的工具。</p><p>遇到问题可在“我的”里联系客服。</p>"},
            {"lottery", "积分抽奖", "<p>签到、完成任务得积分，每次抽奖用10积分。</p>"},
    };
    /** The banners of the home (GetAdvertisingV2): position, title, page, the app's code for the link ("1001" the points page). */
    private static final String[][] BANNERS = {{"home_top", "积分抽奖", "lottery", "1001"}, {"home_centre", "生活百科", "baike", ""}};

    /** The gettoollistv6 rows of the pages (life, car hub, finance, work, the measuring tools of 10010): the categories they show. */
    private static final String[][] PAGES = {{"life", "生活服务", "实用查询", "出行服务"}, {"car", "车主服务", "出行服务"},
            {"finance", "理财"}, {"work", "工作"}, {"celiangTool", "小工具"}};

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "gettoollistv6", this::toolList);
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
        server.on("encrypted.aspx", "wan_isappearv2", request -> Reply.aes(Reply.obj("result", "suc", "msg", "", "show", "0")));
        server.on("GetToolAddress.aspx", "GetAdvertisingV2", this::adverts);
        for (String[] page : LINK_PAGES) server.on("links/" + page[0] + ".html", request -> linkPage(page));
        server.on("links/account.html", this::accountPage);
        server.on("links/banner.png", this::bannerImage);
        server.on("sdk.aspx", "gettoolindextanchu", request -> Reply.plain(Reply.obj("result", "suc", "msg", "", "Rows", new JsonArray())));
        server.on("Html/urls_pingbi.html", request -> Reply.raw(200, "text/html; charset=utf-8",
                "ads.example,union.example".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        server.on("JiaShiZhengChaFen.aspx", "ordata", request -> Reply.obj("result", "suc", "lianjie", "Html/jiashizheng/chafen.html"));
        server.on("wannianli.aspx", "one_day", request -> today());
        server.on("tianqi.aspx", "main", this::weather);
        server.on(PAGE, "getcustomservice", request -> Reply.obj("result", "suc", "tele", "400-800-8800",
                "ext", "0755-8888-6666", "QQ", "800800800", "QQQ", "600600600", "weixin", "zhijiancha"));
    }

    /** A tool's cell: name, code, url (one from "/" on this server, whose address is given) and its fields. */
    private static JsonObject item(String server, String tool) {
        String[] t = tool.split("\\|", -1);
        String url = t[2].startsWith("/") ? server + t[2].substring(1) : t[2];
        JsonObject item = Reply.obj("name", t[0], "code", t[1], "url", url, "photo", "", "badge", "", "isCanUse", "1");
        for (int i = 3; i < t.length; i++) item.addProperty(t[i].split("=", 2)[0], t[i].split("=", 2)[1]);
        return item;
    }

    private static JsonObject row(String server, String title, String showType, String... tools) {
        JsonArray list = new JsonArray();
        for (String tool : tools) list.add(item(server, tool));
        return Reply.obj("title", title, "isShowType", showType, "list", list);
    }

    /** The categories of these titles in their order, else all of them. */
    private static JsonArray rows(String server, String... titles) {
        JsonArray rows = new JsonArray();
        for (String title : titles.length == 0 ? java.util.Arrays.stream(CATEGORIES).map(c -> c[0]).toArray(String[]::new) : titles)
            for (String[] c : CATEGORIES)
                if (c[0].equals(title)) rows.add(row(server, c[0], "1", java.util.Arrays.copyOfRange(c, 1, c.length)));
        return rows;
    }

    private JsonObject toolList(Request request) {
        String server = request.server.url();
        JsonArray home = new JsonArray();
        home.add(mineRow(server, request.store()));
        home.addAll(rows(server, "分类"));
        JsonArray recommend = new JsonArray();
        recommend.add(row(server, "推荐工具", "1", find("3004"), find("2007"), find("3002")));
        JsonObject answer = Reply.obj("result", "suc", "isaudit", "0", "faxianIsShow", "0", "vipPrice", "",
                "home", home, "recommand", recommend);
        for (String[] page : PAGES) answer.add(page[0], rows(server, java.util.Arrays.copyOfRange(page, 1, page.length)));
        return answer;
    }

    /** My tools: the ones the user saved, else the first category's. */
    private static JsonObject mineRow(String server, Store store) {
        String names = store.settings.get(MINE + ".names");
        if (names == null || names.isEmpty()) return row(server, "我的工具", "0", java.util.Arrays.copyOfRange(CATEGORIES[0], 1, CATEGORIES[0].length));
        String[] n = names.split("\\|"), c = store.settings.get(MINE + ".codes").split("\\|", -1);
        String[] tools = new String[n.length];
        for (int i = 0; i < n.length; i++) {
            String tool = find(i < c.length ? c[i] : "");
            tools[i] = n[i] + (tool == null ? "|" + (i < c.length ? c[i] : "") + "|" : tool.substring(tool.indexOf('|')));
        }
        return row(server, "我的工具", "0", tools);
    }

    private JsonObject mineTools(Request request) {
        JsonArray list = new JsonArray();
        list.add(mineRow(request.server.url(), request.store()));
        list.addAll(rows(request.server.url()));
        return Reply.obj("result", "suc", "list", list);
    }

    private JsonObject saveMineTools(Request request) {
        Store store = request.store();
        store.settings.put(MINE + ".names", request.str("json"));
        store.settings.put(MINE + ".codes", request.str("codeJson"));
        return Reply.obj("result", "suc", "msg", "保存成功");
    }

    /** The catalogue's tool of this code, or null. */
    private static String find(String code) {
        for (String[] c : CATEGORIES)
            for (int i = 1; i < c.length; i++)
                if (c[i].split("\\|", -1)[1].equals(code)) return c[i];
        return null;
    }

    private static JsonArray tools(String server, String words) {
        JsonArray found = new JsonArray();
        for (String[] c : CATEGORIES)
            for (int i = 1; i < c.length; i++) {
                String name = c[i].split("\\|", -1)[0];
                if (!words.isEmpty() && (name.contains(words) || words.contains(name))) found.add(item(server, c[i]));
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
        JsonArray found = tools(request.server.url(), request.str("userwords").trim());
        if (found.size() == 0) return Reply.aes(Reply.obj("result", "fail", "msg", "没有找到相关工具"));
        return Reply.aes(Reply.obj("result", "suc", "msg", "", "procode", "1", "funcmodel", found.get(0)));
    }

    private Reply search(Request request) {
        JsonObject tingshu = Reply.obj("total_page", "1", "current_page", "1", "albums", new JsonArray());
        return Reply.aes(Reply.obj("result", "suc", "ispage", "0", "gj_list", tools(request.server.url(), request.str("search").trim()),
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
        JsonObject now = Reply.obj("degree", String.valueOf(5 + pick(request, "t", 25)), "humidity", String.valueOf(30 + pick(request, "h", 60)),
                "weather", WEATHERS[w], "weather_code", String.format("%02d", w), "wind_direction", "3", "wind_power", String.valueOf(1 + pick(request, "w", 5)),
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
                    "night_wind_direction", "北风", "night_wind_power", "2"));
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

    /** The banners of each position (BannerEntity): the home's top and centre ones, none elsewhere. */
    private JsonObject adverts(Request request) {
        JsonObject answer = Reply.obj("result", "suc", "msg", "");
        for (String position : new String[]{"home_top", "home_centre", "home_bottom", "life_centre", "life_bottom",
                "car_centre", "finance_centre", "works_banar"}) {
            JsonArray banners = new JsonArray();
            for (String[] b : BANNERS)
                if (b[0].equals(position))
                    banners.add(Reply.obj("title", b[1], "code", b[3], "benner", position,
                            "pictureAddress", request.server.url() + "links/banner.png?at=" + position,
                            "chainedAddress", request.server.url() + "links/" + b[2] + ".html"));
            answer.add(position, banners);
        }
        return answer;
    }

    private static Reply html(int status, String title, String body) {
        return Reply.raw(status, "text/html; charset=utf-8", ("<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static Reply linkPage(String[] page) {
        return html(200, page[1], page[2]);
    }

    /** The page given the user's uid and token (codes 333, 888, 999): the user it names, when the token is the user's. */
    private Reply accountPage(Request request) {
        standin.server.User user = request.server.userByToken(request.str("token"));
        if (user == null || !user.id.equals(request.str("uid"))) return html(401, "账户信息", "<p>请先登录</p>");
        String city = request.str("cityName");
        return html(200, "账户信息", "<p>用户编号：" + user.id + "</p><p>手机号：" + user.phone.substring(0, 3) + "****"
                + user.phone.substring(user.phone.length() - 4) + "</p>" + (city.isEmpty() ? "" : "<p>所在城市：" + city + "</p>"));
    }

    /** A banner's picture: a plain ground of its position's colour, in the shape the app gives it (top 1125:270, centre 750:180). */
    private Reply bannerImage(Request request) throws java.io.IOException {
        boolean top = "home_top".equals(request.str("at"));
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(top ? 1125 : 750, top ? 270 : 180, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(top ? 0x0072ff : 0xff8a00));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return Reply.raw(200, "image/png", png.toByteArray());
    }

    private static final String[] WEEK = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] ANIMALS = {"猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAYS = {"初", "十", "廿", "三"};
    private static final String[] NUMBERS = {"十", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] DOINGS = {"祭祀", "出行", "嫁娶", "移徙", "入宅", "开市", "交易", "纳财", "安床", "动土", "修造", "求医"};

    /** Today as the almanac page gives it; the lunar date from the Chinese calendar of Android's ICU. */
    private static JsonObject today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        int month = now.get(java.util.Calendar.MONTH) + 1, day = now.get(java.util.Calendar.DAY_OF_MONTH), year = now.get(java.util.Calendar.YEAR);
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar(now.getTime());
        int lunarMonth = lunar.get(android.icu.util.ChineseCalendar.MONTH), lunarDay = lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        String dayName = lunarDay == 10 ? "初十" : lunarDay == 20 ? "二十" : lunarDay == 30 ? "三十" : DAYS[lunarDay / 10] + NUMBERS[lunarDay % 10];
        String yinli = (lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + MONTHS[lunarMonth] + "月" + dayName;
        int[] edges = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int first = Math.floorMod(year * 372 + month * 31 + day, DOINGS.length);
        StringBuilder yi = new StringBuilder(), ji = new StringBuilder();
        for (int i = 0; i < 7; i++) (i < 4 ? yi : ji).append(' ').append(DOINGS[(first + i * 5) % DOINGS.length]);
        int gregorianOfLunarYear = lunar.get(android.icu.util.ChineseCalendar.EXTENDED_YEAR) - 2637;
        return Reply.obj("result", "suc", "yangli", String.format("%d-%02d-%02d", year, month, day),
                "xingqi", WEEK[now.get(java.util.Calendar.DAY_OF_WEEK) - 1], "yinli", yinli, "nongli", yinli,
                "shengxiao", ANIMALS[Math.floorMod(gregorianOfLunarYear, 12)], "xingzuo", signs[day < edges[month - 1] ? month - 1 : month],
                "yi", yi.toString().trim(), "ji", ji.toString().trim(), "url", String.format("Html/wannianli/wnl_index.html?date=%d-%02d-%02d", year, month, day));
    }

    /** The weather of "province|city|district" as the fallback page gives it, with the figures of {@link #observe}. */
    private JsonObject weather(Request request) {
        String[] place = (request.str("city") + "||").split("\\|", -1);
        request.json().addProperty("province", place[0]);
        request.json().addProperty("city", place[1]);
        request.json().addProperty("county", place[2]);
        int w = pick(request, "now", WEATHERS.length), degree = 5 + pick(request, "t", 25);
        JsonObject aqi = Reply.obj("aqi", String.valueOf(25 + pick(request, "aqi", 100)), "quality", "良", "aqiinfo", Reply.obj("color", "#ffbb17"));
        return Reply.obj("status", "0", "msg", "ok", "img_num", "10", "result", Reply.obj("weather", WEATHERS[w], "temp", String.valueOf(degree),
                "temphigh", String.valueOf(degree + 3), "templow", String.valueOf(degree - 6), "winddirect", "东南风",
                "windpower", (1 + pick(request, "w", 5)) + "级", "humidity", String.valueOf(30 + pick(request, "h", 60)),
                "img", String.valueOf(w), "updatetime", "2026-12-13 12:00:00", "aqi", aqi,
                "index", new JsonArray(), "daily", new JsonArray(), "hourly", new JsonArray()));
    }
}
