// Stand-in for the maker's servers: the mine tab (points, sign-in, tasks, exchanges, profile, VIP prices, payment orders, account cancellation).
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * module_integral IntegralModel/IntegralConfig (C_JiFen/JiFen, C_Vip/vip, WeChatPay/WeChatPay, alipay/wzdj,
 * encrypted.aspx), ThirdLibConfig's task reports (jf_day_task), module_vip VipModel (C_Vip/vip). Each user's
 * points ("jindou"), phone credit ("huafei"), sign-in streak and task states live in the user's store.
 * Payment orders are kept as "order" records and are never paid; a user is VIP only when a test sets the
 * store setting "vip" to "0" (UserCentre's rule).
 */
public class Mine implements StandInServer.Part {
    private static final String JIFEN = "C_JiFen/JiFen";
    private static final String VIP = "C_Vip/vip";

    /** The task catalogue: list, task code, title, reward (points), description. */
    private static final String[][] TASKS = {
            {"day", "1001", "每日使用30分钟", "10", "每天使用满30分钟"},
            {"day", "1003", "阅读一篇资讯", "10", "阅读发现中的文章"},
            {"day", "1007", "分享一篇文章", "20", "分享文章给好友"},
            {"new", "2001", "完善个人资料", "50", "设置头像与昵称"},
            {"new", "2003", "兑换一次奖品", "50", "用话费兑换奖品"},
            {"vip", "3001", "开通会员", "100", "开通会员每日签到领金豆"}};

    /** The prizes: id, name, description, phone credit it costs. */
    private static final String[][] PRIZES = {
            {"1", "5元话费", "充值到绑定的手机号", "5"},
            {"2", "京东卡10元", "京东购物卡电子券", "10"}};

    /** Points recharge amounts: id, points, price (yuan), description. */
    private static final String[][] RECHARGES = {
            {"11", "1000", "10", "1000金豆"}, {"12", "3000", "28", "3000金豆"}, {"13", "6000", "50", "6000金豆|多送500"}};

    /** VIP prices by tier list: code, months, money. */
    private static final String[][][] VIP_PRICES = {
            {{"q1", "1", "6.0"}, {"q3", "3", "15.0"}, {"q0", "0", "0.0"}},
            {{"h1", "1", "12.0"}, {"h12", "12", "98.0"}},
            {{"z1", "1", "30.0"}, {"z12", "12", "258.0"}}};

    @Override
    public void register(StandInServer server) {
        server.on(VIP, "getvipinfozjc", this::vipInfo);
        server.on(VIP, "vippaylist", this::vipPrices);
        server.on(VIP, "vippay", request -> order(request, "vip", request.str("typeCode"), request.str("paytype")));
        server.on(JIFEN, "index_getdata", this::signDetail);
        server.on(JIFEN, "qiandao", this::sign);
        server.on(JIFEN, "jf_day_task", this::taskDone);
        server.on(JIFEN, "lingqu", this::claim);
        server.on(JIFEN, "wan_list", this::playList);
        server.on(JIFEN, "huanqu_list", request -> withUser(request, user -> exchangeList()));
        server.on(JIFEN, "huanqu_add", this::exchange);
        server.on(JIFEN, "chongzhidata", this::rechargeList);
        server.on(JIFEN, "is_shouchong", request -> withUser(request, user -> result("suc", "")));
        server.on(JIFEN, "name_update", this::rename);
        server.on(JIFEN, "tx_updateV2", this::avatar);
        server.on("WeChatPay/WeChatPay", "POINT", request -> order(request, "points", request.str("cc_id"), "微信"));
        server.on("alipay/wzdj", "alipay_points", request -> order(request, "points", request.str("cc_id"), "支付宝"));
        server.on("encrypted.aspx", "releaseaccountsms", this::cancellationCode);
        server.on("encrypted.aspx", "releaseaccount", this::cancellation);
        server.on("h5/game", request -> Reply.raw(200, "text/html; charset=utf-8",
                ("<html><head><title>" + request.str("name") + "</title></head><body>" + request.str("name")
                        + "</body></html>").getBytes(StandardCharsets.UTF_8)));
    }

    private interface UserAction {
        Object apply(User user) throws Exception;
    }

    /** Runs the action for the signed-in user the request names; others get the answer the app takes for an expired login. */
    private static Object withUser(Request request, UserAction action) throws Exception {
        User user = request.user();
        return user == null ? result("token", "登录已失效，请重新登录") : action.apply(user);
    }

    private static JsonObject result(String result, String msg) {
        return Reply.obj("result", result, "msg", msg);
    }

    private static int number(Store store, String key) {
        return Integer.parseInt(store.settings.getOrDefault(key, "0"));
    }

    private static void add(Store store, String key, int amount) {
        store.settings.put(key, String.valueOf(number(store, key) + amount));
    }

    private static boolean signedToday(Store store) {
        return LocalDate.now().toString().equals(store.settings.get("signDate"));
    }

    /** The sign-in streak as shown today: it ends when a day was missed. */
    private static int streak(Store store) {
        String last = store.settings.get("signDate");
        boolean running = last != null && !LocalDate.parse(last).isBefore(LocalDate.now().minusDays(1));
        return running ? number(store, "signLev") : 0;
    }

    /** Points for the n-th day of a streak (1..7). */
    private static int signReward(int day) {
        return 5 * Math.min(day, 7);
    }

    private static JsonObject userBean(User user) {
        Store store = user.store;
        return Reply.obj("uid", user.id, "jf_id", user.id, "qiandao_lev", String.valueOf(streak(store)),
                "qiandao_lx", String.valueOf(streak(store)), "isqd", signedToday(store) ? "1" : "0",
                "jindou", String.valueOf(number(store, "jindou")), "huafei", String.valueOf(number(store, "huafei")),
                "jingdongka", String.valueOf(number(store, "jingdongka")));
    }

    private Object vipInfo(Request request) throws Exception {
        return withUser(request, user -> {
            JsonObject info = userBean(user);
            info.addProperty("result", "suc");
            info.addProperty("msg", "");
            info.addProperty("vip", UserCentre.vip(user));
            info.addProperty("viplev", user.store.settings.getOrDefault("viplev", "0"));
            info.addProperty("expireTime", user.store.settings.getOrDefault("expireTime", ""));
            return info;
        });
    }

    private Object vipPrices(Request request) {
        JsonObject prices = result("suc", "");
        String[] lists = {"list_qt", "list_hj", "list_hz"};
        for (int i = 0; i < lists.length; i++) {
            JsonArray list = new JsonArray();
            for (String[] price : VIP_PRICES[i])
                list.add(Reply.obj("code", price[0], "name", price[1] + "个月", "months", price[1], "money", price[2]));
            prices.add(lists[i], list);
        }
        prices.addProperty("s_hj", "6.0");
        prices.addProperty("s_hz", "24.0");
        prices.addProperty("sj_hj_code", "sj_hj");
        prices.addProperty("sj_hz_code", "sj_hz");
        return prices;
    }

    // ------------------------------------------------------------------ sign-in and tasks

    /** The user's tasks, created from the catalogue on first use ("state" 0 to do, 1 to claim, 2 claimed). */
    private static List<JsonObject> tasks(User user) {
        List<JsonObject> tasks = user.store.records("task");
        if (tasks.isEmpty()) {
            for (String[] task : TASKS)
                user.store.add("task", Reply.obj("taskid", task[1], "task_code", task[1], "list", task[0], "title", task[2],
                        "jindou", task[3], "shuoming", task[4], "state", "0", "jindu", "1", "userjindu", "0", "icon", ""));
        }
        for (JsonObject task : tasks)
            if ("vip".equals(task.get("list").getAsString()) && "0".equals(UserCentre.vip(user)) && "0".equals(task.get("state").getAsString()))
                task.addProperty("state", "1");
        return tasks;
    }

    private static JsonArray taskList(User user, String list) {
        JsonArray array = new JsonArray();
        for (JsonObject task : tasks(user))
            if (list.equals(task.get("list").getAsString())) array.add(task);
        return array;
    }

    private static JsonArray signDays(User user) {
        JsonArray days = new JsonArray();
        for (int day = 1; day <= 7; day++) days.add(Reply.obj("value", "+" + signReward(day), "day", day + "天"));
        return days;
    }

    private Object signDetail(Request request) throws Exception {
        return withUser(request, user -> {
            JsonObject detail = result("suc", "");
            JsonArray users = new JsonArray();
            users.add(userBean(user));
            detail.add("user", users);
            detail.add("task_list_day", taskList(user, "day"));
            detail.add("task_list_new", taskList(user, "new"));
            detail.add("task_list_vip", taskList(user, "vip"));
            detail.add("qiandao_data", signDays(user));
            detail.add("banner_list", new JsonArray());
            return detail;
        });
    }

    /** Daily sign-in for VIP users: the streak grows by one a day and gives its day's points. */
    private Object sign(Request request) throws Exception {
        return withUser(request, user -> {
            Store store = user.store;
            if (!"0".equals(UserCentre.vip(user))) return result("fail", "开通会员后才能签到");
            if (signedToday(store)) return result("fail", "今天已签到");
            int day = streak(store) % 7 + 1;
            int reward = signReward(day);
            store.settings.put("signLev", String.valueOf(day));
            store.settings.put("signDate", LocalDate.now().toString());
            add(store, "jindou", reward);
            JsonObject answer = userBean(user);
            answer.addProperty("result", "suc");
            answer.addProperty("msg", "签到成功");
            answer.addProperty("addjindou", String.valueOf(reward));
            answer.addProperty("addhuafei", "0");
            answer.addProperty("qd_label", "1");
            return answer;
        });
    }

    /** A task the app reports done ("task_dode") can be claimed once. */
    private Object taskDone(Request request) throws Exception {
        return withUser(request, user -> {
            for (JsonObject task : tasks(user))
                if (task.get("task_code").getAsString().equals(request.str("task_dode")) && "0".equals(task.get("state").getAsString())) {
                    task.addProperty("state", "1");
                    task.addProperty("userjindu", "1");
                    return result("suc", "");
                }
            return result("fail", "没有这项任务");
        });
    }

    private Object claim(Request request) throws Exception {
        return withUser(request, user -> {
            for (JsonObject task : tasks(user)) {
                if (!task.get("taskid").getAsString().equals(request.str("taskid"))) continue;
                if (!"1".equals(task.get("state").getAsString())) return result("fail", "任务未完成或已领取");
                task.addProperty("state", "2");
                add(user.store, "jindou", task.get("jindou").getAsInt());
                JsonObject answer = result("suc", "领取成功");
                answer.addProperty("title", task.get("title").getAsString());
                answer.addProperty("jindou", task.get("jindou").getAsString());
                return answer;
            }
            return result("fail", "没有这项任务");
        });
    }

    private Object playList(Request request) throws Exception {
        return withUser(request, user -> {
            String server = request.server.url();
            JsonObject play = result("suc", "");
            play.addProperty("code", "0");
            JsonArray users = new JsonArray();
            users.add(userBean(user));
            play.add("user", users);
            JsonArray games = new JsonArray();
            games.add(Reply.obj("yx_id", "1", "yx_name", "消消乐", "yx_shuoming", "玩游戏赚金豆", "yx_img", "", "yx_url", server + "h5/game?name=xiaoxiaole"));
            games.add(Reply.obj("yx_id", "2", "yx_name", "超级大转盘", "yx_shuoming", "金豆抽奖", "yx_img", "", "yx_url", server + "h5/game?name=dazhuanpan"));
            play.add("yx_list", games);
            JsonArray top = new JsonArray();
            top.add(Reply.obj("code", "0", "name", "金豆明细", "imageUrl", "", "url", ""));
            top.add(Reply.obj("code", "1", "name", "排行榜", "imageUrl", "", "url", "Html/projects/list_top.html"));
            top.add(Reply.obj("code", "2", "name", "抽奖", "imageUrl", "", "url", server + "h5/game?name=dazhuanpan"));
            play.add("toplist", top);
            return play;
        });
    }

    // ------------------------------------------------------------------ exchanges, recharge, payment

    private static JsonObject exchangeList() {
        JsonObject answer = result("suc", "");
        JsonArray list = new JsonArray();
        for (String[] prize : PRIZES)
            list.add(Reply.obj("jf_dh_id", prize[0], "type_title", prize[1], "shuoming", prize[2], "jine", prize[3],
                    "image", "", "kucun", "100", "isopen", "0", "type_code", prize[0], "paixu", prize[0]));
        answer.add("list", list);
        return answer;
    }

    /** Pays a prize with the user's phone credit and keeps the claim (name, mobile) as an "exchange" record. */
    private Object exchange(Request request) throws Exception {
        return withUser(request, user -> {
            String[] prize = null;
            for (String[] p : PRIZES) if (p[0].equals(request.str("jf_dh_id"))) prize = p;
            if (prize == null) return result("fail", "奖品不存在");
            if (request.str("name").isEmpty() || request.str("mobile").isEmpty()) return result("fail", "请填写姓名和手机号码");
            int cost = Integer.parseInt(prize[3]);
            if (number(user.store, "huafei") < cost) return result("fail", "话费余额不足");
            add(user.store, "huafei", -cost);
            user.store.add("exchange", Reply.obj("jf_dh_id", prize[0], "title", prize[1], "name", request.str("name"), "mobile", request.str("mobile")));
            return result("suc", "提交成功");
        });
    }

    private Object rechargeList(Request request) throws Exception {
        return withUser(request, user -> {
            JsonObject answer = result("suc", "");
            JsonArray list = new JsonArray();
            for (String[] amount : RECHARGES)
                list.add(Reply.obj("cc_jd_id", amount[0], "jindou", amount[1], "jine", amount[2], "miaoshu", amount[3], "imgurl", ""));
            answer.add("list", list);
            answer.add("youhui_list", list.deepCopy());
            boolean first = user.store.records("paid").isEmpty();
            answer.addProperty("is_sc", first ? "0" : "1");
            answer.addProperty("sc_jine", "6");
            answer.addProperty("sc_id", "10");
            return answer;
        });
    }

    /**
     * Creates an unpaid order and answers what the payment SDKs start from: the WeChat fields, and for Alipay the
     * order string in "msg". Nothing ever pays it.
     */
    private Object order(Request request, String kind, String item, String channel) throws Exception {
        return withUser(request, user -> {
            if (item.isEmpty()) return result("fail", "请选择要购买的项目");
            JsonObject order = user.store.add("order", Reply.obj("kind", kind, "item", item, "channel", channel,
                    "cz_type", request.str("cz_type"), "state", "unpaid"));
            String orderId = "SI" + user.id + order.get("id").getAsString();
            order.addProperty("orderid", orderId);
            boolean alipay = channel.contains("支付宝");
            JsonObject answer = result("suc", alipay ? "app_id=stand-in&out_trade_no=" + orderId + "&subject=" + kind : "");
            answer.addProperty("orderid", orderId);
            if (!alipay) {
                answer.addProperty("appid", "stand-in");
                answer.addProperty("partnerid", "stand-in");
                answer.addProperty("prepayid", orderId);
                answer.addProperty("noncestr", orderId);
                answer.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                answer.addProperty("package", "Sign=WXPay");
                answer.addProperty("sign", "");
            }
            return answer;
        });
    }

    // ------------------------------------------------------------------ profile and account

    private Object rename(Request request) throws Exception {
        return withUser(request, user -> {
            String name = request.str("name");
            if (name.length() < 2) return result("fail", "昵称长度不能小于2位");
            user.store.settings.put("name", name);
            return result("suc", "修改成功");
        });
    }

    private Object avatar(Request request) throws Exception {
        return withUser(request, user -> {
            List<String> urls = request.saveUploads();
            if (urls.isEmpty()) return result("fail", "没有收到图片");
            user.store.settings.put("photo", urls.get(0));
            JsonObject answer = result("suc", "上传成功");
            answer.addProperty("url", urls.get(0));
            return answer;
        });
    }

    /** {"result","msg","Rows":[{"result","msg"}]}: the BaseEntity&lt;ResultEntity&gt; the settings screen reads. */
    private static JsonObject resultRows(String result, String msg) {
        JsonObject answer = result(result, msg);
        answer.add("Rows", Reply.rows(result(result, msg)).get("Rows"));
        return answer;
    }

    /** The code for an account cancellation goes to the phone the user signed up with. */
    private Object cancellationCode(Request request) throws Exception {
        return withUser(request, user -> {
            if (!user.phone.equals(request.str("mob"))) return resultRows("fail", "请使用注册手机号");
            request.server.sendSmsCode(user.phone);
            return resultRows("suc", "验证码已发送");
        });
    }

    /** Keeps the cancellation request ("cancellation" record) and ends the login. */
    private Object cancellation(Request request) throws Exception {
        return withUser(request, user -> {
            if (!request.server.checkSmsCode(user.phone, request.str("yzm"))) return resultRows("fail", "验证码错误");
            user.store.add("cancellation", Reply.obj("mob", user.phone, "date", LocalDate.now().toString()));
            request.server.logout(user.token);
            return resultRows("suc", "注销申请已提交");
        });
    }
}
