/*
 * Shows bookkeeping statistics as pie charts in a ViewPager with an indicator, one page for each
 * period row returned by the view model. The period is chosen by the flag ("周", "月" or "年") and
 * the direction by zhifuOrshouru (支出 or 收入). loadStatistics runs from initData only for VIP users;
 * it also runs on bus codes 1 and 20000, and from setZhifuOrshouru once the view model exists.
 * Each result refills chartTitles and chartData in place. The inner PieChartAdapter reads both
 * lists directly, so their indexes must stay aligned. After each load the fragment posts one of
 * four bus codes, chosen by whether the rows were empty and by the direction.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.adapter.PieChartHolderCreator;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.PieChartEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.mvvm.view.entity.StaticsEntity;
import cn.garnetro.rongxie.rx99dai.bookkeeping.viewmodel.BookKeepViewModel;
import cn.garnetro.rongxie.rx99dai.databinding.FragStaticsBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.viewmodel.UserInfoViewModel;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.CBViewHolderCreator;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.Holder;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.functions.Action1;

public class StatisticsFragment extends BaseBindingFragment<FragStaticsBinding> {
    private String flag;
    private BookKeepViewModel bookKeepViewModel;
    private UserInfoViewModel userInfoViewModel;
    /**
     * Only the value "支出" is tested for; any other value takes the income branch when bus codes
     * are chosen.
     */
    private String zhifuOrshouru;
    //数据图表
    private PieChartAdapter<PieChartHolderCreator> pieChartAdapter;
    /**
     * Entry i holds the slices for page i, and chartTitles.get(i) is that page's title.
     */
    private ArrayList<ArrayList<PieChartEntity>> chartData = new ArrayList<>();
    //图标头标题
    private ArrayList<String> chartTitles = new ArrayList<>();
    /**
     * 加载指定的数据
     * @param flag  周/月/年
     * @param zhifuOrshouru 支出/收入
     */
    private void loadStatistics(String flag, String zhifuOrshouru) {
        String dataFlag = "";
        // Each of the three period labels selects the request name passed to getStatistics.
        switch (flag){
            case "周":
                dataFlag = "getweekstatistics";
                break;
            case "月":
                dataFlag = "getmonthstatistics";
                break;
            case "年":
                dataFlag = "getyearstatistics";
                break;
        }
        bookKeepViewModel.getStatistics(dataFlag, zhifuOrshouru)
                .subscribe(new Subscriber<List<StaticsEntity.RowBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Logger.d("e = " + e.getMessage());
                // Every error shows the same no-network toast, whatever its cause.
                ToastUtils.showToast("网络未连接,请检查网络!");
            }

            @Override
            public void onNext(List<StaticsEntity.RowBean> rows) {
                // The lists are cleared first because showCharts only appends, so the pages are
                // rebuilt from this response alone.
                chartTitles.clear();
                chartData.clear();
                showCharts(rows);
                // Four outcomes pick a code: empty 支出 posts 20018, empty 收入 20019, non-empty 支出
                // 20014, non-empty 收入 20015.
                if (rows.size() <= 0){
                    if (zhifuOrshouru.equals("支出")){
                        RxBus.getDefault().post(0, 20018);
                    }else {
                        RxBus.getDefault().post(0, 20019);
                    }
                }else {
                    if (zhifuOrshouru.equals("支出")){
                        RxBus.getDefault().post(0, 20014);
                    }else {
                        RxBus.getDefault().post(0, 20015);
                    }
                }
            }
        });
    }

    public static StatisticsFragment newInstance(String flag,String zhifuOrshouru ){
        StatisticsFragment statisticsFragment = new StatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("flag", flag);
        bundle.putString("zhifuOrshouru", zhifuOrshouru);
        statisticsFragment.setArguments(bundle);
        return statisticsFragment;
    }

    private void subscribeRxBus() {
        // The bus channel 0 carries Integer codes that this fragment both posts and receives; the
        // codes it posts here match no case, so they cause no reload.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                switch (integer){
                    case 1:
                    case 20000:
                        // Code 20000 is what SelectCategoryFragment posts after a successful
                        // category update, so the charts refresh with the current flag and
                        // direction.
                        loadStatistics(flag, zhifuOrshouru);
                        break;
                    case 2:
                        // Code 2 empties the charts without a request, refreshes the pager only if
                        // it exists, then reports both directions as empty.
                        chartData.clear();
                        chartTitles.clear();
                        if (pieChartAdapter != null){
                            pieChartAdapter.notifyDataSetChanged();
                            binding.indicator.notifyDataSetChanged();
                        }
                        RxBus.getDefault().post(0, 20018);
                        RxBus.getDefault().post(0, 20019);
                        break;
                }
            }
        }));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null){
            // A direction already set through setZhifuOrshouru before onCreate is kept instead of
            // being overwritten by the argument.
            if (zhifuOrshouru == null){
                zhifuOrshouru = getArguments().getString("zhifuOrshouru");
            }
            flag = getArguments().getString("flag");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Logger.d(flag + "hidden = " + hidden + " visihint = " + getUserVisibleHint());
    }

    private void showCharts(List<StaticsEntity.RowBean> tempPieData) {
        for (StaticsEntity.RowBean item : tempPieData){
            chartTitles.add(item.getTitle());
            chartData.add(item.getList());
        }
        // The adapter is created once over the shared chartData list; later loads only notify the
        // indicator and the adapter.
        if (pieChartAdapter == null){
            pieChartAdapter = new PieChartAdapter(new CBViewHolderCreator<PieChartHolderCreator>() {
                @Override
                public PieChartHolderCreator createHolder() {
                    // The field is read each time a holder is created, so pages built after
                    // setZhifuOrshouru use the new direction.
                    return new PieChartHolderCreator(zhifuOrshouru);
                }
            }, chartData);
            binding.viewPager.setAdapter(pieChartAdapter);
            binding.indicator.setViewPager(binding.viewPager);
        }else {
            binding.indicator.notifyDataSetChanged();
            pieChartAdapter.notifyDataSetChanged();
        }
        // The default is the last page; for a known flag, the page titled 本周, 本月 or 本年 is chosen
        // instead. For example, titles [上周, 本周] select page 1, while three titles without 本周 fall
        // back to page 2.
        int currentItem = chartData.size()-1;
        switch (flag){
            case "周":
                currentItem = chartTitles.indexOf("本周");
                break;
            case "月":
                currentItem = chartTitles.indexOf("本月");
                break;
            case "年":
                currentItem = chartTitles.indexOf("本年");
                break;
        }
        if (currentItem == -1){
            currentItem = chartData.size() - 1;
        }
        binding.viewPager.setCurrentItem(currentItem);
    }


    @Override
    protected void initData() {
        userInfoViewModel = ViewModelProviders.of(this).get(UserInfoViewModel.class);
        bookKeepViewModel = ViewModelProviders.of(this).get(BookKeepViewModel.class);
        // Non-VIP users get no first load, but the bus subscription below still lets later codes
        // trigger one.
        if (userInfoViewModel.isVip()){
            loadStatistics(flag, zhifuOrshouru);
        }
        subscribeRxBus();

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void releaseResources() {

    }

    /**
     * Before initData has run, the view model is null, so only the value is stored and the first
     * load uses it later.
     */
    public void setZhifuOrshouru(String zhifuOrshouru) {
        this.zhifuOrshouru = zhifuOrshouru;
        if (bookKeepViewModel != null){
            loadStatistics(flag, zhifuOrshouru);
        }
    }

    protected class PieChartAdapter<T> extends PagerAdapter {

        private CBViewHolderCreator<T> holderCreator;
        private ArrayList<ArrayList<PieChartEntity>> datas;

        public PieChartAdapter(CBViewHolderCreator<T> holderCreator, ArrayList<ArrayList<PieChartEntity>> datas) {
            this.holderCreator = holderCreator;
            this.datas = datas;
        }
        public View getItemView(int position, View view, ViewGroup container) {
            Holder holder = null;
            // instantiateItem always passes null, so every page gets a fresh holder; the tag
            // branch is used only when a caller passes an existing view.
            if (view == null) {
                holder = (Holder) this.holderCreator.createHolder();
                view = holder.createView(container.getContext());
                view.setTag(R.id.cb_item_tag,holder);
            } else {
                holder = (Holder) view.getTag(R.id.cb_item_tag);
            }

            // With no data the bare view is returned without updateUI, so the index get below is
            // never reached on an empty list.
            if (this.datas == null || this.datas.isEmpty()) return view;
            holder.updateUI(container.getContext(), position, this.datas.get(position));
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return datas.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the outer chartTitles, so it must have at least as many entries as
            // datas.
            return chartTitles.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = getItemView(position, null, container);
            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager drop and rebuild every page on
            // notifyDataSetChanged, so refilled lists are shown instead of stale views.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.frag_statics;
    }
}
