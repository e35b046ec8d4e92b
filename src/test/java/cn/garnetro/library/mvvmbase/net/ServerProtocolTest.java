package cn.garnetro.library.mvvmbase.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import cn.garnetro.library.mvvmbase.net.api.AppNetService;
import cn.garnetro.library.mvvmbase.net.pojo.AesEntity;
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity;
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import standin.server.Reply;
import standin.server.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The server protocol as the base library speaks it: pairs to AES "d", replies decoded from "d" or the first row. */
@RunWith(RobolectricTestRunner.class)
public class ServerProtocolTest {
    private StandInServer server;

    @Before
    public void start() throws Exception {
        LitePal.initialize(RuntimeEnvironment.getApplication());
        server = new StandInServer().start();
    }

    @After
    public void stop() {
        cn.garnetro.rongxie.rx99dai.MainScreen.afterWork();
        server.stop();
    }

    @Test
    public void requestRoundTripsThroughTheServer() {
        server.on("noToken.aspx", "echo", request -> Reply.obj("result", "suc", "msg", request.str("text") + "/" + request.str("count")));
        BaseEntity reply = RetrofitClient.getInstance(RuntimeEnvironment.getApplication())
                .createService(AppNetService.class)
                .postNoTokenData(RetrofitUtils.buildParams("type", "echo", "text", "记一笔 \"引号\"", "count", 3))
                .map(RetrofitUtils.aesEntityMapper())
                .map(RetrofitUtils.decryptToEntity(BaseEntity.class))
                .toBlocking().single();
        assertEquals("suc", reply.getResult());
        assertEquals("记一笔 \"引号\"/3", reply.getMsg());
    }

    @Test
    public void paramsAreAesJsonKeepingNumbers() throws Exception {
        JsonObject json = JsonParser.parseString(AESOperator.getInstance().decrypt(
                RetrofitUtils.buildParams("type", "clock", "id", 7, "ok", true, "note", null))).getAsJsonObject();
        assertEquals("clock", json.get("type").getAsString());
        assertTrue(json.get("id").getAsJsonPrimitive().isNumber());
        assertTrue(json.get("ok").getAsJsonPrimitive().isBoolean());
        assertTrue(json.get("note").isJsonNull());
        Map<String, String> form = RetrofitUtils.toParamMap("d", "x", "type", "t");
        assertEquals("x", form.get("d"));
        assertEquals("t", form.get("type"));
        try {
            RetrofitUtils.buildParams("type");
            fail("an odd number of params is refused");
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void repliesDecodeFromDOrFirstRowAndFailuresRaise() throws Exception {
        String rowOnly = "{\"Rows\":[{\"d\":\"" + AESOperator.getInstance().encrypt("{\"msg\":\"row\"}") + "\"}]}";
        assertEquals("{\"msg\":\"row\"}", RetrofitUtils.decryptResponse().call(body(rowOnly)));
        String top = "{\"d\":\"" + AESOperator.getInstance().encrypt("{\"msg\":\"top\"}") + "\",\"Rows\":[]}";
        assertEquals("top", RetrofitUtils.decryptToEntity(BaseEntity.class).call(RetrofitUtils.toAesEntity().call(body(top))).getMsg());
        assertNull("an undecodable d reads as null", RetrofitUtils.decrypt("not aes"));

        AesEntity ok = RetrofitUtils.checkResult().call(body("{\"result\":\"suc\",\"d\":\"\"}"));
        assertEquals("suc", ok.getResult());
        try {
            RetrofitUtils.checkResult().call(body("{\"result\":\"fail\",\"msg\":\"验证码错误\"}"));
            fail("a failed result raises");
        } catch (ResponseThrowable e) {
            assertEquals("验证码错误", e.getMessage());
        }
    }

    private static ResponseBody body(String json) {
        return ResponseBody.create(json, MediaType.get("application/json"));
    }
}
