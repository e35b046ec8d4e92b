/*
 * Maps the layout resource ids and view tags of twelve layouts to their binding classes for the
 * Android data binding library. getDataBinder turns a layout id into a small internal number
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one expected string,
 * and builds the matching binding. getLayoutId goes the other way, from a tag string back to a
 * layout id, through InnerLayoutIdLookup. All tables are static and filled once, so the constants,
 * both lookup tables and the switch cases must be kept in step when a layout is added or renamed.
 */
package com.norlaro.module.overwork;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.overwork.databinding.OverworkActivityBasicSalaryBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkActivityCalendarBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkActivityHomeBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkActivityMainBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkActivityMonthBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkActivityRecordsBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkAdapterCalendarBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkAdapterDayoffBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkAdapterHourBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkFragmentHourBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkFragmentMonthBindingImpl;
import com.norlaro.module.overwork.databinding.OverworkMainBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so
   * 0 can only mean the layout id is not one of these twelve.
   */
  private static final int LAYOUT_OVERWORKACTIVITYBASICSALARY = 1;

  private static final int LAYOUT_OVERWORKACTIVITYCALENDAR = 2;

  private static final int LAYOUT_OVERWORKACTIVITYHOME = 3;

  private static final int LAYOUT_OVERWORKACTIVITYMAIN = 4;

  private static final int LAYOUT_OVERWORKACTIVITYMONTH = 5;

  private static final int LAYOUT_OVERWORKACTIVITYRECORDS = 6;

  private static final int LAYOUT_OVERWORKADAPTERCALENDAR = 7;

  private static final int LAYOUT_OVERWORKADAPTERDAYOFF = 8;

  private static final int LAYOUT_OVERWORKADAPTERHOUR = 9;

  private static final int LAYOUT_OVERWORKFRAGMENTHOUR = 10;

  private static final int LAYOUT_OVERWORKFRAGMENTMONTH = 11;

  private static final int LAYOUT_OVERWORKMAINBOTTOM = 12;

  /**
   * Keyed by R.layout id with the internal number as value; the initial capacity of 12 matches the
   * entry count.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_activity_basic_salary, LAYOUT_OVERWORKACTIVITYBASICSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_activity_calendar, LAYOUT_OVERWORKACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_activity_home, LAYOUT_OVERWORKACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_activity_main, LAYOUT_OVERWORKACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_activity_month, LAYOUT_OVERWORKACTIVITYMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_activity_records, LAYOUT_OVERWORKACTIVITYRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_adapter_calendar, LAYOUT_OVERWORKADAPTERCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_adapter_dayoff, LAYOUT_OVERWORKADAPTERDAYOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_adapter_hour, LAYOUT_OVERWORKADAPTERHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_fragment_hour, LAYOUT_OVERWORKFRAGMENTHOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_fragment_month, LAYOUT_OVERWORKFRAGMENTMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.overwork_main_bottom, LAYOUT_OVERWORKMAINBOTTOM);
  }

  /**
   * Returns null when layoutId is not in the table, throws when the view has no tag, and throws
   * IllegalArgumentException when the tag differs from the one string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.overwork_fragment_hour gives 10, while any layout from another module
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout whose view was never tagged fails
      // with a RuntimeException rather than falling through to the null return.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_OVERWORKACTIVITYBASICSALARY: {
          // The comparison is an exact string match, so a tag with any other suffix than _0 for
          // this layout is rejected below rather than bound.
          if ("layout/overwork_activity_basic_salary_0".equals(tag)) {
            return new OverworkActivityBasicSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_activity_basic_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKACTIVITYCALENDAR: {
          if ("layout/overwork_activity_calendar_0".equals(tag)) {
            return new OverworkActivityCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKACTIVITYHOME: {
          if ("layout/overwork_activity_home_0".equals(tag)) {
            return new OverworkActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKACTIVITYMAIN: {
          if ("layout/overwork_activity_main_0".equals(tag)) {
            return new OverworkActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKACTIVITYMONTH: {
          if ("layout/overwork_activity_month_0".equals(tag)) {
            return new OverworkActivityMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_activity_month is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKACTIVITYRECORDS: {
          if ("layout/overwork_activity_records_0".equals(tag)) {
            return new OverworkActivityRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_activity_records is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKADAPTERCALENDAR: {
          if ("layout/overwork_adapter_calendar_0".equals(tag)) {
            return new OverworkAdapterCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_adapter_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKADAPTERDAYOFF: {
          if ("layout/overwork_adapter_dayoff_0".equals(tag)) {
            return new OverworkAdapterDayoffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_adapter_dayoff is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKADAPTERHOUR: {
          if ("layout/overwork_adapter_hour_0".equals(tag)) {
            return new OverworkAdapterHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_adapter_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKFRAGMENTHOUR: {
          if ("layout/overwork_fragment_hour_0".equals(tag)) {
            return new OverworkFragmentHourBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_fragment_hour is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKFRAGMENTMONTH: {
          if ("layout/overwork_fragment_month_0".equals(tag)) {
            return new OverworkFragmentMonthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_fragment_month is invalid. Received: " + tag);
        }
        case  LAYOUT_OVERWORKMAINBOTTOM: {
          if ("layout/overwork_main_bottom_0".equals(tag)) {
            return new OverworkMainBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for overwork_main_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the table, since every internal number from 1 to 12 has
    // a case that either returns or throws.
    return null;
  }

  /**
   * Multi-view variant: it returns null for every input, and throws only when a known layout's
   * first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, so views[0] below is never read out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; later views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag such as layout/overwork_fragment_hour_0 to R.layout.overwork_fragment_hour; a null
   * or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for a missing key, and the ternary turns that into 0 so the
    // unboxing cannot throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable id, so 1 gives model and 2 gives viewModel; an id
   * outside 0 to 2 gives null, because SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list and new mapper instances are built on every call; the capacity of 4 matches the
   * four mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that the table is filled only when sKeys is first read, by the class
   * initialization rules of Java.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 is paired with the name _all; the other two ids name the model and viewModel binding
      // variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each tag string here must equal the one
   * compared in the switch case for the same layout, or getLayoutId and getDataBinder will
   * disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/overwork_activity_basic_salary_0", R.layout.overwork_activity_basic_salary);
      sKeys.put("layout/overwork_activity_calendar_0", R.layout.overwork_activity_calendar);
      sKeys.put("layout/overwork_activity_home_0", R.layout.overwork_activity_home);
      sKeys.put("layout/overwork_activity_main_0", R.layout.overwork_activity_main);
      sKeys.put("layout/overwork_activity_month_0", R.layout.overwork_activity_month);
      sKeys.put("layout/overwork_activity_records_0", R.layout.overwork_activity_records);
      sKeys.put("layout/overwork_adapter_calendar_0", R.layout.overwork_adapter_calendar);
      sKeys.put("layout/overwork_adapter_dayoff_0", R.layout.overwork_adapter_dayoff);
      sKeys.put("layout/overwork_adapter_hour_0", R.layout.overwork_adapter_hour);
      sKeys.put("layout/overwork_fragment_hour_0", R.layout.overwork_fragment_hour);
      sKeys.put("layout/overwork_fragment_month_0", R.layout.overwork_fragment_month);
      sKeys.put("layout/overwork_main_bottom_0", R.layout.overwork_main_bottom);
    }
  }
}
