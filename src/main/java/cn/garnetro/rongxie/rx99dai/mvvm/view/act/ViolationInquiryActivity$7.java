/*
 * Network listener that passes a successful lookup result, a short name, to onCitySelected, which
 * fills the short-name field and loads rules for it; start, complete and error do nothing.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import cn.garnetro.rongxie.rx99dai.net.RetrofitNetListener;

class ViolationInquiryActivity$7 implements RetrofitNetListener<String> {
  final ViolationInquiryActivity activity;

  ViolationInquiryActivity$7(final ViolationInquiryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void success(String shortName) {
    activity.onCitySelected(shortName);
  }

  @Override
  public void complete() {
  }

  @Override
  public void error(Throwable e) {
  }

  @Override
  public void start() {
  }
}
