package com.norlaro.module_drive.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriveErrorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriveErrorActivity substitute = (DriveErrorActivity)target;
    substitute.kMType = substitute.getIntent().getIntExtra("kMType", substitute.kMType);
    substitute.configId = substitute.getIntent().getExtras() == null ? substitute.configId : substitute.getIntent().getExtras().getString("configId", substitute.configId);
    substitute.queModel = substitute.getIntent().getIntExtra("queModel", substitute.queModel);
  }
}
