package cn.garnetro.thirdlib.ad

import android.view.View

/**
 * Keeps a loaded feed ad's view for a list row, so a rebound row shows the same ad; position is
 * where the ad row now stands.
 */
class AdViewHolder(var position: Int, var view: View?)
