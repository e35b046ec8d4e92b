package com.norlaro.shiwu;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.shiwu.databinding.ActivityAppraisalDetailBindingImpl;
import com.norlaro.shiwu.databinding.ActivityFootDetailBindingImpl;
import com.norlaro.shiwu.databinding.ActivityFootListBindingImpl;
import com.norlaro.shiwu.databinding.ActivityMimeAppraisalBindingImpl;
import com.norlaro.shiwu.databinding.ActivityObjWebBindingImpl;
import com.norlaro.shiwu.databinding.ActivityPublicAppraisalBindingImpl;
import com.norlaro.shiwu.databinding.ActivityRecCameraBindingImpl;
import com.norlaro.shiwu.databinding.ActivityRecFailBindingImpl;
import com.norlaro.shiwu.databinding.ActivityRecObjCollectBindingImpl;
import com.norlaro.shiwu.databinding.ActivityRecObjDetailBindingImpl;
import com.norlaro.shiwu.databinding.ActivityRecObjMainBindingImpl;
import com.norlaro.shiwu.databinding.ActivityShowBigBindingImpl;
import com.norlaro.shiwu.databinding.FragmentCollectItemBindingImpl;
import com.norlaro.shiwu.databinding.FragmentFootListItemBindingImpl;
import com.norlaro.shiwu.databinding.FragmentJdCollectBindingImpl;
import com.norlaro.shiwu.databinding.FragmentRecAppraisalBindingImpl;
import com.norlaro.shiwu.databinding.FragmentRecCollectBindingImpl;
import com.norlaro.shiwu.databinding.FragmentRecFootprintBindingImpl;
import com.norlaro.shiwu.databinding.FragmentRecObjBindingImpl;
import com.norlaro.shiwu.databinding.FragmentRecObjDetailBindingImpl;
import com.norlaro.shiwu.databinding.FragmentRecObjHomeBindingImpl;
import com.norlaro.shiwu.databinding.FragmentRecObjMineBindingImpl;
import com.norlaro.shiwu.databinding.ItemRecObjBindingImpl;
import com.norlaro.shiwu.databinding.ItemUserCollectBindingImpl;
import com.norlaro.shiwu.databinding.ItemUserCollectInnerBindingImpl;
import com.norlaro.shiwu.databinding.LayoutItemAppraisalAdBindingImpl;
import com.norlaro.shiwu.databinding.LayoutItemAppraisalListBindingImpl;
import com.norlaro.shiwu.databinding.LayoutItemCommentBindingImpl;
import com.norlaro.shiwu.databinding.RecActivityBottomMainBindingImpl;
import com.norlaro.shiwu.databinding.RecActivityMsgBindingImpl;
import com.norlaro.shiwu.databinding.RecLayoutMsgAdapterBindingImpl;
import com.norlaro.shiwu.databinding.RecobjActivityRecObjCollectBindingImpl;
import com.norlaro.shiwu.databinding.RecobjItemUserCollectBindingImpl;
import com.norlaro.shiwu.databinding.RecobjItemUserCollectInnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root-view tags to its binding classes; other modules' layouts
 * are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYAPPRAISALDETAIL = 1;

  private static final int LAYOUT_ACTIVITYFOOTDETAIL = 2;

  private static final int LAYOUT_ACTIVITYFOOTLIST = 3;

  private static final int LAYOUT_ACTIVITYMIMEAPPRAISAL = 4;

  private static final int LAYOUT_ACTIVITYOBJWEB = 5;

  private static final int LAYOUT_ACTIVITYPUBLICAPPRAISAL = 6;

  private static final int LAYOUT_ACTIVITYRECCAMERA = 7;

  private static final int LAYOUT_ACTIVITYRECFAIL = 8;

  private static final int LAYOUT_ACTIVITYRECOBJCOLLECT = 9;

  private static final int LAYOUT_ACTIVITYRECOBJDETAIL = 10;

  private static final int LAYOUT_ACTIVITYRECOBJMAIN = 11;

  private static final int LAYOUT_ACTIVITYSHOWBIG = 12;

  private static final int LAYOUT_FRAGMENTCOLLECTITEM = 13;

  private static final int LAYOUT_FRAGMENTFOOTLISTITEM = 14;

  private static final int LAYOUT_FRAGMENTJDCOLLECT = 15;

  private static final int LAYOUT_FRAGMENTRECAPPRAISAL = 16;

  private static final int LAYOUT_FRAGMENTRECCOLLECT = 17;

  private static final int LAYOUT_FRAGMENTRECFOOTPRINT = 18;

  private static final int LAYOUT_FRAGMENTRECOBJ = 19;

  private static final int LAYOUT_FRAGMENTRECOBJDETAIL = 20;

  private static final int LAYOUT_FRAGMENTRECOBJHOME = 21;

  private static final int LAYOUT_FRAGMENTRECOBJMINE = 22;

  private static final int LAYOUT_ITEMRECOBJ = 23;

  private static final int LAYOUT_ITEMUSERCOLLECT = 24;

  private static final int LAYOUT_ITEMUSERCOLLECTINNER = 25;

  private static final int LAYOUT_LAYOUTITEMAPPRAISALAD = 26;

  private static final int LAYOUT_LAYOUTITEMAPPRAISALLIST = 27;

  private static final int LAYOUT_LAYOUTITEMCOMMENT = 28;

  private static final int LAYOUT_RECACTIVITYBOTTOMMAIN = 29;

  private static final int LAYOUT_RECACTIVITYMSG = 30;

  private static final int LAYOUT_RECLAYOUTMSGADAPTER = 31;

  private static final int LAYOUT_RECOBJACTIVITYRECOBJCOLLECT = 32;

  private static final int LAYOUT_RECOBJITEMUSERCOLLECT = 33;

  private static final int LAYOUT_RECOBJITEMUSERCOLLECTINNER = 34;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_appraisal_detail, LAYOUT_ACTIVITYAPPRAISALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_foot_detail, LAYOUT_ACTIVITYFOOTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_foot_list, LAYOUT_ACTIVITYFOOTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_mime_appraisal, LAYOUT_ACTIVITYMIMEAPPRAISAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_obj_web, LAYOUT_ACTIVITYOBJWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_public_appraisal, LAYOUT_ACTIVITYPUBLICAPPRAISAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_rec_camera, LAYOUT_ACTIVITYRECCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_rec_fail, LAYOUT_ACTIVITYRECFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_rec_obj_collect, LAYOUT_ACTIVITYRECOBJCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_rec_obj_detail, LAYOUT_ACTIVITYRECOBJDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_rec_obj_main, LAYOUT_ACTIVITYRECOBJMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.activity_show_big, LAYOUT_ACTIVITYSHOWBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_collect_item, LAYOUT_FRAGMENTCOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_foot_list_item, LAYOUT_FRAGMENTFOOTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_jd_collect, LAYOUT_FRAGMENTJDCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_rec_appraisal, LAYOUT_FRAGMENTRECAPPRAISAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_rec_collect, LAYOUT_FRAGMENTRECCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_rec_footprint, LAYOUT_FRAGMENTRECFOOTPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_rec_obj, LAYOUT_FRAGMENTRECOBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_rec_obj_detail, LAYOUT_FRAGMENTRECOBJDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_rec_obj_home, LAYOUT_FRAGMENTRECOBJHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.fragment_rec_obj_mine, LAYOUT_FRAGMENTRECOBJMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.item_rec_obj, LAYOUT_ITEMRECOBJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.item_user_collect, LAYOUT_ITEMUSERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.item_user_collect_inner, LAYOUT_ITEMUSERCOLLECTINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.layout_item_appraisal_ad, LAYOUT_LAYOUTITEMAPPRAISALAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.layout_item_appraisal_list, LAYOUT_LAYOUTITEMAPPRAISALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.layout_item_comment, LAYOUT_LAYOUTITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.rec_activity_bottom_main, LAYOUT_RECACTIVITYBOTTOMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.rec_activity_msg, LAYOUT_RECACTIVITYMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.rec_layout_msg_adapter, LAYOUT_RECLAYOUTMSGADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.recobj_activity_rec_obj_collect, LAYOUT_RECOBJACTIVITYRECOBJCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.recobj_item_user_collect, LAYOUT_RECOBJITEMUSERCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.shiwu.R.layout.recobj_item_user_collect_inner, LAYOUT_RECOBJITEMUSERCOLLECTINNER);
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
        case  LAYOUT_ACTIVITYAPPRAISALDETAIL: {
          if ("layout/activity_appraisal_detail_0".equals(tag)) {
            return new ActivityAppraisalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appraisal_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTDETAIL: {
          if ("layout/activity_foot_detail_0".equals(tag)) {
            return new ActivityFootDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foot_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOOTLIST: {
          if ("layout/activity_foot_list_0".equals(tag)) {
            return new ActivityFootListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_foot_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMIMEAPPRAISAL: {
          if ("layout/activity_mime_appraisal_0".equals(tag)) {
            return new ActivityMimeAppraisalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mime_appraisal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOBJWEB: {
          if ("layout/activity_obj_web_0".equals(tag)) {
            return new ActivityObjWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_obj_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPUBLICAPPRAISAL: {
          if ("layout/activity_public_appraisal_0".equals(tag)) {
            return new ActivityPublicAppraisalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_public_appraisal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECCAMERA: {
          if ("layout/activity_rec_camera_0".equals(tag)) {
            return new ActivityRecCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECFAIL: {
          if ("layout/activity_rec_fail_0".equals(tag)) {
            return new ActivityRecFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec_fail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOBJCOLLECT: {
          if ("layout/activity_rec_obj_collect_0".equals(tag)) {
            return new ActivityRecObjCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec_obj_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOBJDETAIL: {
          if ("layout/activity_rec_obj_detail_0".equals(tag)) {
            return new ActivityRecObjDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec_obj_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOBJMAIN: {
          if ("layout/activity_rec_obj_main_0".equals(tag)) {
            return new ActivityRecObjMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rec_obj_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWBIG: {
          if ("layout/activity_show_big_0".equals(tag)) {
            return new ActivityShowBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_big is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTITEM: {
          if ("layout/fragment_collect_item_0".equals(tag)) {
            return new FragmentCollectItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOOTLISTITEM: {
          if ("layout/fragment_foot_list_item_0".equals(tag)) {
            return new FragmentFootListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_foot_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJDCOLLECT: {
          if ("layout/fragment_jd_collect_0".equals(tag)) {
            return new FragmentJdCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jd_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECAPPRAISAL: {
          if ("layout/fragment_rec_appraisal_0".equals(tag)) {
            return new FragmentRecAppraisalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec_appraisal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECCOLLECT: {
          if ("layout/fragment_rec_collect_0".equals(tag)) {
            return new FragmentRecCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECFOOTPRINT: {
          if ("layout/fragment_rec_footprint_0".equals(tag)) {
            return new FragmentRecFootprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec_footprint is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOBJ: {
          if ("layout/fragment_rec_obj_0".equals(tag)) {
            return new FragmentRecObjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec_obj is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOBJDETAIL: {
          if ("layout/fragment_rec_obj_detail_0".equals(tag)) {
            return new FragmentRecObjDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec_obj_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOBJHOME: {
          if ("layout/fragment_rec_obj_home_0".equals(tag)) {
            return new FragmentRecObjHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec_obj_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOBJMINE: {
          if ("layout/fragment_rec_obj_mine_0".equals(tag)) {
            return new FragmentRecObjMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rec_obj_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOBJ: {
          if ("layout/item_rec_obj_0".equals(tag)) {
            return new ItemRecObjBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rec_obj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCOLLECT: {
          if ("layout/item_user_collect_0".equals(tag)) {
            return new ItemUserCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUSERCOLLECTINNER: {
          if ("layout/item_user_collect_inner_0".equals(tag)) {
            return new ItemUserCollectInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_collect_inner is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMAPPRAISALAD: {
          if ("layout/layout_item_appraisal_ad_0".equals(tag)) {
            return new LayoutItemAppraisalAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_appraisal_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMAPPRAISALLIST: {
          if ("layout/layout_item_appraisal_list_0".equals(tag)) {
            return new LayoutItemAppraisalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_appraisal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMCOMMENT: {
          if ("layout/layout_item_comment_0".equals(tag)) {
            return new LayoutItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECACTIVITYBOTTOMMAIN: {
          if ("layout/rec_activity_bottom_main_0".equals(tag)) {
            return new RecActivityBottomMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_activity_bottom_main is invalid. Received: " + tag);
        }
        case  LAYOUT_RECACTIVITYMSG: {
          if ("layout/rec_activity_msg_0".equals(tag)) {
            return new RecActivityMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_activity_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_RECLAYOUTMSGADAPTER: {
          if ("layout/rec_layout_msg_adapter_0".equals(tag)) {
            return new RecLayoutMsgAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rec_layout_msg_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOBJACTIVITYRECOBJCOLLECT: {
          if ("layout/recobj_activity_rec_obj_collect_0".equals(tag)) {
            return new RecobjActivityRecObjCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recobj_activity_rec_obj_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOBJITEMUSERCOLLECT: {
          if ("layout/recobj_item_user_collect_0".equals(tag)) {
            return new RecobjItemUserCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recobj_item_user_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_RECOBJITEMUSERCOLLECTINNER: {
          if ("layout/recobj_item_user_collect_inner_0".equals(tag)) {
            return new RecobjItemUserCollectInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recobj_item_user_collect_inner is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "collection");
      sKeys.put(2, "entity");
      sKeys.put(3, "model");
      sKeys.put(4, "result");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      sKeys.put("layout/activity_appraisal_detail_0", com.norlaro.shiwu.R.layout.activity_appraisal_detail);
      sKeys.put("layout/activity_foot_detail_0", com.norlaro.shiwu.R.layout.activity_foot_detail);
      sKeys.put("layout/activity_foot_list_0", com.norlaro.shiwu.R.layout.activity_foot_list);
      sKeys.put("layout/activity_mime_appraisal_0", com.norlaro.shiwu.R.layout.activity_mime_appraisal);
      sKeys.put("layout/activity_obj_web_0", com.norlaro.shiwu.R.layout.activity_obj_web);
      sKeys.put("layout/activity_public_appraisal_0", com.norlaro.shiwu.R.layout.activity_public_appraisal);
      sKeys.put("layout/activity_rec_camera_0", com.norlaro.shiwu.R.layout.activity_rec_camera);
      sKeys.put("layout/activity_rec_fail_0", com.norlaro.shiwu.R.layout.activity_rec_fail);
      sKeys.put("layout/activity_rec_obj_collect_0", com.norlaro.shiwu.R.layout.activity_rec_obj_collect);
      sKeys.put("layout/activity_rec_obj_detail_0", com.norlaro.shiwu.R.layout.activity_rec_obj_detail);
      sKeys.put("layout/activity_rec_obj_main_0", com.norlaro.shiwu.R.layout.activity_rec_obj_main);
      sKeys.put("layout/activity_show_big_0", com.norlaro.shiwu.R.layout.activity_show_big);
      sKeys.put("layout/fragment_collect_item_0", com.norlaro.shiwu.R.layout.fragment_collect_item);
      sKeys.put("layout/fragment_foot_list_item_0", com.norlaro.shiwu.R.layout.fragment_foot_list_item);
      sKeys.put("layout/fragment_jd_collect_0", com.norlaro.shiwu.R.layout.fragment_jd_collect);
      sKeys.put("layout/fragment_rec_appraisal_0", com.norlaro.shiwu.R.layout.fragment_rec_appraisal);
      sKeys.put("layout/fragment_rec_collect_0", com.norlaro.shiwu.R.layout.fragment_rec_collect);
      sKeys.put("layout/fragment_rec_footprint_0", com.norlaro.shiwu.R.layout.fragment_rec_footprint);
      sKeys.put("layout/fragment_rec_obj_0", com.norlaro.shiwu.R.layout.fragment_rec_obj);
      sKeys.put("layout/fragment_rec_obj_detail_0", com.norlaro.shiwu.R.layout.fragment_rec_obj_detail);
      sKeys.put("layout/fragment_rec_obj_home_0", com.norlaro.shiwu.R.layout.fragment_rec_obj_home);
      sKeys.put("layout/fragment_rec_obj_mine_0", com.norlaro.shiwu.R.layout.fragment_rec_obj_mine);
      sKeys.put("layout/item_rec_obj_0", com.norlaro.shiwu.R.layout.item_rec_obj);
      sKeys.put("layout/item_user_collect_0", com.norlaro.shiwu.R.layout.item_user_collect);
      sKeys.put("layout/item_user_collect_inner_0", com.norlaro.shiwu.R.layout.item_user_collect_inner);
      sKeys.put("layout/layout_item_appraisal_ad_0", com.norlaro.shiwu.R.layout.layout_item_appraisal_ad);
      sKeys.put("layout/layout_item_appraisal_list_0", com.norlaro.shiwu.R.layout.layout_item_appraisal_list);
      sKeys.put("layout/layout_item_comment_0", com.norlaro.shiwu.R.layout.layout_item_comment);
      sKeys.put("layout/rec_activity_bottom_main_0", com.norlaro.shiwu.R.layout.rec_activity_bottom_main);
      sKeys.put("layout/rec_activity_msg_0", com.norlaro.shiwu.R.layout.rec_activity_msg);
      sKeys.put("layout/rec_layout_msg_adapter_0", com.norlaro.shiwu.R.layout.rec_layout_msg_adapter);
      sKeys.put("layout/recobj_activity_rec_obj_collect_0", com.norlaro.shiwu.R.layout.recobj_activity_rec_obj_collect);
      sKeys.put("layout/recobj_item_user_collect_0", com.norlaro.shiwu.R.layout.recobj_item_user_collect);
      sKeys.put("layout/recobj_item_user_collect_inner_0", com.norlaro.shiwu.R.layout.recobj_item_user_collect_inner);
    }
  }
}
