/*
 * Base model: it keeps the application and gets the Retrofit client and LitePal manager when
 * built, so subclasses reach the network and the database through protected fields.
 */
package cn.garnetro.library.mvvmbase.base;

import android.app.Application;

import cn.garnetro.library.mvvmbase.database.LitePalManager;
import cn.garnetro.library.mvvmbase.net.RetrofitClient;

/**
 * <p>描述：模型基类</p>
 */
public class BaseModel implements IBaseModel {
    protected Application application;

    protected RetrofitClient retrofitClient;
    protected LitePalManager litePalManager;

    /**
     * BaseViewModel finds this exact public (Application) constructor by reflection, so subclasses
     * must keep one.
     */
    public BaseModel( Application application) {
        this.application = application;
        retrofitClient = RetrofitClient.getInstance(application);
        litePalManager = LitePalManager.getInstance();
    }

    @Override
    public void onDestroy() {
    }
}
