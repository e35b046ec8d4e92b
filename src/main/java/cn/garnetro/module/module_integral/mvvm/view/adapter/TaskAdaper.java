/*
 * Shows TaskEntity rows whose look depends on a type string given to the constructor or to
 * setType, and on each item's isFinish state. type is read on every bind, so a change affects only
 * rows bound afterwards. A null type behaves like any type other than "day" or "vip".
 */
package cn.garnetro.module.module_integral.mvvm.view.adapter;

import android.view.View;

import cn.garnetro.library.mvvmbase.binding.adpter.BaseDataBindingAdapter;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.databinding.IntegralLayoutItemXsTaskBinding;
import cn.garnetro.module.module_integral.mvvm.model.entity.TaskEntity;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaskAdaper extends BaseDataBindingAdapter<TaskEntity, IntegralLayoutItemXsTaskBinding> {
    private String type ;
    public TaskAdaper() {
        super(R.layout.integral_layout_item_xs_task);
        addChildClickViewIds(R.id.root_view);

    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected void bindItem(IntegralLayoutItemXsTaskBinding binding, TaskEntity item) {
        binding.setTaskEntity(item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskEntity item) {
        super.convert(helper, item);
        IntegralLayoutItemXsTaskBinding binding=getBinding(helper);
        // Rows of type "day" have no picture. Every other type shows circleImage and loads the
        // item's image into it.
        if(type!=null && type.equals("day")){
            binding.circleImage.setVisibility(View.GONE);
        }else{
            binding.circleImage.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(item.getImgUrl())
                    .into(binding.circleImage);

        }
        // isFinish "2" uses the selected background, with "已完成" for type "vip" and "已领取" for any
        // other type.
        if(item.getIsFinish().equals("2")){
            binding.finishText.setBackgroundResource(R.drawable.integral_text_background_select);
            if(type!=null && type.equals("vip")){
                binding.finishText.setText("已完成");
            }else{
                binding.finishText.setText("已领取");
            }

        }else if (item.getIsFinish().equals("0")){
            binding.finishText.setBackgroundResource(R.drawable.integral_text_background_normal);
            if(type!=null && type.equals("vip")){
                binding.finishText.setText("去开通");
            }else{
                binding.finishText.setText("去完成");
            }


        }else if(item.getIsFinish().equals("1")){
            binding.finishText.setBackgroundResource(R.drawable.integral_text_background_lingqu);
            binding.finishText.setText("领取");
        }

        // For "day" rows the description is the reward text, a space, then progress over target.
        // For example, content "X" with userjindu 2 and jindu 5 shows "X 2/5".
        if(type!=null && type.equals("day")){
            binding.descriptionText.setText(item.getRewardContent()+" "+item.getUserjindu()+"/"+item.getJindu());
        }

    }

    /**
     * Sets type before any row binds, so the first bind already uses it. The no-argument
     * constructor leaves type null until setType is called.
     */
    public TaskAdaper(String type) {
        super(R.layout.integral_layout_item_xs_task);
        this.type=type;
        addChildClickViewIds(R.id.root_view);
    }


}
