/*
 * Each getter forwards to the ChannelModel obtained at construction. The two LiveData getters
 * return the model's own objects, so observers see whatever the model posts to them.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import cn.garnetro.rongxie.rx99dai.mvvm.model.ChannelModel;

/**
 * 频道页 ViewModel
 * 暴露频道标题、副标题的 LiveData 和频道编码
 */
public class ChannelViewModel extends ViewModel {
    private ChannelModel channelModel;

    public ChannelViewModel() {
        this.channelModel = ChannelModel.getInstance();
    }

    /**
     * 获取频道名称
     */
    public LiveData<String> getChannelTitle() {
        return channelModel.getChannelTitle();
    }

    /**
     * 获取频道描述文字
     */
    public LiveData<String> getChannelSubtitle() {
        return channelModel.getChannelSubtitle();
    }

    /**
     * 获取当前频道编码
     */
    public String getChannelCode() {
        // A plain String read at call time and not observable, so callers must call again to see a
        // changed code.
        return channelModel.getChannelCode();
    }
}
