/*
 * Resolves which binding class to build for this module's eleven layouts, and translates between
 * layout tag strings, layout resource ids and binding-variable names. getDataBinder turns a layout
 * resource id into a small internal index through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the
 * root view's tag to equal that layout's "layout/<name>_0" string before it constructs the
 * matching BindingImpl. getLayoutId works in the opposite direction, from tag string to resource
 * id, using a separate map, so the two tables and the switch must all list the same layouts.
 * collectDependencies names four further mappers for layouts declared outside this module.
 */
package rxjava.garnetro.cn.module_erweima;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityAddressBookBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityBarcodeBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityCreateQrcodeBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityPickPictureBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityPickPictureTotalBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityQrcodeBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityQrcodeIconItemBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivitySettingQrcodeColorBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivitySettingQrcodeLogoBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityTextBindingImpl;
import rxjava.garnetro.cn.module_erweima.databinding.ErweimaActivityUriBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indexes run from 1 to 11 and must stay positive and distinct, because
   * SparseIntArray.get answers 0 for a missing key and getDataBinder treats anything not above 0
   * as a layout this mapper does not own.
   */
  private static final int LAYOUT_ADDRESSBOOK = 1;

  private static final int LAYOUT_BARCODE = 2;

  private static final int LAYOUT_CREATEQRCODE = 3;

  private static final int LAYOUT_PICKPICTURE = 4;

  private static final int LAYOUT_PICKPICTURETOTAL = 5;

  private static final int LAYOUT_QRCODE = 6;

  private static final int LAYOUT_QRCODEICONITEM = 7;

  private static final int LAYOUT_SETTINGQRCODECOLOR = 8;

  private static final int LAYOUT_SETTINGQRCODELOGO = 9;

  private static final int LAYOUT_TEXT = 10;

  private static final int LAYOUT_URI = 11;

  /**
   * Keyed by R.layout resource id and valued by one of the indexes above, sized for the eleven
   * entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_address_book, LAYOUT_ADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_barcode, LAYOUT_BARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_create_qrcode, LAYOUT_CREATEQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_pick_picture, LAYOUT_PICKPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_pick_picture_total, LAYOUT_PICKPICTURETOTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_qrcode, LAYOUT_QRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_qrcode_icon_item, LAYOUT_QRCODEICONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_setting_qrcode_color, LAYOUT_SETTINGQRCODECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_setting_qrcode_logo, LAYOUT_SETTINGQRCODELOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_text, LAYOUT_TEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_uri, LAYOUT_URI);
  }

  /**
   * Each call returns a fresh list of four other mappers that answer for layouts declared outside
   * this module; this class answers only for its own eleven.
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
   * Builds the binding for a single-root layout. A layout missing from the lookup yields null. A
   * known layout whose root has no tag raises RuntimeException, and one whose tag names another
   * layout raises IllegalArgumentException, so a view can only get the binding class of the layout
   * it was inflated from.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: erweima_activity_barcode looks up to 2, so the LAYOUT_BARCODE case runs. A tag of
      // "layout/erweima_activity_barcode_0" returns a new ErweimaActivityBarcodeBindingImpl, while
      // any other tag, including one that is not a String, fails the equals check and throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ADDRESSBOOK: {
          if ("layout/erweima_activity_address_book_0".equals(tag)) {
            return new ErweimaActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_BARCODE: {
          if ("layout/erweima_activity_barcode_0".equals(tag)) {
            return new ErweimaActivityBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEQRCODE: {
          if ("layout/erweima_activity_create_qrcode_0".equals(tag)) {
            return new ErweimaActivityCreateQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_create_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKPICTURE: {
          if ("layout/erweima_activity_pick_picture_0".equals(tag)) {
            return new ErweimaActivityPickPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_pick_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_PICKPICTURETOTAL: {
          if ("layout/erweima_activity_pick_picture_total_0".equals(tag)) {
            return new ErweimaActivityPickPictureTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_pick_picture_total is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODE: {
          if ("layout/erweima_activity_qrcode_0".equals(tag)) {
            return new ErweimaActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_QRCODEICONITEM: {
          if ("layout/erweima_activity_qrcode_icon_item_0".equals(tag)) {
            return new ErweimaActivityQrcodeIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_qrcode_icon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGQRCODECOLOR: {
          if ("layout/erweima_activity_setting_qrcode_color_0".equals(tag)) {
            return new ErweimaActivitySettingQrcodeColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_setting_qrcode_color is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGQRCODELOGO: {
          if ("layout/erweima_activity_setting_qrcode_logo_0".equals(tag)) {
            return new ErweimaActivitySettingQrcodeLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_setting_qrcode_logo is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXT: {
          if ("layout/erweima_activity_text_0".equals(tag)) {
            return new ErweimaActivityTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_text is invalid. Received: " + tag);
        }
        case  LAYOUT_URI: {
          if ("layout/erweima_activity_uri_0".equals(tag)) {
            return new ErweimaActivityUriBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for erweima_activity_uri is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this module does not own, since every case above either returns
    // or throws.
    return null;
  }

  /**
   * Maps a tag string such as "layout/erweima_activity_text_0" back to its R.layout id; a null tag
   * or an unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test matters: unboxing a missing Integer would throw NullPointerException instead
    // of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 is known, and it answers "_all"; any other id gives null, as SparseArray.get does
   * for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * For a layout spread over several root views. Only views[0] is inspected, and only for a
   * missing tag; a null or empty array, or a layout not owned here, returns null without any
   * check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Merged views are never bound here; only a missing tag is reported
    if(views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * The holder's table is built on first use by convertBrIdToString, since Java initializes a
   * nested class only when it is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Built on the first getLayoutId call. Its keys must match the tag strings tested in
   * getDataBinder exactly, and its values must match the ids in INTERNAL_LAYOUT_ID_LOOKUP, or a
   * tag could resolve in one direction but not the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/erweima_activity_address_book_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_address_book);
      sKeys.put("layout/erweima_activity_barcode_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_barcode);
      sKeys.put("layout/erweima_activity_create_qrcode_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_create_qrcode);
      sKeys.put("layout/erweima_activity_pick_picture_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_pick_picture);
      sKeys.put("layout/erweima_activity_pick_picture_total_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_pick_picture_total);
      sKeys.put("layout/erweima_activity_qrcode_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_qrcode);
      sKeys.put("layout/erweima_activity_qrcode_icon_item_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_qrcode_icon_item);
      sKeys.put("layout/erweima_activity_setting_qrcode_color_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_setting_qrcode_color);
      sKeys.put("layout/erweima_activity_setting_qrcode_logo_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_setting_qrcode_logo);
      sKeys.put("layout/erweima_activity_text_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_text);
      sKeys.put("layout/erweima_activity_uri_0", rxjava.garnetro.cn.module_erweima.R.layout.erweima_activity_uri);
    }
  }
}
