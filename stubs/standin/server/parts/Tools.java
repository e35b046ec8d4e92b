// Stand-in for the maker's servers: the gaiban tools (parcel tracking over a small set of parcels, both express screens; the speed test's download; more tools to come).
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import cn.garnetro.library.mvvmbase.utils.aes.AESOperator;
import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * api/v1/PocketTool/QuerySingleExpress (tracks a number: the company is told by the number, the route and steps
 * come from the parcels below; a tracked parcel is kept in the user's list), GetExpressList (that list, 10 a page,
 * by status: -2 all, 2 on the way, 4 signed, -1 the recycle bin; by number) and DELETE api/v1/PocketTool/{id}
 * (moves the parcel to the recycle bin). Answers are the v1 shape, "aesData" an AES-encrypted BaseToolsResult.
 * The library's express screens ask kuaidi.aspx: "gongsi" (the companies), "get_ltd_name" (a company by its code),
 * "get_gs_url" (the pages that tell the company of a number and show its steps, served here as "gs_page" and
 * "track_page").
 * The network speed test downloads a file (jdmobile/JDMALL-PC2.apk): some megabytes of bytes.
 */
public class Tools implements StandInServer.Part {

    /** Number prefix, company, company code, index letter ("0" the common ones). */
    private static final String[][] COMPANIES = {{"SF", "顺丰速运", "shunfeng", "0"}, {"YT", "圆通速递", "yuantong", "0"},
            {"75", "中通快递", "zhongtong", "Z"}, {"JT", "极兔速递", "jtexpress", "J"}};

    /** Number, from, to, status (2 on the way, 4 signed), steps oldest first as time|content. */
    private static final String[][] PARCELS = {
            {"SF1234567890123", "深圳", "北京", "4", "2024-05-01 09:12|【深圳】快件已揽收", "2024-05-01 21:40|【深圳】快件已发往北京转运中心",
                    "2024-05-02 18:05|【北京】快件已到达北京转运中心", "2024-05-03 10:30|【北京】快件已签收，签收人：本人"},
            {"YT9876543210987", "上海", "杭州", "2", "2024-05-02 08:00|【上海】快件已揽收", "2024-05-02 20:15|【上海】快件已发往杭州",
                    "2024-05-03 07:45|【杭州】快件正在派送中"},
            {"75312345678901", "广州", "成都", "2", "2024-05-03 11:20|【广州】快件已揽收", "2024-05-03 23:10|【广州】快件已发往成都转运中心"},
    };
    private static final int PAGE_SIZE = 10;

    @Override
    public void register(StandInServer server) {
        server.on("api/v1/PocketTool/QuerySingleExpress", request -> queryExpress(server, request));
        server.on("api/v1/PocketTool/GetExpressList", this::expressList);
        server.on("kuaidi.aspx", "gongsi", request -> companies());
        server.on("kuaidi.aspx", "get_ltd_name", this::companyName);
        server.on("kuaidi.aspx", "get_gs_url", request -> pages(server, request));
        server.on("kuaidi.aspx", "gs_page", request -> html("快递公司：" + company(request.str("danhao"))[1]));
        server.on("kuaidi.aspx", "track_page", this::trackPage);
        // the speed test times the download of a large file: 8 MB of zero bytes
        server.on("storage.360buyimg.com/jdmobile/JDMALL-PC2.apk", request -> Reply.raw(200, "application/octet-stream", new byte[8 << 20]));
    }

    private static JsonObject companies() {
        JsonArray ds = new JsonArray();
        for (int i = 0; i < COMPANIES.length; i++)
            ds.add(Reply.obj("id", i + 1, "img", "", "name", COMPANIES[i][1], "pinyin", COMPANIES[i][2], "shouzimu", COMPANIES[i][3], "url", ""));
        return Reply.obj("result", "suc", "msg", "", "ds", ds);
    }

    private JsonObject companyName(Request request) {
        String name = "";
        for (String[] c : COMPANIES) if (c[2].equals(request.str("pinyin"))) name = c[1];
        return Reply.obj("name", name, "img_url", "", "date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    private static JsonObject pages(StandInServer server, Request request) {
        String number = request.str("danhao").trim();
        if (company(number) == null) return Reply.obj("result", "fail", "msg", "单号有误，未识别到快递公司");
        String page = server.url() + "kuaidi.aspx?danhao=" + number + "&type=";
        return Reply.obj("result", "suc", "msg", "", "get_gs_url", page + "gs_page", "kuaidi_url", page + "track_page",
                "open_url", page + "track_page", "js", "", "js_two", "", "kuaidi_js_one", "", "kuaidi_js_two", "",
                "kuaidi_baohan", "物流信息", "kuaidi_error_baohan", "暂无物流信息");
    }

    /** The steps of a parcel, newest first. */
    private Reply trackPage(Request request) {
        String[] parcel = parcel(request.str("danhao").trim());
        StringBuilder body = new StringBuilder(parcel == null ? "暂无物流信息" : "物流信息");
        for (int i = parcel == null ? 0 : parcel.length - 1; i >= 4; i--)
            body.append("<p>").append(parcel[i].replace("|", " ")).append("</p>");
        return html(body.toString());
    }

    private static Reply html(String body) {
        return Reply.raw(200, "text/html; charset=utf-8",
                ("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String[] company(String number) {
        for (String[] c : COMPANIES) if (number.toUpperCase().startsWith(c[0])) return c;
        return null;
    }

    private static String[] parcel(String number) {
        for (String[] p : PARCELS) if (p[0].equalsIgnoreCase(number)) return p;
        return null;
    }

    /** The user the express calls name by "UserId"; else the token's user or the guest. */
    private static Store store(Request request) {
        User user = request.server.userById(request.str("UserId"));
        return user == null ? request.store() : user.store;
    }

    private Reply queryExpress(StandInServer server, Request request) throws Exception {
        String number = request.str("ExpressNumber").trim();
        String company = company(number) == null ? null : company(number)[1];
        String[] parcel = parcel(number);
        if (company == null) return result(obj(number, 7, "单号有误，未识别到快递公司", null), 200, "");
        if (parcel == null) return result(obj(number, 1, "暂无该单号的物流信息", company), 200, "");

        Store store = store(request);
        JsonObject express = null;
        for (JsonObject record : store.records("express"))
            if (record.get("ExpressNumber").getAsString().equalsIgnoreCase(number)) express = record;
        if (express == null) {
            express = obj(number, Integer.parseInt(parcel[3]), "4".equals(parcel[3]) ? "已签收" : "运输中", company);
            express.addProperty("LogisticsCityStart", parcel[1]);
            express.addProperty("LogisticsCityEnd", parcel[2]);
            JsonArray steps = new JsonArray();
            for (int i = parcel.length - 1; i >= 4; i--) {
                String[] step = parcel[i].split("\\|");
                steps.add(Reply.obj("LogisticsTime", step[0], "LogisticsContent", step[1], "LogisticsTimeStamp", i));
            }
            express.add("LogisticsProgress_List", steps);
            String[] last = parcel[parcel.length - 1].split("\\|");
            express.addProperty("ExpressLastTime", last[0]);
            express.addProperty("ExpressLastContent", last[1]);
            express.addProperty("ConsumeTime", "用时" + (parcel.length - 4) + "天");
            store.add("express", express);
            express.addProperty("ExpressId", express.get("id").getAsString());
            String id = express.get("id").getAsString();
            // the DELETE names no user: the record is looked up in the store that tracked it
            server.on("api/v1/PocketTool/" + id, r -> deleteExpress(store, id));
        }
        express.addProperty("deleted", false);
        return result(express, 200, "");
    }

    private Reply expressList(Request request) throws Exception {
        int status = request.str("ExpressStatus").isEmpty() ? -2 : Integer.parseInt(request.str("ExpressStatus"));
        int page = request.str("PageIndex").isEmpty() ? 1 : Integer.parseInt(request.str("PageIndex"));
        String number = request.str("ExpressNumber");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : store(request).records("express")) {
            boolean deleted = record.get("deleted").getAsBoolean();
            if (status == -1 ? !deleted : deleted || (status != -2 && record.get("ExpressStatus").getAsInt() != status)) continue;
            if (!number.isEmpty() && !record.get("ExpressNumber").getAsString().contains(number)) continue;
            found.add(0, record);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < found.size() && i < page * PAGE_SIZE; i++) list.add(found.get(i));
        return result(Reply.obj("Count", found.size(), "CurrentPage", page,
                "TotalPage", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE, "ExpressInfoList", list), 200, "");
    }

    private Reply deleteExpress(Store store, String id) throws Exception {
        JsonObject record = store.find("express", id);
        if (record == null) return result("", 404, "记录不存在");
        record.addProperty("deleted", true);
        return result(id, 200, "删除成功");
    }

    private static JsonObject obj(String number, int status, String statusContent, String company) {
        return Reply.obj("ExpressNumber", number, "ExpressStatus", status, "ExpressStatusContent", statusContent,
                "ExpressCompany", company, "IsShowBanner", 0);
    }

    /** {"status","msg","isEncrypt":true,"aesData": AES of {"Data","Msg","Status"}}. */
    private static Reply result(Object data, int status, String msg) throws Exception {
        JsonObject result = Reply.obj("Data", data, "Msg", msg, "Status", status);
        return Reply.plain(Reply.obj("status", status, "msg", msg, "isEncrypt", true,
                "aesData", AESOperator.getInstance().encrypt(result.toString())));
    }
}
