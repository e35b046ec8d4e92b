package rxjava.garnetro.cn.module_nearby_travel.view.widget;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.List;

/**
 * 地点检索结果的覆盖物：每个地点一个标记，extraInfo 的 "index" 为它在结果中的序号。
 */
public class PoiOverlay extends OverlayManager {
    private PoiResult poiResult;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult) {
        this.poiResult = poiResult;
    }

    @Override
    protected void collect(List<OverlayOptions> options, List<LatLng> points) {
        if (poiResult == null || poiResult.getAllPoi() == null) {
            return;
        }
        for (int i = 0; i < poiResult.getAllPoi().size(); i++) {
            PoiInfo info = poiResult.getAllPoi().get(i);
            if (info.location == null) {
                continue;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("index", i);
            options.add(new MarkerOptions().position(info.location).extraInfo(bundle));
            points.add(info.location);
        }
    }
}
