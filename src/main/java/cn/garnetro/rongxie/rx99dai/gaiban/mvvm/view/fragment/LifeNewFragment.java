/*
 * Shows a calendar card and a list of "life" tool groups with banner rows mixed in, refreshed by
 * pull-to-refresh. initData gets three view models, registers the calendar observers, then loads
 * the tools. Tool groups come from the in-memory cache on first load, or from the network, and go
 * into the shared listEntities before updateAdapter adds banner rows and refreshes the
 * RecyclerView. The forceRefresh flag, set by the first pull, sends later loads to the network.
 * The url field links the calendar card click to the calendar data.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentShenghuoGaiBinding;
import cn.garnetro.rongxie.rx99dai.entity.extbase.advert.AdvertEntity;
import cn.garnetro.rongxie.rx99dai.entity.notextbase.WannianliEntity;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.TotalToolListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.gaiban.UtilListEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UiFlag;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.adapter.gaiban.UtilHasBannerAdapter;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.AccountViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.model.LoanUrilsModel;
import cn.garnetro.rongxie.rx99dai.mvvm.view.act.GongjuLinkWebViewActivity;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DatabaseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.DateViewModel;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @desction 生活
 */
public class LifeNewFragment extends BaseBindingFragment<FragmentShenghuoGaiBinding> {

    /**
     * Created lazily by updateAdapter; while null the RecyclerView has no adapter yet.
     */
    private UtilHasBannerAdapter adapter;
    /**
     * The adapter holds this same list, so it is only ever changed in place (clear, addAll, add)
     * and never reassigned.
     */
    List<UtilListEntity> listEntities = new ArrayList<>();
    DatabaseViewModel databaseViewModel;
    private DateViewModel dateViewModel;
    AccountViewModel accountViewModel;
    /**
     * Once a pull-to-refresh sets this to true, nothing resets it, so every later load skips the
     * caches.
     */
    boolean forceRefresh = false;
    /**
     * Set by updateCalendar; openDetailLink treats null as calendar data not yet arrived.
     */
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shenghuo_gai;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        dateViewModel = ViewModelProviders.of(this).get(DateViewModel.class);
        databaseViewModel = ViewModelProviders.of(this).get(DatabaseViewModel.class);
        accountViewModel = ViewModelProviders.of(this).get(AccountViewModel.class);
        observeData();
        loadLifeTools();
    }


    /**
     * On the first load the cached tool list is shown if present, with no network call; a missing
     * cache or any refresh goes to requestToolList.
     */
    final void loadLifeTools() {
        if (!forceRefresh) {//第一次加载 优先取缓存 刷新时从网络拿数据
            TotalToolListEntity totalToolListEntity = accountViewModel.getCachedToolList();
            if (totalToolListEntity != null) {
                List<UtilListEntity> life = totalToolListEntity.getLife();
                listEntities.clear();
                listEntities.addAll(life);
                updateAdapter();
            } else {
                requestToolList();
            }
        } else {
            requestToolList();
        }
    }

    /**
     * The request is tied to the fragment lifecycle through bindToLifecycle.
     */
    private void requestToolList() {
        accountViewModel.loadToolList("gettoollist")
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .map(totalToolListEntity -> {
                    // Both caching and the database save run on the io scheduler set just above,
                    // off the main thread.
                    accountViewModel.cacheToolList(totalToolListEntity);
                    databaseViewModel.saveToolList(totalToolListEntity);
                    return totalToolListEntity.getLife();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(utilListEntities -> {
                    // The list is replaced on the main thread because the adapter reads it there.
                    listEntities.clear();
                    listEntities.addAll(utilListEntities);
                })
                .subscribe(utilListEntities -> {
                    updateAdapter();
                }, new Action1<Throwable>() {
                    // Errors are consumed here, so a failed request leaves listEntities and the
                    // adapter as they were.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Both callers clear and refill listEntities just before this, so banner rows added here do
     * not pile up over repeated calls.
     */
    final void updateAdapter() {
        if (adapter == null) {
            // Banners are added before the adapter is built so the first layout already includes
            // them.
            addBannerEntities();
            adapter = new UtilHasBannerAdapter(context, listEntities, UiFlag.LIFE_FRAGMENT);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
        } else {
            addBannerEntities();
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Adds up to two banner rows, each carrying the whole AdvertEntity. With three tool groups and
     * both banner lists non-empty the result is group, centre banner, group, group, bottom banner.
     */
    private void addBannerEntities() {
        AdvertEntity advertEntity = LoanUrilsModel.getInstance().getAdvertEntity();
        if (advertEntity != null && advertEntity.getLife_centre() != null) {
            List<BannerEntity> life_top = advertEntity.getLife_centre();
            if (life_top != null && life_top.size() >= 1) {
                UtilListEntity advertListEntity = new UtilListEntity();
                advertListEntity.setBanner(true);
                advertListEntity.setAdvertEntity(advertEntity);
                // Inserting at index 1 keeps the first tool group on top and the centre banner
                // just under it. When the list is empty the banner goes in at index 0.
                listEntities.add(Math.min(1, listEntities.size()), advertListEntity);
            }
        }
        if (advertEntity != null && advertEntity.getLife_bottom() != null) {
            List<BannerEntity> life_top = advertEntity.getLife_bottom();
            if (life_top != null && life_top.size() >= 1) {
                UtilListEntity advertListEntity = new UtilListEntity();
                advertListEntity.setBanner(true);
                advertListEntity.setAdvertEntity(advertEntity);
                listEntities.add(advertListEntity);
            }
        }
    }


    /**
     * The local calendar observer is registered only on the first call; the network calendar
     * observer is registered on every call.
     */
    final void observeData() {
        if (!forceRefresh) {//第一次从数据库取
            databaseViewModel.getLocalCalendar().observe(this, wannianliEntity -> updateCalendar(wannianliEntity));
        }
        dateViewModel.getCalendar().observe(this, wannianliEntity -> {
            assert wannianliEntity != null;
            // A non-null net error means the fetch failed: the card keeps its current data and
            // nothing is saved.
            if (wannianliEntity.getNet_error() != null) {
                binding.refreshLayout.n();
            } else {
                // The fresh result is saved before display so the local observer has it on a later
                // first load.
                databaseViewModel.saveEntity(wannianliEntity);
                updateCalendar(wannianliEntity);
            }
        });

    }

    private void updateCalendar(WannianliEntity wannianliEntity) {
        String rili = wannianliEntity.getYangli();//yyyy-MM-dd
        String yinli = wannianliEntity.getYinli();
        String week = wannianliEntity.getXingqi();
        String xingzuo = wannianliEntity.getXingzuo();
        String nongli = wannianliEntity.getNongli();
        String yi = wannianliEntity.getYi();
        String ji = wannianliEntity.getJi();
        // These two return values are not used.
        wannianliEntity.getJieri();
        wannianliEntity.getJieqi();
        url = wannianliEntity.getUrl();
        // yangli is expected as yyyy-MM-dd, so index 2 is the day part; a value with fewer than
        // two dashes would make this index throw.
        String[] show_yangli = rili.split("-");
        binding.tvDay.setText(show_yangli[2]);
        binding.tvYinli.setText(yinli);
        binding.tvWeek.setText(week);
        // Constellation and lunar date share one TextView, separated by two spaces.
        binding.tvXingzuo.setText(xingzuo + "  " + nongli);
        binding.tvYi.setText(yi);
        binding.tvJi.setText(ji);

        if (forceRefresh){
            binding.refreshLayout.n();
        }
    }

    @Override
    protected void initListener() {
        // The flag is set before reloading so both observeData and loadLifeTools take their
        // refresh paths.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            forceRefresh = true;
            observeData();
            loadLifeTools();
        });
        RxViewUtils.setOnClick(binding.layoutCalendar, 1, () -> {
            openDetailLink();
        });
    }

    /**
     * Until a calendar result has set url, a click only shows a wait toast; afterwards a web view
     * opens with url appended to the tools base address, an empty title and NEED_CITY "0".
     */
    final void openDetailLink() {
        if (url == null) {
            ToastUtils.show("获取数据中,请耐心等待..");
        } else {
            new IntentUtils.Builder(context)
                    .setClass(GongjuLinkWebViewActivity.class)
                    .putExtra("gongju.TITLE", "")
                    .putExtra("gongju.URL", "https://tools.example/" + url)
                    .putExtra("gongju.NEED_CITY", "0")
                    .build()
                    .start(true);
        }
    }

    /**
     * Left empty: the tool request ends through bindToLifecycle and the LiveData observers are
     * bound to this fragment.
     */
    @Override
    protected void releaseResources() {

    }
}
