/*
 * Pairs a file path with an index for BDAsrManager's queue of files to recognize.
 */
package com.norlaro.recordvoice.manager;

/**
 * Description:   识别文件
 */
public class RecognizeFile {

    String filePath;
    int index;

    public RecognizeFile(String filePath, int index) {
        this.filePath = filePath;
        this.index = index;
    }
}
