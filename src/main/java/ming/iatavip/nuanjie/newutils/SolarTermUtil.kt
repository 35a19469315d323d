/*
 * Works out which day of its month each of the 24 solar terms falls on in a given year, and moves
 * a yyyy-MM-dd date by n days. NAMES, C and the FIX keys all use the same term index, 0 to 23.
 */
package ming.iatavip.nuanjie.newutils

import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * The 24 solar terms of 2000–2099 by the century formula [Y*D+C]-L, with its known one-day misses.
 */
object SolarTermUtil {
    val NAMES = arrayOf("小寒", "大寒", "立春", "雨水", "惊蛰", "春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至",
        "小暑", "大暑", "立秋", "处暑", "白露", "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至")
    private val C = doubleArrayOf(5.4055, 20.12, 3.87, 18.73, 5.63, 20.646, 4.81, 20.1, 5.52, 21.04, 5.678, 21.37,
        7.108, 22.83, 7.5, 23.13, 7.646, 23.042, 8.318, 23.438, 7.438, 22.36, 7.18, 21.94)
    // year * 100 + term index -> correction in days
    private val FIX = mapOf(200214 to 1, 200809 to 1, 201612 to 1, 201900 to -1, 202603 to -1, 208201 to 1,
        208405 to 1, 208919 to 1, 208920 to 1)

    /**
     * Day of month of term [index] (0 = 小寒 in January, two terms a month) in [year].
     */
    fun getTermDay(year: Int, index: Int): Int {
        val y = year % 100
        // Terms of January and February count the leap years before this one
        val leaps = Math.floorDiv(if (index < 4) y - 1 else y, 4)
        // Example for 2024, index 2: y=24, leaps=floorDiv(23,4)=5, int(5.8128+3.87)=9, then 9−5=4,
        // and FIX has no key 202402, so the day is 4. In 2000 with an index below 4,
        // floorDiv(−1,4) is −1 and adds a day, where plain division would give 0.
        return (y * 0.2422 + C[index]).toInt() - leaps + (FIX[year * 100 + index] ?: 0)
    }

    /**
     * The date n days after [date], both yyyy-MM-dd.
     */
    fun getDayAfterN(date: String, n: Int): String {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val calendar = Calendar.getInstance()
        calendar.time = format.parse(date)!!
        // A negative n moves back in time, and Calendar carries over the ends of months and years.
        calendar.add(Calendar.DATE, n)
        return format.format(calendar.time)
    }
}
