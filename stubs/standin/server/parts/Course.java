// Stand-in for the maker's servers: the video courses (wyykt.aspx) over a small catalogue, with each user's likes kept.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;

/**
 * CourseModel/CourseNetService post every call to wyykt.aspx, the action in "type": the home page
 * ("ykk_type_home_new": tags, the featured and the per-tag course groups), the hot words ("ykk_reci"), the tag tree
 * ("ykk_type"), a tag's sub-tags ("ykk_type_getdata_2_biaoqian") and their courses ("ykk_type_getdata_3"), courses by
 * id ("ykk_pl_kecheng"), a course's lessons ("ykk_kc_info", all on page 1), the search by name ("ykk_search", its
 * count in "sousuo_num"), and likes of courses and lessons ("ykk_kecheng_like", "ykk_keshi_like", their "_is_like"
 * and "_like_list"), kept per user. Replies are the AesEntity shape, "d" the entity's JSON.
 */
public class Course implements StandInServer.Part {
    private static final String PAGE = "wyykt.aspx";

    /** Tag id, title, parent id ("0" a top tag). */
    private static final String[][] TAGS = {{"1", "职场技能", "0"}, {"11", "办公软件", "1"}, {"111", "表格", "11"},
            {"2", "生活兴趣", "0"}, {"21", "摄影", "2"}, {"211", "手机摄影", "21"}};

    /** Id, name, tag, free ("0") or price, author, description, lessons as name|length|video or name|length|pdf: */
    private static final String[][] COURSES = {
            {"101", "表格入门十讲", "111", "0", "王老师", "从建表到公式，十讲学会日常表格。", "第一讲 认识表格|08:20|v", "第二讲 常用公式|10:05|v",
                    "讲义：快捷键一览|00:00|p"},
            {"102", "手机摄影入门", "211", "19.9", "李老师", "构图、光线与后期，用手机拍出好照片。", "第一讲 构图|12:00|v", "第二讲 光线|09:30|v"}};

    private StandInServer server;

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.on(PAGE, "ykk_type_home_new", r -> Reply.aes(home()));
        server.on(PAGE, "ykk_reci", r -> Reply.aes(list("ds", Arrays.asList(Reply.obj("ci", "表格"), Reply.obj("ci", "摄影")))));
        server.on(PAGE, "ykk_type", r -> Reply.aes(list("ds", tagTree())));
        server.on(PAGE, "ykk_type_getdata_2_biaoqian", r -> Reply.aes(list("ds", subTags(r.str("id")))));
        server.on(PAGE, "ykk_type_getdata_3", r -> Reply.aes(list("ds", "1".equals(page(r)) ? coursesOfTag(r.str("id")) : new ArrayList<>())));
        server.on(PAGE, "ykk_pl_kecheng", r -> Reply.aes(list("ds", coursesById(Arrays.asList(r.str("id_list").split(","))))));
        server.on(PAGE, "ykk_kc_info", r -> Reply.aes(list("ds", "1".equals(page(r)) ? lessons(r.str("kechengid")) : new ArrayList<>())));
        server.on(PAGE, "ykk_search", this::search);
        for (String kind : new String[]{"kecheng", "keshi"}) {
            server.on(PAGE, "ykk_" + kind + "_like", r -> like(r, kind));
            server.on(PAGE, "ykk_" + kind + "_is_like", r -> Reply.aes(Reply.obj("result", "suc", "msg", "",
                    "like", liked(r.store(), kind).contains(r.str(kind + "id")) ? "1" : "0")));
            server.on(PAGE, "ykk_" + kind + "_like_list", r -> Reply.aes(list("ds", "1".equals(page(r)) ? likedItems(r.store(), kind)
                    : new ArrayList<>())));
        }
    }

    private static String page(Request r) {
        return r.str("page").isEmpty() ? "1" : r.str("page");
    }

    private static JsonObject list(String key, List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return Reply.obj("result", "suc", "msg", "", "code", "200", key, array);
    }

    private JsonObject home() {
        List<JsonObject> tags = new ArrayList<>();
        List<JsonObject> groups = new ArrayList<>();
        List<JsonObject> free = new ArrayList<>();
        for (String[] tag : TAGS) {
            if (tag[0].length() != 2) continue; // the second-level tags
            tags.add(Reply.obj("id", tag[0], "name", tag[1]));
            List<JsonObject> courses = new ArrayList<>();
            for (String[] sub : TAGS) if (sub[2].equals(tag[0])) courses.addAll(coursesOfTag(sub[0]));
            groups.add(group(tag[0], tag[1], courses));
        }
        for (String[] course : COURSES) if (course[3].equals("0")) free.add(course(course));
        JsonObject home = list("ds", tags);
        home.add("data", array(groups));
        home.add("data_haoke", array(Arrays.asList(group("0", "精选好课", free))));
        home.add("home_banner", new JsonArray());
        return home;
    }

    private static JsonObject group(String id, String name, List<JsonObject> courses) {
        return Reply.obj("Id", id, "name", name, "ds", array(courses));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static List<JsonObject> tagTree() {
        List<JsonObject> top = new ArrayList<>();
        for (String[] tag : TAGS) {
            if (!tag[2].equals("0")) continue;
            List<JsonObject> second = new ArrayList<>();
            for (String[] sub : TAGS) {
                if (!sub[2].equals(tag[0])) continue;
                JsonObject item = Reply.obj("id", sub[0], "ParentId", sub[2], "Title", sub[1]);
                item.add("data_3", array(subTags(sub[0])));
                second.add(item);
            }
            JsonObject item = Reply.obj("id", tag[0], "ParentId", "0", "Title", tag[1]);
            item.add("data_2", array(second));
            top.add(item);
        }
        return top;
    }

    private static List<JsonObject> subTags(String parent) {
        List<JsonObject> tags = new ArrayList<>();
        for (String[] tag : TAGS)
            if (tag[2].equals(parent)) tags.add(Reply.obj("id", tag[0], "Id", tag[0], "ParentId", parent, "Title", tag[1]));
        return tags;
    }

    private static List<JsonObject> coursesOfTag(String tag) {
        List<JsonObject> courses = new ArrayList<>();
        for (String[] course : COURSES) if (course[2].equals(tag)) courses.add(course(course));
        return courses;
    }

    private static List<JsonObject> coursesById(List<String> ids) {
        List<JsonObject> courses = new ArrayList<>();
        for (String[] course : COURSES) if (ids.contains(course[0])) courses.add(course(course));
        return courses;
    }

    private static JsonObject course(String[] c) {
        int lessons = c.length - 6;
        return Reply.obj("ID", Integer.parseInt(c[0]), "name", c[1], "cid", Integer.parseInt(c[2]), "isfree", c[3].equals("0") ? "0" : "1",
                "price", c[3].equals("0") ? "免费" : "¥" + c[3], "author", c[4], "miaosu", c[5], "imgurl", "", "videourl", "", "tags", "",
                "star", "5", "all_number", String.valueOf(100 * lessons), "kecheng_num", String.valueOf(lessons), "zongshichang", "",
                "read_number", "0", "addtime", "2024-05-01", "detailurl", "", "info_ok", 1, "result", "suc", "msg", "");
    }

    private List<JsonObject> lessons(String courseId) {
        List<JsonObject> lessons = new ArrayList<>();
        for (String[] c : COURSES) {
            if (!c[0].equals(courseId)) continue;
            for (int i = 6; i < c.length; i++) {
                String[] lesson = c[i].split("\\|");
                String id = c[0] + (i - 5);
                boolean video = lesson[2].equals("v");
                String file = server.url() + "course/" + id + (video ? ".mp4" : ".pdf");
                lessons.add(Reply.obj("ID", id, "kechengid", c[0], "keshi_number", String.valueOf(i - 5), "keshi_name", lesson[0],
                        "shichang", lesson[1], "video_url_A", video ? file : "", "video_url_B", "", "video_url_C", "", "tuwen",
                        video ? "" : file, "keshi_type", video ? "1" : "2", "kc_name", c[1], "kc_fm", "", "kecheng_img", "",
                        "page", "1", "result", "suc", "msg", ""));
            }
        }
        return lessons;
    }

    private Reply search(Request r) {
        List<JsonObject> found = new ArrayList<>();
        String word = r.str("search");
        for (String[] course : COURSES) if (!word.isEmpty() && course[1].contains(word)) found.add(course(course));
        JsonObject answer = list("ds", "1".equals(page(r)) ? found : new ArrayList<>());
        answer.addProperty("sousuo_num", String.valueOf(found.size()));
        return Reply.aes(answer);
    }

    /** The ids the user likes, of courses ("kecheng") or lessons ("keshi"). */
    private static List<String> liked(Store store, String kind) {
        List<String> ids = new ArrayList<>();
        for (JsonObject record : store.records("course_" + kind + "_like")) ids.add(record.get("id").getAsString());
        return ids;
    }

    private Reply like(Request r, String kind) {
        Store store = r.store();
        String id = r.str(kind + "id");
        boolean like = "1".equals(r.str("like"));
        store.remove("course_" + kind + "_like", id);
        if (like) store.add("course_" + kind + "_like", Reply.obj("id", id));
        return Reply.aes(Reply.obj("result", "suc", "msg", like ? "收藏成功" : "取消收藏", "like", like ? "1" : "0"));
    }

    private List<JsonObject> likedItems(Store store, String kind) {
        List<String> ids = liked(store, kind);
        if (kind.equals("kecheng")) return coursesById(ids);
        List<JsonObject> lessons = new ArrayList<>();
        for (String[] course : COURSES)
            for (JsonObject lesson : lessons(course[0])) if (ids.contains(lesson.get("ID").getAsString())) lessons.add(lesson);
        return lessons;
    }
}
