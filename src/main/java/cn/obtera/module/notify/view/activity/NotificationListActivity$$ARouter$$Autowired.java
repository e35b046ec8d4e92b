package cn.obtera.module.notify.view.activity;

import android.util.Log;

import cn.obtera.module.notify.model.NotifyCode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NotificationListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NotificationListActivity substitute = (NotificationListActivity)target;
    substitute.messageCode = (cn.obtera.module.notify.model.NotifyCode) substitute.getIntent().getSerializableExtra("message_code");
    if (null == substitute.messageCode) {
      Log.e("ARouter::", "The field 'mCode' is null, in class '" + NotificationListActivity.class.getName() + "!");
    }
  }
}
