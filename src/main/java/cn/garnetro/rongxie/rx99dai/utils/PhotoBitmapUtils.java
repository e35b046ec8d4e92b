/*
 * Fixes the orientation of a captured photo and saves it as a PNG in a "MyPhoto" folder under the
 * app cache, returning the new path. saveRotatedPhoto reads the EXIF angle from the file, rotates
 * the bitmap to match and then writes it with saveBitmapToFile, which gets a timestamped path from
 * createPhotoFilePath. Bitmaps passed in are recycled along the way, so callers must not use them
 * after the call.
 */
package cn.garnetro.rongxie.rx99dai.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhotoBitmapUtils {

    private PhotoBitmapUtils() {
    }

    /**
     * 读取图片旋转角度，保存旋转后的图片，并返回保存的文件路径
     *
     * @param photoPath
     * @return 保存的文件路径
     */
    public static String saveRotatedPhoto(Context context, String photoPath, Bitmap bmp) {
        //获取照片旋转角度，以便纠正
        int degree = PhotoBitmapUtils.readExifRotation(photoPath);
        // The bitmap passed in is recycled whenever rotation makes a new one, and the result is
        // recycled after it is saved; a null return means the write failed.
        bmp = PhotoBitmapUtils.rotateBitmap(degree, bmp);

        //保存旋转后的图片，并返回保存的图片路径
        return saveBitmapToFile(bmp, context);
    }

    /**
     * 按缩放比例解码图片
     *
     * @param sourcePath 图片存储路径
     * @return 解码后的图片
     */
    public static Bitmap loadBitmap(String sourcePath) {
        // 防止OOM发生
        BitmapFactory.Options options = new BitmapFactory.Options();
        //解码完整图片而不只是尺寸
        options.inJustDecodeBounds = false;
        //inSampleSize：缩放比例，不能小于1
        options.inSampleSize = 100;
        // The decoder rounds inSampleSize down to a power of two, so 100 acts as 64 and a 4000 by
        // 3000 photo decodes to roughly 62 by 46 pixels.
        return BitmapFactory.decodeFile(sourcePath, options);
    }

    public static final String dateFormatPattern = "yyyyMMddHHmmss";

    public static final String imageSuffix = ".png";

    private static final String photoDirName = "/MyPhoto";

    /**
     * 缓存目录（若有SD卡则使用SD卡，否则使用应用程序专有缓存目录）
     *
     * @param context
     * @return
     */
    private static String getCacheDirectory(Context context) {
        // Uses the external cache when external storage is mounted or built in; otherwise it uses
        // the internal cache.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) || !Environment.isExternalStorageRemovable() ?
                context.getExternalCacheDir().getPath() : context.getCacheDir().getPath();
    }

    /**
     * 创建一个用于存储拍照后保存的图片文件路径
     *
     * @param context 上下文对象
     * @return 用于存储拍照后保存的图片文件路径
     */
    public static String createPhotoFilePath(Context context) {
        //先生成MyPhoto文件夹
        String cacheDir = getCacheDirectory(context);
        File fileDir = new File(cacheDir + photoDirName);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        //定义拍照后保存图片的存储路径，存储路径是“MyPhoto目录 + 当前时间（以指定的格式） + 图片的后缀名（.png）”
        String photoName = "/" + new SimpleDateFormat(dateFormatPattern, Locale.getDefault()).format(new Date(System.currentTimeMillis())) + imageSuffix;
        // Names go only down to the second, so two saves within the same second get the same path
        // and the later one overwrites the earlier.
        return fileDir + photoName;
    }

    /**
     * 读取图片属性：旋转的角度
     *
     * @param filePath 图片绝对路径
     * @return degree旋转的角度
     */
    public static int readExifRotation(String filePath) {
        int degree = 0;
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            // Only the three plain rotations give an angle; normal, flipped or missing
            // orientations and unreadable files all give 0.
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }

        return degree;
    }

    /**
     * 旋转Bitmap
     *
     * @param angle
     * @param bitmap
     * @return Bitmap
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        //旋转图片 动作
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        // 创建新的图片
        Bitmap resizedBitmap = null;
        try {
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
        }

        // If memory runs out, the unrotated source is returned. The source is recycled only when a
        // different bitmap came back, because createBitmap can return the same instance.
        if (resizedBitmap == null)
            resizedBitmap = bitmap;
        if (bitmap != resizedBitmap){
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    /**
     * 保存Bitmap到指定路径下，并返回文件保存路径
     *
     * @param mbitmap
     * @return 保存的文件路径
     */
    public static String saveBitmapToFile(Bitmap mbitmap, Context context) {
        String savePath = createPhotoFilePath(context);
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(savePath);
            // For lossless PNG the quality value is ignored.
            mbitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
                // The finally block runs on both paths, so the bitmap is recycled even when null
                // is returned.
                if (mbitmap != null) {
                    mbitmap.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return savePath;
    }
}
