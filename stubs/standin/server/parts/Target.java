// Stand-in for the maker's servers: habit targets (clock_new/getdata), ID-photo orders (Identification/getdata) and the third-party photo API.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import javax.imageio.ImageIO;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * Habits: TargetModel's actions on clock_new/getdata (habits with repetition and reminder times, punches
 * by day, moods, situations, the habit library). ID photos: IdPhotoModel's actions on
 * Identification/getdata (price, orders; payment is the app's AppPayManager stand-in, so orders stay
 * unpaid) and the photo API env_pic/cut_pic: the picture sent is checked to be an image, cut to the
 * size of its spec and served back under api/take_pic_wm/, with and without a watermark.
 */
public class Target implements StandInServer.Part {
    private static final String CLOCK = "clock_new/getdata";
    private static final String IDPHOTO = "Identification/getdata";
    private static final String PHOTO_HOST = "apicall.id-photo-verify.com/";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-M-d");
    private static final String[] COLORS = {"#8a66fe", "#38aefa", "#ff9900", "#2bbf6a", "#ff6666"};
    private static final List<String> WEEK_DAYS = Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日");
    /** The situations every user has; "7" (通用) is the one a habit gets when none is picked. */
    private static final String[][] SITUATIONS = {{"7", "通用"}, {"1", "起床后"}, {"2", "午饭后"}, {"3", "睡觉前"}};
    /** The habit library: group id, title, then id, name, description of each habit. */
    private static final String[][] LIBRARY = {
            {"1", "健康", "101", "早起", "一日之计在于晨", "102", "喝水", "每天八杯水", "103", "跑步", "坚持跑三公里"},
            {"2", "学习", "201", "阅读", "每天读书半小时", "202", "背单词", "每天二十个单词", "203", "写日记", "记录每一天"},
            {"3", "生活", "301", "早睡", "十一点前睡觉", "302", "整理房间", "保持整洁", "303", "记账", "管好每一分钱"}};
    /** Photo specs: id, width and height in mm. */
    private static final Map<String, int[]> SPECS = new LinkedHashMap<>();

    static {
        Object[][] specs = {{"4,5,6,183", 22, 32}, {"1,2,3,391,30,31", 25, 35}, {"13,14,15", 35, 45}, {"10,11,12", 35, 49},
                {"7,8,9", 33, 48}, {"218", 35, 53}, {"16,17,18", 55, 84}, {"19,20,21", 89, 127}, {"184", 26, 32},
                {"180", 26, 32}, {"32,33", 33, 48}, {"34", 35, 45}};
        for (Object[] spec : specs)
            for (String id : ((String) spec[0]).split(",")) SPECS.put(id, new int[]{(Integer) spec[1], (Integer) spec[2]});
    }

    @Override
    public void register(StandInServer server) {
        server.on(CLOCK, "getclockcount", r -> suc("count", String.valueOf(r.store().records("clock").size())));
        server.on(CLOCK, "getsystemclock", r -> library());
        server.on(CLOCK, "addsystemclock3", this::addFromLibrary);
        server.on(CLOCK, "getsituation", r -> suc("data", situations(r.store())));
        server.on(CLOCK, "addsituation", this::addSituation);
        server.on(CLOCK, "delsituation", this::deleteSituation);
        server.on(CLOCK, "updatesort", r -> {
            r.store().settings.put("situation_order", r.str("sort"));
            return suc("msg", "排序成功");
        });
        server.on(CLOCK, "addclock", this::saveClock);
        server.on(CLOCK, "updateclock", this::saveClock);
        server.on(CLOCK, "deleteclock", this::deleteClock);
        server.on(CLOCK, "getclocklist", this::clockList);
        server.on(CLOCK, "getclocksbydate", this::clocksByDate);
        server.on(CLOCK, "getclockscountbydate", this::todayCount);
        server.on(CLOCK, "clock", this::punch);
        server.on(CLOCK, "cancleclock", this::cancelPunch);
        server.on(CLOCK, "getclockdetail", this::detail);
        server.on(CLOCK, "uploadimgtoserver", r -> {
            String url = r.server.saveUpload("mood.jpg", "image/jpeg", Base64.getMimeDecoder().decode(r.str("img")));
            r.store().uploads.add(url);
            return suc("url", url, "bigurl", url);
        });
        server.on(CLOCK, "addclockmood", this::addMood);
        server.on(CLOCK, "getmoodlist", this::moods);
        server.on(CLOCK, "deleteclockmood", r -> {
            for (String id : r.str("moodid").split(",")) r.store().remove("mood", id);
            return suc("msg", "删除成功");
        });

        server.on(IDPHOTO, "getprice", r -> suc("price", "9.9", "jianmian", "5"));
        server.on(IDPHOTO, "submitorder", this::submitOrder);
        server.on(IDPHOTO, "payorder", this::payOrder);
        server.on(IDPHOTO, "getlist", r -> {
            JsonArray orders = new JsonArray();
            List<JsonObject> all = r.store().records("idphoto_order");
            for (int i = all.size() - 1; i >= 0; i--) orders.add(all.get(i));
            return suc("data", orders);
        });
        server.on(IDPHOTO, "getdetail", r -> order(r, r.str("userorderid")));
        server.on(IDPHOTO, "updatewushuiyinimgurl", r -> order(r, r.str("userorderid")));
        server.on(IDPHOTO, "delete", r -> r.store().remove("idphoto_order", r.str("id")) ? suc("msg", "删除成功") : fail("订单不存在"));
        server.on("api/env_pic", this::checkPhoto);
        server.on("api/cut_pic", this::cutPhoto);
    }

    private static JsonObject suc(Object... keysAndValues) {
        JsonObject reply = Reply.obj(keysAndValues);
        reply.addProperty("result", "suc");
        if (!reply.has("msg")) reply.addProperty("msg", "");
        return reply;
    }

    private static JsonObject fail(String msg) {
        return Reply.obj("result", "fail", "msg", msg);
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static LocalDate day(String text) {
        return text == null || text.isEmpty() ? null : LocalDate.parse(text.trim(), DAY);
    }

    // ------------------------------------------------------------------ habits

    private static JsonObject library() {
        JsonArray groups = new JsonArray();
        for (String[] group : LIBRARY) {
            JsonArray list = new JsonArray();
            for (int i = 2; i + 2 < group.length; i += 3)
                list.add(Reply.obj("id", group[i], "name", group[i + 1], "desc", group[i + 2], "img_url", ""));
            groups.add(Reply.obj("id", group[0], "title", group[1], "list", list));
        }
        return suc("data", groups);
    }

    private static String[] libraryHabit(String id) {
        for (String[] group : LIBRARY)
            for (int i = 2; i + 2 < group.length; i += 3)
                if (group[i].equals(id)) return new String[]{group[i + 1], group[i + 2]};
        return null;
    }

    /** data: "groupId|habitId,...", the habits picked on the guide page. */
    private Object addFromLibrary(Request r) {
        List<String[]> picked = new ArrayList<>();
        for (String pair : r.str("data").split(",")) {
            String[] habit = libraryHabit(pair.substring(pair.indexOf('|') + 1));
            if (habit == null) return fail("习惯不存在");
            picked.add(habit);
        }
        for (String[] habit : picked)
            newClock(r.store(), habit[0], habit[1], "7", LocalDate.now().toString(), "", "1", "每天", "", "");
        return suc("msg", "添加成功");
    }

    private static JsonObject newClock(Store store, String name, String desc, String situation, String start, String end,
                                       String clockType, String clockTypeValue, String remindTime, String timestamp) {
        JsonObject clock = Reply.obj("name", name, "desc", desc, "situationid", situation, "starttime", start, "endtime", end,
                "clocktype", clockType, "clocktypevalue", clockTypeValue, "remindtime", remindTime, "timestamp", timestamp,
                "music", "", "url", "", "color", COLORS[store.records("clock").size() % COLORS.length]);
        store.add("clock", clock);
        return clock;
    }

    private static JsonArray situations(Store store) {
        List<JsonObject> all = new ArrayList<>();
        for (String[] s : SITUATIONS) all.add(Reply.obj("id", s[0], "name", s[1]));
        for (JsonObject s : store.records("situation")) all.add(Reply.obj("id", str(s, "id"), "name", str(s, "name")));
        List<String> order = Arrays.asList(store.settings.getOrDefault("situation_order", "").split(","));
        all.sort((a, b) -> Integer.compare(rank(order, str(a, "id")), rank(order, str(b, "id"))));
        JsonArray list = new JsonArray();
        for (JsonObject s : all) {
            int count = 0;
            for (JsonObject clock : store.records("clock")) if (str(clock, "situationid").equals(str(s, "id"))) count++;
            s.addProperty("count", count);
            list.add(s);
        }
        return list;
    }

    private static int rank(List<String> order, String id) {
        int i = order.indexOf(id);
        return i < 0 ? order.size() : i;
    }

    private static String situationName(Store store, String id) {
        for (JsonElement s : situations(store)) if (str(s.getAsJsonObject(), "id").equals(id)) return str(s.getAsJsonObject(), "name");
        return "通用";
    }

    private Object addSituation(Request r) {
        String name = r.str("situation").trim();
        if (name.isEmpty()) return fail("请输入情境名称");
        for (JsonElement s : situations(r.store()))
            if (str(s.getAsJsonObject(), "name").equals(name)) return fail("情境已存在");
        JsonObject situation = r.store().add("situation", Reply.obj("id", "s" + UUID.randomUUID().toString().substring(0, 8), "name", name));
        return suc("msg", "添加成功", "id", str(situation, "id"), "name", name, "count", 0);
    }

    private Object deleteSituation(Request r) {
        for (JsonObject clock : r.store().records("clock"))
            if (str(clock, "situationid").equals(r.str("id"))) return fail("有习惯使用该情境，不能删除");
        return r.store().remove("situation", r.str("id")) ? suc("msg", "删除成功") : fail("默认情境不能删除");
    }

    private Object saveClock(Request r) {
        if (r.str("name").trim().isEmpty()) return fail("请输入标题");
        String start = r.str("starttime").isEmpty() ? LocalDate.now().toString() : r.str("starttime");
        JsonObject clock;
        if ("updateclock".equals(r.type())) {
            clock = r.store().find("clock", r.str("clockid"));
            if (clock == null) return fail("习惯不存在");
        } else {
            clock = newClock(r.store(), "", "", "7", start, "", "1", "", "", "");
        }
        for (String key : new String[]{"name", "desc", "endtime", "clocktype", "clocktypevalue", "remindtime", "music", "timestamp"})
            clock.addProperty(key, r.str(key));
        clock.addProperty("starttime", start);
        clock.addProperty("situationid", r.str("situation").isEmpty() ? "7" : r.str("situation"));
        return suc("msg", "updateclock".equals(r.type()) ? "修改成功" : "创建成功");
    }

    private Object deleteClock(Request r) {
        String id = r.str("clockid");
        if (!r.store().remove("clock", id)) return fail("习惯不存在");
        r.store().records("punch").removeIf(p -> str(p, "clockid").equals(id));
        r.store().records("mood").removeIf(m -> str(m, "clockid").equals(id));
        return suc("msg", "删除成功");
    }

    private static TreeSet<LocalDate> punches(Store store, String clockId) {
        TreeSet<LocalDate> days = new TreeSet<>();
        for (JsonObject p : store.records("punch")) if (str(p, "clockid").equals(clockId)) days.add(day(str(p, "date")));
        return days;
    }

    private static boolean ended(JsonObject clock) {
        LocalDate end = day(str(clock, "endtime"));
        return end != null && end.isBefore(LocalDate.now());
    }

    /** Whether the habit is to be done that day: within its dates, and on its week or month days. */
    private static boolean due(JsonObject clock, LocalDate date) {
        LocalDate start = day(str(clock, "starttime")), end = day(str(clock, "endtime"));
        if (start != null && date.isBefore(start) || end != null && date.isAfter(end)) return false;
        List<String> values = Arrays.asList(str(clock, "clocktypevalue").split(","));
        switch (str(clock, "clocktype")) {
            case "2":
                return values.contains(WEEK_DAYS.get(date.getDayOfWeek().getValue() - 1));
            case "3":
                return values.contains(String.valueOf(date.getDayOfMonth()));
            default:
                return true;
        }
    }

    /** Days punched in a row, up to the day (or the day before, when the day itself is not punched yet). */
    private static int streak(TreeSet<LocalDate> days, LocalDate date) {
        LocalDate d = days.contains(date) ? date : date.minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    private static int longest(TreeSet<LocalDate> days) {
        int best = 0, run = 0;
        LocalDate last = null;
        for (LocalDate d : days) {
            run = last != null && last.plusDays(1).equals(d) ? run + 1 : 1;
            best = Math.max(best, run);
            last = d;
        }
        return best;
    }

    /** TargetPunchEntity of the habit, as of the day. */
    private static JsonObject punchEntity(Store store, JsonObject clock, LocalDate date) {
        TreeSet<LocalDate> days = punches(store, str(clock, "id"));
        LocalDate start = day(str(clock, "starttime")), end = day(str(clock, "endtime"));
        String total = end == null || start == null ? "-1" : String.valueOf(ChronoUnit.DAYS.between(start, end) + 1);
        return Reply.obj("clockid", str(clock, "id"), "name", str(clock, "name"), "url", str(clock, "url"),
                "color", str(clock, "color"), "clockdays", String.valueOf(days.size()),
                "keepdays", String.valueOf(streak(days, date)), "totaldays", total,
                "colckcurrentdate", days.contains(date) ? "1" : "0", "timestamp", str(clock, "timestamp"),
                "clocktype", Integer.parseInt(str(clock, "clocktype").isEmpty() ? "1" : str(clock, "clocktype")),
                "clocktypevalue", str(clock, "clocktypevalue"), "desc", str(clock, "desc"));
    }

    private Object clockList(Request r) {
        JsonArray doing = new JsonArray(), done = new JsonArray();
        for (JsonObject clock : r.store().records("clock"))
            (ended(clock) ? done : doing).add(punchEntity(r.store(), clock, LocalDate.now()));
        return suc("data_ing", doing, "data_end", done);
    }

    /** The habits due on the day, grouped by situation. */
    private Object clocksByDate(Request r) {
        LocalDate date = day(r.str("currentdate"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement s : situations(r.store())) groups.put(str(s.getAsJsonObject(), "id"), new JsonArray());
        for (JsonObject clock : r.store().records("clock"))
            if (due(clock, date)) groups.computeIfAbsent(str(clock, "situationid"), k -> new JsonArray()).add(punchEntity(r.store(), clock, date));
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> group : groups.entrySet())
            if (group.getValue().size() > 0)
                data.add(Reply.obj("id", group.getKey(), "title", situationName(r.store(), group.getKey()), "list", group.getValue()));
        return suc("data", data);
    }

    private Object todayCount(Request r) {
        int count = 0;
        for (JsonObject clock : r.store().records("clock")) if (due(clock, LocalDate.now())) count++;
        return suc("count", String.valueOf(count), "hasdata", count > 0 ? "1" : "0");
    }

    private Object punch(Request r) {
        JsonObject clock = r.store().find("clock", r.str("clockid"));
        LocalDate date = day(r.str("date"));
        if (clock == null) return fail("习惯不存在");
        if (date.isAfter(LocalDate.now())) return fail("还没到打卡的日子");
        if (punches(r.store(), str(clock, "id")).contains(date)) return fail("已经打过卡了");
        r.store().add("punch", Reply.obj("clockid", str(clock, "id"), "date", date.toString()));
        return suc("msg", "打卡成功");
    }

    private Object cancelPunch(Request r) {
        LocalDate date = day(r.str("date"));
        boolean removed = r.store().records("punch").removeIf(p -> str(p, "clockid").equals(r.str("clockid")) && day(str(p, "date")).equals(date));
        return removed ? suc("msg", "已取消打卡") : fail("还没有打卡");
    }

    /** TargetDetailEntity; clockdate/noclockdate: the month's days punched, and those due before today not punched. */
    private Object detail(Request r) {
        JsonObject clock = r.store().find("clock", r.str("clockid"));
        if (clock == null) return fail("习惯不存在");
        LocalDate first = LocalDate.parse(r.str("month") + "-01");
        TreeSet<LocalDate> days = punches(r.store(), str(clock, "id"));
        List<String> done = new ArrayList<>(), missed = new ArrayList<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            if (days.contains(d)) done.add(d.toString());
            else if (d.isBefore(LocalDate.now()) && due(clock, d)) missed.add(d.toString());
        }
        int moods = 0;
        for (JsonObject m : r.store().records("mood")) if (str(m, "clockid").equals(str(clock, "id"))) moods++;
        LocalDate end = day(str(clock, "endtime"));
        JsonObject data = Reply.obj("clockid", str(clock, "id"), "name", str(clock, "name"), "desc", str(clock, "desc"),
                "moodcount", String.valueOf(moods), "clockdays", String.valueOf(days.size()),
                "remaindays", end == null ? "-1" : String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end))),
                "keepdays", String.valueOf(streak(days, LocalDate.now())), "maxclockdays", String.valueOf(longest(days)),
                "starttime", str(clock, "starttime"), "endtime", str(clock, "endtime"), "remindtime", str(clock, "remindtime"),
                "clocktype", str(clock, "clocktype"), "clocktypevalue", str(clock, "clocktypevalue"),
                "timestamp", str(clock, "timestamp"), "music", str(clock, "music"), "situationid", str(clock, "situationid"),
                "situation", situationName(r.store(), str(clock, "situationid")), "clockdate", String.join(",", done),
                "noclockdate", String.join(",", missed), "url", str(clock, "url"), "color", str(clock, "color"));
        return suc("data", data);
    }

    private Object addMood(Request r) {
        if (r.store().find("clock", r.str("clockid")) == null) return fail("习惯不存在");
        if (r.str("mood").trim().isEmpty() && r.str("imgurls").isEmpty()) return fail("打卡心情不能为空");
        JsonArray urls = new JsonArray();
        for (String url : r.str("imgurls").split(",")) if (!url.isEmpty()) urls.add(url);
        r.store().add("mood", Reply.obj("clockid", r.str("clockid"), "desc", r.str("mood"), "address", r.str("address"),
                "urls", urls, "time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy/M/d"))));
        return suc("msg", "发布成功");
    }

    private Object moods(Request r) {
        JsonArray list = new JsonArray();
        List<JsonObject> all = r.store().records("mood");
        for (int i = all.size() - 1; i >= 0; i--) if (str(all.get(i), "clockid").equals(r.str("clockid"))) list.add(all.get(i));
        return suc("data", list);
    }

    // ------------------------------------------------------------------ ID photos

    private static String photoUrl(Request r, String fileName) {
        return fileName.isEmpty() ? "" : r.server.url() + PHOTO_HOST + "api/take_pic_wm/" + fileName;
    }

    /** A new unpaid order of the photo (file names of the photo API); the "payment" is an Alipay order text. */
    private Object submitOrder(Request r) {
        if (r.str("imgurl").isEmpty()) return fail("请先拍摄证件照");
        String orderId = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (r.store().records("idphoto_order").size() + 1);
        boolean vip = "1".equals(r.str("vipclick"));
        JsonObject order = Reply.obj("userorderid", orderId, "imgurl", photoUrl(r, r.str("imgurl")), "imgurls", photoUrl(r, r.str("imgurls")),
                "imgname_wushuiyin", r.str("imgname_wushuiyin"), "imgurl_wushuiyin", photoUrl(r, r.str("imgname_wushuiyin")),
                "imgurls_wushuiyin", "", "format", r.str("format"), "paytype", r.str("paytype"), "status", 0,
                "money", "9.9", "jianmian", vip ? "5" : "0", "chicun", r.str("chicun"), "fenbianlv", r.str("fenbianlv"),
                "size", r.str("size"), "addtime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        r.store().add("idphoto_order", order);
        return payment(orderId, r.str("paytype"));
    }

    private Object payOrder(Request r) {
        for (JsonObject order : r.store().records("idphoto_order"))
            if (str(order, "userorderid").equals(r.str("userOrderId"))) return payment(str(order, "userorderid"), r.str("paytype"));
        return fail("订单不存在");
    }

    /** PayEntity: msg is the Alipay order text, the other fields the WeChat ones. */
    private static JsonObject payment(String orderId, String payType) {
        String nonce = UUID.randomUUID().toString().replace("-", "");
        return suc("msg", "out_trade_no=" + orderId + "&subject=证件照&total_amount=9.9", "userorderid", orderId,
                "nonceStr", nonce, "package", "Sign=WXPay", "paySign", nonce.substring(0, 16), "prepayId", "wx" + orderId,
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
    }

    private Object order(Request r, String orderId) {
        for (JsonObject order : r.store().records("idphoto_order"))
            if (str(order, "userorderid").equals(orderId)) return suc("data", order);
        return fail("订单不存在");
    }

    private static BufferedImage image(Request r) {
        try {
            return ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(r.str("file"))));
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /** IdPhotoTest: 200 when the file is a picture. */
    private Object checkPhoto(Request r) {
        if (image(r) == null) return Reply.obj("code", 400, "msg", "未检测到人脸", "total_result", 0);
        JsonObject scores = Reply.obj("facepose", 100, "eyegaze", 100, "eyeskew", 100, "shoulderskew", 100,
                "darkillum", 100, "unbalanceillum", 100, "bfsimilarity", 100);
        return Reply.obj("code", 200, "msg", "", "result", scores, "total_result", 1);
    }

    /** WatermrkedPhoto: the middle of the picture at the spec's aspect, at 300 dpi, with and without a watermark. */
    private Object cutPhoto(Request r) throws IOException {
        BufferedImage source = image(r);
        int[] mm = SPECS.get(r.str("spec_id"));
        if (source == null || mm == null) return Reply.obj("code", 400, "msg", source == null ? "未检测到人脸" : "不支持的规格");
        int width = Math.round(mm[0] / 25.4f * 300), height = Math.round(mm[1] / 25.4f * 300);
        int cropW = source.getWidth(), cropH = cropW * height / width;
        if (cropH > source.getHeight()) {
            cropH = source.getHeight();
            cropW = cropH * width / height;
        }
        BufferedImage photo = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = photo.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
        int x = (source.getWidth() - cropW) / 2, y = (source.getHeight() - cropH) / 2;
        g.drawImage(source, 0, 0, width, height, x, y, x + cropW, y + cropH, null);
        g.dispose();
        String name = UUID.randomUUID().toString().replace("-", "");
        serve(r.server, name + ".png", photo);
        BufferedImage marked = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        g = marked.createGraphics();
        g.drawImage(photo, 0, 0, null);
        g.setColor(new Color(255, 255, 255, 150));
        for (int i = -height; i < width; i += width / 4) g.fillPolygon(new int[]{i, i + 12, i + 12 + height, i + height}, new int[]{0, 0, height, height}, 4);
        g.dispose();
        serve(r.server, name + "_wm.png", marked);
        JsonObject result = Reply.obj("is_print", 0, "file_name", list(name + ".png"), "file_name_wm", list(name + "_wm.png"),
                "file_name_print", new JsonArray(), "file_name_print_wm", new JsonArray(), "size", list(width, height), "size_print", new JsonArray());
        return Reply.obj("code", 200, "result", result);
    }

    private static JsonArray list(Object... values) {
        JsonArray array = new JsonArray();
        for (Object v : values) array.add(Reply.obj("v", v).get("v"));
        return array;
    }

    private static void serve(StandInServer server, String fileName, BufferedImage image) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        byte[] bytes = png.toByteArray();
        server.on("api/take_pic_wm/" + fileName, request -> Reply.raw(200, "image/png", bytes));
    }
}
