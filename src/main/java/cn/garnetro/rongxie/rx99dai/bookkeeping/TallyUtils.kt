/*
 * Limits tallying to one per day by keeping an in-memory count that is persisted through SpUtils
 * along with the last tally timestamp. Call loadDailyTallyCount before canTallyToday, or the count
 * starts at 0 and a day already tallied is allowed again.
 */
package cn.garnetro.rongxie.rx99dai.bookkeeping

import android.text.format.DateUtils
import cn.garnetro.library.mvvmbase.utils.SpUtils

object TallyUtils {
    private const val singleDayTimesKey = "key_tally_times_single_day"
    private const val lastTallyDateKey = "key_last_tally_date"
    private var tallyCountToday: Int = 0


    fun loadDailyTallyCount() {
        tallyCountToday = SpUtils.getIntWithDefault(singleDayTimesKey, 0)
    }

    /**
     * Allows one tally per day. On a new day it stamps today's date and resets the persisted count
     * to 0.
     */
    fun canTallyToday(): Boolean {
        // A missing timestamp defaults to 0, the epoch, which isToday rejects, so a first run
        // always takes the new-day branch.
        val lastTallyDate = SpUtils.getLongWithDefault(lastTallyDateKey, 0)
        return if (DateUtils.isToday(lastTallyDate)) {
            tallyCountToday == 0
        } else {
            SpUtils.putLong(lastTallyDateKey, System.currentTimeMillis())
            tallyCountToday = 0
            SpUtils.putInt(singleDayTimesKey, tallyCountToday)
            true
        }
    }

    fun incrementTallyCount() {
        SpUtils.putLong(lastTallyDateKey, System.currentTimeMillis())
        tallyCountToday++
        SpUtils.putInt(singleDayTimesKey, tallyCountToday)
    }
}
