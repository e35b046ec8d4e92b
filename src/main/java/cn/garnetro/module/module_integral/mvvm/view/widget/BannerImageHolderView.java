/*
 * Builds each page of the ConvenientBanner carousel. createView inflates a RoundImageView sized to
 * the full screen width at a 1125:270 ratio, matching the container HomeTaskFragment sizes.
 * updateUI then loads the page picture with Glide into that view and attaches a click handler that
 * routes by the banner's code. createView must run before updateUI, because updateUI writes to the
 * view stored by the last createView.
 */
package cn.garnetro.module.module_integral.mvvm.view.widget;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import cn.garnetro.library.mvvmbase.component.router.RouterManager;
import cn.garnetro.library.mvvmbase.widget.RoundImageView;
import cn.garnetro.rongxie.rx99dai.widget.convenientbanner.holder.Holder;
import cn.garnetro.module.module_integral.R;
import cn.garnetro.module.module_integral.mvvm.model.entity.BannerEntity;
import cn.garnetro.userinfo.config.UserInfoStatusConfig;

import com.bumptech.glide.Glide;

import java.util.List;

public class BannerImageHolderView implements Holder<BannerEntity> {
    private List<BannerEntity> banners;
    /**
     * Set by createView and used by updateUI, so one holder instance serves one page view.
     */
    private RoundImageView imageView;

    public BannerImageHolderView(List<BannerEntity> banners) {
        this.banners = banners;

    }

    @Override
    public View createView(Context context) {
        // The cast requires the root of integral_banner_view to be a RoundImageView, or inflation
        // fails with ClassCastException.
        imageView = (RoundImageView) View.inflate(context, R.layout.integral_banner_view, null);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        int screenwidth = dm.widthPixels;

        int screenheight = screenwidth * 270 / 1125;

        imageView.setLayoutParams(new ViewGroup.LayoutParams(screenwidth, screenheight));
        return imageView;
    }

    @Override
    public void updateUI(final Context context, int position, final BannerEntity data) {
        //数据绑定

        Glide.with(context).load(data.getPictureAddress()).into(imageView);

        imageView.setOnClickListener(view -> {
            // A null chained address makes the click do nothing, even for a logged-out user.
            // Otherwise a logged-out user is sent to login.
            if (data.getChainedAddress() != null) {
                if (UserInfoStatusConfig.isLoggedIn()) {
                    // Code "1001" opens the integral web page with the chained address as its URL.
                    // Code "1002" opens a web view with a fixed URL and ignores the chained
                    // address. Any other code does nothing.
                    if (data.getCode().equals("1001") && data.getChainedAddress() != null) {
                        RouterManager.getInstance().build2("/integral/pager_integral_web").withString("view.Title", "抽奖").
                                withString("gongju.URL", data.getChainedAddress()).navigation();
                    } else if (data.getCode().equals("1002")) {
                        RouterManager.getInstance().build2("/webs/webview").withString("gongju.URL", "http://m.integral.example/WeChat/jfWeChat.aspx?token=")
                                .withString("gongju.TITLE", "邀请好友").navigation();
                    }
                } else {
                    RouterManager.getInstance().navigateToLogin();
                }

            }
        });


    }

}
