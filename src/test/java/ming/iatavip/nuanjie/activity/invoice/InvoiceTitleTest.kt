/*
 * Exercises the invoice-title management screen in its look mode. A personal title is added,
 * renamed and deleted, and a company title with no tax number is refused. After each change, open
 * starts a new list screen and its texts are read, rather than reading an earlier instance.
 * editRow finds a row by its shown title and opens that row's edit screen, which also holds the
 * delete action behind a confirm dialog.
 */
package ming.iatavip.nuanjie.activity.invoice

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast

/** Invoice titles from the personal centre: add a personal one, rename it, delete it; a company title needs its tax number. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class InvoiceTitleTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }

    @After fun stop() = server.stop()


    /**
     * The extra opens the screen for looking at titles rather than choosing one. settle gives the
     * list time to load.
     */
    private fun open(): Activity = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), InvoiceRiseManagementActivity::class.java)
        .putExtra("look_and_select_invoice_rise", "look_invoice_rise")).also { AppHost.settle(1500) }

    private fun addScreen(list: Activity): Activity {
        list.findViewById<View>(R.id.add_invoice_rise_layout).performClick()
        return AppHost.launch(AppHost.waitForNext(1000)!!)
    }

    @Test
    fun addRenameAndDeleteATitle() {
        val list = open()
        assertTrue(AppHost.show(list).contains("示例科技有限公司"))
        val add = addScreen(list)
        // Without this tap the form asks for a tax number, as the company-title test shows.
        add.findViewById<View>(R.id.person).performClick()
        add.findViewById<EditText>(R.id.input_invoice_rise).setText("王五")
        add.findViewById<View>(R.id.save).performClick()
        AppHost.settle(1500)
        assertTrue(add.isFinishing)
        val list2 = open()
        assertTrue(AppHost.show(list2).contains("王五"))
        val edit = editRow(list2, "王五")
        edit.findViewById<EditText>(R.id.input_invoice_rise).setText("王五个人")
        edit.findViewById<View>(R.id.redact_save).performClick()
        AppHost.settle(1500)
        val delete = editRow(open().also { assertTrue(AppHost.show(it).contains("王五个人")) }, "王五个人")
        delete.findViewById<View>(R.id.delete_tv).performClick()
        // The delete confirm dialog is given time to attach before its positive button is looked
        // up.
        AppHost.idle(300)
        (delete as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            .requireView().findViewById<View>(R.id.btn_positive).performClick()
        AppHost.settle(1500)
        // startsWith covers both the added and the renamed title.
        assertFalse(AppHost.show(open()).any { it.startsWith("王五") })
    }

    /** Taps the edit mark of the row showing the given title and opens the edit screen. */
    private fun editRow(list: Activity, title: String): Activity {
        val rows = ArrayList<View>()
        list.window.decorView.findViewsWithText(rows, title, View.FIND_VIEWS_WITH_TEXT)
        (rows[0].parent as View).findViewById<View>(R.id.redact_invoice_rise).performClick()
        return AppHost.launch(AppHost.waitForNext(1000)!!)
    }

    @Test
    fun companyTitleWithoutTaxNumberIsRefused() {
        val add = addScreen(open())
        add.findViewById<EditText>(R.id.input_invoice_rise).setText("示例贸易有限公司")
        add.findViewById<View>(R.id.save).performClick()
        AppHost.idle(500)
        assertEquals("请输入纳税人识别号", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())
        // The refusal shows a toast and the add screen stays open.
        assertFalse(add.isFinishing)
    }
}
