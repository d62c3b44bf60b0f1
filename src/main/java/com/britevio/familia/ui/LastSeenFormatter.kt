/*
 * Turns a last-seen time in epoch milliseconds into localized text, chosen by its age: future,
 * just now, minutes ago, a short time of day, or a short date. It also exposes a fixed palette of
 * ARGB member colors.
 */
package com.britevio.familia.ui

import android.content.Context
import com.britevio.familia.R
import timber.log.Timber
import java.text.DateFormat
import java.util.Date

object LastSeenFormatter {

    val instance: LastSeenFormatter
        get() = this

    val memberColors: Array<Long>
        get() = arrayOf(
            0xfff44336,//red
            0xffe91e63,//pink
            0xff9c27b0,//purple
            0xff3f51b5,//indigo
            0xff2196f3,//blue
            0xff00bcd4,//cyan
            0xff009688,//teal
            0xff4caf50,//green
            0xff8bc34a,//light green
            0xffff5722,//deep orange
            0xffff9800,//orange
            0xff607d8b//blue grey
        )

    fun formatLastSeen(context: Context, lastSeen: Long): String {
        // The extra second lets a timestamp up to one second ahead of the device clock still count
        // as past.
        val nowDate = System.currentTimeMillis() + 1000
        Timber.d("The date now is ${Date(nowDate)}")

        val locationDate = Date(lastSeen)
        Timber.d("The date of the location is $locationDate")

        if(lastSeen > nowDate) {
            return context.getString(R.string.in_the_future)
        }

        val secondsAgo = (nowDate - lastSeen) / 1000
        val minutes = secondsAgo / 60
        val days = minutes / 60 / 24

        // Example: 20 minutes ago gives secondsAgo 1201 and minutes 20, so the minutes text; 5
        // hours ago gives minutes 300 and days 0, so the time of day.
        return if(secondsAgo < 180) {
            context.getString(R.string.just_now)
        } else if(minutes < 30) {
            context.getString(R.string.member_location_minutes_format, minutes)
        } else if (days < 1) {
            val hoursFormat = DateFormat.getTimeInstance(DateFormat.SHORT)
            context.getString(R.string.member_location_date_format, hoursFormat.format(locationDate))
        } else{
            val dateFormatToShow = DateFormat.getDateInstance(DateFormat.SHORT)
            context.getString(R.string.member_location_date_format, dateFormatToShow.format(locationDate))
        }
    }
}
