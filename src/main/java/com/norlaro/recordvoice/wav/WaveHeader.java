/*
 * Holds the fields of a canonical 44-byte WAV header, which callers fill in directly. toBytes
 * serialises them in RIFF order, writing each four-character id one byte per char and each int and
 * short little-endian through the helpers.
 */
package com.norlaro.recordvoice.wav;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class WaveHeader {

    public final char[] riffId = {'R', 'I', 'F', 'F'};
    public int chunkSize;
    public char[] waveId = {'W', 'A', 'V', 'E'};
    public char[] fmtId = {'f', 'm', 't', ' '};
    public int fmtChunkSize;
    public short audioFormat;
    public short channelCount;
    public int sampleRate;
    public int byteRate;
    public short blockAlign;
    public short bitsPerSample;
    public char[] dataId = {'d', 'a', 't', 'a'};
    public int dataSize;
    /**
     * ByteArrayOutputStream.write(int) keeps only the low 8 bits, so each char becomes a single
     * byte.
     */
    private void writeChars(ByteArrayOutputStream bot, char[] chars) {
        for(int i=0;i<chars.length;i++)
            bot.write(chars[i]);
    }
    private void writeInt(ByteArrayOutputStream bot, int value) throws IOException {
        byte[] bytes = new byte[4];
        bytes[3] = (byte) (value >> 24);
        bytes[2] = (byte) ((value<<8) >> 24);
        bytes[1] = (byte) ((value<<16) >> 24);
        // Each shift pair isolates one byte, lowest first, so 44100 (0xAC44) is written as 44 AC
        // 00 00.
        bytes[0] = (byte) ((value<<24) >> 24);
        bot.write(bytes);
    }
    private void writeShort(ByteArrayOutputStream bot, int value) throws IOException {
        byte[] bytes = new byte[2];
        // Only the low 16 bits of the int are written, low byte first, so 16 becomes 10 00.
        bytes[1] = (byte) ((value<<16) >> 24);
        bytes[0] = (byte) ((value<<24) >> 24);
        bot.write(bytes);
    }
    public byte[] toBytes() throws IOException {
        ByteArrayOutputStream bot = new ByteArrayOutputStream();
        writeChars(bot,riffId);
        writeInt(bot,chunkSize);
        writeChars(bot,waveId);
        writeChars(bot,fmtId);
        writeInt(bot,fmtChunkSize);
        writeShort(bot,audioFormat);
        writeShort(bot,channelCount);
        writeInt(bot,sampleRate);
        writeInt(bot,byteRate);
        writeShort(bot,blockAlign);
        writeShort(bot,bitsPerSample);
        writeChars(bot,dataId);
        writeInt(bot,dataSize);
        bot.flush();
        byte[] r = bot.toByteArray();
        bot.close();
        return r;
    }
}
