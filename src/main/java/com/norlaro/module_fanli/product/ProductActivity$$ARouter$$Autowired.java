package com.norlaro.module_fanli.product;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductActivity substitute = (ProductActivity)target;
    substitute.tabIndex = substitute.getIntent().getIntExtra("tab_index", substitute.tabIndex);
  }
}
