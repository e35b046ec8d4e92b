package com.norlaro.module.mattermanage.view.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatterPlanInnerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatterPlanInnerFragment substitute = (MatterPlanInnerFragment)target;
    substitute.initFlag = substitute.getArguments().getString("init_flag", substitute.initFlag);
  }
}
