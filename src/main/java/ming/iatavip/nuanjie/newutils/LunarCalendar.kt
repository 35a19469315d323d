package ming.iatavip.nuanjie.newutils

import android.content.Context
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * Chinese lunar dates for 2000-02-05 (lunar 2000, first day) to the end of lunar 2100, from a table of
 * month lengths, with solar terms and the traditional festivals.
 */
object LunarCalendar {
    // One entry per lunar year from 2000: bits 0-3 leap month (0 none), bit (0x10000 shr m) month m has
    // 30 days, bit 0x10000 the leap month has 30 days.
    private val INFO = intArrayOf(
        0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
        0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
        0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
        0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
        0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
        0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
        0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
        0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
        0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
        0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
        0x0d520
    )
    private val BASE_DAY = epochDay(2000, 2, 5)
    private val MONTHS = arrayOf("正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月")
    private const val NUMBERS = "一二三四五六七八九"
    private val FESTIVALS = mapOf(101 to "春节", 115 to "元宵", 505 to "端午", 707 to "七夕", 815 to "中秋", 909 to "重阳", 1208 to "腊八")
    // yyyyMMdd -> solar term name
    private val terms = HashMap<Int, String>()

    /**
     * Prepares the solar terms of last year, this year and the next two.
     */
    fun init(context: Context) {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        for (y in year - 1..year + 2) for (i in SolarTermUtil.NAMES.indices) {
            terms[y * 10000 + (i / 2 + 1) * 100 + SolarTermUtil.getTermDay(y, i)] = SolarTermUtil.NAMES[i]
        }
    }

    /**
     * Text under a day (month 1-12): its solar term, else its festival, else the lunar month name on
     * the first day ("正月", "闰四月"), else the lunar day ("初二", "廿六"); "" outside the table.
     */
    fun getLunarText(year: Int, month: Int, day: Int): String {
        terms[year * 10000 + month * 100 + day]?.let { return it }
        var offset = epochDay(year, month, day) - BASE_DAY
        if (offset < 0) return ""
        var index = 0
        while (offset >= yearDays(INFO[index])) {
            offset -= yearDays(INFO[index])
            if (++index == INFO.size) return ""
        }
        val info = INFO[index]
        var m = 1
        var isLeap = false
        while (offset >= (if (isLeap) leapDays(info) else monthDays(info, m))) {
            offset -= if (isLeap) leapDays(info) else monthDays(info, m)
            if (!isLeap && m == info and 0xf) isLeap = true else {
                isLeap = false
                m++
            }
        }
        val d = offset.toInt() + 1
        if (!isLeap) {
            FESTIVALS[m * 100 + d]?.let { return it }
            if (m == 12 && d == monthDays(info, 12)) return "除夕"
        }
        if (d == 1) return (if (isLeap) "闰" else "") + MONTHS[m - 1]
        return when (d) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> "初十廿"[d / 10].toString() + NUMBERS[d % 10 - 1]
        }
    }

    private fun monthDays(info: Int, month: Int) = if (info and (0x10000 shr month) != 0) 30 else 29

    private fun leapDays(info: Int) = if (info and 0xf == 0) 0 else if (info and 0x10000 != 0) 30 else 29

    private fun yearDays(info: Int) = (1..12).sumOf { monthDays(info, it) } + leapDays(info)

    private fun epochDay(year: Int, month: Int, day: Int): Long {
        val calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"))
        calendar.clear()
        calendar.set(year, month - 1, day)
        return calendar.timeInMillis / 86400000L
    }
}
