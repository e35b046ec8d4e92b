package cn.garnetro.thirdlib.baiduasr.recognization.inputstream;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * The audio file to recognize instead of the microphone: the "infile" parameter names
 * create16kStream(), which opens the file set here (16 kHz, 16 bit mono).
 */
public class InFileStream {
    private static String inputFile;
    private static InputStream stream;

    public static void setInputFile(String file) {
        inputFile = file;
    }

    public static String getInputFile() {
        return inputFile;
    }

    public static InputStream create16kStream() throws FileNotFoundException {
        close();
        stream = new FileInputStream(inputFile);
        return stream;
    }

    public static void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            stream = null;
        }
    }
}
