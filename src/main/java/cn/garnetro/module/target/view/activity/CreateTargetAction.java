/*
 * Wraps TargetMainActivity as a no-argument Kotlin function; the full-video ad loader is given it,
 * and invoking it starts the create-habit flow.
 */
package cn.garnetro.module.target.view.activity;

import kotlin.jvm.functions.Function0;

// 广告回调后跳转到创建习惯
public final class CreateTargetAction implements Function0 {
   public final TargetMainActivity activity;

   public CreateTargetAction(TargetMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.activity.requestCreateTarget();
      return null;
   }
}
