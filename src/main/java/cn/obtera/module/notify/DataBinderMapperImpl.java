package cn.obtera.module.notify;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.obtera.module.notify.databinding.NotifyActivityListBindingImpl;
import cn.obtera.module.notify.databinding.NotifyActivityMessageBindingImpl;
import cn.obtera.module.notify.databinding.NotifyItemListBindingImpl;
import cn.obtera.module.notify.databinding.NotifyItemMessageBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout ids and root-view tags to its generated binding classes. For layouts
 * it does not know, the getters return null or 0, and the mappers from collectDependencies cover
 * the layouts of other modules.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_NOTIFYACTIVITYLIST = 1;

  private static final int LAYOUT_NOTIFYACTIVITYMESSAGE = 2;

  private static final int LAYOUT_NOTIFYITEMLIST = 3;

  private static final int LAYOUT_NOTIFYITEMMESSAGE = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_activity_list, LAYOUT_NOTIFYACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_activity_message, LAYOUT_NOTIFYACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_item_list, LAYOUT_NOTIFYITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notify_item_message, LAYOUT_NOTIFYITEMMESSAGE);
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
        case  LAYOUT_NOTIFYACTIVITYLIST: {
          if ("layout/notify_activity_list_0".equals(tag)) {
            return new NotifyActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYACTIVITYMESSAGE: {
          if ("layout/notify_activity_message_0".equals(tag)) {
            return new NotifyActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYITEMLIST: {
          if ("layout/notify_item_list_0".equals(tag)) {
            return new NotifyItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFYITEMMESSAGE: {
          if ("layout/notify_item_message_0".equals(tag)) {
            return new NotifyItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notify_item_message is invalid. Received: " + tag);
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
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "Model");
      sKeys.put(2, "message");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/notify_activity_list_0", R.layout.notify_activity_list);
      sKeys.put("layout/notify_activity_message_0", R.layout.notify_activity_message);
      sKeys.put("layout/notify_item_list_0", R.layout.notify_item_list);
      sKeys.put("layout/notify_item_message_0", R.layout.notify_item_message);
    }
  }
}
