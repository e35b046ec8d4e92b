/*
 * Binds CreditCardApplyActivity's back icon, title text and web view by id from the given source,
 * and sends back-icon clicks to target.onClick through a debouncing listener. unbind nulls the
 * three fields again.
 */
package cn.garnetro.rongxie.rx99dai.activity.creditcard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.webview.AdvancedWebView;

public class CreditCardApplyActivity$$ViewBinder<T extends CreditCardApplyActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables itself on
    // the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick();
      }
    });
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    target.mWebView = finder.castView(finder.findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
  }

  /**
   * Only the field references are cleared; the listener set in bind stays on the view.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mWebView = null;
  }
}
