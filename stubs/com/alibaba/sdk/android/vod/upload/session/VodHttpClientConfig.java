// Stand-in for the Aliyun VOD upload SDK (not served): network retry and timeout settings, which a local copy does not need.
package com.alibaba.sdk.android.vod.upload.session;

public class VodHttpClientConfig {
    private VodHttpClientConfig() {
    }

    public static class Builder {
        public Builder setMaxRetryCount(int count) {
            return this;
        }

        public Builder setConnectionTimeout(int millis) {
            return this;
        }

        public Builder setSocketTimeout(int millis) {
            return this;
        }

        public VodHttpClientConfig build() {
            return new VodHttpClientConfig();
        }
    }
}
