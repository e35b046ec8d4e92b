/*
 * Runs a city search screen. On entry, the search box is moved to the screen height given by the
 * "y" intent extra and then slides up into the toolbar while the background frame under it
 * shrinks. At the same time the result list and add-more text fade in and the title and back
 * button fade out. Leaving runs the reverse motion and finishes with no window transition. Each
 * text change matches the application's cached city list on an io thread, and the main thread
 * copies the matches into the list the adapter shows. With the "isLocation" extra set, a tap on a
 * result may store it as "position", post a refresh event and close.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view.act;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.SpUtils;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.abslistview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.abslistview.ViewHolder;
import cn.garnetro.rongxie.rx99dai.databinding.ActivitySearchCityBinding;
import cn.garnetro.rongxie.rx99dai.entity.weather.CityIdEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.app.config.RxApplication;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.SingletonCityViewModel;
import cn.garnetro.rongxie.rx99dai.utils.sysrelated.CustomUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchCityActivity extends BaseBindingActivity<ActivitySearchCityBinding> {

    /**
     * Supplies the district that a tapped result's stored "city.district" value is compared
     * against.
     */
    private SingletonCityViewModel cityViewModel;
    //搜索结果
    private ArrayList<String> results;
    /**
     * Backed by results, so every change to that list must be followed by notifyDataSetChanged on
     * the main thread.
     */
    private CommonAdapter<String> cityAdapter;

    /**
     * 退出搜索页面
     */
    private void closeWithAnimation() {
        playExitAnimation();
    }

    /**
     * Taken from the background frame when the entry animation starts, and reused by the exit
     * animation as its reference height.
     */
    float expandedHeight = 0f;//缩放背景高度
    float searchBoxHeight = 0f;//搜索输入框自身的高度

    /**
     * Moves the search box and sets the background height to expandedHeight minus how far the box
     * has risen since firstY. For example, with expandedHeight 300, firstY 500 and an animated Y
     * of 452, the height is 300 - 48 = 252. Heights below the toolbar height are skipped, so the
     * frame keeps the last value that was at least that tall.
     */
    private void onTranslateYUpdate(float firstY,float toolbarHeight,ValueAnimator animation) {
        Logger.d("现在Y的位置 = " + animation.getAnimatedValue());
        binding.searchLayout.setY((Float)animation.getAnimatedValue());

        ViewGroup.LayoutParams params = binding.backgroundFrame.getLayoutParams();

        // Y是逐渐缩小的，那么背景的高度应该是逐渐放大的！（手机顶部为基点，Y逐渐变大，逐渐靠近顶部）
        int currHeight = (int)(expandedHeight- (firstY-(Float)animation.getAnimatedValue()));

        //高度值不能小于控件Toolbar的高度
        if (currHeight>=toolbarHeight){
            params.height = currHeight;
            binding.backgroundFrame.setLayoutParams(params);
        }
    }

    private void onMoveToStartXUpdate(ValueAnimator animation) {
        binding.searchLayout.setX((Float)animation.getAnimatedValue());
    }

    private void onShrinkScaleXUpdate(ValueAnimator animation) {
        binding.searchLayout.setScaleX((Float)animation.getAnimatedValue());
    }

    private void onShrinkScaleYUpdate(ValueAnimator animation) {
        binding.searchLayout.setScaleY((Float)animation.getAnimatedValue());
    }

    private void onFadeInContentUpdate(ValueAnimator animation) {
        binding.contentFrame.setAlpha((Float)animation.getAnimatedValue());
        binding.addMoreText.setAlpha((Float)animation.getAnimatedValue());
    }

    private void onFadeOutTitleUpdate(ValueAnimator animation) {
        binding.titleText.setAlpha((Float)animation.getAnimatedValue());
        binding.backButton.setAlpha((Float) animation.getAnimatedValue());
    }

    private void onFadeInTitleUpdate(ValueAnimator animation) {
        binding.titleText.setAlpha((Float)animation.getAnimatedValue());
        binding.backButton.setAlpha((Float) animation.getAnimatedValue());
    }

    private void onMoveBackXUpdate(ValueAnimator animation) {
        binding.searchLayout.setX((Float)animation.getAnimatedValue());
    }

    private void onGrowScaleXUpdate(ValueAnimator animation) {
        binding.searchLayout.setScaleX((Float)animation.getAnimatedValue());
    }

    private void onGrowScaleYUpdate(ValueAnimator animation) {
        binding.searchLayout.setScaleY((Float)animation.getAnimatedValue());
    }

    private void onFadeOutContentUpdate(ValueAnimator animation) {
        binding.contentFrame.setAlpha((Float)animation.getAnimatedValue());
        binding.addMoreText.setAlpha((Float)animation.getAnimatedValue());
    }

    /**
     * 进入页面的动画效果
     */
    private void playEnterAnimation() {

        final float firstY;
        // The "y" extra is a screen coordinate. The difference from the box's current screen top
        // is added to its Y so that it starts exactly there.
        float targetY = getIntent().getIntExtra("y", 0);
        int[] location = new int[2];
        binding.searchLayout.getLocationOnScreen(location);
        float translationY = targetY - location[1];
        Logger.d("translateY = "+translationY);

        //背景图当前高度
        expandedHeight = binding.backgroundFrame.getHeight();

        binding.searchLayout.setY(binding.searchLayout.getY() + translationY);
        firstY = binding.searchLayout.getY();

        final float  toolbarHeight = binding.toolbar.getHeight();

        // Y轴的动画
        ValueAnimator translateY = ValueAnimator.ofFloat(binding.searchLayout.getY(), binding.searchLayout.getY()-(binding.searchLayout.getHeight()+(binding.toolbar.getHeight()-binding.searchLayout.getHeight())/2));
        searchBoxHeight = binding.searchLayout.getHeight();
        translateY.addUpdateListener(animation -> onTranslateYUpdate(firstY,toolbarHeight,animation));

        // X轴动画
        ValueAnimator moveToStartX = ValueAnimator.ofFloat(binding.searchLayout.getX(), DensityUtils.dp2px(context,15f));
        moveToStartX.addUpdateListener(ani->onMoveToStartXUpdate(ani));

        ValueAnimator shrinkScaleX = ValueAnimator.ofFloat(1f, .95f);
        shrinkScaleX.addUpdateListener(ani->onShrinkScaleXUpdate(ani));

        ValueAnimator shrinkScaleY = ValueAnimator.ofFloat(1f, .95f);
        shrinkScaleY.addUpdateListener(ani-> onShrinkScaleYUpdate(ani));

        ValueAnimator fadeInContent = ValueAnimator.ofFloat(0f, 1f);
        fadeInContent.addUpdateListener(ani->onFadeInContentUpdate(ani));

        ValueAnimator fadeOutTitle = ValueAnimator.ofFloat(1f, 0f);
        fadeOutTitle.addUpdateListener(ani->onFadeOutTitleUpdate(ani));

        translateY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Input focus and the soft keyboard wait for the slide to finish, so the keyboard
                // does not open while the box is still moving.
                binding.searchInput.setFocusable(true);
                binding.searchInput.requestFocus();
                CustomUtils.showSoftInput();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        fadeInContent.setDuration(300);
        fadeOutTitle.setDuration(300);
        translateY.setDuration(500);
        moveToStartX.setDuration(500);
        shrinkScaleX.setDuration(500);
        shrinkScaleY.setDuration(500);

        fadeInContent.start();
        fadeOutTitle.start();
        translateY.start();
        moveToStartX.start();
        shrinkScaleX.start();
        shrinkScaleY.start();
    }

    /**
     * 点击返回按钮退出时的动画效果
     */
    private void playExitAnimation() {
        float targetY = getIntent().getIntExtra("y", 0);
        float targetX = getIntent().getIntExtra("x", 0);
        int[] toggleLocation = new int[2];
        binding.searchLayout.getLocationOnScreen(toggleLocation);
        // Measured from where the box is now, so the return works from wherever the entry
        // animation left it.
        float translationY = targetY - toggleLocation[1];

        final float firstY = binding.searchLayout.getY();

        ValueAnimator translateY = ValueAnimator.ofFloat(
                binding.searchLayout.getY(), binding.searchLayout.getY() + translationY);
        translateY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Moves the box to the animated Y on each frame.
                binding.searchLayout.setY((Float)animation.getAnimatedValue());

                ViewGroup.LayoutParams params = binding.backgroundFrame.getLayoutParams();
                params.height = (int)(expandedHeight - (firstY - (Float)animation.getAnimatedValue()));
            }
        });

        translateY.addListener(new ValueAnimator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Taken off focus as the box starts moving back, so the input cannot be typed into
                // during the exit.
                binding.searchInput.setFocusable(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                //结束当前活动
                SearchCityActivity.this.finish();
                //不使用切换动画
                SearchCityActivity.this.overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // shift searchContainer frame to it's original position
        ValueAnimator moveBackX = ValueAnimator.ofFloat(
                binding.searchLayout.getX(), targetX);
        moveBackX.addUpdateListener(ani->onMoveBackXUpdate(ani));

        // shift searchContainer frame scale to it's original size
        ValueAnimator growScaleX = ValueAnimator.ofFloat(.95f, 1f);
        growScaleX.addUpdateListener(ani->onGrowScaleXUpdate(ani));

        ValueAnimator growScaleY = ValueAnimator.ofFloat(.95f, 1f);
        growScaleY.addUpdateListener(ani->onGrowScaleYUpdate(ani));

        // fade out content
        ValueAnimator fadeOutContent = ValueAnimator.ofFloat(1f, 0f);
        fadeOutContent.addUpdateListener(ani->onFadeOutContentUpdate(ani));

        // fade in title
        ValueAnimator fadeInTitle = ValueAnimator.ofFloat(0f, 1f);
        fadeInTitle.addUpdateListener(ani->onFadeInTitleUpdate(ani));


        fadeOutContent.setDuration(300);
        fadeInTitle.setDuration(300);
        translateY.setDuration(500);
        moveBackX.setDuration(500);
        growScaleX.setDuration(500);
        growScaleY.setDuration(500);

        fadeOutContent.start();
        fadeInTitle.start();
        translateY.start();
        moveBackX.start();
        growScaleX.start();
        growScaleY.start();
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back handling. The activity closes only when the exit animation's Y
        // animator ends.
        playExitAnimation();
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected void initView() {

        // Scoped to this activity, so its district value is whatever this instance holds.
        cityViewModel = ViewModelProviders.of(this).get(SingletonCityViewModel.class);

        binding.titleText.setText("城市列表");

        results = new ArrayList<>();

        // The adapter shows the results list, which the main thread fills from each finished
        // search before notifying. Commas in a stored name are shown as spaces.
        cityAdapter = new CommonAdapter<String>(context,R.layout.layout_item_city,results){
            @Override
            protected void convert(ViewHolder holder, String entity, int position) {
                holder.setText(R.id.tv_city, entity.replace(",", " "));
            }
        };
        // The adapter keeps a reference to results, so the list is only ever cleared and refilled,
        // never replaced.
        binding.cityList.setAdapter(cityAdapter);

        // 搜索框布局完成后播放进入动画
        binding.searchLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on its first call so the entry animation runs once and not on every
                // later layout pass.
                binding.searchLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Runs after layout because playEnterAnimation reads heights and screen positions
                // that are zero before it.
                playEnterAnimation();
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable text) {
                Logger.d("text = "+text);
                // Clearing input empties the list immediately with no background search.
                if (text.toString().isEmpty()) {
                    results.clear();
                    cityAdapter.notifyDataSetChanged();
                } else {

                    // Each change starts its own search; no earlier one is cancelled, but a result
                    // is shown only if the input still matches the text it was searched for.
                    final String query = text.toString();
                    final Observable<ArrayList<String>> observable = Observable
                            .fromCallable(() ->searchCities(query));//调用查询城市方法

                    observable
                            .subscribeOn(Schedulers.io())//订阅在io线程
                            .observeOn(AndroidSchedulers.mainThread())//监听在主线程
                            .subscribe(new Action1<ArrayList<String>>() {
                                @Override
                                public void call(ArrayList<String> strings) {
                                    Logger.d("结果 = " + strings);
                                    // Compared with the input's current text so that a slower,
                                    // older search cannot overwrite the matches for newer text.
                                    if (!query.equals(binding.searchInput.getText().toString())) {
                                        return;//输入已变化，丢弃旧结果
                                    }
                                    results.clear();
                                    results.addAll(strings);
                                    cityAdapter.notifyDataSetChanged();
                                }
                            });
                }
            }


            // 按名称、拼音、首字母匹配本地城市列表
            private ArrayList searchCities(final String text) throws Exception {
                // Runs on an io thread and fills a new list of its own; the main thread copies it
                // into the adapter's list after the whole search finishes.
                ArrayList<String> found = new ArrayList<>();//本次搜索结果
                //遍历本地城市缓存，并返回符合要求的集合
                for(CityIdEntity cityIdEntity : RxApplication.getInstance().getCityIdList()){
                    //x查询名字
                    if (cityIdEntity.getName().contains(text)) {
                        found.add(cityIdEntity.getName_list());
                    //x查询拼音
                    } else if (cityIdEntity.getPy().contains(text)){
                        found.add(cityIdEntity.getName_list());
                    //x查询首字母
                    } else if (cityIdEntity.getSzm().contains(text)){
                        found.add(cityIdEntity.getName_list());
                    }
                }
                return found;
            }
        });


        binding.cityList.setOnItemClickListener(new AdapterView.OnItemClickListener()// 这里是ListView的点击事件
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {

                // The position indexes results, which the adapter is showing, so the tapped row
                // and the stored value are the same entry.
                String locationList = results.get(position);

                for(CityIdEntity mCityIdEntity : RxApplication.getInstance().getCityIdList()){

                    if (mCityIdEntity.getName_list().equals(locationList)) {
                    }

                }

                // Without the "isLocation" extra, or with it set to false, a tap changes nothing
                // and the screen stays open.
                boolean isLocation = SearchCityActivity.this.getIntent().getBooleanExtra("isLocation",false);
                String city = SpUtils.getString("city");
                String district = SpUtils.getString("city.district");//定位的城市区


                if (isLocation){

                    // Resets and stores only when a city is already stored or the stored district
                    // differs from the view model's. Otherwise the screen just closes and stored
                    // values are left as they are.
                    if (!city.equals("") || !district.equals(cityViewModel.getDistrict())) {//当点击城市列表和选择定位时
                        SpUtils.putString("city","");//清空城市
                        SpUtils.putString("location.province","");//清空省份
                        SpUtils.putString("city.district","");//清空城市区
                        // The tapped entry is stored in its raw form, commas included, not in the
                        // space-separated form the row displays.
                        SpUtils.putString("position", results.get(position));//储存定位城市

                        // Posted only after the stored values are updated, so a subscriber that
                        // reads them sees the new "position".
                        RxBus.getDefault().post(0,6);//发出刷新天气
                        closeActivity();//退出界面
                    } else {
                        closeActivity();//退出界面
                    }

                }

            }
        });

    }

    @Override
    protected void initListener() {

        // The add-more text leaves through the same animated exit as the back key.
        RxViewUtils.setOnClick(binding.addMoreText, () -> closeWithAnimation());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_city;
    }


}
