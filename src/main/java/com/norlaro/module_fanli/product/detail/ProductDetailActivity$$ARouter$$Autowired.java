package com.norlaro.module_fanli.product.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProductDetailActivity substitute = (ProductDetailActivity)target;
    substitute.isCollect = substitute.getIntent().getBooleanExtra("is_collect", substitute.isCollect);
    substitute.entity = substitute.getIntent().getParcelableExtra("entity");
  }
}
