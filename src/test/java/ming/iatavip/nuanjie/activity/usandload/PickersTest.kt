/*
 * Robolectric tests that drive the app's picker screens against a local BackendServer and read
 * what each picker hands back to its caller. Before each test the server starts on AppHost.PORT
 * and a session is signed in. The open helper launches a screen with extras, and pickFirst taps
 * its first row. Each test then checks either the texts shown or the extras of the activity's
 * result intent. Under Robolectric's paused looper, posted main-thread work runs only when the
 * looper is advanced, so every step is followed by an AppHost idle or settle call before its
 * outcome is read.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity
import ming.iatavip.nuanjie.activity.common.CostCenterActivity
import ming.iatavip.nuanjie.activity.common.DepartmentActivity
import ming.iatavip.nuanjie.activity.common.ProjectListNewActivity
import ming.iatavip.nuanjie.adapter.ExamineListAdapter
import ming.iatavip.nuanjie.bean.request.ExamineCreateRequestBean
import ming.iatavip.nuanjie.http.Retrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** The pickers a booking or an application opens: approved applications, projects, cost centres, departments. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PickersTest {
    private lateinit var server: BackendServer

    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }
    @After fun stop() = server.stop()


    private fun open(cls: Class<*>, vararg extras: Pair<String, Any>): Activity {
        val i = Intent(ApplicationProvider.getApplicationContext(), cls)
        // An Int extra goes in as an Int and anything else as its string form. So "type" to 0
        // arrives as the int 0, and "id" to "" arrives as an empty string.
        for ((k, v) in extras) if (v is Int) i.putExtra(k, v) else i.putExtra(k, v.toString())
        return AppHost.launch(i).also { AppHost.settle(1500) }
    }

    private fun pickFirst(a: Activity, id: Int = R.id.recycle_view) {
        val rv = a.findViewById<RecyclerView>(id)
        // A RecyclerView creates its row views only during layout, and no real layout pass has run
        // under Robolectric. This step measures it unconstrained and lays it out at 1000 by 3000
        // px, so that getChildAt(0) returns the first row rather than null.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        // If the list is empty, getChildAt(0) is null and the test fails here with a
        // NullPointerException.
        rv.getChildAt(0).performClick()
        AppHost.idle(300)
    }

    @Test
    fun bookingListsOnlyMyApprovedApplications() {
        // as the flight home's 选择差旅申请 opens it
        val choose = open(ChooseExamineActivity::class.java, "type" to 0, "id" to "")
        // The collected texts are passed as the assertion message, so a failure prints what the
        // screen actually showed.
        val texts = AppHost.show(choose)
        // The list must show a 广州 trip and no 上海 trip. One row, once trimmed, must read exactly
        // 出差人员：李四.
        assertTrue(texts.toString(), texts.any { it.contains("广州") } && texts.none { it.contains("上海") } && texts.any { it.trim() == "出差人员：李四" })
        pickFirst(choose, R.id.rv)
        choose.findViewById<View>(R.id.confirm_tv).performClick()
        // Confirming returns the tapped first row's application id.
        assertEquals("AP901", shadowOf(choose).resultIntent.getStringExtra("id"))
    }

    @Test
    fun searchByASurnameTwoTravellersShareListsTheirApplicationOnce() {
        val route = ExamineCreateRequestBean.TripInfoBean.RouteInfoBean().apply { departure_city_name = "北京"; arrival_city_name = "广州"; start_time = "2026-12-27"; end_time = "2026-12-28" }
        // blockingFirst waits for the create call to answer. The !! checks fail the test if the
        // answer has no data or no apply_id.
        val id = Retrofit.getRetrofit()!!.examineCreateUpdate(ExamineCreateRequestBean().apply { travle_type = "1"
            // Both travellers match the search "王": 王五 has a member id and 王小明 has none.
            person_infos = arrayListOf(ExamineCreateRequestBean.PersonInfoBean().apply { person_name = "王五"; member_id = "1003" },
                ExamineCreateRequestBean.PersonInfoBean().apply { person_name = "王小明"; member_id = "" })
            trip_infos = arrayListOf(ExamineCreateRequestBean.TripInfoBean().apply { trip_type = 1; voyage_type = "1"; route_infos = arrayListOf(route) })
        }).blockingFirst().data!!.apply_id!!
        Retrofit.getRetrofit()!!.examineMyDeal(id, "Submit", "").blockingFirst() // approved as sent: the company names no approver
        val choose = open(ChooseExamineActivity::class.java, "type" to 0, "id" to "")
        // Calling onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener,
        // just as the keyboard's search key would.
        choose.findViewById<EditText>(R.id.search_et).apply { setText("王"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // The adapter's data must hold the new application exactly once, even though two of its
        // travellers match.
        assertEquals(listOf(id), (choose.findViewById<RecyclerView>(R.id.rv).adapter as ExamineListAdapter).data.map { it.approval_number })
    }

    @Test
    fun aReloadWithoutThePickedApplicationDropsThePickAndTapsTheNewList() {
        val route = ExamineCreateRequestBean.TripInfoBean.RouteInfoBean().apply { departure_city_name = "北京"; arrival_city_name = "广州"; start_time = "2026-12-27"; end_time = "2026-12-28" }
        val id = Retrofit.getRetrofit()!!.examineCreateUpdate(ExamineCreateRequestBean().apply { travle_type = "1"
            person_infos = arrayListOf(ExamineCreateRequestBean.PersonInfoBean().apply { person_name = "李四"; member_id = "1002" })
            trip_infos = arrayListOf(ExamineCreateRequestBean.TripInfoBean().apply { trip_type = 1; voyage_type = "1"; route_infos = arrayListOf(route) })
        }).blockingFirst().data!!.apply_id!!
        Retrofit.getRetrofit()!!.examineMyDeal(id, "Submit", "").blockingFirst()
        // as a booking reopens it on the application picked before: the second of AP901 and it
        val choose = open(ChooseExamineActivity::class.java, "type" to 0, "id" to id) as ChooseExamineActivity
        // The application picked on opening is voided while the screen stays open. The reload
        // below then no longer lists it.
        Retrofit.getRetrofit()!!.examineMyDeal(id, "Discard", "").blockingFirst() // voided meanwhile
        choose.getExamineList(); AppHost.settle(1500)
        choose.findViewById<View>(R.id.confirm_tv).performClick()
        // Confirming before a new pick returns an empty id and name and no data: the stale pick
        // has been dropped.
        shadowOf(choose).resultIntent.apply { assertEquals(listOf("", "", null), listOf(getStringExtra("id"), getStringExtra("name"), getSerializableExtra("data"))) }
        pickFirst(choose, R.id.rv)
        choose.findViewById<View>(R.id.confirm_tv).performClick()
        // After tapping the reloaded list's first row, AP901 comes back as both id and name.
        shadowOf(choose).resultIntent.apply { assertEquals(listOf("AP901", "AP901"), listOf(getStringExtra("id"), getStringExtra("name"))) }
    }

    @Test
    fun applicationTakesTheProjectPicked() {
        val create = open(CreateExamineActivity::class.java)
        create.findViewById<View>(R.id.project_layout).performClick()
        // AppHost.follow returns the activity that create started, cast here to the project
        // picker.
        val projects = AppHost.follow(create, 1000) as ProjectListNewActivity
        AppHost.settle(1500)
        pickFirst(projects)
        // Robolectric delivers a result only on request. receiveResult matches this intent to the
        // request with which create started the picker, then passes on the picker's result code
        // and intent.
        shadowOf(create).receiveResult(Intent(create, ProjectListNewActivity::class.java), shadowOf(projects).resultCode, shadowOf(projects).resultIntent)
        assertEquals("新系统建设", create.findViewById<TextView>(R.id.project_tv).text.toString())
    }

    @Test
    fun costCentreAndDepartmentPickersReturnTheCompanysEntries() {
        val cost = open(CostCenterActivity::class.java)
        pickFirst(cost)
        // Each picker returns its first entry: the cost centre by name and the department by id.
        assertEquals("研发中心", shadowOf(cost).resultIntent.getStringExtra("cost_name"))
        val dep = open(DepartmentActivity::class.java)
        pickFirst(dep)
        assertEquals("D1", shadowOf(dep).resultIntent.getStringExtra("department_id"))
    }
}
