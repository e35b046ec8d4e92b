package cn.garnetro.thirdlib.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 友盟分享：Builder 收集分享内容，share() 打开分享面板。有链接时分享网页(图片作缩略图)，
 * 有 Bitmap 时分享图片，否则分享文字；网络图片先下载再分享。
 */
public class UmShareUtils {
    private static final String DEFAULT_URL = "https://m.shareapp.example";

    private final Builder builder;
    private UMImage image;

    private UmShareUtils(Builder builder) {
        this.builder = builder;
    }

    public static SHARE_MEDIA[] getDefaultPlatforms() {
        return new SHARE_MEDIA[]{SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};
    }

    public void share() {
        Activity activity = builder.activity;
        if (TextUtils.isEmpty(builder.imageUrl)) {
            if (builder.bitmap != null) {
                onImageReady(new UMImage(activity, builder.bitmap));
            } else if (builder.imageRes != 0) {
                onImageReady(new UMImage(activity, builder.imageRes));
            }
            open();
            return;
        }
        // A picture that can't be fetched leaves the share without one.
        Observable.just(builder.imageUrl)
                .subscribeOn(Schedulers.io())
                .map(url -> {
                    try {
                        return new UMImage(activity, Glide.with(activity).asFile().load(url).submit().get());
                    } catch (Exception e) {
                        return null;
                    }
                })
                .map(new UmShareImageFunc(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> open(), throwable -> open());
    }

    public void onImageReady(UMImage image) {
        this.image = image;
    }

    private void open() {
        ShareAction action = new ShareAction(builder.activity)
                .setDisplayList(builder.platforms)
                .setCallback(builder.listener);
        if (!TextUtils.isEmpty(builder.url)) {
            UMWeb web = new UMWeb(builder.url);
            web.setTitle(builder.title);
            web.setDescription(builder.description);
            if (image != null) {
                web.setThumb(image);
            }
            action.withMedia(web);
        } else if (image != null && builder.bitmap != null) {
            if (builder.imageRes != 0) {
                image.setThumb(new UMImage(builder.activity, builder.imageRes));
            }
            action.withMedia(image);
        } else {
            action.withText(TextUtils.isEmpty(builder.description) ? builder.title : builder.description);
            if (image != null) {
                action.withMedia(image);
            }
        }
        action.open();
    }

    public static class Builder {
        private final Activity activity;
        private String shareCode;
        private String title;
        private String description;
        private String url;
        private String imageUrl;
        private int imageRes;
        private Bitmap bitmap;
        private SHARE_MEDIA[] platforms = getDefaultPlatforms();
        private UMShareListener listener = new ZjcShareListener();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The tool being shared (its code, e.g. "3025"); the default link names it.
         */
        public Builder setShareCode(String shareCode) {
            this.shareCode = shareCode;
            return this;
        }

        /**
         * Every platform, and the app's share page as the link.
         */
        public Builder useDefaults() {
            platforms = getDefaultPlatforms();
            url = TextUtils.isEmpty(shareCode) ? DEFAULT_URL : DEFAULT_URL + "?code=" + shareCode;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setPlatforms(SHARE_MEDIA[] platforms) {
            this.platforms = platforms;
            return this;
        }

        public Builder setShareListener(UMShareListener listener) {
            this.listener = listener;
            return this;
        }

        public UmShareUtils build() {
            return new UmShareUtils(this);
        }
    }
}
