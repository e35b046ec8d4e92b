/*
 * Base for file caches keyed by a name string: subclasses supply the directory and path mapping,
 * and clear removes that whole directory.
 */
package cn.garnetro.rongxie.rx99dai.widget.imagepicker.cache;

import com.imnjh.imagepicker.util.FileUtil;

import java.io.File;

public abstract class Cache {

    public abstract File getDirectory();

    public abstract String getFilePath(String fileName);

    public abstract boolean fileExists(String fileName);

    public abstract boolean deleteFile(String fileName);

    public void clear() {
        FileUtil.deleteDirectory(getDirectory());
    }

}
