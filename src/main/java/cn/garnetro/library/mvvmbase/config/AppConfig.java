package cn.garnetro.library.mvvmbase.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import cn.garnetro.library.mvvmbase.base.BaseApplication;
import cn.garnetro.library.mvvmbase.utils.SpUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.UUID;

import org.litepal.LitePalApplication;

/**
 * 应用配置：保存在应用私有目录的属性文件(登录用户等)，以及渠道、设备、版本等应用信息
 */
public class AppConfig {
    private static final String APP_CONFIG = "config";
    private static final String CONFIG_FILE = "app_config.properties";
    private static final String KEY_DEVICE_ID = "app.device_id";
    private static final String KEY_DEVICE_TOKEN = "app.device_token";
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * 应用在外部存储的根目录，各目录以 "/" 结尾
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "rx99dai" + File.separator;
    public static final String IMAGE_PATH = ROOT_PATH + "image" + File.separator;
    public static final String IMAGE_DIR = IMAGE_PATH;
    public static final String FILE_PATH = ROOT_PATH + "file" + File.separator;
    public static final String CACHE_PATH = ROOT_PATH + "cache" + File.separator;
    public static final String DOWNLOAD_PATH = ROOT_PATH + "download" + File.separator;
    public static final String COURSE_DOWNLOAD_DIR = DOWNLOAD_PATH;

    /**
     * 工具列表接口下发的审核状态
     */
    public static String isAudit = "";
    /**
     * 设置页开关的初始状态，"0" 为开
     */
    public static String enableFlag = "";

    private static AppConfig appConfig;
    private final Context mContext;

    private AppConfig(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppConfig getInstance(Context context) {
        if (appConfig == null) {
            appConfig = new AppConfig(context);
        }
        return appConfig;
    }

    private static AppConfig get() {
        return getInstance(LitePalApplication.getContext());
    }

    private File configFile() {
        File dir = mContext.getDir(APP_CONFIG, Context.MODE_PRIVATE);
        return new File(dir, CONFIG_FILE);
    }

    public synchronized Properties getProperties() {
        Properties props = new Properties();
        File file = configFile();
        if (file.exists()) {
            try (FileInputStream in = new FileInputStream(file)) {
                props.load(in);
            } catch (IOException ignored) {
                // an unreadable file reads as empty
            }
        }
        return props;
    }

    private synchronized void save(Properties props) {
        try (FileOutputStream out = new FileOutputStream(configFile())) {
            props.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + CONFIG_FILE, e);
        }
    }

    public String getProperty(String key) {
        return getProperties().getProperty(key);
    }

    /**
     * 设置属性；值为 null 时移除
     */
    public synchronized void setProperty(String key, String value) {
        Properties props = getProperties();
        if (value == null) {
            props.remove(key);
        } else {
            props.setProperty(key, value);
        }
        save(props);
    }

    /**
     * 一次写入多个属性(null 值的属性被 Properties 拒绝，调用方给出的都是字符串)
     */
    public synchronized void setProperties(Properties ps) {
        Properties props = getProperties();
        props.putAll(ps);
        save(props);
    }

    public synchronized void removeProperty(String... keys) {
        Properties props = getProperties();
        for (String key : keys) {
            props.remove(key);
        }
        save(props);
    }

    /**
     * 清除全部属性(设备 id 保留)
     */
    public synchronized void clear() {
        Properties props = getProperties();
        Properties kept = new Properties();
        for (String key : new String[]{KEY_DEVICE_ID, KEY_DEVICE_TOKEN}) {
            if (props.getProperty(key) != null) kept.setProperty(key, props.getProperty(key));
        }
        save(kept);
    }

    /**
     * 设备 id：首次使用时生成并保存，之后不变
     */
    public static synchronized String getDeviceId() {
        AppConfig config = get();
        String id = config.getProperty(KEY_DEVICE_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            config.setProperty(KEY_DEVICE_ID, id);
        }
        return id;
    }

    /**
     * 设备令牌(推送注册前用设备 id)
     */
    public static String getDeviceToken() {
        String token = get().getProperty(KEY_DEVICE_TOKEN);
        return TextUtils.isEmpty(token) ? getDeviceId() : token;
    }

    public static String getToken() {
        return getDeviceToken();
    }

    /**
     * 推送的 client id，未注册时为空
     */
    public static String getGuid() {
        return SpUtils.getString(SpUtils.SpKey.PUSH_CID_KEY);
    }

    private static Bundle metaData() {
        Context context = LitePalApplication.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 渠道：清单 meta-data UMENG_CHANNEL，没有时为 official
     */
    public static String getChannel() {
        Bundle meta = metaData();
        String channel = meta == null ? null : meta.getString("UMENG_CHANNEL");
        return TextUtils.isEmpty(channel) ? DEFAULT_CHANNEL : channel;
    }

    public static String getChannelName() {
        return getChannel();
    }

    public static String getAppName() {
        Context context = LitePalApplication.getContext();
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getChannelAppName() {
        return getAppName();
    }

    /**
     * 请求的来源(laiyuan)：应用名
     */
    public static String getSource() {
        return getAppName();
    }

    public static String getLaiyuan() {
        return getSource();
    }

    public static String getAppId() {
        return LitePalApplication.getContext().getPackageName();
    }

    /**
     * 清单 meta-data APP_SECRET，没有时为空
     */
    public static String getAppSecret() {
        Bundle meta = metaData();
        String secret = meta == null ? null : meta.getString("APP_SECRET");
        return secret == null ? "" : secret;
    }

    public static String getVersionName() {
        Context context = LitePalApplication.getContext();
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getToolVersion() {
        return getVersionName();
    }

    public static String getCity() {
        return SpUtils.getString("city");
    }

    public static boolean isDebug() {
        return (LitePalApplication.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isBackground() {
        return BaseApplication.isAppInBackground();
    }
}
