package com.norlaro.module_fanli.product.share;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductShareActivity substitute = (ProductShareActivity)target;
    substitute.productEntity = substitute.getIntent().getParcelableExtra("entity");
  }
}
