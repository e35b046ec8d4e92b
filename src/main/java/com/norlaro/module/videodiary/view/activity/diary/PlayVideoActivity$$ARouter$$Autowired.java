/*
 * Fills PlayVideoActivity's jumpFlag, sourceType, sourceUrl and imgUrl from the intent extras with
 * the matching video_view_* names. An extra that is absent leaves its field null, which matters
 * for imgUrl because the local-file route never sends it.
 */
package com.norlaro.module.videodiary.view.activity.diary;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayVideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayVideoActivity substitute = (PlayVideoActivity)target;
    substitute.jumpFlag = substitute.getIntent().getStringExtra("video_view_jump_flag");
    substitute.sourceType = substitute.getIntent().getStringExtra("video_view_source_type");
    substitute.sourceUrl = substitute.getIntent().getStringExtra("video_view_source_url");
    substitute.imgUrl = substitute.getIntent().getStringExtra("video_view_img_url");
  }
}
