// Stand-in for the maker's servers: the video diary (shipinriji/getdata): diaries, notebooks, pictures and media.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * VideoDiaryNetService, DiaryModel, DiaryNoteModel and DiarySearchModel. A diary ("diary" records,
 * id = rijiid) keeps the cells the app saved (content, a JSON list of EditData) and the summary the
 * lists show (first paragraph, first picture, video or voice); notebooks are "diary_note" records,
 * the default notebook has the id "". Media (uploadmedia) are "diary_media" records, their vid is
 * the record id; shipinriji/downloadmedia2?vid= serves them back.
 */
public class Diary implements StandInServer.Part {
    private static final String PAGE = "shipinriji/getdata";
    private static final String DEFAULT_NOTE = "默认笔记本";

    /** The media by vid, for downloadmedia2. */
    private final Map<String, Request.FilePart> media = new ConcurrentHashMap<>();
    private final AtomicInteger mediaCount = new AtomicInteger();

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "save", this::save);
        server.on(PAGE, "list", r -> list(r, null));
        server.on(PAGE, "listinrijiben", r -> list(r, r.str("rijibenid")));
        server.on(PAGE, "search", this::search);
        server.on(PAGE, "detail", this::detail);
        server.on(PAGE, "delete", this::delete);
        server.on(PAGE, "getidlist", this::idList);
        server.on(PAGE, "upload", this::uploadImage);
        server.on(PAGE, "uploadmedia", this::uploadMedia);
        server.on(PAGE, "getfileurls", this::fileUrls);
        server.on(PAGE, "gettoken", this::token);
        server.on(PAGE, "rijibenlist", this::noteList);
        server.on(PAGE, "addrijiben", this::addNote);
        server.on(PAGE, "deleterijiben", this::deleteNote);
        server.on(PAGE, "moveriji", this::move);
        server.on("shipinriji/downloadmedia2", this::download);
    }

    private static JsonObject fail(String msg) {
        return Reply.obj("result", "fail", "msg", msg);
    }

    private static JsonObject suc(String msg) {
        return Reply.obj("result", "suc", "msg", msg);
    }

    /** The signed-in user, or null (the app then sees an expired login). */
    private static User user(Request request) {
        return request.user();
    }

    private static JsonObject tokenFail() {
        return Reply.obj("result", "token", "msg", "登录已失效，请重新登录");
    }

    // ------------------------------------------------------------------ diaries

    /** New diary without a rijiid, else an update of that one; answers its rijiid. */
    private Object save(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        Store store = user.store;
        // The app escapes the quotes of the cells' JSON before it sends them.
        String content = request.str("content").replace("\\\"", "\"");
        JsonArray cells;
        try {
            cells = JsonParser.parseString(content.isEmpty() ? "[]" : content).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("内容格式错误");
        }
        String rijiid = request.str("rijiid");
        JsonObject diary = rijiid.isEmpty() ? null : store.find("diary", rijiid);
        if (diary == null) {
            diary = new JsonObject();
            rijiid = newId(store, "diary");
            diary.addProperty("id", rijiid);
            store.add("diary", diary);
        }
        String noteId = request.str("rijibenid");
        if ("-1".equals(noteId) || (!noteId.isEmpty() && store.find("diary_note", noteId) == null)) noteId = "";
        diary.addProperty("rijiid", rijiid);
        diary.addProperty("type", request.str("rijitype"));
        diary.addProperty("timeStamp", request.str("timeStamp"));
        diary.addProperty("title", request.str("title"));
        diary.addProperty("rijibenid", noteId);
        diary.addProperty("rijibenname", noteName(store, noteId));
        diary.addProperty("totaltime", number(request.str("totaltime")));
        diary.add("cells", cells);
        JsonObject reply = suc("保存成功");
        reply.addProperty("rijiid", rijiid);
        return reply;
    }

    private static String newId(Store store, String kind) {
        int max = 0;
        for (JsonObject record : store.records(kind)) {
            try {
                max = Math.max(max, Integer.parseInt(record.get("id").getAsString()));
            } catch (NumberFormatException ignored) {
            }
        }
        return String.valueOf(max + 1);
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A diary as the app's EditItem: its cells as content and the summary of the lists. */
    private static JsonObject item(JsonObject diary) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"rijiid", "type", "timeStamp", "title", "rijibenid", "rijibenname", "totaltime"})
            item.add(key, diary.get(key));
        Date date = new Date(stamp(diary));
        item.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date));
        item.addProperty("time", new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA).format(date));
        item.addProperty("week", "星期" + "日一二三四五六".charAt(dayOfWeek(date)));
        JsonArray cells = diary.getAsJsonArray("cells");
        item.addProperty("content", cells.toString());
        String firstPara = "", itemType = "0", imgUrl = "", vid = "", length = "";
        for (JsonElement element : cells) {
            JsonObject cell = element.getAsJsonObject();
            String type = str(cell, "cellType");
            if ("1".equals(type) && firstPara.isEmpty()) firstPara = str(cell, "inputStr");
            if (!"0".equals(itemType) || type.equals("1")) continue;
            switch (type) {
                case "0":
                    itemType = "1";
                    imgUrl = str(cell, "imageUrl");
                    break;
                case "2":
                    itemType = "2";
                    imgUrl = str(cell, "aliVideoImageUrl").isEmpty() ? str(cell, "imageUrl") : str(cell, "aliVideoImageUrl");
                    vid = str(cell, "vid");
                    break;
                case "3":
                    itemType = "3";
                    vid = str(cell, "vid");
                    length = str(cell, "time");
                    break;
                default:
                    break;
            }
        }
        item.addProperty("fistpara", firstPara);
        item.addProperty("itemtype", itemType);
        item.addProperty("imgurl", imgUrl);
        item.addProperty("vid", vid);
        item.addProperty("length", length);
        return item;
    }

    private static int dayOfWeek(Date date) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The user's diaries, newest first; of one notebook when noteId is given. */
    private static List<JsonObject> diaries(Store store, String noteId) {
        List<JsonObject> list = new ArrayList<>(store.records("diary"));
        list.removeIf(d -> noteId != null && !noteId.equals(str(d, "rijibenid")));
        list.sort((a, b) -> Long.compare(stamp(b), stamp(a)));
        return list;
    }

    private static long stamp(JsonObject diary) {
        try {
            return Long.parseLong(str(diary, "timeStamp"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject listReply(User user, List<JsonObject> diaries) {
        JsonArray list = new JsonArray();
        for (JsonObject diary : diaries) list.add(item(diary));
        JsonObject reply = suc("");
        reply.add("list", list);
        reply.addProperty("mobile", user.phone);
        return reply;
    }

    private Object list(Request request, String noteId) {
        User user = user(request);
        if (user == null) return tokenFail();
        return listReply(user, diaries(user.store, noteId));
    }

    /** Diaries whose title or text holds the key. */
    private Object search(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        String key = request.str("searchkey").trim();
        if (key.isEmpty()) return fail("请输入搜索内容");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject diary : diaries(user.store, null)) {
            StringBuilder text = new StringBuilder(str(diary, "title"));
            for (JsonElement cell : diary.getAsJsonArray("cells"))
                if ("1".equals(str(cell.getAsJsonObject(), "cellType"))) text.append('\n').append(decode(str(cell.getAsJsonObject(), "inputStr")));
            if (text.toString().contains(key)) found.add(diary);
        }
        return listReply(user, found);
    }

    /** The editor URL-encodes its texts. */
    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return text;
        }
    }

    private Object detail(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        JsonObject diary = user.store.find("diary", request.str("rijiid"));
        if (diary == null) return fail("日记不存在");
        JsonObject reply = suc("");
        reply.add("detail", item(diary));
        return reply;
    }

    private Object delete(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        return user.store.remove("diary", request.str("rijiid")) ? suc("删除成功") : fail("日记不存在");
    }

    /** Read by the app straight from "d", not encrypted. */
    private Object idList(Request request) {
        User user = user(request);
        if (user == null) return Reply.plain(tokenFail());
        List<String> ids = new ArrayList<>();
        for (JsonObject diary : diaries(user.store, null)) ids.add(str(diary, "rijiid"));
        JsonObject d = suc("");
        d.addProperty("idlist", String.join(",", ids));
        JsonObject reply = suc("");
        reply.addProperty("d", d.toString());
        return Reply.plain(reply);
    }

    // ------------------------------------------------------------------ media

    /** A picture sent as base64 ("img"); answers its address. */
    private Object uploadImage(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        String img = request.str("img");
        if (img.isEmpty()) return fail("图片为空");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(img);
        } catch (IllegalArgumentException e) {
            return fail("图片格式错误");
        }
        String url = request.server.saveUpload("diary.jpg", "image/jpeg", bytes);
        user.store.uploads.add(url);
        JsonObject reply = suc("上传成功");
        reply.addProperty("url", url);
        return reply;
    }

    /** A voice clip (file part "File1"): kept as a medium whose id is its vid. */
    private Object uploadMedia(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        if (request.files.isEmpty()) return fail("文件为空");
        Request.FilePart file = request.files.get(0);
        String url = request.server.saveUpload(file.fileName, file.contentType, file.bytes);
        Store store = user.store;
        String vid = request.str("vid");
        JsonObject record = vid.isEmpty() ? null : store.find("diary_media", vid);
        if (record == null) {
            vid = "m" + mediaCount.incrementAndGet();
            record = Reply.obj("id", vid);
            store.add("diary_media", record);
        }
        record.addProperty("url", url);
        media.put(vid, file);
        JsonObject reply = suc("上传成功");
        reply.addProperty("vid", vid);
        reply.addProperty("rijiid", request.str("rijiid"));
        reply.addProperty("userid", user.id);
        return reply;
    }

    /** The addresses of a diary's media. */
    private Object fileUrls(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        JsonObject diary = user.store.find("diary", request.str("rijiid"));
        if (diary == null) return fail("日记不存在");
        JsonArray list = new JsonArray();
        for (JsonElement cell : diary.getAsJsonArray("cells")) {
            JsonObject record = user.store.find("diary_media", str(cell.getAsJsonObject(), "vid"));
            if (record != null) list.add(Reply.obj("vid", str(record, "id"), "url", str(record, "url")));
        }
        JsonObject reply = suc("");
        reply.add("list", list);
        return reply;
    }

    /** A medium's bytes by vid (the app sends no token here). */
    private Object download(Request request) {
        Request.FilePart file = media.get(request.str("vid"));
        if (file == null) return Reply.raw(404, "text/plain; charset=utf-8", "no such medium".getBytes(StandardCharsets.UTF_8));
        return Reply.raw(200, file.contentType == null ? "application/octet-stream" : file.contentType, file.bytes);
    }

    /** Upload credentials for the video service (the VOD upload stand-in takes any). */
    private Object token(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        JsonObject reply = suc("");
        reply.addProperty("AccessKeyId", "standin-" + user.id);
        reply.addProperty("AccessKeySecret", "standin");
        reply.addProperty("SecurityToken", user.token);
        return reply;
    }

    // ------------------------------------------------------------------ notebooks

    private static String noteName(Store store, String noteId) {
        JsonObject note = noteId.isEmpty() ? null : store.find("diary_note", noteId);
        return note == null ? DEFAULT_NOTE : str(note, "name");
    }

    /** The default notebook first (id ""), then the user's, each with its count of diaries. */
    private Object noteList(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        Store store = user.store;
        JsonArray list = new JsonArray();
        list.add(Reply.obj("id", "", "name", DEFAULT_NOTE, "addtime", "", "count", diaries(store, "").size()));
        for (JsonObject note : store.records("diary_note"))
            list.add(Reply.obj("id", str(note, "id"), "name", str(note, "name"), "addtime", str(note, "addtime"),
                    "count", diaries(store, str(note, "id")).size()));
        JsonObject reply = suc("");
        reply.add("list", list);
        return reply;
    }

    private Object addNote(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        String name = request.str("name").trim();
        if (name.isEmpty()) return fail("请输入日记本名称");
        for (JsonObject note : user.store.records("diary_note"))
            if (name.equals(str(note, "name"))) return fail("日记本已存在");
        user.store.add("diary_note", Reply.obj("id", newId(user.store, "diary_note"), "name", name,
                "addtime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date())));
        return suc("添加成功");
    }

    /** Its diaries go back to the default notebook. */
    private Object deleteNote(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        String noteId = request.str("rijibenid");
        if (!user.store.remove("diary_note", noteId)) return fail("日记本不存在");
        for (JsonObject diary : diaries(user.store, noteId)) {
            diary.addProperty("rijibenid", "");
            diary.addProperty("rijibenname", DEFAULT_NOTE);
        }
        return suc("删除成功");
    }

    private Object move(Request request) {
        User user = user(request);
        if (user == null) return tokenFail();
        JsonObject diary = user.store.find("diary", request.str("rijiid"));
        if (diary == null) return fail("日记不存在");
        String noteId = request.str("rijibenid");
        if (!noteId.isEmpty() && user.store.find("diary_note", noteId) == null) return fail("日记本不存在");
        diary.addProperty("rijibenid", noteId);
        diary.addProperty("rijibenname", noteName(user.store, noteId));
        return suc("移动成功");
    }
}
