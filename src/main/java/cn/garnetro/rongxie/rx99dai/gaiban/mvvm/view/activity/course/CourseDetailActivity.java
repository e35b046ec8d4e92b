/*
 * Shows one course's details under a collapsing header image, with an introduction tab, a
 * track-list tab, a like toggle and sharing. The course comes either parcelled as "courseEntity"
 * or fetched by "album_id". In both cases showCourseDetail sets the trial badge, the header image
 * and the tabs, then loads the like status. likeState, scrollOffset and density are shared by the
 * scroll listener, the like-status loader and toggleLike. Together they keep the like icon
 * matching both the like state and whether the header has collapsed past a density-dependent
 * threshold. An RxBus event reloads the like status.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.course;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActCourseDetailBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.entity.course.CourseEntity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.CourseNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course.CourseIntroduceFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.course.CourseTrackListFragment;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.viewmodel.CourseViewModel;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;
import cn.garnetro.library.mvvmbase.utils.rxui.RxViewUtils;
import cn.garnetro.thirdlib.utils.UmShareUtils;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;

import rx.Subscriber;
import rx.functions.Action1;

public class CourseDetailActivity extends BaseBindingActivity<ActCourseDetailBinding> {

    /**
     * The like state as the server's string, where "1" means liked and "0" means not liked. It
     * stays "0" until loadLikeStatus succeeds or the user toggles.
     */
    private String likeState = "0";
    /**
     * Picks the collapse threshold used throughout: 85 at density 1.0, 125 at 1.5, and 255 at any
     * other density.
     */
    private float density;
    private CourseEntity courseEntity;
    private String albumId;
    private CourseViewModel courseViewModel;
    private CourseIntroduceFragment introduceFragment;
    /**
     * 偏移量
     */
    private int scrollOffset = 0;

    @Override
    protected void initStatusBar() {
        // Makes the status bar translucent so the header image can show behind it.
        StatusBarUtil.setTranslucentForImageView( this, 0, null);

    }

    @Override
    protected void initParams() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_course_detail;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        courseViewModel = ViewModelProviders.of(this).get( CourseViewModel.class);
        courseEntity = getIntent().getParcelableExtra("courseEntity");
        // Without a parcelled course, the detail is fetched by album id. Until it arrives,
        // courseEntity stays null, and a like tap or share in that gap is ignored.
        if (courseEntity == null) {
            albumId = getIntent().getStringExtra("album_id");

            courseViewModel.loadCourseDetail(albumId)
                    .subscribe(new Subscriber< CourseEntity>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(CourseEntity courseEntity) {
                            CourseDetailActivity.this.courseEntity = courseEntity;
                            showCourseDetail(CourseDetailActivity.this.courseEntity);
                        }
                    });
        }else{
            showCourseDetail(courseEntity);

        }
        density = DensityUtils.getDensity( context);
        binding.tvBarTitle.setText("课程详情");
        subscribeRxBusEvents();
    }

    private void showCourseDetail(CourseEntity mCourseEntity) {
        // An isfree value of "0" hides tvShiting, and any other value shows it.
        if (mCourseEntity.getIsfree().equals("0")) {
            binding.tvShiting.setVisibility(View.GONE);
        } else {
            binding.tvShiting.setVisibility(View.VISIBLE);
        }

        Glide.with( context).load(mCourseEntity.getImgurl()).into(binding.ivHead);
        setupTabs();
        loadLikeStatus();
    }

    private void subscribeRxBusEvents() {
        // Listens on RxBus channel 0 for Integer events; only the value 1 reloads the like status,
        // and other values are ignored.
        addSubscription(RxBus.getDefault().toObservable(0, Integer.class).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (integer == 1) {
                    loadLikeStatus();
                }
            }
        }));
    }

    private void setupTabs() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Both tab fragments get the same courseEntity, so setupTabs must run only after the field
        // is set, as both branches of initView ensure.
        introduceFragment = CourseIntroduceFragment.newInstance(courseEntity);
        CourseTrackListFragment trackListFragment = CourseTrackListFragment.newInstance(courseEntity);
        fragments.add(introduceFragment);
        fragments.add(trackListFragment);
        String[] strings = new String[]{"课程简介", "课程节目"};
        binding.tabs.setViewPager(binding. viewPager, strings, this, fragments);
        // Opens on index 1, the "课程节目" track-list tab, not on the introduction.
        binding.tabs.setCurrentTab(1);
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabs.notifyDataSetChanged();
    }

    private void loadLikeStatus() {
        // Logged-out users get no request, so the icon keeps whatever state the scroll listener
        // last drew.
        if (UserInfoModel.getInstance().isLoggedIn()) {
            CourseNetService.INSTANCE.getCourseOrClassLikeStatus(0, String.valueOf(courseEntity.getKechengId()))
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<BaseBean>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Only a "suc" result updates anything. A liked course always gets
                            // xm_xihuan_2. Otherwise, at density 1.5 with scrollOffset 130, which
                            // is above 125, the dark course_love_hei3x is used, and at offset 100
                            // the light course_love3x is used.
                            if (baseBean.getResult().equals("suc")) {
                                String like = baseBean.getLike();
                                likeState = like;
                                binding.ivShoucang.setImageResource(likeState.equals("1") ? R.drawable.xm_xihuan_2 :
                                        (scrollOffset >
                                                (density == 1.0f ? 85 :  (density == 1.5f ? 125 : 255)) ?
                                                R.drawable.course_love_hei3x : R.drawable.course_love3x));
                            }
                        }
                    });

        }

    }


    @Override
    protected void initListener() {
        RxViewUtils.setOnClick(binding.ivBack, view -> onBackClick(view));
        RxViewUtils.setOnClick(binding.ivShoucang, ()->toggleLike());
        RxViewUtils.setOnClick(binding.ivFenxiang, ()->share());
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports collapse as a negative offset, so the absolute value is the
                // distance collapsed.
                verticalOffset = Math.abs(verticalOffset);
                scrollOffset = verticalOffset;
                // Past the threshold the header is treated as collapsed: dark icons, light status
                // bar mode and a visible bar title. At or below it, the light icons return and the
                // title is hidden.
                if (verticalOffset > (density == 1.0f ? 85 :  (density == 1.5f ? 125 : 255))) {
                    binding.ivBack.setImageResource(R.drawable.jq_fanhui3x);
                    StatusBarUtil.setLightMode( (Activity)context);
                    binding.tvBarTitle.setVisibility(View.VISIBLE);
                    binding.ivFenxiang.setImageResource(R.drawable.xm_fenxianghei);
                    if (likeState.equals("1")) {
                        binding.ivShoucang.setImageResource(R.drawable.xm_xihuan_2);
                    } else {
                        binding.ivShoucang.setImageResource(R.drawable.course_love_hei3x);
                    }

                } else {
                    binding.ivBack.setImageResource(R.drawable.integral_fanhui_b);
                    StatusBarUtil.setDarkMode( (Activity)context);
                    binding.tvBarTitle.setVisibility(View.INVISIBLE);
                    binding.ivFenxiang.setImageResource(R.drawable.xm_fenxiangbai);
                    if (likeState.equals("1")) {
                        binding.ivShoucang.setImageResource(R.drawable.xm_xihuan_2);
                    } else {
                        binding.ivShoucang.setImageResource(R.drawable.course_love3x);
                    }
                }
                // Turns the offset into the title bar's alpha. Past the threshold the alpha is
                // 255; otherwise the offset is tripled at density 1.0 and doubled at 1.5. At
                // density 1.0, offset 40 gives alpha 120 and offset 85 gives 255. At other
                // densities the raw offset, at most 255, is used directly.
                if (verticalOffset > (density == 1.0f ? 85 :  (density == 1.5f ? 125 : 255))) {
                    verticalOffset = 255;
                }else if (density==1.0f) {
                    verticalOffset*=3;
                }else if (density==1.5f) {
                    verticalOffset*=2;
                }
                binding.rlTitle.setBackgroundColor(Color.argb(verticalOffset, 255, 255, 255));
            }
        });
    }
    private void onBackClick(View view) {
        closeActivity();
    }

    /**
     * Logged-out users are sent to login instead. For logged-in users the icon and likeState flip
     * locally first, then the new state is sent.
     */
    private void toggleLike() {
        if (UserInfoModel.getInstance().isLoggedIn()) {
            if (courseEntity == null) {
                return;
            }

            // Only "0" and "1" are handled. Any other value leaves the icon and state unchanged,
            // but that value is still sent below.
            switch (likeState) {
                case "0":

                    likeState = "1";
                    binding.ivShoucang.setImageResource(R.drawable.xm_xihuan_2);

                    break;
                case "1":
                    // Un-liking restores the unliked icon that suits the current collapse state,
                    // matching the scroll listener's choice.
                    if (scrollOffset > (density == 1.0f ? 85 :  (density == 1.5f ? 125 : 255))) {
                        binding.ivShoucang.setImageResource(R.drawable.course_love_hei3x);
                    } else {
                        binding.ivShoucang.setImageResource(R.drawable.course_love3x);
                    }
                    likeState = "0";

                    break;
            }

            // Sends the state after the flip, not before. The server's message is toasted, and
            // errors are ignored, so the local flip stands even if the request fails.
            CourseNetService.INSTANCE.getKeChengLikes(likeState,String.valueOf(courseEntity.getKechengId()))
                    .subscribe(new Action1< BaseBean>() {
                        @Override
                        public void call(BaseBean s) {
                            ToastUtils.showToast(s.getMsg());

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });


        }else{
            RouterManager.getInstance().navigateToLogin(  context );
        }
    }

    private void share() {
        // Ignored until a course is present, which on the album_id path means until the fetch has
        // returned.
        if (courseEntity == null) {
            return;
        }
        // Shares the course name, its getMiaosu text and its video URL with an empty image URL,
        // offering the four listed platforms.
        new UmShareUtils.Builder( (Activity)context)
                .setTitle( courseEntity.getName())
                .setDescription( courseEntity.getMiaosu())
                .setUrl( courseEntity.getVideourl())
                .setImageUrl( "")
                .setPlatforms( new SHARE_MEDIA[]{SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE})
                .build()
                .share();
    }


}
