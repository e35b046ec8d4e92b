package cn.garnetro.library.mvvmbase.binding.viewadapter.smartrefresh;

import androidx.databinding.BindingAdapter;

import cn.garnetro.library.mvvmbase.binding.command.BindingCommand;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * SmartRefreshLayout 的绑定：下拉刷新、上拉加载命令(以 RefreshLayout 执行)
 */
public class ViewAdapter {

    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, final BindingCommand<RefreshLayout> onRefreshCommand,
                                                   final BindingCommand<RefreshLayout> onLoadMoreCommand) {
        if (onRefreshCommand != null) {
            layout.setOnRefreshListener(onRefreshCommand::execute);
        }
        if (onLoadMoreCommand != null) {
            layout.setOnLoadMoreListener(onLoadMoreCommand::execute);
        }
    }

    public static void onRefreshAndLoadMore(SmartRefreshLayout layout, BindingCommand<RefreshLayout> onRefreshCommand,
                                            BindingCommand<RefreshLayout> onLoadMoreCommand) {
        onRefreshAndLoadMoreCommand(layout, onRefreshCommand, onLoadMoreCommand);
    }

    public static void onRefreshLoadMoreCommand(SmartRefreshLayout layout, BindingCommand<RefreshLayout> onRefreshCommand,
                                                BindingCommand<RefreshLayout> onLoadMoreCommand) {
        onRefreshAndLoadMoreCommand(layout, onRefreshCommand, onLoadMoreCommand);
    }

    public static void smartRefreshCommand(SmartRefreshLayout layout, BindingCommand<RefreshLayout> onRefreshCommand,
                                           BindingCommand<RefreshLayout> onLoadMoreCommand) {
        onRefreshAndLoadMoreCommand(layout, onRefreshCommand, onLoadMoreCommand);
    }

    public static void setRefreshCommands(SmartRefreshLayout layout, BindingCommand<RefreshLayout> onRefreshCommand,
                                          BindingCommand<RefreshLayout> onLoadMoreCommand) {
        onRefreshAndLoadMoreCommand(layout, onRefreshCommand, onLoadMoreCommand);
    }

    public static void onRefreshCommand(SmartRefreshLayout layout, BindingCommand<RefreshLayout> onRefreshCommand,
                                        BindingCommand<RefreshLayout> onLoadMoreCommand) {
        onRefreshAndLoadMoreCommand(layout, onRefreshCommand, onLoadMoreCommand);
    }
}
