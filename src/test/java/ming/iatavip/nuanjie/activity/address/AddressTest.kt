/*
 * Each test starts a backend and signs in, then drives the address list, add and edit screens,
 * reopening the list after each change to read what the backend now holds. Screens are launched
 * from the intents the app requests, and dialogs are found among the activity's DialogFragments.
 */
package ming.iatavip.nuanjie.activity.address

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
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

/** Delivery addresses from the personal centre: add one (region picked from the list), edit, delete; a blank name is refused. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AddressTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }

    @After fun stop() = server.stop()


    /**
     * Settling for 1.5 s lets the list load before its texts are read.
     */
    private fun open(): Activity = AppHost.launch(Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), AddressManagementActivity::class.java)
        .putExtra("look_and_select_address", "look_address")).also { AppHost.settle(1500) }

    private fun pick(dialog: DialogFragment) {
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recycle_view)
        // The dialog's list is measured and laid out by hand at 1000 by 2000 px so that it has
        // child rows to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // Takes the first entry of the current level, then idles so the next level can show.
        list.getChildAt(0).performClick()
        AppHost.idle(300)
    }

    @Test
    fun addEditAndDeleteAnAddress() {
        val list = open()
        // The address already on the backend is listed before any change; endsWith allows for more
        // text in the row than the detail line.
        assertTrue(AppHost.show(list).any { it.endsWith("中关村大街2号") })
        list.findViewById<View>(R.id.add_address).performClick()
        val add = AppHost.launch(AppHost.waitForNext(1000)!!)
        add.findViewById<EditText>(R.id.receive_name).setText("王五")
        add.findViewById<EditText>(R.id.receive_phone).setText("13900000009")
        add.findViewById<EditText>(R.id.receive_address_detail).setText("人民路8号")
        add.findViewById<View>(R.id.receive_address).performClick()
        AppHost.idle(300)
        val picker = (add as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        // Picks the first entry up to three levels deep; isAdded stops the loop once the picker
        // has closed.
        repeat(3) { if (picker.isAdded) pick(picker) }
        add.findViewById<View>(R.id.save).performClick()
        AppHost.settle(1500)
        // A finishing add screen shows that the save went through.
        assertTrue(add.isFinishing)
        val list2 = open()
        assertTrue(AppHost.show(list2).any { it.endsWith("人民路8号") })
        val edit = editRow(list2, "王五")
        edit.findViewById<EditText>(R.id.receive_address_detail).setText("人民路9号")
        edit.findViewById<View>(R.id.redact_save).performClick()
        AppHost.settle(1500)
        val delete = editRow(open().also { assertTrue(AppHost.show(it).any { t -> t.endsWith("人民路9号") }) }, "王五")
        delete.findViewById<View>(R.id.delete_tv).performClick()
        // After the idle, the confirmation is the last DialogFragment, and its positive button is
        // clicked below.
        AppHost.idle(300)
        (delete as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
            .requireView().findViewById<View>(R.id.btn_positive).performClick()
        AppHost.settle(1500)
        // contains needs a text equal to the name, so a deleted row leaves none.
        assertFalse(AppHost.show(open()).contains("王五"))
    }

    /** Taps the edit mark of the row showing the given name and opens the edit screen. */
    private fun editRow(list: Activity, name: String): Activity {
        val rows = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches any text containing name, ignoring case; the first match's
        // parent must also hold that row's edit mark.
        list.window.decorView.findViewsWithText(rows, name, View.FIND_VIEWS_WITH_TEXT)
        (rows[0].parent as View).findViewById<View>(R.id.redact_address).performClick()
        return AppHost.launch(AppHost.waitForNext(1000)!!)
    }

    @Test
    fun blankNameIsRefused() {
        open().findViewById<View>(R.id.add_address).performClick()
        val add = AppHost.launch(AppHost.waitForNext(1000)!!)
        add.findViewById<View>(R.id.save).performClick()
        // The toast uses a custom layout, so its text is read from tv_text inside its view.
        assertEquals("请输入收件人姓名", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString())
        // The add screen stays open after the refusal.
        assertFalse(add.isFinishing)
    }
}
