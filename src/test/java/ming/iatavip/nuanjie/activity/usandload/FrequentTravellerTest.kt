/*
 * Drives the member's frequent traveller screens and the traveller chooser of a booking against a
 * backend started per test. home() logs zhangsan in and picks his company from the login's last
 * dialog. travellers() then opens the traveller list from the fourth bottom tab. Editors, pickers
 * and search screens are launched from the intents the app asks to start. Where a screen answers
 * its caller, the result is handed back with receiveResult. After a save or delete, most tests
 * open a fresh MyFrequentTravellerActivity, so what they check is what the backend now returns,
 * not what the old list still shows.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.login.forgetAccounts
import ming.iatavip.nuanjie.activity.login.lastDialog
import ming.iatavip.nuanjie.activity.login.lastToast
import ming.iatavip.nuanjie.activity.login.tapText
import ming.iatavip.nuanjie.activity.login.type
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.utils.ToastUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.util.ReflectionHelpers

/** The member's frequent travellers, opened from the personal centre (add, edit, delete change what the backend holds), and travellers chosen for a booking. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class FrequentTravellerTest {
    private lateinit var server: BackendServer

    /**
     * Clears ToastUtil's static oldMsg, so a test never starts with the message an earlier test
     * left there.
     */
    @Before fun start() {
        server = BackendServer.start(AppHost.PORT)
        ReflectionHelpers.setStaticField(ToastUtil::class.java, "oldMsg", null)
    }

    /**
     * forgetAccounts runs after every test, after the server stops, including when a test fails.
     */
    @After fun stop() { server.stop(); forgetAccounts() }

    /** The traveller list as the personal centre opens it. */
    /** zhangsan's home in his second company, which lets members book for outsiders such as his traveller 王小明. */
    private fun home(): NewMainActivity {
        // Session.login returns the login activity, whose last dialog offers the member's
        // companies.
        val login = Session.login("zhangsan", "123456")
        AppHost.idle(1500)
        tapText(lastDialog(login), "示例贸易有限公司")
        // The company pick is given the longest wait in this file before the main activity's
        // intent is taken.
        val home = AppHost.launch(AppHost.waitForNext(8000)!!) as NewMainActivity
        AppHost.idle(1000)
        return home
    }

    private fun travellers(): Activity {
        val home = home()
        // Opens the fourth bottom tab, where the traveller list entry lives.
        home.findViewById<View>(R.id.home_rb4).performClick()
        AppHost.idle(1000)
        home.findViewById<View>(R.id.myPassengersBg).performClick()
        val list = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        return list
    }

    private fun row(list: Activity, name: String): View {
        val lv = list.findViewById<ViewGroup>(R.id.lv)
        // Matches by contains, so a shorter name can match a longer one. first() fails the test if
        // no laid-out row matches.
        return (0 until lv.childCount).map { lv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.name_tv).text.contains(name) }
    }

    /** Opens the editor of the listed traveller of that name. */
    private fun edit(list: Activity, name: String): FragmentActivity {
        row(list, name).findViewById<View>(R.id.edit_tv).performClick()
        // Launches the editor that tapping the row's edit link asked for; the cast fails if it is
        // not a FragmentActivity.
        return AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
    }

    @Test
    fun travellerAddedInACompanyThatAllowsOutsidersIsListedAndEditable() {
        val list = travellers()
        list.findViewById<View>(R.id.add_member_tv).performClick()
        val editor = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        type(editor, R.id.chinese_name_et, "赵六"); type(editor, R.id.phone_et, "13900000012")
        // The certificate number goes straight into the first document row's field, the row the
        // new form starts with.
        editor.findViewById<ViewGroup>(R.id.recycle_view).getChildAt(0).findViewById<android.widget.EditText>(R.id.paper_num_et).setText("110101199003070011")
        editor.findViewById<View>(R.id.btn).performClick()
        AppHost.idle(300)
        lastDialog(editor).findViewById<View>(R.id.btn_positive).performClick() // the details are right
        AppHost.idle(1500)
        // The success text is read from the last dialog, not from a toast.
        assertTrue(ArrayList<String>().also { AppHost.collect(lastDialog(editor), it) }.contains("添加成功"))
        // A new list activity proves the backend kept the traveller.
        val again = AppHost.launch(android.content.Intent(editor, MyFrequentTravellerActivity::class.java))
        AppHost.idle(1500)
        assertTrue(AppHost.show(again).contains("赵六"))
        edit(again, "赵六").findViewById<View>(R.id.btn).performClick() // its certificate is named from the type the form sent
        AppHost.idle(1500)
        assertEquals("修改成功", lastToast())
    }

    @Test
    fun colleaguePickedFromTheSearchIsAddedWithHisPhoneThatTheFormShowsMasked() {
        val list = travellers()
        list.findViewById<View>(R.id.add_member_tv).performClick()
        val editor = AppHost.launch(AppHost.waitForNext(2000)!!) as FragmentActivity
        editor.findViewById<View>(R.id.group_rb1).performClick() // 员工
        type(editor, R.id.chinese_name_et, "张")
        AppHost.idle(1500)
        // Typing "张" shows a suggestion popup; picking 张三 fills the form from that colleague's
        // record.
        tapText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, "张三")
        assertEquals("138****0001", editor.findViewById<TextView>(R.id.phone_et).text.toString()) // left as shown
        // The birthday is written straight into its text view instead of through a date picker.
        editor.findViewById<TextView>(R.id.birthday_tv).text = "1990-03-07"
        editor.findViewById<View>(R.id.going_out_layout).performClick()
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) // 成人
        editor.findViewById<View>(R.id.btn).performClick()
        AppHost.idle(300)
        // On failure, the last toast is the message, so a refused field shows why.
        assertTrue(lastToast(), editor.supportFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment }) // the confirmation: no field is refused
        lastDialog(editor).findViewById<View>(R.id.btn_positive).performClick()
        AppHost.idle(1500)
        assertTrue(ArrayList<String>().also { AppHost.collect(lastDialog(editor), it) }.contains("添加成功"))
        val again = AppHost.launch(android.content.Intent(editor, MyFrequentTravellerActivity::class.java))
        AppHost.idle(1500)
        assertTrue(AppHost.show(again).toString(), AppHost.show(again).any { it.contains("138****0001") }) // recorded with his number
    }

    @Test
    fun namedAddDocumentControlAddsADocumentRow() {
        val list = travellers()
        list.findViewById<View>(R.id.add_member_tv).performClick()
        val editor = AppHost.launch(AppHost.waitForNext(2000)!!)
        // Tapping the control adds a second document row; added() looks it up again at index 1 on
        // each call.
        tapText(editor.window.decorView, "＋ 添加证件")
        fun added() = editor.findViewById<ViewGroup>(R.id.recycle_view).getChildAt(1)
        added().findViewById<View>(R.id.paper_type_tv).performClick()
        Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1) // 护照
        AppHost.idle(300)
        added().findViewById<View>(R.id.paper_place_tv).performClick()
        val ask = AppHost.waitForNext(2000)!!
        val picker = AppHost.launch(ask)
        AppHost.idle(300)
        tapText(picker.window.decorView, "日本")
        // The picker's answer goes back to the editor, which fills the place field of the added
        // row.
        Shadows.shadowOf(editor).receiveResult(ask, Shadows.shadowOf(picker).resultCode, Shadows.shadowOf(picker).resultIntent)
        AppHost.idle(300)
        // Scrolls the form so the added row sits near the top of the scroll container before the
        // texts are collected.
        editor.findViewById<View>(R.id.add_paper_layout).let { (it.parent.parent as View).scrollTo(0, it.top - 300) }
        val shown = AppHost.show(editor)
        // Exactly two "证件类型" labels means one per document row.
        assertEquals(shown.toString(), 2, shown.count { it == "证件类型" })
        assertTrue(shown.toString(), shown.containsAll(listOf("出行人类型", "出生日期", "国籍", "护照", "签发地", "日本"))) // every row says what it holds
    }

    @Test
    fun editedPhoneIsSavedAndShownWhenOpenedAgain() {
        val editor = edit(travellers(), "王小明")
        // The new number replaces the traveller's stored phone.
        type(editor, R.id.phone_et, "13900000011")
        editor.findViewById<View>(R.id.btn).performClick()
        AppHost.idle(1500)
        assertEquals("修改成功", lastToast())
        val again = AppHost.launch(android.content.Intent(editor, MyFrequentTravellerActivity::class.java))
        AppHost.idle(1500)
        // The phone may show masked or in full, so either form passes.
        assertTrue(AppHost.show(again).toString(), AppHost.show(again).any { it.contains("139****0011") || it.contains("13900000011") })
    }

    @Test
    fun deletedTravellerLeavesTheList() {
        val list = travellers()
        assertTrue(AppHost.show(list).contains("王小明"))
        val editor = edit(list, "王小明")
        editor.findViewById<View>(R.id.delete_btn).performClick()
        AppHost.idle(300)
        lastDialog(editor).findViewById<View>(R.id.btn_positive).performClick()
        AppHost.idle(1500)
        // The delete is confirmed in a dialog, and success is then reported by a toast.
        assertEquals("删除成功", lastToast())
        val again = AppHost.launch(android.content.Intent(editor, MyFrequentTravellerActivity::class.java))
        AppHost.idle(1500)
        assertFalse(AppHost.show(again).contains("王小明"))
    }

    @Test
    fun nationalityPickedForATravellerIsSavedAndShownWhenOpenedAgain() {
        val editor = edit(travellers(), "王小明")
        editor.findViewById<View>(R.id.nationality_tv).performClick()
        val ask = AppHost.waitForNext(2000)!!
        val picker = AppHost.launch(ask)
        AppHost.idle(300)
        tapText(picker.window.decorView, "日本")
        Shadows.shadowOf(editor).receiveResult(ask, Shadows.shadowOf(picker).resultCode, Shadows.shadowOf(picker).resultIntent)
        AppHost.idle(300)
        editor.findViewById<View>(R.id.btn).performClick()
        AppHost.idle(1500)
        assertEquals("修改成功", lastToast())
        val again = AppHost.launch(android.content.Intent(editor, MyFrequentTravellerActivity::class.java))
        AppHost.idle(1500)
        // Opening the editor again from the fresh list must show the saved nationality.
        assertEquals("日本", edit(again, "王小明").findViewById<TextView>(R.id.nationality_tv).text.toString())
    }

    @Test
    fun deletingTheLastTravellerEmptiesTheListItWasDeletedFrom() {
        val list = travellers()
        row(list, "王小明").findViewById<View>(R.id.edit_tv).performClick()
        // The request is kept so the editor's result can be given back to this same list.
        val request = AppHost.waitForNext(2000)!!
        val editor = AppHost.launch(request) as FragmentActivity
        editor.findViewById<View>(R.id.delete_btn).performClick()
        AppHost.idle(300)
        lastDialog(editor).findViewById<View>(R.id.btn_positive).performClick()
        AppHost.idle(1500)
        // Unlike the other tests, the old list gets the editor's answer and must refresh itself;
        // that is why 暂无常用出行人 is expected there.
        Shadows.shadowOf(list).receiveResult(request, Shadows.shadowOf(editor).resultCode, Shadows.shadowOf(editor).resultIntent)
        AppHost.idle(1500)
        AppHost.show(list).let { assertTrue(it.toString(), !it.contains("王小明") && it.contains("暂无常用出行人")) }
    }

    @Test
    fun travellerChosenForAFlightShowsOnTheBookingForm() {
        val home = home()
        // The chooser is opened from the home screen's "选择出行人员" entry.
        tapText(home.window.decorView, "选择出行人员")
        val request = AppHost.waitForNext(2000)!!
        val choose = AppHost.launch(request)
        AppHost.idle(1500)
        // Switches the chooser to the frequent traveller list; row() then looks for the traveller
        // in its R.id.lv list.
        choose.findViewById<View>(R.id.oftenMemberTv).performClick()
        AppHost.idle(300)
        row(choose, "王小明").findViewById<View>(R.id.front_layout).performClick()
        choose.findViewById<View>(R.id.confirmTv).performClick()
        AppHost.idle(1500)
        val result = Shadows.shadowOf(choose)
        // Only a RESULT_OK answer is passed back to the home screen.
        assertEquals(Activity.RESULT_OK, result.resultCode)
        Shadows.shadowOf(home).receiveResult(request, result.resultCode, result.resultIntent)
        AppHost.idle(300)
        assertTrue(AppHost.show(home).contains("王小明"))
    }

    @Test
    fun travellerFoundBySearchIsAddedToTheChoice() {
        val home = home()
        tapText(home.window.decorView, "选择出行人员")
        val choose = AppHost.launch(AppHost.waitForNext(2000)!!)
        AppHost.idle(1500)
        choose.findViewById<View>(R.id.searchTv).performClick()
        // The search screen's intent is kept as the request for returning its answer to the
        // chooser.
        val request = AppHost.waitForNext(2000)!!
        val search = AppHost.launch(request)
        type(search, R.id.search_et, "王")
        AppHost.idle(1500)
        // The tap is limited to the results list, so text typed in the search field does not
        // match.
        tapText(search.findViewById(R.id.search_rv), "王小明")
        search.findViewById<View>(R.id.confirm_tv).performClick()
        val result = Shadows.shadowOf(search)
        Shadows.shadowOf(choose).receiveResult(request, result.resultCode, result.resultIntent)
        AppHost.idle(300)
        assertTrue(AppHost.show(choose).contains("王小明"))
    }
}
