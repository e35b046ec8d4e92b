/*
 * Previews watermarked photos from one of two photo sets passed in the launching intent, shows a
 * print preview for the current page, and sends the chosen photo to the pay-order route. A view
 * model event with code 1 switches the pager between the sets, code 3 delivers the price, and code
 * 2 collects the file names at the current page and navigates. Those handlers share the
 * selected-set flag, the current page and the last price received, all held in fields. An RxBus
 * subscription can close the screen and is ended in onDestroy.
 */
package cn.garnetro.module.identification.view.activity;

import cn.garnetro.library.mvvmbase.net.HttpUrlApi;
import cn.garnetro.library.mvvmbase.net.ServerAddress;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.garnetro.library.mvvmbase.base.BaseActivity;
import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.module.identification.BR;
import cn.garnetro.module.identification.R;
import cn.garnetro.module.identification.databinding.IdphotoActivityShowWaterPhotoBinding;
import cn.garnetro.module.identification.model.entity.PriceEntity;
import cn.garnetro.module.identification.model.entity.SizeEntity;
import cn.garnetro.module.identification.model.entity.WatermrkedPhoto;
import cn.garnetro.module.identification.view.widget.ScaleTransformer;
import cn.garnetro.module.identification.viewmodel.PayOrderViewModel;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;

import rx.Subscription;

@Route(path = "/idphoto/PagerIdphotoWaterPhoto")
public class ShowWaterPhotoActivity extends BaseActivity<IdphotoActivityShowWaterPhotoBinding, PayOrderViewModel> {

    private Subscription subscription;
    /**
     * Replaced by a new ViewPagerAdapter on every set switch; onPageSelected reads the current set
     * from whichever adapter is installed.
     */
    private PagerAdapter pagerAdapter;
    /**
     * false shows WaterPhoto1 and true shows WaterPhoto5. The code 1 event flips it, and the
     * selected state of ivIsbeauty mirrors it.
     */
    private boolean useWaterPhoto5 = false;
    /**
     * The last page reported by onPageSelected; after a set switch replaces the adapter, the pager
     * goes back to this page.
     */
    private int currentPosition;
    /**
     * Read from the intent in initData and passed unchanged to the pay-order route.
     */
    private SizeEntity sizeEntity;
    /**
     * Null until the view model's code 3 event arrives; code 2 passes on whatever value is held at
     * that moment.
     */
    private PriceEntity priceEntity;

    @Override
    protected void initStatusBar() {
        //沉浸式代码实现
        StatusBarUtil.setColor(this, Color.parseColor("#38aefa"), 0);
    }

    /**
     * Builds the print preview from the print-watermark name at the same index as the page. A
     * null list, or one without an entry at that index, hides the print area.
     */
    private void loadWatermarkPhoto(WatermrkedPhoto.ResultBean waterPhoto, int currentPosition) {
        if (waterPhoto.getFile_name_print_wm() != null && waterPhoto.getFile_name_print_wm().size() > currentPosition) {
            // The image URL is the take-pic base address from ServerAddress followed by the print
            // file name at this index.
            Glide.with(context)
                    .load(ServerAddress.of(HttpUrlApi.ID_PHOTO_TAKE_PIC_URL) + waterPhoto.getFile_name_print_wm().get(currentPosition))
                    .into(binding.ivPrint);
            binding.llPrint.setVisibility(View.VISIBLE);
        } else {
            binding.llPrint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.idphoto_activity_show_water_photo;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        binding.tvTitlebarTitle.setText("预览");
        // The amount starts blank and is filled in when the price arrives as code 3.
        binding.setMoney("");
        sizeEntity = getIntent().getParcelableExtra("SizeEntity");
        WatermrkedPhoto.ResultBean waterPhoto1 = getIntent().getParcelableExtra("WaterPhoto1");
        // WaterPhoto1 is used at once to build the pager, while WaterPhoto5 is read only when the
        // user switches sets or pays from that set.
        WatermrkedPhoto.ResultBean waterPhoto5 = getIntent().getParcelableExtra("WaterPhoto5");

        setupViewPager(waterPhoto1);

        // The price comes back through the code 3 branch of the observer registered below.
        viewModel.loadPrice();
        viewModel.getUiEvent().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                RxBusBaseMessage message = (RxBusBaseMessage) o;
                switch (message.getCode()) {
                    case 1:
                        // switch between the two photo sets
                        useWaterPhoto5 = !useWaterPhoto5;
                        binding.ivIsbeauty.setSelected(useWaterPhoto5);
                        if (useWaterPhoto5) {
                            pagerAdapter = new ViewPagerAdapter(waterPhoto5);
                        } else {
                            pagerAdapter = new ViewPagerAdapter(waterPhoto1);
                        }
                        // setAdapter sends the pager back to the first page, so the saved
                        // currentPosition is applied right after it. Example: on page 2 of
                        // WaterPhoto1, a switch shows page 2 of WaterPhoto5, and the print area is
                        // hidden if that set's print list has no index 2.
                        binding.idViewpager.setAdapter(pagerAdapter);
                        // The print preview is reloaded here from the set now shown.
                        binding.idViewpager.setCurrentItem(currentPosition);
                        pagerAdapter.notifyDataSetChanged();
                        loadWatermarkPhoto(useWaterPhoto5 ? waterPhoto5 : waterPhoto1,
                                binding.idViewpager.getCurrentItem());
                        break;
                    case 2:
                        // The watermarked and plain names are read at the page index with no
                        // bounds check, so both lists need at least as many entries as there are
                        // pages. The print names fall back to an empty string when their list is
                        // missing or too short.
                        int position = binding.idViewpager.getCurrentItem();
                        String zjz;
                        String zjzPrint;
                        String wushuiyin;
                        String wushuiyinPrint;
                        if (useWaterPhoto5) {
                            zjz = waterPhoto5.getFile_name_wm().get(position);
                            wushuiyin = waterPhoto5.getFile_name().get(position);
                            zjzPrint = waterPhoto5.getFile_name_print_wm() != null && waterPhoto5.getFile_name_print_wm().size() > position ?
                                    waterPhoto5.getFile_name_print_wm().get(position) : "";
                            wushuiyinPrint = waterPhoto5.getFile_name_print() != null &&
                                    waterPhoto5.getFile_name_print().size() > position ?
                                    waterPhoto5.getFile_name_print().get(position) : "";
                        } else {
                            zjz = waterPhoto1.getFile_name_wm().get(position);
                            wushuiyin = waterPhoto1.getFile_name().get(position);
                            zjzPrint = waterPhoto1.getFile_name_print_wm() != null && waterPhoto1.getFile_name_print_wm().size() > position ?
                                    waterPhoto1.getFile_name_print_wm().get(position) : "";
                            wushuiyinPrint = waterPhoto1.getFile_name_print() != null &&
                                    waterPhoto1.getFile_name_print().size() > position ?
                                    waterPhoto1.getFile_name_print().get(position) : "";
                        }
                        // Sends all four names together with the price and size to the pay-order
                        // route; both parcelables go as they are held.
                        RouterManager.getInstance().build2("/idphoto/PagerIdphotoPayOrder")
                                .withString("zjz", zjz)
                                .withString("zjzPrint", zjzPrint)
                                .withString("wushuiyin", wushuiyin)
                                .withString("wushuiyinPrint", wushuiyinPrint)
                                .withParcelable("PriceEntity", priceEntity)
                                .withParcelable("SizeEntity", sizeEntity)
                                .withString("view.Title", "支付订单")
                                .navigation(context);
                        break;
                    case 3:
                        // The cast requires the code 3 payload to be a PriceEntity. The price is
                        // both displayed and kept for the pay-order route.
                        PriceEntity item = (PriceEntity) message.getObject();
                        binding.setMoney(item.getPrice());
                        priceEntity = item;
                        break;
                }
            }
        });

        // The back button leaves through submit, which calls the base class's goBack.
        RxViewUtils.setOnClick(binding.ivBack, () -> {
            submit();
        });
        // With at least two pages the pager opens on the second one; by this point setupViewPager
        // has already installed the adapter.
        if (waterPhoto1.getFile_name_wm().size() >= 2) {
            binding.idViewpager.setCurrentItem(1);
        }
        subscribeMessages();
    }

    /**
     * Subscribed once, at the end of initData, and ended in onDestroy.
     */
    private void subscribeMessages() {
        subscription = RxBus.getDefault().toObservable(0, RxBusBaseMessage.class)
                .subscribe(rxBusBaseMessage -> ShowWaterPhotoActivity.this.onMessage(rxBusBaseMessage));
    }

    private void onMessage(RxBusBaseMessage rbbm) {
        // code 3501 asks this page to close
        if (rbbm.getCode() == 3501) {
            finish();
        }
    }

    /**
     * viewPager适配器
     */
    private class ViewPagerAdapter extends PagerAdapter {

        /**
         * The photo set whose watermarked names define the pages; onPageSelected reads it to load
         * the matching print preview.
         */
        private WatermrkedPhoto.ResultBean waterPhoto;

        public ViewPagerAdapter(WatermrkedPhoto.ResultBean waterPhoto) {
            super();
            this.waterPhoto = waterPhoto;
        }

        @Override
        public int getCount() {
            // The page count is the number of watermarked names, and the other name lists are
            // indexed by the same position.
            return waterPhoto.getFile_name_wm().size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its root view, the same object instantiateItem returns.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without a parent, so the item layout's root layout params are dropped and
            // the pager supplies its own.
            View view = LayoutInflater.from(context).inflate(R.layout.idphoto_viewpager_item, null);
            ImageView mImage = view.findViewById(R.id.iv_icon);
            Glide.with(context)
                    .load(ServerAddress.of(HttpUrlApi.ID_PHOTO_TAKE_PIC_URL) + waterPhoto.getFile_name_wm().get(position))
                    .into(mImage);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * super returns POSITION_UNCHANGED, so notifyDataSetChanged keeps the existing pages; sets
         * are switched by installing a new adapter instead.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }
    }

    private void submit() {
        goBack();
    }

    private void setupViewPager(WatermrkedPhoto.ResultBean waterPhoto) {
        // 设置多页间的滚动边距
        binding.idViewpager.setPageMargin(100);
        // The preview for page 0 is loaded here because the page listener is attached later and
        // only reacts to page changes.
        loadWatermarkPhoto(waterPhoto, 0);

        binding.idViewpager.setPageTransformer(true, new ScaleTransformer());
        // Keeps every page of this set alive, so swiping back and forth does not reload their
        // images.
        binding.idViewpager.setOffscreenPageLimit(waterPhoto.getFile_name_wm().size());
        pagerAdapter = new ViewPagerAdapter(waterPhoto);
        binding.idViewpager.setAdapter(pagerAdapter);
        binding.idViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded here so that a set switch can return to this page.
                currentPosition = position;
                // The print preview follows the set of the adapter currently shown.
                loadWatermarkPhoto(((ViewPagerAdapter) pagerAdapter).waterPhoto, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // forward touches on the container so neighbouring pages can be swiped too
        binding.llViewpagerContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the pager's result marks the touch as consumed whenever the pager
                // handled it.
                return binding.idViewpager.dispatchTouchEvent(event);
            }
        });
    }
}
