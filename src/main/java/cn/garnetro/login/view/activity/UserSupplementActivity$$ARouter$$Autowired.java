/*
 * Copies six third-party profile strings from the starting intent into UserSupplementActivity's
 * fields, using the same "sanfang.*" keys that UserLoginViewModel puts on the route. Each key is
 * read on its own, so a missing extra leaves only that field null. Nothing here checks or logs
 * missing values.
 */
package cn.garnetro.login.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserSupplementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserSupplementActivity substitute = (UserSupplementActivity)target;
    substitute.uid = substitute.getIntent().getStringExtra("sanfang.uid");
    substitute.openid = substitute.getIntent().getStringExtra("sanfang.openid");
    substitute.unionid = substitute.getIntent().getStringExtra("sanfang.unionid");
    substitute.userName = substitute.getIntent().getStringExtra("sanfang.user_name");
    substitute.iconUrl = substitute.getIntent().getStringExtra("sanfang.icon_url");
    substitute.gender = substitute.getIntent().getStringExtra("sanfang.gender");
  }
}
