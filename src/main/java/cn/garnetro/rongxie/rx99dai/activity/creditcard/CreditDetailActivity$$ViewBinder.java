/*
 * Binds thirteen views of CreditDetailActivity by id. The back icon, share row and apply button
 * each get a debouncing listener that passes the clicked view to target.onClick, which tells them
 * apart by id. unbind nulls the same thirteen fields.
 */
package cn.garnetro.rongxie.rx99dai.activity.creditcard;

import androidx.appcompat.widget.AppCompatButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.garnetro.rongxie.rx99dai.R;

public class CreditDetailActivity$$ViewBinder<T extends CreditDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The variable is reused for each clickable view, so every listener is attached to the view
    // that was just looked up.
    View view;
    // Throws when the id is absent from the source; castView also throws when the view is not of
    // the field's type.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = finder.castView(view, R.id.iv_back, "field 'mIvBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        // The clicked view is passed on so the single onClick method can switch on its id.
        target.onClick(clickedView);
      }
    });
    target.mTvTitlebarTitle = finder.castView(finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
    // The share row is bound both as a field and as a click source.
    view = finder.findRequiredView(source, R.id.ll_share, "field 'mLlShare' and method 'onClick'");
    target.mLlShare = finder.castView(view, R.id.ll_share, "field 'mLlShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // These views are display-only and get no listeners.
    target.mIvIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'mIvIcon'"), R.id.iv_icon, "field 'mIvIcon'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    target.mTvKazhong = finder.castView(finder.findRequiredView(source, R.id.tv_kazhong, "field 'mTvKazhong'"), R.id.tv_kazhong, "field 'mTvKazhong'");
    target.mLlCrowd = finder.castView(finder.findRequiredView(source, R.id.ll_crowd, "field 'mLlCrowd'"), R.id.ll_crowd, "field 'mLlCrowd'");
    target.mTvCount = finder.castView(finder.findRequiredView(source, R.id.tv_count, "field 'mTvCount'"), R.id.tv_count, "field 'mTvCount'");
    target.mTvZhuyaoYoushi = finder.castView(finder.findRequiredView(source, R.id.tv_zhuyao_youshi, "field 'mTvZhuyaoYoushi'"), R.id.tv_zhuyao_youshi, "field 'mTvZhuyaoYoushi'");
    target.mTvJibenXinxi = finder.castView(finder.findRequiredView(source, R.id.tv_jiben_xinxi, "field 'mTvJibenXinxi'"), R.id.tv_jiben_xinxi, "field 'mTvJibenXinxi'");
    target.mTvFeiyongShuoming = finder.castView(finder.findRequiredView(source, R.id.tv_feiyong_shuoming, "field 'mTvFeiyongShuoming'"), R.id.tv_feiyong_shuoming, "field 'mTvFeiyongShuoming'");
    target.mTvShenqingTiaojian = finder.castView(finder.findRequiredView(source, R.id.tv_shenqing_tiaojian, "field 'mTvShenqingTiaojian'"), R.id.tv_shenqing_tiaojian, "field 'mTvShenqingTiaojian'");
    // The apply button is the third view whose clicks are routed to onClick.
    view = finder.findRequiredView(source, R.id.btn_shenqing, "field 'mBtnShenqing' and method 'onClick'");
    target.mBtnShenqing = finder.castView(view, R.id.btn_shenqing, "field 'mBtnShenqing'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * After unbind, any use of these fields throws a NullPointerException until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mIvBack = null;
    target.mTvTitlebarTitle = null;
    target.mLlShare = null;
    target.mIvIcon = null;
    target.mTvTitle = null;
    target.mTvKazhong = null;
    target.mLlCrowd = null;
    target.mTvCount = null;
    target.mTvZhuyaoYoushi = null;
    target.mTvJibenXinxi = null;
    target.mTvFeiyongShuoming = null;
    target.mTvShenqingTiaojian = null;
    target.mBtnShenqing = null;
  }
}
