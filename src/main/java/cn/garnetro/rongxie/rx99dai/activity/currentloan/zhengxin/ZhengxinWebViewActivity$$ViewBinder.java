/*
 * Connects ZhengxinWebViewActivity's layout views to its fields through ButterKnife's Finder, then
 * clears them again. bind looks up each required view by id and casts it to the field's type. For
 * the back icon, it also sends clicks through a DebouncingOnClickListener to target.onClick().
 * unbind sets the same four fields to null, so the activity keeps no view references after
 * teardown.
 */
package cn.garnetro.rongxie.rx99dai.activity.currentloan.zhengxin;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.widget.webview.AdvancedWebView;

public class ZhengxinWebViewActivity$$ViewBinder<T extends ZhengxinWebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the given description if the id is missing from the inflated
    // layout, so each id bound here must exist in that layout.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvTitlebarTitle = finder.castView(finder.<View>findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'");
    target.mWebView = finder.castView(finder.<View>findRequiredView(source, R.id.webView, "field 'mWebView'"), R.id.webView, "field 'mWebView'");
    target.tvAddMore = finder.castView(finder.<View>findRequiredView(source, R.id.tv_add_more, "field 'tvAddMore'"), R.id.tv_add_more, "field 'tvAddMore'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitlebarTitle = null;
    target.mWebView = null;
    target.tvAddMore = null;
  }
}
