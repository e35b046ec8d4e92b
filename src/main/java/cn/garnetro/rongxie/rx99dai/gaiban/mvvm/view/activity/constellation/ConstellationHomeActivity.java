/*
 * Shows a horoscope screen for either star signs or Chinese zodiac animals, chosen by the flag
 * extra read in initView, with one ConstellationFragment per period tab. The starting sign comes
 * from the intent's birth date, else the birth date stored with LitePal, else a network lookup,
 * else today's date from DateModel; each path stores the entity and then builds the tabs with it.
 * Later changes come from the sign picker (request 1111), the zodiac dialog, the settings screen
 * (request 2222) or an RxBus refresh event, and each one updates the header and pushes the new
 * entity into the existing fragments. A share button joins a header snapshot, the current tab's
 * WebView capture and a logo into one long image, compresses it off the main thread and opens the
 * Umeng share panel.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.constellation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.config.AppConfig;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.LogUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.MultiItemTypeAdapter;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXingzuoHomeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.dao.ConstellationUserEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ConstellationEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.constellation.ZodiacEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag.ConstellationFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.flag.ConstellationUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.ConstellationNetService;
import cn.garnetro.library.mvvmbase.utils.ui.CaptureUtils;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.constellation.ZodiacChoiceAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.constellation.ConstellationFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.model.DateModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.rongxie.rx99dai.utils.filerelated.FileUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.utils.UmShareUtils;

import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.litepal.LitePal;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

public class ConstellationHomeActivity extends BaseBindingActivity<ActivityXingzuoHomeBinding> {

    /**
     * Tab pages in tab order. Null until setupTabs runs, and every method that walks or indexes it
     * needs that call to have happened first.
     */
    private List<Fragment> fragments;
    /**
     * Current star sign, used for the header, for new fragments and as the extra passed to the
     * blood type screen.
     */
    private ConstellationEntity astroEntity;
    /**
     * Current zodiac animal, used for the header and for new fragments in Zodiac mode.
     */
    private ZodiacEntity zodiacEntity;
    /**
     * Mode read from the intent. Nearly every method switches on it, so it must be set before the
     * data and tab setup run.
     */
    private ConstellationFlag flag;
    /**
     * Zodiac picker dialog, built on the first tap and then reused, so the grid and its adapter
     * are created only once.
     */
    private MaterialDialog dialog;
    /**
     * False for the first user lookup and set to true by the RxBus refresh event. It decides
     * whether a lookup result builds the tabs or updates the fragments that already exist.
     */
    private boolean forceRefresh = false;

    @Override
    protected void initStatusBar() {
        // Passing 0 as the alpha makes the status bar fully transparent over the header image.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Whole-document drawing has to be enabled before any WebView is created, so it runs
        // before super.onCreate inflates the layout and fragments. Without it, capturing the
        // WebView would only get the part drawn on screen.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void releaseResources() {
        // Detaches every child of the window's decor view, which drops the whole view tree,
        // including the fragments' WebViews.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        decorView.removeAllViews();
    }

    /**
     * Stores the new zodiac, then pushes it to every fragment. Only the fragments that report
     * isPageFinished fetch their page again.
     */
    private void applyZodiac(ZodiacEntity zodiac) {
        setZodiacEntity(zodiac);// 记录当前生肖
        showZodiacInfo(zodiac);
        for (int i = 0; i < fragments.size(); i++) {
            ConstellationFragment cf = (ConstellationFragment) fragments.get(i);
            cf.setZodiacEntity(zodiac);
            if (cf.isPageFinished()) {
                cf.loadZodiacPage();
            }
        }
    }

    /**
     * Fallback when no stored or fetched sign is available: DateModel's current values pick the
     * sign, for example month "5" and day "21" become getAstro(5, 21). The tabs are then built
     * from the result.
     */
    private void applyDefaultDate() {
        switch (flag) {
            case Aster:
                String month1 = DateModel.getInstance().getMonth().getValue();
                String day1 = DateModel.getInstance().getDay().getValue();
                setAstroByDate(month1, day1);
                break;
            case Zodiac:
                String year = DateModel.getInstance().getYear().getValue();
                setZodiacByYear(Integer.valueOf(year));
                break;
            default:
                break;
        }
        setupTabs();
    }

    @Override
    protected void initView() {
        // The mode comes only from this extra. The same key is sent on to the settings screen so
        // it opens in the same mode.
        flag = (ConstellationFlag) getIntent().getSerializableExtra("constellation_choice_flag");
        switch (flag) {
            case Aster:
                // Star mode shows the blood type test button and hides the earthly branch text.
                // Zodiac mode does the opposite and uses a plain color instead of the header
                // image.
                binding.ivTitleBg.setBackgroundResource(R.drawable.xingzuo_toububeijing);
                binding.tvTitle.setText("星座运势");
                binding.tvDizhi.setVisibility(View.GONE);
                binding.btnXuexing.setVisibility(View.VISIBLE);
                break;
            case Zodiac:
                binding.ivTitleBg.setBackgroundColor(ContextCompat.getColor(context, R.color.colorZodiacMain));
                binding.tvTitle.setText("生肖运势");
                binding.tvDizhi.setVisibility(View.VISIBLE);
                binding.btnXuexing.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xingzuo_home;
    }

    @Override
    protected void initData() {
        // initDate may build the tabs at once or wait for a network reply. The RxBus subscription
        // is added after it.
        initDate();
        registerRxBus();
    }

    @Override
    protected void initListener() {
        // Each tap is handled through RxViewUtils.clicks with an argument of 1.
        RxViewUtils.clicks(binding.ivBack, 1).subscribe(this::handleBackClick);
        // 设置
        RxViewUtils.clicks(binding.ivShezhi, 1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Settings need a logged-in user. Otherwise the login route opens and nothing
                // comes back to onActivityResult.
                if (UserInfoModel.getInstance().isLoggedIn()) {
                    new IntentUtils.Builder(context).setClass(ConstellationSetupActivity.class)
                            .putSerializableExtra("constellation_choice_flag", flag)
                            .build().startActivityForResult(2222);
                } else {
                    UserInfoModel.getInstance().openRouter(context);
                }
            }
        });

        // 长按图分享
        RxViewUtils.clicks(binding.ivFenxiang, 1).subscribe(this::onLongShotClick);

        RxViewUtils.clicks(binding.rlXingzuo, 1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // In star mode the header opens the picker screen, whose result arrives under
                // 1111. In zodiac mode the animals are picked from an in-place dialog instead.
                switch (flag) {
                    case Aster:
                        new IntentUtils.Builder(context).setClass(ConstellationChoiceActivity.class).build().startActivityForResult(1111);
                        break;
                    case Zodiac:
                        if (dialog == null) {
                            RecyclerView recyclerView = new RecyclerView(context);
                            // A three-column grid, so the zodiac list lays out in rows of three.
                            recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

                            final List<ZodiacEntity> zodiacList = ConstellationUtils.INSTANCE.getZodiacList();
                            MultiItemTypeAdapter<ZodiacEntity> adapter = new ZodiacChoiceAdapter(context, R.layout.layout_item_zodiac, zodiacList);

                            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    // The tapped position indexes the same list that was given to
                                    // the adapter, so the entity matches the cell shown.
                                    dialog.dismiss();
                                    ZodiacEntity zodiac = zodiacList.get(position);
                                    updateZodiac(zodiac);
                                }

                                @Override
                                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                    return false;
                                }
                            });
                            recyclerView.setAdapter(adapter);
                            dialog = new MaterialDialog(context)
                                    .setBackgroundResource(R.color.colorZodiacMain)
                                    .setView(recyclerView)
                                    .setCanceledOnTouchOutside(true);
                            dialog.show();
                        } else {
                            dialog.show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // 去测试
        RxViewUtils.clicks(binding.btnXuexing, 1).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Hands the current star sign to the blood type test screen.
                new IntentUtils.Builder(context)
                        .setClass(BloodTypePassWordActivity.class)
                        .putParcelableExtra("constellation_entity_flag", astroEntity)
                        .build().startActivity(true);
            }
        });
    }

    /**
     * Rebuilds the fragment list from scratch, so it is called only after astroEntity or
     * zodiacEntity has been set; each fragment copies the entity it gets at creation. Star mode
     * has five tabs (today, tomorrow, week, month, year) and zodiac mode has three (week, month,
     * year). The loop index becomes each fragment's page position.
     */
    private void setupTabs() {
        // Left empty for any other flag, in which case the loop adds no fragments.
        String[] ss = new String[]{};
        switch (flag) {
            case Aster:
                binding.tabs.setTextSelectColor(ContextCompat.getColor(context, R.color.colorAsterMain));
                binding.tabs.setIndicatorColor(ContextCompat.getColor(context, R.color.colorAsterMain));
                ss = new String[]{"今日", "明日", "本周", "本月", "本年"};
                break;
            case Zodiac:
                binding.tabs.setTextSelectColor(ContextCompat.getColor(context, R.color.colorZodiacMain));
                binding.tabs.setIndicatorColor(ContextCompat.getColor(context, R.color.colorZodiacMain));
                ss = new String[]{"本周", "本月", "本年",};
                break;
            default:
                break;
        }

        fragments = new ArrayList<>();
        for (int i = 0; i < ss.length; i++) {
            ConstellationFragment fragment = null;
            switch (flag) {
                case Aster:
                    fragment = ConstellationFragment.newInstance(flag, i, astroEntity);
                    break;
                case Zodiac:
                    fragment = ConstellationFragment.newInstance(flag, i, zodiacEntity);
                    break;
                default:
                    break;
            }
            fragments.add(fragment);
        }
        // The cast works because fragments was just created as an ArrayList.
        binding.tabs.setViewPager(binding.viewpager, ss, this, (ArrayList<Fragment>) fragments);
        binding.tabs.setCurrentTab(0);
    }

    /**
     * Method-reference target for the back button's click stream.
     */
    private void handleBackClick(Void v) {
        closeActivity();
    }

    /**
     * Captures the page of the selected tab. The tab index is also the index into fragments,
     * because setupTabs adds them in tab order.
     */
    private void showLongBmp(LongBitmapCallBack longBitmapCallBack) {
        int currentTab = binding.tabs.getCurrentTab();
        ConstellationFragment fragment = ((ConstellationFragment) fragments.get(currentTab));
        // 获取WebView
        WebView webView = fragment.getWebView();

        // 如果页面未加载完成
        if (!fragment.isPageFinished()) {
            ToastUtils.showShort("请等待页面加载完成.");
            return;
        }
        // 页面是否显示，显示的话截
        if (webView.getVisibility() == View.GONE) {
            ToastUtils.showShort("页面未显示，请刷新.");
            return;
        }
        // The hidden scroll view holds the header snapshot, the web content and the logo stacked
        // together. It has to be visible so it can lay out before the final capture.
        binding.svCapture.setVisibility(View.VISIBLE);
        Bitmap headBmp = CaptureUtils.captureView(binding.llCaptureHead);
        binding.ivCeshiHead.setImageBitmap(headBmp);
        Bitmap contentBmp = CaptureUtils.captureWebView(webView);
        binding.ivCeshiWebview.setImageBitmap(contentBmp);
        binding.ivCeshiLogo.setVisibility(View.VISIBLE);
        // Posting waits until the scroll view has laid out with the new bitmaps. Capturing right
        // away would measure the old, empty layout.
        binding.svCapture.post(
                () -> captureView(longBitmapCallBack));
    }

    /**
     * Click target for the share button. The finished long image goes to shareBitmap.
     */
    private void onLongShotClick(Void v) {
        showLongBmp(this::shareBitmap);
    }

    /**
     * Picking the sign that is already shown returns early, so the pages are not reloaded. A null
     * entity, for example a name missing from the map, is ignored.
     */
    private void updateAstro(ConstellationEntity astro) {
        if (astro != null && astro.getName() != null) {
            if (astro.getName().equals(astroEntity.getName())) return;
        }
        if (astro != null) {
            updateAstroFragments(astro);
            showAstroInfo(astro);
        }
    }

    /**
     * Each fragment gets the new sign even if its page is still loading, so a page that finishes
     * later uses the new sign.
     */
    private void updateAstroFragments(ConstellationEntity astro) {
        setAstroEntity(astro);// 记录当前星座
        showAstroInfo(astro);
        for (int i = 0; i < fragments.size(); i++) {
            ConstellationFragment cf = (ConstellationFragment) fragments.get(i);
            cf.setConstellationEntity(astro);
            if (cf.isPageFinished()) {
                cf.loadConstellationPage();
            }
        }
    }

    public void setAstroEntity(ConstellationEntity astroEntity) {
        this.astroEntity = astroEntity;
    }

    private void showAstroInfo(ConstellationEntity astro) {
        binding.ivXingzuo.setImageResource(astro.getResId());
        binding.tvXingzuo.setText(astro.getName());
        // Dots in the date range become slashes, for example "03.21-04.19" is shown as
        // "03/21-04/19".
        binding.tvShijian.setText(astro.getDate().replace(".", "/"));
    }

    /**
     * Same early return as updateAstro, but it compares animal names and ignores null results.
     */
    private void updateZodiac(ZodiacEntity zodiac) {
        if (zodiac != null && zodiac.getName() != null) {
            if (zodiac.getName().equals(zodiacEntity.getName())) return;
        }
        if (zodiac != null) {
            applyZodiac(zodiac);
            showZodiacInfo(zodiac);
        }
    }

    /**
     * Looks the name up in the sign map and updates only the header. The fragments are left alone,
     * so this suits the first setup before setupTabs.
     */
    private void setAstroByName(String astro) {
        astroEntity = ConstellationUtils.INSTANCE.getConsMap().get(astro);
        showAstroInfo(astroEntity);
    }

    /**
     * Month and day arrive as strings and are parsed with Integer.valueOf, so text that is not a
     * number throws NumberFormatException.
     */
    private void setAstroByDate(String month, String day) {
        String astro = ConstellationUtils.INSTANCE.getAstro(Integer.valueOf(month), Integer.valueOf(day));
        setAstroByName(astro);
    }

    /**
     * Only the year decides the animal. The name it returns is the key into the zodiac map.
     */
    private void setZodiacByYear(int year) {
        String zodiac = ConstellationUtils.INSTANCE.getZodiac(year);
        setZodiacByName(zodiac);
    }

    private void setZodiacByName(String zodiac) {
        zodiacEntity = ConstellationUtils.INSTANCE.getZodiacMap().get(zodiac);
        showZodiacInfo(zodiacEntity);
    }

    public void setZodiacEntity(ZodiacEntity zodiacEntity) {
        this.zodiacEntity = zodiacEntity;
    }

    private void showZodiacInfo(ZodiacEntity zodiac) {
        binding.ivXingzuo.setImageResource(zodiac.getResId());
        binding.tvXingzuo.setText(zodiac.getName());
        binding.tvShijian.setText(zodiac.getDescribe());
        binding.tvDizhi.setText(zodiac.getDizhi());
    }

    /**
     * Receives the finished long screenshot. captureView calls it after the capture scroll view is
     * hidden again.
     */
    public interface LongBitmapCallBack {
        void onBitmapReady(Bitmap bmp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the share SDK before the request codes are checked, so
        // share callbacks still fire for its own requests.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1111) {
                switch (flag) {
                    case Aster:
                        updateAstro((ConstellationEntity) data.getParcelableExtra("constellation_entity_flag"));
                        break;
                    case Zodiac:
                        updateZodiac((ZodiacEntity) data.getParcelableExtra("constellation_entity_flag"));
                        break;
                    default:
                        break;
                }

            } else if (requestCode == 2222) {
                String date = data.getStringExtra("constellation_date_flag");
                String[] s = date.split("-");
                switch (flag) {
                    case Aster:
                        String astro = ConstellationUtils.INSTANCE.getAstro(Integer.valueOf(s[1]), Integer.valueOf(s[2]));
                        LogUtils.d("astro :" + astro);
                        ConstellationEntity astroEntity = ConstellationUtils.INSTANCE.getConsMap().get(astro);
                        updateAstro(astroEntity);
                        break;
                    case Zodiac:
                        String zodiac = ConstellationUtils.INSTANCE.getZodiac(Integer.valueOf(s[0]));
                        LogUtils.d("zodiac : " + zodiac);
                        ZodiacEntity zodiacEntity = ConstellationUtils.INSTANCE.getZodiacMap().get(zodiac);
                        updateZodiac(zodiacEntity);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void captureView(LongBitmapCallBack longBitmapCallBack) {
        // Captures the whole scroll view content, not just the part on screen, and then hides it
        // again before handing the bitmap on.
        Bitmap capture = CaptureUtils.captureScrollView(binding.svCapture);
        binding.svCapture.setVisibility(View.GONE);
        longBitmapCallBack.onBitmapReady(capture);
    }

    /**
     * Writes the bitmap to a timestamped JPEG in the app image folder and compresses it with
     * Luban. An IOException returns null, which the share chain filters out.
     */
    private List<File> compressImage(Bitmap bmp) {
        try {
            File file = new File(AppConfig.IMAGE_DIR, "img_" + System.currentTimeMillis() + ".jpg");
            file = FileUtils.saveBitmap(file, bmp);
            return Luban.with(context).load(file).get();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    private void shareBitmap(Bitmap capture) {
        // Compression runs on the IO scheduler and the share panel opens on the main thread.
        // bindToLifecycle ends the chain with the activity.
        Observable.just(capture)
                .subscribeOn(Schedulers.io())
                .map(this::compressImage)
                .filter(files -> files != null)
                .map(files -> files.get(0))
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        ToastUtils.showShort("获取图片失败");
                    }

                    @Override
                    public void onNext(File file) {
                        LogUtils.d("file size : " + file.length());
                        UMImage image = new UMImage(context, file);
                        UMImage thumb = new UMImage(context, file);
                        // QUALITY compression is set on the full image, and a second UMImage of
                        // the same file is used as its thumbnail.
                        image.compressStyle = UMImage.CompressStyle.QUALITY;
                        image.setThumb(thumb);

                        new ShareAction(ConstellationHomeActivity.this)
                                .setDisplayList(UmShareUtils.getDefaultPlatforms())
                                .setCallback(new UMShareListener() {
                                    @Override
                                    public void onStart(SHARE_MEDIA share_media) {
                                    }

                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        LogUtils.d("onResult");
                                        // The temporary JPEG is deleted on success, error and
                                        // cancel alike, so each share attempt cleans up its file.
                                        file.delete();
                                    }

                                    @Override
                                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                        LogUtils.d("onError :" + throwable.getMessage());
                                        file.delete();
                                    }

                                    @Override
                                    public void onCancel(SHARE_MEDIA share_media) {
                                        LogUtils.d("onCancel");
                                        file.delete();
                                    }
                                })
                                .withMedia(image)
                                .open();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs on the subscribing thread before any item is emitted, so
                        // the indicator shows while compression is running.
                        showLoading("生成中");
                    }
                });
    }

    /**
     * Fetches the user's saved sign. On the first load a usable reply is saved locally and builds
     * the tabs. After a forced refresh the stored rows are replaced and the existing fragments are
     * updated.
     */
    private void fetchUserZodiac() {
        ConstellationNetService.INSTANCE.userZodiacData()
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<ConstellationUserEntity>() {
                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // If the first request fails, the page falls back to the DateModel date so
                        // the tabs still get built.
                        if (!forceRefresh) {
                            applyDefaultDate();
                        }
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoading("获取中");
                    }

                    @Override
                    public void onNext(ConstellationUserEntity entity) {
                        // A result other than "suc" takes the default-date path in both modes.
                        if (entity.getResult().equals("suc")) {
                            if (!forceRefresh) {
                                switch (flag) {
                                    case Aster:
                                        String con = entity.getConstellation();
                                        if (con != null) {
                                            // Saving the reply lets later launches find the user
                                            // with LitePal.findFirst in initDate and skip the
                                            // request.
                                            entity.save();
                                            setAstroByName(con);
                                            setupTabs();
                                        } else {
                                            applyDefaultDate();
                                        }
                                        break;
                                    case Zodiac:
                                        String zod = entity.getZodiac();
                                        if (zod != null) {
                                            entity.save();
                                            setZodiacByName(zod);
                                            setupTabs();
                                        } else {
                                            applyDefaultDate();
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            } else {
                                // Clearing the table first keeps only one stored user row, the one
                                // findFirst will return.
                                LitePal.deleteAll(ConstellationUserEntity.class);
                                entity.save();
                                switch (flag) {
                                    case Aster:
                                        String constellationName = entity.getConstellation();
                                        ConstellationEntity astro = ConstellationUtils.INSTANCE.
                                                getConsMap().get(constellationName);
                                        // setupTabs is not called here: the tabs already exist, so
                                        // updateAstro and updateZodiac push the new sign into
                                        // them.
                                        updateAstro(astro);
                                        break;
                                    case Zodiac:
                                        String zodiacName = entity.getZodiac();
                                        ZodiacEntity zodiac = ConstellationUtils.INSTANCE.
                                                getZodiacMap().get(zodiacName);
                                        updateZodiac(zodiac);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        } else {
                            applyDefaultDate();
                        }
                    }
                });
    }

    /**
     * Checks three sources in order: the intent date, the stored user's birth date, then the
     * network. Each path that finds a date sets the entity and then builds the tabs. The network
     * path builds them later, in the reply handlers.
     */
    private void initDate() {
        String birthdate = getIntent().getStringExtra("constellation_date_flag");
        if (birthdate != null) {
            // Dates are split on "-" as year-month-day, so s[0] is the year and s[1] and s[2] are
            // the month and day.
            String[] ss = birthdate.split("-");
            switch (flag) {
                case Aster:
                    setAstroByDate(ss[1], ss[2]);
                    break;
                case Zodiac:
                    setZodiacByYear(Integer.valueOf(ss[0]));
                    break;
                default:
                    break;
            }
            setupTabs();
        } else {
            // A stored user with no birth date falls back to today's date and does not call the
            // network.
            ConstellationUserEntity user = LitePal.findFirst(ConstellationUserEntity.class);
            if (user != null) {
                String date = user.getBirthDate();
                if (date != null) {
                    String[] s = date.split("-");
                    switch (flag) {
                        case Aster:
                            setAstroByDate(s[1], s[2]);
                            break;
                        case Zodiac:
                            setZodiacByYear(Integer.valueOf(s[0]));
                            break;
                        default:
                            break;
                    }
                    setupTabs();
                } else {
                    applyDefaultDate();
                }
            } else {
                fetchUserZodiac();
            }
        }
    }

    private void registerRxBus() {
        // Listens on RxBus code 0 for Integer events. The value 1 turns on forceRefresh and runs
        // the lookup again, and other values are ignored.
        RxBus.getDefault()
                .toObservable(0, Integer.class)
                .compose(bindToLifecycle())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (integer.intValue() == 1) {
                            forceRefresh = true;
                            fetchUserZodiac();
                        }
                    }
                });
    }
}
