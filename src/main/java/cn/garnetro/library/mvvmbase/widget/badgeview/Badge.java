package cn.garnetro.library.mvvmbase.widget.badgeview;

import android.view.View;

/**
 * 角标(未读数)：绑定到一个视图，显示在它的右上角
 */
public interface Badge {
    Badge bindTarget(View targetView);

    /**
     * 数字；0 隐藏，大于 99 显示 99+
     */
    Badge setBadgeNumber(int badgeNumber);

    int getBadgeNumber();

    /**
     * 相对右上角的偏移；isDpValue 为 true 时 offset 为 dp
     */
    Badge setGravityOffset(float offset, boolean isDpValue);

    Badge setShowShadow(boolean showShadow);

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    void hide(boolean animate);
}
