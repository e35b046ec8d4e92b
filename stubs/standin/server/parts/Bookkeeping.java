// Stand-in for the maker's servers: the bookkeeping book (NorlaRoAccounts.aspx): bills, books, categories, templates, totals.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Predicate;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * BookKeepModel's actions on NorlaRoAccounts.aspx (replies AES-encrypted in "d", as the app decodes them).
 * Bills ("bk_bill", jztype 5 expense, 6 income) belong to a book ("abId": 1 daily, 2 gifts, or one the user
 * added, "bk_book"); months grouped by day with their totals, the next or previous month that has bills, a
 * day with the calendar's marked days, search, the year's trend by month, category shares by week, month and
 * year, CSV export rows. Categories ("5" expense, "6" income): the fixed ones and the user's own
 * ("bk_type"), in the user's order; the notes used with a category; templates ("bk_template") in the user's
 * order; account names. VIP plans are listed; payment is the app's stand-in, so nothing is ever paid here.
 * Voice entry (C_Baiduyuyin/shibie): the heard text read as one bill or daily record.
 */
public class Bookkeeping implements StandInServer.Part {
    private static final String PAGE = "NorlaRoAccounts.aspx";
    private static final String BILL = "bk_bill", BOOK = "bk_book", TYPE = "bk_type", TEMPLATE = "bk_template";
    /** Fixed categories: "5" expense, "6" income; id, name. */
    private static final Map<String, String[]> TYPES = new LinkedHashMap<>();
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    static {
        TYPES.put("5", new String[]{"1", "餐饮", "2", "购物", "3", "交通", "4", "日用", "5", "住房", "6", "娱乐", "7", "医疗", "8", "其他"});
        TYPES.put("6", new String[]{"51", "工资", "52", "奖金", "53", "理财", "54", "红包", "55", "其他"});
    }

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "addbookkeeping", this::saveBill);
        server.on(PAGE, "delbookkeeping", r -> remove(r, BILL));
        server.on(PAGE, "addbookkeepingimg", this::billPicture);
        server.on(PAGE, "getmonthrecord", r -> month(r, month(r.str("time"))));
        server.on(PAGE, "getslideupanddown", this::slide);
        server.on(PAGE, "getdayrecord", this::day);
        server.on(PAGE, "getsearch", this::search);
        server.on(PAGE, "gettrendstatistics", this::trend);
        server.on(PAGE, "getweekstatistics", r -> shares(r, "week"));
        server.on(PAGE, "getmonthstatistics", r -> shares(r, "month"));
        server.on(PAGE, "getyearstatistics", r -> shares(r, "year"));
        server.on(PAGE, "exportdata", this::export);
        server.on(PAGE, "getaccountbook", this::books);
        server.on(PAGE, "addaccountbook", this::saveBook);
        server.on(PAGE, "delaccountbook", r -> remove(r, BOOK));
        server.on(PAGE, "addsort", r -> order(r, BOOK));
        server.on(PAGE, "getbookkeepingtype", this::types);
        server.on(PAGE, "addbookkeepingtype", this::saveType);
        server.on(PAGE, "delbookkeepingtype", r -> remove(r, TYPE));
        server.on(PAGE, "sortbookkeepingtype", r -> {
            r.store().settings.put("bk_type_order_" + r.str("category"), r.str("idList"));
            return suc("排序成功");
        });
        server.on(PAGE, "getbookkeepingremarks", this::remarks);
        server.on(PAGE, "getaccount", r -> accounts());
        server.on(PAGE, "addtemplate", this::saveTemplate);
        server.on(PAGE, "gettemplate", this::templates);
        server.on(PAGE, "edittemplate", r -> order(r, TEMPLATE));
        server.on(PAGE, "deltemplate", r -> remove(r, TEMPLATE));
        server.on(PAGE, "yijianfankui", r -> {
            if (r.str("str").trim().isEmpty()) return fail("请输入反馈内容");
            r.store().add("bk_feedback", Reply.obj("str", r.str("str")));
            return suc("提交成功");
        });
        server.on(PAGE, "getviptypelistzjc", r -> list(plans()));
        server.on("encrypted.aspx", "GetZJCInvitationUserList", r -> list(new JsonArray()));
        server.on("C_Baiduyuyin/shibie", this::voice);
    }

    // ---------------------------------------------------------------- bills

    private Object saveBill(Request r) {
        if (DailyRecords.money(r.str("money")) == null) return fail("请输入正确的金额");
        JsonObject bill = upsert(r, BILL);
        for (String key : new String[]{"jztype", "typeid", "money", "note", "account", "isVoice"}) bill.addProperty(key, r.str(key));
        bill.addProperty("abId", book(r));
        LocalDate day = day(r.str("time"));
        bill.addProperty("date", day.toString());
        bill.addProperty("week", WEEK[day.getDayOfWeek().getValue() - 1]);
        String name = typeName(r.store(), r.str("jztype"), r.str("typeid"));
        bill.addProperty("typeName", name);
        bill.addProperty("typename", name);
        bill.addProperty("name", name);
        bill.addProperty("photo", "");
        if (!bill.has("imgurl")) bill.addProperty("imgurl", "");
        picture(r, bill);
        JsonObject answer = suc("记账成功");
        answer.addProperty("id", bill.get("id").getAsString());
        return answer;
    }

    private Object billPicture(Request r) {
        JsonObject bill = r.store().find(BILL, r.str("id"));
        if (bill == null) return fail("记录不存在");
        picture(r, bill);
        return suc("上传成功");
    }

    private List<JsonObject> bills(Request r, Predicate<JsonObject> of) {
        String book = book(r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bill : r.store().records(BILL))
            if (bill.get("abId").getAsString().equals(book) && of.test(bill)) out.add(bill);
        out.sort(Comparator.comparing((JsonObject b) -> b.get("date").getAsString())
                .thenComparing(b -> Integer.parseInt(b.get("id").getAsString())).reversed());
        return out;
    }

    /** The month's bills by day (newest first), each day with its income and expense, and the month's totals. */
    private Object month(Request r, String month) {
        List<JsonObject> bills = bills(r, b -> b.get("date").getAsString().startsWith(month));
        Map<String, List<JsonObject>> days = new TreeMap<>(Comparator.reverseOrder());
        for (JsonObject bill : bills) days.computeIfAbsent(bill.get("date").getAsString(), k -> new ArrayList<>()).add(bill);
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> d : days.entrySet()) {
            BigDecimal[] sums = sums(d.getValue());
            JsonArray items = new JsonArray();
            for (JsonObject bill : d.getValue()) items.add(bill.deepCopy());
            list.add(Reply.obj("date", d.getKey(), "week", d.getValue().get(0).get("week"),
                    "weekIncome", two(sums[0]), "weekPay", two(sums[1]), "list", items));
        }
        BigDecimal[] sums = sums(bills);
        JsonObject answer = suc("");
        answer.addProperty("income", two(sums[0]));
        answer.addProperty("pay", two(sums[1]));
        answer.addProperty("time", month);
        answer.add("list", list);
        return answer;
    }

    /** direction "1": the nearest later month with bills, "0": the nearest earlier one; the shown month when none. */
    private Object slide(Request r) {
        String shown = month(r.str("time"));
        boolean later = r.str("direction").equals("1");
        TreeSet<String> months = new TreeSet<>();
        for (JsonObject bill : bills(r, b -> true)) months.add(bill.get("date").getAsString().substring(0, 7));
        String to = later ? months.higher(shown) : months.lower(shown);
        if (to != null) return month(r, to);
        JsonObject answer = suc("没有更多记录");
        answer.addProperty("income", "0.00");
        answer.addProperty("pay", "0.00");
        answer.addProperty("time", shown);
        answer.add("list", new JsonArray());
        return answer;
    }

    /** A day's totals, and the days of its month that have bills (the calendar's dots). */
    private Object day(Request r) {
        LocalDate day = day(r.str("time"));
        List<JsonObject> bills = bills(r, b -> b.get("date").getAsString().equals(day.toString()));
        BigDecimal[] sums = sums(bills);
        TreeSet<String> marked = new TreeSet<>();
        for (JsonObject bill : bills(r, b -> b.get("date").getAsString().startsWith(day.toString().substring(0, 7))))
            marked.add(bill.get("date").getAsString());
        JsonArray listM = new JsonArray();
        marked.forEach(listM::add);
        JsonObject answer = suc("");
        answer.addProperty("date", day.toString());
        answer.addProperty("week", WEEK[day.getDayOfWeek().getValue() - 1]);
        answer.addProperty("income", two(sums[0]));
        answer.addProperty("pay", two(sums[1]));
        answer.add("listM", listM);
        JsonArray list = new JsonArray();
        for (JsonObject bill : bills) list.add(bill.deepCopy());
        answer.add("list", list);
        return answer;
    }

    /** Bills whose note, category, account or amount holds the text. */
    private Object search(Request r) {
        String text = r.str("content").trim();
        if (text.isEmpty()) return fail("请输入搜索内容");
        JsonArray list = new JsonArray();
        for (JsonObject bill : bills(r, b -> {
            for (String key : new String[]{"note", "typeName", "account", "money"})
                if (b.get(key).getAsString().contains(text)) return true;
            return false;
        })) list.add(bill.deepCopy());
        return list(list);
    }

    /** The twelve months of a year ("01".."12", as the trend screen finds this month): income, expense and balance; and the years that have bills. */
    private Object trend(Request r) {
        String year = r.str("year").trim();
        if (!year.matches("\\d{4}")) year = String.valueOf(LocalDate.now().getYear());
        TreeSet<String> years = new TreeSet<>();
        years.add(String.valueOf(LocalDate.now().getYear()));
        for (JsonObject bill : bills(r, b -> true)) years.add(bill.get("date").getAsString().substring(0, 4));
        JsonArray yearList = new JsonArray(), list = new JsonArray();
        for (String y : years) yearList.add(Reply.obj("year", y));
        for (int m = 1; m <= 12; m++) {
            String month = (m < 10 ? "0" : "") + m, key = year + "-" + month;
            BigDecimal[] sums = sums(bills(r, b -> b.get("date").getAsString().startsWith(key)));
            list.add(Reply.obj("month", month, "income", two(sums[0]), "pay", two(sums[1]),
                    "balance", two(sums[0].subtract(sums[1]))));
        }
        JsonObject answer = suc("");
        answer.add("yearList", yearList);
        answer.add("list", list);
        return answer;
    }

    /**
     * genre defray/income: for each week, month or year that has such bills (oldest first), each category's amount
     * ("tale") and share, and the period's total; the current one titled 本周, 本月 or 本年, as the statistics page opens on it.
     */
    private Object shares(Request r, String period) {
        String jztype = r.str("genre").equals("income") ? "6" : "5";
        Map<LocalDate, List<JsonObject>> groups = new TreeMap<>();
        for (JsonObject bill : bills(r, b -> b.get("jztype").getAsString().equals(jztype)))
            groups.computeIfAbsent(periodStart(LocalDate.parse(bill.get("date").getAsString()), period), k -> new ArrayList<>()).add(bill);
        JsonArray list = new JsonArray();
        for (Map.Entry<LocalDate, List<JsonObject>> g : groups.entrySet()) {
            LocalDate start = g.getKey();
            boolean current = start.equals(periodStart(LocalDate.now(), period));
            String title = period.equals("year") ? (current ? "本年" : start.getYear() + "年")
                    : period.equals("month") ? (current ? "本月" : start.getYear() + "年" + start.getMonthValue() + "月")
                    : current ? "本周" : start + "~" + start.plusDays(6);
            BigDecimal all = sums(g.getValue())[jztype.equals("6") ? 0 : 1];
            Map<String, BigDecimal> byType = new LinkedHashMap<>();
            for (JsonObject bill : g.getValue())
                byType.merge(bill.get("typeName").getAsString(), DailyRecords.money(bill.get("money").getAsString()), BigDecimal::add);
            JsonArray pie = new JsonArray();
            byType.entrySet().stream().sorted(Map.Entry.<String, BigDecimal>comparingByValue().reversed()).forEach(e ->
                    pie.add(Reply.obj("typeName", e.getKey(), "photo", "", "tale", two(e.getValue()), "total", two(all),
                            "percent", e.getValue().multiply(BigDecimal.valueOf(100)).divide(all, 2, RoundingMode.HALF_UP).toPlainString())));
            list.add(Reply.obj("title", title, "list", pie));
        }
        return list(list);
    }

    /** The first day of the week (Monday), month or year that holds the day. */
    private static LocalDate periodStart(LocalDate day, String period) {
        return period.equals("year") ? day.withDayOfYear(1) : period.equals("month") ? day.withDayOfMonth(1) : day.with(DayOfWeek.MONDAY);
    }

    /** All books' bills from startTime to endTime (days, inclusive), oldest first, with the book's name. */
    private Object export(Request r) {
        LocalDate from = day(r.str("startTime")), to = day(r.str("endTime"));
        List<JsonObject> all = new ArrayList<>(r.store().records(BILL));
        all.sort(Comparator.comparing(b -> b.get("date").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject bill : all) {
            LocalDate d = LocalDate.parse(bill.get("date").getAsString());
            if (d.isBefore(from) || d.isAfter(to)) continue;
            list.add(Reply.obj("date", d.toString(), "name", bill.get("jztype").getAsString().equals("6") ? "收入" : "支出",
                    "money", bill.get("money"), "note", bill.get("note"), "typeName", bill.get("typeName"),
                    "account", bill.get("account"), "zhangbenName", bookName(r.store(), bill.get("abId").getAsString())));
        }
        return list(list);
    }

    /** Money as the app shows it: two decimals ("0.00" when none). */
    private static String two(BigDecimal money) {
        return money.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static BigDecimal[] sums(List<JsonObject> bills) {
        BigDecimal income = BigDecimal.ZERO, pay = BigDecimal.ZERO;
        for (JsonObject bill : bills) {
            BigDecimal m = DailyRecords.money(bill.get("money").getAsString());
            if (m == null) continue;
            if (bill.get("jztype").getAsString().equals("6")) income = income.add(m);
            else pay = pay.add(m);
        }
        return new BigDecimal[]{income, pay};
    }

    // ---------------------------------------------------------------- books, categories, templates

    /** The books the user added (the daily "1" and gift "2" books are the app's own), in the user's order. */
    private Object books(Request r) {
        JsonArray list = new JsonArray();
        for (JsonObject book : ordered(r.store(), BOOK)) list.add(Reply.obj("id", book.get("id"), "name", book.get("name"), "imgurl", book.get("imgurl")));
        return list(list);
    }

    private Object saveBook(Request r) {
        String name = r.str("name").trim();
        if (name.isEmpty()) return fail("请输入账本名称");
        for (JsonObject book : r.store().records(BOOK))
            if (book.get("name").getAsString().equals(name) && !book.get("id").getAsString().equals(r.str("id")))
                return fail("账本名称已存在");
        JsonObject book = r.str("id").isEmpty() ? null : r.store().find(BOOK, r.str("id"));
        if (book == null) {
            // ids from 3 on: 1 and 2 are the app's daily and gift books
            int last = 2;
            for (JsonObject other : r.store().records(BOOK)) last = Math.max(last, Integer.parseInt(other.get("id").getAsString()));
            book = r.store().add(BOOK, Reply.obj("id", String.valueOf(last + 1)));
        }
        book.addProperty("name", name);
        book.addProperty("imgurl", r.str("imgUrl"));
        if (!book.has("indexs")) book.addProperty("indexs", String.valueOf(r.store().records(BOOK).size()));
        return suc("保存成功");
    }

    private static String bookName(Store store, String id) {
        if (id.equals("1")) return "日常账本";
        if (id.equals("2")) return "人情账本";
        JsonObject book = store.find(BOOK, id);
        return book == null ? "" : book.get("name").getAsString();
    }

    /** category "5"/"6": the fixed categories and the user's own, in the user's order when one was saved. */
    private Object types(Request r) {
        String category = r.str("category");
        List<JsonObject> all = new ArrayList<>();
        String[] fixed = TYPES.getOrDefault(category, new String[0]);
        for (int i = 0; i + 1 < fixed.length; i += 2)
            all.add(Reply.obj("id", fixed[i], "name", fixed[i + 1], "imgurl", "", "isuserdefined", "0", "isTop", "0"));
        for (JsonObject t : r.store().records(TYPE))
            if (t.get("category").getAsString().equals(category))
                all.add(Reply.obj("id", t.get("id"), "name", t.get("name"), "imgurl", t.get("imgurl"), "isuserdefined", "1", "isTop", "0"));
        List<String> order = Arrays.asList(r.store().settings.getOrDefault("bk_type_order_" + category, "").split("[,|]"));
        all.sort(Comparator.comparingInt(t -> {
            int i = order.indexOf(t.get("id").getAsString());
            return i < 0 ? Integer.MAX_VALUE : i;
        }));
        JsonArray list = new JsonArray();
        all.forEach(list::add);
        JsonObject answer = list(list);
        answer.add("listX", new JsonArray()); // every category here is an added one: none is left for the rest
        return answer;
    }

    private Object saveType(Request r) {
        String name = r.str("name").trim();
        if (name.isEmpty()) return fail("请输入类别名称");
        JsonObject t = upsert(r, TYPE);
        t.addProperty("name", name);
        t.addProperty("category", r.str("category"));
        if (!t.has("imgurl")) t.addProperty("imgurl", "");
        picture(r, t);
        return suc("保存成功");
    }

    private static String typeName(Store store, String jztype, String id) {
        String[] fixed = TYPES.getOrDefault(jztype, new String[0]);
        for (int i = 0; i + 1 < fixed.length; i += 2) if (fixed[i].equals(id)) return fixed[i + 1];
        JsonObject t = store.find(TYPE, id);
        return t == null ? "" : t.get("name").getAsString();
    }

    /** The notes written with a category in this book, newest first, joined by "|". */
    private Object remarks(Request r) {
        List<String> notes = new ArrayList<>();
        for (JsonObject bill : bills(r, b -> b.get("typeid").getAsString().equals(r.str("typeId")))) {
            String note = bill.get("note").getAsString();
            if (!note.isEmpty() && !notes.contains(note)) notes.add(note);
        }
        JsonObject answer = suc("");
        answer.addProperty("note", String.join("|", notes));
        return answer;
    }

    private Object accounts() {
        String[][] groups = {{"现金", "现金"}, {"网络账户", "支付宝", "微信"}, {"银行卡", "储蓄卡", "信用卡"}};
        JsonArray list = new JsonArray();
        for (String[] group : groups) {
            JsonArray names = new JsonArray();
            for (String name : Arrays.copyOfRange(group, 1, group.length)) names.add(name);
            list.add(Reply.obj("name", group[0], "list", names));
        }
        return list(list);
    }

    private Object saveTemplate(Request r) {
        if (DailyRecords.money(r.str("money")) == null) return fail("请输入正确的金额");
        JsonObject t = upsert(r, TEMPLATE);
        for (String key : new String[]{"jztype", "typeid", "money", "note", "account"}) t.addProperty(key, r.str(key));
        t.addProperty("abId", book(r));
        String name = typeName(r.store(), r.str("jztype"), r.str("typeid"));
        t.addProperty("typename", name);
        t.addProperty("typeName", name);
        t.addProperty("name", name);
        if (!t.has("indexs")) t.addProperty("indexs", String.valueOf(r.store().records(TEMPLATE).size()));
        if (!t.has("imgurl")) t.addProperty("imgurl", "");
        picture(r, t);
        return suc("保存成功");
    }

    /** The book's templates in the user's order: "zc" expense, "sr" income. */
    private Object templates(Request r) {
        JsonArray pay = new JsonArray(), income = new JsonArray();
        for (JsonObject t : ordered(r.store(), TEMPLATE))
            if (t.get("abId").getAsString().equals(book(r))) (t.get("jztype").getAsString().equals("6") ? income : pay).add(t.deepCopy());
        JsonObject answer = suc("");
        answer.add("zc", pay);
        answer.add("sr", income);
        return answer;
    }

    /** idList: ids in their new order, joined by "," or "|". */
    private static Object order(Request r, String kind) {
        String[] ids = r.str("idList").split("[,|]");
        for (int i = 0; i < ids.length; i++) {
            JsonObject record = r.store().find(kind, ids[i].trim());
            if (record != null) record.addProperty("indexs", String.valueOf(i));
        }
        return suc("排序成功");
    }

    private static List<JsonObject> ordered(Store store, String kind) {
        List<JsonObject> all = new ArrayList<>(store.records(kind));
        all.sort(Comparator.comparingInt(t -> Integer.parseInt(t.get("indexs").getAsString())));
        return all;
    }

    private static JsonArray plans() {
        String[][] plans = {{"ZVIP1", "月度会员", "1", "6"}, {"ZVIP3", "季度会员", "3", "15"}, {"ZVIP12", "年度会员", "12", "45"}};
        JsonArray list = new JsonArray();
        for (int i = 0; i < plans.length; i++)
            list.add(Reply.obj("code", plans[i][0], "name", plans[i][1], "months", plans[i][2], "money", plans[i][3],
                    "photo", "", "isShow", "1", "indexs", String.valueOf(i), "addTime", "", "lastTime", ""));
        return list;
    }

    // ---------------------------------------------------------------- voice entry

    /** Words that name a category in a spoken sentence; a category's own name counts too. */
    private static final String[][] WORDS = {{"餐饮", "饭", "餐", "吃", "喝", "外卖"}, {"交通", "打车", "地铁", "公交", "加油", "车费"},
            {"购物", "买", "超市"}, {"住房", "房租", "水电"}, {"医疗", "药", "医院"}, {"娱乐", "电影", "游戏"},
            {"工资", "薪水"}, {"奖金", "奖励"}, {"红包", "红包"}, {"礼金", "份子"}};
    private static final String[] INCOME = {"收入", "工资", "奖金", "赚", "收到", "收了", "进账", "借入", "借了"};

    /**
     * The text the app heard ("content") read as one record: the first number is the amount, words tell income
     * from expense and the category. The book's form (it sends "tokentype"): jztype 5/6 and its categories; the
     * daily records' ("classid" 0 daily, 1 gift, 2 loan): jztype 1-6 and theirs. Plain Rows, as the app reads it.
     */
    private Object voice(Request r) {
        String text = r.str("content").trim();
        java.util.regex.Matcher number = java.util.regex.Pattern.compile("\\d+(\\.\\d+)?").matcher(text);
        JsonObject row;
        if (!number.find()) {
            row = fail("没有听清金额，请再说一次");
        } else {
            boolean income = false;
            for (String word : INCOME) income |= text.contains(word);
            boolean book = !r.str("tokentype").isEmpty();
            String classid = r.str("classid");
            String jztype = book ? (income ? "6" : "5") : classid.equals("2") ? (income ? "5" : "6")
                    : String.valueOf((classid.equals("1") ? 3 : 1) + (income ? 1 : 0));
            String[] types = book ? TYPES.get(jztype) : jztype.compareTo("5") >= 0 ? new String[0]
                    : DailyRecords.TYPES[Integer.parseInt(jztype) - 1];
            String typeid = types.length > 0 ? types[types.length - 2] : "", typename = types.length > 0 ? types[types.length - 1] : "";
            for (int i = 0; i + 1 < types.length; i += 2)
                for (String[] words : WORDS)
                    if (words[0].equals(types[i + 1]) && Arrays.stream(words).anyMatch(text::contains)) {
                        typeid = types[i];
                        typename = types[i + 1];
                    }
            row = suc("");
            String today = LocalDate.now().toString();
            for (String[] kv : new String[][]{{"jztype", jztype}, {"typeid", typeid}, {"typename", typename}, {"typeName", typename},
                    {"name", typename}, {"money", number.group()}, {"note", text}, {"account", ""}, {"imgurl", ""},
                    {"date", today}, {"time", today}})
                row.addProperty(kv[0], kv[1]);
        }
        return Reply.plain(Reply.rows(row));
    }

    // ---------------------------------------------------------------- helpers

    /** The request's book ("abId"), the daily book when none is named. */
    private static String book(Request r) {
        return r.str("abId").isEmpty() || r.str("abId").equals("null") ? "1" : r.str("abId");
    }

    private static JsonObject upsert(Request r, String kind) {
        JsonObject e = r.str("id").isEmpty() ? null : r.store().find(kind, r.str("id"));
        return e != null ? e : r.store().add(kind, new JsonObject());
    }

    /** A picture sent in "imgBase" (Base64) is kept as an upload; the record keeps its path on this server. */
    private static void picture(Request r, JsonObject to) {
        String base64 = r.str("imgBase");
        if (base64.isEmpty()) return;
        String url = r.server.saveUpload("bill.jpg", "image/jpeg", java.util.Base64.getMimeDecoder().decode(base64));
        r.store().uploads.add(url);
        to.addProperty("imgurl", url.substring(r.server.url().length()));
    }

    private static Object remove(Request r, String kind) {
        return r.store().remove(kind, r.str("id")) ? suc("删除成功") : fail("记录不存在");
    }

    private static LocalDate day(String text) {
        String[] parts = text.trim().split("\\D+");
        List<Integer> n = new ArrayList<>();
        for (String p : parts) if (!p.isEmpty() && n.size() < 3) n.add(Integer.parseInt(p));
        if (n.isEmpty() || n.get(0) < 1000) return LocalDate.now();
        return LocalDate.of(n.get(0), n.size() > 1 ? n.get(1) : 1, n.size() > 2 ? n.get(2) : 1);
    }

    /** "2024-03", "2024-3", "2024年3月": "2024-03"; this month when none is given. */
    private static String month(String text) {
        return day(text).toString().substring(0, 7);
    }

    private static JsonObject list(JsonArray list) {
        JsonObject answer = suc("");
        answer.add("list", list);
        return answer;
    }

    private static JsonObject suc(String msg) {
        return Reply.obj("result", "suc", "msg", msg);
    }

    private static JsonObject fail(String msg) {
        return Reply.obj("result", "fail", "msg", msg);
    }
}
