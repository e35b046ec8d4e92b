/*
 * Sets UserYzmLoginActivity.loginPhone from the "login_phone" extra that
 * UserLoginViewModel.requestSmsCode puts on the route. When the extra is missing, the field stays
 * null and only an error is logged under the ARouter:: tag. Nothing is thrown, so the activity
 * carries on with a null phone.
 */
package cn.garnetro.login.view.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserYzmLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserYzmLoginActivity substitute = (UserYzmLoginActivity)target;
    substitute.loginPhone = substitute.getIntent().getStringExtra("login_phone");
    if (null == substitute.loginPhone) {
      Log.e("ARouter::", "The field 'userPhone' is null, in class '" + UserYzmLoginActivity.class.getName() + "!");
    }
  }
}
