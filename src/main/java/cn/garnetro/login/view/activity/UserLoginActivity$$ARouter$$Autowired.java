/*
 * Fills UserLoginActivity.userPhone from the "phone" string extra of the intent that started the
 * activity. ARouter runs this inject when UserLoginActivity calls
 * ARouter.getInstance().inject(this), and an absent extra leaves the field null.
 */
package cn.garnetro.login.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserLoginActivity substitute = (UserLoginActivity)target;
    substitute.userPhone = substitute.getIntent().getStringExtra("phone");
  }
}
