/*
 * Wraps ARouter so pages and fragments are reached by path through one shared instance. The build
 * methods return a Postcard that the caller fills and then navigates. By default they attach the
 * base enter and exit animations, while needAnim=false leaves the transition unset. The
 * navigateToLogin overloads chain down to a single method that opens the login page.
 */
package cn.garnetro.library.mvvmbase.component.router;

import android.content.Context;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import cn.garnetro.library.mvvmbase.R;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

public class RouterManager {
    /**
     * volatile makes the object written inside the lock visible to threads that pass the first
     * unlocked null check, which double-checked getInstance relies on.
     */
    private static volatile RouterManager instance;

    private RouterManager() {
    }

    public static RouterManager getInstance() {
        if (instance == null) {
            synchronized (RouterManager.class) {
                if (instance == null) {
                    instance = new RouterManager();
                }
            }
        }
        return instance;
    }

    /**
     * The navigation result is cast to Fragment, so the path must name a route registered as a
     * fragment, such as a RouterFragmentPath value.
     */
    public Fragment createFragment(String fragment_path) {
        return (Fragment) ARouter.getInstance()
                .build(fragment_path)
                .navigation();
    }

    public Postcard build2(String path) {
        return buildWithAnim(path, true);
    }

    public Postcard buildWithAnim(String path, boolean needAnim) {
        Postcard postcard = ARouter.getInstance().build(path);
        // needAnim only decides whether the transition is set; with false, the Postcard carries no
        // transition of its own.
        if (needAnim) {
            postcard.withTransition(R.anim.base_anim_enter, R.anim.base_anim_exit);
        }
        return postcard;
    }

    public Postcard buildUri(Uri uri) {
        return buildUriWithAnim(uri, true);
    }

    public Postcard buildUriWithAnim(Uri uri, boolean needAnim) {
        Postcard postcard = ARouter.getInstance().build(uri);
        if (needAnim) {
            postcard.withTransition(R.anim.base_anim_enter, R.anim.base_anim_exit);
        }
        return postcard;
    }

    public void inject2(Object thiz) {
        // ARouter fills the @Autowired fields of thiz from the extras sent with its route.
        ARouter.getInstance().inject(thiz);
    }
    /*=====================================一些常用的跳转方法=====================================*/

    /**
     * 登陆
     */
    public void navigateToLogin() {
        // With no context, the chain passes null on to navigation, with animation on and an empty
        // phone string.
        navigateToLogin(null);
    }

    public void navigateToLogin(Context context) {
        navigateToLogin(context, true);
    }

    public void navigateToLogin(Context context, boolean needAnim) {
        navigateToLogin(context, needAnim, "");
    }

    /**
     * The phone value travels as a string extra under the key "phone", and the login page must
     * read that same key.
     */
    public void navigateToLogin(Context context, boolean needAnim, String phone) {
        getInstance()
                .buildWithAnim(RouterActivityPath.Login.pagerLogin, needAnim)
                .withString("phone", phone)
                .navigation(context);
    }
}
