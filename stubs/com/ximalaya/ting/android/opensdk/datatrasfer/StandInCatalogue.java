// Stand-in for the Ximalaya open SDK (not served): the small catalogue the stand-in serves: three categories, five albums (two paid) and their tracks, as open API JSON.
package com.ximalaya.ting.android.opensdk.datatrasfer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ximalaya.ting.android.opensdk.model.track.Track;

public final class StandInCatalogue {
    /** Category id and name. */
    private static final Object[][] CATEGORIES = {{3, "有声书"}, {2, "音乐"}, {8, "商业财经"}};
    /** Announcer id, nickname, description. */
    private static final Object[][] ANNOUNCERS = {
            {301, "说书人老周", "评书演播"}, {302, "林老师", "文学讲师"}, {303, "琴声悠扬", "音乐主播"}, {304, "财经小白", "理财讲师"}};
    /** Album id, category, announcer, title, intro, tags, play count, finished, price type (0 free, 1 per track, 2 per album), price. */
    private static final Object[][] ALBUMS = {
            {1001, 3, 301, "三国演义(评书)", "长篇评书，从桃园结义讲起。", "评书,历史", 860000, 2, 0, 0d},
            {1002, 3, 302, "红楼梦精讲", "逐回精讲红楼梦，首回免费试听。", "名著,小说", 125000, 1, 2, 19.9d},
            {1003, 2, 303, "古典钢琴小品", "耳熟能详的钢琴小品。", "钢琴,轻音乐", 430000, 2, 0, 0d},
            {1004, 2, 303, "睡前轻音乐", "舒缓的睡前音乐。", "轻音乐,助眠", 210000, 1, 0, 0d},
            {1005, 8, 304, "理财入门十讲", "从记账开始的理财课，第一讲免费。", "理财,投资", 56000, 1, 1, 2.0d},
    };
    /** Track id, album, title, seconds. */
    private static final Object[][] TRACKS = {
            {2001, 1001, "第一回 宴桃园豪杰三结义", 840}, {2002, 1001, "第二回 张翼德怒鞭督邮", 810},
            {2003, 1001, "第三回 议温明董卓叱丁原", 795}, {2004, 1001, "第四回 废汉帝陈留践位", 830},
            {2011, 1002, "第一讲 甄士隐梦幻识通灵", 1260}, {2012, 1002, "第二讲 贾夫人仙逝扬州城", 1185},
            {2013, 1002, "第三讲 林黛玉抛父进京都", 1320},
            {2021, 1003, "致爱丽丝", 178}, {2022, 1003, "月光奏鸣曲 第一乐章", 372}, {2023, 1003, "梦幻曲", 165},
            {2031, 1004, "夜曲", 288}, {2032, 1004, "摇篮曲", 204}, {2033, 1004, "星空下", 256},
            {2041, 1005, "第一讲 从记账开始", 925}, {2042, 1005, "第二讲 储蓄与应急金", 980}, {2043, 1005, "第三讲 认识基金", 1040},
    };
    private static final String[] HOT_WORDS = {"三国", "红楼梦", "钢琴", "轻音乐", "理财"};
    private static final long UPDATED_AT = 1577836800000L;

    private StandInCatalogue() {
    }

    public static JsonArray categories() {
        JsonArray list = new JsonArray();
        for (Object[] c : CATEGORIES) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) c[0]);
            o.addProperty("category_name", (String) c[1]);
            o.addProperty("kind", "category");
            list.add(o);
        }
        return list;
    }

    /** All albums, each with "category_id" added for filtering. */
    public static JsonArray albums() {
        JsonArray list = new JsonArray();
        for (Object[] a : ALBUMS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) a[0]);
            o.addProperty("category_id", (Integer) a[1]);
            o.add("announcer", announcer((Integer) a[2]));
            o.addProperty("album_title", (String) a[3]);
            o.addProperty("album_intro", (String) a[4]);
            o.addProperty("album_tags", (String) a[5]);
            o.addProperty("play_count", (Integer) a[6]);
            o.addProperty("is_finished", (Integer) a[7]);
            int priceType = (Integer) a[8];
            o.addProperty("is_paid", priceType != 0);
            o.addProperty("can_download", true);
            o.addProperty("tracks_natural_ordered", true);
            int count = tracks((Integer) a[0]).size();
            o.addProperty("include_track_count", count);
            o.addProperty("estimated_track_count", count);
            o.addProperty("updated_at", UPDATED_AT);
            if (priceType != 0) {
                JsonObject price = new JsonObject();
                price.addProperty("price_type", priceType);
                price.addProperty("discounted_price", (Double) a[9]);
                JsonArray prices = new JsonArray();
                prices.add(price);
                o.add("price_type_infos", prices);
                o.addProperty("composed_price_type", priceType);
            }
            list.add(o);
        }
        return list;
    }

    public static JsonObject album(long id) {
        for (JsonElement a : albums()) {
            if (a.getAsJsonObject().get("id").getAsLong() == id) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    /** An album's tracks in order; in a paid album only the first is free, the rest can be heard for 30 seconds. */
    static JsonArray tracks(long albumId) {
        JsonArray list = new JsonArray();
        for (Object[] a : ALBUMS) {
            if ((Integer) a[0] != albumId) {
                continue;
            }
            boolean paid = (Integer) a[8] != 0;
            int order = 0;
            for (Object[] t : TRACKS) {
                if ((Integer) t[1] != albumId) {
                    continue;
                }
                JsonObject o = new JsonObject();
                o.addProperty("id", (Integer) t[0]);
                o.addProperty("kind", "track");
                o.addProperty("track_title", (String) t[2]);
                o.addProperty("track_intro", a[3] + " " + t[2]);
                o.addProperty("track_tags", (String) a[5]);
                o.addProperty("duration", (Integer) t[3]);
                o.addProperty("play_count", (Integer) a[6] / (order + 2));
                o.addProperty("favorite_count", (Integer) a[6] / (order + 20));
                o.addProperty("order_num", order);
                o.addProperty("updated_at", UPDATED_AT + order * 86400000L);
                o.addProperty("is_paid", paid);
                o.addProperty("is_free", !paid || order == 0);
                o.addProperty("authorized", false);
                o.addProperty("can_download", true);
                o.addProperty("sample_duration", paid ? 30 : 0);
                JsonObject album = new JsonObject();
                album.addProperty("id", (Integer) a[0]);
                album.addProperty("album_title", (String) a[3]);
                o.add("subordinated_album", album);
                o.add("announcer", announcer((Integer) a[2]));
                list.add(o);
                order++;
            }
        }
        return list;
    }

    public static JsonArray allTracks() {
        JsonArray list = new JsonArray();
        for (Object[] a : ALBUMS) {
            list.addAll(tracks((Integer) a[0]));
        }
        return list;
    }

    /** The catalogue's track with this id, or null. */
    public static Track track(long id) {
        for (JsonElement t : allTracks()) {
            if (t.getAsJsonObject().get("id").getAsLong() == id) {
                return new Gson().fromJson(t, Track.class);
            }
        }
        return null;
    }

    static String categoryName(int id) {
        for (Object[] c : CATEGORIES) {
            if ((Integer) c[0] == id) {
                return (String) c[1];
            }
        }
        return "";
    }

    static JsonArray hotWords() {
        JsonArray list = new JsonArray();
        for (String word : HOT_WORDS) {
            JsonObject o = new JsonObject();
            o.addProperty("search_word", word);
            list.add(o);
        }
        return list;
    }

    static JsonObject announcer(int id) {
        for (Object[] a : ANNOUNCERS) {
            if ((Integer) a[0] == id) {
                JsonObject o = new JsonObject();
                o.addProperty("id", id);
                o.addProperty("nickname", (String) a[1]);
                o.addProperty("vdesc", (String) a[2]);
                return o;
            }
        }
        return null;
    }
}
