/*
 * Converts a raw 16-bit PCM file into a WAV file by writing a 44-byte RIFF header and then copying
 * the PCM bytes behind it unchanged. The header is built from the file's size, the sample rate and
 * the channel count. convertAsync is the only public entry: it runs convertPcmToWav on the RxJava
 * io scheduler. That method reads the input size, calls writeWavHeader, streams the data through a
 * buffer sized by AudioRecord.getMinBufferSize and then reports the input path to the listener.
 * The sample rate and channel config given to the constructor decide every rate field in the
 * header.
 */
package rxjava.garnetro.cn.lib_baidu_voice_recording.utils.audioUtils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.util.Log;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import rx.Observable;
import rx.schedulers.Schedulers;

public class PcmToWavUtil {
    private int sampleRate;
    /**
     * Compared against AudioFormat.CHANNEL_IN_MONO: that value gives 1 channel in the header, and
     * any other value gives 2.
     */
    private int channelConfig;
    /**
     * Only sizes the copy buffer, so it affects speed and not output. It comes from
     * getMinBufferSize for the given rate, channel config and encoding.
     */
    private int bufferSize;

    /**
     * 构造
     *
     * @param sampleRate    采样率 例如16000，它意味着一秒钟之内对声音信号采样16000次
     * @param channelConfig 通道 AudioFormat.CHANNEL_IN_STEREO（双通道） ，AudioFormat.CHANNEL_IN_MONO（单通道）
     * @param encoding      AudioFormat.ENCODING_PCM_16BIT （16bit） 仅支持此bit
     */
    public PcmToWavUtil(int sampleRate, int channelConfig, int encoding) {
        // 音频文件采样率
        this.sampleRate = sampleRate;
        // 声道数
        this.channelConfig = channelConfig;
        bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, encoding);
    }

    /**
     * 将pcm转换成wav文件
     *
     * @param inFilename  源文件路径
     * @param outFilename 目标文件路径
     * @param listener    转换完成监听，回调源文件路径
     */
    private void convertPcmToWav(final String inFilename, final String outFilename, SuccessListener listener, Object o) {
        FileInputStream in;
        FileOutputStream out;
        long totalAudioLen;
        long totalDataLen;
        // 采样率
        long longSampleRate = sampleRate;
        // 声道数，单声道为1，双声道为2
        int channels = channelConfig == AudioFormat.CHANNEL_IN_MONO ? 1 : 2;
        // 字节率
        long byteRate = 16 * sampleRate * channels / 8;
        // byteRate above assumes 16 bits per sample whatever encoding was given; for 16000 Hz mono
        // it is 16 * 16000 * 1 / 8 = 32000 bytes per second.
        byte[] data = new byte[bufferSize];
        try {
            Log.w("audio_dev", "转换开始时间为： " + new Date().getTime());
            in = new FileInputStream(inFilename);
            // The output stream truncates rather than appends, so an existing file at outFilename
            // is replaced.
            out = new FileOutputStream(outFilename);
            // Pcm数据无头信息，大小等于文件大小
            totalAudioLen = in.getChannel().size();
            // 加上头信息，wav文件总大小
            totalDataLen = totalAudioLen + 36;
            // 写入头信息
            writeWavHeader(out, totalAudioLen, totalDataLen, longSampleRate, channels, byteRate);
            int len;
            // Writes exactly len bytes on each pass, so a short final read adds no stale bytes
            // from the previous fill.
            while ((len = in.read(data)) != -1) {
                out.write(data, 0, len);
            }
            // Runs on the io thread, not the caller's, and before either stream is closed.
            listener.onSuccess(inFilename);
            in.close();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 写入wav文件头
     *
     * @param out           输出流
     * @param totalAudioLen pcm总大小
     * @param totalDataLen  wav文件总大小
     */
    private void writeWavHeader(FileOutputStream out, long totalAudioLen,
                                long totalDataLen, long longSampleRate, int channels, long byteRate) throws IOException {
        // All multi-byte fields are little-endian, lowest byte first. Sizes are written as 32
        // bits, so longer lengths keep only their low 32 bits.
        byte[] header = new byte[44];
        // RIFF
        header[0] = 'R';  // RIFF/WAVE header
        // ChunkID，对应文件中固定的四个字节，即0x52,0x49,0x46,0x46，正好为ASCII码中"RIFF"的ASCII值
        header[1] = 'I';
        header[2] = 'F';
        header[3] = 'F';
        // ChunkSize，为整个文件的长度减去ChunkID和ChunkSize的长度
        header[4] = (byte) (totalDataLen & 0xff);
        // Example: a 32000-byte PCM file gives totalDataLen 32036 = 0x7D24, so bytes 4 to 7 are
        // 0x24, 0x7D, 0, 0.
        header[5] = (byte) ((totalDataLen >> 8) & 0xff);
        header[6] = (byte) ((totalDataLen >> 16) & 0xff);
        header[7] = (byte) ((totalDataLen >> 24) & 0xff);
        // format
        // Format，对应文件中的ASCII码值"WAVE"
        header[8] = 'W';
        header[9] = 'A';
        header[10] = 'V';
        header[11] = 'E';
        // fmt chunk
        // Subchunk1ID,固定值0x66，0x6d,0x74,0x20,字符串“fmt ”的ASCII码
        header[12] = 'f';
        header[13] = 'm';
        header[14] = 't';
        header[15] = ' ';
        // Subchunk1Size ,为此数据块的数据大小。如果数据为PCM，此固定值为16
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        // audio format ,对应文件中相应字段位置，如果格式为PCM，则值为1
        header[20] = 1;
        header[21] = 0;
        // channel
        // Num Channels，对应文件中相应字段位置，值为声道数
        header[22] = (byte) channels;
        header[23] = 0;
        // sample rate
        // sample rate，对应文件中相应字段位置
        header[24] = (byte) (longSampleRate & 0xff);
        // Example: 16000 is 0x3E80, so bytes 24 to 27 read 0x80, 0x3E, 0, 0.
        header[25] = (byte) ((longSampleRate >> 8) & 0xff);
        header[26] = (byte) ((longSampleRate >> 16) & 0xff);
        header[27] = (byte) ((longSampleRate >> 24) & 0xff);
        // byte rate
        // ByteRate，对应文件中相应字段位置
        header[28] = (byte) (byteRate & 0xff);
        // Example: 32000 bytes per second is 0x7D00, so bytes 28 to 31 are 0, 0x7D, 0, 0.
        header[29] = (byte) ((byteRate >> 8) & 0xff);
        header[30] = (byte) ((byteRate >> 16) & 0xff);
        header[31] = (byte) ((byteRate >> 24) & 0xff);
        // block align
        // 数据帧的大小，其值为Num Channels * Bits  per Sample/8
        header[32] = (byte) (channels * 16 / 8);
        // Block align assumes 16-bit samples: 2 bytes per frame for mono, 4 for stereo.
        header[33] = 0;
        // 存储一个样本的位数 PCM中样本的大小
        header[34] = 0x10;
        header[35] = 0;
        // data
        // DATA，对应文件中的ASCII码值 “data”
        header[36] = 'd';
        header[37] = 'a';
        header[38] = 't';
        header[39] = 'a';
        // Android音频文件长度除去头文件剩余长度
        // 对应文件中相应字段位置
        header[40] = (byte) (totalAudioLen & 0xff);
        header[41] = (byte) ((totalAudioLen >> 8) & 0xff);
        header[42] = (byte) ((totalAudioLen >> 16) & 0xff);
        header[43] = (byte) ((totalAudioLen >> 24) & 0xff);
        // The header goes out before any PCM data, which is why convertPcmToWav calls this first.
        // The 36 added to totalDataLen is this 44-byte header less the 8 bytes of the RIFF id and
        // size fields.
        out.write(header, 0, 44);
    }

    /**
     * 放在线程中执行，防止阻塞ui线程
     *
     * @param inFilename  原文件
     * @param outFilename 输出文件
     */
    public void convertAsync(String inFilename, String outFilename, final SuccessListener listener) {
        // Observable.just(null) is an RxJava 1 source emitting one null item.
        // subscribeOn(Schedulers.io()) moves that emission, and with it the whole conversion and
        // the callback, onto an io thread, so this call returns at once.
        Observable.just(null).subscribeOn(Schedulers.io())
                .subscribe(o -> {
                    convertPcmToWav(inFilename, outFilename, listener, o);
                });
    }

    /**
     * Called once per successful conversion with the input PCM path, on the io thread.
     */
    public interface SuccessListener {
        void onSuccess(String filePath);
    }

}
