/*
 * Builds one pager page per recognition result: it inflates a detail layout for each position and
 * wires a click that opens either the result's encyclopedia page in a web view or the
 * publish-appraisal screen. The pager creates and removes pages on demand through instantiateItem
 * and destroyItem. The page View itself is the key object, so isViewFromObject compares by
 * identity. The last page is special: when both its encyclopedia URL and its description are null
 * it becomes the "以上都不对" fallback page, and the click handler recognises that page by its label
 * text.
 */
package com.norlaro.shiwu.view.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bumptech.glide.Glide;
import com.github.lzyzsd.circleprogress.CircleProgress;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    /**
     * Assigned from the constructor argument without copying; getCount reads its size and each
     * page indexes it by position.
     */
    private ArrayList<RecObjResultEntity.DsBean.ResultBean> results;

    private Context context;
    /**
     * Both values are forwarded unchanged to the publish-appraisal route when the fallback page is
     * tapped.
     */
    private String swId;
    private String recType;

    public ViewPagerAdapter(ArrayList<RecObjResultEntity.DsBean.ResultBean> resultBeans, Context context, String swId, String recType) {
        this.results = resultBeans;
        this.context = context;
        this.swId = swId;
        this.recType = recType;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the inflated View as the key, so a reference comparison is
        // enough.
        return view == object;
    }

    @Override
    public int getCount() {
        return results.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Defers to PagerAdapter's default, which reports every page as unchanged, so existing
        // pages are not rebuilt when the data changes.
        return super.getItemPosition(object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key object is the View added in instantiateItem, so this cast holds for every page
        // this adapter creates.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated with a null parent; the page is attached to the pager further down with
        // container.addView.
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_rec_obj_detail, null);
        ImageView iv_icon = view.findViewById(R.id.iv_icon);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        TextView tv_jianding = view.findViewById(R.id.tv_jianding);
        CircleProgress circle_progress = view.findViewById(R.id.circle_progress);

        //“以上都不对”和 进度条
        Glide.with(context).load(results.get(position).getBaike_info().getImage_url()).into(iv_icon);
        // Only the final position can become the fallback page; with three results that is
        // position 2.
        if (position == results.size() - 1) {
            // Both fields must be null to form the fallback page; a URL or a description alone
            // gives normal styling. The fallback page shows a full progress ring, the hint view
            // and a centred label instead of a bottom-anchored one.
            if (results.get(position).getBaike_info().getBaike_url() == null && results.get(position).getBaike_info().getDescription() == null) {
                tv_qx.setText("以上都不对");
                tv_jianding.setVisibility(View.VISIBLE);
                circle_progress.setProgress(100);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                tv_qx.setLayoutParams(params);
            } else {
                // A last page with content is styled like every other result page.
                {//百度百科是否存在
                    if (results.get(position).getBaike_info().getBaike_url() != null) {
                        tv_qx.setText("查看详情");
                    } else {
                        tv_qx.setVisibility(View.GONE);
                    }
                    tv_jianding.setVisibility(View.GONE);
                    circle_progress.setProgress(20);
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    params.gravity = Gravity.BOTTOM | Gravity.CENTER;
                    // 20dp converted for the screen density, for example 40px at density 2.0.
                    params.bottomMargin = DensityUtils.dp2px(context, 20);
                    tv_qx.setLayoutParams(params);
                }
            }
        } else {
            // Non-final pages never receive the fallback text, so their clicks always take the
            // detail branch below, even when the label is hidden.
            if (results.get(position).getBaike_info().getBaike_url() != null) {
                tv_qx.setText("查看详情");
            } else {
                tv_qx.setVisibility(View.GONE);
            }
            tv_jianding.setVisibility(View.GONE);
            circle_progress.setProgress(20);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER;
            params.bottomMargin = DensityUtils.dp2px(context, 20);
            tv_qx.setLayoutParams(params);
        }
        view.setOnClickListener(v -> {
            // The branch depends on the label's text, not on the position, so only a page styled
            // as the fallback reaches the publish screen.
            if ("以上都不对".equals(tv_qx.getText().toString())) {
                // Users who are not logged in go to login, and the publish screen is not opened.
                if (!UserInfoStatusConfig.isLoggedIn()) {
                    RouterManager.getInstance().navigateToLogin();
                    return;
                }
                // Sends the result's image URL together with the id and recognition type given to
                // the constructor.
                RouterManager.getInstance().build2("/rec/Public_appraisal")
                        .withString("view.Title", "发布鉴定")
                        .withString("sw_id", swId)
                        .withString("recType", recType)
                        .withString("gongju.URL", results.get(position).getBaike_info().getImage_url()).navigation();
            } else {
                String url = results.get(position).getBaike_info().getBaike_url();
                // Treats an empty URL like a null one. A page with an empty URL still shows its
                // label, so its tap ends here with a toast.
                if (url == null || url.isEmpty()) {
                    ToastUtils.show("暂无详情");
                } else {
                    RouterManager.getInstance().build2("/webs/webview")
                            .withString("view.Title", results.get(position).getName())
                            .withString("urlFlag", "1")
                            .withString("gongju.URL", url)
                            .navigation();
                }
            }
        });
        // The page must be added to the container here; destroyItem later removes this same view.
        container.addView(view);
        return view;
    }


}
