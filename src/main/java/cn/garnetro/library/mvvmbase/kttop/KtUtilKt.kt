/*
 * Top-level shortcuts that put the library's singletons behind plain Kotlin functions: logging,
 * toasts, app config, preferences, routing, networking, JSON, RxJava scheduling and lifecycle, the
 * event bus, image picking and device queries. Most of them forward to a single static helper.
 * Some, such as the network service, the screen size and the network checks, first get the
 * application context through getAppContext. The JvmName keeps a fixed class name for Java
 * callers, and no function here holds state of its own.
 */
@file:JvmName("KtUtilKt")

package cn.garnetro.library.mvvmbase.kttop

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import cn.garnetro.library.mvvmbase.R
import cn.garnetro.library.mvvmbase.bus.rx.RxBus
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.config.AppConfig
import cn.garnetro.library.mvvmbase.config.AppManager
import cn.garnetro.library.mvvmbase.database.LitePalManager
import cn.garnetro.library.mvvmbase.net.RetrofitClient
import cn.garnetro.library.mvvmbase.net.RetrofitUtils
import cn.garnetro.library.mvvmbase.net.api.AppNetService
import cn.garnetro.library.mvvmbase.utils.GsonUtil
import cn.garnetro.library.mvvmbase.utils.LogUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.SpUtils
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter
import cn.garnetro.library.mvvmbase.utils.system.AppSystemUtils
import cn.garnetro.library.mvvmbase.utils.system.NetWorkStateUtils
import cn.garnetro.library.mvvmbase.utils.ui.DensityUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import com.alibaba.android.arouter.facade.Postcard
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.trello.rxlifecycle.LifecycleProvider
import com.trello.rxlifecycle.LifecycleTransformer
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import org.litepal.LitePalApplication
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 打印Debug信息
 */
fun logDebug(msg: String) {
    LogUtils.d(msg)
}

/**
 * Toast内容
 */
fun showToast(content: String?) {
    ToastUtils.showToast(content)
}

/**
 * 打印错误信息
 */
fun logError(msg: String) {
    LogUtils.e(msg)
}

fun performSystemAction() {
    AppSystemUtils.performSystemAction()
}

/**
 * 获取app Context
 */
fun getAppContext(): Context {
    // The context is read from LitePalApplication, so this depends on LitePal having been given
    // the application. Every helper here that takes no Context goes through this call.
    return LitePalApplication.getContext()
}

/**
 * 获取app 的 Id
 */
fun getAppId(): String {
    return AppConfig.getAppId()
}

/**
 * 获取app Application
 */
fun getApplication(): Application {
    // This casts the same LitePal context, which works only when that context is the Application
    // itself; otherwise a ClassCastException is thrown.
    return LitePalApplication.getContext() as Application
}

/**
 * 获取app name
 */
fun getAppName(): String {
    return AppConfig.getAppName()
}

/**
 * 是否是开发模式
 */
fun isDebugMode(): Boolean {
    return AppConfig.isDebug()
}

/**
 * 获取app Channel name
 */
fun getChannelName(): String {
    return AppConfig.getChannelName()
}

/**
 * 获取设备 Id
 */
fun getDeviceId(): String {
    return AppConfig.getDeviceId()
}

/**
 * 获取当前活动的 Activity
 */
fun getCurrentActivity(): Activity {
    return AppManager.INSTANCE.currentActivity()
}

/**
 * 获取当前活动的 Fragment
 */
fun getCurrentFragment(): Fragment {
    return AppManager.INSTANCE.currentFragment()
}

/**
 * 获取 LitePal 数据库管理类
 */
fun getLitePalManager(): LitePalManager {
    return LitePalManager.getInstance()
}

/**
 * 获取手机首选项设置
 */
fun getStringPref(key: String): String {
    // The preference helpers are pass-throughs, so the default returned for a missing key is
    // decided inside SpUtils.
    return SpUtils.getString(key)
}

/**
 * 获取手机首选项设置
 */
fun getLongPref(key: String): Long {
    return SpUtils.getLong(key)
}

/**
 * 获取手机首选项设置
 */
fun getIntPref(key: String): Int {
    return SpUtils.getInt(key)
}

/**
 * 获取手机首选项设置
 */
fun getBooleanPref(key: String): Boolean {
    return SpUtils.getBoolean(key)
}

/**
 * 设置手机首选项设置
 */
fun putStringPref(key: String, str: String) {
    // Writes go straight to SpUtils, which decides how and when they are stored.
    SpUtils.putString(key, str)
}

/**
 * 设置手机首选项设置
 */
fun putIntPref(key: String, value: Int) {
    SpUtils.putInt(key, value)
}

/**
 * 设置手机首选项设置
 */
fun putLongPref(key: String, value: Long) {
    SpUtils.putLong(key, value)
}

/**
 * 设置手机首选项设置
 */
fun putBooleanPref(key: String, value: Boolean) {
    SpUtils.putBoolean(key, value)
}

/**
 * 集成并配置的 [AppNetService]
 */
fun getAppNetService(): AppNetService {
    // This takes the same RetrofitClient path as createService, fixed to AppNetService.
    return RetrofitClient.getInstance(getAppContext()).createUtilsService(AppNetService::class.java)
}

/**
 * 打印日志信息
 */
fun logInfo(msg: String) {
    LogUtils.info(msg)
}

/**
 * 打印错误信息
 */
fun logErrorDetail(msg: String) {
    // It makes the same LogUtils.e call as logError; the two differ only in name.
    LogUtils.e(msg)
}

/**
 * 封装的 ARouter inject 方法
 */
fun injectRouter(t: Any) {
    RouterManager.getInstance().inject2(t)
}

/**
 * 封装的 ARouter build 方法
 */
fun buildPostcardPath(path: String): Postcard {
    // This only returns an ARouter Postcard, and nothing navigates until the caller calls
    // navigation on it.
    return RouterManager.getInstance().build2(path)
}

/**
 * 封装的 ARouter build 方法
 */
fun buildPostcardUri(uri: Uri): Postcard {
    return RouterManager.getInstance().buildUri(uri)
}

/**
 * 封装的 ARouter build fragment 方法
 */
fun buildFragment2(path: String): Fragment {
    return RouterManager.getInstance().createFragment(path)
}

/**
 * 在io线程发射单个数据的Observable
 */
fun <T> justOnIo(t: T): Observable<T> {
    // Observable.just holds a value that already exists, so t is computed on the caller's thread.
    // Only the subscription, and the emission with it, moves to io unless observeOn is added.
    return Observable.just(t).subscribeOn(Schedulers.io())
}

/**
 * 封装的 RxJava ioMain 的 IoScheduler方法
 */
fun ioScheduler(): Scheduler {
    return Schedulers.io()
}

/**
 * 封装的 RxJava ioMain 的 mainScheduler方法
 */
fun mainScheduler(): Scheduler {
    return AndroidSchedulers.mainThread()
}

/**
 * 封装的 RxJava 生命周期处理 bindToLifecycle 方法
 */
fun <T> bindToLifecycleContext(context: Context): LifecycleTransformer<T> {
    // T is chosen by the caller's type argument or inferred at the compose call.
    return RxUtils.bindContextLifecycle(context)
}

/**
 * 封装的 RxJava 生命周期处理 bindToLifecycle 方法
 */
fun <T> bindToLifecycleFragment(fragment: Fragment): LifecycleTransformer<T> {
    return RxUtils.bindFragmentLifecycle(fragment)
}

/**
 * 封装的 RxJava 生命周期处理 bindToLifecycle 方法
 */
fun <T> bindToLifecycleProvider(lifecycle: LifecycleProvider<*>): LifecycleTransformer<T> {
    return RxUtils.bindProviderLifecycle(lifecycle)
}

/**
 * io线程订阅，主线程观察
 */
fun <T> ioMainSchedulers(): Observable.Transformer<T, T> {
    // Apply with compose. Upstream work and its teardown through unsubscribeOn stay on io, while
    // items, errors and completion are delivered on the main thread.
    return Observable.Transformer { observable: Observable<T> ->
        observable.subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

/**
 * 封装的 RxSubscriptions 移除订阅方法
 */
fun removeSubscription(sub: Subscription) {
    RxSubscriptions.remove(sub)
}

/**
 * 封装的 RxSubscriptions 添加订阅方法
 */
fun addSubscription(sub: Subscription) {
    RxSubscriptions.add(sub)
}

fun toJson(any: Any): String {

    // A fresh default Gson is built on each call instead of going through GsonUtil like the
    // fromJson helpers.
    return Gson().toJson(any)
}

/**
 * 封装的 RxBus 发送 event
 */
fun postEvent(code: Int, any: Any) {
    RxBus.getDefault().post(code, any)
}

/**
 * 封装的 RxBus 监听 event
 */
fun <T> observeEvent(code: Int, cls: Class<out T>): Observable<out T> {
    // Because of Class<out T>, a subtype's class can be passed, and the items are read as T.
    return RxBus.getDefault().toObservable(code, cls)
}

/**
 * from json字符串转 kotlin类JavaBean
 */
fun <T> fromJsonToken(json: String, token: TypeToken<T>): T {
    // TypeToken carries generic types such as List<Foo>, which a plain Class cannot express.
    return GsonUtil.fromJsonToken(json, token)
}

/**
 * from Json to kotlin类
 */
fun <T> fromJson(json: String, cls: Class<T>): T {
    return GsonUtil.fromJson(json, cls)
}


/**
 * dip转px
 */
fun dipToPx(cxt: Context, dip: Float): Int {
    return DensityUtils.dip2px(cxt, dip)
}

/**
 * 当前时间ms
 */
fun currentTimeMillis(): Long {
    // This is wall-clock time, so it can jump when the device clock changes; it suits timestamps,
    // not measuring intervals.
    return System.currentTimeMillis()
}

/**
 * AES加密字符串
 */
fun encryptStrings(vararg arr: String?): String {
    return RetrofitUtils.aesString(*arr)
}

/**
 * 解密Json字符串
 */
fun decryptJsonString(str: String): String {
    return RetrofitUtils.decpytJsonString(str)
}

/**
 * 获取service
 */
fun <T> createService(cls: Class<out T>): T {
    // It shares the RetrofitClient path with getAppNetService, and any service interface class can
    // be passed.
    return RetrofitClient.getInstance(getAppContext()).createUtilsService(cls)
}

/**
 * 弹出Matisse图片选择器
 */
fun openMatisse(act: Activity, showCamera: Boolean, maxSelect: Int, requestCode: Int) {
    // The picker is limited to images, numbers each selection, optionally allows camera capture
    // and stays in portrait. Thumbnails use 0.85 scale, and originals are allowed up to
    // Int.MAX_VALUE. Captures go through a provider authority made of the package name plus
    // ".provider", so the app must declare a matching provider. Picked items return to act's
    // onActivityResult under requestCode.
    Matisse.from(act).choose(MimeType.ofImage()).countable(true).capture(showCamera)
        .captureStrategy(
            CaptureStrategy(
                true,
                act.getApplication().getPackageName() + ".provider"
            )
        )
        .maxSelectable(maxSelect).addFilter(
            GifSizeFilter(
                320,
                320,
                5 * 1024 * 1024
            )
        )
        .gridExpectedSize(act.getResources().getDimensionPixelSize(R.dimen.base_grid_expected_size))
        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f)
        .imageEngine(GlideEngine()).originalEnable(true).maxOriginalSize(Int.MAX_VALUE).forResult(requestCode)
}

/**
 * 隐藏软键盘
 */
fun hideSoftKeyboard(view: View) {
    AppSystemUtils.hideSoftKeyboard(view)
}

/**
 * 获取设备屏幕高度
 */
fun getScreenHeight(): Int {
    return AppSystemUtils.getScreenHeight(getAppContext())
}

/**
 * 获取设备屏幕宽度px
 */
fun getScreenWidth(): Int {
    return AppSystemUtils.getScreenWidth(getAppContext())
}

/**
 * 获取工具版本号
 */
fun getToolVersion(): String {
    return AppConfig.getToolVersion()
}

/**
 * 获取渠道化名称
 */
fun getChannelAppName(): String {
    return AppConfig.getChannelAppName()
}

/**
 * 获取手机型号
 */
fun getSystemModel(): String {
    return AppSystemUtils.getSystemModel()
}

/**
 * 获取手机系统版本
 */
fun getSystemVersion(): String {
    return AppSystemUtils.getSystemVersion()
}

/**
 * 获取当前网络类型
 */
fun getNetworkType(): Int {
    return AppSystemUtils.getNetworkType(getAppContext())
}

fun recycleView(view: View) {
    AppSystemUtils.recycleView(view)
}

/**
 * 检查是否有网络
 */
fun isNetworkAvailable(): Boolean {
    return NetWorkStateUtils.isNetworkAvailable(getAppContext())
}

/**
 * 是否是21以上的sdk
 */
fun isApi21OrAbove(): Boolean {
    // This is true when SDK_INT is 21 or higher; on API 19, for example, it returns false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}

/**
 * 是否是23以上的sdk
 */
fun isApi23OrAbove(): Boolean {
    // This is true from API 23, M, upward; on API 22 it returns false.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
}

/**
 * 全屏、屏幕常亮的窗口(如录像页)
 */
fun setupWindow(act: Activity) {
    // addFlags ORs both flags into the window's existing ones, and nothing here clears them, so
    // they last until the Activity removes them.
    act.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

/**
 * 状态栏高度px
 */
val statusBarHeight: Int
    get() = getAppContext().resources.run { getDimensionPixelSize(getIdentifier("status_bar_height", "dimen", "android")) }
