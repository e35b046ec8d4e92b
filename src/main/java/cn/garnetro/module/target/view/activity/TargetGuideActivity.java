/*
 * Guide screen shown at "/target/guide". On start it styles the title bar, adds a skip button and
 * asks the view model to load classifies. Skip routes to the main page and closes the guide only
 * once that route has arrived.
 */
package cn.garnetro.module.target.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.module.target.BR;
import cn.garnetro.module.target.R;
import cn.garnetro.module.target.databinding.TargetActivityGuideBinding;
import cn.garnetro.module.target.viewmodel.TargetGuideViewModel;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;

@Route(path = "/target/guide")
public class TargetGuideActivity extends BaseActivity<TargetActivityGuideBinding, TargetGuideViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.target_activity_guide;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The skip button is set up before the data load so it works while loading.
        initSkipButton();
        viewModel.loadClassifies();
    }

    // 跳过
    private void initSkipButton() {
        binding.titleBar.rlTitlebar.setBackgroundColor(ContextCompat.getColor(context, R.color.base_colorActivityBg));
        binding.titleBar.tvAddMore.setVisibility(View.VISIBLE);
        // The title bar's add-more text view is reused as the skip button.
        binding.titleBar.tvAddMore.setText("跳过");
        binding.titleBar.tvAddMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterManager.getInstance()
                        .build2("/target/main")
                        .navigation(context, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                // Finishing in onArrival means the guide stays open if the main
                                // page route never arrives.
                                finish();
                            }
                        });
            }
        });
    }
}
