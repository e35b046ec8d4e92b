/*
 * Stores cache files in a named folder under the app's store directory, inside the RxImagePicker
 * root. The constructor fixes the folder path and drops a .nomedia marker there so that Android
 * media scanning skips the files. Every path lookup goes through getDirectory, which creates the
 * folder again if it is missing, so lookups still work after clear has removed it.
 */
package cn.garnetro.rongxie.rx99dai.widget.imagepicker.cache;

import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;

import com.imnjh.imagepicker.util.FileUtil;
import com.imnjh.imagepicker.util.LogUtils;
import com.imnjh.imagepicker.util.SystemUtil;

import java.io.File;
import java.io.IOException;

public final class LocalCache extends Cache {

    private final String name;
    private final String cacheDirPath;

    /**
     * Build a LocalCache
     *
     * @param name the name of this local cache
     */
    public LocalCache(String name) {
        this.name = name;
        // For the name Image this gives <store dir>/RxImagePicker/Image/ with a trailing
        // separator.
        cacheDirPath = new StringBuilder(getRootPath()).append(File.separatorChar)
                .append(getName()).append(File.separatorChar).toString();
        createNoMediaFile(cacheDirPath);
    }

    private String getRootPath() {
        // Builds the same RxImagePicker root that CacheManager creates and creates it here as well
        // if it is absent.
        return ensureDirectory(SystemUtil.getStoreDir(RxApplication.getInstance().getContext())
                .getPath() + File.separator + "RxImagePicker").getPath();
    }

    private File ensureDirectory(String filepath) {
        File dir = new File(filepath);
        if (!dir.isDirectory()) {
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
        }
        return dir;
    }

    @Override
    public File getDirectory() {
        return ensureDirectory(cacheDirPath);
    }

    @Override
    public String getFilePath(String hashCode) {
        // A File prints its path without the trailing separator, so key abc maps to
        // .../RxImagePicker/Image/abc with a single separator.
        return getDirectory() + File.separator + hashCode;
    }

    @Override
    public boolean fileExists(String hashCode) {
        return FileUtil.exists(getFilePath(hashCode));
    }

    @Override
    public boolean deleteFile(String hashCode) {
        return FileUtil.delete(getFilePath(hashCode));
    }

    public String getName() {
        return name;
    }

    /**
     * Create a .nomedia file in the cache directory.
     */
    private void createNoMediaFile(String filepath) {
        ensureDirectory(filepath);
        File noMediaFile = new File(filepath, ".nomedia");
        try {
            //noinspection ResultOfMethodCallIgnored
            noMediaFile.createNewFile();
        } catch (IOException e) {
            // The failure is only logged, so construction finishes even without the marker file.
            LogUtils.e(LocalCache.class.getSimpleName(), "Failed to create ignore file.", e);
        }
    }

}
