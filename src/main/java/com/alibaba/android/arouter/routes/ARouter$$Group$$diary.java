/*
 * Registers the ten activity routes of the diary group in the router's route map. Unlike most
 * groups here, several entries pass a map from extra name to an integer type code, which is stored
 * with the route. Routes given null declare no typed extras. Keys and paths are the same strings
 * here because every key is already lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.norlaro.module.videodiary.view.activity.DiaryCreateNoteActivity;
import com.norlaro.module.videodiary.view.activity.DiaryListActivity;
import com.norlaro.module.videodiary.view.activity.DiaryMainActivity;
import com.norlaro.module.videodiary.view.activity.DiaryRecordPlayActivity;
import com.norlaro.module.videodiary.view.activity.DiaryRecordVoiceActivity;
import com.norlaro.module.videodiary.view.activity.DiarySearchActivity;
import com.norlaro.module.videodiary.view.activity.diary.DiaryDetailActivity;
import com.norlaro.module.videodiary.view.activity.diary.DiaryEditActivity;
import com.norlaro.module.videodiary.view.activity.diary.PlayVideoActivity;
import com.norlaro.module.videodiary.view.activity.diary.VideoRecordActivity;

import java.util.Map;

public class ARouter$$Group$$diary implements IRouteGroup {
  /**
   * Only adds entries to atlas and returns nothing, so its whole effect is the ten puts below.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/diary/pager_create_note", RouteMeta.build(RouteType.ACTIVITY, DiaryCreateNoteActivity.class, "/diary/pager_create_note", "diary", null, -1, Integer.MIN_VALUE));
    // The anonymous HashMap subclass fills its map in an instance initializer. A new map is built
    // for each route, so no two routes share one, even where their contents match.
    atlas.put("/diary/pager_details", RouteMeta.build(RouteType.ACTIVITY, DiaryDetailActivity.class, "/diary/pager_details", "diary", new java.util.HashMap<String, Integer>() {{put("data_item_parcelable", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/diary/pager_list", RouteMeta.build(RouteType.ACTIVITY, DiaryListActivity.class, "/diary/pager_list", "diary", new java.util.HashMap<String, Integer>() {{put("diary_note_id", 8); }}, -1, Integer.MIN_VALUE));
    // pager_main is the only diary route whose last argument is 1 rather than Integer.MIN_VALUE,
    // so any code that checks that value sees this route apart from the rest.
    atlas.put("/diary/pager_main", RouteMeta.build(RouteType.ACTIVITY, DiaryMainActivity.class, "/diary/pager_main", "diary", null, -1, 1));
    // Declares four extras for the video player, all with the same type code 8. The order of the
    // puts inside the map has no meaning for lookup.
    atlas.put("/diary/pager_play_video", RouteMeta.build(RouteType.ACTIVITY, PlayVideoActivity.class, "/diary/pager_play_video", "diary", new java.util.HashMap<String, Integer>() {{put("video_view_jump_flag", 8); put("video_view_img_url", 8); put("video_view_source_type", 8); put("video_view_source_url", 8); }}, -1, Integer.MIN_VALUE));
    atlas.put("/diary/pager_record_play", RouteMeta.build(RouteType.ACTIVITY, DiaryRecordPlayActivity.class, "/diary/pager_record_play", "diary", new java.util.HashMap<String, Integer>() {{put("data_item_parcelable", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/diary/pager_record_voice", RouteMeta.build(RouteType.ACTIVITY, DiaryRecordVoiceActivity.class, "/diary/pager_record_voice", "diary", new java.util.HashMap<String, Integer>() {{put("data_item_parcelable", 10); }}, -1, Integer.MIN_VALUE));
    atlas.put("/diary/pager_search", RouteMeta.build(RouteType.ACTIVITY, DiarySearchActivity.class, "/diary/pager_search", "diary", null, -1, Integer.MIN_VALUE));
    atlas.put("/diary/pager_video_record", RouteMeta.build(RouteType.ACTIVITY, VideoRecordActivity.class, "/diary/pager_video_record", "diary", new java.util.HashMap<String, Integer>() {{put("diary_is_edit", 8); }}, -1, Integer.MIN_VALUE));
    // Uses the same single extra key and code as the details, record-play and record-voice routes,
    // so a caller can hand any of these four routes the same item.
    atlas.put("/diary/pager_write", RouteMeta.build(RouteType.ACTIVITY, DiaryEditActivity.class, "/diary/pager_write", "diary", new java.util.HashMap<String, Integer>() {{put("data_item_parcelable", 10); }}, -1, Integer.MIN_VALUE));
  }
}
