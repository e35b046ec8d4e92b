/*
 * Shows one tool category. The title and the tool list come from intent extras, and
 * UtilHasBannerAdapter draws the list in a vertical RecyclerView. A banner appears only when the
 * jump_code extra is "10003". Its adverts come from the AdvertEntity cached in LoanUrilsModel, or,
 * when none is cached, from a LiveData request whose result reaches showBanner through
 * onAdvertLoaded.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.mineutil;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.module.module_integral.mvvm.view.widget.BannerImageHolderView;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityCategoryUtilBinding;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.util.UtilHasBannerAdapter;
import cn.garnetro.rongxie.rx99dai.mvvm.model.LoanUrilsModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryUtilActivity extends BaseBindingActivity<ActivityCategoryUtilBinding> {

    /**
     * Hides the banner when the advert has no works_banar entries; otherwise each entry becomes a
     * page drawn by BannerImageHolderView.
     */
    private void showBanner(AdvertEntity advertEntity) {
        final List works_banar = advertEntity.getWorks_banar();
        if (works_banar == null || works_banar.isEmpty()) {
            binding.convenientBanner.setVisibility(View.GONE);
            return;
        }
        binding.convenientBanner.setPages(() -> new BannerImageHolderView(works_banar), works_banar);
    }

    private void onBackClick(View view) {
        closeActivity();
    }

    private void onAdvertLoaded(AdvertEntity advertEntity) {
        showBanner(advertEntity);
    }

    @Override
    protected void initView() {
        final String title_name = getIntent().getStringExtra("title_name");
        binding.titleBar.titleText.setText(title_name);
        binding.titleBar.backIcon.setOnClickListener(this::onBackClick);
        String jump_code = getIntent().getStringExtra("jump_code");
        // For any other code the method returns before the banner's visibility is touched.
        if (!jump_code.equals("10003")) {
            return;
        }
        binding.convenientBanner.setVisibility(View.VISIBLE);
        AdvertEntity advertEntity = LoanUrilsModel.getInstance().getAdvertEntity();
        if (advertEntity != null) {
            showBanner(advertEntity);
        } else {
            // No advert is cached yet. The LiveData observer is bound to this activity's
            // lifecycle, so a result that arrives after the activity is destroyed is not
            // delivered.
            LoanUrilsModel.getInstance().getAdvert("").observe(this, this::onAdvertLoaded);
        }
    }

    @Override
    protected void initData() {
        // The categories come from the "category_util" extra; CATEGORY_UTIL_UI selects how the
        // shared adapter lays them out.
        ArrayList<UtilListEntity> parcelableArrayList = getIntent().getParcelableArrayListExtra("category_util");
        final UtilHasBannerAdapter adapter = new UtilHasBannerAdapter(context, parcelableArrayList, UiFlag.CATEGORY_UTIL_UI);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_util;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {

    }

}
