// Stand-in for the Aliyun VOD upload SDK (not served): what to upload (video and cover paths) and the STS credentials for it.
package com.alibaba.sdk.android.vod.upload.session;

import com.alibaba.sdk.android.vod.upload.model.SvideoInfo;

public class VodSessionCreateInfo {
    private final String videoPath;
    private final String imagePath;

    private VodSessionCreateInfo(Builder builder) {
        this.videoPath = builder.videoPath;
        this.imagePath = builder.imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getImagePath() {
        return imagePath;
    }

    public static class Builder {
        private String videoPath;
        private String imagePath;

        public Builder setVideoPath(String videoPath) {
            this.videoPath = videoPath;
            return this;
        }

        public Builder setImagePath(String imagePath) {
            this.imagePath = imagePath;
            return this;
        }

        public Builder setAccessKeyId(String accessKeyId) {
            return this;
        }

        public Builder setAccessKeySecret(String accessKeySecret) {
            return this;
        }

        public Builder setSecurityToken(String securityToken) {
            return this;
        }

        public Builder setExpriedTime(String expriedTime) {
            return this;
        }

        public Builder setRequestID(String requestId) {
            return this;
        }

        public Builder setIsTranscode(boolean transcode) {
            return this;
        }

        public Builder setSvideoInfo(SvideoInfo info) {
            return this;
        }

        public Builder setPartSize(long partSize) {
            return this;
        }

        public Builder setVodHttpClientConfig(VodHttpClientConfig config) {
            return this;
        }

        public VodSessionCreateInfo build() {
            return new VodSessionCreateInfo(this);
        }
    }
}
