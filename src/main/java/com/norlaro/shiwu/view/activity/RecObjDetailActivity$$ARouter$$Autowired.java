/*
 * Copies the intent extras of a RecObjDetailActivity into its fields by key. Each string,
 * parcelable or parcelable-list field that comes back null gets an error log but is still
 * assigned, so injection never stops early. The int and boolean fields keep their current value
 * when their extra is absent.
 */
package com.norlaro.shiwu.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

import java.util.ArrayList;

public class RecObjDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecObjDetailActivity substitute = (RecObjDetailActivity)target;
    substitute.addTime = substitute.getIntent().getStringExtra("add_time");
    if (null == substitute.addTime) {
      Log.e("ARouter::", "The field 'addtime' is null, in class '" + RecObjDetailActivity.class.getName() + "!");
    }
    substitute.address = substitute.getIntent().getStringExtra("address");
    if (null == substitute.address) {
      Log.e("ARouter::", "The field 'address' is null, in class '" + RecObjDetailActivity.class.getName() + "!");
    }
    substitute.swId = substitute.getIntent().getStringExtra("sw_id");
    if (null == substitute.swId) {
      Log.e("ARouter::", "The field 'swId' is null, in class '" + RecObjDetailActivity.class.getName() + "!");
    }
    // The field's own value is the default, so a missing is_shoucang extra leaves it unchanged (0
    // for a fresh activity) and is not logged.
    substitute.isShoucang = substitute.getIntent().getIntExtra("is_shoucang", substitute.isShoucang);
    substitute.imgUrl = substitute.getIntent().getStringExtra("img_url");
    if (null == substitute.imgUrl) {
      Log.e("ARouter::", "The field 'imgUrl' is null, in class '" + RecObjDetailActivity.class.getName() + "!");
    }
    // getParcelableExtra returns null for a missing key, so result can end up null here without
    // any exception.
    substitute.result = substitute.getIntent().getParcelableExtra("detail");
    if (null == substitute.result) {
      Log.e("ARouter::", "The field 'result' is null, in class '" + RecObjDetailActivity.class.getName() + "!");
    }
    // This extra is optional, so nothing is logged, and a missing value keeps displayAd at its
    // current value (false for a fresh activity).
    substitute.displayAd = substitute.getIntent().getBooleanExtra("key_shiwu_display_ad", substitute.displayAd);
    substitute.detailList = substitute.getIntent().getParcelableArrayListExtra("detailArrayList");
    if (null == substitute.detailList) {
      Log.e("ARouter::", "The field 'results' is null, in class '" + RecObjDetailActivity.class.getName() + "!");
    }
  }
}
