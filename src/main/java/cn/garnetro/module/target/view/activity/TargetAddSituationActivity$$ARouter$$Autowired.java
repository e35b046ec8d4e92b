/*
 * Fills the situationEntityList field of a TargetAddSituationActivity from its launching intent
 * when inject is called. The "situation_entity_list" extra is read as a Serializable and cast to
 * an ArrayList of situation entities.
 */
package cn.garnetro.module.target.view.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class TargetAddSituationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TargetAddSituationActivity substitute = (TargetAddSituationActivity)target;
    // If the extra is missing, the field is left null.
    substitute.situationEntityList = (java.util.ArrayList<cn.garnetro.module.target.model.pojo.TargetSituationEntity>)substitute.getIntent().getSerializableExtra("situation_entity_list");
  }
}
