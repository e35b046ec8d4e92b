package cn.garnetro.library.mvvmbase.binding.viewadapter.mswitch.compat;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.BindingAdapter;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;

/**
 * SwitchCompat 的绑定：开关变化时以新状态执行命令
 */
public class ViewAdapter {

    @BindingAdapter(value = {"onCheckedChangedCommand"}, requireAll = false)
    public static void onCheckedChangeCommand(SwitchCompat switchCompat, final BindingCommand<Boolean> changeListener) {
        if (changeListener == null) return;
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> changeListener.execute(isChecked));
    }
}
