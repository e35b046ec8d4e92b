/*
 * Fills the route-injected field of VideoRecordActivity from the Intent that launched it, when
 * ARouter injects that activity.
 */
package com.norlaro.module.videodiary.view.activity.diary;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VideoRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoRecordActivity substitute = (VideoRecordActivity)target;
    // Null when the extra is absent; the activity treats only the value "1" as edit mode.
    substitute.diaryIsEdit = substitute.getIntent().getStringExtra("diary_is_edit");
  }
}
