/*
 * Base view model that builds its model by reflection from its generic type argument and sends UI
 * requests to the view as single-fire LiveData events. Helpers such as showDialog, finish and
 * closeRefresh post into event holders that UIChangeLiveData creates lazily; the view must observe
 * those holders to act on them. The LifecycleProvider the view sets decides which Context
 * getContext returns, and without one the application context is used. All lifecycle hooks are
 * empty except onDestroy, which releases the model.
 */
package cn.garnetro.library.mvvmbase.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import cn.garnetro.library.mvvmbase.bus.event.SingleLiveEvent;
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage;
import cn.garnetro.library.mvvmbase.utils.LogUtils;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.trello.rxlifecycle.components.support.RxFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.litepal.LitePalApplication;

/**
 * <p>描述：基于AndroidViewModel的 ViewModel基类</p>
 */
public class BaseViewModel<M extends IBaseModel> extends AndroidViewModel implements IBaseViewModel {
    /**
     * 内容模型层
     */
    protected M model;
    /**
     * Set by the view. getContext picks an activity or fragment context by checking its runtime
     * type.
     */
    private LifecycleProvider lifecycleProvider; // 用于控制RxJava的生命周期
    private UIChangeLiveData uiChangeLiveData;      // 界面回调事件集合
    /**
     * Free-form messages, each with a code, for cases the fixed UI events do not cover.
     */
    private SingleLiveEvent<RxBusBaseMessage> uiEvent;  // 界面自定义消息(code + 内容)

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // Runs inside the super constructor chain, so any subclass override of initModel runs
        // before that subclass's own field initializers.
        initModel();
    }

    /**
     * Builds the model from the first type argument of the nearest parameterized superclass. For
     * example, "extends BaseViewModel<FooModel>" yields new FooModel(application). Does nothing if
     * model is already set. If reflection fails, only the message is logged and model stays null.
     */
    protected void initModel() {
        if (model != null) return;
        // Superclasses that pass no type argument are passed over, so a subclass of a concrete view
        // model builds its parent's model. One that passes none down to BaseViewModel gets BaseModel.
        Type type = this.getClass().getGenericSuperclass();
        while (type instanceof Class && BaseViewModel.class.isAssignableFrom((Class) type)) {
            type = ((Class) type).getGenericSuperclass();
        }
        Class modelClass;
        if (type instanceof ParameterizedType) {
            // Only the first type argument is read. For example, BaseViewModel<FooModel> gives
            // FooModel.class.
            modelClass = (Class) (((ParameterizedType) (type)).getActualTypeArguments()[0]);
        } else {
            //如果没有指定泛型参数，则默认使用BaseModel
            modelClass = BaseModel.class;
        }
        try {
            // getConstructor sees only public constructors. A model with no public (Application)
            // constructor throws NoSuchMethodException, which the catch below handles.
            Constructor<M> constructor = modelClass.getConstructor(Application.class);
            model = constructor.newInstance(this.getApplication());
        } catch (Exception e) {
            LogUtils.log(e.getMessage());
        }
    }

    /**
     * 设置关联的生命周期
     * @param lifecycle
     */
    public void setLifecycleProvider(LifecycleProvider lifecycle) {
        lifecycleProvider = lifecycle;
    }

    /**
     * 获取关联的生命周期
     * @return
     */
    public LifecycleProvider getLifecycleProvider() {
        return lifecycleProvider;
    }

    /**
     * One SingleLiveEvent per kind of UI action. Each getter makes its event on the first call and
     * keeps it, so the view model and the view share the same instance as long as both use the
     * getters.
     */
    public final class UIChangeLiveData extends SingleLiveEvent{
        private SingleLiveEvent<String> showDialogEvent;            //显示对话框
        private SingleLiveEvent<String> showToastEvent;            //显示Toast
        private SingleLiveEvent<Void> dismissDialogEvent;            //隐藏对话框
        private SingleLiveEvent<Void> finishEvent;            //关闭页面
        private SingleLiveEvent<Intent> startActivityEvent;            //启动新页面
        private SingleLiveEvent<Void> onBackPressedEvent;            //返回页面
        private SingleLiveEvent<Void> closeRefreshEvent;            //关闭刷新
        private SingleLiveEvent<Void> hideLoadingEvent;            //隐藏加载框
        /**
         * One event carries both states: true shows the loading view, false shows the content.
         */
        private SingleLiveEvent<Boolean> loadingViewEvent;            //加载页(true)或页面内容(false)

        /**
         * Returns the argument as it is when not null, otherwise a new event. The caller must
         * store the result back in its field, as each getter here does.
         */
        private SingleLiveEvent createIfAbsent(SingleLiveEvent liveData) {
            if (liveData == null) {
                liveData = new SingleLiveEvent();
            }
            return liveData;
        }

        /**
         * 隐藏加载框
         * @return
         */
        public SingleLiveEvent<Void> getHideLoadingEvent() {
            hideLoadingEvent = createIfAbsent(hideLoadingEvent);
            return hideLoadingEvent;
        }

        /**
         * 加载页(true)或页面内容(false)
         * @return
         */
        public SingleLiveEvent<Boolean> getLoadingViewEvent() {
            loadingViewEvent = createIfAbsent(loadingViewEvent);
            return loadingViewEvent;
        }

        /**
         * 显示对话框
         * @return
         */
        public SingleLiveEvent<String> getShowDialogEvent() {
            showDialogEvent = createIfAbsent(showDialogEvent);
            return showDialogEvent;
        }

        /**
         * 显示Toast
         * @return
         */
        public SingleLiveEvent<String> getShowToastEvent() {
            showToastEvent = createIfAbsent(showToastEvent);
            return showToastEvent;
        }

        /**
         * 隐藏对话框
         * @return
         */
        public SingleLiveEvent<Void> getDismissDialogEvent() {
            dismissDialogEvent = createIfAbsent(dismissDialogEvent);
            return dismissDialogEvent;
        }

        /**
         * 关闭页面
         * @return
         */
        public SingleLiveEvent<Void> getFinishEvent() {
            finishEvent = createIfAbsent(finishEvent);
            return finishEvent;
        }

        /**
         * 启动页面
         * @return
         */
        public SingleLiveEvent<Intent> getStartActivityEvent() {
            startActivityEvent = createIfAbsent(startActivityEvent);
            return startActivityEvent;
        }

        /**
         * 返回页面
         * @return
         */
        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            onBackPressedEvent = createIfAbsent(onBackPressedEvent);
            return onBackPressedEvent;
        }

        /**
         * Only passes the call on to the parent.
         */
        @Override
        public void observe(LifecycleOwner owner, Observer observer) {
            super.observe(owner, observer);
        }

        /**
         * 关闭刷新
         * @return
         */
        public SingleLiveEvent<Void> getCloseRefreshEvent() {
            closeRefreshEvent = createIfAbsent(closeRefreshEvent);
            return closeRefreshEvent;
        }
    }

    /**
     * 获取界面回调管理者
     * @return
     */
    public UIChangeLiveData getUIChangeLiveData(){
        // Created on first call; the helper methods below go through this getter and the event
        // getters, so a view model may post (e.g. showLoading) before the view subscribes.
        if(uiChangeLiveData == null){
            uiChangeLiveData = new UIChangeLiveData();
        }

        return uiChangeLiveData;
    }

    /**
     * 界面自定义消息：ViewModel 发送，界面按消息码处理
     */
    public SingleLiveEvent<RxBusBaseMessage> getUiEvent() {
        // Created lazily in the same way as the UI events.
        if (uiEvent == null) {
            uiEvent = new SingleLiveEvent<>();
        }
        return uiEvent;
    }

    /**
     * 显示加载框
     */
    public void showLoading(){
        showDialog("加载中");
    }

    public void showLoading(String title){
        showDialog(title);
    }

    public void showDialog(){
        // Both no-argument forms end in showDialog with the default loading title.
        showLoading();
    }

    /**
     * 显示对话框
     */
    public void showDialog(String title){
        // postValue may be called from any thread and delivers on the main thread. If it is posted
        // twice before delivery, only the later title arrives.
        getUIChangeLiveData().getShowDialogEvent().postValue(title);
    }

    /**
     * 显示Toast
     */
    public void showToast(String title){
        getUIChangeLiveData().getShowToastEvent().postValue(title);
    }

    /**
     * 隐藏加载框
     */
    public void dismissLoading(){
        // Uses its own event, separate from dismissDialog's, so a view must observe both to close
        // the dialog on either path.
        getUIChangeLiveData().getHideLoadingEvent().call();
    }

    /**
     * 显示加载页：页面内容之上的加载视图(不是对话框)
     */
    public void showLoadingView(){
        getUIChangeLiveData().getLoadingViewEvent().postValue(true);
    }

    /**
     * 隐藏加载页，显示页面内容
     */
    public void hideLoadingView(){
        getUIChangeLiveData().getLoadingViewEvent().postValue(false);
    }

    /**
     * 隐藏对话框
     */
    public void dismissDialog(){
        getUIChangeLiveData().getDismissDialogEvent().call();
    }

    /**
     * 关闭页面
     */
    public void finish(){
        getUIChangeLiveData().getFinishEvent().call();
    }

    /**
     * 启动Activity
     * @param intent
     */
    public void startActivity(Intent intent){
        // Like the other posted events, two intents posted before delivery reach the view as the
        // later one only.
        getUIChangeLiveData().getStartActivityEvent().postValue(intent);
    }

    /**
     * 点击返回
     */
    public void onBackPressed(){
        getUIChangeLiveData().getOnBackPressedEvent().call();
    }

    /**
     * 刷新关闭
     */
    public void closeRefresh(){
        getUIChangeLiveData().getCloseRefreshEvent().call();
    }

    /**
     * 获取Activity Context(没有的话获取ApplicationContext)
     * @return
     */
    public Context getContext(){
        // An RxAppCompatActivity is itself a Context, so it is returned directly.
        if (lifecycleProvider instanceof RxAppCompatActivity) {
            return (Context) lifecycleProvider;
        } else if (lifecycleProvider instanceof RxFragment) {
            // Fragment.getContext returns null while the fragment is not attached.
            return ((RxFragment) lifecycleProvider).getContext();
        }
        // Used when no provider is set or the provider is of another type.
        return LitePalApplication.getContext();
    }

    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {

    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The check covers a model that reflection failed to build and a second call. Clearing the
        // field drops the reference after the model's own cleanup.
        if (model != null) {
            model.onDestroy();
            model = null;
        }
    }

    @Override
    public void registerRxBus() {

    }

    @Override
    public void removeRxBus() {

    }

    @Override
    public void onReady() {

    }

    @Override
    public void onFinish() {

    }
}
