package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.constellation;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityConstellationChoiceBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ConstellationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag.ConstellationUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.constellation.ConstellationChoiceAdapter;

import java.util.List;

/**
 * 选择星座：十二星座的列表，点一项由 ConstellationChoiceAdapter 以 "constellation_entity_flag" 返回
 */
public class ConstellationChoiceActivity extends BaseBindingActivity<ActivityConstellationChoiceBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constellation_choice;
    }

    @Override
    protected void initView() {
        List<ConstellationEntity> signs = ConstellationUtils.INSTANCE.getConsList();
        ConstellationChoiceAdapter adapter = new ConstellationChoiceAdapter(context, R.layout.layout_item_constellation_choice, signs);
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack, 1, this::closeActivity);
    }
}
