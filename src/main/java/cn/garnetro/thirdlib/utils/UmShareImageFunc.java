package cn.garnetro.thirdlib.utils;

import com.umeng.socialize.media.UMImage;

import rx.functions.Func1;

// Hands the emitted image to UmShareUtils and passes it on unchanged.
public final class UmShareImageFunc implements Func1 {
    public final UmShareUtils umShareUtils;

    @Override
    public final Object call(Object value) {
        UMImage image = (UMImage) value;
        umShareUtils.onImageReady(image);
        return image;
    }

    public UmShareImageFunc(UmShareUtils shareUtils) {
        umShareUtils = shareUtils;
    }
}
