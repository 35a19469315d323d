/*
 * Drives the app's train screens from a Robolectric test the way a user would, as steps that the
 * train tests chain together. Most steps start from a screen, tap a view found by id or by text,
 * wait through AppHost, and return the next screen. Their order follows the app's flow: trainTab
 * leads to form, form to addPassengers, and that to submit, and book chains these. Lists are
 * measured and laid out by hand before their rows are tapped, because a RecyclerView only has view
 * holders for rows it has laid out. When a screen was started for a result, its result is handed
 * back explicitly with returnResult.
 */
package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import com.jiangquan.pickerview.lib.WheelView
import host.AppHost
import java.time.LocalDate
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import ming.iatavip.nuanjie.activity.main.NewMainActivity
import ming.iatavip.nuanjie.activity.main.TrainTabFragment
import org.robolectric.shadows.ShadowDialog

/** Steps the train tests share: the home screen's train tab, rows of lists, buttons of dialogs. */
object Steps {
    /** Signs in ([signIn]: lisi), opens the home screen and turns to its train tab. */
    fun trainTab(signIn: () -> Unit = { Session.signIn() }): TrainTabFragment {
        // The sign-in runs before the home screen starts, so the screen opens already signed in. A
        // test passes its own lambda to sign in as someone else.
        signIn()
        val home = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), NewMainActivity::class.java)) as FragmentActivity
        AppHost.idle(1500)
        val vp = home.findViewById<ViewPager>(R.id.vp)
        // The tab is found by its page title rather than by index. first throws if no page is
        // titled 火车票.
        vp.currentItem = (0 until vp.adapter!!.count).first { vp.adapter!!.getPageTitle(it) == "火车票" }
        AppHost.idle(300)
        // The train tab may sit inside another fragment, so the whole fragment tree is searched.
        // single fails when there is no such fragment or more than one.
        return fragments(home.supportFragmentManager.fragments).filterIsInstance<TrainTabFragment>().single()
    }

    /**
     * Walks depth-first, listing each fragment before the fragments of its own child manager. An
     * empty list gives an empty list.
     */
    private fun fragments(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + fragments(it.childFragmentManager.fragments) }

    /** Taps row [pos] of the list of the given id, or the view [child] inside it. */
    fun tapRow(a: Activity, rvId: Int, pos: Int, child: Int = 0) {
        // The id is looked up on the activity, so it must belong to a list in that activity's
        // current view tree.
        val rv = a.findViewById<RecyclerView>(rvId)
        // Laying the list out in a 1080 by 5000 pixel box makes it bind every row that fits.
        // Without a layout, findViewHolderForAdapterPosition returns null even for row 0.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 5000)
        // A row below the laid-out height has no holder, and neither does any row of an empty or
        // detached list. The error then prints the list's state to show why.
        val row = rv.findViewHolderForAdapterPosition(pos)?.itemView ?: error("rows: ${rv.adapter?.itemCount} ${rv.childCount} ${rv.width} ${rv.isAttachedToWindow} ${rv.visibility} ${rv.layoutManager} ${rv.isLayoutSuppressed}")
        (if (child == 0) row else row.findViewById(child)).performClick()
    }

    /** The booking form of the first train's second-class seat searched on [tab], signed in to 12306 as [account], no passenger yet. */
    fun form(account: String = "ls12306", tab: TrainTabFragment = trainTab()): FragmentActivity {
        tab.requireView().findViewById<View>(R.id.searchBtn).performClick()
        // The search opens the train list. The !! fails the test if no screen follows within the
        // wait.
        val list = AppHost.follow(tab.requireActivity(), 3000)!!
        AppHost.idle(1000)
        tapRow(list, R.id.recycle, 0)
        val grade = AppHost.follow(list, 3000) as FragmentActivity
        AppHost.idle(1000)
        // While not yet signed in to the ticket account, this seat tap starts a login screen
        // instead of the form. Its intent is taken below and launched by hand.
        orderSeat(grade)
        val loginIntent = AppHost.waitForNext(2000)!!
        val login = AppHost.launch(loginIntent)
        login.findViewById<EditText>(R.id.login_account).setText(account)
        login.findViewById<EditText>(R.id.login_password).setText("pw12306")
        login.findViewById<View>(R.id.login_12306).performClick()
        AppHost.idle(1500)
        // The login screen's result goes back to the grade screen under the intent that started
        // it.
        returnResult(login, grade, loginIntent)
        orderSeat(grade) // signed in now, the same tap opens the booking form
        val reserve = AppHost.follow(grade, 3000) as FragmentActivity
        AppHost.idle(1500)
        return reserve
    }

    /** The grade screen of the [train]th train found on [day], from the train tab, with the grab notice of its sold-out [seat] open. */
    fun grabNotice(day: LocalDate, train: Int, seat: String): FragmentActivity {
        val tab = trainTab()
        val home = tab.requireActivity()
        tab.requireView().findViewById<View>(R.id.startDateTv).performClick()
        // The date screen is not operated. Its start intent is answered directly with RESULT_OK
        // and the day in LocalDate's ISO text form, yyyy-MM-dd.
        org.robolectric.Shadows.shadowOf(home).receiveResult(AppHost.waitForNext(2000)!!, Activity.RESULT_OK, Intent().putExtra("date", day.toString()))
        AppHost.idle(300)
        tab.requireView().findViewById<View>(R.id.searchBtn).performClick()
        val list = AppHost.follow(home, 3000)!!
        AppHost.idle(1000)
        // train is an adapter position, so 0 is the first train listed.
        tapRow(list, R.id.recycle, train)
        val grade = AppHost.follow(list, 3000) as FragmentActivity
        AppHost.idle(1000)
        val seats = grade.findViewById<RecyclerView>(R.id.grade_rv)
        // The seat list is laid out here too, so its rows have holders before their texts are
        // searched.
        seats.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        seats.layout(0, 0, 1080, 5000)
        // Picks the first seat row that shows exactly the seat text and taps that row's
        // orderSingleWay button. first fails if no row matches. The !! fails if a row checked
        // before the match lies outside the laid-out height.
        tapRow(grade, R.id.grade_rv, (0 until seats.adapter!!.itemCount).first { find(seats.findViewHolderForAdapterPosition(it)!!.itemView, seat) != null }, R.id.orderSingleWay)
        AppHost.idle(300)
        return grade
    }

    /** The grab form of [seat] (sold out) of the [train]th train found on [day], from the train tab, its grab notice accepted. */
    fun grabForm(day: LocalDate, train: Int, seat: String): FragmentActivity {
        val grade = grabNotice(day, train, seat)
        AppHost.idle(5500) // the grab notice can be closed once its count-down ends
        // The notice's close button can carry either of two labels, and the one currently shown is
        // tapped.
        tapInDialog(grade, if (dialogTexts(grade).contains("我知道了")) "我知道了" else "知道了")
        val reserve = AppHost.follow(grade, 3000) as FragmentActivity
        AppHost.idle(1500)
        return reserve
    }

    /** Search to booked: from the train tab's search, the first train's second-class seat, signed in to 12306 as [account] (with
     *  the grade screen's own login screen), the passengers [choose] picks (the member himself), submitted; returns the screen the booking opens. */
    fun book(account: String = "ls12306", choose: (FragmentActivity) -> Unit = { pickMember(it) }): Activity =
        submit(form(account).also { addPassengers(it, choose) })

    /** On the passenger picker: the member himself (the first row), confirmed. */
    fun pickMember(picker: FragmentActivity) {
        picker.findViewById<View>(R.id.front_layout).performClick() // the first passenger's row
        picker.findViewById<View>(R.id.confirm_tv).performClick()
    }

    /** On the company's passenger picker: opens the member's own travellers and chooses the first (himself). */
    fun chooseOften(picker: FragmentActivity) {
        picker.findViewById<View>(R.id.oftenMemberTv).performClick()
        // AT_MOST lets the ListView take its content's height, up to 2000 px. Laying it out at
        // that measured height makes its rows exist as children. getChildAt(0) is null when the
        // list is empty.
        val often = picker.findViewById<ListView>(R.id.lv)
        often.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        often.layout(0, 0, 1080, often.measuredHeight)
        often.getChildAt(0).findViewById<View>(R.id.front_layout).performClick()
    }

    /** Submits a filled booking form, confirming what it asks (names as on the ID card; a 12306 order); returns the screen the booking opens. */
    fun submit(reserve: FragmentActivity): Activity {
        reserve.findViewById<View>(R.id.frame_pay).performClick()
        // Each possible question gets a wait and is answered only if its dialog shows, so a
        // booking that asks fewer questions passes straight through. 继续预订 is checked both before
        // and after 确认下单, so it is answered in either place.
        for (ask in listOf("继续预订", "确认下单", "继续预订")) { AppHost.idle(1500); if (dialogTexts(reserve).contains(ask)) tapInDialog(reserve, ask) }
        // The !! fails the test if no screen follows within 5000 ms.
        return AppHost.follow(reserve, 5000)!!
    }

    /** Opens the form's passenger picker, lets [choose] pick and confirm there, and hands the choice back to the form. */
    fun addPassengers(reserve: Activity, choose: (FragmentActivity) -> Unit) {
        reserve.findViewById<View>(R.id.tv_train_reserve_add_people).performClick()
        // The picker's intent is kept so its result can be handed back to the form under the same
        // request.
        val pickIntent = AppHost.waitForNext(3000)!!
        val pick = AppHost.launch(pickIntent) as FragmentActivity
        AppHost.idle(1500)
        choose(pick)
        AppHost.idle(1500)
        returnResult(pick, reserve, pickIntent)
        AppHost.idle(1500)
    }

    /** Signs in and books G1 three days on for the member himself through the app's own client; returns the order id. */
    fun placeOrder(): String {
        Session.signIn()
        // One passenger as a raw map, the signed-in member, sent both in passenger_list and as the
        // contact.
        val p = mapOf("name" to "李四", "member_id" to "1002", "id_type" to "00", "id_no" to "110101199202020022", "passenger_type" to "ADT", "phone" to "13800000002")
        // from_time is today plus three days at 07:00, so the train is always in the future
        // whatever day the test runs.
        val map = hashMapOf<String, Any>("member_id" to "1002", "train_code" to "G1", "seat_type_code" to "O", "travel_type" to "1",
            "from_time" to "${java.time.LocalDate.now().plusDays(3)} 07:00", "passenger_list" to listOf(p), "contacts_list" to listOf(mapOf("name" to "李四", "phone" to "13800000002")))
        // Calls the client directly, with no screen involved. Any null along the chain fails the
        // test.
        return ming.iatavip.nuanjie.http.Retrofit.getRetrofit()!!.bookOrder(map).blockingFirst().data!!.order_id!!
    }

    /** Books an order as [placeOrder] does, pays it by month pay through the app's own client and opens its detail screen. */
    fun paidOrderDetail(): Pair<String, FragmentActivity> {
        val id = placeOrder()
        // Pays through the same client before the detail opens, so the detail loads an order that
        // is already paid.
        ming.iatavip.nuanjie.http.Retrofit.getRetrofit()!!.payMonth("1002", id, "5").blockingFirst()
        // The detail is opened straight from an intent carrying order_id, the extra the order list
        // also puts in its intent.
        val detail = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), TrainOrderDetailActivity::class.java).putExtra("order_id", id)) as FragmentActivity
        AppHost.idle(1500)
        return id to detail
    }

    /** On the order detail, taps [button] (退票 or 改签), accepts its notice, ticks the first ticket and taps the submit button. */
    fun submitTickets(detail: FragmentActivity, button: Int) {
        detail.findViewById<View>(button).performClick()
        AppHost.idle(300)
        // The notice must be accepted before the ticket list can be ticked.
        tapInDialog(detail, "我知道了")
        AppHost.idle(300)
        // The ticket is ticked through its row's rl_father view, not through the row itself.
        tapRow(detail, R.id.rv_ticketlist, 0, R.id.rl_father)
        detail.findViewById<View>(R.id.tv_two).performClick()
        AppHost.idle(1500)
    }

    /**
     * Books the seat row at adapter position 2 through its orderSingleWay button. If a 我知道了 notice
     * shows at that point, it is dismissed; if not, the screen is left as it is.
     */
    fun orderSeat(grade: FragmentActivity) {
        tapRow(grade, R.id.grade_rv, 2, R.id.orderSingleWay)
        AppHost.idle(500)
        if (dialogTexts(grade).contains("我知道了")) { tapInDialog(grade, "我知道了"); AppHost.idle(300) } // 12306's night hours
    }

    /** The texts of the open dialogs of a screen. */
    /** Turns the first wheel (the year) of the open date picker [yearsBack] back, then confirms. */
    fun pickDate(yearsBack: Int) {
        // The newest dialog is taken to be the open date picker. Its window's view tree is
        // flattened below in pre-order.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        val views = ArrayList<View>()
        fun all(v: View) { views.add(v); if (v is ViewGroup) for (i in 0 until v.childCount) all(v.getChildAt(i)) }
        all(root)
        // Only the first wheel found is moved, back by yearsBack positions. For example, with
        // yearsBack 2 it goes from item 30 to item 28.
        views.filterIsInstance<WheelView>().first().let { it.currentItem = it.currentItem - yearsBack }
        // The confirm button is found by its exact text, and first fails if there is none.
        views.first { it is TextView && it.text.toString() == "确定" }.performClick()
        AppHost.idle(300)
    }

    /**
     * Reads only the DialogFragments held directly by the activity's fragment manager, in the
     * order they were added. It joins the texts AppHost.collect gathers from each dialog's view
     * tree. A DialogFragment without a dialog fails on !!.
     */
    fun dialogTexts(a: FragmentActivity): List<String> = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
        .flatMap { d -> ArrayList<String>().also { AppHost.collect(d.dialog!!.window!!.decorView, it) } }

    /** Taps the view showing [text] in an open dialog. */
    fun tapInDialog(a: FragmentActivity, text: String) {
        // When several dialogs are open, the last one added is taken as the one on top. With none
        // open, last throws.
        val d = a.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().last()
        tapText(d.dialog!!.window!!.decorView, text)
    }

    /** Taps the view showing [text], or the nearest of its parents that takes taps. */
    fun tapText(root: View, text: String) {
        // The text must match exactly, with no trimming. A missing text fails with that text in
        // the message.
        var v: View = find(root, text) ?: error("no $text")
        // Climbs past views that have no listener, such as a label inside a clickable row. At the
        // root, whose parent is not a View, it stops and clicks the root.
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        v.performClick()
    }

    /** Hands the result a screen finished with back to the screen that asked for it. */
    fun returnResult(from: Activity, to: Activity, request: Intent) {
        // Reads the code and the intent that the finishing screen set as its result.
        val s = org.robolectric.Shadows.shadowOf(from)
        // Robolectric matches the request intent to the start-for-result call the receiving screen
        // made, then delivers the code and intent to its onActivityResult.
        org.robolectric.Shadows.shadowOf(to).receiveResult(request, s.resultCode, s.resultIntent)
    }

    /** The text of the last toast (the app's toasts carry their own view). */
    fun toast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_text)?.text?.toString()

    /**
     * Searches depth-first in child order, so the first match in a pre-order walk wins. Later
     * views with the same text are never reached.
     */
    fun find(v: View, text: String): View? {
        if (v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
