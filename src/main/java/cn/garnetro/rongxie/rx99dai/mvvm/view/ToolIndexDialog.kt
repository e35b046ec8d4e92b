/*
 * Shows an image popup at most once a day: show() returns early when the stored last-shown time is
 * today, otherwise closes any earlier dialog, builds a new one and records the time when it
 * appears. Tapping the image opens the web view route with tanchuLinkurl and closes the popup. The
 * close icon turns visible once the image loads, and a failed load dismisses. The close icon, the
 * image tap and a failed load all close through dismiss(), which acts on the shared dialog field.
 */
package cn.garnetro.rongxie.rx99dai.mvvm.view

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import cn.garnetro.library.mvvmbase.component.router.RouterManager
import cn.garnetro.library.mvvmbase.utils.SpUtils
import cn.garnetro.rongxie.rx99dai.databinding.DialogLayoutToolIndexBinding
import cn.garnetro.rongxie.rx99dai.entity.ToolDialogEntity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Holds at most one dialog at a time; it is built anew on each show from the given context and
 * entity, and released when it is dismissed.
 */
object ToolIndexDialog {

    /**
     * Cleared only by the dismiss listener set in show(), and then only if it still holds the
     * dialog being dismissed.
     */
    private var dialog: AlertDialog? = null

    //今天内不再显示
    private const val indexDialogDateKey = "key_index_dialog_date"

    private fun setupToolIndexDialog(context: Context, dialogEntity: ToolDialogEntity) {
        val inflater = LayoutInflater.from(context)
        val builder = AlertDialog.Builder(context)
        val binding = DialogLayoutToolIndexBinding.inflate(inflater)

        binding.ivClose.setOnClickListener { onCloseClick(it) }
        binding.ivImage.setOnClickListener { onJumpClick(dialogEntity,it) }

        // Returning false from both callbacks lets Glide carry on with its usual handling, setting
        // the loaded image or the error result on ivImage.
        Glide.with(context).load(dialogEntity.tanchuImgurl).addListener(object :
            RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                binding.ivClose.visibility = View.VISIBLE
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // dismiss() works on the shared field, so it closes whichever dialog that field
                // holds when the failure arrives.
                dismiss()
                return false
            }
        }).into(binding.ivImage)
        dialog = builder.setView(binding.root).create()
    }


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onJumpClick(dialogEntity: ToolDialogEntity, view: View) {
        RouterManager.getInstance().build2("/webs/webview")
            .withString("gongju.URL", dialogEntity.tanchuLinkurl)
            .withString("urlFlag","1")
            .navigation()
        dismiss()
    }


    private fun onShowRecordDate(dialog: DialogInterface?) {
        // Written when the dialog appears rather than in show(), so a dialog that is built but
        // never appears does not use up the day.
        SpUtils.putLong(indexDialogDateKey, System.currentTimeMillis())
    }

    fun dismiss(){
        dialog?.dismiss()
    }

     fun show(context: Context,dialogEntity: ToolDialogEntity) {
        val lastShowTime = SpUtils.getLong(indexDialogDateKey)
        // For example, a popup shown at 09:00 makes every later call that day return here; the
        // first call after midnight passes.
        if (DateUtils.isToday(lastShowTime)) {
            return
        }
        dismiss()
        setupToolIndexDialog(context, dialogEntity)
        dialog?.apply {
            setOnShowListener { dialog -> onShowRecordDate(dialog) }
            // Inside apply, dialog is the object's field; the identity check keeps a late
            // dismissal of an older dialog from clearing a newer one.
            setOnDismissListener { if (dialog === it) dialog = null }
            show()
            window?.apply {
                setBackgroundDrawable(BitmapDrawable())
                setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                // Width is widened to 90% of the display width, e.g. 1080 px gives 972 px, while
                // height stays wrap-content.
                val calWidth = windowManager.defaultDisplay.width * 0.9
                attributes = attributes.apply {
                    width = calWidth.toInt()
                }
            }
        }
    }
}
