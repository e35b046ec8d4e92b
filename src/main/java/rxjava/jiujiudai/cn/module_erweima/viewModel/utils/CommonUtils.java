package rxjava.jiujiudai.cn.module_erweima.viewModel.utils;

import android.util.Patterns;

public class CommonUtils {

    /**
     * 是否是网址，如 http://www.example.com、www.example.cn
     */
    public static boolean isValidUrl(String url) {
        return Patterns.WEB_URL.matcher(url).matches();
    }
}
