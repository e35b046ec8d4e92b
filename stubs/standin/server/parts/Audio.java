// Stand-in for the maker's servers: the audio screens' own page xmly_api.aspx (categories, boutique, guesses, search, subscriptions, likes, one-click channels and their tracks, bought status, orders), over the Ximalaya stand-in's catalogue.
package standin.server.parts;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ximalaya.ting.android.opensdk.datatrasfer.StandInCatalogue;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import standin.server.Reply;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.Store;
import standin.server.User;

/**
 * xmly_api.aspx: every answer is AES-encrypted JSON ("d"). Subscriptions (shoucang) and likes are kept per listener
 * ("third_uid") in the listener's store; nothing is ever bought (every bought status answers false; an order is
 * kept unpaid and offered for WeChat payment, never confirmed); one-click channels are the catalogue's categories, each
 * playing its albums' tracks in turn.
 */
public class Audio implements StandInServer.Part {
    private static final String PAGE = "xmly_api.aspx";
    private static final int PAGE_SIZE = 20;

    @Override
    public void register(StandInServer server) {
        server.on(PAGE, "ziding_leibie", request -> Reply.aes(Reply.obj("list", StandInCatalogue.categories())));
        server.on(PAGE, "categories_list", request -> Reply.aes(StandInCatalogue.categories()));
        server.on(PAGE, "ziding_yuan", this::categoryTags);
        server.on(PAGE, "albums_list", this::albumsOfCategory);
        server.on(PAGE, "ziding_jingpin_home", request -> Reply.aes(Reply.obj("xmly_home_top", new JsonArray(), "ds", paid())));
        server.on(PAGE, "ziding_jingpin", this::boutique);
        server.on(PAGE, "open_pay_tags", request -> Reply.aes(tagObjects(paid())));
        server.on(PAGE, "open_pay_paid_albums_by_tag", request -> Reply.aes(tagList(request.str("tag_name"))));
        server.on(PAGE, "albums_guess_like_V2", this::guessLike);
        server.on(PAGE, "search_albums_V2", this::search);
        server.on(PAGE, "ziding_is_shoucang", request -> Reply.aes(Reply.obj("shoucang", flag(request, "shoucang", request.str("album_id")))));
        server.on(PAGE, "ziding_shoucang", request -> Reply.aes(Reply.obj("result", "suc", "shoucang",
                set(request, "shoucang", request.str("album_id"), request.str("shoucang")))));
        server.on(PAGE, "ziding_shoucang_list", request -> Reply.aes(marked(request, "shoucang", StandInCatalogue.albums())));
        server.on(PAGE, "ziding_is_like", request -> Reply.aes(Reply.obj("like", flag(request, "like", request.str("track_id")))));
        server.on(PAGE, "ziding_like", this::like);
        server.on(PAGE, "ziding_like_list", request -> Reply.aes(Reply.obj("tracks", marked(request, "like", StandInCatalogue.allTracks()))));
        server.on(PAGE, "one_click_listen_channel", this::channels);
        server.on(PAGE, "one_click_listen_get_next_track", this::nextTrack);
        server.on(PAGE, "one_click_listen_channel_mylike", request -> Reply.aes(Reply.obj("result", "1", "like",
                set(request, "channel", request.str("channel_id"), request.str("like")))));
        server.on(PAGE, "open_pay_album_bought_status", this::notBought);
        server.on(PAGE, "open_pay_track_bought_status", this::notBought);
        server.on(PAGE, "open_pay_get_bought_albums", request -> Reply.aes(new JsonArray()));
        server.on(PAGE, "open_pay_place_order", this::placeOrder);
        server.on(PAGE, "wx_xiadan", this::weChatOrder);
    }

    private Reply categoryTags(Request request) {
        JsonArray tags = new JsonArray();
        for (String tag : tagNames(inCategory(request.str("id")))) {
            tags.add(Reply.obj("attr_key", "tag", "attr_value", tag, "display_name", tag, "category_name", tag,
                    "xmly_category_id", request.str("id"), "zjc_category_id", request.str("id")));
        }
        return Reply.aes(Reply.obj("ds", tags));
    }

    private Reply albumsOfCategory(Request request) {
        return Reply.aes(page(inCategory(request.str("category_id")), request.str("page"), "albums"));
    }

    /** The paid albums, one list per tag, the tags on top. */
    private Reply boutique(Request request) {
        JsonArray top = new JsonArray();
        JsonArray lists = new JsonArray();
        for (String tag : tagNames(paid())) {
            top.add(Reply.obj("img", "", "tag_name", tag));
            lists.add(tagList(tag));
        }
        return Reply.aes(Reply.obj("xmly_jingpin_top", new JsonArray(), "top", top, "list", lists));
    }

    private JsonObject tagList(String tag) {
        JsonArray albums = new JsonArray();
        for (JsonElement album : paid()) {
            if (tags(album).contains(tag)) albums.add(album);
        }
        return Reply.obj("category_id", 0, "current_page", 1, "tag_name", tag, "total_count", albums.size(),
                "total_page", 1, "type", "paid", "paid_albums", albums);
    }

    /** The most played albums first. */
    private Reply guessLike(Request request) {
        List<JsonElement> albums = new java.util.ArrayList<>();
        StandInCatalogue.albums().forEach(albums::add);
        albums.sort((a, b) -> Long.compare(b.getAsJsonObject().get("play_count").getAsLong(),
                a.getAsJsonObject().get("play_count").getAsLong()));
        int count = number(request.str("like_count"), 3);
        JsonArray answer = new JsonArray();
        for (int i = 0; i < Math.min(count, albums.size()); i++) answer.add(albums.get(i));
        return Reply.aes(answer);
    }

    /** Albums whose title, intro or tags hold the title searched, paid only when is_paid is "1". */
    private Reply search(Request request) {
        String title = request.str("title").trim();
        JsonArray albums = new JsonArray();
        for (JsonElement album : StandInCatalogue.albums()) {
            JsonObject a = album.getAsJsonObject();
            boolean holds = !title.isEmpty() && (a.get("album_title").getAsString().contains(title)
                    || a.get("album_intro").getAsString().contains(title) || a.get("album_tags").getAsString().contains(title));
            if (holds && (!"1".equals(request.str("is_paid")) || a.get("is_paid").getAsBoolean())) albums.add(a);
        }
        return Reply.aes(page(albums, request.str("page"), "albums"));
    }

    /** Likes one track or several ("track_id" a comma list); "like" 1 likes, 0 drops. */
    private Reply like(Request request) {
        String like = request.str("like");
        for (String id : request.str("track_id").split(",")) {
            if (!id.trim().isEmpty()) set(request, "like", id.trim(), like);
        }
        return Reply.aes(Reply.obj("result", "suc", "like", like));
    }

    /** One channel per category, the listener's liked channels marked. */
    private Reply channels(Request request) {
        JsonArray channels = new JsonArray();
        int order = 0;
        for (JsonElement category : StandInCatalogue.categories()) {
            JsonObject c = category.getAsJsonObject();
            String id = c.get("id").getAsString();
            channels.add(Reply.obj("ting_type", c.get("category_name").getAsString(), "kind", "channel",
                    "channel_id", c.get("id").getAsInt(), "channel_name", c.get("category_name").getAsString() + "频道",
                    "cover_url", "", "order_num", order++, "ting_num", String.valueOf(inCategory(id).size()),
                    "like", flag(request, "channel", id)));
        }
        return Reply.aes(Reply.obj("category_num", String.valueOf(channels.size()), "ds", channels));
    }

    /** A channel's next track (a TrackList of one): the one after pre_track_id among its albums' tracks, else its first. */
    private Reply nextTrack(Request request) {
        JsonArray tracks = new JsonArray();
        for (JsonElement album : inCategory(request.str("channel_id")))
            for (JsonElement track : StandInCatalogue.allTracks())
                if (track.getAsJsonObject().getAsJsonObject("subordinated_album").get("id").equals(album.getAsJsonObject().get("id"))) tracks.add(track);
        if (tracks.size() == 0) return Reply.aes(Reply.obj("result", "fail", "msg", "频道不存在", "tracks", new JsonArray()));
        int next = 0;
        for (int i = 0; i < tracks.size(); i++)
            if (tracks.get(i).getAsJsonObject().get("id").getAsString().equals(request.str("pre_track_id"))) next = (i + 1) % tracks.size();
        JsonArray one = new JsonArray();
        one.add(tracks.get(next));
        return Reply.aes(Reply.obj("tracks", one, "total_page", 1, "total_count", 1));
    }

    private Reply notBought(Request request) {
        JsonArray statuses = new JsonArray();
        for (String id : request.str("ids").split(",")) {
            if (!id.trim().isEmpty()) statuses.add(Reply.obj("id", number(id.trim(), 0), "has_bought", false));
        }
        return Reply.aes(statuses);
    }

    /** Places an order for an album (price_type 2) or tracks (1, pay_content the ids), kept unpaid in the listener's store. */
    private Reply placeOrder(Request request) {
        if (request.str("pay_content").isEmpty()) return Reply.aes(Reply.obj("result", "fail", "msg", "未选择购买内容"));
        JsonObject order = store(request).add("xm_order", Reply.obj("price_type", request.str("price_type"),
                "pay_content", request.str("pay_content"), "price", request.str("price"), "state", "unpaid"));
        String orderNo = "XM" + request.str("third_uid") + "-" + order.get("id").getAsString();
        order.addProperty("xima_order_no", orderNo);
        long now = System.currentTimeMillis();
        return Reply.aes(Reply.obj("result", "suc", "msg", "", "xima_order_no", orderNo, "xima_order_status", 1,
                "xima_order_created_at", now, "xima_order_updated_at", now));
    }

    /** Offers a placed order for WeChat payment (the prepay fields); a payment is never confirmed here. */
    private Reply weChatOrder(Request request) {
        for (JsonObject order : store(request).records("xm_order")) {
            if (order.get("xima_order_no").getAsString().equals(request.str("xima_order_no"))) {
                return Reply.aes(Reply.obj("result", "suc", "msg", "", "prepayId", request.str("xima_order_no"),
                        "nonceStr", order.get("id").getAsString(), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "package", "Sign=WXPay", "paySign", ""));
            }
        }
        return Reply.aes(Reply.obj("result", "fail", "msg", "订单不存在"));
    }

    // ------------------------------------------------------------------ helpers

    /** The listener's store: by "third_uid", else the request's own. */
    private static Store store(Request request) {
        User user = request.server.userById(request.str("third_uid"));
        return user == null ? request.store() : user.store;
    }

    private static String flag(Request request, String kind, String id) {
        return store(request).settings.getOrDefault("audio." + kind + "." + id, "0");
    }

    private static String set(Request request, String kind, String id, String value) {
        store(request).settings.put("audio." + kind + "." + id, "1".equals(value) ? "1" : "0");
        return "1".equals(value) ? "1" : "0";
    }

    /** The items (albums or tracks) the listener has marked with this kind. */
    private static JsonArray marked(Request request, String kind, JsonArray items) {
        JsonArray answer = new JsonArray();
        for (JsonElement item : items) {
            if ("1".equals(flag(request, kind, item.getAsJsonObject().get("id").getAsString()))) answer.add(item);
        }
        return answer;
    }

    private static JsonArray inCategory(String categoryId) {
        JsonArray albums = new JsonArray();
        for (JsonElement album : StandInCatalogue.albums()) {
            if (album.getAsJsonObject().get("category_id").getAsString().equals(categoryId)) albums.add(album);
        }
        return albums;
    }

    private static JsonArray paid() {
        JsonArray albums = new JsonArray();
        for (JsonElement album : StandInCatalogue.albums()) {
            if (album.getAsJsonObject().get("is_paid").getAsBoolean()) albums.add(album);
        }
        return albums;
    }

    private static List<String> tags(JsonElement album) {
        return Arrays.asList(album.getAsJsonObject().get("album_tags").getAsString().split(","));
    }

    private static Set<String> tagNames(JsonArray albums) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement album : albums) names.addAll(tags(album));
        return names;
    }

    private static JsonArray tagObjects(JsonArray albums) {
        JsonArray tags = new JsonArray();
        for (String tag : tagNames(albums)) tags.add(Reply.obj("tag_name", tag, "kind", "tag", "selected", false));
        return tags;
    }

    /** Pages count from 1, twenty a page. */
    private static JsonObject page(JsonArray items, String pageText, String key) {
        int page = Math.max(1, number(pageText, 1));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(items.size(), page * PAGE_SIZE); i++) slice.add(items.get(i));
        return Reply.obj(key, slice, "current_page", page, "total_count", items.size(),
                "total_page", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
