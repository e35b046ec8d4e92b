// Stand-in for the Ximalaya open SDK (not served): answers content requests from the small StandInCatalogue on the main looper; nothing is ever bought, and subscribing needs a Ximalaya login nobody has here.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ximalaya.ting.android.opensdk.model.PostResponse;
import com.ximalaya.ting.android.opensdk.model.album.AlbumList;
import com.ximalaya.ting.android.opensdk.model.album.BatchAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.GussLikeAlbumList;
import com.ximalaya.ting.android.opensdk.model.album.SearchAlbumList;
import com.ximalaya.ting.android.opensdk.model.category.CategoryList;
import com.ximalaya.ting.android.opensdk.model.metadata.MetaDataList;
import com.ximalaya.ting.android.opensdk.model.pay.BoughtStatu;
import com.ximalaya.ting.android.opensdk.model.pay.BoughtStatuList;
import com.ximalaya.ting.android.opensdk.model.tag.TagList;
import com.ximalaya.ting.android.opensdk.model.track.AnnouncerTrackList;
import com.ximalaya.ting.android.opensdk.model.track.SearchTrackList;
import com.ximalaya.ting.android.opensdk.model.track.TrackList;
import com.ximalaya.ting.android.opensdk.model.word.HotWordList;
import com.ximalaya.ting.android.opensdk.model.word.SuggestWords;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CommonRequest {
    /** The open API's code for a request that needs the listener's Ximalaya login. */
    private static final int NEED_LOGIN = 206;
    private static final Gson GSON = new Gson();

    private CommonRequest() {
    }

    public static void getCategories(Map<String, String> params, IDataCallBack<CategoryList> callBack) {
        JsonObject answer = new JsonObject();
        answer.add("categories", StandInCatalogue.categories());
        answer(answer, CategoryList.class, callBack);
    }

    public static void getTags(Map<String, String> params, IDataCallBack<TagList> callBack) {
        answer(tags(inCategory(params)), TagList.class, callBack);
    }

    public static void getPaidTags(Map<String, String> params, IDataCallBack<TagList> callBack) {
        answer(tags(paid(StandInCatalogue.albums())), TagList.class, callBack);
    }

    public static void getAlbumList(Map<String, String> params, IDataCallBack<AlbumList> callBack) {
        JsonArray albums = inCategory(params);
        String tag = params.get("tag_name");
        if (tag != null && !tag.isEmpty()) {
            albums = withTags(albums, tag);
        }
        answer(page(sorted(albums, params.get("calc_dimension")), "albums", params), AlbumList.class, callBack);
    }

    /** One filter per category: its tags. */
    public static void getMetadataList(Map<String, String> params, IDataCallBack<MetaDataList> callBack) {
        JsonArray attributes = new JsonArray();
        for (String tag : tagNames(inCategory(params))) {
            JsonObject attribute = new JsonObject();
            attribute.addProperty("attr_key", "tag");
            attribute.addProperty("attr_value", tag);
            attribute.addProperty("display_name", tag);
            attribute.add("child_metadatas", new JsonArray());
            attributes.add(attribute);
        }
        JsonObject metadata = new JsonObject();
        metadata.add("attributes", attributes);
        JsonArray list = new JsonArray();
        list.add(metadata);
        JsonObject answer = new JsonObject();
        answer.add("metadata", list);
        answer(answer, MetaDataList.class, callBack);
    }

    /** Albums of the category having every chosen filter value ("key:value;key:value"). */
    public static void getMetadataAlbumList(Map<String, String> params, IDataCallBack<AlbumList> callBack) {
        JsonArray albums = inCategory(params);
        String chosen = params.get("metadata_attributes");
        if (chosen != null) {
            for (String pair : chosen.split(";")) {
                if (pair.contains(":")) {
                    albums = withTags(albums, pair.substring(pair.indexOf(':') + 1));
                }
            }
        }
        answer(page(sorted(albums, params.get("calc_dimension")), "albums", params), AlbumList.class, callBack);
    }

    public static void getPaidAlbumByTag(Map<String, String> params, IDataCallBack<AlbumList> callBack) {
        answer(page(withTags(paid(StandInCatalogue.albums()), params.get("tag_name")), "albums", params),
                AlbumList.class, callBack);
    }

    public static void getGuessLikeAlbum(Map<String, String> params, IDataCallBack<GussLikeAlbumList> callBack) {
        JsonObject answer = new JsonObject();
        answer.add("albums", first(sorted(StandInCatalogue.albums(), "1"), number(params.get("like_count"), 3)));
        answer(answer, GussLikeAlbumList.class, callBack);
    }

    public static void getHotWords(Map<String, String> params, IDataCallBack<HotWordList> callBack) {
        JsonObject answer = new JsonObject();
        answer.add("hot_words", first(StandInCatalogue.hotWords(), number(params.get("top"), 5)));
        answer(answer, HotWordList.class, callBack);
    }

    public static void getTracks(Map<String, String> params, IDataCallBack<TrackList> callBack) {
        answer(albumTracks(params), TrackList.class, callBack);
    }

    public static void getPaidTrackByAlbum(Map<String, String> params, IDataCallBack<TrackList> callBack) {
        answer(albumTracks(params), TrackList.class, callBack);
    }

    public static void getBatch(Map<String, String> params, IDataCallBack<BatchAlbumList> callBack) {
        List<String> ids = ids(params);
        JsonArray albums = new JsonArray();
        for (JsonElement album : StandInCatalogue.albums()) {
            if (ids.contains(album.getAsJsonObject().get("id").getAsString())) {
                albums.add(album);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("albums", albums);
        answer(answer, BatchAlbumList.class, callBack);
    }

    public static void getAlbumsByAnnouncer(Map<String, String> params, IDataCallBack<AlbumList> callBack) {
        answer(page(byAnnouncer(StandInCatalogue.albums(), params.get("aid")), "albums", params), AlbumList.class, callBack);
    }

    public static void getTracksByAnnouncer(Map<String, String> params, IDataCallBack<AnnouncerTrackList> callBack) {
        answer(page(byAnnouncer(StandInCatalogue.allTracks(), params.get("aid")), "tracks", params),
                AnnouncerTrackList.class, callBack);
    }

    public static void getSearchedAlbums(Map<String, String> params, IDataCallBack<SearchAlbumList> callBack) {
        answer(page(holding(StandInCatalogue.albums(), params.get("q"), "album_title", "album_intro", "album_tags"),
                "albums", params), SearchAlbumList.class, callBack);
    }

    public static void getSearchedTracks(Map<String, String> params, IDataCallBack<SearchTrackList> callBack) {
        answer(page(holding(StandInCatalogue.allTracks(), params.get("q"), "track_title", "track_tags"), "tracks", params),
                SearchTrackList.class, callBack);
    }

    /** Suggestions for a half-typed word ("kw"): the hot words and album titles holding it, and those albums. */
    public static void getSuggestWord(Map<String, String> params, IDataCallBack<SuggestWords> callBack) {
        String word = params.get("kw") == null ? "" : params.get("kw").trim();
        JsonArray keywords = new JsonArray();
        JsonArray albums = new JsonArray();
        if (!word.isEmpty()) {
            Set<String> queries = new LinkedHashSet<>();
            for (JsonElement hot : StandInCatalogue.hotWords()) {
                queries.add(hot.getAsJsonObject().get("search_word").getAsString());
            }
            for (JsonElement album : holding(StandInCatalogue.albums(), word, "album_title", "album_tags")) {
                JsonObject a = album.getAsJsonObject();
                queries.add(a.get("album_title").getAsString());
                JsonObject result = new JsonObject();
                result.add("id", a.get("id"));
                result.add("album_title", a.get("album_title"));
                result.addProperty("highlight_album_title", highlight(a.get("album_title").getAsString(), word));
                result.addProperty("category_name", StandInCatalogue.categoryName(a.get("category_id").getAsInt()));
                albums.add(result);
            }
            for (String query : queries) {
                if (query.contains(word)) {
                    JsonObject keyword = new JsonObject();
                    keyword.addProperty("id", keywords.size() + 1);
                    keyword.addProperty("keyword", query);
                    keyword.addProperty("highlight_keyword", highlight(query, word));
                    keywords.add(keyword);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("keywords", keywords);
        answer.add("albums", albums);
        answer(answer, SuggestWords.class, callBack);
    }

    /** Nothing can be bought here, so every album answers not bought. */
    public static void getBoughtAlbumStatus(Map<String, String> params, IDataCallBack<BoughtStatuList> callBack) {
        post(() -> callBack.onSuccess(notBought(ids(params))));
    }

    /** Nothing can be bought here, so every track answers not bought. */
    public static void getBoughtTrackStatus(Map<String, String> params, IDataCallBack<BoughtStatuList> callBack) {
        post(() -> callBack.onSuccess(notBought(ids(params))));
    }

    public static void AddOrDelSubscribe(Map<String, String> params, IDataCallBack<PostResponse> callBack) {
        post(() -> callBack.onError(NEED_LOGIN, "subscribing needs a Ximalaya login"));
    }

    private static JsonObject albumTracks(Map<String, String> params) {
        long albumId = number(params.get("album_id"), 0);
        JsonArray tracks = StandInCatalogue.tracks(albumId);
        if ("desc".equals(params.get("sort"))) {
            JsonArray reversed = new JsonArray();
            for (int i = tracks.size() - 1; i >= 0; i--) {
                reversed.add(tracks.get(i));
            }
            tracks = reversed;
        }
        JsonObject answer = page(tracks, "tracks", params);
        JsonObject album = StandInCatalogue.album(albumId);
        if (album != null) {
            answer.add("album_id", album.get("id"));
            answer.add("album_title", album.get("album_title"));
        }
        return answer;
    }

    private static JsonArray inCategory(Map<String, String> params) {
        JsonArray list = new JsonArray();
        String category = params.get("category_id");
        for (JsonElement album : StandInCatalogue.albums()) {
            if (category == null || category.equals(album.getAsJsonObject().get("category_id").getAsString())) {
                list.add(album);
            }
        }
        return list;
    }

    private static JsonArray paid(JsonArray albums) {
        JsonArray list = new JsonArray();
        for (JsonElement album : albums) {
            if (album.getAsJsonObject().get("is_paid").getAsBoolean()) {
                list.add(album);
            }
        }
        return list;
    }

    private static JsonArray withTags(JsonArray albums, String tag) {
        JsonArray list = new JsonArray();
        for (JsonElement album : albums) {
            if (tag != null && Arrays.asList(album.getAsJsonObject().get("album_tags").getAsString().split(",")).contains(tag)) {
                list.add(album);
            }
        }
        return list;
    }

    private static JsonArray byAnnouncer(JsonArray items, String announcerId) {
        JsonArray list = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().getAsJsonObject("announcer").get("id").getAsString().equals(announcerId)) {
                list.add(item);
            }
        }
        return list;
    }

    private static JsonArray holding(JsonArray items, String query, String... fields) {
        JsonArray list = new JsonArray();
        if (query == null || query.trim().isEmpty()) {
            return list;
        }
        for (JsonElement item : items) {
            for (String field : fields) {
                if (item.getAsJsonObject().get(field).getAsString().contains(query.trim())) {
                    list.add(item);
                    break;
                }
            }
        }
        return list;
    }

    /** The word marked as the open API marks matches: "<em>word</em>". */
    private static String highlight(String text, String word) {
        return text.replace(word, "<em>" + word + "</em>");
    }

    /** Dimension 1 (hottest) and 3 (most played) order by play count; others keep the catalogue order. */
    private static JsonArray sorted(JsonArray albums, String dimension) {
        if (!"1".equals(dimension) && !"3".equals(dimension)) {
            return albums;
        }
        List<JsonElement> list = new ArrayList<>();
        albums.forEach(list::add);
        list.sort((a, b) -> Long.compare(b.getAsJsonObject().get("play_count").getAsLong(),
                a.getAsJsonObject().get("play_count").getAsLong()));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static JsonObject tags(JsonArray albums) {
        JsonArray tags = new JsonArray();
        for (String name : tagNames(albums)) {
            JsonObject tag = new JsonObject();
            tag.addProperty("tag_name", name);
            tags.add(tag);
        }
        JsonObject answer = new JsonObject();
        answer.add("tags", tags);
        return answer;
    }

    private static Set<String> tagNames(JsonArray albums) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonElement album : albums) {
            names.addAll(Arrays.asList(album.getAsJsonObject().get("album_tags").getAsString().split(",")));
        }
        return names;
    }

    /** Pages count from 1; the default page holds 20. */
    private static JsonObject page(JsonArray items, String key, Map<String, String> params) {
        int page = (int) Math.max(1, number(params.get("page"), 1));
        int count = (int) Math.max(1, number(params.get("count"), 20));
        JsonArray slice = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(items.size(), page * count); i++) {
            slice.add(items.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add(key, slice);
        answer.addProperty("current_page", page);
        answer.addProperty("total_count", items.size());
        answer.addProperty("total_page", (items.size() + count - 1) / count);
        return answer;
    }

    private static JsonArray first(JsonArray items, long n) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < Math.min(n, items.size()); i++) {
            list.add(items.get(i));
        }
        return list;
    }

    private static List<String> ids(Map<String, String> params) {
        String ids = params.get("ids");
        return ids == null ? new ArrayList<>() : Arrays.asList(ids.split(","));
    }

    private static BoughtStatuList notBought(List<String> ids) {
        List<BoughtStatu> list = new ArrayList<>();
        for (String id : ids) {
            list.add(new BoughtStatu(number(id, 0), false));
        }
        return new BoughtStatuList(list);
    }

    private static long number(String value, long fallback) {
        try {
            return value == null ? fallback : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static <T> void answer(JsonObject json, Class<T> type, IDataCallBack<T> callBack) {
        T data = GSON.fromJson(json, type);
        post(() -> callBack.onSuccess(data));
    }

    private static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
