/*
 * Holds no state or behaviour of its own; it only passes the Application to BaseViewModel.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;

public class ShowBigViewModel extends BaseViewModel {

    public ShowBigViewModel(@NonNull Application application) {
        super(application);
    }
}
