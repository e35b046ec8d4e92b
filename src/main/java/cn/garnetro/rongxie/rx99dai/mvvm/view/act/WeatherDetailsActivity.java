/*
 * Shows a swipeable pager of weather pages, one per city, with a dot indicator, a shared title bar
 * and a background image that cross-fades between cities. The fragments, weatherEntities and
 * dotViews lists are kept index-aligned: initData seeds position 0 from the intent's city, and the
 * observed database list adds the other cities in onCityListChanged. Bus messages delete, reorder
 * or select cities, and onActivityResult adds or jumps to the city picked in
 * AddWeatherCityActivity. Each city's background image index is cached in imgIndexMap under
 * currentCityKey, and the last chosen index is stored in SpUtils under "imgCount".
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.GsonUtil;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.file.FileUtils;
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.adapter.weather.WeatherAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActWeatherDetailsBinding;
import cn.garnetro.rongxie.rx99dai.databinding.LayoutWeatherItemBinding;
import cn.garnetro.rongxie.rx99dai.entity.weather.MoveEnity;
import cn.garnetro.rongxie.rx99dai.entity.weather.QqWeather;
import cn.garnetro.rongxie.rx99dai.entity.weather.WeatherCarshEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin.AddWeatherCityActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.view.frag.xin.WeatherFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.SingletonCityViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.WeatherViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Implements WeatherFragment.OnInteraction and registers itself on every fragment it creates, so
 * pages call back here to update the title bar, the background and the shared scroll offset.
 */
public class WeatherDetailsActivity extends BaseBindingActivity<ActWeatherDetailsBinding> implements WeatherFragment.OnInteraction {

    /**
     * Pages of the pager, index-aligned with weatherEntities; position 0 is always firstFragment
     * once the city list has loaded.
     */
    private ArrayList<WeatherFragment> fragments;
    private ArrayList<WeatherCarshEntity> weatherEntities;
    /**
     * One indicator dot per page, added to the title's linear container; updateDots marks the one
     * at the current index as focused.
     */
    private ArrayList<ImageView> dotViews = new ArrayList<>();
    private WeatherAdapter adapter;

    /**
     * County, city and province of the page the title currently describes, rewritten whenever the
     * shown page changes.
     */
    private String county;
    private String city;
    private String province;
    private String qqWeatherJson;
    /**
     * Upper bound for the random background index, read from the "num" extra; onPageVisible calls
     * isEmpty on it, so it must not be null.
     */
    private String imgNumLimit;
    /**
     * Location key of the shown fragment; it keys imgIndexMap and is matched after a reorder to
     * keep the same city on screen.
     */
    private String currentCityKey;


    private SingletonCityViewModel singletonCityViewModel;
    private WeatherViewModel weatherViewModel;
    private DatabaseViewModel databaseViewModel;

    private Animation textOutAnim, textOutAnim2, textInAnim, textInAnim2;

    /**
     * Maps a location key to its background image index, so returning to a city reuses the same
     * image instead of drawing a new random one.
     */
    private Map<String, Integer> imgIndexMap = new HashMap<>();

    /**
     * Set when a drag starts (scroll state 1) and cleared at the end of onPageSelected, so surplus
     * pages are trimmed at most once per drag.
     */
    private boolean pageScrolling; //viewpager是否正在滚动

    /**
     * Built in initData for the intent's city but added to fragments only when the database list
     * arrives.
     */
    private WeatherFragment firstFragment;

    /**
     * Bitmap currently on screen; it is the starting image of the next cross-fade.
     */
    private BitmapDrawable backgroundDrawable;


    /**
     * Moves one entry in both lists so they stay index-aligned; a from past the end is ignored,
     * and to must fit ArrayList.add after the removal. Example: [A,B,C] with moveItem(0,2) becomes
     * [B,C] and then [B,C,A].
     */
    private void moveItem(int from, int to) {
        if (from > fragments.size() - 1) return;

        final WeatherFragment f = fragments.remove(from);
        fragments.add(to, f);
        final WeatherCarshEntity w = weatherEntities.remove(from);
        weatherEntities.add(to, w);
    }

    /**
     * Removes every fragment and entity whose province+city+county key matches the given entity,
     * then re-selects a page and refreshes the title from the newly shown city's stored JSON.
     */
    private void removeCity(WeatherCarshEntity entity) {
        int cIndex = binding.viewpager.getCurrentItem();
        int index = 0;
        String key = entity.getProvince() + entity.getCity() + entity.getCounty();

        Iterator<WeatherFragment> fschs = fragments.iterator();
        while (fschs.hasNext()) {
            WeatherFragment fsch = fschs.next();
            if (key.equals(fsch.getLocationKey())) {
                // Keeps the last matching position; if nothing matches, index stays 0.
                index = fragments.indexOf(fsch);
                imgIndexMap.remove(fsch.getLocationKey());
                fschs.remove();
            }
        }

        Iterator<WeatherCarshEntity> wschs = weatherEntities.iterator();
        while (wschs.hasNext()) {
            WeatherCarshEntity wsch = wschs.next();
            String k = wsch.getProvince() + wsch.getCity() + wsch.getCounty();
            if (key.equals(k)) {
                wschs.remove();
            }
        }

        // Takes off the first dot rather than the removed one; updateDots repaints every remaining
        // dot below, so only the count has to drop by one.
        View view = dotViews.remove(0);
        binding.weatherTitle.linear.removeView(view);
        // Shifts the selection to follow the list. Example: current 3 and removed 1 gives 2; if
        // the current page itself was removed, it falls back to 0.
        if (cIndex > index) {
            cIndex--;
        } else if (cIndex == index) {
            cIndex = 0;
        }

        // Clamps the chosen index into the remaining entity range before it is used for
        // setCurrentItem and get.
        if (cIndex >= weatherEntities.size() - 1) {
            cIndex = weatherEntities.size() - 1;
        } else if (cIndex <= 0) {
            cIndex = 0;
        }

        adapter.notifyDataSetChanged();
        updateDots(cIndex);
        binding.viewpager.setCurrentItem(cIndex);

        province = weatherEntities.get(cIndex).getProvince();
        city = weatherEntities.get(cIndex).getCity();
        county = weatherEntities.get(cIndex).getCounty();

        QqWeather weather = GsonUtil.fromJson(weatherEntities.get(cIndex).getWeatherJson(), new TypeToken<QqWeather>() {
        });
        updateWeatherView(weather, city, county);
    }

    /**
     * Records the index for the current city first, then shows the image from a local file when
     * one exists under that index. Otherwise it keeps the current drawable and fetches the bitmap
     * through the view model, which saves it as index + ".jpg" and fades it in.
     */
    private void showBackgroundImage(final int imgIndex) throws IOException {
        final String fileName = imgIndex + ".jpg";

        imgIndexMap.put(currentCityKey, imgIndex);

        if (FileUtils.isFileExists("" + imgIndex)) {
            Logger.d("不用网络请求");
            Bitmap bitmap = FileUtils.getBitmap("" + imgIndex);
            crossFadeBackground(backgroundDrawable, new BitmapDrawable(bitmap));
        } else {
            // Re-applies the previous image as a plain background while the download is pending,
            // replacing any running transition.
            binding.linearRoot.setBackground(backgroundDrawable);
            weatherViewModel.loadImageBitmap("" + imgIndex).observe(this, bitmap1 -> saveAndShowBitmap(fileName, bitmap1));
        }
    }


    /**
     * Routes every RxBusBaseMessage from this subscription to handleBusMessage; addSubscription
     * ties it to the base activity.
     */
    private void subscribeBusEvents() {
        addSubscription(RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(msg -> handleBusMessage(msg)));
    }


    /**
     * Persists the downloaded bitmap under fileName before cross-fading to it.
     */
    private void saveAndShowBitmap(final String fileName, Bitmap bitmap) {
        databaseViewModel.saveBitmap(bitmap, fileName);
        crossFadeBackground(backgroundDrawable, new BitmapDrawable(bitmap));
    }

    private void onBackClick(View v) {
        closeActivity();
    }


    /**
     * Dispatches on message code: 3003 carries the entity to delete, 3004 a list of MoveEnity
     * moves, and 3005 the page index to select.
     */
    private void handleBusMessage(RxBusBaseMessage msg) {
        switch (msg.getCode()) {
            //删除
            case 3003:
                WeatherCarshEntity entity = (WeatherCarshEntity) msg.getObject();
                removeCity(entity);
                break;
            //拖拽
            case 3004:
                // Moves are applied in order, each one on the result of the previous, so later
                // from/to values refer to positions after the earlier moves.
                ArrayList<MoveEnity> items = (ArrayList<MoveEnity>) msg.getObject();
                for (int i = 0; i < items.size(); i++) {
                    moveItem(items.get(i).getFrom(), items.get(i).getTo());
                }

                adapter.notifyDataSetChanged();
                // Finds where the city that was on screen ended up after the moves; if several
                // pages match, the last one wins, and if none match, page 0 is shown.
                int position = 0;
                int index = 0;
                while (index < fragments.size()) {
                    WeatherFragment fg = fragments.get(index);
                    if (fg.getLocationKey().equals(currentCityKey)) {
                        position = index;
                    }
                    index++;
                }
                binding.viewpager.setCurrentItem(position);
                updateDots(position);
                WeatherCarshEntity currentEntity = weatherEntities.get(position);
                province = currentEntity.getProvince();
                city = currentEntity.getCity();
                county = currentEntity.getCounty();

                QqWeather weather = GsonUtil.fromJson(currentEntity.getWeatherJson(), new TypeToken<QqWeather>() {
                });
                updateWeatherView(weather, currentEntity.getCity(), currentEntity.getCounty());
                break;
            //选中HINT里的ITEM
            case 3005:
                // Rejects out-of-range indexes; onPageVisible then assigns or reuses the
                // background for currentCityKey.
                int p = (int) msg.getObject();
                if (p < fragments.size() && p >= 0) {
                    binding.viewpager.setCurrentItem(p);
                    onPageVisible();
                }

                break;
        }
    }

    /**
     * Merges the stored city list into weatherEntities and then builds a page and a dot for every
     * entity after position 0.
     */
    private void onCityListChanged(final List<WeatherCarshEntity> list) {
        for (WeatherCarshEntity entity : list) {
            // Rows flagged isShow "1" are skipped; initData saves the intent's city with that
            // flag, so it is not added a second time.
            if (entity.getisShow().equals("1")) continue;
            boolean isShow = false;
            for (WeatherCarshEntity entity1 : weatherEntities) {
                // Matches on city and county only, ignoring province; a match is not appended, and
                // its JSON field receives the serialized existing entity.
                if (CustomUtils.isEqual(entity1.getCity(), entity.getCity())
                        && CustomUtils.isEqual(entity1.getCounty(), entity.getCounty())) {
                    isShow = true;
                    entity.setWeatherJson(GsonUtil.toJson(entity1));
                }
            }

            if (!isShow) {
                weatherEntities.add(entity);
            }
        }

        // firstFragment goes to position 0, then fragments are built from index 1 on because
        // entity 0 already has its page.
        fragments.add(firstFragment);
        for (int i = 1; i < weatherEntities.size(); i++) {
            WeatherFragment fragment = WeatherFragment.newInstance(weatherEntities.get(i), imgNumLimit);
            fragment.setOnInteraction(this);
            fragments.add(fragment);

            ImageView imageView = new ImageView(context);
            imageView.setPadding(5, 0, 5, 0);
            // A dot gets the focus drawable only when it is the first one; the dot added in
            // initData normally already holds that place.
            if (dotViews.isEmpty()) {
                imageView.setImageResource(R.drawable.dop_focus_home_top);
            } else {
                imageView.setImageResource(R.drawable.dot_normal_home_top);
            }
            dotViews.add(imageView);
            binding.weatherTitle.linear.addView(imageView);
        }

        adapter.notifyDataSetChanged();
        hideLoading();
    }

    /**
     * 渐变过渡显示bitmapDrawable
     */
    private void crossFadeBackground(BitmapDrawable oldBitmapDrawable, BitmapDrawable newBitmapDrawable) {
        // Fades from the old to the new image over 2000 ms with cross-fade enabled, then keeps a
        // fresh drawable of the new bitmap as the start of the next fade.
        final TransitionDrawable background = new TransitionDrawable(new BitmapDrawable[]{oldBitmapDrawable, newBitmapDrawable});
        binding.linearRoot.setBackground(background);
        background.setCrossFadeEnabled(true);
        background.startTransition(2000);
        backgroundDrawable = new BitmapDrawable(newBitmapDrawable.getBitmap());
    }


    /**
     * 更新轮播点
     */
    private void updateDots(int index) {
        // Indexes past the last dot are ignored. Example: index 1 of 3 dots gives dot 1 the focus
        // drawable and dots 0 and 2 the normal one.
        if (index >= dotViews.size()) {
            return;
        }
        for (int i = 0; i < dotViews.size(); i++) {
            dotViews.get(index).setImageResource(R.drawable.dop_focus_home_top);
            if (index != i)
                dotViews.get(i).setImageResource(R.drawable.dot_normal_home_top);
        }
    }


    @Override
    protected void initListener() {
        // The back arrow closes the screen, and both title areas open the add-city screen.
        RxViewUtils.setOnClick(binding.weatherTitle.ivBack, v -> onBackClick(v));
        RxViewUtils.setOnClick(binding.weatherTitle.linearShowcity, 1, () -> {
            openAddCity();
        });
        RxViewUtils.setOnClick(binding.weatherTitle.linearCityWeather, 1, () -> {
            openAddCity();
        });
    }

    @Override
    protected void loadData() {
        // The bus subscription starts here, so delete, reorder and select messages are handled
        // only after loadData has run.
        subscribeBusEvents();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

    }

    @Override
    protected void releaseResources() {

    }

    @Override
    protected void initStatusBar() {
        // Makes the status bar fully transparent (alpha 0) so the background image shows behind
        // it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * Assigns a background image index to the current city the first time it is shown and reuses
     * the cached one afterwards.
     */
    @Override
    public void onPageVisible() {
        try {
            //当前城市尚未分配背景图片
            if (imgIndexMap.get(currentCityKey) == null) {
                Random random = new Random();
                String limit = imgNumLimit;
                if (imgNumLimit.isEmpty()) limit = "10";
                // Picks 1..limit, with limit 10 when imgNumLimit is empty; limit must parse as a
                // positive integer, and a parse failure is not caught by the IOException handler.
                int i = 1 + random.nextInt(Integer.valueOf(limit));
                int imgIndex = i;
                // With a stored image on disk, the pick is moved off the stored index so
                // consecutive images differ. Example: limit 10 and stored 4, a draw of 4 becomes
                // 5; with stored 10, a draw of 10 wraps to 1.
                if (SpUtils.getInt("imgCount") != -1 && FileUtils.isFileExists("" + SpUtils.getInt("imgCount"))) {
                    try {
                        backgroundDrawable = new BitmapDrawable(FileUtils.getBitmap("" + SpUtils.getInt("imgCount")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (i == SpUtils.getInt("imgCount")) {
                        if (i != Integer.valueOf(imgNumLimit.isEmpty() ? "30" : imgNumLimit)) {
                            imgIndex = i + 1;
                        } else {
                            imgIndex = 1;
                        }
                    }
                } else {
                    // With no stored image, a draw of 1 becomes 2, and the fade starts from the
                    // bundled default picture.
                    if (i == 1) {
                        imgIndex++;
                    }

                    backgroundDrawable = new BitmapDrawable(BitmapFactory.decodeResource(this.getResources(), R.drawable.weather_defalut));
                }
                // Saves the chosen index as the last used one, which initData reads on the next
                // launch.
                SpUtils.putInt("imgCount", imgIndex);
                showBackgroundImage(imgIndex);
            } else {
                int imgIndex = imgIndexMap.get(currentCityKey);
                showBackgroundImage(imgIndex);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        binding.weatherTitle.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.weatherTitle.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void updateWeatherView(QqWeather qqWeather, String mCity, String mCount) {
        // The title text and location icon use the fields, not the parameters; the icon shows only
        // when the city and county equal the view model's current city and district.
        binding.weatherTitle.tvLocation.setText(county != null && county.isEmpty() ? city : city + " " + county);
        if (CustomUtils.isEqual(singletonCityViewModel.getCurrentCity(), city) &&
                CustomUtils.isEqual(county, singletonCityViewModel.getDistrict())) {
            binding.weatherTitle.ivLocation.setVisibility(View.VISIBLE);
        } else {
            binding.weatherTitle.ivLocation.setVisibility(View.INVISIBLE);
        }

        if (qqWeather != null) {
            // Weather details are applied only when the parameters name the city the title shows;
            // a null qqWeather leaves them unchanged.
            if (CustomUtils.isEqual(mCity, city) && CustomUtils.isEqual(county, mCount)) {
                String temp = qqWeather.getRealTime().getDegree() + "°";
                // Uses the daily entry at index 1 and falls back to code "0" when its day code is
                // empty.
                String day_weather_code = qqWeather.getDaylyEntities().get(1).getDay_weather_code().isEmpty() ? "0"
                        : qqWeather.getDaylyEntities().get(1).getDay_weather_code();
                // Reads the LiveData value at once as a drawable resource id, so loadImageProgress
                // must already hold a value.
                int weather_rs = weatherViewModel.loadImageProgress(day_weather_code).getValue();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // BitmapFactory treats any inSampleSize of 1 or less as 1, so the icon is decoded
                // at full size.
                options.inSampleSize = 0;
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), weather_rs, options);
                binding.weatherTitle.tvCity.setText(city + " " + county);
                binding.weatherTitle.ivWeather.setImageBitmap(bitmap);
                binding.weatherTitle.tvWd.setText(temp);
            }
        }

    }

    @Override
    public View getBackgroundView() {
        // Returned to the fragments; onPageSelected paints each city's weather picture on this
        // view.
        return binding.linearContent;
    }

    @Override
    public void setScrollOffset(int offset) {
        // Scrolls every page to the same vertical offset so neighbouring pages line up when swiped
        // in; pages whose view has no binding are skipped.
        for (int i = 0; i < fragments.size(); i++) {
            WeatherFragment fragment = fragments.get(i);
            LayoutWeatherItemBinding binding = DataBindingUtil.getBinding(fragment.getView());
            if (binding != null) binding.canOverScrollView.scrollTo(0, offset);
        }
    }

    @Override
    protected void initData() {
        textOutAnim = AnimationUtils.loadAnimation(context, R.anim.text_anim_out);
        textOutAnim2 = AnimationUtils.loadAnimation(context, R.anim.text_anim_out2);
        textInAnim = AnimationUtils.loadAnimation(context, R.anim.text_anim_in);
        textInAnim2 = AnimationUtils.loadAnimation(context, R.anim.text_anim_in2);

        // Reads the shown city, the image limit and its weather JSON from the extras, using the
        // keys exactly as spelled.
        if (getIntent() != null) {
            city = getIntent().getStringExtra("City");
            province = getIntent().getStringExtra("provice");
            county = getIntent().getStringExtra("count");
            imgNumLimit = getIntent().getStringExtra("num");
            qqWeatherJson = getIntent().getStringExtra("qqWeater");
        }

        fragments = new ArrayList<>();
        weatherEntities = new ArrayList<>();

        singletonCityViewModel = ViewModelProviders.of(this).get(SingletonCityViewModel.class);
        weatherViewModel = ViewModelProviders.of(this).get(WeatherViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);

        binding.weatherTitle.tvLocation.setText(county != null && county.isEmpty() ? city : city + " " + county);
        if (CustomUtils.isEqual(singletonCityViewModel.getCurrentCity(), city) &&
                CustomUtils.isEqual(county, singletonCityViewModel.getDistrict())) {
            binding.weatherTitle.ivLocation.setVisibility(View.VISIBLE);
        } else {
            binding.weatherTitle.ivLocation.setVisibility(View.INVISIBLE);
        }

        // Starts from the last stored image if its file exists, otherwise from the bundled default
        // picture.
        if (SpUtils.getInt("imgCount") != -1 && FileUtils.isFileExists("" + SpUtils.getInt("imgCount"))) {
            try {
                backgroundDrawable = new BitmapDrawable(FileUtils.getBitmap("" + SpUtils.getInt("imgCount")));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            backgroundDrawable = new BitmapDrawable(BitmapFactory.decodeResource(this.getResources(), R.drawable.weather_defalut));
        }
        binding.linearRoot.setBackground(backgroundDrawable);
        // Seeds the first city with the last stored image index, unless none is stored yet (-1).
        if (SpUtils.getInt("imgCount") != -1) imgIndexMap.put(province + city + county, SpUtils.getInt("imgCount"));

        adapter = new WeatherAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // Keeps up to 9 pages on each side of the current one alive, so setScrollOffset reaches
        // most pages through their views.
        binding.viewpager.setOffscreenPageLimit(9);
        binding.viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A position with no entity only refreshes the location text and icon, with no
                // weather data.
                if (position >= weatherEntities.size()) {
                    updateWeatherView(null, city, county);
                    return;
                }

                /*删除页面里的多余fragment*/
                if (pageScrolling) {
                    // A page added from onActivityResult has no entity, so fragments can be one
                    // longer; that trailing page and one dot are dropped once the user drags.
                    if (fragments.size() > weatherEntities.size()) {
                        fragments.remove(fragments.size() - 1);
                        binding.weatherTitle.linear.removeView(dotViews.remove(fragments.size() - 1));
                        adapter.notifyDataSetChanged();
                    }
                }

                updateDots(position);
                city = weatherEntities.get(position).getCity();
                county = weatherEntities.get(position).getCounty();
                currentCityKey = fragments.get(position).getLocationKey();

                //更改背景图片
                binding.linearContent.setBackgroundDrawable(new BitmapDrawable(BitmapFactory.decodeResource(getResources(),weatherViewModel.loadImageCount(GsonUtil.fromJson(weatherEntities.get(position).getWeatherJson(), new TypeToken<QqWeather>() {
                }).getRealTime().getWeather()).getValue())));
                binding.linearContent.getBackground().setAlpha(fragments.get(position).getBackgroundAlpha());

                //更新天气
                updateWeatherView(GsonUtil.fromJson(weatherEntities.get(position).getWeatherJson(), new TypeToken<QqWeather>() {
                }), city, county);

                //hint显示状态
                if (binding.weatherTitle.linearCityWeather.getVisibility() == View.VISIBLE) {
                    binding.weatherTitle.rlMainTitle.setBackgroundColor(Color.argb(255, 0, 99, 176));
                }else {
                    binding.weatherTitle.rlMainTitle.setBackgroundColor(Color.argb(0, 0, 99, 176));
                }
                pageScrolling = false;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Logger.d("state = " + state);
                if (state == 1) {
                    pageScrolling = true;
                }
            }
        });

        // The intent's city is saved with isShow "1" through saveOrUpdate with an isShow = 1
        // condition, and becomes entity 0.
        WeatherCarshEntity entity = new WeatherCarshEntity();
        entity.setWeatherJson(qqWeatherJson);
        entity.setCity(city);
        entity.setCounty(county);
        entity.setProvince(province);
        entity.setisShow("1");
        entity.saveOrUpdate("isShow = ? ", "1");

        weatherEntities.add(entity);

        ImageView imageView = new ImageView(context);
        imageView.setPadding(5, 0, 5, 0);
        if (dotViews.isEmpty()) {
            imageView.setImageResource(R.drawable.dop_focus_home_top);
        } else {
            imageView.setImageResource(R.drawable.dot_normal_home_top);
        }
        dotViews.add(imageView);
        binding.weatherTitle.linear.addView(imageView);

        firstFragment = WeatherFragment.newInstance(entity, imgNumLimit);
        firstFragment.setOnInteraction(this);

        // Each emission of the stored city list runs onCityListChanged, which adds pages and hides
        // the loading indicator.
        databaseViewModel.getWeatherList().observe(this, list -> onCityListChanged(list));
    }

    @Override
    public void showChartBackground() {
        // Returns early when the chart header is already visible so the swap animation does not
        // replay; otherwise it swaps the two title areas.
        if (binding.weatherTitle.linearCityWeather.getVisibility() == View.VISIBLE) return;
        binding.weatherTitle.linearShowcity.startAnimation(textInAnim);
        binding.weatherTitle.linearShowcity.setVisibility(View.GONE);
        binding.weatherTitle.linearCityWeather.startAnimation(textOutAnim);
        binding.weatherTitle.linearCityWeather.setVisibility(View.VISIBLE);
    }

    @Override
    public ArrayList<WeatherCarshEntity> getWeatherList() {
        return weatherEntities;
    }

    @Override
    public View getContentView() {
        return binding.weatherTitle.rlMainTitle;
    }

    @Override
    public void hideChartBackground() {
        // The reverse of showChartBackground, skipped when the city title is already visible.
        if (binding.weatherTitle.linearShowcity.getVisibility() == View.VISIBLE) return;
        binding.weatherTitle.linearCityWeather.startAnimation(textOutAnim2);
        binding.weatherTitle.linearCityWeather.setVisibility(View.GONE);
        binding.weatherTitle.linearShowcity.startAnimation(textInAnim2);
        binding.weatherTitle.linearShowcity.setVisibility(View.VISIBLE);
    }

    /**
     * Passes the current entity list under "QqWeathers"; request code 101 is what onActivityResult
     * checks.
     */
    public void openAddCity() {
        new IntentUtils.Builder(context)
                .setClass(AddWeatherCityActivity.class)
                .putExtra("QqWeathers", getWeatherList())
                .build().startForResult(101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 101 is handled; without a network connection the
        // user gets a toast and nothing changes.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            if (!NetWorkStateUtils.isNetworkConnected(context)) {
                ToastUtils.showToast("网络未连接,请检查网络!");
                return;
            }
            // Missing extras become empty strings, so the text building and the isEmpty check
            // below never see null.
            String province = data.getExtras().getString("weather_province") == null ? "" : data.getExtras().getString("weather_province");
            String city = data.getExtras().getString("weather_city") == null ? "" : data.getExtras().getString("weather_city");
            String country = data.getExtras().getString("weather_count") == null ? "" : data.getExtras().getString("weather_count");

            binding.weatherTitle.tvLocation.setText(country.isEmpty() ? city : city + " " + country);
            if (CustomUtils.isEqual(singletonCityViewModel.getCurrentCity(), city) &&
                    CustomUtils.isEqual(country, singletonCityViewModel.getDistrict())) {
                binding.weatherTitle.ivLocation.setVisibility(View.VISIBLE);
            } else {
                binding.weatherTitle.ivLocation.setVisibility(View.INVISIBLE);
            }

            // Drops a leftover entity-less page from an earlier add before another city is placed.
            if (fragments.size() > weatherEntities.size()) {
                fragments.remove(fragments.size() - 1);
                binding.weatherTitle.linear.removeView(dotViews.remove(fragments.size() - 1));
                adapter.notifyDataSetChanged();
            }

            boolean isOpen = false;
            int showIndex = 0;
            // Looks for the chosen city among the loaded ones by city and county; the last match
            // wins.
            for (int i = 0; i < weatherEntities.size(); i++) {
                WeatherCarshEntity entity = weatherEntities.get(i);
                if (CustomUtils.isEqual(entity.getCity(), city) && CustomUtils.isEqual(entity.getCounty(), country)) {
                    isOpen = true;
                    showIndex = i;
                }
            }
            // The new entity backs only a fragment and is not appended to weatherEntities, so
            // fragments end up one longer; the trimming above and in onPageSelected removes that
            // page later.
            if (!isOpen) {
                WeatherCarshEntity weatherCarshEntity = new WeatherCarshEntity();
                weatherCarshEntity.setProvince(province);
                weatherCarshEntity.setCounty(country);
                weatherCarshEntity.setCity(city);

                WeatherFragment fragment = WeatherFragment.newInstance(weatherCarshEntity, imgNumLimit);
                fragment.setOnInteraction(this);
                fragments.add(fragment);


                ImageView imageView = new ImageView(context);
                imageView.setPadding(5, 0, 5, 0);
                if (dotViews.isEmpty()) {
                    imageView.setImageResource(R.drawable.dop_focus_home_top);
                } else {
                    imageView.setImageResource(R.drawable.dot_normal_home_top);
                }
                dotViews.add(imageView);
                binding.weatherTitle.linear.addView(imageView);

                adapter.notifyDataSetChanged();
                this.province = province;
                this.city = city;
                this.county = country;
                binding.viewpager.setCurrentItem(fragments.size() - 1);
                // currentCityKey is set before onPageVisible so the background index is stored
                // under the new page's key.
                currentCityKey = fragment.getLocationKey();
                updateDots(fragments.size() - 1);
                onPageVisible();
            } else {
                // Already loaded: the fields and key come from the existing entity and fragment,
                // and the pager jumps to it.
                WeatherCarshEntity entity = weatherEntities.get(showIndex);
                this.province = entity.getProvince();
                this.city = entity.getCity();
                this.county = entity.getCounty();
                binding.viewpager.setCurrentItem(showIndex);
                currentCityKey = fragments.get(showIndex).getLocationKey();
                updateDots(showIndex);
                onPageVisible();
            }


        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_weather_details;
    }
}
