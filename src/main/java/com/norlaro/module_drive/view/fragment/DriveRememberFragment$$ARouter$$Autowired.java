package com.norlaro.module_drive.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriveRememberFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriveRememberFragment substitute = (DriveRememberFragment)target;
    substitute.initFlag = substitute.getArguments().getInt("init_flag", substitute.initFlag);
    substitute.configId = substitute.getArguments().getString("configId", substitute.configId);
    substitute.queModel = substitute.getArguments().getInt("queModel", substitute.queModel);
    substitute.testId = substitute.getArguments().getString("testId", substitute.testId);
    substitute.errorDayType = substitute.getArguments().getInt("errorDayType", substitute.errorDayType);
  }
}
