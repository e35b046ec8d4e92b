/*
 * Builds the search-history list for picking a place and handles taps on it. loadHistory fills the
 * adapter from the SuggestInfo records stored in LitePal, with a fixed current-location entry
 * first and a clear-history entry last, then installs the child-click listener. Picking a place
 * turns it into a PoiDetailInfo, posts it on the default RxBus with a code chosen by the flag, and
 * finishes the screen. setFlag must therefore be called before any pick is tapped.
 */
package rxjava.garnetro.cn.module_nearby_travel.viewModel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.SpUtils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiDetailInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

import rxjava.garnetro.cn.module_nearby_travel.R;
import rxjava.garnetro.cn.module_nearby_travel.view.adapter.SearchHistoryAdapter;
import rxjava.garnetro.cn.module_nearby_travel.view.entity.SuggestInfo;

public class SearchPoiViewModel extends BaseViewModel {
    public SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter();
    /**
     * Checked when a pick is posted: "1" sends code 10334, and any other value sends 10333.
     */
    private String flag;

    public SearchPoiViewModel(@NonNull Application application) {
        super(application);
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void loadHistory() {
        // Clearing first keeps repeated calls from stacking duplicate entries.
        historyAdapter.getData().clear();
        List<SuggestInfo> infos = LitePal.findAll(SuggestInfo.class);
        SuggestInfo suggestInfo = new SuggestInfo();
        suggestInfo.setAddress("我的位置");
        SuggestInfo emptyInfo = new SuggestInfo();
        emptyInfo.setAddress("清除历史记录");
        // Reverses the stored order before display, so records returned as A, B, C are shown as C,
        // B, A.
        Collections.reverse(infos);
        historyAdapter.addData(suggestInfo);
        historyAdapter.addData(infos);
        historyAdapter.addData(emptyInfo);
        historyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Entries are told apart by their address text, so a saved record whose address
                // matches one of the fixed labels takes that label's branch.
                if (view.getId() == R.id.ll_root_view) {
                    if (historyAdapter.getData().get(position).getAddress().equals("我的位置")) {
                        PoiDetailInfo info = new PoiDetailInfo();
                        info.setName("我的位置");
                        String longitude = SpUtils.getString("city.longitude");
                        String latitude = SpUtils.getString("city.latitude");
                        // If the latitude fails to parse, both coordinates stay 0. If only the
                        // longitude fails, the latitude is kept and the longitude stays 0.
                        float lat = 0;
                        float log = 0;
                        try {
                            lat = Float.valueOf(latitude);
                            log = Float.valueOf(longitude);
                        } catch (Exception ignored) {

                        }
                        LatLng center = new LatLng(lat, log);
                        info.setLocation(center);
                        if (flag.equals("1")) {
                            RxBus.getDefault().post(0, new RxBusBaseMessage(10334, info));
                        } else {
                            RxBus.getDefault().post(0, new RxBusBaseMessage(10333, info));
                        }
                        finish();
                    } else if (historyAdapter.getData().get(position).getAddress().equals("清除历史记录")) {
                        // Empties both the list and the table, then restores only the
                        // current-location entry. The clear-history entry is gone until
                        // loadHistory runs again.
                        historyAdapter.getData().clear();
                        LitePal.deleteAll(SuggestInfo.class);
                        SuggestInfo suggestInfo = new SuggestInfo();
                        suggestInfo.setAddress("我的位置");
                        historyAdapter.addData(suggestInfo);
                        historyAdapter.notifyDataSetChanged();
                    } else {
                        SuggestInfo info = historyAdapter.getData().get(position);
                        // Saving a fresh copy gives this pick a new row, which the cleanup below
                        // then keeps.
                        SuggestInfo newest = new SuggestInfo();
                        newest.setAddress(info.getAddress());
                        newest.setLongitude(info.getLongitude());
                        newest.setLatitude(info.getLatitude());
                        newest.save();
                        // keep only the newest record for this address
                        List<SuggestInfo> items = LitePal.where("address = ?", info.getAddress()).find(SuggestInfo.class);
                        if (items.size() > 1) {
                            // Deletes every match except the last one in the query's result. For
                            // example, three rows for one address are cut down to one.
                            for (int i = 0; i < items.size() - 1; i++) {
                                items.get(i).delete();
                            }
                        }
                        PoiDetailInfo poiInfo = new PoiDetailInfo();
                        poiInfo.setName(historyAdapter.getData().get(position).getAddress());
                        poiInfo.setLocation(new LatLng(historyAdapter.getData().get(position).getLatitude(), historyAdapter.getData().get(position).getLongitude()));
                        if (flag.equals("1")) {
                            RxBus.getDefault().post(0, new RxBusBaseMessage(10334, poiInfo));
                        } else {
                            RxBus.getDefault().post(0, new RxBusBaseMessage(10333, poiInfo));
                        }
                        finish();
                    }
                }
            }
        });
    }
}
