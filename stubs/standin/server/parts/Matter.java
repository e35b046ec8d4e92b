// Stand-in for the maker's servers: the to-do list (MatterTips.aspx): a user's items, today's and coming ones, ended ones.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.User;

/**
 * MatterDataModel. Each item is a record "matter" of the user's store, under the app's field names (Title, TipTime
 * "yyyy-MM-dd HH:mm", TipFrequency 0 never / 1 daily / 2 weekly / 3 monthly / 4 yearly, EndTime, Switch "0" remind,
 * Note, Sort). Replies add what the server works out: the days to the next time it falls due (Frequency "days|unit") and
 * that time (TipTimes, TTime "yyyy-MM-dd HH:mm"), whether it has ended (isend) and the repeat text (FrequencyDesc, remindtype).
 */
public class Matter implements StandInServer.Part {
    private static final String PAGE = "MatterTips.aspx";
    private static final String KIND = "matter";
    private static final String[] REPEAT = {"不重复", "每天", "每周", "每月", "每年"};
    private static final DateTimeFormatter MINUTE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "AddMatterTips", this::save);
        server.on(PAGE, "getMatterTipsInfo", this::info);
        server.on(PAGE, "getMatterTipsList", r -> list(r, false));
        server.on(PAGE, "getInvalidMatterTipsList", r -> list(r, true));
        server.on(PAGE, "getMatterTipsList_today", this::today);
        server.on(PAGE, "DeleteMatterTips", this::delete);
    }

    private static JsonObject login() {
        return Reply.obj("result", "token", "msg", "请先登录");
    }

    private Object save(Request request) {
        User user = request.user();
        if (user == null) return login();
        if (request.str("Title").trim().isEmpty()) return Reply.obj("result", "fail", "msg", "请输入事项");
        if (time(request.str("TipTime")) == null) return Reply.obj("result", "fail", "msg", "提醒时间有误");
        JsonObject item = "Set".equals(request.str("DataType")) ? user.store.find(KIND, request.str("ID")) : null;
        if (item == null) {
            if ("Set".equals(request.str("DataType"))) return Reply.obj("result", "fail", "msg", "事项不存在");
            item = user.store.add(KIND, new JsonObject());
        }
        for (String key : new String[]{"Title", "Switch", "TipTime", "EndTime", "Note", "ImgUrl", "Sort"})
            item.addProperty(key, request.str(key));
        item.addProperty("TipFrequency", repeat(request.str("Frequency")) < 0 ? "0" : request.str("Frequency"));
        return Reply.obj("result", "suc", "msg", "保存成功");
    }

    private Object info(Request request) {
        User user = request.user();
        if (user == null) return login();
        JsonObject item = user.store.find(KIND, request.str("ID"));
        if (item == null) return Reply.obj("result", "fail", "msg", "事项不存在");
        JsonObject shown = show(item, LocalDate.now());
        // the details read the repeat code from Frequency and the days left ("days|unit") from FrequencyDesc
        shown.addProperty("FrequencyDesc", shown.get("Frequency").getAsString());
        shown.addProperty("Frequency", item.get("TipFrequency").getAsString());
        shown.addProperty("result", "suc");
        return shown;
    }

    /** The plain list (the app parses the reply as an array): open items, or with ended true the ended ones. */
    private Object list(Request request, boolean ended) {
        User user = request.user();
        if (user == null) return login();
        JsonArray list = new JsonArray();
        for (JsonObject item : user.store.records(KIND)) {
            JsonObject shown = show(item, LocalDate.now());
            if ("1".equals(shown.get("isend").getAsString()) == ended) list.add(shown);
        }
        return list;
    }

    /** The items falling due on the day asked, and the other open items ahead. */
    private Object today(Request request) {
        User user = request.user();
        if (user == null) return login();
        LocalDate day = date(request.str("date"));
        if (day == null) day = LocalDate.now();
        JsonArray today = new JsonArray();
        JsonArray coming = new JsonArray();
        for (JsonObject item : user.store.records(KIND)) {
            JsonObject shown = show(item, day);
            LocalDate next = next(item, day);
            if (day.equals(next)) today.add(shown);
            else if (next != null) coming.add(shown);
        }
        return Reply.obj("result", "suc", "msg", "", "today", today, "list", coming);
    }

    private Object delete(Request request) {
        User user = request.user();
        if (user == null) return login();
        if (!user.store.remove(KIND, request.str("ID"))) return Reply.obj("result", "fail", "msg", "事项不存在");
        return Reply.obj("result", "suc", "msg", "删除成功");
    }

    /** A copy of the item with its ID and the fields the server works out from the day given. */
    private static JsonObject show(JsonObject item, LocalDate day) {
        JsonObject shown = item.deepCopy();
        shown.addProperty("ID", item.get("id").getAsString());
        int repeat = repeat(item.get("TipFrequency").getAsString());
        LocalDate next = next(item, day);
        String end = item.get("EndTime").getAsString();
        shown.addProperty("TEndTime", end.isEmpty() ? "" : end.split(" ")[0]);
        shown.addProperty("isend", next == null ? "1" : "0");
        shown.addProperty("FrequencyDesc", REPEAT[Math.max(repeat, 0)]);
        shown.addProperty("remindtype", REPEAT[Math.max(repeat, 0)]);
        long days = next == null ? 0 : ChronoUnit.DAYS.between(day, next);
        shown.addProperty("Frequency", days + "|天");
        // the time it falls due next (the start once it has ended), which the details show on their date line
        LocalDateTime start = time(item.get("TipTime").getAsString());
        String due = start == null ? "" : (next == null ? start : next.atTime(start.toLocalTime())).format(MINUTE);
        shown.addProperty("TipTimes", due);
        shown.addProperty("TTime", due);
        return shown;
    }

    /** The first day on or after the day given that the item falls due, or null once it has ended. */
    private static LocalDate next(JsonObject item, LocalDate day) {
        LocalDateTime start = time(item.get("TipTime").getAsString());
        if (start == null) return null;
        String endText = item.get("EndTime").getAsString();
        LocalDate end = endText.isEmpty() ? null : date(endText.split(" ")[0]);
        LocalDate first = start.toLocalDate();
        int repeat = repeat(item.get("TipFrequency").getAsString());
        LocalDate next = first;
        if (!day.isBefore(first)) {
            switch (repeat) {
                case 1: next = day; break;
                case 2: next = day.plusDays((7 + first.getDayOfWeek().getValue() - day.getDayOfWeek().getValue()) % 7); break;
                case 3:
                    next = first.plusMonths(ChronoUnit.MONTHS.between(first, day));
                    if (next.isBefore(day)) next = first.plusMonths(ChronoUnit.MONTHS.between(first, day) + 1);
                    break;
                case 4:
                    next = first.plusYears(ChronoUnit.YEARS.between(first, day));
                    if (next.isBefore(day)) next = first.plusYears(ChronoUnit.YEARS.between(first, day) + 1);
                    break;
                default:
                    next = first.equals(day) ? day : null;
            }
        }
        if (next != null && end != null && next.isAfter(end)) return null;
        return next;
    }

    private static int repeat(String code) {
        try {
            int repeat = Integer.parseInt(code);
            return repeat >= 0 && repeat < REPEAT.length ? repeat : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static LocalDateTime time(String text) {
        List<String> patterns = new ArrayList<>(List.of("yyyy-MM-dd HH:mm", "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm"));
        for (String pattern : patterns) {
            try {
                return LocalDateTime.parse(text, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
                // next pattern
            }
        }
        return null;
    }

    private static LocalDate date(String text) {
        for (String pattern : new String[]{"yyyy-M-d", "yyyy/M/d"}) {
            try {
                return LocalDate.parse(text, DateTimeFormatter.ofPattern(pattern));
            } catch (RuntimeException ignored) {
                // next pattern
            }
        }
        return null;
    }
}
