/*
 * Builds the course home screen: a five-entry icon grid, a banner, a classification grid and two
 * nested lists of course groups, plus a search bar whose text is a hot keyword. initView gets the
 * view model, fills the icon grid and wires the listeners, then starts two requests. The home-data
 * response rebuilds the banner and all three lists through the setup methods, and pull-to-refresh
 * repeats only that request. Hot keywords are stored in CourseDataManager, so refreshHotKeyHint
 * can pick one after they arrive and again whenever the fragment is shown. Taps open detail,
 * classification, search or study activities, and the study activity requires login.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.IntentUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.CommonAdapter;
import cn.garnetro.library.mvvmbase.widget.absrecyclerview.base.ViewHolder;
import cn.garnetro.module.module_integral.mvvm.view.widget.BannerImageHolderView;
import cn.garnetro.rongxie.rx99dai.databinding.FragmentCourseHomeBinding;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingFragment;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.ClassificationBeanEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseHomeEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseHotKeyEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.CourseDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.CourseNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.AllCourseClassificationActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseClassificationActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseDetailActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseMyStudyActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course.CourseSearchActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CourseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.ConvenientBanner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/**
 * 课程
 */
@Route(path = "/mainff/Course")
public class CourseHomeFragment extends BaseBindingFragment<FragmentCourseHomeBinding> {
    /**
     * Intent extra key under which openSearch passes the current search-bar text; it is public so
     * other classes can use the same key.
     */
    public static final String COURSE_SEARCH_KEY = "course_search_key";
    /**
     * Icon resources matched to tabTitles by index; the grid adapter reads tabIcons[position] for
     * each title, so both must keep the same length and order.
     */
    private int[] tabIcons;
    private ArrayList<String> tabTitles = new ArrayList<>();

    private CourseViewModel courseViewModel;

    private ArrayList<String> pendingNames = new ArrayList<>();
    /**
     * Backing list for the banner; setupBanner hands it to the banner and createBannerHolder hands
     * it to each holder.
     */
    private List<BannerEntity> banners = new ArrayList<>();

    private List<Fragment> fragments = new ArrayList<>();


    /**
     * Filling the titles and icons here, before initView runs, means the grid adapter already has
     * all five entries when it is created.
     */
    public CourseHomeFragment() {
        tabTitles.add("排行榜");
        tabTitles.add("精选");
        tabTitles.add("免费");
        tabTitles.add("新品");
        tabTitles.add("分类");
        tabIcons = new int[]{R.drawable.ranking3x, R.drawable.selected3x, R.drawable.free3x, R.drawable.new3x, R.drawable.classification3x};
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_home;
    }

    @Override
    protected void initView() {
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        courseViewModel = ViewModelProviders.of(this).get(CourseViewModel.class);

        // Five columns, so the five entries fit on one row.
        GridLayoutManager glt = new GridLayoutManager(context, 5);
        binding.rvTypes.setLayoutManager(glt);
        binding.rvTypes.setAdapter(new CommonAdapter<String>(context, R.layout.adapter_xmly_general_type_home, tabTitles) {
            @Override
            protected void convert(ViewHolder holder, final String item, final int position) {
                AppCompatImageView ivIcon = (AppCompatImageView) holder.getView(R.id.ivIcon);
                AppCompatTextView tvName = (AppCompatTextView) holder.getView(R.id.tvName);
                ivIcon.setImageResource(tabIcons[position]);
                tvName.setText(item);
                RxViewUtils.setOnClick(holder.itemView, () -> {
                    // 点击暂不处理
                });
            }
        });

        setupListeners();
        // loadCourseHome subscribes through courseViewModel, which is why the view model is
        // obtained first; loadHotKeys calls the network service directly and does not need it.
        loadCourseHome();
        loadHotKeys();
    }

    private void loadCourseHome() {
        // Runs on the first load and again on every pull-to-refresh. refreshLayout.finishRefresh() is called
        // in all three callbacks, so it is reached on success, on error and on completion.
        courseViewModel.getCourseHomeData()
                .subscribe(new Subscriber<CourseHomeEntity>() {
                    @Override
                    public void onCompleted() {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(CourseHomeEntity courseHomeEntity) {
                        binding.refreshLayout.finishRefresh();
                        // Each setup call installs a fresh adapter on its RecyclerView, so a
                        // refresh replaces the old content rather than appending to it.
                        setupFreeCourses(courseHomeEntity.getData_haoke());
                        setupClassifications(courseHomeEntity.getDs());
                        setupRecommendCourses(courseHomeEntity.getData());

                        // Refilled in place, so the field keeps pointing at the same list object
                        // that is passed to the banner and to each holder.
                        banners.clear();
                        banners.addAll(courseHomeEntity.getHome_banner());
                        setupBanner();
                    }
                });
    }

    private void loadHotKeys() {
        // The subscription is tied to the fragment's lifecycle through the base class, unlike the
        // home-data request above.
        CourseNetService.INSTANCE.getCourseHotKeys()
                .compose(bindToLifecycle())
                .subscribe(new Subscriber<CourseHotKeyEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored, which leaves the search-bar text as it was.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CourseHotKeyEntity courseHotKeyEntity) {
                        // Only a result of "suc" stores the list; any other result leaves the
                        // previous list in CourseDataManager untouched.
                        if (courseHotKeyEntity.getResult().equals("suc")) {
                            List<CourseHotKeyEntity.DsBean> list = courseHotKeyEntity.getList();
                            // Stored in the shared manager, so this fragment's refreshHotKeyHint
                            // and CourseHotWordsFragment both read the same list.
                            CourseDataManager.INSTANCE.setHotKeyList(list);
                            refreshHotKeyHint();
                        }
                    }
                });
    }

    private void setupBanner() {
        // setPages takes a holder factory plus the data list; the indicator alternates the two dot
        // drawables for normal and focused pages, centred horizontally.
        binding.banner
                .setPages(this::createBannerHolder, banners)
                .setPageIndicator(new int[]{R.drawable.dot_normal, R.drawable.dot_focus})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
    }


    //绑定recyclerview的adapter
    private void setupClassifications(final List<ClassificationBeanEntity> classifications) {

        // Appends a trailing extra entry, so the grid always ends with one additional cell;
        // convert recognises that cell by its last position, not by its id.
        classifications.add(new ClassificationBeanEntity("-1", "更多>"));

        LinearLayoutManager glt = new LinearLayoutManager(context);
        glt.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Four columns; the layout manager and the adapter are both replaced on every load.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.rvClassification.setLayoutManager(gridLayoutManager);
        // Nested scrolling is off and fixed size is on, the same pair set on rvFreeCourse,
        // rvRecommend and each inner list.
        binding.rvClassification.setNestedScrollingEnabled(false);
        binding.rvClassification.setHasFixedSize(true);

        binding.rvClassification.setAdapter(new CommonAdapter<ClassificationBeanEntity>(context, R.layout.layout_item_course_classification, classifications) {
            @Override
            protected void convert(ViewHolder holder, final ClassificationBeanEntity bean, final int position) {
                holder.setText(R.id.tv_title, bean.getName());
                // Every cell except the last opens its own classification, and the last cell opens
                // the full classification list. Example: with 7 classifications from the server
                // the list holds 8, and only position 7 goes to AllCourseClassificationActivity.
                if (position != classifications.size() - 1){
                    RxViewUtils.setOnClick(holder.itemView, () -> {
                        openClassification(bean);
                    });
                }else {
                    RxViewUtils.setOnClick(holder.itemView, () -> {
                        openAllClassifications();
                    });
                }
            }

            // Passes the classification's id and name as the "id" and "title" extras of
            // CourseClassificationActivity.
            private void openClassification(final ClassificationBeanEntity classificationEntity) {
                new IntentUtils.Builder(context)
                        .setClass(CourseClassificationActivity.class)
                        .putString("id", classificationEntity.getId())
                        .putString("title", classificationEntity.getName())
                        .build()
                        .startActivity(true);
            }


            private void openAllClassifications() {
                new IntentUtils.Builder(context)
                        .setClass(AllCourseClassificationActivity.class)
                        .build()
                        .startActivity(true);
            }


        });
    }

    /**
     * The refresh listener reruns only loadCourseHome; hot keywords are not reloaded on
     * pull-to-refresh.
     */
    private void setupListeners() {
        RxViewUtils.setOnClick(binding.layoutSearch, () -> { // 点击关键词
            openSearch();
        });
        RxViewUtils.setOnClick(binding.layoutStudyCenter, () -> { // 点击学习中心
            openMyStudy();
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCourseHome();
            }
        });
    }

    //精选课程
    private void setupFreeCourses(final List<CourseHomeEntity.Bean> beanList) {

        binding.rvFreeCourse.setLayoutManager(new LinearLayoutManager(context));
        binding.rvFreeCourse.setNestedScrollingEnabled(false);
        binding.rvFreeCourse.setHasFixedSize(true);

        binding.rvFreeCourse.setAdapter(new CommonAdapter<CourseHomeEntity.Bean>(context, R.layout.layout_course_free_item, beanList) {
            @Override
            protected void convert(ViewHolder holder, final CourseHomeEntity.Bean bean, final int position) {
                holder.setText(R.id.tv_title, bean.getName());
                holder.setVisible(R.id.tv_more, false);
                RecyclerView recyclerViewInner = (RecyclerView) holder.getView(R.id.recycler);

                recyclerViewInner.setNestedScrollingEnabled(false);
                recyclerViewInner.setHasFixedSize(true);

                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                recyclerViewInner.setLayoutManager(gridLayoutManager);
                recyclerViewInner.setAdapter(new CommonAdapter<CourseEntity>(context, R.layout.layout_item_inner_free_course, bean.getDs()) {
                    @Override
                    protected void convert(ViewHolder holder, final CourseEntity courseEntity, int position) {
                        holder.setText(R.id.tv_name, courseEntity.getName());
                        holder.setText(R.id.tv_people, courseEntity.getAll_number() + "人学过");
                        holder.setText(R.id.tv_num_course, courseEntity.getKecheng_num() + "节");
                        // The cover comes from imgurl when it is non-null and non-empty; otherwise
                        // videourl is passed to Glide instead.
                        if (courseEntity.getImgurl() != null && !courseEntity.getImgurl().isEmpty()) {
                            Glide.with(context).load(courseEntity.getImgurl()).into((ImageView) holder.getView(R.id.iv_icon));
                        } else {
                            Glide.with(context).load(courseEntity.getVideourl()).into((ImageView) holder.getView(R.id.iv_icon));
                        }

                        // An isfree value of "0" marks a free course, shown with a grey free
                        // label; any other value shows the price in red. Example: isfree "1" with
                        // price "19.9" renders "19.9" in red.
                        if (courseEntity.getIsfree().equals("0")) {
                            holder.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                            holder.setText(R.id.tv_type, "免费");
                        } else {
                            holder.setTextColor(R.id.tv_type, Color.RED);
                            holder.setText(R.id.tv_type, courseEntity.getPrice());
                        }
                        RxViewUtils.setOnClick(holder.itemView, () -> {
                            openCourseDetail(courseEntity);
                        });
                    }

                    // The whole course is handed to the detail activity as a Parcelable extra
                    // under "courseEntity".
                    private void openCourseDetail(final CourseEntity courseEntity) {
                        new IntentUtils.Builder(context)
                                .setClass(CourseDetailActivity.class)
                                .putParcelable("courseEntity", courseEntity)
                                .build()
                                .startActivity(true);
                    }
                });
            }
        });
    }

    //推荐课程
    private void setupRecommendCourses(List<CourseHomeEntity.Bean> courseRecommends) {
        binding.rvRecommend.setLayoutManager(new LinearLayoutManager(context));
        binding.rvRecommend.setNestedScrollingEnabled(false);
        binding.rvRecommend.setHasFixedSize(true);

        binding.rvRecommend.setAdapter(new CommonAdapter<CourseHomeEntity.Bean>(context, R.layout.layout_course_free_item, courseRecommends) {
            @Override
            protected void convert(ViewHolder holder, final CourseHomeEntity.Bean bean, final int position) {
                holder.setText(R.id.tv_title, bean.getName());
                holder.setVisible(R.id.tv_more, true);
                RecyclerView recyclerViewInner = (RecyclerView) holder.getView(R.id.recycler);

                recyclerViewInner.setNestedScrollingEnabled(false);
                recyclerViewInner.setHasFixedSize(true);

                // The group's id and name serve as the classification id and title, so a
                // recommended group opens the same screen as a classification cell.
                RxViewUtils.setOnClick(holder.getView(R.id.tv_more), () -> {
                    openClassification(bean);
                });

                recyclerViewInner.setLayoutManager(new LinearLayoutManager(context));
                recyclerViewInner.setAdapter(new CommonAdapter<CourseEntity>(context, R.layout.layout_course_home_list_item, bean.getDs()) {
                    @Override
                    protected void convert(ViewHolder holder, final CourseEntity courseEntity, int position) {
                        holder.setText(R.id.tv_name, courseEntity.getName());
                        holder.setText(R.id.tv_people, courseEntity.getAll_number() + "人学过");
                        holder.setText(R.id.tv_num_course, courseEntity.getKecheng_num() + "节");
                        if (courseEntity.getImgurl() != null && !courseEntity.getImgurl().isEmpty()) {
                            Glide.with(context).load(courseEntity.getImgurl()).into((ImageView) holder.getView(R.id.iv_icon));
                        } else {
                            Glide.with(context).load(courseEntity.getVideourl()).into((ImageView) holder.getView(R.id.iv_icon));
                        }
                        if (courseEntity.getIsfree().equals("0")) {
                            holder.setTextColor(R.id.tv_type, Color.parseColor("#999999"));
                            holder.setText(R.id.tv_type, "免费");
                        } else {
                            holder.setTextColor(R.id.tv_type, Color.RED);
                            holder.setText(R.id.tv_type, courseEntity.getPrice());
                        }
                        RxViewUtils.setOnClick(holder.itemView, () -> {
                            openCourseDetail(courseEntity);
                        });
                    }

                    private void openCourseDetail(final CourseEntity courseEntity) {
                        new IntentUtils.Builder(context)
                                .setClass(CourseDetailActivity.class)
                                .putParcelable("courseEntity", courseEntity)
                                .build()
                                .startActivity(true);
                    }
                });
            }

            private void openClassification(final CourseHomeEntity.Bean classificationEntity) {
                new IntentUtils.Builder(context)
                        .setClass(CourseClassificationActivity.class)
                        .putString("id", classificationEntity.getId())
                        .putString("title", classificationEntity.getName())
                        .build()
                        .startActivity(true);
            }
        });
    }

    /**
     * Factory passed to setPages; each holder it creates receives the banners field.
     */
    private Object createBannerHolder() {
        return new BannerImageHolderView(banners);
    }

    /**
     * The search text is whatever the bar shows now: the hot keyword last chosen by
     * refreshHotKeyHint, or the layout's initial text before any was set.
     */
    private void openSearch() {
        new IntentUtils.Builder(context)
                .setClass(CourseSearchActivity.class)
                .putString(COURSE_SEARCH_KEY, binding.tvSearch.getText().toString())
                .build()
                .startActivity(true);
    }

    /**
     * The study activity needs a logged-in user; otherwise the router's login screen opens and
     * nothing else happens.
     */
    private void openMyStudy() {
        if (UserInfoModel.getInstance().isLoggedIn()) {
            new IntentUtils.Builder(context)
                    .setClass(CourseMyStudyActivity.class)
                    .build()
                    .startActivity(true);
        } else {
            RouterManager.getInstance().navigateToLogin(context);
        }
    }

    private void refreshHotKeyHint() {
        CourseHotKeyEntity.DsBean bean = CourseDataManager.INSTANCE.randomHotkey();
        // When randomHotkey returns null, the bar keeps its current text.
        if (bean != null) {
            String name = bean.getHotkey();
            binding.tvSearch.setText(name);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshHotKeyHint();
        }
    }

    /**
     * All setup happens in initView, so these base-class hooks stay empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
    }

}
