/*
 * Groups MIME type strings for sharing as constants of an annotation that is kept only in source,
 * so the annotation leaves nothing in compiled classes.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 分享的文件类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface ShareContentType {
    public static final String textPlain = "text/plain";
    public static final String imageAll = "image/*";
    public static final String audioAll = "audio/*";
    public static final String videoAll = "video/*";
    public static final String anyType = "*/*";
}
