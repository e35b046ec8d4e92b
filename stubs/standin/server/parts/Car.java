// Stand-in for the maker's servers: the car tools (cars and their violations, driving licences and their points, maintenance records).
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * c_chaweizhang/chaweizhang: a city's query settings (getline, getqueryparam, getcity; che.aspx "sheng_jian" gives the
 * plate abbreviation of a province or its capital), saving a car (savebyweiche: "add"
 * refuses a plate already kept, "edit"/"update" change it), the user's cars with the count, fine and points of
 * their unpaid violations, the days to their next inspection (from the registration date) and insurance end, and the
 * addresses of their inspection and insurance pages (getallcar; car/nianjian.aspx, car/chexian.aspx), a car's violations (getweizhang_all) and deletecar. The traffic bureau
 * can't be had: a car's violations are drawn once, when it is first saved, from the offences below, chosen by
 * its plate. Paying them: the owner (getweizhang_wzdj, updateownerinfo), an order of the picked ones (submitorder;
 * one with points asks for the driving licence first: uploadimgtoserver, upload, getfiles), the orders
 * (getorderlist, getorderdetail); the payment services can't be had, so alipay_wzdj and pre_order offer the order
 * and wzdj_pay_ok never confirms one: orders stay unpaid. JiaShiZhengChaFen.aspx: a city's licence form (city), a captcha per form (server_yzm,
 * server_yzm_shua; the code is kept in the store's settings under "jsz_yzm"), the score query
 * (server_fen_adnroid: a right captcha and a first issue date keep the licence with 12 points less those of the unpaid violations of
 * the car it is bound to), the licences, each with its points and scoring year (from its first issue date),
 * of a user (getdata_by_uid), of a plate (getdata_by_chepai_uid) or not
 * of it (getdata_by_ont_uid), bangding/jiebang, the user's plates (get_allchepai_uid), a licence's photos (jsz_imgup, update_img, xiangqing_img,
 * jsz_imgdel), its reminder (tixing_update) and shanchu_v5.
 * Phone top-up: a number's carrier by its prefix and the amounts (chongzhi/getdata "support"), an order
 * (huafei.aspx; JD Pay can't be had, so it stays unpaid) and the orders by month ("list").
 * CarGuJia.aspx: a small catalogue of brands, series and models (Car_Brand, Car_Series, Car_Model), a valuation
 * by model, registration date and mileage (GuJia_Html), the valuations kept (get_data), gj_del and maiche_url (no link).
 * BaoYang.aspx: the items (by_xiangmu), records (addbaoyang, by_lishi, by_del) and the items next due
 * (by_list: the last service of each item plus its interval of kilometres and months).
 */
public class Car implements StandInServer.Part {
    private static final String WZ = "c_chaweizhang/chaweizhang";
    private static final String JSZ = "JiaShiZhengChaFen.aspx";
    private static final String BY = "BaoYang.aspx";
    private static final String GJ = "CarGuJia.aspx";
    /** Brand id, name, initial; then its series: id, name, maker; then the series' models: id, year, name, new price (10k yuan). */
    private static final String[][][] CATALOGUE = {
            {{"1", "大众", "D"}, {"101", "朗逸", "上汽大众", "10101", "2021款", "1.5L 自动舒适版", "11.99", "10102", "2021款", "1.5L 自动豪华版", "13.69"},
                    {"102", "速腾", "一汽-大众", "10201", "2020款", "280TSI DSG舒适型", "15.99"}},
            {{"2", "丰田", "F"}, {"201", "卡罗拉", "一汽丰田", "20101", "2021款", "1.2T S-CVT 精英版", "12.18"},
                    {"202", "凯美瑞", "广汽丰田", "20201", "2021款", "2.0G 豪华版", "20.98"}},
            {{"3", "本田", "B"}, {"301", "雅阁", "广汽本田", "30101", "2020款", "260TURBO 精英版", "19.98"}}};
    /** Offence, fine (yuan), points. */
    private static final String[][] OFFENCES = {{"机动车违反规定停放、临时停车", "200", "0"}, {"驾驶中型以上载客载货汽车、危险物品运输车辆以外的其他机动车行驶超过规定时速10%未达20%的", "200", "3"},
            {"机动车违反禁令标志指示的", "100", "3"}, {"驾驶机动车不按规定使用灯光的", "100", "1"}, {"机动车通过有灯控路口时，不按所需行进方向驶入导向车道的", "100", "2"}};
    private static final String[] ADDRESSES = {"长安街与东单北大街交叉口", "二环路东直门桥北", "建国门外大街", "朝阳北路青年路口"};
    /** Maintenance item id, name, interval in km, interval in months. */
    private static final String[][] PROGRAMS = {{"1", "机油", "5000", "6"}, {"2", "机油滤清器", "5000", "6"}, {"3", "空气滤清器", "10000", "12"},
            {"4", "空调滤清器", "10000", "12"}, {"5", "刹车油", "40000", "24"}, {"6", "火花塞", "40000", "36"}};
    /** Province, its abbreviation on plates, its capital. */
    private static final String[][] PROVINCES = {{"北京", "京", "北京"}, {"天津", "津", "天津"}, {"上海", "沪", "上海"}, {"重庆", "渝", "重庆"},
            {"河北", "冀", "石家庄"}, {"山西", "晋", "太原"}, {"内蒙古", "蒙", "呼和浩特"}, {"辽宁", "辽", "沈阳"}, {"吉林", "吉", "长春"},
            {"黑龙江", "黑", "哈尔滨"}, {"江苏", "苏", "南京"}, {"浙江", "浙", "杭州"}, {"安徽", "皖", "合肥"}, {"福建", "闽", "福州"},
            {"江西", "赣", "南昌"}, {"山东", "鲁", "济南"}, {"河南", "豫", "郑州"}, {"湖北", "鄂", "武汉"}, {"湖南", "湘", "长沙"},
            {"广东", "粤", "广州"}, {"广西", "桂", "南宁"}, {"海南", "琼", "海口"}, {"四川", "川", "成都"}, {"贵州", "贵", "贵阳"},
            {"云南", "云", "昆明"}, {"西藏", "藏", "拉萨"}, {"陕西", "陕", "西安"}, {"甘肃", "甘", "兰州"}, {"青海", "青", "西宁"},
            {"宁夏", "宁", "银川"}, {"新疆", "新", "乌鲁木齐"}};
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(StandInServer server) {
        server.on(WZ, "getline", r -> Reply.obj("status", "suc", "msg", "", "line", "1"));
        server.on("che.aspx", "sheng_jian", r -> Reply.obj("jiancheng", abbreviation(r.str("city"))));
        server.on(WZ, "getqueryparam", r -> Reply.obj("status", "suc", "msg", "", "engineno", "6", "frameno", "6", "line", "1"));
        server.on(WZ, "getcity", r -> Reply.obj("status", "suc", "msg", ""));
        server.on(WZ, "savebyweiche", r -> saveCar(server, r));
        server.on(WZ, "saveotherinfo", r -> saveCarDetails(store(server, r), r));
        server.on(WZ, "getallcar", r -> cars(store(server, r), carPages(server, r)));
        server.on("car/nianjian.aspx", r -> carPage(server, r, true));
        server.on("car/chexian.aspx", r -> carPage(server, r, false));
        server.on(WZ, "getweizhang_all", r -> violations(store(server, r), r.str("carNo")));
        server.on(WZ, "deletecar", r -> deleteCar(store(server, r), r.str("carNo")));
        server.on(WZ, "getweizhang_wzdj", r -> payable(store(server, r), r.str("carNo")));
        server.on(WZ, "updateownerinfo", r -> saveOwner(store(server, r), r));
        server.on(WZ, "submitorder", r -> submitOrder(store(server, r), r.str("carNo"), r.str("recordIds")));
        server.on(WZ, "uploadimgtoserver", r -> uploadImage(server, store(server, r), r.str("img")));
        server.on(WZ, "upload", r -> saveProof(store(server, r), r));
        server.on(WZ, "upload_url", r -> saveProof(store(server, r), r));
        server.on(WZ, "getfiles", r -> files(store(server, r), r.str("userOrderId")));
        server.on(WZ, "getorderlist", r -> orders(store(server, r)));
        server.on(WZ, "getorderdetail", r -> orderDetail(store(server, r), r.str("userOrderId")));
        // The payment services can't be had: an order is offered for payment, and a payment is never confirmed.
        server.on("alipay/wzdj", "alipay_wzdj", r -> payOffer(store(server, r), r.str("userOrderIds")));
        server.on(WZ, "pre_order", r -> weChatOffer(store(server, r), r.str("userOrderIds")));
        server.on(WZ, "wzdj_pay_ok", r -> Reply.obj("result", "fail", "status", "fail", "msg", "支付未完成"));

        server.on(JSZ, "city", r -> licenceForm(r.str("shi")));
        server.on(JSZ, "server_yzm", r -> captcha(store(server, r), String.valueOf(System.nanoTime())));
        server.on(JSZ, "server_yzm_shua", r -> captcha(store(server, r), r.str("form_id")));
        server.on(JSZ, "server_fen_adnroid", r -> queryScore(store(server, r), r));
        server.on(JSZ, "getdata_by_uid", r -> licences(store(server, r), null, true));
        server.on(JSZ, "getdata_by_chepai_uid", r -> licences(store(server, r), r.str("chepai"), true));
        server.on(JSZ, "getdata_by_ont_uid", r -> licences(store(server, r), r.str("chepai"), false));
        server.on(JSZ, "bangding", r -> bind(store(server, r), r.str("id"), r.str("chepai"), true));
        server.on(JSZ, "jiebang", r -> bind(store(server, r), r.str("jsz_id"), r.str("chepai"), false));
        server.on(JSZ, "get_allchepai_uid", r -> plates(store(server, r)));
        server.on(JSZ, "jsz_imgup", r -> savePhoto(server, store(server, r), r.str("id"), null, r.str("img_type"), r.str("base64")));
        server.on(JSZ, "update_img", r -> savePhoto(server, store(server, r), r.str("jsz_id"), r.str("img_id"), null, r.str("base64")));
        server.on(JSZ, "xiangqing_img", r -> photos(store(server, r), r.str("id")));
        server.on(JSZ, "jsz_imgdel", r -> removed(store(server, r).remove("jszimg", r.str("img_id"))));
        server.on(JSZ, "tixing_update", r -> {
            JsonObject licence = store(server, r).find("jsz", r.str("id"));
            if (licence == null) return fail("驾驶证不存在");
            licence.addProperty("tixing", r.str("tixing"));
            return suc("设置成功");
        });
        server.on(JSZ, "shanchu_v5", r -> removed(store(server, r).remove("jsz", r.str("id"))));

        server.on("chongzhi/getdata", "support", r -> carrier(r.str("mobile")));
        server.on("huafei.aspx", r -> topUpOrder(store(server, r), r));
        server.on("chongzhi/getdata", "list", r -> topUps(store(server, r)));

        server.on(GJ, "Car_Brand", r -> Reply.aes(brands()));
        server.on(GJ, "Car_Series", r -> Reply.aes(series(r.str("Cid"))));
        server.on(GJ, "Car_Model", r -> Reply.aes(models(r.str("Cid"))));
        server.on(GJ, "GuJia_Html", r -> Reply.aes(valuate(store(server, r), r)));
        server.on(GJ, "get_data", r -> Reply.aes(valuations(store(server, r), r.str("chepai"))));
        // The selling site the details page may link to can't be had: no link is offered.
        server.on(GJ, "maiche_url", r -> Reply.aes(Reply.obj("result", "suc", "guzhi", "false", "diya", "false", "name", "", "url", "")));
        server.on(GJ, "gj_del", r -> Reply.aes(Reply.obj("ZT", status(store(server, r).remove("gujia", r.str("delid"))))));

        server.on(BY, "by_xiangmu", r -> programs());
        server.on(BY, "addbaoyang", r -> addMaintenance(store(server, r), r));
        server.on(BY, "by_lishi", r -> maintenanceHistory(store(server, r), r.str("chepai")));
        server.on(BY, "by_del", r -> removed(store(server, r).remove("baoyang", r.str("by_id"))));
        server.on(BY, "by_list", r -> maintenanceDue(store(server, r), r.str("chepai")));
    }

    /** The user the request names by token or id; the licence pages may name the user by phone. */
    private static User owner(StandInServer server, Request r) {
        User user = r.user();
        if (user == null) user = server.userByPhone(r.str("uid"));
        if (user == null) user = server.userById(r.str("ID")); // the valuation (GuJia_Html) names its user so
        return user;
    }

    private static Store store(StandInServer server, Request r) {
        User user = owner(server, r);
        return user == null ? server.guest() : user.store;
    }

    private static JsonObject suc(String msg) {
        return Reply.obj("result", "suc", "msg", msg);
    }

    private static JsonObject fail(String msg) {
        return Reply.obj("result", "fail", "msg", msg);
    }

    private static JsonObject removed(boolean removed) {
        return removed ? suc("删除成功") : fail("记录不存在");
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---------------------------------------------------------------- cars and violations

    /** The plate abbreviation of a province, or of a city that is a capital or a municipality; "" if not known. */
    private static String abbreviation(String place) {
        for (String[] p : PROVINCES) if (place.startsWith(p[0]) || place.startsWith(p[2])) return p[1];
        return "";
    }

    private static String plate(JsonObject car) {
        return car.get("carNo1").getAsString() + car.get("carNo2").getAsString() + car.get("carNo3").getAsString();
    }

    private static JsonObject car(Store store, String plate) {
        for (JsonObject car : store.records("car")) if (plate(car).equals(plate)) return car;
        return null;
    }

    private static JsonObject saveCar(StandInServer server, Request r) {
        Store store = store(server, r);
        String plate = r.str("carNo1") + r.str("carNo2") + r.str("carNo3");
        JsonObject car = car(store, plate);
        if ("add".equals(r.str("querytype")) && car != null)
            return Reply.obj("status", "fail", "msg", "该车辆已添加", "url", "");
        if (car == null) {
            car = store.add("car", Reply.obj("carNo1", r.str("carNo1"), "carNo2", r.str("carNo2"), "carNo3", r.str("carNo3")));
            drawViolations(store, plate);
        }
        for (String key : new String[]{"frameNo", "engineNo"})
            if (!r.str(key).isEmpty()) car.addProperty(key, r.str(key));
        car.addProperty("carType", r.str("cartype"));
        car.addProperty("UpdateTime", today());
        return Reply.obj("status", "suc", "msg", "保存成功", "url", "");
    }

    /** One to three offences of the plate's own choosing: the plate's digits pick them. */
    private static void drawViolations(Store store, String plate) {
        int seed = Math.abs(plate.hashCode());
        Calendar day = Calendar.getInstance();
        for (int i = 0; i < 1 + seed % 3; i++) {
            String[] offence = OFFENCES[(seed / 3 + i) % OFFENCES.length];
            day.add(Calendar.DAY_OF_MONTH, -7 - (seed + i * 11) % 40);
            store.add("violation", Reply.obj("carNo", plate, "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(day.getTime()),
                    "address", ADDRESSES[(seed + i) % ADDRESSES.length], "behavior", offence[0], "money", offence[1], "score", offence[2],
                    "scoreType", Integer.parseInt(offence[2]) > 0 ? 1 : 0, "serviceFee", "20", "serviceFee_JM", "20", "isdeal", "0", "files", "",
                    "userOrderId", ""));
        }
    }

    private static List<JsonObject> unpaid(Store store, String plate) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : store.records("violation"))
            if (v.get("carNo").getAsString().equals(plate) && "0".equals(v.get("isdeal").getAsString())) list.add(v);
        return list;
    }

    private static int sum(List<JsonObject> list, String key) {
        int total = 0;
        for (JsonObject v : list) total += Integer.parseInt(v.get(key).getAsString());
        return total;
    }

    /** What the app asks after adding a car: its type, model, registration date, mileage, accident and insurance. */
    private static JsonObject saveCarDetails(Store store, Request r) {
        JsonObject car = car(store, r.str("carNo"));
        if (car == null) return Reply.obj("status", "fail", "msg", "车辆不存在", "url", "");
        String[][] fields = {{"cheleixing", "carType"}, {"pinpai", "car"}, {"zhucetime", "shangpaishijian"}, {"licheng", "gongli"},
                {"shigu", "shigu"}, {"bxtime", "bxtime"}, {"bxid", "bxid"}, {"bid", "bid"}, {"sid", "sid"}, {"cid", "cid"}};
        for (String[] f : fields) car.addProperty(f[1], r.str(f[0]));
        return Reply.obj("status", "suc", "msg", "保存成功", "url", "");
    }

    private static long daysUntil(String date) {
        try {
            long end = new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
            return Math.max(0, (end - System.currentTimeMillis()) / 86400000L + 1);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** The address of the owner's car pages, to which "kind" and the plate are added (the app adds its own "&…"). */
    private static String carPages(StandInServer server, Request r) {
        User user = owner(server, r);
        return server.url() + "car/%s.aspx?owner=" + (user == null ? "" : user.id) + "&chepai=";
    }

    /** The next inspection after today: every two years from registration while the car is under 15 years old, then yearly. */
    private static LocalDate nextInspection(String registered) {
        LocalDate first;
        try {
            first = LocalDate.parse(registered);
        } catch (java.time.format.DateTimeParseException e) {
            return null;
        }
        LocalDate due = first.plusYears(2);
        while (due.isBefore(LocalDate.now())) due = due.plusYears(ChronoUnit.YEARS.between(first, due) < 15 ? 2 : 1);
        return due;
    }

    private static JsonObject cars(Store store, String pages) {
        JsonArray cars = new JsonArray();
        for (JsonObject car : store.records("car")) {
            JsonObject entry = car.deepCopy();
            List<JsonObject> unpaid = unpaid(store, plate(car));
            entry.addProperty("Count", String.valueOf(unpaid.size()));
            entry.addProperty("Money", String.valueOf(sum(unpaid, "money")));
            entry.addProperty("Score", String.valueOf(sum(unpaid, "score")));
            entry.addProperty("jszcount", String.valueOf(licenceCount(store, plate(car))));
            entry.addProperty("bycount", String.valueOf(maintenance(store, plate(car)).size()));
            JsonObject valued = null;
            for (JsonObject v : store.records("gujia")) if (plate(car).equals(v.get("chepai").getAsString())) valued = v;
            entry.addProperty("chegujia", valued == null ? "" : valued.get("num2").getAsString());
            entry.addProperty("diyajia", valued == null ? "" : valued.get("diyajia").getAsString());
            // the next inspection follows from the registration date, the insurance's days from its end date, both saved with the car's details
            LocalDate inspection = nextInspection(car.has("shangpaishijian") ? car.get("shangpaishijian").getAsString() : "");
            entry.addProperty("SetNJ", inspection == null ? "0" : "1");
            entry.addProperty("NJDays", inspection == null ? "0" : String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), inspection)));
            entry.addProperty("NJType", "");
            String insured = car.has("bxtime") ? car.get("bxtime").getAsString() : "";
            entry.addProperty("SetBX", insured.isEmpty() ? "0" : "1");
            entry.addProperty("BXDays", insured.isEmpty() ? "0" : String.valueOf(daysUntil(insured)));
            String plate = java.net.URLEncoder.encode(plate(car), java.nio.charset.StandardCharsets.UTF_8);
            entry.addProperty("NJUrl", String.format(pages, "nianjian") + plate);
            entry.addProperty("BXUrl", String.format(pages, "chexian") + plate);
            if (!car.has("car")) entry.addProperty("car", "");
            cars.add(entry);
        }
        return Reply.obj("result", "suc", "msg", "", "datasource", cars);
    }

    /** A car's inspection or insurance page, which its card links to: what the server knows of it, or how to tell it. */
    private static Reply carPage(StandInServer server, Request r, boolean inspection) {
        User user = server.userById(r.str("owner"));
        JsonObject car = car(user == null ? server.guest() : user.store, r.str("chepai"));
        String body;
        if (car == null) {
            body = "<p>车辆不存在</p>";
        } else if (inspection) {
            String registered = car.has("shangpaishijian") ? car.get("shangpaishijian").getAsString() : "";
            LocalDate due = nextInspection(registered);
            body = due == null ? "<p>未填写上牌日期：在车辆信息里补充后即可推算年检日期</p>"
                    : "<p>上牌日期：" + registered + "</p><p>下次年检：" + due + "，还有" + ChronoUnit.DAYS.between(LocalDate.now(), due) + "天</p>";
        } else {
            String insured = car.has("bxtime") ? car.get("bxtime").getAsString() : "";
            body = insured.isEmpty() ? "<p>未填写车险到期日：在车辆信息里补充后即可提醒续保</p>"
                    : "<p>车险到期：" + insured + "，还有" + daysUntil(insured) + "天</p>";
        }
        String title = r.str("chepai") + (inspection ? " 年检" : " 车险");
        return Reply.raw(car == null ? 404 : 200, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static JsonObject violations(Store store, String plate) {
        if (car(store, plate) == null) return Reply.obj("status", "fail", "msg", "车辆不存在");
        JsonArray list = new JsonArray();
        List<JsonObject> unpaid = unpaid(store, plate);
        for (JsonObject v : store.records("violation")) {
            if (!v.get("carNo").getAsString().equals(plate)) continue;
            JsonObject row = v.deepCopy();
            row.addProperty("recordId", v.get("id").getAsString());
            list.add(row);
        }
        String count = String.valueOf(unpaid.size()), money = String.valueOf(sum(unpaid, "money")), score = String.valueOf(sum(unpaid, "score"));
        return Reply.obj("status", "suc", "msg", "", "totalCount", count, "totalMoney", money, "totalScore", score,
                "wei_totalCount", count, "wei_totalMoney", money, "wei_totalScore", score, "kdj_totalCount", count, "kdj", "1", "list", list);
    }

    private static JsonObject deleteCar(Store store, String plate) {
        JsonObject car = car(store, plate);
        if (car == null) return fail("车辆不存在");
        store.records("car").remove(car);
        store.records("violation").removeIf(v -> v.get("carNo").getAsString().equals(plate));
        return suc("删除成功");
    }

    // ---------------------------------------------------------------- paying violations

    private static JsonObject payable(Store store, String plate) {
        JsonArray list = new JsonArray();
        for (JsonObject v : unpaid(store, plate)) {
            JsonObject row = v.deepCopy();
            row.addProperty("recordId", v.get("id").getAsString());
            list.add(row);
        }
        JsonObject car = car(store, plate);
        JsonObject answer = Reply.obj("status", "suc", "msg", "", "list", list);
        for (String key : new String[]{"ownername", "ownermobile", "dirNo", "dirFileNo"})
            answer.addProperty(key, car != null && car.has(key) ? car.get(key).getAsString() : "");
        return answer;
    }

    private static JsonObject saveOwner(Store store, Request r) {
        JsonObject car = car(store, r.str("carNo"));
        if (car == null) return Reply.obj("status", "fail", "msg", "车辆不存在");
        if (r.str("ownername").isEmpty() || r.str("ownermobile").isEmpty()) return Reply.obj("status", "fail", "msg", "请填写车主姓名和手机号");
        for (String key : new String[]{"ownername", "ownermobile", "dirNo", "dirFileNo"}) car.addProperty(key, r.str(key));
        return Reply.obj("status", "suc", "msg", "");
    }

    /** An order of the picked violations; one with points asks for the driving licence ("H") first. */
    private static JsonObject submitOrder(Store store, String plate, String recordIds) {
        List<JsonObject> picked = new ArrayList<>();
        for (String id : recordIds.split(",")) {
            JsonObject v = store.find("violation", id);
            if (v != null && "0".equals(v.get("isdeal").getAsString())) picked.add(v);
        }
        if (picked.isEmpty()) return Reply.obj("status", "fail", "msg", "请选择违章");
        int fine = sum(picked, "money"), fee = 20 * picked.size();
        JsonObject order = store.add("order", Reply.obj("carno", plate, "fakuan", String.valueOf(fine), "serviceFee", String.valueOf(fee),
                "total", String.valueOf(fine + fee), "realpay", "0", "paytype", "", "state", "待支付",
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "remark", "", "recordIds", recordIds, "files", new JsonArray()));
        String id = order.get("id").getAsString();
        order.addProperty("orderid", id);
        order.addProperty("userOrderId", id);
        String files = sum(picked, "score") > 0 ? "H" : "";
        for (JsonObject v : picked) {
            v.addProperty("userOrderId", id);
            v.addProperty("files", files);
        }
        return Reply.obj("status", files.isEmpty() ? "suc" : "file", "result", "suc", "msg", "", "orderids", id, "userOrderIds", id, "files", files);
    }

    private static JsonObject uploadImage(StandInServer server, Store store, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (bytes.length == 0) return Reply.obj("status", "fail", "msg", "图片上传失败");
        String url = server.saveUpload("proof.jpg", "image/jpeg", bytes);
        store.uploads.add(url);
        return Reply.obj("status", "suc", "msg", "", "url", url);
    }

    private static JsonObject saveProof(Store store, Request r) {
        JsonObject order = store.find("order", r.str("userOrderIds"));
        if (order == null) return Reply.obj("status", "fail", "msg", "订单不存在");
        String[] types = r.str("files").split(","), urls = r.str("imgs").split(",");
        JsonArray files = new JsonArray();
        for (int i = 0; i < types.length && i < urls.length; i++) files.add(Reply.obj("filetype", types[i], "bigurl", urls[i]));
        order.add("files", files);
        return Reply.obj("status", "suc", "result", "suc", "msg", "上传成功");
    }

    private static JsonObject files(Store store, String orderId) {
        JsonObject order = store.find("order", orderId);
        if (order == null) return Reply.obj("status", "fail", "msg", "订单不存在");
        return Reply.obj("status", "suc", "msg", "", "files", order.get("files"));
    }

    private static JsonObject orders(Store store) {
        JsonArray list = new JsonArray();
        List<JsonObject> orders = new ArrayList<>(store.records("order"));
        java.util.Collections.reverse(orders);
        for (JsonObject order : orders) list.add(order);
        return Reply.obj("status", "suc", "msg", "", "list", list);
    }

    private static JsonObject orderDetail(Store store, String orderId) {
        JsonObject order = store.find("order", orderId);
        if (order == null) return Reply.obj("status", "fail", "msg", "订单不存在");
        JsonArray list = new JsonArray();
        for (JsonObject v : store.records("violation"))
            if (orderId.equals(v.get("userOrderId").getAsString())) {
                JsonObject row = v.deepCopy();
                row.addProperty("recordId", v.get("id").getAsString());
                list.add(row);
            }
        return Reply.obj("status", "suc", "msg", "", "order", order, "list", list);
    }

    private static JsonObject payOffer(Store store, String orderId) {
        JsonObject order = store.find("order", orderId);
        if (order == null) return fail("订单不存在");
        return suc("out_trade_no=" + orderId + "&total_amount=" + order.get("total").getAsString() + "&subject=违章代缴");
    }

    private static JsonObject weChatOffer(Store store, String orderId) {
        if (store.find("order", orderId) == null) return Reply.obj("status", "fail", "msg", "订单不存在");
        return Reply.obj("status", "suc", "msg", "", "prepayId", "wx" + orderId, "package", "Sign=WXPay", "paySign", "",
                "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "nonceStr", Long.toHexString(RANDOM.nextLong()));
    }

    // ---------------------------------------------------------------- driving licences

    private static JsonObject licenceForm(String city) {
        JsonObject form = Reply.obj("id", String.valueOf(Math.abs(city.hashCode())), "lianjie", "", "dlsNumber", "请输入驾驶证号",
                "dlsArchiveNumber", "请输入档案编号", "dlsCodeNumber", "", "dlsPrompt", city + "：档案编号见驾驶证副页", "yzmisok", "1");
        return form;
    }

    private static JsonObject captcha(Store store, String formId) throws IOException {
        String code = String.valueOf(1000 + RANDOM.nextInt(9000));
        store.settings.put("jsz_yzm", code);
        store.settings.put("jsz_form", formId);
        BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(new Color(0x0072ff));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 22));
        g.drawString(code, 10, 23);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.obj("result", "suc", "msg", "", "form_id", formId, "yzm_base64", Base64.getEncoder().encodeToString(png.toByteArray()));
    }

    private static JsonObject queryScore(Store store, Request r) {
        if (!r.str("form_id").equals(store.settings.get("jsz_form")) || !r.str("yzm").equals(store.settings.get("jsz_yzm")))
            return fail("验证码错误");
        if (issued(r.str("dlsDate")) == null) return fail("请输入初次领证日期，如2015-05-01"); // the scoring year counts from it
        JsonObject licence = null;
        for (JsonObject l : store.records("jsz"))
            if (l.get("jiashizheng").getAsString().equals(r.str("jiashizheng"))) licence = l;
        if (licence == null)
            licence = store.add("jsz", Reply.obj("uid", r.str("uid"), "jiashizheng", r.str("jiashizheng"), "chepai", "", "addtime", today(), "tixing", "0"));
        licence.addProperty("dangan", r.str("bianhao"));
        licence.addProperty("dlsDate", r.str("dlsDate"));
        licence.addProperty("city", r.str("city"));
        licence.addProperty("lasttime", today());
        if (!r.str("chepai").isEmpty()) addPlate(licence, r.str("chepai"));
        store.settings.remove("jsz_yzm");
        return suc("查询成功");
    }

    private static List<String> boundPlates(JsonObject licence) {
        List<String> plates = new ArrayList<>();
        for (String p : licence.get("chepai").getAsString().split(",")) if (!p.isEmpty()) plates.add(p);
        return plates;
    }

    private static void addPlate(JsonObject licence, String plate) {
        List<String> plates = boundPlates(licence);
        if (!plates.contains(plate)) plates.add(plate);
        licence.addProperty("chepai", String.join(",", plates));
    }

    private static int licenceCount(Store store, String plate) {
        int count = 0;
        for (JsonObject l : store.records("jsz")) if (boundPlates(l).contains(plate)) count++;
        return count;
    }

    /** The licences, each with its points: 12 less the points of the unpaid violations of the cars bound to it. */
    private static JsonObject licences(Store store, String plate, boolean bound) {
        JsonArray rows = new JsonArray();
        for (JsonObject l : store.records("jsz")) {
            if (plate != null && boundPlates(l).contains(plate) != bound) continue;
            int points = 12;
            for (String p : boundPlates(l)) points -= sum(unpaid(store, p), "score");
            JsonObject row = l.deepCopy();
            row.addProperty("fen", String.valueOf(Math.max(points, 0)));
            if (l.has("dlsDate")) cycle(row, l.get("dlsDate").getAsString());
            rows.add(row);
        }
        return Reply.obj("result", "suc", "msg", "", "rows", rows);
    }

    /** The day of first issue written as year, month and day ("2015-05-01", "2015年5月1日"), or null. */
    private static LocalDate issued(String text) {
        java.util.regex.Matcher date = java.util.regex.Pattern.compile("(\\d{4})\\D+(\\d{1,2})\\D+(\\d{1,2})").matcher(text);
        try {
            return date.find() ? LocalDate.of(Integer.parseInt(date.group(1)), Integer.parseInt(date.group(2)), Integer.parseInt(date.group(3))) : null;
        } catch (java.time.DateTimeException e) {
            return null;
        }
    }

    /** The scoring year that today is in, counted from the day of first issue (yi to zuihou), and its days left (tiancha). */
    private static void cycle(JsonObject row, String issued) {
        LocalDate first = issued(issued);
        if (first == null) return;
        LocalDate today = LocalDate.now();
        LocalDate start = first.withYear(today.getYear());
        if (start.isAfter(today)) start = start.minusYears(1);
        LocalDate end = start.plusYears(1).minusDays(1);
        DateTimeFormatter format = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        row.addProperty("yi", start.format(format));
        row.addProperty("zuihou", end.format(format));
        row.addProperty("tiancha", String.valueOf(ChronoUnit.DAYS.between(today, end)));
    }

    /** Binds or unbinds the licences of the ids ("3, 6": the picker sends several at once) and the plate. */
    private static JsonObject bind(Store store, String ids, String plate, boolean bind) {
        List<JsonObject> licences = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject licence = store.find("jsz", id.trim());
            if (licence == null) return fail("驾驶证不存在");
            licences.add(licence);
        }
        for (JsonObject licence : licences) {
            if (bind) {
                addPlate(licence, plate);
                continue;
            }
            List<String> plates = boundPlates(licence);
            plates.remove(plate);
            licence.addProperty("chepai", String.join(",", plates));
        }
        return suc(bind ? "绑定成功" : "解绑成功");
    }

    /** A licence photo kept as an upload: a new one of a type, or a new picture for one kept (imageId). */
    private static JsonObject savePhoto(StandInServer server, Store store, String licenceId, String imageId, String type, String base64) {
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            bytes = new byte[0];
        }
        if (store.find("jsz", licenceId) == null || bytes.length == 0) return fail("图片上传失败");
        String url = server.saveUpload("licence.jpg", "image/jpeg", bytes);
        store.uploads.add(url);
        JsonObject photo = imageId == null ? store.add("jszimg", Reply.obj("jsz_id", licenceId, "type", type)) : store.find("jszimg", imageId);
        if (photo == null) return fail("图片不存在");
        photo.addProperty("img_id", photo.get("id").getAsString());
        photo.addProperty("url", url);
        return photos(store, licenceId);
    }

    private static JsonObject photos(Store store, String licenceId) {
        JsonArray rows = new JsonArray();
        for (JsonObject photo : store.records("jszimg")) if (photo.get("jsz_id").getAsString().equals(licenceId)) rows.add(photo);
        return Reply.obj("result", "suc", "msg", "", "rows", rows);
    }

    private static JsonObject plates(Store store) {
        JsonArray rows = new JsonArray();
        for (JsonObject car : store.records("car")) rows.add(Reply.obj("id", car.get("id").getAsString(), "plate", plate(car)));
        return Reply.obj("result", "suc", "msg", "", "rows", rows);
    }

    // ---------------------------------------------------------------- phone top-up

    /** The carrier of a mobile number by its prefix, and the amounts it can be topped up with. */
    private static JsonObject carrier(String mobile) {
        if (!mobile.matches("1\\d{10}")) return fail("手机号码错误");
        String prefix = mobile.substring(0, 3), area;
        if ("134,135,136,137,138,139,147,150,151,152,157,158,159,172,178,182,183,184,187,188,195,197,198".contains(prefix)) area = "中国移动";
        else if ("130,131,132,145,155,156,166,171,175,176,185,186,196".contains(prefix)) area = "中国联通";
        else if ("133,149,153,173,174,177,180,181,189,190,191,193,199".contains(prefix)) area = "中国电信";
        else return Reply.obj("result", "suc", "msg", "", "area", "", "shelf_type", "", "list", "");
        return Reply.obj("result", "suc", "msg", "", "area", area, "shelf_type", "1,2", "list", "10,20,30,50,100,200,300,500");
    }

    /** An order for JD Pay, which can't be had: it stays unpaid. */
    private static JsonObject topUpOrder(Store store, Request r) {
        if (!r.str("mobile").matches("1\\d{10}") || r.str("money").isEmpty()) return fail("请输入正确的手机号码和金额");
        JsonObject order = store.add("huafei", Reply.obj("mobile", r.str("mobile"), "title", r.str("money") + "元话费", "money", r.str("money"),
                "ordertime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "status", "待支付",
                "month", new SimpleDateFormat("yyyy年MM月").format(new Date())));
        String id = order.get("id").getAsString();
        return Reply.obj("result", "suc", "msg", "", "userorderid", id, "orderId", "HF" + id, "signData", "");
    }

    private static JsonObject topUps(Store store) {
        JsonArray months = new JsonArray();
        JsonObject month = null;
        List<JsonObject> orders = new ArrayList<>(store.records("huafei"));
        java.util.Collections.reverse(orders);
        for (JsonObject order : orders) {
            if (month == null || !month.get("month").getAsString().equals(order.get("month").getAsString())) {
                month = Reply.obj("month", order.get("month"), "list", new JsonArray());
                months.add(month);
            }
            month.getAsJsonArray("list").add(order);
        }
        return Reply.obj("result", "suc", "msg", "", "rows", months);
    }

    // ---------------------------------------------------------------- valuation

    private static JsonArray status(boolean success) {
        JsonArray zt = new JsonArray();
        zt.add(Reply.obj("ZT", success ? "Success" : "Fail"));
        return zt;
    }

    private static JsonObject brands() {
        JsonArray data = new JsonArray();
        for (String[][] brand : CATALOGUE)
            data.add(Reply.obj("Cid", Integer.parseInt(brand[0][0]), "id", Integer.parseInt(brand[0][0]), "brand_name", brand[0][1],
                    "brand_initial", brand[0][2], "brand_logo", ""));
        return Reply.obj("data", data, "ZT", status(true));
    }

    private static JsonObject series(String brandId) {
        JsonArray data = new JsonArray();
        for (String[][] brand : CATALOGUE)
            if (brand[0][0].equals(brandId))
                for (int i = 1; i < brand.length; i++)
                    data.add(Reply.obj("CarSeriesID", Double.parseDouble(brand[i][0]), "CarSeriesName", brand[i][1], "Makers", brand[i][2]));
        return Reply.obj("data", data, "ZT", status(data.size() > 0));
    }

    /** A model of the catalogue: brand id, series id, model id, year, name, new price; null if none. */
    private static String[] model(String modelId) {
        for (String[][] brand : CATALOGUE)
            for (int i = 1; i < brand.length; i++)
                for (int m = 3; m + 3 < brand[i].length; m += 4)
                    if (brand[i][m].equals(modelId))
                        return new String[]{brand[0][0], brand[i][0], brand[i][m], brand[i][m + 1], brand[i][m + 2], brand[i][m + 3]};
        return null;
    }

    private static boolean sameNumber(String id, String sent) {
        try {
            return Double.parseDouble(id) == Double.parseDouble(sent);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static JsonObject models(String seriesId) {
        JsonArray data = new JsonArray();
        for (String[][] brand : CATALOGUE)
            for (int i = 1; i < brand.length; i++)
                if (sameNumber(brand[i][0], seriesId)) // the app sends the series id as it holds it, a double ("101.0")
                    for (int m = 3; m + 3 < brand[i].length; m += 4)
                        data.add(Reply.obj("Bid", Integer.parseInt(brand[0][0]), "Sid", Integer.parseInt(brand[i][0]), "specid", Integer.parseInt(brand[i][m]),
                                "CarYear", brand[i][m + 1], "CarModelName", brand[i][m + 2], "brand_name", brand[0][1], "series_name", brand[i][1]));
        return Reply.obj("data", data, "ZT", status(data.size() > 0));
    }

    private static String money(double tenThousands) {
        return String.format(java.util.Locale.ROOT, "%.2f", tenThousands);
    }

    /**
     * The valuation page of the third party can't be had, so its html is not read: the value is the model's new
     * price less 15% a year since registration and 1% a 10,000 km (at most half), in three conditions; the
     * mortgage price is 70% of the middle one; SJ*_c are a dealer's purchase prices in the poor, fair and good
     * condition (90% of each), SJ*_c_f the private sale prices, in 万 as the details page shows them.
     */
    private static JsonObject valuate(Store store, Request r) {
        String[] model = model(r.str("cid"));
        java.util.regex.Matcher date = java.util.regex.Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(r.str("shangpaidate"));
        if (model == null || !date.find()) return Reply.obj("ZT", status(false));
        Calendar now = Calendar.getInstance();
        double years = Math.max(0, now.get(Calendar.YEAR) - Integer.parseInt(date.group(1)) + (now.get(Calendar.MONTH) + 1 - Integer.parseInt(date.group(2))) / 12.0);
        double km;
        try {
            km = Double.parseDouble(r.str("licheng"));
        } catch (NumberFormatException e) {
            km = 0;
        }
        double price = Double.parseDouble(model[5]);
        double value = price * Math.pow(0.85, years) * (1 - Math.min(0.5, km * 0.01));
        JsonObject valuation = Reply.obj("bid", model[0], "sid", model[1], "cid", model[2], "carname", r.str("carname"),
                "shangpaidate", r.str("shangpaidate"), "licheng", r.str("licheng"), "num1", money(value * 1.05), "num2", money(value),
                "num3", money(value * 0.92), "diyajia", money(value * 0.7), "src", "", "companyId", "0", "x", model[5], "chepai", r.str("chepai"));
        double[] conditions = {0.92, 1, 1.05};
        for (int y = 1; y <= 3; y++) {
            valuation.addProperty(y == 1 ? "SJ_c" : "SJ" + y + "_c", money(value * conditions[y - 1] * 0.9));
            valuation.addProperty(y == 1 ? "SJ_c_f" : "SJ" + y + "_c_f", money(value * conditions[y - 1]));
        }
        store.add("gujia", valuation);
        valuation.addProperty("delid", valuation.get("id").getAsString());
        JsonArray data = new JsonArray();
        data.add(valuation);
        return Reply.obj("ZT", status(true), "data", data);
    }

    private static JsonObject valuations(Store store, String plate) {
        JsonArray data = new JsonArray();
        List<JsonObject> list = new ArrayList<>(store.records("gujia"));
        java.util.Collections.reverse(list);
        for (JsonObject v : list) if (plate.isEmpty() || plate.equals(v.get("chepai").getAsString())) data.add(v);
        return Reply.obj("ZT", status(true), "data", data);
    }

    // ---------------------------------------------------------------- maintenance

    private static JsonObject programs() {
        JsonArray rows = new JsonArray();
        for (String[] p : PROGRAMS) rows.add(Reply.obj("id", p[0], "name", p[1]));
        return Reply.obj("result", "suc", "msg", "", "rows", rows);
    }

    private static JsonObject addMaintenance(Store store, Request r) {
        if (r.str("by_time").isEmpty() || r.str("licheng").isEmpty() || r.str("xiangmu_id_list").isEmpty())
            return fail("请填写保养时间、里程和项目");
        store.add("baoyang", Reply.obj("chepai", r.str("chepai"), "car_name", r.str("car_name"), "by_time", r.str("by_time"),
                "licheng", r.str("licheng"), "by_price", r.str("by_price"), "xiangmu_id_list", r.str("xiangmu_id_list"),
                "xiangmu_name_list", r.str("xiangmu_name_list")));
        return suc("添加成功");
    }

    private static List<JsonObject> maintenance(Store store, String plate) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject record : store.records("baoyang")) if (record.get("chepai").getAsString().equals(plate)) list.add(record);
        return list;
    }

    private static JsonObject maintenanceHistory(Store store, String plate) {
        JsonArray rows = new JsonArray();
        List<JsonObject> list = maintenance(store, plate);
        list.sort((a, b) -> b.get("by_time").getAsString().compareTo(a.get("by_time").getAsString()));
        for (JsonObject record : list) {
            JsonObject row = record.deepCopy();
            row.addProperty("id", Integer.parseInt(record.get("id").getAsString()));
            rows.add(row);
        }
        return Reply.obj("result", "suc", "msg", "", "rows", rows);
    }

    private static JsonObject maintenanceDue(Store store, String plate) {
        JsonArray rows = new JsonArray();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (String[] p : PROGRAMS) {
            JsonObject last = null;
            for (JsonObject record : maintenance(store, plate))
                if (("," + record.get("xiangmu_id_list").getAsString() + ",").contains("," + p[0] + ",")
                        && (last == null || record.get("by_time").getAsString().compareTo(last.get("by_time").getAsString()) > 0))
                    last = record;
            if (last == null) continue;
            Calendar due = Calendar.getInstance();
            String time = "";
            try {
                due.setTime(day.parse(last.get("by_time").getAsString()));
                due.add(Calendar.MONTH, Integer.parseInt(p[3]));
                time = day.format(due.getTime());
            } catch (java.text.ParseException e) {
                // a date the app did not send as yyyy-MM-dd: the item is due by mileage only
            }
            long km = Math.round(Double.parseDouble(last.get("licheng").getAsString())) + Long.parseLong(p[2]);
            rows.add(Reply.obj("id", p[0], "name", p[1], "licheng", String.valueOf(km), "time", time));
        }
        return Reply.obj("result", "suc", "msg", "", "rows", rows);
    }
}
