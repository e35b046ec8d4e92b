/*
 * Shows an announcer's profile header, a subscribe toggle for the album held in XmDataManager, and
 * one tab holding an XmAnnouncerListFragment for that announcer. initView reads the Announcer
 * extra and the screen density before calling initViews, which uses both. subscribeState and
 * statusLoaded are shared by the status request, the click handler and updateSubscribeButton;
 * statusLoaded keeps the toast from appearing when the button is set from the server status rather
 * than by a tap. An app bar offset listener swaps icons and status bar mode and fades in the title
 * background as the header collapses.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.ximalaya;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.bus.rx.RxBus;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils;
import cn.garnetro.rongxie.rx99dai.R;
import cn.garnetro.rongxie.rx99dai.databinding.ActivityXmAnnouncerBrowseBinding;
import cn.garnetro.rongxie.rx99dai.entity.base.BaseBean;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.base.BaseBindingActivity;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.manager.XmDataManager;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.model.netservice.XmlyNetService;
import cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.fragment.ximalaya.XmAnnouncerListFragment;
import cn.garnetro.rongxie.rx99dai.mvvm.model.UserInfoModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.jaeger.library.StatusBarUtil;
import com.ximalaya.ting.android.opensdk.model.album.Album;
import com.ximalaya.ting.android.opensdk.model.album.Announcer;

import java.util.ArrayList;

import rx.Subscriber;

public class XmAnnouncerBrowseActivity extends BaseBindingActivity<ActivityXmAnnouncerBrowseBinding> {
    
    private Announcer announcer;
    private float density;
    /**
     * Holds "0" or "1" as reported by the server; it stays empty until the status arrives, and the
     * toggle switch leaves any other value unchanged.
     */
    private String subscribeState = "";
    /**
     * True only between receiving the server status and the next updateSubscribeButton call, which
     * resets it; it marks that update as not user-triggered so no toast is shown.
     */
    private boolean statusLoaded = false;
    
    private void initViews() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        
        String coverURLMiddle = announcer.getAvatarUrl();
        String nickName = announcer.getNickname();
        binding.tvTitle.setText(nickName);
        binding.tvBarTitle.setText(nickName);
        
        Glide.with(context)
                .load(coverURLMiddle)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into(binding.ivUserIcon);
    
        // The subscribe status is only requested for a logged-in user.
        if(UserInfoModel.getInstance().isLoggedIn()){
            Album currentAlbum = XmDataManager.INSTANCE.getCurrentAlbum();
            if (currentAlbum == null) {
                ToastUtils.show("\u672a\u627e\u5230\u4e13\u8f91");
                return;
            }
            XmlyNetService.INSTANCE.getAlbumSubStatus(String.valueOf(currentAlbum.getId()))
                    .compose(bindToLifecycle())
                    .subscribe(new Subscriber<BaseBean>() {
                @Override public void onNext(BaseBean albumStatus) {
                    String shoucang = albumStatus.getShoucang();
                    // A null value leaves both the state and the button as they were.
                    if (shoucang != null) {
                        subscribeState = shoucang;
                        statusLoaded = true;
                        updateSubscribeButton(shoucang);
                    }
                }
                @Override public void onCompleted() { }
                @Override public void onError(Throwable e) { }
            });
        }
        
        binding.tvDingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserInfoModel.getInstance().isLoggedIn()) {
                    // A tap flips "0" to "1" and "1" to "0".
                    switch (subscribeState) {
                        case "0":
                            subscribeState = "1";
                            break;
                        case "1":
                            subscribeState = "0";
                            break;
                    }
                    Album currentAlbum = XmDataManager.INSTANCE.getCurrentAlbum();
                    if (currentAlbum == null) {
                        ToastUtils.show("\u672a\u627e\u5230\u4e13\u8f91");
                        return;
                    }
                    XmlyNetService.INSTANCE.albumSub(subscribeState,
                                                     String.valueOf(currentAlbum.getId()),
                                                     currentAlbum.getAlbumTitle());
                    // The button is updated right away from the new local state; statusLoaded is
                    // false here, so the toast is shown.
                    updateSubscribeButton(subscribeState);
                    // Broadcasts the new state on the default RxBus under code 608.
                    RxBus.getDefault().post(608, new RxBusBaseMessage(0, subscribeState));
                }
                else{
                    // A tap while logged out opens login instead of toggling.
                    RouterManager.getInstance().navigateToLogin(context);
                }
            }
        });
    
        // Converts 2dp to pixels for the current screen, e.g. 4px at density 2.0.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                2,
                resources.getDisplayMetrics());
        binding.viewpager.setPageMargin(pageMargin);
        
        ArrayList<Fragment> fragmentList = new ArrayList<>();
    
        fragmentList.add(XmAnnouncerListFragment.createWithAnnouncer(announcer, 0));
    
        // One title for the one fragment added above, so the tab count matches the fragment count.
        binding.tabs.setViewPager(binding.viewpager, new String[]{"\u8282\u76ee"}, this, fragmentList);
        binding.tabs.setCurrentTab(0);
        
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset grows negative as the app bar collapses; the absolute value is
                // the scrolled distance.
                int offset = Math.abs(verticalOffset);
                
                // Collapse threshold chosen by density: 85 at 1.0, 125 at 1.5, and 255 for any
                // other density.
                int maxValue = (density == 1.0f) ? 85 : ((density == 1.5f) ? 125 : 255);
                
                // Past the threshold the bar turns light: dark icons, light status bar mode and a
                // visible bar title.
                if (offset > maxValue) {
                    binding.ivBack.setImageResource(R.drawable.jq_fanhui3x);
                    StatusBarUtil.setLightMode((Activity) context);
                    binding.tvBarTitle.setVisibility(View.VISIBLE);
                    binding.ivShare.setImageResource(R.drawable.xm_fenxianghei);
                } else {
                    binding.ivBack.setImageResource(R.drawable.integral_fanhui_b);
                    StatusBarUtil.setDarkMode((Activity) context);
                    binding.tvBarTitle.setVisibility(View.INVISIBLE);
                    binding.ivShare.setImageResource(R.drawable.xm_fenxiangbai);
                }
                
                // Turns the offset into an alpha from 0 to 255: past the threshold it is opaque;
                // below it, density 1.0 triples the offset (40 gives 120, 85 gives 255), 1.5
                // doubles it (125 gives 250), and other densities use it as is.
                if (offset > maxValue) {
                    offset = 255;
                } else if (density == 1.0f) {
                    offset = offset * 3;
                } else if (density == 1.5f) {
                    offset = offset * 2;
                }
                binding.rlTitle.setBackgroundColor(Color.argb(offset,255,255,255));
            }
        });
    }
    
    private void onBackClicked(View view) {
        closeActivity();
    }
    
    @Override
    protected void initStatusBar() {
        // Makes the status bar translucent with alpha 0 so the header image shows behind it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xm_announcer_browse;
    }
    
    @Override
    protected void initView() {
        // Both the announcer and the density must be set before initViews, which reads them for
        // the header and the offset listener.
        announcer = getIntent().getParcelableExtra("Announcer");
        density = DensityUtils.getDensity(context);
        initViews();
    }
    
    @Override
    protected void initListener() {
    
    }
    
    @Override
    protected void initData() {
    
    }
    
    @Override
    protected void loadData() {
    
    }
    
    /**
     * "0" shows the subscribe style and "1" the subscribed style, each showing its toast only
     * after a user tap and then clearing statusLoaded; any other value changes nothing, not even
     * statusLoaded.
     */
    public void updateSubscribeButton(String subscribeState) {
        if (subscribeState.equals("0")) {
            binding.tvDingyue.setText("+\u8ba2\u9605");
            binding.tvDingyue.setBackgroundResource(R.drawable.xm_sub_primary);
            if (!statusLoaded) {
                ToastUtils.show("\u53d6\u6d88\u8ba2\u9605");
            }
            statusLoaded = false;
        }
        else if (subscribeState.equals("1")) {
            binding.tvDingyue.setText("\u221a\u5df2\u8ba2");
            binding.tvDingyue.setBackgroundResource(R.drawable.xm_sub_gray);
            if (!statusLoaded) {
                ToastUtils.show("\u5df2\u8ba2\u9605");
            }
            statusLoaded = false;
        }
    }
}
