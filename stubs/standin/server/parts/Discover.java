// Stand-in for the maker's servers: the discover feed (Information.aspx): articles and videos it holds, likes, collections, comments.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * DiscoverNewModel and DiscoverCommentModel. The feed holds a few items of its own (categoryId 1002 articles,
 * 1001 videos); a user's likes ("discover_like"), collections ("discover_collection") and read items
 * ("discover_read") are records of the user's store, comments are kept for everyone.
 */
public class Discover implements StandInServer.Part {
    private static final String PAGE = "Information.aspx";
    private static final String[][] LABELS = {{"1002", "推荐"}, {"1001", "视频"}};

    private final List<JsonObject> items = new ArrayList<>();
    private final List<JsonObject> comments = new CopyOnWriteArrayList<>();

    public Discover() {
        item("1", "1002", "每天喝多少水才合适", "<p>成年人每天约需饮水1500到1700毫升，少量多次饮用更好。</p>", "");
        item("2", "1002", "如何安排一周的家务", "<p>把家务分到每一天，每天只做一小件，周末就能轻松不少。</p>", "");
        item("3", "1001", "三分钟学会折纸鹤", "", "180");
        item("4", "1001", "城市夜景延时摄影", "", "95");
    }

    /** seconds: a video's length in whole seconds, as the rows read it. */
    private void item(String id, String category, String title, String content, String seconds) {
        boolean video = "1001".equals(category);
        JsonObject item = Reply.obj("id", id, "majorid", id, "categoryId", category, "title", title, "content", content,
                "userName", "编辑部", "author", "编辑部", "laiyuan", "资讯", "addTime", "2026-12-01 08:00:00",
                "display_date", "2026-12-01", "coverImg", "", "thumbnail", new JsonArray(), "label", "#生活#",
                "describe", title, "vertical", "1", "leibie", "0", "typex", "", "code", category,
                "videoUrl", video ? "http://127.0.0.1/discover/" + id + ".mp4" : "",
                "videoDuration", seconds, "playBack", "0", "pinglunshu", "0");
        items.add(item);
    }

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "mofei_label_list", r -> labels());
        server.on(PAGE, "mofei_getdata", r -> list(r, category(r.str("code"))));
        server.on(PAGE, "tuijian", r -> list(r, others(r.str("articleId"))));
        server.on(PAGE, "getinfomationinfov1", r -> list(r, items));
        server.on(PAGE, "getinformationinfov1", this::info);
        server.on(PAGE, "getvideoinfov1", r -> list(r, videosNotShown(r.str("majoridList"), r.str("noId"))));
        server.on(PAGE, "getcollectionlistv1", r -> list(r, mine(r, "discover_collection")));
        server.on(PAGE, "getdianzanjiluv1", r -> list(r, mine(r, "discover_like")));
        server.on(PAGE, "getarticlebrowserecordv1", r -> list(r, mine(r, "discover_read")));
        server.on(PAGE, "getsubscribelistv1", r -> list(r, new ArrayList<>()));
        server.on(PAGE, "getuserinformationinfolistv1", r -> list(r, new ArrayList<>()));
        server.on(PAGE, "myarticleinfo", r -> list(r, new ArrayList<>()));
        server.on(PAGE, "savethumbsup", r -> mark(r, "discover_like", true));
        server.on(PAGE, "delthumbsup", r -> mark(r, "discover_like", false));
        server.on(PAGE, "savecollection", r -> mark(r, "discover_collection", true));
        server.on(PAGE, "delcollection", r -> mark(r, "discover_collection", false));
        server.on(PAGE, "addsharingrecords", r -> suc());
        server.on(PAGE, "shipin_error", r -> suc());
        server.on(PAGE, "shipin_xiuzheng", r -> Reply.obj("result", "suc", "msg", "", "url", find(r.str("id")) == null ? "" : find(r.str("id")).get("videoUrl")));
        server.on(PAGE, "addcomment", this::addComment);
        server.on(PAGE, "getcomment", this::comments);
        server.on(PAGE, "addcommentthumbsup", r -> commentLike(r, true));
        server.on(PAGE, "delcommentthumbsup", r -> commentLike(r, false));
        server.on(PAGE, "updatename", this::updateName);
        server.on("discover/article.aspx", this::page);
    }

    /** An article's page, which the app shows in its web view (the content field of a listed article is its address). */
    private Reply page(Request request) {
        JsonObject item = find(request.str("id"));
        String html = item == null ? "<p>文章不存在</p>" : "<h3>" + item.get("title").getAsString() + "</h3>" + item.get("content").getAsString();
        return Reply.raw(item == null ? 404 : 200, "text/html; charset=utf-8",
                ("<html><body>" + html + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static JsonObject suc() {
        return Reply.obj("result", "suc", "msg", "");
    }

    private JsonObject labels() {
        JsonArray list = new JsonArray();
        for (String[] label : LABELS) list.add(Reply.obj("code", label[0], "mofei_id", label[0], "name", label[1]));
        return Reply.obj("result", "suc", "msg", "", "list", list);
    }

    private List<JsonObject> category(String code) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) if (code.isEmpty() || item.get("categoryId").getAsString().equals(code)) found.add(item);
        return found;
    }

    private List<JsonObject> others(String articleId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) if (!item.get("id").getAsString().equals(articleId)) found.add(item);
        return found;
    }

    /** The videos other than the one opened (noId) and those the list already holds (majoridList, "|"-separated). */
    private List<JsonObject> videosNotShown(String majorIds, String openedId) {
        List<String> shown = java.util.Arrays.asList(majorIds.split("\\|"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : category("1001"))
            if (!item.get("id").getAsString().equals(openedId) && !shown.contains(item.get("majorid").getAsString())) found.add(item);
        return found;
    }

    private JsonObject find(String id) {
        for (JsonObject item : items) if (item.get("id").getAsString().equals(id)) return item;
        return null;
    }

    /** The items the user marked (newest first). */
    private List<JsonObject> mine(Request request, String kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject mark : request.store().records(kind)) {
            JsonObject item = find(mark.get("id").getAsString());
            if (item != null) found.add(0, item);
        }
        return found;
    }

    /** One page of items, with the user's own like (dz) and collection (sc) states: "0" marked, "1" not (the app's reading). */
    private JsonObject list(Request request, List<JsonObject> found) {
        Store store = request.store();
        JsonArray list = new JsonArray();
        for (JsonObject item : found) {
            JsonObject copy = item.deepCopy();
            String id = item.get("id").getAsString();
            int likes = 0;
            for (JsonObject mark : request.server.guest().records("discover_likes")) if (mark.get("id").getAsString().equals(id)) likes++;
            copy.addProperty("dz", store.find("discover_like", id) != null ? "0" : "1");
            copy.addProperty("sc", store.find("discover_collection", id) != null ? "0" : "1");
            copy.addProperty("scc", "0");
            copy.addProperty("dzc", String.valueOf(likes));
            copy.addProperty("fxc", "0");
            int count = 0;
            for (JsonObject comment : comments) if (comment.get("articleId").getAsString().equals(id)) count++;
            copy.addProperty("pinglunshu", String.valueOf(count));
            if ("1002".equals(item.get("categoryId").getAsString()))
                copy.addProperty("content", request.server.url() + "discover/article.aspx?id=" + id);
            list.add(copy);
        }
        int page = number(request.str("page"));
        if (page > 1) list = new JsonArray();
        return Reply.obj("result", "suc", "msg", "", "guanggaowei", "", "list", list);
    }

    private Object info(Request request) {
        String id = request.str("articleId");
        JsonObject item = find(id);
        if (item == null) return Reply.obj("result", "fail", "msg", "文章不存在");
        User user = request.user();
        if (user != null && user.store.find("discover_read", id) == null) user.store.add("discover_read", Reply.obj("id", id));
        List<JsonObject> one = new ArrayList<>();
        one.add(item);
        return list(request, one);
    }

    private Object mark(Request request, String kind, boolean on) {
        User user = request.user();
        if (user == null) return Reply.obj("result", "token", "msg", "请先登录");
        String id = request.str("articleId");
        if (on && user.store.find(kind, id) == null) {
            user.store.add(kind, Reply.obj("id", id));
            if (kind.equals("discover_like")) request.server.guest().records("discover_likes").add(Reply.obj("id", id));
        } else if (!on) {
            user.store.remove(kind, id);
            if (kind.equals("discover_like")) request.server.guest().remove("discover_likes", id);
        }
        return suc();
    }

    private Object addComment(Request request) {
        User user = request.user();
        if (user == null) return Reply.obj("result", "token", "msg", "请先登录");
        String name = user.store.settings.getOrDefault("discover_name", user.phone);
        if (request.str("content").trim().isEmpty()) return Reply.obj("result", "fail", "msg", "评论内容不能为空");
        User to = request.server.userById(request.str("uid")); // the one a reply answers
        String toName = to == null ? "" : to.store.settings.getOrDefault("discover_name", to.phone);
        JsonObject comment = Reply.obj("code", String.valueOf(comments.size() + 1), "fatCode", request.str("code"),
                "articleId", request.str("articleId"), "uid", user.id, "uidName", name, "buid", request.str("uid"),
                "buidName", toName, "photo", "", "content", request.str("content"), "addTime", "刚刚", "dzs", "0", "dz", "0",
                "list", new JsonArray());
        comments.add(comment);
        return Reply.obj("result", "suc", "msg", "评论成功", "reply", comment);
    }

    /** The top-level comments of an article, each with its replies. */
    private Object comments(Request request) {
        String articleId = request.str("articleId");
        JsonArray list = new JsonArray();
        for (JsonObject comment : comments) {
            if (!comment.get("articleId").getAsString().equals(articleId) || !comment.get("fatCode").getAsString().isEmpty()) continue;
            JsonObject copy = comment.deepCopy();
            JsonArray replies = new JsonArray();
            for (JsonObject reply : comments)
                if (reply.get("fatCode").getAsString().equals(comment.get("code").getAsString())) replies.add(reply);
            copy.add("list", replies);
            list.add(copy);
        }
        return Reply.obj("result", "suc", "msg", "", "isPage", "0", "list", list);
    }

    private Object commentLike(Request request, boolean on) {
        for (JsonObject comment : comments) {
            if (!comment.get("code").getAsString().equals(request.str("code"))) continue;
            int likes = number(comment.get("dzs").getAsString()) + (on ? 1 : -1);
            comment.addProperty("dzs", String.valueOf(Math.max(likes, 0)));
            comment.addProperty("dz", on ? "1" : "0");
        }
        return suc();
    }

    private Object updateName(Request request) {
        User user = request.user();
        if (user == null) return Reply.obj("result", "token", "msg", "请先登录");
        user.store.settings.put("discover_name", request.str("name"));
        return suc();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
