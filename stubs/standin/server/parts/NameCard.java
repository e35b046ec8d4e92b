// Stand-in for the maker's servers: the name-card book (VisitingCard.aspx): cards, my card, groups, visits, new contacts, SMS.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import net.sourceforge.pinyin4j.PinyinHelper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.imageio.ImageIO;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * BusinessCardManagementMode. Each user's store holds the cards ("namecard_card": the saved card JSON plus
 * "groupingId"), the own card ("namecard_my", one record), groups ("namecard_group": id, name), visits of the
 * own card ("namecard_visit"), people who added the own card ("namecard_connection") and sent SMS
 * ("namecard_sms"; a card sent is kept with "zh" 1, else answered with "zh" 0). Images come as base64 ("imgBase")
 * and are served back from the server's uploads.
 */
public class NameCard implements StandInServer.Part {
    private static final String PAGE = "VisitingCard.aspx";
    /** The own card's QR code image (myList qrCodeUrl, below the image host): it holds the card link that the scanner opens. */
    private static final String QR_PAGE = "namecard/qrcode.png";
    private static final String CARD_LINK = "https://s.cardsite.example/mingpian?uid=";
    private static final String CARD = "namecard_card", MY = "namecard_my", GROUP = "namecard_group",
            VISIT = "namecard_visit", CONNECTION = "namecard_connection", SMS = "namecard_sms";

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "gethomeinfo", r -> home(r, ""));
        server.on(PAGE, "getvisitingcardlistinfo", r -> home(r, r.str("term")));
        server.on(PAGE, "getvisitingcardodd", r -> card(r, r.str("id")));
        server.on(PAGE, "getvisitingcardinfo", r -> card(r, r.str("id")));
        server.on(PAGE, "getmyvisitingcardinfo", r -> r.str("id").isEmpty() ? myCard(r) : card(r, r.str("id")));
        server.on(PAGE, "getcardinfo", r -> card(r, r.str("id")));
        server.on(PAGE, "getcardinfouid", this::cardOfUser);
        server.on(PAGE, "savevisitingcardinfo", r -> save(r, false));
        server.on(PAGE, "savemyvisitingcardinfo", r -> save(r, true));
        server.on(PAGE, "delvisitingcardinfo", r -> delete(r, list(r.str("id"))));
        server.on(PAGE, "delvisitingcardinfolist", r -> delete(r, list(ids(r))));
        server.on(PAGE, "getgroupinginfo", this::groups);
        server.on(PAGE, "getbusinesscardgroupinglist", this::groups);
        server.on(PAGE, "savegroupinginfo", this::saveGroup);
        server.on(PAGE, "delgroupinginfo", this::deleteGroup);
        server.on(PAGE, "savebusinesscardgroupinginfolist", r -> moveToGroup(r, r.str("groupingId")));
        server.on(PAGE, "savebusinesscardgroupinginfolista", r -> moveToGroup(r, r.str("groupingId")));
        server.on(PAGE, "delbusinesscardgroupinginfolist", r -> moveToGroup(r, ""));
        server.on(PAGE, "getvisitingcardgroup", r -> members(r, "groupingId", r.str("groupingId")));
        server.on(PAGE, "getvisitingcardnogroup", r -> members(r, "groupingId", ""));
        server.on(PAGE, "getvisitingcardcity", r -> members(r, "city", r.str("city")));
        server.on(PAGE, "getbusinesscitylist", r -> members(r, "city", r.str("city")));
        server.on(PAGE, "getvisitingcardposition", r -> members(r, "position", r.str("position")));
        server.on(PAGE, "getbusinesspositionlist", r -> members(r, "position", r.str("position")));
        server.on(PAGE, "getconnection", this::connections);
        server.on(PAGE, "acceptconnectioninfo", this::accept);
        server.on(PAGE, "delconnectioninfo", r -> {
            User user = r.user();
            if (user == null) return token();
            user.store.remove(CONNECTION, r.str("id"));
            return suc("删除成功");
        });
        server.on(PAGE, "getaccessrecordinfo", this::visits);
        server.on(PAGE, "getmycardinfo", this::myCardInfo);
        server.on(PAGE, "uploadimg", this::uploadImage);
        server.on(PAGE, "uploadheadimage", this::uploadImage);
        server.on(PAGE, "myuploadheadimage", this::uploadImage);
        server.on(PAGE, "uploadcardimg", r -> uploadPaper(r, false));
        server.on(PAGE, "uploadmycardimg", r -> uploadPaper(r, true));
        server.on(PAGE, "saveimgvisitingcardinfo", r -> cardFromPhoto(r, false));
        server.on(PAGE, "savemyimgvisitingcardinfo", r -> cardFromPhoto(r, true));
        server.on(PAGE, "saveimgvisitingcardinfolist", this::saveList);
        server.on(PAGE, "getsms", this::sms);
        server.on(QR_PAGE, StandInServer.ANY, this::qrCode);
    }

    private static JsonObject suc(String msg) {
        return Reply.obj("result", "suc", "msg", msg);
    }

    private static JsonObject token() {
        return Reply.obj("result", "token", "msg", "登录已过期，请重新登录");
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static JsonObject firstCompany(JsonObject card) {
        JsonElement companies = card.get("companyInfo");
        if (companies != null && companies.isJsonArray() && companies.getAsJsonArray().size() > 0)
            return companies.getAsJsonArray().get(0).getAsJsonObject();
        return new JsonObject();
    }

    /** The city a card's first company address names ("北京市东城区…" gives "北京市"). */
    private static String city(JsonObject card) {
        String address = text(firstCompany(card), "address");
        int end = address.indexOf('市');
        return end > 0 ? address.substring(0, end + 1) : "";
    }

    private static String initial(String name) {
        if (name.isEmpty()) return "#";
        char c = name.charAt(0);
        if (c < 128) return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c);
        return pinyin == null || pinyin.length == 0 ? "#" : pinyin[0].substring(0, 1).toUpperCase();
    }

    /** A card as the lists show it (GetHomeInfoEntity.ListBean, GroupItemEntity.ListBean). */
    private static JsonObject row(JsonObject card) {
        JsonObject company = firstCompany(card);
        JsonArray companies = new JsonArray();
        companies.add(Reply.obj("companyName", text(company, "companyName"), "position", text(company, "position")));
        return Reply.obj("id", text(card, "id"), "name", text(card, "name"), "mobile", text(card, "mobile"),
                "telephone", text(card, "telephone"), "telautogram", text(card, "telautogram"),
                "photo", text(card, "photo"), "frontUrl", text(card, "frontUrl"), "position", text(company, "position"),
                "city", city(card), "groupingId", text(card, "groupingId"), "companyInfo", companies);
    }

    private static boolean matches(JsonObject card, String term) {
        if (term.isEmpty()) return true;
        JsonObject company = firstCompany(card);
        for (String s : new String[]{text(card, "name"), text(card, "mobile"), text(company, "companyName"), text(company, "position")})
            if (s.contains(term)) return true;
        return false;
    }

    private static JsonObject mine(Store store) {
        List<JsonObject> my = store.records(MY);
        return my.isEmpty() ? null : my.get(0);
    }

    /** The card book by initial letter ("sortType" 1: one list, newest first), with the own card in myList. */
    private Object home(Request r, String term) {
        User user = r.user();
        if (user == null) return token();
        List<JsonObject> cards = user.store.records(CARD);
        JsonArray list = new JsonArray();
        int count = 0;
        if ("1".equals(r.str("sortType"))) {
            JsonArray rows = new JsonArray();
            for (int i = cards.size() - 1; i >= 0; i--) if (matches(cards.get(i), term)) rows.add(row(cards.get(i)));
            count = rows.size();
            if (count > 0) list.add(Reply.obj("title", "最近添加", "list", rows));
        } else {
            Map<String, JsonArray> byLetter = new TreeMap<>((a, b) -> a.equals("#") ? 1 : b.equals("#") ? -1 : a.compareTo(b));
            for (JsonObject card : cards) {
                if (!matches(card, term)) continue;
                byLetter.computeIfAbsent(initial(text(card, "name")), k -> new JsonArray()).add(row(card));
                count++;
            }
            for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) list.add(Reply.obj("title", e.getKey(), "list", e.getValue()));
        }
        JsonArray myList = new JsonArray();
        JsonObject my = mine(user.store);
        if (my != null) {
            JsonObject company = firstCompany(my);
            JsonArray companies = new JsonArray();
            companies.add(Reply.obj("companyName", text(company, "companyName"), "position", text(company, "position")));
            myList.add(Reply.obj("id", text(my, "id"), "name", text(my, "name"), "mobile", text(my, "mobile"), "photo", text(my, "photo"),
                    "frontUrl", text(my, "frontUrl"), "qrCodeUrl", QR_PAGE + "?uid=" + user.id, "companyInfo", companies));
        }
        int news = 0;
        for (JsonObject c : user.store.records(CONNECTION)) if ("2".equals(text(c, "state"))) news++;
        return Reply.obj("result", "suc", "msg", "", "count", String.valueOf(count), "coun", String.valueOf(news),
                "list", list, "myList", myList);
    }

    /** A whole card (GetVisitingCardOddEntity / GetMyVisitingCardInfoEntity): the user's own card or one of the book. */
    private Object card(Request r, String id) {
        User user = r.user();
        if (user == null) return token();
        JsonObject card = user.store.find(CARD, id);
        if (card == null) {
            JsonObject my = mine(user.store);
            if (my != null && text(my, "id").equals(id)) card = my;
        }
        if (card == null && r.server.userById(id) != null) return ownCard(r, user, r.server.userById(id));
        if (card == null) return Reply.obj("result", "fail", "msg", "名片不存在");
        return detail(card, user, "1");
    }

    private static JsonObject detail(JsonObject card, User owner, String added) {
        JsonObject out = card.deepCopy();
        out.remove("token");
        out.addProperty("result", "suc");
        out.addProperty("msg", "");
        out.addProperty("uid", owner.id);
        out.addProperty("addState", added);
        if (!out.has("zh")) out.addProperty("zh", "0"); // not yet sent by SMS
        return out;
    }

    private Object myCard(Request r) {
        User user = r.user();
        if (user == null) return token();
        JsonObject my = mine(user.store);
        if (my == null) return Reply.obj("result", "fail", "msg", "您还没有名片");
        return detail(my, user, "1");
    }

    /** Another user's own card, opened from its QR code: the visit is kept for that user. */
    private Object cardOfUser(Request r) {
        User viewer = r.user();
        if (viewer == null) return token();
        return ownCard(r, viewer, r.server.userById(r.str("uid")));
    }

    /** The card link of a QR code names its owner's user id. */
    private Object ownCard(Request r, User viewer, User owner) {
        JsonObject card = owner == null ? null : mine(owner.store);
        if (card == null) return Reply.obj("result", "fail", "msg", "名片不存在");
        if (owner != viewer) {
            JsonObject seen = mine(viewer.store);
            owner.store.add(VISIT, Reply.obj("name", seen == null ? viewer.phone : text(seen, "name"),
                    "photo", seen == null ? "" : text(seen, "photo"), "source", r.str("source"),
                    "time", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()),
                    "ismyCard", seen == null ? "1" : "0"));
        }
        boolean added = false;
        for (JsonObject c : viewer.store.records(CARD)) if (owner.id.equals(text(c, "ownerUid"))) added = true;
        return detail(card, owner, added ? "1" : "0");
    }

    /** Adds or updates a card (the own card when mine); the name is required. */
    private Object save(Request r, boolean mine) {
        User user = r.user();
        if (user == null) return token();
        JsonObject sent = r.json().deepCopy();
        sent.remove("type");
        sent.remove("token");
        if (text(sent, "name").trim().isEmpty()) return Reply.obj("result", "fail", "msg", "请输入姓名");
        JsonObject card = mine ? mine(user.store) : user.store.find(CARD, text(sent, "id"));
        if (card == null) {
            sent.remove("id");
            if (!sent.has("groupingId")) sent.addProperty("groupingId", "");
            card = user.store.add(mine ? MY : CARD, sent);
        } else {
            for (Map.Entry<String, JsonElement> e : sent.entrySet())
                if (!e.getKey().equals("id")) card.add(e.getKey(), e.getValue());
        }
        return Reply.obj("result", "suc", "msg", "保存成功", "id", text(card, "id"), "isShowBtn", mine ? "0" : "1");
    }

    /** The card ids of a list request: "id" (comma separated) or a "list" of {id}. */
    private static String ids(Request r) {
        if (!r.str("id").isEmpty()) return r.str("id");
        StringBuilder ids = new StringBuilder();
        JsonElement list = r.json().get("list");
        if (list != null && list.isJsonPrimitive()) list = JsonParser.parseString(list.getAsString());
        if (list != null && list.isJsonArray())
            for (JsonElement e : list.getAsJsonArray())
                ids.append(ids.length() == 0 ? "" : ",").append(e.isJsonObject() ? text(e.getAsJsonObject(), "id") : e.getAsString());
        return ids.toString();
    }

    private static List<String> list(String ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    private Object delete(Request r, List<String> ids) {
        User user = r.user();
        if (user == null) return token();
        if (ids.isEmpty()) return Reply.obj("result", "fail", "msg", "请选择名片");
        for (String id : ids) user.store.remove(CARD, id);
        return suc("删除成功");
    }

    /** The own groups with their card counts (mylist), and groups by city and by position (list). */
    private Object groups(Request r) {
        User user = r.user();
        if (user == null) return token();
        List<JsonObject> cards = user.store.records(CARD);
        JsonArray mylist = new JsonArray();
        for (JsonObject group : user.store.records(GROUP)) {
            int n = 0;
            for (JsonObject c : cards) if (text(c, "groupingId").equals(text(group, "id"))) n++;
            mylist.add(Reply.obj("groupingId", text(group, "id"), "name", text(group, "name"), "count", String.valueOf(n)));
        }
        JsonArray list = new JsonArray();
        Map<String, Integer> cities = new TreeMap<>(), positions = new TreeMap<>();
        for (JsonObject c : cards) {
            if (!city(c).isEmpty()) cities.merge(city(c), 1, Integer::sum);
            String position = text(firstCompany(c), "position");
            if (!position.isEmpty()) positions.merge(position, 1, Integer::sum);
        }
        for (Map.Entry<String, Integer> e : cities.entrySet()) list.add(Reply.obj("type", "getbusinesscitylist", "name", e.getKey(), "count", String.valueOf(e.getValue())));
        for (Map.Entry<String, Integer> e : positions.entrySet()) list.add(Reply.obj("type", "getbusinesspositionlist", "name", e.getKey(), "count", String.valueOf(e.getValue())));
        return Reply.obj("result", "suc", "msg", "", "list", list, "mylist", mylist);
    }

    /** Creates a group (no id) or renames one; names are unique. */
    private Object saveGroup(Request r) {
        User user = r.user();
        if (user == null) return token();
        String name = r.str("name").trim();
        if (name.isEmpty()) return Reply.obj("result", "fail", "msg", "请输入分组名称");
        for (JsonObject g : user.store.records(GROUP))
            if (text(g, "name").equals(name) && !text(g, "id").equals(r.str("id"))) return Reply.obj("result", "fail", "msg", "分组已存在");
        JsonObject group = user.store.find(GROUP, r.str("id"));
        if (group == null) user.store.add(GROUP, Reply.obj("name", name));
        else group.addProperty("name", name);
        return suc("保存成功");
    }

    private Object deleteGroup(Request r) {
        User user = r.user();
        if (user == null) return token();
        String id = r.str("id");
        if (!user.store.remove(GROUP, id)) return Reply.obj("result", "fail", "msg", "分组不存在");
        for (JsonObject c : user.store.records(CARD)) if (text(c, "groupingId").equals(id)) c.addProperty("groupingId", "");
        return suc("删除成功");
    }

    /** Puts the listed cards in a group ("" takes them out of their groups). */
    private Object moveToGroup(Request r, String groupingId) {
        User user = r.user();
        if (user == null) return token();
        if (!groupingId.isEmpty() && user.store.find(GROUP, groupingId) == null) return Reply.obj("result", "fail", "msg", "分组不存在");
        List<String> ids = list(ids(r));
        if (ids.isEmpty()) return Reply.obj("result", "fail", "msg", "请选择名片");
        for (String id : ids) {
            JsonObject card = user.store.find(CARD, id);
            if (card != null) card.addProperty("groupingId", groupingId);
        }
        return suc("操作成功");
    }

    /** The cards whose field ("groupingId", "city" or "position") has that value (GroupItemEntity). */
    private Object members(Request r, String field, String value) {
        User user = r.user();
        if (user == null) return token();
        JsonArray list = new JsonArray();
        for (JsonObject card : user.store.records(CARD)) {
            JsonObject row = row(card);
            if (text(row, field).equals(value)) list.add(row);
        }
        return Reply.obj("result", "suc", "msg", "", "list", list);
    }

    /** People who saved the own card, new ones first (GetConnectionEntity). */
    private Object connections(Request r) {
        User user = r.user();
        if (user == null) return token();
        JsonArray fresh = new JsonArray(), accepted = new JsonArray();
        for (JsonObject c : user.store.records(CONNECTION)) ("2".equals(text(c, "state")) ? fresh : accepted).add(c);
        JsonArray list = new JsonArray();
        if (fresh.size() > 0) list.add(Reply.obj("title", "新的人脉", "value", fresh));
        if (accepted.size() > 0) list.add(Reply.obj("title", "已添加", "value", accepted));
        return Reply.obj("result", "suc", "msg", "", "list", list);
    }

    /** Accepting a new contact saves that user's own card into the book. */
    private Object accept(Request r) {
        User user = r.user();
        if (user == null) return token();
        JsonObject connection = user.store.find(CONNECTION, r.str("id"));
        if (connection == null) return Reply.obj("result", "fail", "msg", "人脉不存在");
        connection.addProperty("state", "0");
        User other = r.server.userById(text(connection, "tianjiaUid"));
        JsonObject card = other == null ? null : mine(other.store);
        if (card != null) {
            JsonObject copy = card.deepCopy();
            copy.remove("id");
            copy.addProperty("groupingId", "");
            copy.addProperty("ownerUid", other.id);
            user.store.add(CARD, copy);
        }
        return suc("添加成功");
    }

    private Object visits(Request r) {
        User user = r.user();
        if (user == null) return token();
        JsonArray list = new JsonArray();
        List<JsonObject> visits = user.store.records(VISIT);
        for (int i = visits.size() - 1; i >= 0; i--) list.add(visits.get(i));
        return Reply.obj("result", "suc", "msg", "", "list", list);
    }

    /** The own card's id and how many cards were looked at (zjck) and how many visits it had (zjfk). */
    private Object myCardInfo(Request r) {
        User user = r.user();
        if (user == null) return token();
        JsonObject my = mine(user.store);
        return Reply.obj("result", "suc", "id", my == null ? "" : text(my, "id"),
                "zjck", String.valueOf(user.store.records(CARD).size()), "zjfk", String.valueOf(user.store.records(VISIT).size()));
    }

    private static String image(Request r, String field) {
        String base64 = r.str(field);
        if (base64.isEmpty()) return "";
        int comma = base64.indexOf(',');
        byte[] bytes = Base64.getMimeDecoder().decode(comma >= 0 ? base64.substring(comma + 1) : base64);
        String url = r.server.saveUpload(field + ".jpg", "image/jpeg", bytes);
        r.store().uploads.add(url);
        return url;
    }

    /** A head photo: of a card when "id" names one, of the own card otherwise; answers its URL. */
    private Object uploadImage(Request r) {
        User user = r.user();
        if (user == null) return token();
        String url = image(r, "imgBase");
        if (url.isEmpty()) return Reply.obj("result", "fail", "msg", "请选择图片");
        JsonObject card = r.str("id").isEmpty() ? null : user.store.find(CARD, r.str("id"));
        if (card == null && !"uploadheadimage".equals(r.type())) card = mine(user.store);
        if (card != null) card.addProperty("photo", url);
        return Reply.obj("result", "suc", "msg", "上传成功", "photo", url);
    }

    /** The paper card's front (imgBaseZ) and back (imgBaseF) photos. */
    private Object uploadPaper(Request r, boolean mine) {
        User user = r.user();
        if (user == null) return token();
        JsonObject card = mine ? mine(user.store) : user.store.find(CARD, r.str("id"));
        if (card == null) return Reply.obj("result", "fail", "msg", "名片不存在");
        String front = image(r, "imgBaseZ"), back = image(r, "imgBaseF");
        if (!front.isEmpty()) card.addProperty("frontUrl", front);
        if (!back.isEmpty()) card.addProperty("reverSesideUrl", back);
        return suc("上传成功");
    }

    /** A card photographed: kept as the front of a new card that the user fills in (no text recognition here). */
    private Object cardFromPhoto(Request r, boolean mine) {
        User user = r.user();
        if (user == null) return token();
        String url = image(r, "imgBase");
        if (url.isEmpty()) return Reply.obj("result", "fail", "msg", "请选择图片");
        return Reply.obj("result", "suc", "msg", "", "id", "", "name", "", "mobile", "", "frontUrl", url,
                "companyInfo", new JsonArray(), "phoneInfo", new JsonArray(), "postboxInfo", new JsonArray());
    }

    /** Several cards at once (contacts imported from the address book): a "list" of cards. */
    private Object saveList(Request r) {
        User user = r.user();
        if (user == null) return token();
        JsonElement list = r.json().get("list");
        if (list != null && list.isJsonPrimitive()) list = JsonParser.parseString(list.getAsString());
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) return Reply.obj("result", "fail", "msg", "请选择联系人");
        int saved = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject card = e.getAsJsonObject().deepCopy();
            card.remove("token");
            card.remove("id");
            if (text(card, "name").trim().isEmpty()) continue;
            if (!card.has("groupingId")) card.addProperty("groupingId", "");
            user.store.add(CARD, card);
            saved++;
        }
        return suc("成功导入" + saved + "张名片");
    }

    private Object qrCode(Request r) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(CARD_LINK + r.str("uid"), BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++)
            for (int y = 0; y < matrix.getHeight(); y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Reply.raw(200, "image/png", png.toByteArray());
    }

    /** Sends the own card to phone numbers by SMS: kept as sent. */
    private Object sms(Request r) {
        User user = r.user();
        if (user == null) return token();
        JsonObject sent = r.json().deepCopy();
        sent.remove("type");
        sent.remove("token");
        user.store.add(SMS, sent);
        JsonElement list = sent.get("list");
        if (list != null && list.isJsonArray())
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject card = user.store.find(CARD, text(e.getAsJsonObject(), "tianjiaid"));
                if (card != null) card.addProperty("zh", "1");
            }
        return suc("发送成功");
    }
}
