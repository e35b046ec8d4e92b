package standin.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import cn.garnetro.library.mvvmbase.net.ServerAddress;
import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request.Builder;

/** The protocol of the server stand-in and the rules of its core that every part's jobs rest on. */
public class StandInServerTest {
    private final OkHttpClient client = new OkHttpClient();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        server = new StandInServer().start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String page, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        String url = ServerAddress.of("https://tools.example/" + page);
        try (okhttp3.Response response = client.newCall(new Builder().url(url).post(form.build()).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Sends the JSON in field "d" as the app does; returns the decrypted "d" of the first row of the reply. */
    private JsonObject postD(String page, String json) throws Exception {
        String d = AESOperator.getInstance().encrypt(json).replace("sql", "******");
        JsonObject reply = post(page, "d", d);
        String rowD = reply.getAsJsonArray("Rows").get(0).getAsJsonObject().get("d").getAsString();
        assertEquals(rowD, reply.get("d").getAsString());
        return JsonParser.parseString(AESOperator.getInstance().decrypt(rowD)).getAsJsonObject();
    }

    @Test
    public void encryptedRequestAndReplyRoundTrip() throws Exception {
        server.on("echo.aspx", "echo", request -> Reply.obj("result", "suc", "msg", request.str("text")));
        // a request whose cipher text holds "sql": the app's net layer sends it with "******" in its place
        String text = null;
        for (int i = 0; text == null || !AESOperator.getInstance().encrypt(json(text)).contains("sql"); i++) text = "记一笔 " + i;
        JsonObject reply = postD("echo.aspx", json(text));
        assertEquals("suc", reply.get("result").getAsString());
        assertEquals(text, reply.get("msg").getAsString());
    }

    private static String json(String text) {
        return "{\"type\":\"echo\",\"text\":\"" + text + "\"}";
    }

    @Test
    public void dispatchesByPageAndTypeAndFailsUnknownActions() throws Exception {
        server.on("C_Test/Test", "one", request -> Reply.obj("result", "suc", "msg", "one"));
        server.on("C_Test/Test", "two", request -> Reply.obj("result", "suc", "msg", "two"));
        assertEquals("two", post("c_test/test", "type", "two").get("msg").getAsString());
        assertEquals("one", postD("C_Test/Test", "{\"type\":\"one\"}").get("msg").getAsString());
        assertEquals("fail", postD("C_Test/Test", "{\"type\":\"three\"}").get("result").getAsString());
        assertEquals("fail", post("C_Test/Test", "type", "three").get("result").getAsString());
    }

    private String login(String phone) throws Exception {
        postD("noToken.aspx", "{\"type\":\"UserRegisteredSMS_ZJC\",\"mob\":\"" + phone + "\"}");
        JsonObject login = postD("noToken.aspx", "{\"type\":\"ToolUserRegistered\",\"mob\":\"" + phone
                + "\",\"yzm\":\"" + server.smsCode(phone) + "\"}");
        return login.getAsJsonArray("Rows").get(0).getAsJsonObject().get("token").getAsString();
    }

    @Test
    public void keepsWhatEachUserSavesForThatUser() throws Exception {
        server.on("Note.aspx", "save", request -> request.store().add("note", Reply.obj("text", request.str("text"))));
        server.on("Note.aspx", "list", request -> Reply.rows(request.store().records("note").toArray()));
        String first = login("13800000001"), second = login("13800000002");
        postD("Note.aspx", "{\"type\":\"save\",\"token\":\"" + first + "\",\"text\":\"a\"}");
        postD("Note.aspx", "{\"type\":\"save\",\"token\":\"" + second + "\",\"text\":\"b\"}");
        JsonObject list = postD("Note.aspx", "{\"type\":\"list\",\"token\":\"" + first + "\"}");
        assertEquals(1, list.getAsJsonArray("Rows").size());
        assertEquals("a", list.getAsJsonArray("Rows").get(0).getAsJsonObject().get("text").getAsString());
        assertTrue(server.guest().records("note").isEmpty());
    }
}
