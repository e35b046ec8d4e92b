// Stand-in for the Aliyun VOD player SDK (not served): a source played from a path or address.
package com.aliyun.vodplayer.media;

public class AliyunLocalSource {
    private final String source;

    private AliyunLocalSource(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {
        private String source;

        public void setSource(String source) {
            this.source = source;
        }

        public void setCoverPath(String coverPath) {
        }

        public void setTitle(String title) {
        }

        public AliyunLocalSource build() {
            return new AliyunLocalSource(source);
        }
    }
}
