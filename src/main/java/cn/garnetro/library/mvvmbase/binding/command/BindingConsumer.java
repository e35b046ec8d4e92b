package cn.garnetro.library.mvvmbase.binding.command;

/**
 * 绑定命令的单参回调
 */
public interface BindingConsumer<T> {
    void call(T t);
}
