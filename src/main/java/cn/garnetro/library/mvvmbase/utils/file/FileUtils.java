package cn.garnetro.library.mvvmbase.utils.file;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import cn.garnetro.library.mvvmbase.config.AppConfig;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件与图片：保存、读取、Base64 编码(上传用)。只给文件名时，文件在应用的图片目录(AppConfig.IMAGE_PATH)下。
 */
public class FileUtils {
    private static final int JPEG_QUALITY = 90;

    /**
     * 路径，或图片目录下的文件名
     */
    public static File getFileByPath(String pathOrName) {
        File file = new File(pathOrName);
        return file.isAbsolute() ? file : new File(AppConfig.IMAGE_PATH, pathOrName);
    }

    public static boolean isFileExists(String pathOrName) {
        return getFileByPath(pathOrName).isFile();
    }

    public static boolean deleteFile(String path) {
        File file = getFileByPath(path);
        return file.isFile() && file.delete();
    }

    // ------------------------------------------------------------------ 图片

    /**
     * 读出图片；不存在或不是图片时为 null
     */
    public static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(getFileByPath(path).getAbsolutePath());
    }

    public static Bitmap getBitmap(String pathOrName) {
        return decodeBitmap(pathOrName);
    }

    public static Bitmap loadBitmap(String path) {
        return decodeBitmap(path);
    }

    public static Bitmap getBitmapFromPath(String path) {
        return decodeBitmap(path);
    }

    /**
     * 把图片存为 JPEG 文件(目录不存在时创建)
     */
    public static File saveBitmap(File file, Bitmap bitmap) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        }
        return file;
    }

    /**
     * 存到图片目录，文件名为 fileName；返回文件，失败时为 null
     */
    public static File saveBitmap(Bitmap bitmap, String fileName, Context context) {
        try {
            return saveBitmap(getFileByPath(fileName), bitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 以当前时间为名存到图片目录，返回路径
     */
    public static String saveBitmap(Bitmap bitmap) throws IOException {
        return saveBitmap(getFileByPath(System.currentTimeMillis() + ".jpg"), bitmap).getAbsolutePath();
    }

    public static File saveBytesToFile(byte[] bytes, String dir, String fileName) {
        File file = new File(dir, fileName);
        File parent = file.getParentFile();
        try {
            if (parent != null && !parent.exists() && !parent.mkdirs()) {
                throw new IOException("cannot create " + parent);
            }
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return file;
    }

    // ------------------------------------------------------------------ Base64(上传)

    /**
     * 图片压成 JPEG 后的 Base64(不换行)
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return toBase64(out.toByteArray());
    }

    public static String bitmapToString(Bitmap bitmap) {
        return bitmapToBase64(bitmap);
    }

    public static String encodeBitmap(Bitmap bitmap) {
        return bitmapToBase64(bitmap);
    }

    public static byte[] readFile(String path) throws IOException {
        return Files.readAllBytes(getFileByPath(path).toPath());
    }

    public static byte[] readBytes(String path) {
        try {
            return readFile(path);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String toBase64(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String encodeToBase64(byte[] bytes) {
        return toBase64(bytes);
    }

    public static String encodeBase64(byte[] bytes) {
        return toBase64(bytes);
    }

    /**
     * 文件内容的 Base64；读不了时为 null
     */
    public static String encodeFile(File file) {
        try {
            return toBase64(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    // ------------------------------------------------------------------ assets 与 Uri

    public static String readAssetFile(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 选图或裁剪返回的 Uri 对应的文件路径(file: 直接取路径，content: 查 DATA 列)，没有时为空列表
     */
    public static List<String> getPathList(Context context, Uri uri) {
        List<String> paths = new ArrayList<>();
        if (uri == null) return paths;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            paths.add(uri.getPath());
            return paths;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                paths.add(cursor.getString(0));
            }
        }
        return paths;
    }

    public static List<String> getPathFromUri(Context context, Uri uri) {
        return getPathList(context, uri);
    }
}
