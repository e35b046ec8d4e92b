package com.norlaro.module_drive.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriveMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriveMainActivity substitute = (DriveMainActivity)target;
    substitute.selectType = substitute.getIntent().getIntExtra("selectType", substitute.selectType);
  }
}
