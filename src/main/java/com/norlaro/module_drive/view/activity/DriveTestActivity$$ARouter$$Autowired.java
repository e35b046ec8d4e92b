package com.norlaro.module_drive.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriveTestActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriveTestActivity substitute = (DriveTestActivity)target;
    substitute.queModel = substitute.getIntent().getIntExtra("queModel", substitute.queModel);
    substitute.kMType = substitute.getIntent().getIntExtra("kMType", substitute.kMType);
    substitute.configId = substitute.getIntent().getExtras() == null ? substitute.configId : substitute.getIntent().getExtras().getString("configId", substitute.configId);
  }
}
