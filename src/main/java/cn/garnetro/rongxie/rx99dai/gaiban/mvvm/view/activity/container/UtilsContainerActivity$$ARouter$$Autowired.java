/*
 * Fills UtilsContainerActivity's jumpCode from the launching intent's "jump_code" string extra
 * when ARouter injects into it, and logs an error if that extra is absent.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.container;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UtilsContainerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UtilsContainerActivity substitute = (UtilsContainerActivity)target;
    // A missing extra leaves jumpCode null, and the activity's initData reads the intent again
    // before choosing a fragment.
    substitute.jumpCode = substitute.getIntent().getStringExtra("jump_code");
    if (null == substitute.jumpCode) {
      Log.e("ARouter::", "The field 'code' is null, in class '" + UtilsContainerActivity.class.getName() + "!");
    }
  }
}
