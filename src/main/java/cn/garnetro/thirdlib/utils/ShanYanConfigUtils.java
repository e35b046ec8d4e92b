/*
 * Builds the ShanYan one-click login page configuration used by the login flow. It creates a thin
 * grey divider view, then sets a white navigation bar with a title, a logo, the phone number
 * field, the login button, two privacy links with a checkbox and a slogan, each placed by a
 * vertical offset. The divider is added as a custom view on the page.
 */
package cn.garnetro.thirdlib.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils;
import cn.garnetro.thirdlib.R;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * 描述  闪验配置
 */
public class ShanYanConfigUtils {

    public static ShanYanUIConfig buildUiConfig(Context context) {
        // The divider height comes from DensityUtils.dp2px with 1f.
        int statusheight = DensityUtils.dp2px(context, 1f);
        View view = new View(context);
        // ARGB literal: fully opaque light grey.
        view.setBackgroundColor(0xffe8e8e8);
        RelativeLayout.LayoutParams layoutParamsView = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, statusheight);
        // A zero top margin keeps the divider at the top of its parent.
        layoutParamsView.setMargins(0, DensityUtils.dp2px(context, 0f), 0, 0);

        view.setLayoutParams(layoutParamsView);
        // Colour values are ARGB ints with alpha FF; the navigation colour is parsed from a hex
        // string instead.
        ShanYanUIConfig uiConfig = new ShanYanUIConfig.Builder()
                .setNavColor(Color.parseColor("#ffffff"))//导航栏颜色
                .setNavText("一键登录")//导航栏标题
                .setNavTextColor(0xFF080808)//导航栏标题颜色
                .setNavReturnImgPath(context.getDrawable(R.drawable.shanyan_demo_return_left_black_bg))//导航栏返回按钮图标
                .setAuthBGImgPath(context.getDrawable(R.drawable.shanyan_demo_auth_dialog_bg))//授权页背景
                .setLogoImgPath(context.getDrawable(R.drawable.shanyan_demo_logo))
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoOffsetY(50)
                .setLogoHidden(false)
                .setNumberColor(0xFF333333)//电话号码字体颜色
                .setNumFieldOffsetY(140)//号码栏的y偏移
                .setNumberSize(18)//手机号码字体大小
                .setLogBtnText("本机号码一键登录")//登录按钮文字
                .setLogBtnTextColor(0xFFFFFFFF)//登录按钮文字颜色
                .setLogBtnImgPath(context.getResources().getDrawable(R.drawable.shanyan_demo_auth_bt))//登录按钮背景
                .setLogBtnOffsetY(250)
                .setLogBtnTextSize(15)//登录按钮文字大小
                .setLogBtnHeight(45)
                .setAppPrivacyOne("用户自定义协议条款", "https://www.253.com")
                .setAppPrivacyTwo("用户服务条款", "https://www.253.com")
                .setAppPrivacyColor(0xFF666666, 0xFF0085D0)
                .setPrivacyOffsetBottomY(30)
                .setUncheckedImgPath(context.getResources().getDrawable(R.drawable.umcsdk_uncheck_image))//CheckBox未选中时的图片
                .setCheckedImgPath(context.getResources().getDrawable(R.drawable.umcsdk_check_image))//CheckBox选中时的图片
                .setCheckBoxHidden(false)
                .setSloganTextColor(0xFF999999)//slogan字段颜色
                .setSloganOffsetY(195)//slogan的Y偏移
                .addCustomView(view, true, false, null)
                .build();
        return uiConfig;
    }
}
