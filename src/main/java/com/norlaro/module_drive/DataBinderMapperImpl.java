package com.norlaro.module_drive;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module_drive.databinding.ActivityDriveAnswerBindingImpl;
import com.norlaro.module_drive.databinding.ActivityDriveErrorBindingImpl;
import com.norlaro.module_drive.databinding.ActivityDriveMainBindingImpl;
import com.norlaro.module_drive.databinding.ActivityDriveSettingBindingImpl;
import com.norlaro.module_drive.databinding.ActivityDriveTestBindingImpl;
import com.norlaro.module_drive.databinding.ActivityDriveTestInitBindingImpl;
import com.norlaro.module_drive.databinding.ActivityDriveTestResultBindingImpl;
import com.norlaro.module_drive.databinding.DialogCountdownTimeBindingImpl;
import com.norlaro.module_drive.databinding.DialogDriveModeBindingImpl;
import com.norlaro.module_drive.databinding.DialogErrorSettingsBindingImpl;
import com.norlaro.module_drive.databinding.DialogHandPagerBindingImpl;
import com.norlaro.module_drive.databinding.FragmentDriveAnswerBindingImpl;
import com.norlaro.module_drive.databinding.FragmentDriveModeBindingImpl;
import com.norlaro.module_drive.databinding.FragmentDriveRememberBindingImpl;
import com.norlaro.module_drive.databinding.FragmentDriveTestBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root-view tags to its binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDRIVEANSWER = 1;

  private static final int LAYOUT_ACTIVITYDRIVEERROR = 2;

  private static final int LAYOUT_ACTIVITYDRIVEMAIN = 3;

  private static final int LAYOUT_ACTIVITYDRIVESETTING = 4;

  private static final int LAYOUT_ACTIVITYDRIVETEST = 5;

  private static final int LAYOUT_ACTIVITYDRIVETESTINIT = 6;

  private static final int LAYOUT_ACTIVITYDRIVETESTRESULT = 7;

  private static final int LAYOUT_DIALOGCOUNTDOWNTIME = 8;

  private static final int LAYOUT_DIALOGDRIVEMODE = 9;

  private static final int LAYOUT_DIALOGERRORSETTINGS = 10;

  private static final int LAYOUT_DIALOGHANDPAGER = 11;

  private static final int LAYOUT_FRAGMENTDRIVEANSWER = 12;

  private static final int LAYOUT_FRAGMENTDRIVEMODE = 13;

  private static final int LAYOUT_FRAGMENTDRIVEREMEMBER = 14;

  private static final int LAYOUT_FRAGMENTDRIVETEST = 15;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.activity_drive_answer, LAYOUT_ACTIVITYDRIVEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.activity_drive_error, LAYOUT_ACTIVITYDRIVEERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.activity_drive_main, LAYOUT_ACTIVITYDRIVEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.activity_drive_setting, LAYOUT_ACTIVITYDRIVESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.activity_drive_test, LAYOUT_ACTIVITYDRIVETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.activity_drive_test_init, LAYOUT_ACTIVITYDRIVETESTINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.activity_drive_test_result, LAYOUT_ACTIVITYDRIVETESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.dialog_countdown_time, LAYOUT_DIALOGCOUNTDOWNTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.dialog_drive_mode, LAYOUT_DIALOGDRIVEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.dialog_error_settings, LAYOUT_DIALOGERRORSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.dialog_hand_pager, LAYOUT_DIALOGHANDPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.fragment_drive_answer, LAYOUT_FRAGMENTDRIVEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.fragment_drive_mode, LAYOUT_FRAGMENTDRIVEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.fragment_drive_remember, LAYOUT_FRAGMENTDRIVEREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module_drive.R.layout.fragment_drive_test, LAYOUT_FRAGMENTDRIVETEST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDRIVEANSWER: {
          if ("layout/activity_drive_answer_0".equals(tag)) {
            return new ActivityDriveAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEERROR: {
          if ("layout/activity_drive_error_0".equals(tag)) {
            return new ActivityDriveErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVEMAIN: {
          if ("layout/activity_drive_main_0".equals(tag)) {
            return new ActivityDriveMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVESETTING: {
          if ("layout/activity_drive_setting_0".equals(tag)) {
            return new ActivityDriveSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVETEST: {
          if ("layout/activity_drive_test_0".equals(tag)) {
            return new ActivityDriveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVETESTINIT: {
          if ("layout/activity_drive_test_init_0".equals(tag)) {
            return new ActivityDriveTestInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_test_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVETESTRESULT: {
          if ("layout/activity_drive_test_result_0".equals(tag)) {
            return new ActivityDriveTestResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drive_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTDOWNTIME: {
          if ("layout/dialog_countdown_time_0".equals(tag)) {
            return new DialogCountdownTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_countdown_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRIVEMODE: {
          if ("layout/dialog_drive_mode_0".equals(tag)) {
            return new DialogDriveModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_drive_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERRORSETTINGS: {
          if ("layout/dialog_error_settings_0".equals(tag)) {
            return new DialogErrorSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHANDPAGER: {
          if ("layout/dialog_hand_pager_0".equals(tag)) {
            return new DialogHandPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hand_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVEANSWER: {
          if ("layout/fragment_drive_answer_0".equals(tag)) {
            return new FragmentDriveAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVEMODE: {
          if ("layout/fragment_drive_mode_0".equals(tag)) {
            return new FragmentDriveModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVEREMEMBER: {
          if ("layout/fragment_drive_remember_0".equals(tag)) {
            return new FragmentDriveRememberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_remember is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRIVETEST: {
          if ("layout/fragment_drive_test_0".equals(tag)) {
            return new FragmentDriveTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drive_test is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "errorCount");
      sKeys.put(2, "lastTest");
      sKeys.put(3, "question");
      sKeys.put(4, "questionConfig");
      sKeys.put(5, "testCount");
      sKeys.put(6, "viewModel");
      sKeys.put(7, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_drive_answer_0", com.norlaro.module_drive.R.layout.activity_drive_answer);
      sKeys.put("layout/activity_drive_error_0", com.norlaro.module_drive.R.layout.activity_drive_error);
      sKeys.put("layout/activity_drive_main_0", com.norlaro.module_drive.R.layout.activity_drive_main);
      sKeys.put("layout/activity_drive_setting_0", com.norlaro.module_drive.R.layout.activity_drive_setting);
      sKeys.put("layout/activity_drive_test_0", com.norlaro.module_drive.R.layout.activity_drive_test);
      sKeys.put("layout/activity_drive_test_init_0", com.norlaro.module_drive.R.layout.activity_drive_test_init);
      sKeys.put("layout/activity_drive_test_result_0", com.norlaro.module_drive.R.layout.activity_drive_test_result);
      sKeys.put("layout/dialog_countdown_time_0", com.norlaro.module_drive.R.layout.dialog_countdown_time);
      sKeys.put("layout/dialog_drive_mode_0", com.norlaro.module_drive.R.layout.dialog_drive_mode);
      sKeys.put("layout/dialog_error_settings_0", com.norlaro.module_drive.R.layout.dialog_error_settings);
      sKeys.put("layout/dialog_hand_pager_0", com.norlaro.module_drive.R.layout.dialog_hand_pager);
      sKeys.put("layout/fragment_drive_answer_0", com.norlaro.module_drive.R.layout.fragment_drive_answer);
      sKeys.put("layout/fragment_drive_mode_0", com.norlaro.module_drive.R.layout.fragment_drive_mode);
      sKeys.put("layout/fragment_drive_remember_0", com.norlaro.module_drive.R.layout.fragment_drive_remember);
      sKeys.put("layout/fragment_drive_test_0", com.norlaro.module_drive.R.layout.fragment_drive_test);
    }
  }
}
