/*
 * Fills a RecObjWebActivity from its launch intent: url comes from the "gongju.URL" extra, with an
 * error logged when it is absent, and noCoverHead from "no_cover_head", keeping the field's
 * current value as the default when that extra is missing.
 */
package com.norlaro.shiwu.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RecObjWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecObjWebActivity substitute = (RecObjWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("gongju.URL");
    if (null == substitute.url) {
      Log.e("ARouter::", "The field 'url' is null, in class '" + RecObjWebActivity.class.getName() + "!");
    }
    substitute.noCoverHead = substitute.getIntent().getBooleanExtra("no_cover_head", substitute.noCoverHead);
  }
}
