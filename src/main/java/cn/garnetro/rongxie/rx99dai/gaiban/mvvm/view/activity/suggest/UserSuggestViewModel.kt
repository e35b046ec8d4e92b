/*
 * Drives the suggestion form. It holds phone, email and description fields bound to the layout,
 * lets the user add up to three images and submits them through UserSuggestModel. Picking starts
 * in addImageCommand once camera and storage permission are granted. The Activity posts the picked
 * paths on RxBus code 410, and registerRxBus adds them to imageAdapter and compresses each one
 * with Luban into Base64 text kept in urlBase64Sb. submitCommand checks the fields before
 * submitSuggestion sends that text. imageWatcher is created on the first thumbnail tap and decides
 * what the back key does.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.suggest

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo
import android.widget.ImageView
import androidx.databinding.ObservableField
import byc.imagewatcher.ImageWatcher
import cn.garnetro.library.mvvmbase.base.BaseViewModel
import cn.garnetro.library.mvvmbase.binding.command.BindingAction
import cn.garnetro.library.mvvmbase.binding.command.BindingCommand
import cn.garnetro.library.mvvmbase.binding.command.BindingConsumer
import cn.garnetro.library.mvvmbase.bus.rx.RxBus
import cn.garnetro.library.mvvmbase.bus.rx.RxBusBaseMessage
import cn.garnetro.library.mvvmbase.bus.rx.RxSubscriptions
import cn.garnetro.library.mvvmbase.net.NetWorkSubscriber
import cn.garnetro.library.mvvmbase.net.pojo.BaseEntity
import cn.garnetro.library.mvvmbase.utils.RegexUtils
import cn.garnetro.library.mvvmbase.utils.RxPermissionUtils
import cn.garnetro.library.mvvmbase.utils.RxUtils
import cn.garnetro.library.mvvmbase.utils.file.FileUtils
import cn.garnetro.library.mvvmbase.utils.file.filter.GifSizeFilter
import cn.garnetro.library.mvvmbase.utils.ui.ImageWatcherUtils
import cn.garnetro.library.mvvmbase.utils.ui.ToastUtils
import cn.garnetro.rongxie.rx99dai.R
import cn.garnetro.userinfo.config.UserInfoStatusConfig
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.toObservable
import rx.schedulers.Schedulers
import top.zibin.luban.Luban

class UserSuggestViewModel(
    application: Application
) : BaseViewModel<UserSuggestModel>(application) {

    companion object {
        /**
         * Exposed so the Activity can match onActivityResult against the code passed to forResult.
         */
        val requestCode get() = REQUEST_IMAGE
        private const val REQUEST_IMAGE = 1111
    }

    /**
     * Kept so removeRxBus can take the bus subscription out of RxSubscriptions.
     */
    var subscription: Subscription? = null
    var imageWatcher: ImageWatcher? = null

    var imageAdapter: UserSuggestInsertImageAdapter = UserSuggestInsertImageAdapter()
    /**
     * Gathers one Base64 string per compressed image, each followed by '|'. For example, two
     * images give "A|B|". Nothing here clears it, so it grows with each pick.
     */
    var urlBase64Sb = StringBuilder()

    var phone = ObservableField(UserInfoStatusConfig.getAllMoble())
    var email = ObservableField("")
    var description = ObservableField("")

    /**
     * Each command copies text from its bound view into the matching field.
     */
    var phoneCommand = BindingCommand<String>(BindingConsumer { phone.set(it) })
    var emailCommand = BindingCommand<String>(BindingConsumer { email.set(it) })
    var descriptionCommand = BindingCommand<String>(BindingConsumer { description.set(it) })

    var addImageCommand = BindingCommand<Any>(BindingAction {
        RxPermissionUtils
            .requestPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe({
                if (it) {
                    // At three images picking stops. Otherwise the picker allows only the
                    // remaining slots, so one chosen image allows two more.
                    if (imageAdapter.data.size == 3)
                        ToastUtils.showShort("最多选择三张图片")
                    else (getLifecycleProvider() as Activity).let { context ->
                        val authority = context.packageName
                        // Captured photos use the file provider authority
                        // "<packageName>.provider". The picker's result returns to the Activity
                        // under REQUEST_IMAGE.
                        Matisse.from(context)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .capture(true)
                            .captureStrategy(CaptureStrategy(true, "$authority.provider"))
                            .maxSelectable(3 - imageAdapter.data.size)
                            .addFilter(GifSizeFilter(320, 320, 5242880))
                            .gridExpectedSize(context.resources.getDimensionPixelSize(R.dimen.base_grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(GlideEngine())
                            .originalEnable(true)
                            .maxOriginalSize(3)
                            .forResult(REQUEST_IMAGE)
                    }
                }
            }, {})
    })

    var submitCommand = BindingCommand<Any>(BindingAction {
        when {
            !RegexUtils.isMobile(phone.get()) -> ToastUtils.showShort("手机号不正确")
            // An empty email passes; a non-empty one must satisfy RegexUtils.isEmail.
            !email.get()?.isEmpty()!! && !RegexUtils.isEmail(email.get()) -> ToastUtils.showShort("邮箱不正确")
            // The description needs at least 4 characters, so "abc" is rejected.
            description.get()?.length!! < 4 -> ToastUtils.showShort("意见不得少于4个字符")
            else -> submitSuggestion(phone.get()!!, email.get()!!, description.get()!!)
        }
    })

    init {
        initModel()
    }

    override fun registerRxBus() {
        subscription = RxBus.getDefault()
            .toObservable(410, RxBusBaseMessage::class.java)
            .subscribe {
                // Each post adds to the adapter's list, and the Base64 text is appended to the
                // existing builder, so earlier picks stay in the upload.
                val uris = it.getObject() as List<String>
                imageAdapter.setList(imageAdapter.data + uris)
                // Compress each picked image and collect its Base64 form, separated by '|'
                uris.toObservable().flatMap { uri ->
                    Observable.from(Luban.with(getLifecycleProvider() as Activity)
                        .load(uri)
                        .get())
                }.filter { it != null }
                    .map {
                        // Each compressed file is read and encoded on Schedulers.io, and the work
                        // ends with the lifecycle provider.
                        FileUtils.encodeToBase64(FileUtils.readFile(it.absolutePath))
                    }.subscribeOn(Schedulers.io())
                    .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
                    .subscribe({ string -> urlBase64Sb.append(string).append("|") }, {})
            }
        // Registering with RxSubscriptions pairs with the removal in removeRxBus.
        subscription?.run {
            RxSubscriptions.add(this)
        }
    }

    override fun removeRxBus() {
        RxSubscriptions.remove(subscription)
    }

    /**
     * Sends whatever Base64 text has been collected when submit is pressed. Compression still
     * running at that moment is not included.
     */
    private fun submitSuggestion(num: String, email: String, sug: String) {
        model.submitSuggestion(num, email, sug, urlBase64Sb.toString())
            .compose(RxUtils.bindProviderLifecycle(getLifecycleProvider()))
            .subscribe(object : NetWorkSubscriber<BaseEntity<*>>() {
                // The loading dialog shows on start and is dismissed on both error and completion.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onError(e: Throwable?) {
                    super.onError(e)
                    dismissDialog()
                }

                override fun onCompleted() {
                    super.onCompleted()
                    dismissDialog()
                }

                override fun onSuccess(entity: BaseEntity<*>) {
                    val result = entity.result
                    ToastUtils.showShort(entity.msg)
                    // Only a result of "suc" closes the screen; any other result just shows the
                    // server message.
                    if (result == "suc") finish()
                }
            })
    }

    /**
     * Called from the Activity's initData. A tap gathers the ImageView for each list position and
     * opens the viewer at the tapped one. For example, tapping position 1 of three shows the
     * second image with all three as the gallery.
     */
    fun setupImageAdapterListener() {
        imageAdapter.setOnItemClickListener { _, _, position ->
            if (imageWatcher == null) imageWatcher = ImageWatcherUtils.create(getLifecycleProvider() as Activity)

            val views = mutableListOf<ImageView>()
            var target: ImageView? = null
            for (i in 0..imageAdapter.data.size - 1) {
                val imageView = imageAdapter.imageViews[i]
                views.add(imageView)
                if (i == position)
                    target = imageView
            }
            if (imageWatcher != null) imageWatcher?.show(target, views, imageAdapter.data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (imageWatcher != null) {
            imageWatcher = null
        }
    }

    /**
     * While the viewer is shown, back is handed to it; otherwise the screen finishes.
     */
    fun handleBack() {
        if (imageWatcher?.isShown == true) {
            imageWatcher?.handleBackPressed() ?: return
        } else finish()
    }
}
