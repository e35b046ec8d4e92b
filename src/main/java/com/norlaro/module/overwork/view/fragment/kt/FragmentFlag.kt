/*
 * Names which list a fragment shows; newInstance stores one in the fragment's arguments.
 */
package com.norlaro.module.overwork.view.fragment.kt

enum class FragmentFlag {
    OVERWORK,
    HOUR,
    DAYOFF,
}
