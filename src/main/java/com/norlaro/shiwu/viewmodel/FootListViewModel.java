/*
 * View model over RecObjDataModel that only initialises its model in the constructor and adds no
 * state or behaviour of its own.
 */
package com.norlaro.shiwu.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import cn.garnetro.library.mvvmbase.base.BaseViewModel;

import com.norlaro.shiwu.model.RecObjDataModel;

public class FootListViewModel extends BaseViewModel<RecObjDataModel> {

    public FootListViewModel(@NonNull Application application) {
        super(application);
        initModel();
    }




}
