/*
 * Holds no state or commands of its own; the raw BaseViewModel is built from the Application
 * alone.
 */
package cn.garnetro.module.module_integral.mvvm.viewModel;

import android.app.Application;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;

public class IntegralWebViewModel extends BaseViewModel {


    public IntegralWebViewModel(Application application) {
        super(application);
    }
}
