package com.norlaro.dream;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlaro.dream.databinding.ActivityBrainteasersBindingImpl;
import com.norlaro.dream.databinding.ActivityBrainteasersDetailBindingImpl;
import com.norlaro.dream.databinding.ActivityBrainteasersListBindingImpl;
import com.norlaro.dream.databinding.ActivityBrainteasersSearchBindingImpl;
import com.norlaro.dream.databinding.ActivityBrainteasersSearchResultBindingImpl;
import com.norlaro.dream.databinding.ActivityDreamBindingImpl;
import com.norlaro.dream.databinding.ActivityDreamDetailBindingImpl;
import com.norlaro.dream.databinding.ActivityDreamSearchBindingImpl;
import com.norlaro.dream.databinding.ActivityIdiomInitBindingImpl;
import com.norlaro.dream.databinding.ActivityIdiomLevelBindingImpl;
import com.norlaro.dream.databinding.ActivityIdiomMainBindingImpl;
import com.norlaro.dream.databinding.ActivityIdiomOverBindingImpl;
import com.norlaro.dream.databinding.ActivityIdiomResultBindingImpl;
import com.norlaro.dream.databinding.ActivityRiddlesBindingImpl;
import com.norlaro.dream.databinding.ActivityRiddlesDetailBindingImpl;
import com.norlaro.dream.databinding.ActivityRiddlesListBindingImpl;
import com.norlaro.dream.databinding.ActivityRiddlesSearchBindingImpl;
import com.norlaro.dream.databinding.ActivityRiddlesSearchResultBindingImpl;
import com.norlaro.dream.databinding.ActivityTwisterBindingImpl;
import com.norlaro.dream.databinding.ActivityTwisterDetailBindingImpl;
import com.norlaro.dream.databinding.ActivityTwisterSearchBindingImpl;
import com.norlaro.dream.databinding.ActivityTwisterSearchResultBindingImpl;
import com.norlaro.dream.databinding.ActivityTwoPartsBindingImpl;
import com.norlaro.dream.databinding.ActivityTwoPartsListBindingImpl;
import com.norlaro.dream.databinding.ActivityTwoPartsListDetailBindingImpl;
import com.norlaro.dream.databinding.ActivityTwoPartsSearchBindingImpl;
import com.norlaro.dream.databinding.ActivityTwoPartsSearchResultBindingImpl;
import com.norlaro.dream.databinding.DialogDreamTypeBindingImpl;
import com.norlaro.dream.databinding.DialogIdiomInfoBindingImpl;
import com.norlaro.dream.databinding.DreamDetailAdItemBindingImpl;
import com.norlaro.dream.databinding.DreamDetailFooterBindingImpl;
import com.norlaro.dream.databinding.DreamItemDreamDetailBindingImpl;
import com.norlaro.dream.databinding.DreamItemDreamSearchBindingImpl;
import com.norlaro.dream.databinding.FragmentIdiomLevelBindingImpl;
import com.norlaro.dream.databinding.ItemBrainteasersGroupBindingImpl;
import com.norlaro.dream.databinding.ItemBrainteasersListBindingImpl;
import com.norlaro.dream.databinding.ItemDreamTypeBindingImpl;
import com.norlaro.dream.databinding.ItemIdiomLevelBindingImpl;
import com.norlaro.dream.databinding.ItemIdiomQuestionAnswerBindingImpl;
import com.norlaro.dream.databinding.ItemIdiomQuestionBindingImpl;
import com.norlaro.dream.databinding.ItemRiddlesGroupBindingImpl;
import com.norlaro.dream.databinding.ItemRiddlesListBindingImpl;
import com.norlaro.dream.databinding.ItemTwisterListBindingImpl;
import com.norlaro.dream.databinding.ItemTwoPartsGroupBindingImpl;
import com.norlaro.dream.databinding.ItemTwoPartsGroupListBindingImpl;
import com.norlaro.dream.databinding.ItemTwoPartsListBindingImpl;
import com.norlaro.dream.databinding.LayoutBaseTopBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYBRAINTEASERS = 1;

  private static final int LAYOUT_ACTIVITYBRAINTEASERSDETAIL = 2;

  private static final int LAYOUT_ACTIVITYBRAINTEASERSLIST = 3;

  private static final int LAYOUT_ACTIVITYBRAINTEASERSSEARCH = 4;

  private static final int LAYOUT_ACTIVITYBRAINTEASERSSEARCHRESULT = 5;

  private static final int LAYOUT_ACTIVITYDREAM = 6;

  private static final int LAYOUT_ACTIVITYDREAMDETAIL = 7;

  private static final int LAYOUT_ACTIVITYDREAMSEARCH = 8;

  private static final int LAYOUT_ACTIVITYIDIOMINIT = 9;

  private static final int LAYOUT_ACTIVITYIDIOMLEVEL = 10;

  private static final int LAYOUT_ACTIVITYIDIOMMAIN = 11;

  private static final int LAYOUT_ACTIVITYIDIOMOVER = 12;

  private static final int LAYOUT_ACTIVITYIDIOMRESULT = 13;

  private static final int LAYOUT_ACTIVITYRIDDLES = 14;

  private static final int LAYOUT_ACTIVITYRIDDLESDETAIL = 15;

  private static final int LAYOUT_ACTIVITYRIDDLESLIST = 16;

  private static final int LAYOUT_ACTIVITYRIDDLESSEARCH = 17;

  private static final int LAYOUT_ACTIVITYRIDDLESSEARCHRESULT = 18;

  private static final int LAYOUT_ACTIVITYTWISTER = 19;

  private static final int LAYOUT_ACTIVITYTWISTERDETAIL = 20;

  private static final int LAYOUT_ACTIVITYTWISTERSEARCH = 21;

  private static final int LAYOUT_ACTIVITYTWISTERSEARCHRESULT = 22;

  private static final int LAYOUT_ACTIVITYTWOPARTS = 23;

  private static final int LAYOUT_ACTIVITYTWOPARTSLIST = 24;

  private static final int LAYOUT_ACTIVITYTWOPARTSLISTDETAIL = 25;

  private static final int LAYOUT_ACTIVITYTWOPARTSSEARCH = 26;

  private static final int LAYOUT_ACTIVITYTWOPARTSSEARCHRESULT = 27;

  private static final int LAYOUT_DIALOGDREAMTYPE = 28;

  private static final int LAYOUT_DIALOGIDIOMINFO = 29;

  private static final int LAYOUT_DREAMDETAILADITEM = 30;

  private static final int LAYOUT_DREAMDETAILFOOTER = 31;

  private static final int LAYOUT_DREAMITEMDREAMDETAIL = 32;

  private static final int LAYOUT_DREAMITEMDREAMSEARCH = 33;

  private static final int LAYOUT_FRAGMENTIDIOMLEVEL = 34;

  private static final int LAYOUT_ITEMBRAINTEASERSGROUP = 35;

  private static final int LAYOUT_ITEMBRAINTEASERSLIST = 36;

  private static final int LAYOUT_ITEMDREAMTYPE = 37;

  private static final int LAYOUT_ITEMIDIOMLEVEL = 38;

  private static final int LAYOUT_ITEMIDIOMQUESTION = 39;

  private static final int LAYOUT_ITEMIDIOMQUESTIONANSWER = 40;

  private static final int LAYOUT_ITEMRIDDLESGROUP = 41;

  private static final int LAYOUT_ITEMRIDDLESLIST = 42;

  private static final int LAYOUT_ITEMTWISTERLIST = 43;

  private static final int LAYOUT_ITEMTWOPARTSGROUP = 44;

  private static final int LAYOUT_ITEMTWOPARTSGROUPLIST = 45;

  private static final int LAYOUT_ITEMTWOPARTSLIST = 46;

  private static final int LAYOUT_LAYOUTBASETOPBAR = 47;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_brainteasers, LAYOUT_ACTIVITYBRAINTEASERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_brainteasers_detail, LAYOUT_ACTIVITYBRAINTEASERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_brainteasers_list, LAYOUT_ACTIVITYBRAINTEASERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_brainteasers_search, LAYOUT_ACTIVITYBRAINTEASERSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_brainteasers_search_result, LAYOUT_ACTIVITYBRAINTEASERSSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_dream, LAYOUT_ACTIVITYDREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_dream_detail, LAYOUT_ACTIVITYDREAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_dream_search, LAYOUT_ACTIVITYDREAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_idiom_init, LAYOUT_ACTIVITYIDIOMINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_idiom_level, LAYOUT_ACTIVITYIDIOMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_idiom_main, LAYOUT_ACTIVITYIDIOMMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_idiom_over, LAYOUT_ACTIVITYIDIOMOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_idiom_result, LAYOUT_ACTIVITYIDIOMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_riddles, LAYOUT_ACTIVITYRIDDLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_riddles_detail, LAYOUT_ACTIVITYRIDDLESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_riddles_list, LAYOUT_ACTIVITYRIDDLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_riddles_search, LAYOUT_ACTIVITYRIDDLESSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_riddles_search_result, LAYOUT_ACTIVITYRIDDLESSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_twister, LAYOUT_ACTIVITYTWISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_twister_detail, LAYOUT_ACTIVITYTWISTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_twister_search, LAYOUT_ACTIVITYTWISTERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_twister_search_result, LAYOUT_ACTIVITYTWISTERSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_two_parts, LAYOUT_ACTIVITYTWOPARTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_two_parts_list, LAYOUT_ACTIVITYTWOPARTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_two_parts_list_detail, LAYOUT_ACTIVITYTWOPARTSLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_two_parts_search, LAYOUT_ACTIVITYTWOPARTSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.activity_two_parts_search_result, LAYOUT_ACTIVITYTWOPARTSSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.dialog_dream_type, LAYOUT_DIALOGDREAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.dialog_idiom_info, LAYOUT_DIALOGIDIOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.dream_detail_ad_item, LAYOUT_DREAMDETAILADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.dream_detail_footer, LAYOUT_DREAMDETAILFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.dream_item_dream_detail, LAYOUT_DREAMITEMDREAMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.dream_item_dream_search, LAYOUT_DREAMITEMDREAMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.fragment_idiom_level, LAYOUT_FRAGMENTIDIOMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_brainteasers_group, LAYOUT_ITEMBRAINTEASERSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_brainteasers_list, LAYOUT_ITEMBRAINTEASERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_dream_type, LAYOUT_ITEMDREAMTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_idiom_level, LAYOUT_ITEMIDIOMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_idiom_question, LAYOUT_ITEMIDIOMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_idiom_question_answer, LAYOUT_ITEMIDIOMQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_riddles_group, LAYOUT_ITEMRIDDLESGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_riddles_list, LAYOUT_ITEMRIDDLESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_twister_list, LAYOUT_ITEMTWISTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_two_parts_group, LAYOUT_ITEMTWOPARTSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_two_parts_group_list, LAYOUT_ITEMTWOPARTSGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.item_two_parts_list, LAYOUT_ITEMTWOPARTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norlaro.dream.R.layout.layout_base_top_bar, LAYOUT_LAYOUTBASETOPBAR);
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
        case  LAYOUT_ACTIVITYBRAINTEASERS: {
          if ("layout/activity_brainteasers_0".equals(tag)) {
            return new ActivityBrainteasersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brainteasers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRAINTEASERSDETAIL: {
          if ("layout/activity_brainteasers_detail_0".equals(tag)) {
            return new ActivityBrainteasersDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brainteasers_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRAINTEASERSLIST: {
          if ("layout/activity_brainteasers_list_0".equals(tag)) {
            return new ActivityBrainteasersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brainteasers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRAINTEASERSSEARCH: {
          if ("layout/activity_brainteasers_search_0".equals(tag)) {
            return new ActivityBrainteasersSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brainteasers_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBRAINTEASERSSEARCHRESULT: {
          if ("layout/activity_brainteasers_search_result_0".equals(tag)) {
            return new ActivityBrainteasersSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_brainteasers_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDREAM: {
          if ("layout/activity_dream_0".equals(tag)) {
            return new ActivityDreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dream is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDREAMDETAIL: {
          if ("layout/activity_dream_detail_0".equals(tag)) {
            return new ActivityDreamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dream_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDREAMSEARCH: {
          if ("layout/activity_dream_search_0".equals(tag)) {
            return new ActivityDreamSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dream_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOMINIT: {
          if ("layout/activity_idiom_init_0".equals(tag)) {
            return new ActivityIdiomInitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom_init is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOMLEVEL: {
          if ("layout/activity_idiom_level_0".equals(tag)) {
            return new ActivityIdiomLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOMMAIN: {
          if ("layout/activity_idiom_main_0".equals(tag)) {
            return new ActivityIdiomMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOMOVER: {
          if ("layout/activity_idiom_over_0".equals(tag)) {
            return new ActivityIdiomOverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom_over is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDIOMRESULT: {
          if ("layout/activity_idiom_result_0".equals(tag)) {
            return new ActivityIdiomResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_idiom_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDDLES: {
          if ("layout/activity_riddles_0".equals(tag)) {
            return new ActivityRiddlesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_riddles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDDLESDETAIL: {
          if ("layout/activity_riddles_detail_0".equals(tag)) {
            return new ActivityRiddlesDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_riddles_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDDLESLIST: {
          if ("layout/activity_riddles_list_0".equals(tag)) {
            return new ActivityRiddlesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_riddles_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDDLESSEARCH: {
          if ("layout/activity_riddles_search_0".equals(tag)) {
            return new ActivityRiddlesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_riddles_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRIDDLESSEARCHRESULT: {
          if ("layout/activity_riddles_search_result_0".equals(tag)) {
            return new ActivityRiddlesSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_riddles_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWISTER: {
          if ("layout/activity_twister_0".equals(tag)) {
            return new ActivityTwisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twister is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWISTERDETAIL: {
          if ("layout/activity_twister_detail_0".equals(tag)) {
            return new ActivityTwisterDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twister_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWISTERSEARCH: {
          if ("layout/activity_twister_search_0".equals(tag)) {
            return new ActivityTwisterSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twister_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWISTERSEARCHRESULT: {
          if ("layout/activity_twister_search_result_0".equals(tag)) {
            return new ActivityTwisterSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_twister_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWOPARTS: {
          if ("layout/activity_two_parts_0".equals(tag)) {
            return new ActivityTwoPartsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_parts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWOPARTSLIST: {
          if ("layout/activity_two_parts_list_0".equals(tag)) {
            return new ActivityTwoPartsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_parts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWOPARTSLISTDETAIL: {
          if ("layout/activity_two_parts_list_detail_0".equals(tag)) {
            return new ActivityTwoPartsListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_parts_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWOPARTSSEARCH: {
          if ("layout/activity_two_parts_search_0".equals(tag)) {
            return new ActivityTwoPartsSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_parts_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTWOPARTSSEARCHRESULT: {
          if ("layout/activity_two_parts_search_result_0".equals(tag)) {
            return new ActivityTwoPartsSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_two_parts_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDREAMTYPE: {
          if ("layout/dialog_dream_type_0".equals(tag)) {
            return new DialogDreamTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_dream_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDIOMINFO: {
          if ("layout/dialog_idiom_info_0".equals(tag)) {
            return new DialogIdiomInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_idiom_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DREAMDETAILADITEM: {
          if ("layout/dream_detail_ad_item_0".equals(tag)) {
            return new DreamDetailAdItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dream_detail_ad_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DREAMDETAILFOOTER: {
          if ("layout/dream_detail_footer_0".equals(tag)) {
            return new DreamDetailFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dream_detail_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_DREAMITEMDREAMDETAIL: {
          if ("layout/dream_item_dream_detail_0".equals(tag)) {
            return new DreamItemDreamDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dream_item_dream_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DREAMITEMDREAMSEARCH: {
          if ("layout/dream_item_dream_search_0".equals(tag)) {
            return new DreamItemDreamSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dream_item_dream_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIDIOMLEVEL: {
          if ("layout/fragment_idiom_level_0".equals(tag)) {
            return new FragmentIdiomLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_idiom_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAINTEASERSGROUP: {
          if ("layout/item_brainteasers_group_0".equals(tag)) {
            return new ItemBrainteasersGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brainteasers_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAINTEASERSLIST: {
          if ("layout/item_brainteasers_list_0".equals(tag)) {
            return new ItemBrainteasersListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brainteasers_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDREAMTYPE: {
          if ("layout/item_dream_type_0".equals(tag)) {
            return new ItemDreamTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dream_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDIOMLEVEL: {
          if ("layout/item_idiom_level_0".equals(tag)) {
            return new ItemIdiomLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idiom_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDIOMQUESTION: {
          if ("layout/item_idiom_question_0".equals(tag)) {
            return new ItemIdiomQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idiom_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDIOMQUESTIONANSWER: {
          if ("layout/item_idiom_question_answer_0".equals(tag)) {
            return new ItemIdiomQuestionAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_idiom_question_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDDLESGROUP: {
          if ("layout/item_riddles_group_0".equals(tag)) {
            return new ItemRiddlesGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_riddles_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIDDLESLIST: {
          if ("layout/item_riddles_list_0".equals(tag)) {
            return new ItemRiddlesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_riddles_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWISTERLIST: {
          if ("layout/item_twister_list_0".equals(tag)) {
            return new ItemTwisterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_twister_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWOPARTSGROUP: {
          if ("layout/item_two_parts_group_0".equals(tag)) {
            return new ItemTwoPartsGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_two_parts_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWOPARTSGROUPLIST: {
          if ("layout/item_two_parts_group_list_0".equals(tag)) {
            return new ItemTwoPartsGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_two_parts_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTWOPARTSLIST: {
          if ("layout/item_two_parts_list_0".equals(tag)) {
            return new ItemTwoPartsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_two_parts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASETOPBAR: {
          if ("layout/layout_base_top_bar_0".equals(tag)) {
            return new LayoutBaseTopBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_top_bar is invalid. Received: " + tag);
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.garnetro.library.mvvmbase.DataBinderMapperImpl());
    result.add(new cn.garnetro.thirdlib.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "divinationMajor");
      sKeys.put(2, "entity");
      sKeys.put(3, "info");
      sKeys.put(4, "item");
      sKeys.put(5, "riddlesInfo");
      sKeys.put(6, "riddlesTypeEntityItem");
      sKeys.put(7, "secondLevelType");
      sKeys.put(8, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      sKeys.put("layout/activity_brainteasers_0", com.norlaro.dream.R.layout.activity_brainteasers);
      sKeys.put("layout/activity_brainteasers_detail_0", com.norlaro.dream.R.layout.activity_brainteasers_detail);
      sKeys.put("layout/activity_brainteasers_list_0", com.norlaro.dream.R.layout.activity_brainteasers_list);
      sKeys.put("layout/activity_brainteasers_search_0", com.norlaro.dream.R.layout.activity_brainteasers_search);
      sKeys.put("layout/activity_brainteasers_search_result_0", com.norlaro.dream.R.layout.activity_brainteasers_search_result);
      sKeys.put("layout/activity_dream_0", com.norlaro.dream.R.layout.activity_dream);
      sKeys.put("layout/activity_dream_detail_0", com.norlaro.dream.R.layout.activity_dream_detail);
      sKeys.put("layout/activity_dream_search_0", com.norlaro.dream.R.layout.activity_dream_search);
      sKeys.put("layout/activity_idiom_init_0", com.norlaro.dream.R.layout.activity_idiom_init);
      sKeys.put("layout/activity_idiom_level_0", com.norlaro.dream.R.layout.activity_idiom_level);
      sKeys.put("layout/activity_idiom_main_0", com.norlaro.dream.R.layout.activity_idiom_main);
      sKeys.put("layout/activity_idiom_over_0", com.norlaro.dream.R.layout.activity_idiom_over);
      sKeys.put("layout/activity_idiom_result_0", com.norlaro.dream.R.layout.activity_idiom_result);
      sKeys.put("layout/activity_riddles_0", com.norlaro.dream.R.layout.activity_riddles);
      sKeys.put("layout/activity_riddles_detail_0", com.norlaro.dream.R.layout.activity_riddles_detail);
      sKeys.put("layout/activity_riddles_list_0", com.norlaro.dream.R.layout.activity_riddles_list);
      sKeys.put("layout/activity_riddles_search_0", com.norlaro.dream.R.layout.activity_riddles_search);
      sKeys.put("layout/activity_riddles_search_result_0", com.norlaro.dream.R.layout.activity_riddles_search_result);
      sKeys.put("layout/activity_twister_0", com.norlaro.dream.R.layout.activity_twister);
      sKeys.put("layout/activity_twister_detail_0", com.norlaro.dream.R.layout.activity_twister_detail);
      sKeys.put("layout/activity_twister_search_0", com.norlaro.dream.R.layout.activity_twister_search);
      sKeys.put("layout/activity_twister_search_result_0", com.norlaro.dream.R.layout.activity_twister_search_result);
      sKeys.put("layout/activity_two_parts_0", com.norlaro.dream.R.layout.activity_two_parts);
      sKeys.put("layout/activity_two_parts_list_0", com.norlaro.dream.R.layout.activity_two_parts_list);
      sKeys.put("layout/activity_two_parts_list_detail_0", com.norlaro.dream.R.layout.activity_two_parts_list_detail);
      sKeys.put("layout/activity_two_parts_search_0", com.norlaro.dream.R.layout.activity_two_parts_search);
      sKeys.put("layout/activity_two_parts_search_result_0", com.norlaro.dream.R.layout.activity_two_parts_search_result);
      sKeys.put("layout/dialog_dream_type_0", com.norlaro.dream.R.layout.dialog_dream_type);
      sKeys.put("layout/dialog_idiom_info_0", com.norlaro.dream.R.layout.dialog_idiom_info);
      sKeys.put("layout/dream_detail_ad_item_0", com.norlaro.dream.R.layout.dream_detail_ad_item);
      sKeys.put("layout/dream_detail_footer_0", com.norlaro.dream.R.layout.dream_detail_footer);
      sKeys.put("layout/dream_item_dream_detail_0", com.norlaro.dream.R.layout.dream_item_dream_detail);
      sKeys.put("layout/dream_item_dream_search_0", com.norlaro.dream.R.layout.dream_item_dream_search);
      sKeys.put("layout/fragment_idiom_level_0", com.norlaro.dream.R.layout.fragment_idiom_level);
      sKeys.put("layout/item_brainteasers_group_0", com.norlaro.dream.R.layout.item_brainteasers_group);
      sKeys.put("layout/item_brainteasers_list_0", com.norlaro.dream.R.layout.item_brainteasers_list);
      sKeys.put("layout/item_dream_type_0", com.norlaro.dream.R.layout.item_dream_type);
      sKeys.put("layout/item_idiom_level_0", com.norlaro.dream.R.layout.item_idiom_level);
      sKeys.put("layout/item_idiom_question_0", com.norlaro.dream.R.layout.item_idiom_question);
      sKeys.put("layout/item_idiom_question_answer_0", com.norlaro.dream.R.layout.item_idiom_question_answer);
      sKeys.put("layout/item_riddles_group_0", com.norlaro.dream.R.layout.item_riddles_group);
      sKeys.put("layout/item_riddles_list_0", com.norlaro.dream.R.layout.item_riddles_list);
      sKeys.put("layout/item_twister_list_0", com.norlaro.dream.R.layout.item_twister_list);
      sKeys.put("layout/item_two_parts_group_0", com.norlaro.dream.R.layout.item_two_parts_group);
      sKeys.put("layout/item_two_parts_group_list_0", com.norlaro.dream.R.layout.item_two_parts_group_list);
      sKeys.put("layout/item_two_parts_list_0", com.norlaro.dream.R.layout.item_two_parts_list);
      sKeys.put("layout/layout_base_top_bar_0", com.norlaro.dream.R.layout.layout_base_top_bar);
    }
  }
}
