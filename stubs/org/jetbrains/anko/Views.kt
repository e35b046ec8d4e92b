// Stand-in for Anko (org.jetbrains.anko, not served): the view helpers the app uses (find, textColor, backgroundResource).
package org.jetbrains.anko

import android.view.View
import android.widget.TextView

inline fun <reified T : View> View.find(id: Int): T = findViewById<T>(id) as T

/** Write-only: setting it sets the text colour. */
var TextView.textColor: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("textColor is write-only")
    set(value) = setTextColor(value)

/** Write-only: setting it sets the background drawable resource. */
var View.backgroundResource: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("backgroundResource is write-only")
    set(value) = setBackgroundResource(value)
