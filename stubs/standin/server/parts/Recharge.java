// Stand-in for the maker's servers: the video-VIP shop (juhe.aspx getAppCommodityList, WeChatPay WYZC, alipay alipay_wyzc).
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.User;

/**
 * RechargeCenterModel. The shop of one recharge id holds its card types (月卡, 季卡, 年卡), each a product with the
 * app's field names (proid "id-n", name, unit, sellprice, perprice, maxnums). An order is kept as a record
 * "recharge_order" of the user's store, unpaid: the payment services can't be had, so the order is offered for
 * payment (the WeChat fields, or the Alipay order string in "msg") and a payment is never confirmed.
 */
public class Recharge implements StandInServer.Part {
    private static final String[][] CARDS = {
            {"月卡", "1个月", "19.8", "25"},
            {"季卡", "3个月", "58", "68"},
            {"年卡", "12个月", "198", "248"},
    };

    @Override
    public void register(StandInServer server) {
        server.on("juhe.aspx", "getAppCommodityList", this::shop);
        server.on("WeChatPay/WeChatPay", "WYZC", r -> order(r, false));
        server.on("alipay/wzdj", "alipay_wyzc", r -> order(r, true));
    }

    private Object shop(Request request) {
        String id = request.str("id");
        if (id.isEmpty()) return Reply.obj("result", "fail", "msg", "商品不存在");
        JsonArray types = new JsonArray();
        for (int i = 0; i < CARDS.length; i++) {
            JsonArray list = new JsonArray();
            list.add(product(id, i));
            types.add(Reply.obj("rechargetype", CARDS[i][0], "list", list));
        }
        JsonObject answer = Reply.obj("result", "suc", "msg", "", "Tips", "请输入手机号码", "desc", "充值后到账，按手机号开通会员",
                "img", "");
        answer.add("Rows", types);
        return answer;
    }

    private static JsonObject product(String id, int card) {
        return Reply.obj("proid", id + "-" + card, "name", "视频会员" + CARDS[card][0], "unit", CARDS[card][1],
                "sellprice", CARDS[card][2], "perprice", CARDS[card][3], "maxnums", "1");
    }

    private Object order(Request request, boolean alipay) {
        User user = request.user();
        if (user == null) return Reply.obj("result", "token", "msg", "登录已失效，请重新登录");
        String[] proid = request.str("proid").split("-");
        int card = proid.length == 2 && proid[1].matches("[0-9]") ? Integer.parseInt(proid[1]) : -1;
        if (card < 0 || card >= CARDS.length) return Reply.obj("result", "fail", "msg", "商品不存在");
        if (request.str("game_userid").isEmpty()) return Reply.obj("result", "fail", "msg", "请输入充值账号");
        JsonObject order = user.store.add("recharge_order", Reply.obj("proid", request.str("proid"),
                "account", request.str("game_userid"), "price", CARDS[card][2], "channel", alipay ? "支付宝" : "微信",
                "state", "unpaid"));
        String orderId = "VIP" + user.id + order.get("id").getAsString();
        order.addProperty("orderid", orderId);
        JsonObject answer = Reply.obj("result", "suc", "msg", alipay ? "app_id=stand-in&out_trade_no=" + orderId : "");
        if (!alipay) {
            answer.addProperty("prepayId", orderId);
            answer.addProperty("nonceStr", orderId);
            answer.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
            answer.addProperty("package", "Sign=WXPay");
            answer.addProperty("paySign", "");
        }
        return answer;
    }
}
