package cn.garnetro.library.mvvmbase.base;

/**
 * <p>描述：模型层接口</p>
 */
public interface IBaseModel {
    /**
     * ViewModel销毁时清除Model，与ViewModel共消亡。Model层同样不能持有长生命周期对象
     */
    void onDestroy();
}
