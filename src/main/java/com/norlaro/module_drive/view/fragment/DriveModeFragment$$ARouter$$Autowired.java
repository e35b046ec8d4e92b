package com.norlaro.module_drive.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriveModeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriveModeFragment substitute = (DriveModeFragment)target;
    substitute.initFlag = substitute.getArguments().getInt("init_flag", substitute.initFlag);
  }
}
