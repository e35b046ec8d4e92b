/*
 * Fixed audio constants shared by the recorder and the WAV converter.
 */
package rxjava.garnetro.cn.lib_baidu_voice_recording.utils.audioUtils;

public class GlobalConfig {
    //采样率
    public static final int sampleRate = 16000;
    //位数
    public static final int bitsPerSample = 16;
    public static final int channelCount = 2;

}
