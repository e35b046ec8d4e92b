/*
 * Reads and clears the system clipboard through a ClipboardManager fetched from the LitePal
 * application context, swallowing exceptions so that failures give null or leave the clipboard
 * unchanged. It also keeps an in-memory list of texts already handled so callers can skip repeats.
 */
package cn.garnetro.rongxie.rx99dai.gaiban.mvvm.view.activity.express

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import org.litepal.LitePalApplication

internal object ClipboardUtils {
    /**
     * Held for the life of this object, so a text remembered once keeps matching on every later
     * isRemembered call.
     */
    private val copiedTexts: MutableList<String> = ArrayList()

    fun getClipboardText(): String? {
        val clipboardManager = clipboardManager
        val clipData = clipboardManager?.readPrimaryClip()
        return if (clipData != null && clipData.itemCount > 0) {
            // Only the first item is read; the result is null when there is no clip, no item, or
            // an item without text.
            clipData.getItemAt(0).text?.toString()
        } else null
    }

    fun rememberText(text: String) {
        copiedTexts.add(text)
    }

    fun isRemembered(text: String): Boolean = copiedTexts.contains(text)

    fun clearClipboard() {
        val clipboardManager = clipboardManager
        if (clipboardManager != null) {
            try {
                // Replaces the primary clip with a plain clip that carries no text; any exception
                // is ignored.
                val clip = ClipData.newPlainText(null, null as CharSequence?)
                clipboardManager.setPrimaryClip(clip)
            } catch (e: Exception) {
            }
        }
    }

    val clipboardManager: ClipboardManager?
        get() {
            val context = LitePalApplication.getContext()
            return context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        }

    fun ClipboardManager?.readPrimaryClip(): ClipData? {
        var clip: ClipData? = null
        if (this != null) {
            try {
                // Reading the primary clip can throw, in which case clip stays null.
                clip = primaryClip
            } catch (e: Exception) {
            }
        }
        return clip
    }
}
