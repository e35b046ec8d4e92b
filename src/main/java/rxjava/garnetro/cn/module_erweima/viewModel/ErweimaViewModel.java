/*
 * Gives the erweima module a view model that adds nothing to BaseViewModel beyond handing the
 * Application to it.
 */
package rxjava.garnetro.cn.module_erweima.viewModel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;

public class ErweimaViewModel extends BaseViewModel {

    public ErweimaViewModel(@NonNull Application application) {
        super(application);
    }

}
