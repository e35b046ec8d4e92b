package cn.garnetro.library.mvvmbase.binding.command;

/**
 * 绑定命令的无参回调
 */
public interface BindingAction {
    void call();
}
