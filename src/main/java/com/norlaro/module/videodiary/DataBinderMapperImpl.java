/*
 * Maps the layout resource ids and layout tag strings of the video diary module to their binding
 * classes; the data-binding library consults it when it inflates or binds a view. getDataBinder
 * turns an R.layout id into a private index from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP, checks
 * that the view's tag names the same layout, and builds the matching Impl class. getLayoutId goes
 * the other way, from tag string back to R.layout id, and convertBrIdToString turns a binding
 * variable id into its name. collectDependencies lists further mappers so that layouts from other
 * modules resolve through them.
 */
package com.norlaro.module.videodiary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.videodiary.databinding.ActivityDiaryCreateNoteBindingImpl;
import com.norlaro.module.videodiary.databinding.ActivityDiaryDetailBindingImpl;
import com.norlaro.module.videodiary.databinding.ActivityPlayVideoBindingImpl;
import com.norlaro.module.videodiary.databinding.ActivityVideoRecordBindingImpl;
import com.norlaro.module.videodiary.databinding.ActivityWriteDiaryBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryActivityBottomMainBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryActivityListBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryActivityMainBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryActivityRecordPlayBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryActivityRecordVoiceBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryActivitySearchBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryAddViewBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryFragmentNewestBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryFragmentNoteBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryItemNoteBindingImpl;
import com.norlaro.module.videodiary.databinding.DiaryItemNoteSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not a layout of this module". Each index must be unique and must match a case in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYDIARYCREATENOTE = 1;

  private static final int LAYOUT_ACTIVITYDIARYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYPLAYVIDEO = 3;

  private static final int LAYOUT_ACTIVITYVIDEORECORD = 4;

  private static final int LAYOUT_ACTIVITYWRITEDIARY = 5;

  private static final int LAYOUT_DIARYACTIVITYBOTTOMMAIN = 6;

  private static final int LAYOUT_DIARYACTIVITYLIST = 7;

  private static final int LAYOUT_DIARYACTIVITYMAIN = 8;

  private static final int LAYOUT_DIARYACTIVITYRECORDPLAY = 9;

  private static final int LAYOUT_DIARYACTIVITYRECORDVOICE = 10;

  private static final int LAYOUT_DIARYACTIVITYSEARCH = 11;

  private static final int LAYOUT_DIARYADDVIEW = 12;

  private static final int LAYOUT_DIARYFRAGMENTNEWEST = 13;

  private static final int LAYOUT_DIARYFRAGMENTNOTE = 14;

  private static final int LAYOUT_DIARYITEMNOTE = 15;

  private static final int LAYOUT_DIARYITEMNOTESELECT = 16;

  /**
   * Keyed by R.layout id, with the private index as value. The capacity of 16 matches the sixteen
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Adding a layout here without a case in the switch would make getDataBinder return null for
    // it without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_create_note, LAYOUT_ACTIVITYDIARYCREATENOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_diary_detail, LAYOUT_ACTIVITYDIARYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, LAYOUT_ACTIVITYPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_record, LAYOUT_ACTIVITYVIDEORECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_diary, LAYOUT_ACTIVITYWRITEDIARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_activity_bottom_main, LAYOUT_DIARYACTIVITYBOTTOMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_activity_list, LAYOUT_DIARYACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_activity_main, LAYOUT_DIARYACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_activity_record_play, LAYOUT_DIARYACTIVITYRECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_activity_record_voice, LAYOUT_DIARYACTIVITYRECORDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_activity_search, LAYOUT_DIARYACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_add_view, LAYOUT_DIARYADDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_fragment_newest, LAYOUT_DIARYFRAGMENTNEWEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_fragment_note, LAYOUT_DIARYFRAGMENTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_item_note, LAYOUT_DIARYITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diary_item_note_select, LAYOUT_DIARYITEMNOTESELECT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.diary_item_note yields 15. Any layout not registered here, such as one
    // from a dependency module, yields 0, skips the block and ends in the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag is the only way to confirm which layout the view came from. Without it no Impl
        // can be chosen, so the method throws instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern: an exact string match on the tag builds the Impl,
        // and any other tag throws IllegalArgumentException quoting the tag received.
        case  LAYOUT_ACTIVITYDIARYCREATENOTE: {
          // equals is called on the literal, so a tag of some other type simply fails the match
          // instead of throwing a ClassCastException.
          if ("layout/activity_diary_create_note_0".equals(tag)) {
            return new ActivityDiaryCreateNoteBindingImpl(component, view);
          }
          // This path is reached when the layout id is known but the view was tagged for another
          // layout, for example a view passed with the wrong layout id.
          throw new IllegalArgumentException("The tag for activity_diary_create_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDIARYDETAIL: {
          if ("layout/activity_diary_detail_0".equals(tag)) {
            return new ActivityDiaryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_diary_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYVIDEO: {
          if ("layout/activity_play_video_0".equals(tag)) {
            return new ActivityPlayVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECORD: {
          if ("layout/activity_video_record_0".equals(tag)) {
            return new ActivityVideoRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEDIARY: {
          if ("layout/activity_write_diary_0".equals(tag)) {
            return new ActivityWriteDiaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_diary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYACTIVITYBOTTOMMAIN: {
          if ("layout/diary_activity_bottom_main_0".equals(tag)) {
            return new DiaryActivityBottomMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_activity_bottom_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYACTIVITYLIST: {
          if ("layout/diary_activity_list_0".equals(tag)) {
            return new DiaryActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYACTIVITYMAIN: {
          if ("layout/diary_activity_main_0".equals(tag)) {
            return new DiaryActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYACTIVITYRECORDPLAY: {
          if ("layout/diary_activity_record_play_0".equals(tag)) {
            return new DiaryActivityRecordPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_activity_record_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYACTIVITYRECORDVOICE: {
          if ("layout/diary_activity_record_voice_0".equals(tag)) {
            return new DiaryActivityRecordVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_activity_record_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYACTIVITYSEARCH: {
          if ("layout/diary_activity_search_0".equals(tag)) {
            return new DiaryActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYADDVIEW: {
          if ("layout/diary_add_view_0".equals(tag)) {
            return new DiaryAddViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_add_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYFRAGMENTNEWEST: {
          if ("layout/diary_fragment_newest_0".equals(tag)) {
            return new DiaryFragmentNewestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_fragment_newest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYFRAGMENTNOTE: {
          if ("layout/diary_fragment_note_0".equals(tag)) {
            return new DiaryFragmentNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_fragment_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYITEMNOTE: {
          if ("layout/diary_item_note_0".equals(tag)) {
            return new DiaryItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIARYITEMNOTESELECT: {
          if ("layout/diary_item_note_select_0".equals(tag)) {
            return new DiaryItemNoteSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for diary_item_note_select is invalid. Received: " + tag);
        }
      }
    }
    // null tells the library that this mapper does not own the layout, which lets the mappers from
    // collectDependencies be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null without
    // checking the layout id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked and no case follows. For a registered layout, a
      // tagged view still ends in null; the check only turns a missing tag into an error.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers treat both as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown tag. The explicit check avoids the
    // NullPointerException that unboxing null would cause. Example: "layout/diary_item_note_0"
    // returns R.layout.diary_item_note.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id, and that null is passed straight back.
    // Example: 2 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added. Each of them answers for the layouts and
    // variables of its own library or module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a static nested class, this table is built only the first time convertBrIdToString reads
   * it.
   */
  private static class InnerBrLookup {
    /**
     * Id 0, "_all", is the id used to signal that every property changed. Ids 1 and 2 are the
     * named variables this module's mapper knows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * This is the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that the
   * getDataBinder cases compare against. A tag added here needs a matching case there, and the
   * reverse is also true. Like InnerBrLookup, it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_diary_create_note_0", R.layout.activity_diary_create_note);
      sKeys.put("layout/activity_diary_detail_0", R.layout.activity_diary_detail);
      sKeys.put("layout/activity_play_video_0", R.layout.activity_play_video);
      sKeys.put("layout/activity_video_record_0", R.layout.activity_video_record);
      sKeys.put("layout/activity_write_diary_0", R.layout.activity_write_diary);
      sKeys.put("layout/diary_activity_bottom_main_0", R.layout.diary_activity_bottom_main);
      sKeys.put("layout/diary_activity_list_0", R.layout.diary_activity_list);
      sKeys.put("layout/diary_activity_main_0", R.layout.diary_activity_main);
      sKeys.put("layout/diary_activity_record_play_0", R.layout.diary_activity_record_play);
      sKeys.put("layout/diary_activity_record_voice_0", R.layout.diary_activity_record_voice);
      sKeys.put("layout/diary_activity_search_0", R.layout.diary_activity_search);
      sKeys.put("layout/diary_add_view_0", R.layout.diary_add_view);
      sKeys.put("layout/diary_fragment_newest_0", R.layout.diary_fragment_newest);
      sKeys.put("layout/diary_fragment_note_0", R.layout.diary_fragment_note);
      sKeys.put("layout/diary_item_note_0", R.layout.diary_item_note);
      sKeys.put("layout/diary_item_note_select_0", R.layout.diary_item_note_select);
    }
  }
}
