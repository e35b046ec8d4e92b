/*
 * Lets the user pick a city and returns it to the caller. The choice can come from the located
 * city in SingletonCityViewModel, a hot-city grid fed by CityViewModel, or a keyword search
 * through CustomViewModel. When the "flag" extra is empty, returnCity sends "Location.RESULT" and,
 * with the "isLocation" extra, saves the choice to SpUtils; when flag is non-empty, the screen
 * finishes with weather_city, weather_province and sometimes weather_count. The cities list
 * backing the search adapter, lastKeyword and fromLocation are shared across these paths, and
 * onLocationClick sets fromLocation before returnCity reads it.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.adapter.city.HotCityAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityNewLocationBinding;
import cn.garnetro.rongxie.rx99dai.entity.weather.CityIdEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CityViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.CustomViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.SingletonCityViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;

/**
 * 城市的选择或者定位
 */
public class LocationActivity extends BaseBindingActivity<ActivityNewLocationBinding> {

    private SingletonCityViewModel singletonCityViewModel;
    private CustomViewModel customViewModel;
    /**
     * Backs the search list adapter. searchCity replaces its contents in place, and item clicks
     * index into it by position.
     */
    private ArrayList<String> cities;
    private CommonAdapter<String> adapter;
    /**
     * Null is turned into "" in initData. Empty selects the returnCity path and any other value
     * selects the weather-result path.
     */
    private String flag;
    /**
     * Set to true only by onLocationClick, so returnCity can tell a located city from a picked
     * one.
     */
    private boolean fromLocation = false;
    /**
     * Holds the last keyword whose results were shown. It is set only in onNext, so a failed
     * search does not block retrying the same text.
     */
    private String lastKeyword = "";

    @Override
    protected void initParams() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_location;
    }

    @Override
    protected void initStatusBar() {
        StatusBarUtil.setColor(this, context.getColor(R.color.color0072ff), 0);


    }

    @Override
    protected void initData() {
        RxViewUtils.setOnClick(binding.ivBack, this::closeActivity);
        cities = new ArrayList<>();
        flag = getIntent().getStringExtra("flag");
        if (flag == null) {
            flag = "";
        }
        adapter = new CommonAdapter<String>(activity, R.layout.layout_item_city, cities) {
            @Override
            protected void convert(ViewHolder viewHolder, String city, int position) {
                // Only the displayed text has commas turned into spaces; the list keeps the raw
                // string that item clicks compare with getName_list.
                viewHolder.setText(R.id.tv_city, city.replace(",", " "));
            }
        };
        binding.listCity.setAdapter(adapter);

        singletonCityViewModel = ViewModelProviders.of(this).get(SingletonCityViewModel.class);
        customViewModel = ViewModelProviders.of(this).get(CustomViewModel.class);
        // With no current city, both the header and the location label are hidden. A known city
        // with a null district shows "未定位", but it still stays clickable.
        String city = singletonCityViewModel.getCurrentCity();
        if (city != null) {
            String district = singletonCityViewModel.getDistrict();
            if (district == null) {
                binding.tvLocation.setText("未定位");
            } else {
                binding.tvLocation.setText(city + " " + singletonCityViewModel.getDistrict());
            }
            // The located city captured here is passed on, not re-read at click time.
            binding.tvLocation.setOnClickListener(v -> {
                onLocationClick(city, v);
            });
        } else {
            binding.tvCurrentCity.setVisibility(View.GONE);
            binding.tvLocation.setVisibility(View.GONE);
        }

        // Each text change of the search field is handed to searchCity, which drops repeats.
        RxViewUtils.textChanges(binding.etSearch, 1, this::searchCity);
        binding.listCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The raw list string is matched exactly against each getName_list in the app's
                // city-ID list. Only the first match is handled (break), and a string with no
                // match does nothing.
                String s = cities.get(position);
                boolean isLocation = getIntent().getBooleanExtra("isLocation", false);
                for (CityIdEntity cityIdEntity : RxApplication.getInstance().getCityIdList()) {
                    if (cityIdEntity.getName_list().equals(s)) {
                        String province = CustomUtils.parseProvince(cityIdEntity.getName_list());
                        String district = CustomUtils.parseCity(cityIdEntity.getName_list());
                        String name = cityIdEntity.getName();
                        // With isLocation, the province is always saved. optional.district gets
                        // the entry name only when the parsed city part is non-empty, and
                        // otherwise is cleared.
                        if (isLocation) {
                            SpUtils.putString("optional.province", province);
                            if (!district.isEmpty()) {
                                SpUtils.putString("optional.district", name);

                            } else {
                                SpUtils.putString("optional.district", "");
                            }
                        }
                        // When the parsed city part is empty, the entry name is returned as the
                        // city. Otherwise the parsed part is returned as the city and, on the
                        // weather path, the name goes into weather_count.
                        if (flag.isEmpty()) {
                            if (district.isEmpty()) {
                                returnCity(name);
                            } else {
                                returnCity(district);
                            }
                        } else {
                            if (district.isEmpty()) {
                                new IntentUtils.Builder(activity)
                                        .putString("weather_city", name)
                                        .putString("weather_province", province)
                                        .putString("weather_count", "")
                                        .build()
                                        .finishWithResult();
                            } else {
                                new IntentUtils.Builder(activity)
                                        .putString("weather_city", district)
                                        .putString("weather_province", province)
                                        .putString("weather_count", name)
                                        .build()
                                        .finishWithResult();
                            }
                        }
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The LiveData is observed with this activity as owner, so showHotCities runs on each
        // emission while the screen is active.
        ViewModelProviders.of(this).get(CityViewModel.class).getCityIds().observe(this, this::showHotCities);
    }

    @Override
    protected void initListener() {

    }

    private void showHotCities(List<CityIdEntity> cityIdEntityList) {
        // A null list only shows a toast, and the grid stays empty until a non-null list arrives.
        if (cityIdEntityList == null) {
            ToastUtils.show("初始化热门城市中");
            return;
        }
        // This local adapter serves the hot-city grid and is separate from the search-list field
        // of the same name.
        HotCityAdapter adapter = new HotCityAdapter(activity, R.layout.item_hotcity, cityIdEntityList);
        binding.gvHotCity.setAdapter(adapter);
        adapter.setItemClickListener(this::onHotCityClick);
    }

    /**
     * 点击被定位的城市
     *
     * @param city 定位的城市
     * @param v    View
     */
    private void onLocationClick(final String city, View v) {
        // Must be set before returnCity so it saves the located province and district instead of
        // clearing them.
        fromLocation = true;
        if (flag.isEmpty()) {
            returnCity(city);
        } else {
            new IntentUtils.Builder(activity)
                    .putString("weather_city", city)
                    .putString("weather_province", singletonCityViewModel.getProvince())
                    .putString("weather_count", singletonCityViewModel.getDistrict())
                    .build()
                    .finishWithResult();
        }
    }

    /**
     * 搜索城市
     *
     * @param keywords 搜索关键字
     */
    private void searchCity(String keywords) {
        // Repeated text is ignored. An empty keyword clears and hides the list without a request
        // and resets lastKeyword.
        if (keywords.equals(lastKeyword)) {
            return;
        }
        if (keywords.isEmpty()) {
            cities.clear();
            lastKeyword = "";
            adapter.notifyDataSetChanged();
            binding.listCity.setVisibility(View.GONE);
            return;
        }
        // onError does nothing, so a failed request leaves the previous results on screen.
        customViewModel.getKeywords(keywords)
                .subscribe(new Observer<ArrayList<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<String> strings) {
                        lastKeyword = keywords;
                        cities.clear();
                        cities.addAll(strings);
                        // An empty result hides the list; any results show it. The adapter is
                        // notified in both cases.
                        if (cities.size() <= 0) {
                            binding.listCity.setVisibility(View.GONE);
                        } else {
                            binding.listCity.setVisibility(View.VISIBLE);
                        }

                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void onHotCityClick(CityIdEntity cityIdEntity, int position) {
        // A hot city has no district, so optional.district is cleared and the weather path sends
        // no weather_count.
        boolean isLocation = getIntent().getBooleanExtra("isLocation", false);
        if (isLocation) {
            SpUtils.putString("optional.province", CustomUtils.parseProvince(cityIdEntity.getName_list()));
            SpUtils.putString("optional.district", "");
        }

        if (flag.isEmpty()) {
            returnCity(cityIdEntity.getName());
        } else {
            new IntentUtils.Builder(activity)
                    .putString("weather_city", cityIdEntity.getName())
                    .putString("weather_province", CustomUtils.parseProvince(cityIdEntity.getName_list()))
                    .build()
                    .finishWithResult();
        }
    }

    private void returnCity(String city) {
        IntentUtils.Builder builder = new IntentUtils.Builder(this);
        //如果是定位的调用，先对比一下已保存的结果
        boolean isLocation = getIntent().getBooleanExtra("isLocation", false);
        String cityOld = SpUtils.getString("city");
        String districtOld = SpUtils.getString("city.district");
        if (isLocation) {
            // When the city and the view model's district both equal the saved values, the screen
            // closes without a result and nothing is written.
            if (cityOld.equals(city) && districtOld.equals(singletonCityViewModel.getDistrict())) {
                closeActivity();
            } else {
                SpUtils.putString("city", city);
                // A picked city stores optional.city and clears the located province and district.
                // A located city stores those two and clears all three optional.* keys.
                if (!fromLocation) {
                    SpUtils.putString("optional.city", city);
                    SpUtils.putString("location.province", "");
                    SpUtils.putString("city.district", "");
                } else {
                    SpUtils.putString("location.province", singletonCityViewModel.getProvince());
                    SpUtils.putString("city.district", singletonCityViewModel.getDistrict());
                    SpUtils.putString("optional.province", "");
                    SpUtils.putString("optional.district", "");
                    SpUtils.putString("optional.city", "");
                }
                builder.putString("Location.RESULT", city).build().finishWithResult();
            }
        } else {
            // Without isLocation, the city is returned and nothing is saved.
            builder.putString("Location.RESULT", city).build().finishWithResult();
        }
    }
}
