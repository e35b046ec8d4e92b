/*
 * Copies routing data onto a DiaryDetailActivity: inject casts the target to that activity and
 * sets its dataItem field from the Parcelable intent extra named "data_item_parcelable", after
 * looking up ARouter's SerializationService.
 */
package com.norlaro.module.videodiary.view.activity.diary;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradalio.db.EditItem;

public class DiaryDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiaryDetailActivity substitute = (DiaryDetailActivity)target;
    substitute.dataItem = (EditItem) substitute.getIntent().getParcelableExtra("data_item_parcelable");
  }
}
