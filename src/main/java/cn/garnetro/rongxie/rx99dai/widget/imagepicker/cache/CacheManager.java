/*
 * Provides one process-wide cache manager, created on first use. Creating it makes sure a
 * RxImagePicker folder exists under the app's store directory. The manager then creates and keeps
 * one InnerCache and one LocalCache named Image on first request and returns the same objects
 * after that.
 */
package cn.garnetro.rongxie.rx99dai.widget.imagepicker.cache;

import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;

import com.imnjh.imagepicker.util.SystemUtil;

import java.io.File;

public class CacheManager {

    public static final String ROOT_DIR_NAME = "RxImagePicker";
    private static CacheManager instance;
    private LocalCache localCache;
    private InnerCache innerCache;

    private CacheManager() {
        ensureRootDir();
    }

    /**
     * Get a single instance of this class.
     *
     * @return a single instance of this class
     */
    public static synchronized CacheManager getInstance() {
        // Because getInstance is synchronized, concurrent first callers still share one instance,
        // and the root folder check runs only once.
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    private void ensureRootDir() {
        createRootDir(SystemUtil.getStoreDir(RxApplication.getInstance().getContext()));
    }

    /**
     * Returns true when the folder was just created or already is a directory, and false when
     * mkdirs fails or a plain file already uses that name.
     */
    private boolean createRootDir(File source) {
        File dir = new File(source, ROOT_DIR_NAME);
        if (!dir.exists()) {
            return dir.mkdirs();
        } else {
            return dir.isDirectory();
        }
    }

    /**
     * Get inner cache.
     *
     * @return the inner cache
     */
    public InnerCache getInnerCache() {
        if (innerCache == null) {
            innerCache = new InnerCache();
        }
        return innerCache;
    }

    /**
     * Get local cache.
     *
     * @return the local cache
     */
    public LocalCache getLocalCache() {
        if (localCache == null) {
            localCache = new LocalCache("Image");
        }
        return localCache;
    }


}
