// Stand-in for material-dialogs' customview module (3.3.0 is not served): puts a custom view into the dialog's content.
@file:JvmName("DialogCustomViewExtKt")

package com.afollestad.materialdialogs.customview

import android.view.View
import androidx.annotation.LayoutRes
import com.afollestad.materialdialogs.MaterialDialog

/** The layout viewRes (or the view) as the dialog's content, through the core library's content layout. */
fun MaterialDialog.customView(
    @LayoutRes viewRes: Int? = null,
    view: View? = null,
    scrollable: Boolean = false,
    noVerticalPadding: Boolean = false,
    horizontalPadding: Boolean = false,
): MaterialDialog {
    this.view.contentLayout.addCustomView(viewRes, view, scrollable, horizontalPadding, noVerticalPadding)
    return this
}
