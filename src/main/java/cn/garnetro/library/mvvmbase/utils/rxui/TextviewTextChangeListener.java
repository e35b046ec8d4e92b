package cn.garnetro.library.mvvmbase.utils.rxui;

/**
 * 文字变化回调
 */
public interface TextviewTextChangeListener {
    void onTextChanged(String text);
}
