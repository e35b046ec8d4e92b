package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Content URI of a file for sharing: through the app's FileProvider (the one the camera capture
 * uses) on Android 7 and later, a file URI before.
 */
public class FileUtil {

    private static final String AUTHORITY = "cn.garnetro.obtera.provider";

    public static Uri getUriForFile(Context context, String contentType, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, AUTHORITY, file);
        }
        return Uri.fromFile(file);
    }
}
