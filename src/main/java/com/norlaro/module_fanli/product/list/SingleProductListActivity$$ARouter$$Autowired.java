package com.norlaro.module_fanli.product.list;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SingleProductListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SingleProductListActivity substitute = (SingleProductListActivity)target;
    substitute.header = (java.util.ArrayList<com.norlaro.module_fanli.model.ko.TitleClassEntity>) substitute.getIntent().getSerializableExtra("header");
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.code = substitute.getIntent().getExtras() == null ? substitute.code : substitute.getIntent().getExtras().getString("code", substitute.code);
    substitute.description = substitute.getIntent().getExtras() == null ? substitute.description : substitute.getIntent().getExtras().getString("miaoshu", substitute.description);
    substitute.materialType = substitute.getIntent().getExtras() == null ? substitute.materialType : substitute.getIntent().getExtras().getString("materialType", substitute.materialType);
    substitute.jdClassify = substitute.getIntent().getBooleanExtra("jd_classify", substitute.jdClassify);
  }
}
