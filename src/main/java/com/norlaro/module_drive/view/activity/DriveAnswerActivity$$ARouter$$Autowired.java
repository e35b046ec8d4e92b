package com.norlaro.module_drive.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriveAnswerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriveAnswerActivity substitute = (DriveAnswerActivity)target;
    substitute.configId = substitute.getIntent().getExtras() == null ? substitute.configId : substitute.getIntent().getExtras().getString("configId", substitute.configId);
    substitute.testId = substitute.getIntent().getExtras() == null ? substitute.testId : substitute.getIntent().getExtras().getString("testId", substitute.testId);
    substitute.queModel = substitute.getIntent().getIntExtra("queModel", substitute.queModel);
    substitute.errorDayType = substitute.getIntent().getIntExtra("errorDayType", substitute.errorDayType);
  }
}
