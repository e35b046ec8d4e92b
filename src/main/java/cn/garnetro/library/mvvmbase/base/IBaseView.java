package cn.garnetro.library.mvvmbase.base;

/**
 * <p>描述：界面接口基类</p>
 */
public interface IBaseView {
    /**
     * 初始化该View的所有监听事件
     */
    void initListener();

    /**
     * 初始化View
     */
    void initView();

    /**
     * 初始化View的数据
     */
    void initData();
}
