// Stand-in for the maker's servers: the cash-back server (HttpUrlApi.FANLI_URL, FanLi.aspx) of module_fanli.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * CashBackModel's actions. Products come from a small catalogue held here, searched by shop
 * (cp_qudao), list code and keyword, four a page. Each user (or the guest) starts with a few orders of
 * catalogue products and a few invited users; the purse, the make-money figures and the team
 * statistics are computed from those, and withdrawals are kept and taken off the balance.
 */
public class Fanli implements StandInServer.Part {
    private static final String PAGE = "FanLi.aspx";
    private static final int PAGE_SIZE = 4;

    /** item_id, shop, title, coupon, rebate, share rebate, price, original price, month sales, list codes. */
    private static final String[][] CATALOGUE = {
            {"tb1001", "淘宝", "纯棉短袖T恤 男女同款", "5", "1.20", "0.60", "29.90", "59.00", "3200", "tj,nz,hot"},
            {"tb1002", "淘宝", "保温杯 316不锈钢 500ml", "10", "2.50", "1.20", "39.00", "89.00", "5100", "tj,jj"},
            {"tm2001", "天猫", "无线蓝牙耳机 降噪款", "20", "6.80", "3.00", "129.00", "299.00", "8800", "tj,sm,hot"},
            {"tm2002", "天猫", "电动牙刷 声波 成人款", "15", "4.10", "2.00", "89.00", "199.00", "2600", "tj,jj"},
            {"tb1003", "淘宝", "加厚毛巾 三条装", "3", "0.80", "0.40", "19.90", "39.90", "12000", "jj"},
            {"tm2003", "天猫", "运动跑鞋 轻便透气", "30", "9.50", "4.50", "169.00", "399.00", "1500", "nz,tj"},
            {"jd3001", "京东", "机械键盘 青轴 104键", "20", "7.20", "3.50", "199.00", "349.00", "2100", "sm"},
            {"jd3002", "京东", "大米 东北珍珠米 10斤", "5", "1.50", "0.70", "45.90", "69.90", "9000", "jj"},
            {"pdd4001", "拼多多", "抽纸 30包整箱", "2", "0.90", "0.40", "25.80", "49.00", "56000", "jj,hot"},
            {"vip5001", "唯品会", "羊毛围巾 秋冬款", "8", "3.20", "1.50", "99.00", "299.00", "700", "nz"},
            {"kl6001", "考拉海购", "进口奶粉 3段 800g", "0", "8.00", "4.00", "238.00", "298.00", "400", "jj"},
            {"sn7001", "苏宁", "电饭煲 4L 智能预约", "50", "12.00", "6.00", "299.00", "499.00", "1300", "jj"},
    };

    @Override
    public void register(StandInServer server) {
        // the start picture is an ad slot: there is none
        server.on(PAGE, "appstartimg", request -> fail("暂无启动图"));
        server.on(PAGE, "haibao", this::posters);
        server.on(PAGE, "shouye", request -> home(true));
        server.on(PAGE, "tmpindao", request -> home(false));
        server.on(PAGE, "shangpinlist", this::products);
        server.on(PAGE, "shangpinxiangqing", this::detail);
        server.on(PAGE, "fenxiang", this::share);
        server.on(PAGE, "shoucanglist", this::collections);
        server.on(PAGE, "shoucangadd", this::collect);
        server.on(PAGE, "shoucangdel", this::uncollect);
        server.on(PAGE, "dingdanlist", this::orders);
        server.on(PAGE, "qianbao", this::purse);
        server.on(PAGE, "tixian", this::withdraw);
        server.on(PAGE, "tixianjilu", this::withdrawals);
        server.on(PAGE, "tuandui", this::team);
        server.on(PAGE, "tuijianlist", this::invited);
        server.on(PAGE, "zhuanqian", this::makeMoney);
    }

    private static JsonObject ok(Object... keysAndValues) {
        JsonObject answer = Reply.obj(keysAndValues);
        answer.addProperty("result", "suc");
        if (!answer.has("msg")) answer.addProperty("msg", "");
        return answer;
    }

    private static JsonObject fail(String msg) {
        return Reply.obj("result", "fail", "msg", msg);
    }

    private static JsonObject product(String[] p) {
        String picture = "https://img.rebate.example/" + p[0] + ".jpg";
        return Reply.obj("item_id", p[0], "cp_qudao", p[1], "user_type", p[1], "txtTitleDecode", p[2], "encodetitle", p[2],
                "coupon_amount", p[3], "fanli_price", p[4], "fenxiang_fanli_price", p[5], "zk_final_price", p[6], "yuanjia", p[7],
                "volume", p[8], "pict_url", picture, "small_images", picture, "shop_title", p[1] + "好店", "biaoqian", "包邮,正品",
                "url", "https://item.rebate.example/" + p[0], "detail", p[2] + "，领券立减" + p[3] + "元，购买返" + p[4] + "元");
    }

    private static String[] byId(String itemId) {
        for (String[] p : CATALOGUE) if (p[0].equals(itemId)) return p;
        return null;
    }

    /** The shop of the search tab also covers its sister shop (淘宝 with 天猫). */
    private static boolean inShop(String[] p, String shop) {
        if (shop.isEmpty()) return true;
        if (shop.equals("淘宝") || shop.equals("天猫")) return p[1].equals("淘宝") || p[1].equals("天猫");
        return p[1].equals(shop);
    }

    private Object products(Request request) {
        String shop = request.str("cp_qudao"), keyword = request.str("keyword").trim(), code = request.str("code");
        List<JsonObject> found = new ArrayList<>();
        for (String[] p : CATALOGUE) {
            // "like": the products like the keyword's; the other codes name the lists a product is in
            boolean listed = code.isEmpty() || code.equals("like") || ("," + p[9] + ",").contains("," + code + ",");
            boolean matches = keyword.isEmpty() || code.equals("like") || p[2].contains(keyword);
            if (inShop(p, code.equals("like") ? "" : shop) && listed && matches) found.add(product(p));
        }
        return ok("msg", page(found, request.str("page")));
    }

    private static JsonArray page(List<JsonObject> rows, String page) {
        int n;
        try {
            n = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            n = 1;
        }
        JsonArray array = new JsonArray();
        for (int i = (n - 1) * PAGE_SIZE; i < Math.min(rows.size(), n * PAGE_SIZE); i++) array.add(rows.get(i));
        return array;
    }

    /** The cash-back home (or the Tmall channel): banners, channel buttons, pictures and the list tabs. */
    private Object home(boolean home) {
        JsonArray banners = new JsonArray();
        banners.add(Reply.obj("title", "天猫精选", "img", "https://img.rebate.example/banner1.jpg", "type", "3", "url", "/cash_back/pager_tb_channel", "code", "", "cp_qudao", "天猫"));
        banners.add(Reply.obj("title", "今日爆款", "img", "https://img.rebate.example/banner2.jpg", "type", "1", "url", "", "code", "hot", "cp_qudao", "淘宝"));
        JsonArray channels = new JsonArray();
        String[][] buttons = {{"女装", "nz"}, {"家居", "jj"}, {"数码", "sm"}, {"推荐", "tj"}, {"爆款", "hot"}};
        for (String[] b : buttons)
            channels.add(Reply.obj("title", b[0], "img", "https://img.rebate.example/" + b[1] + ".png", "type", "1", "url", "", "code", b[1], "cp_qudao", "淘宝"));
        // the home's second row leads to the user's own pages (type "3": the route in url)
        String[][] pages = {{"我的订单", "pager_order"}, {"我的钱包", "pager_purse"}, {"我的团队", "pager_team_statistics"},
                {"邀请赚钱", "pager_make_money"}, {"邀请海报", "pager_poster"}};
        if (home)
            for (String[] b : pages)
                channels.add(Reply.obj("title", b[0], "img", "https://img.rebate.example/" + b[1] + ".png", "type", "3", "url", "/cash_back/" + b[1], "code", "", "cp_qudao", ""));
        JsonArray pictures = new JsonArray();
        pictures.add(Reply.obj("img", "https://img.rebate.example/mid1.jpg", "url", ""));
        JsonArray tabs = new JsonArray();
        String[][] lists = home ? new String[][]{{"精选", "tj"}, {"女装", "nz"}, {"家居", "jj"}, {"数码", "sm"}} : new String[][]{{"天猫推荐", "tj"}, {"居家", "jj"}};
        for (String[] t : lists) tabs.add(Reply.obj("title", t[0], "code", t[1]));
        return ok("headbanner", banners, "tmdaohangnew", channels, "middlebannernew", pictures, "headerclass", tabs);
    }

    private Object detail(Request request) {
        String[] p = byId(request.str("item_id"));
        if (p == null) return fail("商品已下架");
        JsonObject product = product(p);
        product.addProperty("result", "suc");
        product.addProperty("msg", "");
        product.addProperty("iscollect", collected(request.store(), p[0]) != null ? "1" : "0");
        return product;
    }

    private Object share(Request request) {
        String[] p = byId(request.str("item_id"));
        if (p == null) return fail("商品已下架");
        String text = p[2] + "\n【券后价】" + p[6] + "元\n【原价】" + p[7] + "元\n复制链接打开" + p[1] + "：https://item.rebate.example/" + p[0];
        return ok("wenan", text, "images", "https://img.rebate.example/" + p[0] + ".jpg,https://img.rebate.example/" + p[0] + "_2.jpg");
    }

    /** The invite posters, then "qrcode:" and the invite QR code as a Base64 PNG. */
    private Object posters(Request request) {
        JsonObject posters = ok("haibaourl", "https://img.rebate.example/poster1.jpg,https://img.rebate.example/poster2.jpg");
        // a 1x1 white PNG stands for the QR code picture
        return Reply.raw(200, "application/json; charset=utf-8", encrypted(posters + "qrcode:"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR4nGP4//8/AwAI/AL+XJ/PwAAAAABJRU5ErkJggg=="));
    }

    private static byte[] encrypted(String payload) {
        try {
            String d = cn.garnetro.library.mvvmbase.utils.aes.AESOperator.getInstance().encrypt(payload);
            JsonObject row = Reply.obj("result", "suc", "msg", "", "d", d);
            JsonArray rows = new JsonArray();
            rows.add(row.deepCopy());
            row.add("Rows", rows);
            return row.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ collections

    private static JsonObject collected(Store store, String itemId) {
        for (JsonObject c : store.records("fanli_collect"))
            if (c.get("item_id").getAsString().equals(itemId)) return c;
        return null;
    }

    private Object collections(Request request) {
        List<JsonObject> all = new ArrayList<>(request.store().records("fanli_collect"));
        java.util.Collections.reverse(all);
        String after = request.str("addtime");
        List<JsonObject> rows = new ArrayList<>();
        boolean past = after.isEmpty();
        for (JsonObject c : all) {
            if (past) rows.add(c);
            else if (c.get("addtime").getAsString().equals(after)) past = true;
        }
        return ok("msg", page(rows, "1"));
    }

    private Object collect(Request request) {
        String[] p = byId(request.str("item_id"));
        if (p == null) return fail("商品已下架");
        if (collected(request.store(), p[0]) != null) return fail("已收藏");
        JsonObject c = product(p);
        c.addProperty("addtime", String.valueOf(System.nanoTime()));
        request.store().add("fanli_collect", c);
        return ok("msg", "收藏成功");
    }

    private Object uncollect(Request request) {
        JsonObject c = collected(request.store(), request.str("item_id"));
        if (c == null) return fail("未收藏");
        request.store().records("fanli_collect").remove(c);
        return ok("msg", "已取消收藏");
    }

    // ------------------------------------------------------------------ orders, purse, withdrawals

    /** A new account's orders: one of each status ("0" paid, "1" estimated, "2" settled, "3" closed) and a second settled one. */
    private static List<JsonObject> orders(Store store) {
        List<JsonObject> orders = store.records("fanli_order");
        synchronized (orders) {
            if (orders.isEmpty()) {
                String[][] seed = {{"tb1001", "0", "2026-12-10 10:20"}, {"tm2001", "1", "2026-12-08 21:05"}, {"jd3001", "2", "2026-11-20 09:40"},
                        {"sn7001", "2", "2026-11-02 15:12"}, {"pdd4001", "3", "2026-10-30 12:00"}};
                int n = 0;
                for (String[] o : seed) {
                    String[] p = byId(o[0]);
                    orders.add(Reply.obj("orderId", "FL" + (20261000 + ++n), "title", p[2], "item_img", "//img.rebate.example/" + p[0] + ".jpg",
                            "detailimg", "", "type", p[1], "status", o[1], "order_je", p[6], "fanli", p[4], "total_rate", "返利比例 5%", "xiadanTime", o[2]));
                }
            }
        }
        return orders;
    }

    private Object orders(Request request) {
        String status = request.str("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : orders(request.store()))
            if (status.isEmpty() || o.get("status").getAsString().equals(status)) rows.add(o);
        return ok("msg", page(rows, request.str("page")));
    }

    private static BigDecimal sum(List<JsonObject> rows, String key, String status) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : rows)
            if (status == null || o.get("status").getAsString().equals(status)) total = total.add(new BigDecimal(o.get(key).getAsString()));
        return total;
    }

    private static BigDecimal balance(Store store) {
        return sum(orders(store), "fanli", "2").subtract(sum(store.records("fanli_withdraw"), "tixian_je", null));
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private Object purse(Request request) {
        Store store = request.store();
        List<JsonObject> orders = orders(store);
        String count = String.valueOf(orders.size());
        String paid = money(sum(orders, "fanli", "0")), estimated = money(sum(orders, "fanli", "1")), settled = money(sum(orders, "fanli", "2"));
        JsonObject today = Reply.obj("today_wo_count", count, "today_wo_shouyi", paid, "today_wo_jiesuan_yugu", estimated,
                "today_team_count", "0", "today_team_shouyi", "0.00", "today_team_jiesuan_yugu", "0.00",
                "today_wo_count_fenxiang", "0", "today_wo_shouyi_fenxiang", "0.00", "today_wo_jiesuan_yugu_fenxiang", "0.00");
        return ok("yue", money(balance(store)), "leijidaozhang", settled, "tixianje", money(sum(store.records("fanli_withdraw"), "tixian_je", null)),
                "leiji_jiesuanm", settled, "leiji_yugum_shangyue", estimated, "shengyufukuanyugushouru", paid, "jinri", today);
    }

    /** The app checks the amount (at least ¥1, at most the balance); the server checks the balance again. */
    private Object withdraw(Request request) {
        Store store = request.store();
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.str("tixian_je"));
        } catch (NumberFormatException e) {
            return fail("提现金额不正确");
        }
        if (amount.compareTo(BigDecimal.ONE) < 0) return fail("提现金额不能少于1元");
        if (amount.compareTo(balance(store)) > 0) return fail("余额不足");
        if (request.str("zhanghao").isEmpty() || request.str("xingming").isEmpty()) return fail("请填写支付宝账号和姓名");
        store.add("fanli_withdraw", Reply.obj("tixian_je", money(amount), "zhanghao", request.str("zhanghao"), "xingming", request.str("xingming"),
                "tixian_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()) + "." + store.records("fanli_withdraw").size(),
                "zhuangtai", "审核中"));
        return ok("msg", "提现申请已提交");
    }

    private Object withdrawals(Request request) {
        List<JsonObject> all = new ArrayList<>(request.store().records("fanli_withdraw"));
        java.util.Collections.reverse(all);
        String before = request.str("tixian_time");
        List<JsonObject> rows = new ArrayList<>();
        boolean past = before.isEmpty();
        for (JsonObject w : all) {
            if (past) rows.add(w);
            else if (w.get("tixian_time").getAsString().equals(before)) past = true;
        }
        return ok("msg", page(rows, "1"));
    }

    // ------------------------------------------------------------------ team and make-money

    /** A new account's invited users: level "1" invited by the user, "2" by them; today's have today's date. */
    private static List<JsonObject> invited(Store store) {
        List<JsonObject> team = store.records("fanli_team");
        synchronized (team) {
            if (team.isEmpty()) {
                String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
                String[][] seed = {{"小林", "1", today, "1", "青铜会员"}, {"阿杰", "1", "2026-11-03", "1", "白银会员"}, {"莉莉", "1", "2026-10-12", "0", "黄金会员"},
                        {"大伟", "2", today, "1", "青铜会员"}, {"婷婷", "2", "2026-09-01", "1", "青铜会员"}, {"老周", "3", "2026-08-15", "0", "白银会员"}};
                int n = 0;
                for (String[] t : seed)
                    team.add(Reply.obj("id", String.valueOf(++n), "nickname", t[0], "level", t[1], "addtime", t[2], "isyouxiao", t[3], "viplevel", t[4],
                            "mobile", "138****" + (1000 + n)));
            }
        }
        return team;
    }

    private Object team(Request request) {
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        int[] total = new int[4], todays = new int[4];
        for (JsonObject t : invited(request.store())) {
            int level = Integer.parseInt(t.get("level").getAsString());
            total[level]++;
            total[0]++;
            if (t.get("addtime").getAsString().equals(today)) {
                todays[level]++;
                todays[0]++;
            }
        }
        return ok("nickname", "", "all", String.valueOf(total[0]), "alltoday", String.valueOf(todays[0]),
                "yijizong", String.valueOf(total[1]), "yijitoday", String.valueOf(todays[1]),
                "erjizong", String.valueOf(total[2]), "erjitoday", String.valueOf(todays[2]),
                "erjiwaizong", String.valueOf(total[3]), "erjiwaitoday", String.valueOf(todays[3]));
    }

    /** The invited users after the one with the id ("" from the first), four a page. */
    private Object invited(Request request) {
        List<JsonObject> rows = new ArrayList<>();
        String after = request.str("id");
        boolean past = after.isEmpty();
        for (JsonObject t : invited(request.store())) {
            if (past) rows.add(t);
            else if (t.get("id").getAsString().equals(after)) past = true;
        }
        return ok("msg", page(rows, "1"));
    }

    private Object makeMoney(Request request) {
        Store store = request.store();
        List<JsonObject> orders = orders(store);
        int effective = 0;
        for (JsonObject t : invited(store)) if ("1".equals(t.get("isyouxiao").getAsString())) effective++;
        String code = request.user() == null ? "000000" : String.format("%06d", Integer.parseInt(request.user().id) % 1000000);
        return ok("leijishouru", money(sum(orders, "fanli", "2")), "jinriyugu", money(sum(orders, "fanli", "0")),
                "yaoqingshouru", money(new BigDecimal(effective).multiply(new BigDecimal("2"))), "yaoqingma", code);
    }
}
