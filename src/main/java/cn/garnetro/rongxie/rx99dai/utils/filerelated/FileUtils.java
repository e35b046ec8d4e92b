package cn.garnetro.rongxie.rx99dai.utils.filerelated;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.garnetro.rongxie.rx99dai.entity.weather.CityIdEntity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.litepal.LitePalApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：应用自己的文件：缓存文本(按名字存在应用目录)、头像、分享图、assets 里的城市表；其余见库的 FileUtils</p>
 */
public class FileUtils extends cn.garnetro.library.mvvmbase.utils.file.FileUtils {
    private static final String AVATAR = "avatar.jpg";

    private static Context context() {
        return LitePalApplication.getContext();
    }

    private static String dir(File base, String child) {
        File dir = child == null ? base : new File(base, child);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 应用的外部文件目录(没有时为内部目录)，以 "/" 结尾
     */
    public static String getRootPath() {
        File external = context().getExternalFilesDir(null);
        return dir(external != null ? external : context().getFilesDir(), null);
    }

    /**
     * 导出文件(如记账的 csv)的目录
     */
    public static String getAppDir() {
        return getRootPath();
    }

    /**
     * 保存图片的目录
     */
    public static String getSaveDir() {
        return dir(new File(getRootPath()), "save");
    }

    public static String getImageDir() {
        return dir(new File(getRootPath()), "image");
    }

    // ---------------------------------------------------------------- 缓存文本

    /**
     * 文本存入应用目录下名为 fileName 的文件；append 为 false 时覆盖
     */
    public static void saveStringToFile(String data, String fileName, boolean append) {
        File file = new File(context().getFilesDir(), fileName);
        try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(data == null ? "" : data);
            writer.write("\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * saveStringToFile 存的文件的各行；没有文件时为空列表
     */
    public static List<String> readFileLines(String fileName) {
        File file = new File(context().getFilesDir(), fileName);
        if (!file.exists()) return new ArrayList<>();
        try {
            return readAll(new FileReader(file));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    /**
     * assets 里文本文件的各行
     */
    public static List<String> readAssetLines(String fileName) {
        try {
            return readAll(new InputStreamReader(context().getAssets().open(fileName), StandardCharsets.UTF_8));
        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    private static List<String> readAll(Reader in) throws IOException {
        List<String> lines = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(in)) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.isEmpty()) lines.add(line);
            }
        }
        return lines;
    }

    /**
     * assets 里的城市表(JSON 数组)
     */
    public static ArrayList<CityIdEntity> readCityIds(Context context, String fileName) {
        String json = readAssetFile(context, fileName);
        ArrayList<CityIdEntity> list = json == null ? null : new Gson().fromJson(json, new TypeToken<ArrayList<CityIdEntity>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    // ---------------------------------------------------------------- 图片

    /**
     * 存到 dir 下名为 fileName 的 jpg，返回路径(失败时为 null)
     */
    public static String saveBitmap(Bitmap bitmap, String dir, String fileName) {
        try {
            return saveBitmap(new File(dir, fileName), bitmap).getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 存到图片目录，返回路径
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name) {
        return saveBitmap(bitmap, getImageDir(), name.endsWith(".jpg") ? name : name + ".jpg");
    }

    /**
     * 存到图片目录下名为 name 的文件，返回路径
     */
    public static String saveBitmap(Bitmap bitmap, String name) {
        return saveBitmap(bitmap, getImageDir(), name);
    }

    /**
     * 分享用的临时图片，存在 getRootPath()/tianqi/ 下
     */
    public static String saveTempBitmap(Bitmap bitmap, String fileName) {
        return saveBitmap(bitmap, dir(new File(getRootPath()), "tianqi"), fileName);
    }

    public static void saveAvatarBitmap(Bitmap bitmap) {
        saveBitmap(bitmap, getImageDir(), AVATAR);
    }

    /**
     * 存过的头像，没有时为 null
     */
    public static Bitmap getAvatarBitmap() {
        File file = new File(getImageDir(), AVATAR);
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    // ---------------------------------------------------------------- 文件

    /**
     * 文件或目录的字节数
     */
    public static long getFileSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += getFileSize(child);
        return size;
    }

    /**
     * 删除目录及其中所有文件
     */
    public static boolean deleteDir(String path) {
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) for (File child : children) deleteRecursively(child);
        return !file.exists() || file.delete();
    }
}
