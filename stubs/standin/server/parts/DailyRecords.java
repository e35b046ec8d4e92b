// Stand-in for the maker's servers: daily records (KeepAccounts.aspx): entries, loans, types, templates, totals.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * The daily records of AccountModel (gaiban), all on KeepAccounts.aspx, answered as plain JSON in the
 * entities' Rows form. Entries ("jz_entry"): jztype 1/2 daily expense/income, 3/4 gift (人情) expense/income;
 * loans ("jz_loan"): type 1 borrowed in, 2 lent out. Lists by day, week, month, by month over a year or the
 * last twelve months, by year; home totals of each period; monthly statistics; the user's own types beside
 * the fixed ones; templates ("jz_template") of daily ("rc", jztype 1/2) and gift ("rq", 3/4) entries in the
 * user's order. Totals are summed from what is stored. A picture sent in "imgBase" (Base64) is kept as an upload.
 */
public class DailyRecords implements StandInServer.Part {
    private static final String PAGE = "KeepAccounts.aspx";
    private static final String ENTRY = "jz_entry", LOAN = "jz_loan", TYPE = "jz_type", TEMPLATE = "jz_template";
    /** The fixed types of kinds 1 to 4 (daily expense, daily income, gift expense, gift income): id, name. */
    static final String[][] TYPES = {
            {"101", "餐饮", "102", "交通", "103", "购物", "104", "住房", "105", "医疗", "106", "其他"},
            {"201", "工资", "202", "奖金", "203", "理财", "204", "其他"},
            {"301", "红包", "302", "礼金", "303", "请客", "304", "其他"},
            {"401", "红包", "402", "礼金", "403", "其他"}};
    private static final String[][] ACCOUNTS = {{"现金", "现金"}, {"网络账户", "支付宝", "微信"}, {"银行卡", "储蓄卡", "信用卡"}};

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "saveincomeexpenditure", this::saveEntry);
        server.on(PAGE, "saveborrowinglending", this::saveLoan);
        server.on(PAGE, "delincomeexpenditure", r -> remove(r, ENTRY));
        server.on(PAGE, "delborrowinglending", r -> remove(r, LOAN));
        server.on(PAGE, "getdtdincomeexpenditure", r -> list(r, ENTRY, e -> in(e, "1", "2")));
        server.on(PAGE, "gethfincomeexpenditure", r -> list(r, ENTRY, e -> in(e, "3", "4")));
        server.on(PAGE, "getborrowinglending", r -> list(r, LOAN, e -> true));
        server.on(PAGE, "gethome", this::home);
        server.on(PAGE, "getstatistics", this::statistics);
        server.on(PAGE, "getcustomtype", this::types);
        server.on(PAGE, "addcustomtype", this::saveType);
        server.on(PAGE, "delcustomtype", r -> remove(r, TYPE));
        server.on(PAGE, "getaccounts", r -> accounts());
        server.on(PAGE, "savedtdincomeexpendituremb", this::saveTemplate);
        server.on(PAGE, "getdtdincomeexpenditurembv1", this::templates);
        server.on(PAGE, "deldtdincomeexpendituremb", r -> remove(r, TEMPLATE));
        server.on(PAGE, "saveindexs", this::orderTemplates);
    }

    // ---------------------------------------------------------------- entries and loans

    private Object saveEntry(Request r) {
        if (money(r.str("money")) == null) return row(fail("请输入正确的金额"));
        JsonObject e = upsert(r, ENTRY);
        copy(r, e, "jztype", "typeid", "money", "note", "account");
        e.addProperty("date", day(r.str("time")).toString());
        e.addProperty("typeName", typeName(r.store(), r.str("typeid")));
        picture(r, e);
        return row(suc("记账成功"));
    }

    private Object saveLoan(Request r) {
        if (money(r.str("money")) == null) return row(fail("请输入正确的金额"));
        JsonObject e = upsert(r, LOAN);
        copy(r, e, "name", "type", "money", "note", "account");
        e.addProperty("jztype", "1".equals(r.str("type")) ? "5" : "6");
        e.addProperty("date", day(r.str("timejk")).toString());
        e.addProperty("jkdate", day(r.str("timejk")).toString());
        e.addProperty("hkdate", r.str("timehk"));
        picture(r, e);
        return row(suc("保存成功"));
    }

    /** timeType today/tswk/thisMonth: the records of that period of "time"; nearlyYear/year: by month; whole: by year. */
    private Object list(Request r, String kind, Predicate<JsonObject> of) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject e : r.store().records(kind)) if (of.test(e)) all.add(e);
        LocalDate at = day(r.str("time"));
        String timeType = r.str("timeType");
        JsonArray rows = new JsonArray();
        List<JsonObject> counted = new ArrayList<>();
        if (timeType.equals("nearlyYear") || timeType.equals("year") || timeType.equals("whole")) {
            boolean byYear = timeType.equals("whole");
            LocalDate from = timeType.equals("year") ? LocalDate.of(year(r.str("time")), 1, 1) : at.withDayOfMonth(1).minusMonths(11);
            LocalDate to = timeType.equals("year") ? from.plusYears(1) : at.withDayOfMonth(1).plusMonths(1);
            Map<String, List<JsonObject>> groups = new TreeMap<>(Comparator.reverseOrder());
            for (JsonObject e : all) {
                LocalDate d = LocalDate.parse(e.get("date").getAsString());
                if (!byYear && (d.isBefore(from) || !d.isBefore(to))) continue;
                groups.computeIfAbsent(byYear ? String.valueOf(d.getYear()) : d.toString().substring(0, 7), k -> new ArrayList<>()).add(e);
                counted.add(e);
            }
            for (Map.Entry<String, List<JsonObject>> g : groups.entrySet()) {
                BigDecimal[] sums = sums(g.getValue());
                String key = g.getKey();
                rows.add(Reply.obj("year", key.substring(0, 4), "month", key, "moon",
                        key.length() > 4 ? String.valueOf(Integer.parseInt(key.substring(5))) : "",
                        "shouru", two(sums[0]), "zhichu", two(sums[1])));
            }
        } else {
            LocalDate[] span = span(timeType, at);
            for (JsonObject e : all) {
                LocalDate d = LocalDate.parse(e.get("date").getAsString());
                if (d.isBefore(span[0]) || !d.isBefore(span[1])) continue;
                counted.add(e);
            }
            counted.sort(Comparator.comparing((JsonObject e) -> e.get("date").getAsString())
                    .thenComparing(e -> Integer.parseInt(e.get("id").getAsString())).reversed());
            for (JsonObject e : counted) rows.add(item(e));
        }
        BigDecimal[] sums = sums(counted);
        JsonObject answer = suc("");
        answer.addProperty("income", two(sums[0]));
        answer.addProperty("pay", two(sums[1]));
        answer.add("list", rows);
        return row(answer);
    }

    private static JsonObject item(JsonObject e) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "name", "typeid", "typeName", "money", "note", "imgurl", "photo", "account",
                "date", "jkdate", "hkdate", "jztype", "type"})
            item.addProperty(key, e.has(key) ? e.get(key).getAsString() : "");
        return item;
    }

    /** rc: daily entries, rq: gift entries, jd: loans; pay, income and the period's label for each period. */
    private Object home(Request r) {
        String of = r.str("type");
        List<JsonObject> all = new ArrayList<>();
        if (of.equals("jd")) all.addAll(r.store().records(LOAN));
        else for (JsonObject e : r.store().records(ENTRY)) if (of.equals("rq") ? in(e, "3", "4") : in(e, "1", "2")) all.add(e);
        LocalDate today = LocalDate.now();
        JsonObject list = new JsonObject();
        String[][] periods = {{"today", "今天"}, {"tswk", "本周"}, {"thisMonth", "本月"}, {"nearlyYear", "近一年"}, {"whole", "全部"}};
        for (String[] p : periods) {
            LocalDate[] span = span(p[0], today);
            List<JsonObject> in = new ArrayList<>();
            for (JsonObject e : all) {
                LocalDate d = LocalDate.parse(e.get("date").getAsString());
                if (!d.isBefore(span[0]) && d.isBefore(span[1])) in.add(e);
            }
            BigDecimal[] sums = sums(in);
            list.add(p[0], Reply.obj("pay", two(sums[1]), "income", two(sums[0]), "subscript", p[1]));
        }
        JsonObject answer = suc("");
        answer.add("list", list);
        return row(answer);
    }

    /** The last six months: income and expense of all daily and gift entries for the chart, and each kind's month. */
    private Object statistics(Request r) {
        LocalDate month = LocalDate.now().withDayOfMonth(1).minusMonths(5);
        JsonArray chart = new JsonArray(), months = new JsonArray();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < 6; i++, month = month.plusMonths(1)) {
            String key = month.toString().substring(0, 7);
            List<JsonObject> daily = new ArrayList<>(), gift = new ArrayList<>(), loans = new ArrayList<>();
            for (JsonObject e : r.store().records(ENTRY))
                if (e.get("date").getAsString().startsWith(key)) (in(e, "1", "2") ? daily : gift).add(e);
            for (JsonObject e : r.store().records(LOAN)) if (e.get("date").getAsString().startsWith(key)) loans.add(e);
            List<JsonObject> both = new ArrayList<>(daily);
            both.addAll(gift);
            BigDecimal[] rc = sums(daily), rq = sums(gift), jd = sums(loans), all = sums(both);
            chart.add(Reply.obj("month", month.getMonthValue() + "月", "shouru", two(all[0]), "zhichu", two(all[1])));
            JsonObject m = new JsonObject();
            put(m, "rc", rc);
            put(m, "rq", rq);
            put(m, "yz", all);
            put(m, "jd", jd);
            months.add(m);
            labels.add(month.getYear() + "年" + month.getMonthValue() + "月");
        }
        JsonObject answer = suc("");
        answer.add("list", chart);
        answer.addProperty("monthList", String.join("|", labels));
        answer.add("mList", months);
        return row(answer);
    }

    private static void put(JsonObject m, String prefix, BigDecimal[] sums) {
        m.addProperty(prefix + "sr", two(sums[0]));
        m.addProperty(prefix + "zc", two(sums[1]));
        m.addProperty(prefix + "ye", two(sums[0].subtract(sums[1])));
    }

    /** Income and expense of entries (jztype 2/4 income) or loans (type 1 borrowed in counts as income). */
    /** Money as the app shows it: two decimals ("0.00" when none). */
    private static String two(BigDecimal money) {
        return money.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal[] sums(List<JsonObject> records) {
        BigDecimal income = BigDecimal.ZERO, pay = BigDecimal.ZERO;
        for (JsonObject e : records) {
            BigDecimal m = money(e.get("money").getAsString());
            if (m == null) continue;
            String jztype = e.get("jztype").getAsString();
            if (jztype.equals("2") || jztype.equals("4") || jztype.equals("5")) income = income.add(m);
            else pay = pay.add(m);
        }
        return new BigDecimal[]{income, pay};
    }

    // ---------------------------------------------------------------- types, accounts, templates

    /** Kind 1 to 4: the fixed types, then the user's own. */
    private Object types(Request r) {
        String kind = r.str("type");
        JsonArray list = new JsonArray();
        int k = "1234".indexOf(kind);
        if (k >= 0 && kind.length() == 1)
            for (int i = 0; i + 1 < TYPES[k].length; i += 2)
                list.add(Reply.obj("id", TYPES[k][i], "name", TYPES[k][i + 1], "imgurl", "", "isuserdefined", "0"));
        for (JsonObject t : r.store().records(TYPE))
            if (t.get("type").getAsString().equals(kind))
                list.add(Reply.obj("id", t.get("id"), "name", t.get("name"), "imgurl", t.get("imgurl"), "isuserdefined", "1"));
        JsonObject answer = suc("");
        answer.add("list", list);
        return row(answer);
    }

    private Object saveType(Request r) {
        if (r.str("name").isEmpty()) return row(fail("请输入类型名称"));
        JsonObject t = upsert(r, TYPE);
        copy(r, t, "name", "type");
        if (!t.has("imgurl")) t.addProperty("imgurl", "");
        picture(r, t);
        return row(suc("保存成功"));
    }

    private static String typeName(Store store, String id) {
        for (String[] kind : TYPES)
            for (int i = 0; i + 1 < kind.length; i += 2) if (kind[i].equals(id)) return kind[i + 1];
        JsonObject t = store.find(TYPE, id);
        return t == null ? "" : t.get("name").getAsString();
    }

    private Object accounts() {
        JsonArray list = new JsonArray();
        for (String[] group : ACCOUNTS) {
            JsonArray names = new JsonArray();
            for (String name : Arrays.copyOfRange(group, 1, group.length)) names.add(name);
            list.add(Reply.obj("name", group[0], "list", names));
        }
        JsonObject answer = suc("");
        answer.add("list", list);
        return row(answer);
    }

    private Object saveTemplate(Request r) {
        if (money(r.str("money")) == null) return row(fail("请输入正确的金额"));
        JsonObject t = upsert(r, TEMPLATE);
        copy(r, t, "jztype", "typeid", "money", "note", "account");
        t.addProperty("typename", typeName(r.store(), r.str("typeid")));
        if (!t.has("indexs")) t.addProperty("indexs", String.valueOf(r.store().records(TEMPLATE).size()));
        picture(r, t);
        return row(suc("保存成功"));
    }

    /** rc: daily templates, rq: gift templates; "zc" the expense ones, "sr" the income ones, in the user's order. */
    private Object templates(Request r) {
        boolean gift = r.str("type").equals("rq");
        List<JsonObject> all = new ArrayList<>(r.store().records(TEMPLATE));
        all.sort(Comparator.comparingInt(t -> Integer.parseInt(t.get("indexs").getAsString())));
        JsonArray pay = new JsonArray(), income = new JsonArray();
        for (JsonObject t : all) {
            String jztype = t.get("jztype").getAsString();
            if (gift != (jztype.equals("3") || jztype.equals("4"))) continue;
            JsonObject m = t.deepCopy();
            m.addProperty("codeType", r.str("type"));
            m.addProperty("name", t.get("typename").getAsString());
            (jztype.equals("1") || jztype.equals("3") ? pay : income).add(m);
        }
        JsonObject answer = suc("");
        answer.add("zc", pay);
        answer.add("sr", income);
        return row(answer);
    }

    /** idList: the template ids in their new order, joined by "," or "|". */
    private Object orderTemplates(Request r) {
        String[] ids = r.str("idList").split("[,|]");
        for (int i = 0; i < ids.length; i++) {
            JsonObject t = r.store().find(TEMPLATE, ids[i].trim());
            if (t != null) t.addProperty("indexs", String.valueOf(i));
        }
        return row(suc("保存成功"));
    }

    // ---------------------------------------------------------------- helpers

    /** The record of the request's "id", or a new one. */
    private static JsonObject upsert(Request r, String kind) {
        JsonObject e = r.str("id").isEmpty() ? null : r.store().find(kind, r.str("id"));
        return e != null ? e : r.store().add(kind, new JsonObject());
    }

    private static void copy(Request r, JsonObject to, String... keys) {
        for (String key : keys) to.addProperty(key, r.str(key));
    }

    private static void picture(Request r, JsonObject to) {
        if (!to.has("imgurl")) to.addProperty("imgurl", "");
        String base64 = r.str("imgBase");
        if (base64.isEmpty()) return;
        byte[] bytes = java.util.Base64.getMimeDecoder().decode(base64);
        String url = r.server.saveUpload("record.jpg", "image/jpeg", bytes);
        r.store().uploads.add(url);
        to.addProperty("imgurl", url.substring(r.server.url().length()));
    }

    private static Object remove(Request r, String kind) {
        return row(r.store().remove(kind, r.str("id")) ? suc("删除成功") : fail("记录不存在"));
    }

    private static boolean in(JsonObject e, String... jztypes) {
        return Arrays.asList(jztypes).contains(e.get("jztype").getAsString());
    }

    /** [from, to) of a period around a day: today, tswk (Monday on), thisMonth, nearlyYear (twelve months), whole. */
    private static LocalDate[] span(String period, LocalDate at) {
        switch (period) {
            case "today":
                return new LocalDate[]{at, at.plusDays(1)};
            case "tswk": {
                LocalDate monday = at.with(DayOfWeek.MONDAY);
                return new LocalDate[]{monday, monday.plusWeeks(1)};
            }
            case "thisMonth":
                return new LocalDate[]{at.withDayOfMonth(1), at.withDayOfMonth(1).plusMonths(1)};
            case "nearlyYear":
                return new LocalDate[]{at.withDayOfMonth(1).minusMonths(11), at.withDayOfMonth(1).plusMonths(1)};
            default:
                return new LocalDate[]{LocalDate.MIN, LocalDate.MAX};
        }
    }

    /** "2024-3-5", "2024-03-05 12:00", "2024-03" (its first day), "2024年3月5日": the day; today when none is given. */
    private static LocalDate day(String text) {
        String[] parts = text.trim().split("\\D+");
        List<Integer> n = new ArrayList<>();
        for (String p : parts) if (!p.isEmpty() && n.size() < 3) n.add(Integer.parseInt(p));
        if (n.isEmpty() || n.get(0) < 1000) return LocalDate.now();
        return LocalDate.of(n.get(0), n.size() > 1 ? n.get(1) : 1, n.size() > 2 ? n.get(2) : 1);
    }

    private static int year(String text) {
        return day(text).getYear();
    }

    static BigDecimal money(String text) {
        try {
            BigDecimal m = new BigDecimal(text.trim());
            return m.signum() > 0 ? m : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject suc(String msg) {
        return Reply.obj("result", "suc", "msg", msg);
    }

    private static JsonObject fail(String msg) {
        return Reply.obj("result", "fail", "msg", msg);
    }

    /** The entities' form {"Rows": [row]}, plain (the app parses these pages' replies without decoding). */
    private static Reply row(JsonObject row) {
        return Reply.plain(Reply.rows(row));
    }
}
