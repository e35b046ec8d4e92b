package com.norlaro.module.mattermanage.view.adapter

/**
 * Which list a MatterItemAdapter shows: today's items, unfinished plans or finished ones.
 */
enum class MatterAdapterStatus {
    TODAY, UNDERWAY, COMPLETE
}
