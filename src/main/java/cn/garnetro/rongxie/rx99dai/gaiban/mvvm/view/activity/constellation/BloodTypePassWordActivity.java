package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.constellation;

import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityBloodTypePasswordBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ConstellationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag.ConstellationFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.constellation.ConstellationFragment;

import java.util.ArrayList;

/**
 * 血型密码：当前星座在 A、B、O、AB 四种血型下的页面，每种血型一个标签
 */
public class BloodTypePassWordActivity extends BaseBindingActivity<ActivityBloodTypePasswordBinding> {
    private static final String[] BLOOD_TYPES = {"A型", "B型", "O型", "AB型"};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_blood_type_password;
    }

    @Override
    protected void initView() {
        ConstellationEntity entity = getIntent().getParcelableExtra("constellation_entity_flag");
        if (entity != null) {
            binding.tvTitle.setText(entity.getName() + "血型密码");
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < BLOOD_TYPES.length; i++) {
            fragments.add(ConstellationFragment.newInstance(ConstellationFlag.BloodType, i, entity));
        }
        binding.tabs.setViewPager(binding.viewpager, BLOOD_TYPES, this, fragments);
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack, 1, this::closeActivity);
    }
}
