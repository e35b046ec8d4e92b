/*
 * Fills the six view fields of a ShenqingDaikuanActivity from its layout and clears them again.
 * bind looks up each id in the source, casts the view to the field's type and assigns it; unbind
 * sets the same six fields back to null, so the two methods must change together when a field is
 * added or removed.
 */
package cn.garnetro.rongxie.rx99dai.activity.currentloan;

import android.view.View;

import butterknife.ButterKnife;

import cn.garnetro.rongxie.rx99dai.R;

public class ShenqingDaikuanActivity$$ViewBinder<T extends ShenqingDaikuanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws for a missing id rather than returning null, and the quoted field
    // name goes into that error message, so it should match the field it fills.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view = finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mTvTitlebarTitle = finder.castView(view, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    view = finder.findRequiredView(source, R.id.wb_details, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.wb_details, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.tv_liulanqi, "field 'mTvLiulanqi'");
    target.mTvLiulanqi = finder.castView(view, R.id.tv_liulanqi, "field 'mTvLiulanqi'");
    view = finder.findRequiredView(source, R.id.tv_back, "field 'mTvBack'");
    target.mTvBack = finder.castView(view, R.id.tv_back, "field 'mTvBack'");
    view = finder.findRequiredView(source, R.id.tv_finish, "field 'mTvFinish'");
    target.mTvFinish = finder.castView(view, R.id.tv_finish, "field 'mTvFinish'");
  }

  @Override
  public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mWebView = null;
    target.mTvLiulanqi = null;
    target.mTvBack = null;
    target.mTvFinish = null;
  }
}
