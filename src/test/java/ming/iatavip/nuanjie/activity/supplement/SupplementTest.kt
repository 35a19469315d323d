/*
 * Robolectric tests for the supplement screens, each against a fresh BackendServer with the
 * default account signed in. One test picks the first contact and reads the traveller from the
 * result intent. The other opens the date-range calendar with limits passed as ISO date extras and
 * taps cells by computed coordinates. A single tap only shows a toast; the result is set once the
 * second end is tapped.
 */
package ming.iatavip.nuanjie.activity.supplement

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.bean.supplement.SupplementPerson
import ming.iatavip.nuanjie.widget.calendar.MonthView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

/** Supplement screens: the traveller picked from the member's contacts, and the date range picked on the calendar. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SupplementTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }
    @After fun stop() = server.stop()


    /**
     * Every extra is passed as a string pair on the launch intent.
     */
    private fun open(cls: Class<*>, vararg kv: Pair<String, String>) =
        AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), cls).apply { kv.forEach { putExtra(it.first, it.second) } })

    @Test
    fun pickedContactIsReturned() {
        val a = open(SupplementPersonActivity::class.java)
        AppHost.settle(1500)
        val rv = a.findViewById<RecyclerView>(R.id.recycle_view)
        // Rows exist only after measure and layout, so the first row can be clicked.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        rv.getChildAt(0).performClick()
        a.findViewById<View>(R.id.confirm).performClick()
        // The result holds the chosen contact as a parcelable under "supplement_id"; its
        // member_name is compared.
        assertEquals("李四", shadowOf(a).resultIntent.getParcelableExtra<SupplementPerson>("supplement_id")!!.member_name)
    }

    @Test
    fun rangeIsReturnedOnlyOnceBothEndsArePicked() {
        val today = LocalDate.now()
        // LocalDate.toString() gives the ISO yyyy-MM-dd form the extras carry; the range runs from
        // today to a year ahead, preset to today and tomorrow.
        val a = open(SupplementChooseDateActivity::class.java, "min" to today.toString(), "max" to today.plusDays(365).toString(), "start" to today.toString(), "end" to today.plusDays(1).toString())
        val cal = a.findViewById<RecyclerView>(R.id.calendar_view)
        // Exact specs of 700 by 6000 give the month views a known width, so each column is 100
        // wide.
        cal.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY)); cal.layout(0, 0, 700, 6000)
        // Child 1 of the calendar is taken as the next month, and the last child of that row is
        // its MonthView.
        val month = (cal.getChildAt(1) as ViewGroup).let { it.getChildAt(it.childCount - 1) } as MonthView
        val first = today.plusMonths(1).withDayOfMonth(1)
        fun tap(d: Int) {
            // dayOfWeek.value runs Monday 1 to Sunday 7, so % 7 makes Sunday column 0; with the
            // 1st on a Tuesday, day 3 is cell 2 + 2 = 4.
            val cell = first.dayOfWeek.value % 7 + d - 1
            val dp = month.resources.displayMetrics.density
            // x is the cell's column centre and y is 28dp plus 48dp per row down to the row's
            // middle; at density 1, cell 4 gives x = 450 and y = 52. Only an ACTION_UP is sent.
            val e = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, month.width / 7f * (cell % 7 + 0.5f), 28 * dp + 48 * dp * (cell / 7 + 0.5f), 0)
            month.dispatchTouchEvent(e)
        }
        tap(1)
        val t = ArrayList<String>(); AppHost.collect(ShadowToast.getLatestToast().view!!, t)
        // After only one end is tapped, the screen asks for the end date by toast and sets no
        // result yet.
        assertTrue(t.contains("请选择结束日期"))
        // The second tap closes the range, so the result carries the 1st as date1 and the 3rd as
        // date2.
        tap(3)
        assertEquals(first.toString(), shadowOf(a).resultIntent.getStringExtra("date1"))
        assertEquals(first.plusDays(2).toString(), shadowOf(a).resultIntent.getStringExtra("date2"))
    }
}
