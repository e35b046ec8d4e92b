package com.norlaro.module_drive.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriveTestFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriveTestFragment substitute = (DriveTestFragment)target;
    substitute.driveType = substitute.getArguments().getInt("kMType", substitute.driveType);
    substitute.queModel = substitute.getArguments().getInt("queModel", substitute.queModel);
    substitute.configId = substitute.getArguments().getString("configId", substitute.configId);
  }
}
