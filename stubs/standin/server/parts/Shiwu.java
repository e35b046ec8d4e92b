// Stand-in for the maker's servers: object recognition, the appraisal community and footprints (C_WuYu/ShiWu).
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * com.norlaro.shiwu RecObjDataModel: every action posts to C_WuYu/ShiWu with its "type" in the encrypted "d".
 * Recognitions ("shiwu" records), favourites and messages live in the user's store; appraisal posts and their
 * comments are shared by all users. PlantDetect answers from a small labelled set of the chosen category.
 */
public class Shiwu implements StandInServer.Part {
    private static final String PAGE = "C_WuYu/ShiWu";
    private static final int PAGE_SIZE = 20;

    /** Labelled set by category: name, description. The photo's bytes pick the best match. */
    private static final Map<String, String[][]> LABELS = new LinkedHashMap<>();

    static {
        LABELS.put("植物", new String[][]{{"月季", "蔷薇科常绿或半常绿灌木，花色多样，四季开花。"},
                {"绿萝", "天南星科藤本植物，叶片心形，耐阴，常作室内观叶植物。"}, {"银杏", "银杏科落叶乔木，叶片扇形，秋季变黄。"}});
        LABELS.put("动物", new String[][]{{"猫", "猫科小型哺乳动物，常见家养宠物。"},
                {"麻雀", "雀科小型鸟类，常见于城乡。"}, {"金鱼", "鲤科观赏鱼，由鲫鱼培育而来。"}});
        LABELS.put("果蔬", new String[][]{{"苹果", "蔷薇科苹果属果实，富含维生素。"},
                {"番茄", "茄科一年生草本植物的果实，可生食或烹饪。"}, {"香蕉", "芭蕉科植物的果实，果肉香甜。"}});
        LABELS.put("菜品", new String[][]{{"宫保鸡丁", "川菜，以鸡丁、花生、干辣椒爆炒而成。"},
                {"西红柿炒鸡蛋", "家常菜，以番茄和鸡蛋同炒。"}, {"麻婆豆腐", "川菜，以豆腐、牛肉末和豆瓣酱烧制。"}});
    }

    /** Appraisal posts of all users, oldest first, and the ids of the comments' likers. */
    private final Store community = new Store();
    private int lastId;

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "PlantDetect", this::detect);
        server.on(PAGE, "data_listV2", this::recognitions);
        server.on(PAGE, "sw_xiangqing", this::recognitionDetail);
        server.on(PAGE, "shoucangV2", this::collectRecognition);
        server.on(PAGE, "del", this::deleteRecognition);
        server.on(PAGE, "map_data", this::mapData);
        server.on(PAGE, "map_data_list", this::mapDataList);
        server.on(PAGE, "jianding_list", request -> posts(request, post -> true));
        server.on(PAGE, "my_jianding", request -> posts(request, post -> uid(request).equals(str(post, "uid"))));
        server.on(PAGE, "my_jd_shoucang", request -> posts(request, post -> isCollected(request, post)));
        server.on(PAGE, "add_jianding", this::addPost);
        server.on(PAGE, "jianding_info", this::postDetail);
        server.on(PAGE, "pl_jianding", this::comment);
        server.on(PAGE, "pl_dz", this::like);
        server.on(PAGE, "jd_shoucang", this::collectPost);
        server.on(PAGE, "jd_jubao", this::report);
        server.on(PAGE, "jd_del", this::deletePost);
        server.on(PAGE, "user_msg", this::messages);
        server.on(PAGE, "msg_num", this::unreadMessages);
        server.on(PAGE, "name_update", this::rename);
    }

    // ---------------------------------------------------------------- recognition

    /** RecObjResultEntity: "ds" holds the candidates of the category, best first; an empty photo is not recognised. */
    private Object detect(Request request) {
        String base64 = request.str("base64String");
        String category = request.str("sw_type");
        String[][] labels = LABELS.get(category);
        byte[] photo = base64.isEmpty() ? new byte[0] : Base64.getMimeDecoder().decode(base64);
        if (photo.length == 0 || labels == null) {
            return Reply.obj("result", "fail", "msg", "未能识别", "url", "");
        }
        String imgUrl = request.server.saveUpload("shiwu.jpg", "image/jpeg", photo);
        request.store().uploads.add(imgUrl);
        int best = Math.floorMod(java.util.Arrays.hashCode(photo), labels.length);
        String id = newId();
        String now = now("yyyy-MM-dd HH:mm:ss");
        JsonArray results = new JsonArray();
        for (int i = 0; i < labels.length; i++) {
            String[] label = labels[(best + i) % labels.length];
            results.add(Reply.obj("name", label[0], "score", i == 0 ? 0.92 : 0.05 / i, "sw_id", id, "img_url", imgUrl,
                    "addtime", now, "address", request.str("address"),
                    "baike_info", Reply.obj("image_url", imgUrl, "description", label[1])));
        }
        JsonObject ds = Reply.obj("log_id", System.currentTimeMillis(), "result", results);
        request.store().add("shiwu", Reply.obj("id", id, "sw_id", id, "uid", uid(request), "shebeiid", request.str("shebeiid"),
                "name", labels[best][0], "sw_type", category, "img_url", imgUrl, "addtime", now, "yue", now("yyyy年MM月"),
                "address", request.str("address"), "city_code", request.str("city_code"),
                "jingdu", request.str("jingdu"), "weidu", request.str("weidu"), "is_shoucang", 0, "data", ds.toString()));
        return Reply.obj("result", "suc", "msg", "识别成功", "ds", ds);
    }

    /** RecObjEntity of the user's recognitions, newest first: shoucang "1" keeps the favourites only. */
    private Object recognitions(Request request) {
        boolean favourites = "1".equals(request.str("shoucang"));
        return recognitionPage(request, record -> (!favourites || record.get("is_shoucang").getAsInt() == 1)
                && ofCategory(request, record));
    }

    private Object recognitionDetail(Request request) {
        JsonObject record = request.store().find("shiwu", request.str("sw_id"));
        if (record == null) return Reply.obj("result", "fail", "msg", "记录不存在");
        JsonObject detail = record.deepCopy();
        detail.addProperty("username", displayName(request.user()));
        detail.addProperty("photo", "");
        return Reply.obj("result", "suc", "msg", "", "ds", array(detail));
    }

    private Object collectRecognition(Request request) {
        JsonObject record = request.store().find("shiwu", request.str("sw_id"));
        if (record == null) return Reply.obj("result", "fail", "msg", "记录不存在");
        boolean collect = "1".equals(request.str("shoucang"));
        record.addProperty("is_shoucang", collect ? 1 : 0);
        return Reply.obj("result", "suc", "msg", collect ? "收藏成功" : "已取消收藏");
    }

    private Object deleteRecognition(Request request) {
        boolean removed = request.store().remove("shiwu", request.str("sw_id"));
        return Reply.obj("result", removed ? "suc" : "fail", "msg", removed ? "删除成功" : "记录不存在");
    }

    // ---------------------------------------------------------------- footprints

    /**
     * MapDataEntity rows for the user's recognitions inside the visible bounds (diana north-east, dianb south-west,
     * "lng|lat"): below zoom 11 one row a city with its count, else one row a recognition.
     */
    private Object mapData(Request request) {
        double[] ne = point(request.str("diana")), sw = point(request.str("dianb"));
        boolean byCity = parse(request.str("map_lev"), 20) < 11;
        Map<String, JsonObject> cities = new LinkedHashMap<>();
        JsonArray rows = new JsonArray();
        for (JsonObject record : request.store().records("shiwu")) {
            double lng = parse(str(record, "jingdu"), Double.NaN), lat = parse(str(record, "weidu"), Double.NaN);
            if (ne == null || sw == null || !(lng >= sw[0] && lng <= ne[0] && lat >= sw[1] && lat <= ne[1])) continue;
            JsonObject row = Reply.obj("sw_id", str(record, "sw_id"), "jingdu", str(record, "jingdu"),
                    "weidu", str(record, "weidu"), "img_url", str(record, "img_url"), "num", 0);
            if (!byCity) {
                rows.add(row);
                continue;
            }
            String code = str(record, "city_code");
            JsonObject city = cities.get(code);
            if (city == null) {
                city = row;
                city.addProperty("code", code);
                city.addProperty("city_level", "city");
                city.addProperty("cityname", cityName(str(record, "address")));
                cities.put(code, city);
            }
            city.addProperty("num", city.get("num").getAsInt() + 1);
        }
        for (JsonObject city : cities.values()) rows.add(city);
        return Reply.obj("result", "suc", "msg", "", "ds", rows);
    }

    /** RecObjEntity of the user's recognitions in one city (code), by category. */
    private Object mapDataList(Request request) {
        String code = request.str("code");
        return recognitionPage(request, record -> code.equals(str(record, "city_code")) && ofCategory(request, record));
    }

    // ---------------------------------------------------------------- appraisal community

    /** AppraisalEntity: the posts that pass, newest first, a page of 20; a reporter no longer sees what he reported. */
    private Object posts(Request request, Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject post : community.records("jianding")) {
            if (filter.test(post) && !reporters(post).contains(new com.google.gson.JsonPrimitive(uid(request))))
                all.add(0, post);
        }
        int page = (int) parse(request.str("page"), 0);
        JsonArray ds = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) ds.add(summary(all.get(i)));
        return Reply.obj("result", "suc", "msg", "", "page", String.valueOf(page),
                "ispage", all.size() > (page + 1) * PAGE_SIZE ? "1" : "0", "ds", ds);
    }

    /** A photo comes as the multipart file "base64", or as the URL of a recognition's photo in "img_url". */
    private Object addPost(Request request) {
        List<String> uploads = request.saveUploads();
        String imgUrl = uploads.isEmpty() ? request.str("img_url") : uploads.get(0);
        if (imgUrl.isEmpty()) return Reply.obj("result", "fail", "msg", "请选择需要鉴定的图片");
        JsonObject recognition = request.store().find("shiwu", request.str("sw_id"));
        String id = newId();
        community.add("jianding", Reply.obj("id", id, "jd_id", id, "uid", uid(request), "name", displayName(request.user()),
                "photo", "", "img_url", imgUrl, "title", request.str("title"), "time", now("yyyy-MM-dd HH:mm"),
                "address", request.str("address"), "sw_type", request.str("sw_type"), "sw_id", request.str("sw_id"),
                "sw_name", recognition == null ? "" : str(recognition, "name"),
                "jingdu", request.str("jingdu"), "weidu", request.str("weidu"),
                "comments", new JsonArray(), "reporters", new JsonArray()));
        return Reply.obj("result", "suc", "msg", "发布成功");
    }

    /** AppraisalDetailEntity with the comments ("pl"), newest first, each marked liked for the asker. */
    private Object postDetail(Request request) {
        JsonObject post = community.find("jianding", request.str("jd_id"));
        if (post == null) return Reply.obj("result", "fail", "msg", "鉴定不存在");
        JsonObject detail = summary(post);
        detail.addProperty("result", "suc");
        detail.addProperty("addtime", str(post, "time"));
        detail.addProperty("sw_name", str(post, "sw_name"));
        detail.addProperty("is_shoucang", isCollected(request, post) ? "1" : "0");
        boolean own = uid(request).equals(str(post, "uid"));
        detail.addProperty("is_jubao", own || reporters(post).contains(new com.google.gson.JsonPrimitive(uid(request))) ? "0" : "1");
        JsonArray pl = new JsonArray();
        for (JsonElement comment : post.getAsJsonArray("comments")) pl.add(comment(request, comment.getAsJsonObject()));
        detail.add("pl", reverse(pl));
        return detail;
    }

    /** CommentEntity of the new comment; the post's author gets a message. */
    private Object comment(Request request) {
        JsonObject post = community.find("jianding", request.str("jd_id"));
        String text = request.str("neirong").trim();
        if (post == null) return Reply.obj("result", "fail", "msg", "鉴定不存在");
        if (text.isEmpty()) return Reply.obj("result", "fail", "msg", "评论内容不能为空");
        JsonObject comment = Reply.obj("sw_jd_pl_id", newId(), "jd_id", str(post, "jd_id"), "uid", uid(request),
                "name", displayName(request.user()), "photo", "", "neirong", text, "time", now("yyyy-MM-dd HH:mm"),
                "likers", new JsonArray());
        post.getAsJsonArray("comments").add(comment);
        User author = request.server.userById(str(post, "uid"));
        if (author != null && !str(post, "uid").equals(uid(request))) {
            author.store.add("shiwu_msg", Reply.obj("title", str(post, "title"), "neirong", text, "time", str(comment, "time"),
                    "imgurl", str(post, "img_url"), "msg_photo", "", "msg_name", str(comment, "name"),
                    "msg_id", newId(), "jd_id", str(post, "jd_id"), "read", false));
        }
        JsonObject answer = comment(request, comment);
        answer.addProperty("result", "suc");
        answer.addProperty("msg", "评论成功");
        return answer;
    }

    /** dz_type "1" likes a comment, "0" takes the like back; answers the new count ("dz_num"). */
    private Object like(Request request) {
        JsonObject comment = findComment(request.str("pl_id"));
        if (comment == null) return Reply.obj("result", "fail", "msg", "评论不存在");
        JsonArray likers = comment.getAsJsonArray("likers");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(uid(request));
        if ("1".equals(request.str("dz_type"))) {
            if (!likers.contains(me)) likers.add(me);
        } else {
            likers.remove(me);
        }
        return Reply.obj("result", "suc", "msg", "", "dz_num", String.valueOf(likers.size()));
    }

    private Object collectPost(Request request) {
        String jdId = request.str("jd_id");
        if (community.find("jianding", jdId) == null) return Reply.obj("result", "fail", "msg", "鉴定不存在");
        request.store().remove("jd_shoucang", jdId);
        if ("1".equals(request.str("shoucang"))) request.store().add("jd_shoucang", Reply.obj("id", jdId));
        return Reply.obj("result", "suc", "msg", "");
    }

    private Object report(Request request) {
        JsonObject post = community.find("jianding", request.str("jd_id"));
        if (post == null) return Reply.obj("result", "fail", "msg", "鉴定不存在");
        com.google.gson.JsonPrimitive me = new com.google.gson.JsonPrimitive(uid(request));
        if (!reporters(post).contains(me)) reporters(post).add(me);
        return Reply.obj("result", "suc", "msg", "举报成功");
    }

    /** Only the author deletes a post. */
    private Object deletePost(Request request) {
        JsonObject post = community.find("jianding", request.str("jd_id"));
        if (post == null || !uid(request).equals(str(post, "uid"))) return Reply.obj("result", "fail", "msg", "无法删除");
        community.remove("jianding", str(post, "jd_id"));
        return Reply.obj("result", "suc", "msg", "删除成功");
    }

    // ---------------------------------------------------------------- mine

    /** BaseMsgEntity of the comments on the user's posts, newest first; reading marks them read. */
    private Object messages(Request request) {
        List<JsonObject> all = request.store().records("shiwu_msg");
        int page = (int) parse(request.str("page"), 0);
        JsonArray ds = new JsonArray();
        for (int i = all.size() - 1 - page * PAGE_SIZE; i >= 0 && i >= all.size() - (page + 1) * PAGE_SIZE; i--) {
            all.get(i).addProperty("read", true);
            ds.add(all.get(i));
        }
        return Reply.obj("result", "suc", "msg", "", "ispage", all.size() > (page + 1) * PAGE_SIZE ? "1" : "0", "ds", ds);
    }

    private Object unreadMessages(Request request) {
        int unread = 0;
        for (JsonObject message : request.store().records("shiwu_msg")) if (!message.get("read").getAsBoolean()) unread++;
        return Reply.obj("result", "suc", "msg", "", "msgnum", String.valueOf(unread));
    }

    private Object rename(Request request) {
        String name = request.str("name").trim();
        if (request.user() == null) return Reply.obj("result", "fail", "msg", "请先登录");
        if (name.isEmpty()) return Reply.obj("result", "fail", "msg", "昵称不能为空");
        request.user().store.settings.put("name", name);
        return Reply.obj("result", "suc", "msg", "修改成功");
    }

    // ---------------------------------------------------------------- helpers

    private Object recognitionPage(Request request, Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject record : request.store().records("shiwu")) if (filter.test(record)) all.add(0, record);
        int page = (int) parse(request.str("page"), 0);
        JsonArray ds = new JsonArray();
        for (int i = page * PAGE_SIZE; i < Math.min(all.size(), (page + 1) * PAGE_SIZE); i++) ds.add(all.get(i));
        return Reply.obj("result", "suc", "msg", "", "page", String.valueOf(page + 1),
                "ispage", all.size() > (page + 1) * PAGE_SIZE ? "1" : "0", "ds", ds);
    }

    private static boolean ofCategory(Request request, JsonObject record) {
        String category = request.str("sw_type");
        return category.isEmpty() || category.equals(str(record, "sw_type"));
    }

    private boolean isCollected(Request request, JsonObject post) {
        return request.store().find("jd_shoucang", str(post, "jd_id")) != null;
    }

    /** The fields of AppraisalEntityBean. */
    private static JsonObject summary(JsonObject post) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"jd_id", "uid", "name", "photo", "img_url", "title", "time", "address", "sw_type",
                "sw_id", "jingdu", "weidu"}) bean.add(key, post.get(key));
        return bean;
    }

    private static JsonObject comment(Request request, JsonObject comment) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"sw_jd_pl_id", "name", "photo", "neirong"}) bean.add(key, comment.get(key));
        JsonArray likers = comment.getAsJsonArray("likers");
        bean.addProperty("dz_num", String.valueOf(likers.size()));
        bean.addProperty("isDianzan", likers.contains(new com.google.gson.JsonPrimitive(uid(request))));
        return bean;
    }

    private JsonObject findComment(String id) {
        for (JsonObject post : community.records("jianding"))
            for (JsonElement comment : post.getAsJsonArray("comments"))
                if (id.equals(str(comment.getAsJsonObject(), "sw_jd_pl_id"))) return comment.getAsJsonObject();
        return null;
    }

    private static JsonArray reporters(JsonObject post) {
        return post.getAsJsonArray("reporters");
    }

    /** The user's new name, else the phone with its middle hidden; "游客" for a request that names no user. */
    private static String displayName(User user) {
        if (user == null) return "游客";
        String name = user.store.settings.get("name");
        if (name != null) return name;
        return user.phone.length() == 11 ? user.phone.substring(0, 3) + "****" + user.phone.substring(7) : user.phone;
    }

    private static String uid(Request request) {
        User user = request.user();
        return user == null ? "" : user.id;
    }

    /** The city part of an address "province·city·district·place". */
    private static String cityName(String address) {
        String[] parts = address.split("·");
        return parts.length > 1 ? parts[1] : address;
    }

    private synchronized String newId() {
        return String.valueOf(++lastId);
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    private static double[] point(String lngLat) {
        String[] parts = lngLat.split("\\|");
        if (parts.length != 2) return null;
        double lng = parse(parts[0], Double.NaN), lat = parse(parts[1], Double.NaN);
        return Double.isNaN(lng) || Double.isNaN(lat) ? null : new double[]{lng, lat};
    }

    private static double parse(String number, double otherwise) {
        try {
            return Double.parseDouble(number);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray array(JsonElement... elements) {
        JsonArray array = new JsonArray();
        for (JsonElement element : elements) array.add(element);
        return array;
    }

    private static JsonArray reverse(JsonArray array) {
        JsonArray reversed = new JsonArray();
        for (int i = array.size() - 1; i >= 0; i--) reversed.add(array.get(i));
        return reversed;
    }
}
