/*
 * ARouter injector for ExpressResultActivity. It copies the string extra kuaidi.DANHAO from the
 * launching intent into expressNumber.
 */
package cn.garnetro.library.util.express.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ExpressResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on each inject call, though the field being set here
    // is a plain string read directly from the intent.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExpressResultActivity substitute = (ExpressResultActivity)target;
    substitute.expressNumber = substitute.getIntent().getStringExtra("kuaidi.DANHAO");
    // A missing extra is only logged; expressNumber stays null and inject does not throw.
    if (null == substitute.expressNumber) {
      Log.e("ARouter::", "The field 'expressNumber' is null, in class '" + ExpressResultActivity.class.getName() + "!");
    }
  }
}
