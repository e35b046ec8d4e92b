// Stand-in for the maker's servers: the user centre (SMS code, phone login, user info, logout, feedback).
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Base64;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.User;

/**
 * cn.garnetro.login UserLoginModel (noToken.aspx), the gesture reset's code to the signed-in phone (GestureModel, KeepAccounts.aspx), UserInfoStatusConfig.logout (QuitLogin), the VIP/user
 * info of UserInfoModel and IntegralConfig (getvipinfozjc, C_Vip/vip), feedback UserSuggestModel (YiJian.aspx).
 */
public class UserCentre implements StandInServer.Part {
    @Override
    public void register(StandInServer server) {
        server.on("noToken.aspx", "UserRegisteredSMS_ZJC", this::sendCode);
        server.on("noToken.aspx", "UserLoginSpeechNO99", this::sendCode);
        server.on("noToken.aspx", "ToolUserRegistered", this::login);
        server.on("KeepAccounts.aspx", "signonsms", this::sendSessionCode);
        server.on("KeepAccounts.aspx", "signonregisteredspeech", this::sendSessionCode);
        server.on("KeepAccounts.aspx", "signonlogin", this::checkSessionCode);
        server.on(StandInServer.ANY, "QuitLogin", this::logout);
        server.on(StandInServer.ANY, "getvipinfozjc", this::userInfo);
        server.on("YiJian.aspx", "yijianadd", this::feedback);
    }

    private static boolean isPhone(String phone) {
        return phone.matches("1\\d{10}");
    }

    /** The code goes to the server log and StandInServer.smsCode, not to the app. */
    private Object sendCode(Request request) {
        String phone = request.str("mob");
        if (!isPhone(phone)) return Reply.rows(Reply.obj("result", "fail", "msg", "手机号码不正确"));
        request.server.sendSmsCode(phone);
        return Reply.rows(Reply.obj("result", "suc", "msg", "验证码已发送"));
    }

    /** A code to the phone of the signed-in user that "token" names (the gesture reset, FrogetGestureActivity). */
    private Object sendSessionCode(Request request) {
        User user = request.user();
        if (user == null) return Reply.obj("result", "fail", "msg", "登录已失效，请重新登录");
        request.server.sendSmsCode(user.phone);
        return Reply.obj("result", "suc", "msg", "验证码已发送");
    }

    /** Checks the code sent to the phone of the user that "token" names. */
    private Object checkSessionCode(Request request) {
        User user = request.user();
        if (user == null || !request.server.checkSmsCode(user.phone, request.str("yzm")))
            return Reply.obj("result", "fail", "msg", "验证码错误");
        return Reply.obj("result", "suc", "msg", "验证成功");
    }

    /** Signs up on the first login; answers UserLoginEntity rows (with the nickname and avatar the user saved). */
    private Object login(Request request) {
        String phone = request.str("mob");
        if (!isPhone(phone) || !request.server.checkSmsCode(phone, request.str("yzm")))
            return Reply.rows(Reply.obj("result", "fail", "msg", "验证码错误"));
        boolean first = request.server.userByPhone(phone) == null;
        User user = request.server.login(phone);
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        return Reply.rows(Reply.obj("result", "suc", "msg", "登录成功", "userid", user.id, "loginStatus", "1",
                "name", user.store.settings.getOrDefault("name", masked), "photo", user.store.settings.getOrDefault("photo", ""),
                "mobile", masked, "mobiles", phone, "token", user.token,
                "jf_firstlogin", first ? "1" : "0", "vip", vip(user), "expireTime", user.store.settings.getOrDefault("expireTime", ""),
                "viplev", user.store.settings.getOrDefault("viplev", "0")));
    }

    private Object logout(Request request) {
        request.server.logout(request.str("token"));
        return Reply.obj("result", "suc", "msg", "");
    }

    /** VipInfo; a request naming no signed-in user gets the answer the app takes for an expired login. */
    private Object userInfo(Request request) {
        User user = request.user();
        if (user == null) return Reply.obj("result", "token", "msg", "登录已失效，请重新登录");
        return Reply.obj("result", "suc", "msg", "", "vip", vip(user), "expireTime", "", "viplev", "0", "isqd", "0",
                "jindou", "0", "huafei", "0", "jingdongka", "0");
    }

    /** Not VIP unless a test sets the user's setting "vip" ("0" is VIP to the app; "viplev" and "expireTime" go with it). */
    static String vip(User user) {
        return user.store.settings.getOrDefault("vip", "");
    }

    /** Keeps the text and the pictures (base64_list, "|"-separated) as a "feedback" record. */
    private Object feedback(Request request) {
        JsonArray images = new JsonArray();
        for (String base64 : request.str("base64_list").split("\\|"))
            if (!base64.isEmpty()) images.add(request.server.saveUpload("feedback.jpg", "image/jpeg", Base64.getMimeDecoder().decode(base64)));
        JsonObject record = Reply.obj("mob", request.str("mob"), "email", request.str("email"),
                "miaoshu", request.str("miaoshu"), "images", images);
        request.store().add("feedback", record);
        return Reply.obj("result", "suc", "msg", "提交成功");
    }
}
