/*
 * Strips a WAV file down to raw PCM. It reads the whole file into memory and writes everything
 * after its first 44 bytes to the output path, returning that path on success or null on failure.
 */
package com.norlaro.recordvoice.wav;

import com.aliyun.vod.common.utils.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class Wav2Pcm {

    private static byte[] readFileBytes(FileInputStream fis) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] b;
        long size = fis.getChannel().size();
        if (size <= Integer.MAX_VALUE){
            // The buffer matches the file size but is at least one byte long, since a zero-length
            // buffer would make read return 0 forever.
            b = new byte[(int)Math.max(size, 1)];
        }else{
            b = new byte[8];
            for (int i = 0; i < 8; i++) {
                b[i] = (byte)(size >> (64-(i+1)*8) & 0xFF);
            }
        }
        int realReadNum = -1;
        while ((realReadNum = fis.read(b)) != -1) {
            bos.write(b, 0, realReadNum);
        }
        b = bos.toByteArray();
        IOUtils.closeQuietly(bos);
        return b;
    }


    public String convertWavToPcm(String wavfilepath, String pcmfilepath) {
        try {
            FileInputStream fis = new FileInputStream(wavfilepath);
            FileOutputStream fos = new FileOutputStream(pcmfilepath);
            byte[] wavdata = readFileBytes(fis);

            // Assumes the fixed 44-byte header that WaveHeader writes: a 1044-byte file yields
            // 1000 PCM bytes, and a file under 44 bytes makes copyOfRange throw.
            wavdata =  Arrays.copyOfRange(wavdata, 44, wavdata.length);
            fos.write(wavdata);
            IOUtils.closeQuietly(fis);
            IOUtils.closeQuietly(fos);
        }catch(Exception e){
            // Errors are printed and null is returned, so callers can tell success from failure.
            System.out.println(e.getMessage());
            return null;
        }

        return pcmfilepath;
    }
}
