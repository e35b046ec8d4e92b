// Stand-in for the maker's servers: overtime pay (C_JiaBan/JiaBan): salary setting, overtime per day, hourly work, days off, month sums.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * OverworkNetService and OverworkModel. The salary (yuexin, shixin, jb_sd_id) is kept in the user's settings;
 * overtime days ("jiaban": date, shichang, bei, money), hourly work ("xiaoshi") and days off ("tiaoxiu") are records
 * of the user's store, dates kept as yyyy-MM-dd. An overtime day's money is its hours times the hourly wage times
 * its multiple; the month sums add up the month's records. Months come as "yyyy-M" or "yyyy-MM".
 */
public class Overwork implements StandInServer.Part {
    private static final String PAGE = "C_JiaBan/JiaBan";
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "shedingV2", this::setSalary);
        server.on(PAGE, "yue_get_yuexinV2", this::salary);
        server.on(PAGE, "jiaban_sel", this::month);
        server.on(PAGE, "date_isjiaban", this::dateTaken);
        server.on(PAGE, "jiaban_addupdate", this::saveOvertime);
        server.on(PAGE, "jiaban_del", r -> delete(r, "jiaban", "jb_id"));
        server.on(PAGE, "xiaoshi_list", this::hourList);
        server.on(PAGE, "xiaoshi_add", this::saveHour);
        server.on(PAGE, "xiaoshi_del", r -> delete(r, "xiaoshi", "jb_id"));
        server.on(PAGE, "tiaoxiu_list", this::dayoffList);
        server.on(PAGE, "tiaoxiu_add", this::saveDayoff);
        server.on(PAGE, "tiaoxiu_del", r -> delete(r, "tiaoxiu", "tx_id"));
    }

    private static JsonObject login() {
        return Reply.obj("result", "fail", "msg", "请先登录");
    }

    private Object setSalary(Request request) {
        User user = request.user();
        if (user == null) return login();
        double yuexin = number(request.str("yuexin")), shixin = number(request.str("shixin"));
        if (yuexin <= 0 || shixin <= 0) return Reply.obj("result", "fail", "msg", "请输入底薪和时薪");
        user.store.settings.put("jiaban.yuexin", request.str("yuexin"));
        user.store.settings.put("jiaban.shixin", request.str("shixin"));
        user.store.settings.put("jiaban.kaoqin_kaishi", request.str("kaoqin_kaishi"));
        user.store.settings.putIfAbsent("jiaban.jb_sd_id", "1");
        return Reply.obj("result", "suc", "msg", "设置成功");
    }

    private Object salary(Request request) {
        User user = request.user();
        if (user == null) return login();
        Store store = user.store;
        if (!store.settings.containsKey("jiaban.yuexin")) return Reply.obj("result", "fail", "code", "401", "msg", "请设置底薪");
        return Reply.obj("result", "suc", "msg", "", "jb_sz_id", store.settings.get("jiaban.jb_sd_id"),
                "yuexin", store.settings.get("jiaban.yuexin"), "shixin", store.settings.get("jiaban.shixin"));
    }

    /** The month's overtime: sums (tongji) and the days (jiabanri); code 401 while no salary is set. */
    private Object month(Request request) {
        User user = request.user();
        if (user == null) return login();
        Store store = user.store;
        if (!store.settings.containsKey("jiaban.yuexin")) return Reply.obj("result", "suc", "code", "401", "msg", "请设置底薪");
        String month = request.str("date_m");
        JsonArray days = new JsonArray();
        double money = 0, hours = 0;
        for (JsonObject day : inMonth(store.records("jiaban"), "date", month)) {
            JsonObject shown = day.deepCopy();
            shown.addProperty("jb_id", day.get("id").getAsString());
            days.add(shown);
            money += number(day.get("money").getAsString());
            hours += number(day.get("shichang").getAsString());
        }
        JsonObject sums = Reply.obj("jb_sd_id", store.settings.get("jiaban.jb_sd_id"), "jiaban_money", text(money),
                "shichang", text(hours), "shixin", store.settings.get("jiaban.shixin"), "tian", String.valueOf(days.size()),
                "yuexin", store.settings.get("jiaban.yuexin"), "date_m", month);
        JsonObject entity = Reply.obj("tongji", sums, "tongji_zhouqi", sums, "jiabanri", days);
        return Reply.obj("result", "suc", "code", "200", "msg", "", "ds", Reply.rows(entity).get("Rows"));
    }

    private Object dateTaken(Request request) {
        User user = request.user();
        if (user == null) return login();
        LocalDate date = date(request.str("jb_date"));
        for (JsonObject day : user.store.records("jiaban"))
            if (day.get("date").getAsString().equals(String.valueOf(date)))
                return Reply.obj("result", "suc", "jb_id", day.get("id").getAsString(), "msg", "该日已记过加班，是否覆盖？");
        return Reply.obj("result", "suc", "jb_id", "", "msg", "");
    }

    private Object saveOvertime(Request request) {
        User user = request.user();
        if (user == null) return login();
        LocalDate date = date(request.str("jb_date"));
        double hours = number(request.str("shichang"));
        if (date == null || hours <= 0) return Reply.obj("result", "fail", "msg", "请选择加班日期和时长");
        String shixin = user.store.settings.getOrDefault("jiaban.shixin", request.str("shixin"));
        double bei = number(request.str("jb_beishu"));
        JsonObject day = record(user.store, "jiaban", request.str("jb_id"));
        if (day == null) return Reply.obj("result", "fail", "msg", "记录不存在");
        put(day, date);
        day.addProperty("shichang", request.str("shichang"));
        day.addProperty("bei", request.str("jb_beishu"));
        day.addProperty("shixin", shixin);
        day.addProperty("shixin_beishu", text(round(number(shixin) * bei)));
        day.addProperty("money", text(round(hours * round(number(shixin) * bei))));
        day.addProperty("beizhu", request.str("beizhu"));
        day.addProperty("yuexin", user.store.settings.getOrDefault("jiaban.yuexin", request.str("yuexin")));
        day.addProperty("jb_sd_id", user.store.settings.getOrDefault("jiaban.jb_sd_id", request.str("jb_sd_id")));
        return Reply.obj("result", "suc", "msg", "记录成功");
    }

    private Object hourList(Request request) {
        User user = request.user();
        if (user == null) return login();
        JsonArray rows = new JsonArray();
        double money = 0, hours = 0;
        for (JsonObject work : inMonth(user.store.records("xiaoshi"), "jb_date", request.str("date_m"))) {
            JsonObject shown = work.deepCopy();
            shown.addProperty("jb_id", work.get("id").getAsString());
            rows.add(shown);
            money += work.get("jb_money").getAsDouble();
            hours += work.get("shichang").getAsDouble();
        }
        return Reply.obj("result", "suc", "msg", "", "yue_shouru", text(money), "yue_shichang", text(hours), "ds", rows);
    }

    private Object saveHour(Request request) {
        User user = request.user();
        if (user == null) return login();
        LocalDate date = date(request.str("jb_date"));
        double hours = number(request.str("shichang")), wage = number(request.str("shixin"));
        if (date == null || hours <= 0 || wage <= 0) return Reply.obj("result", "fail", "msg", "请输入工作时长和小时工资");
        JsonObject work = record(user.store, "xiaoshi", request.str("jb_id"));
        if (work == null) return Reply.obj("result", "fail", "msg", "记录不存在");
        work.addProperty("jb_date", String.valueOf(date));
        put(work, date);
        work.remove("date");
        work.addProperty("shichang", hours);
        work.addProperty("shixin", wage);
        work.addProperty("jb_money", round(hours * wage));
        work.addProperty("beizhu", request.str("beizhu"));
        return Reply.obj("result", "suc", "msg", "记录成功");
    }

    /** The month's days off, their hours (yue_tx) and days of eight hours (day_tx), beside the month's overtime hours. */
    private Object dayoffList(Request request) {
        User user = request.user();
        if (user == null) return login();
        String month = request.str("date_m");
        JsonArray rows = new JsonArray();
        double off = 0, overtime = 0;
        for (JsonObject day : inMonth(user.store.records("tiaoxiu"), "tx_date", month)) {
            JsonObject shown = day.deepCopy();
            shown.addProperty("tx_id", day.get("id").getAsString());
            rows.add(shown);
            off += day.get("tx_shichang").getAsDouble();
        }
        for (JsonObject day : inMonth(user.store.records("jiaban"), "date", month)) overtime += number(day.get("shichang").getAsString());
        return Reply.obj("result", "suc", "msg", "", "yue_tx", text(off), "day_tx", text(round(off / 8)),
                "yue_shichang", text(overtime), "ds", rows);
    }

    private Object saveDayoff(Request request) {
        User user = request.user();
        if (user == null) return login();
        LocalDate date = date(request.str("tx_date"));
        double hours = number(request.str("tx_shichang"));
        if (date == null || hours <= 0) return Reply.obj("result", "fail", "msg", "请输入调休时长");
        JsonObject day = record(user.store, "tiaoxiu", request.str("tx_id"));
        if (day == null) return Reply.obj("result", "fail", "msg", "记录不存在");
        put(day, date);
        day.remove("date");
        day.addProperty("tx_date", String.valueOf(date));
        day.addProperty("tx_shichang", hours);
        day.addProperty("shichang", number(request.str("shichang")));
        day.addProperty("beizhu", request.str("beizhu"));
        return Reply.obj("result", "suc", "msg", "记录成功");
    }

    private Object delete(Request request, String kind, String idKey) {
        User user = request.user();
        if (user == null) return login();
        if (!user.store.remove(kind, request.str(idKey))) return Reply.obj("result", "fail", "msg", "记录不存在");
        return Reply.obj("result", "suc", "msg", "删除成功");
    }

    /** The record to save: a new one for an empty id, else the one with that id (null if there is none). */
    private static JsonObject record(Store store, String kind, String id) {
        return id.isEmpty() ? store.add(kind, new JsonObject()) : store.find(kind, id);
    }

    /** The date and how the lists show it: day of month and week day. */
    private static void put(JsonObject record, LocalDate date) {
        record.addProperty("date", String.valueOf(date));
        record.addProperty("day", date.getDayOfMonth() + "日");
        record.addProperty("zhou", WEEK[date.getDayOfWeek().getValue() - 1]);
    }

    private static List<JsonObject> inMonth(List<JsonObject> records, String dateKey, String month) {
        LocalDate first = date(month + "-1");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : records) {
            LocalDate date = date(record.get(dateKey).getAsString());
            if (first != null && date != null && date.getYear() == first.getYear() && date.getMonthValue() == first.getMonthValue())
                found.add(record);
        }
        found.sort((a, b) -> a.get(dateKey).getAsString().compareTo(b.get(dateKey).getAsString()));
        return found;
    }

    /** "yyyy-M-d" with or without leading zeros; null if it is no date. */
    private static LocalDate date(String text) {
        String[] parts = text.trim().split("-");
        try {
            return parts.length == 3 ? LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2])) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double round(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String text(double value) {
        return BigDecimal.valueOf(round(value)).stripTrailingZeros().toPlainString();
    }
}
