package com.norlaro.module.namecard;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.module.namecard.databinding.ActivityAddCardBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityAddNewPersonBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityAllAddressListBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityBulkOperationBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityEditorCardBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityGroupDetailsBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityGroupingBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityMindCardBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityMyBusinessCardBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityMyManKeepBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityMyQrcodeBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityMyUserBusinessCardBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityTheBatchGroupBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityUploadOrViewPaperPhotosBindingImpl;
import com.norlaro.module.namecard.databinding.ActivityWhoHasSeenMeBindingImpl;
import com.norlaro.module.namecard.databinding.MindCardEditBannerBindingImpl;
import com.norlaro.module.namecard.databinding.MindCardManagerMentLayoutBindingImpl;
import com.norlaro.module.namecard.databinding.NamecardTitlebarBackCardMindBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDCARD = 1;

  private static final int LAYOUT_ACTIVITYADDNEWPERSON = 2;

  private static final int LAYOUT_ACTIVITYALLADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYBULKOPERATION = 4;

  private static final int LAYOUT_ACTIVITYEDITORCARD = 5;

  private static final int LAYOUT_ACTIVITYGROUPDETAILS = 6;

  private static final int LAYOUT_ACTIVITYGROUPING = 7;

  private static final int LAYOUT_ACTIVITYMINDCARD = 8;

  private static final int LAYOUT_ACTIVITYMYBUSINESSCARD = 9;

  private static final int LAYOUT_ACTIVITYMYMANKEEP = 10;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 11;

  private static final int LAYOUT_ACTIVITYMYUSERBUSINESSCARD = 12;

  private static final int LAYOUT_ACTIVITYTHEBATCHGROUP = 13;

  private static final int LAYOUT_ACTIVITYUPLOADORVIEWPAPERPHOTOS = 14;

  private static final int LAYOUT_ACTIVITYWHOHASSEENME = 15;

  private static final int LAYOUT_MINDCARDEDITBANNER = 16;

  private static final int LAYOUT_MINDCARDMANAGERMENTLAYOUT = 17;

  private static final int LAYOUT_NAMECARDTITLEBARBACKCARDMIND = 18;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_add_card, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_add_new_person, LAYOUT_ACTIVITYADDNEWPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_all_address_list, LAYOUT_ACTIVITYALLADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_bulk_operation, LAYOUT_ACTIVITYBULKOPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_editor_card, LAYOUT_ACTIVITYEDITORCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_group_details, LAYOUT_ACTIVITYGROUPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_grouping, LAYOUT_ACTIVITYGROUPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_mind_card, LAYOUT_ACTIVITYMINDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_my_business_card, LAYOUT_ACTIVITYMYBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_my_man_keep, LAYOUT_ACTIVITYMYMANKEEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_my_qrcode, LAYOUT_ACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_my_user_business_card, LAYOUT_ACTIVITYMYUSERBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_the_batch_group, LAYOUT_ACTIVITYTHEBATCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_upload_or_view_paper_photos, LAYOUT_ACTIVITYUPLOADORVIEWPAPERPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.activity_who_has_seen_me, LAYOUT_ACTIVITYWHOHASSEENME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.mind_card_edit_banner, LAYOUT_MINDCARDEDITBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.mind_card_manager_ment_layout, LAYOUT_MINDCARDMANAGERMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.module.namecard.R.layout.namecard_titlebar_back_card_mind, LAYOUT_NAMECARDTITLEBARBACKCARDMIND);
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
        case  LAYOUT_ACTIVITYADDCARD: {
          if ("layout/activity_add_card_0".equals(tag)) {
            return new ActivityAddCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDNEWPERSON: {
          if ("layout/activity_add_new_person_0".equals(tag)) {
            return new ActivityAddNewPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_new_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLADDRESSLIST: {
          if ("layout/activity_all_address_list_0".equals(tag)) {
            return new ActivityAllAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBULKOPERATION: {
          if ("layout/activity_bulk_operation_0".equals(tag)) {
            return new ActivityBulkOperationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bulk_operation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORCARD: {
          if ("layout/activity_editor_card_0".equals(tag)) {
            return new ActivityEditorCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editor_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPDETAILS: {
          if ("layout/activity_group_details_0".equals(tag)) {
            return new ActivityGroupDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_group_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGROUPING: {
          if ("layout/activity_grouping_0".equals(tag)) {
            return new ActivityGroupingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_grouping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINDCARD: {
          if ("layout/activity_mind_card_0".equals(tag)) {
            return new ActivityMindCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mind_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYBUSINESSCARD: {
          if ("layout/activity_my_business_card_0".equals(tag)) {
            return new ActivityMyBusinessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYMANKEEP: {
          if ("layout/activity_my_man_keep_0".equals(tag)) {
            return new ActivityMyManKeepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_man_keep is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQRCODE: {
          if ("layout/activity_my_qrcode_0".equals(tag)) {
            return new ActivityMyQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYUSERBUSINESSCARD: {
          if ("layout/activity_my_user_business_card_0".equals(tag)) {
            return new ActivityMyUserBusinessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_user_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHEBATCHGROUP: {
          if ("layout/activity_the_batch_group_0".equals(tag)) {
            return new ActivityTheBatchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_the_batch_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPLOADORVIEWPAPERPHOTOS: {
          if ("layout/activity_upload_or_view_paper_photos_0".equals(tag)) {
            return new ActivityUploadOrViewPaperPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_or_view_paper_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHOHASSEENME: {
          if ("layout/activity_who_has_seen_me_0".equals(tag)) {
            return new ActivityWhoHasSeenMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_who_has_seen_me is invalid. Received: " + tag);
        }
        case  LAYOUT_MINDCARDEDITBANNER: {
          if ("layout/mind_card_edit_banner_0".equals(tag)) {
            return new MindCardEditBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mind_card_edit_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_MINDCARDMANAGERMENTLAYOUT: {
          if ("layout/mind_card_manager_ment_layout_0".equals(tag)) {
            return new MindCardManagerMentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mind_card_manager_ment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NAMECARDTITLEBARBACKCARDMIND: {
          if ("layout/namecard_titlebar_back_card_mind_0".equals(tag)) {
            return new NamecardTitlebarBackCardMindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for namecard_titlebar_back_card_mind is invalid. Received: " + tag);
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
      switch(localizedLayoutId) {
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_add_card_0", com.norlaro.module.namecard.R.layout.activity_add_card);
      sKeys.put("layout/activity_add_new_person_0", com.norlaro.module.namecard.R.layout.activity_add_new_person);
      sKeys.put("layout/activity_all_address_list_0", com.norlaro.module.namecard.R.layout.activity_all_address_list);
      sKeys.put("layout/activity_bulk_operation_0", com.norlaro.module.namecard.R.layout.activity_bulk_operation);
      sKeys.put("layout/activity_editor_card_0", com.norlaro.module.namecard.R.layout.activity_editor_card);
      sKeys.put("layout/activity_group_details_0", com.norlaro.module.namecard.R.layout.activity_group_details);
      sKeys.put("layout/activity_grouping_0", com.norlaro.module.namecard.R.layout.activity_grouping);
      sKeys.put("layout/activity_mind_card_0", com.norlaro.module.namecard.R.layout.activity_mind_card);
      sKeys.put("layout/activity_my_business_card_0", com.norlaro.module.namecard.R.layout.activity_my_business_card);
      sKeys.put("layout/activity_my_man_keep_0", com.norlaro.module.namecard.R.layout.activity_my_man_keep);
      sKeys.put("layout/activity_my_qrcode_0", com.norlaro.module.namecard.R.layout.activity_my_qrcode);
      sKeys.put("layout/activity_my_user_business_card_0", com.norlaro.module.namecard.R.layout.activity_my_user_business_card);
      sKeys.put("layout/activity_the_batch_group_0", com.norlaro.module.namecard.R.layout.activity_the_batch_group);
      sKeys.put("layout/activity_upload_or_view_paper_photos_0", com.norlaro.module.namecard.R.layout.activity_upload_or_view_paper_photos);
      sKeys.put("layout/activity_who_has_seen_me_0", com.norlaro.module.namecard.R.layout.activity_who_has_seen_me);
      sKeys.put("layout/mind_card_edit_banner_0", com.norlaro.module.namecard.R.layout.mind_card_edit_banner);
      sKeys.put("layout/mind_card_manager_ment_layout_0", com.norlaro.module.namecard.R.layout.mind_card_manager_ment_layout);
      sKeys.put("layout/namecard_titlebar_back_card_mind_0", com.norlaro.module.namecard.R.layout.namecard_titlebar_back_card_mind);
    }
  }
}
