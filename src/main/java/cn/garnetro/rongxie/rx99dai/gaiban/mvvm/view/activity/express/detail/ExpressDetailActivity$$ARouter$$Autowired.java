package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpressDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpressDetailActivity substitute = (ExpressDetailActivity)target;
    substitute.expressEntity = substitute.getIntent().getParcelableExtra("key_expres_detail");
  }
}
