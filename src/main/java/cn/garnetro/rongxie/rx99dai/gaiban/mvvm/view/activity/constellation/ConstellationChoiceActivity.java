package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.constellation;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityConstellationChoiceBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ConstellationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag.ConstellationUtils;

import java.util.List;

/**
 * 选择星座：十二星座的宫格，选中的星座以 "constellation_entity_flag" 返回
 */
public class ConstellationChoiceActivity extends BaseBindingActivity<ActivityConstellationChoiceBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_constellation_choice;
    }

    @Override
    protected void initView() {
        final List<ConstellationEntity> signs = ConstellationUtils.INSTANCE.getConsList();
        CommonAdapter<ConstellationEntity> adapter = new CommonAdapter<ConstellationEntity>(context, R.layout.layout_item_zodiac, signs) {
            @Override
            protected void convert(ViewHolder holder, ConstellationEntity entity, int position) {
                holder.setText(R.id.tv_name, entity.getName())
                        .setImageResource(R.id.iv_zodiac, entity.getResId());
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                new IntentUtils.Builder(context)
                        .putParcelableExtra("constellation_entity_flag", signs.get(position))
                        .build()
                        .setResultAndFinish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.recycler.setLayoutManager(new GridLayoutManager(context, 3));
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack, 1, this::closeActivity);
    }
}
