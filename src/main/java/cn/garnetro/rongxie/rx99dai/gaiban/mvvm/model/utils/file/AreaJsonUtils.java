package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.utils.file;

import cn.garnetro.library.mvvmbase.kttop.KtUtilKt;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.city.AreaEntity;

import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 省市区表(assets/area.json)：读取并解析成省份列表
 */
public class AreaJsonUtils {
    private static final String AREA_FILE = "area.json";

    public static Observable<List<AreaEntity>> getAreaList() {
        return Observable.fromCallable(AreaJsonUtils::readAreaList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static List<AreaEntity> readAreaList() throws Exception {
        try (InputStream in = KtUtilKt.getAppContext().getAssets().open(AREA_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return GsonUtil.fromJson(out.toString("UTF-8"), new TypeToken<List<AreaEntity>>() {
            });
        }
    }
}
