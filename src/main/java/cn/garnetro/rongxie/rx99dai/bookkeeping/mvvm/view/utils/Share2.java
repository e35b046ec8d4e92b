package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Shares a file through the system share sheet (ACTION_SEND with the file as stream).
 */
public class Share2 {

    private final Builder builder;

    private Share2(Builder builder) {
        this.builder = builder;
    }

    public void shareBySystem() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(builder.contentType);
        intent.putExtra(Intent.EXTRA_STREAM, builder.shareFileUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, builder.title);
        if (builder.requestCode != -1) {
            builder.activity.startActivityForResult(chooser, builder.requestCode);
        } else {
            builder.activity.startActivity(chooser);
        }
    }

    public static class Builder {
        private final Activity activity;
        private String contentType = ShareContentType.anyType;
        private Uri shareFileUri;
        private String title;
        private int requestCode = -1;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setShareFileUri(Uri shareFileUri) {
            this.shareFileUri = shareFileUri;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setRequestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Share2 build() {
            return new Share2(this);
        }
    }
}
