// Stand-in for Anko (org.jetbrains.anko, not served): padding on both sides at once.
package org.jetbrains.anko

import android.view.View

/** Write-only: left and right padding. */
var View.horizontalPadding: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("horizontalPadding is write-only")
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

/** Write-only: top and bottom padding. */
var View.verticalPadding: Int
    @Deprecated("write-only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException("verticalPadding is write-only")
    set(value) = setPadding(paddingLeft, value, paddingRight, value)
