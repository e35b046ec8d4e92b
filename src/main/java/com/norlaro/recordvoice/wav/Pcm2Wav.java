/*
 * Wraps a raw PCM file in a WAV container by reading the input twice. The first pass totals its
 * byte count. The second copies the data after a 44-byte header that WaveHeader builds from that
 * count and the RecordConfig values. Exceptions are printed and swallowed, so the caller gets no
 * failure signal, and any stream still open is closed in finally.
 */
package com.norlaro.recordvoice.wav;

import com.norlaro.recordvoice.record.RecordConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Pcm2Wav {


    public void convertPcmToWav(File inFile, File outFile, RecordConfig config) {
        FileInputStream fis = null;
        FileOutputStream fos = null;

        try {
            fis = new FileInputStream(inFile);
            fos = new FileOutputStream(outFile);

            // first pass only counts the PCM bytes needed for the header sizes
            byte[] buf = new byte[1024 * 1000];
            int size = fis.read(buf);
            int PCMSize = 0;
            while (size != -1) {
                PCMSize += size;
                size = fis.read(buf);
            }
            fis.close();

            WaveHeader header = new WaveHeader();
            // The RIFF chunk size counts everything after its own id and size field, which is 36
            // header bytes plus the data: 1000 PCM bytes give 1036.
            header.chunkSize = PCMSize + (44 - 8);
            header.fmtChunkSize = 16;
            header.bitsPerSample = (short) config.getEncoding();
            header.channelCount = (short) config.getChannelCount();
            header.audioFormat = (short) config.audioSource;
            header.sampleRate = config.getSampleRate();
            // blockAlign is bytes per sample frame: 2 channels of 16 bits give 2*16/8 = 4, and at
            // 44100 Hz byteRate becomes 176400.
            header.blockAlign = (short) (header.channelCount * header.bitsPerSample / 8);
            header.byteRate = header.sampleRate * header.blockAlign;
            header.dataSize = PCMSize;

            byte[] h = header.toBytes();
            fos.write(h, 0, h.length);
            // The counting stream was already closed, so inFile is reopened from its start for the
            // copy pass.
            fis = new FileInputStream(inFile);
            size = fis.read(buf);
            while (size != -1) {
                fos.write(buf, 0, size);
                size = fis.read(buf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null)
                    fis.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
