/*
 * Shows the detail of one recognition result passed in as a Parcelable under "resultBean".
 * initData loads the result's baike_info image into the icon with Glide. Tapping the detail area
 * either opens the result's baike_url through the web view route or, when there is no link, shows
 * a short toast.
 */
package com.norlaro.shiwu.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import cn.garnetro.library.mvvmbase.base.BaseFragment;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.norlaro.shiwu.BR;
import com.norlaro.shiwu.R;
import com.norlaro.shiwu.databinding.FragmentRecObjDetailBinding;
import com.norlaro.shiwu.model.pojo.RecObjResultEntity;
import com.norlaro.shiwu.viewmodel.RecObjDetailViewModel;

@Route(path = "/recf/rec_obj_detail")
public class RecObjDetailFragment extends BaseFragment<FragmentRecObjDetailBinding, RecObjDetailViewModel> {

    /**
     * It is null if no arguments were passed; initData and openBaike dereference it without a
     * check, so the caller must supply "resultBean".
     */
    private RecObjResultEntity.DsBean.ResultBean resultBean;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_rec_obj_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam(@Nullable Bundle bundle) {
        super.initParam(bundle);
        if (bundle != null) {
            resultBean = bundle.getParcelable("resultBean");
        }

    }

    @Override
    public void initData() {
        super.initData();
        Glide.with(getContext())
                .load(resultBean.getBaike_info().getImage_url())
                .into(binding.ivIcon);
        binding.fragmentDetail.setOnClickListener(v -> openBaike(v));
    }

    private void openBaike(View view) {
        // 检查是否有百科详情地址，如果有则用WebView打开
        String baike_url = resultBean.getBaike_info().getBaike_url();
        if (baike_url != null && !baike_url.isEmpty()) {
            // The extra keys "view.Title" and "gongju.URL" carry the result name and the link; a
            // null link and an empty link both take the toast branch instead.
            RouterManager.getInstance().build2("/webs/webview")
                    .withString("view.Title", resultBean.getName())
                    .withString("gongju.URL", baike_url)
                    .navigation();
        } else {
            ToastUtils.showShort("暂无详情");
        }
    }
}
