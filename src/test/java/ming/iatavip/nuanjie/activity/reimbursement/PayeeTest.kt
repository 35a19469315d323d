/*
 * Robolectric tests for the reimbursement payee list and the screen that adds a payee, each
 * against a fresh BackendServer with the default account signed in. openAdd opens the list, checks
 * it starts empty, follows the add button and picks the first payee type from the dialog the type
 * field shows. One test fills every field and expects the new payee in the list. The other leaves
 * the bank empty and expects a toast and the screen to stay open.
 */
package ming.iatavip.nuanjie.activity.reimbursement

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import host.AppHost
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.Session
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Reimbursement payees: the member's list (as the personal centre opens it) and adding a bank-card payee. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class PayeeTest {
    private lateinit var server: BackendServer

    /**
     * Signing in right after the server starts means every test begins with a session.
     */
    @Before fun start() { server = BackendServer.start(AppHost.PORT); Session.signIn() }
    @After fun stop() = server.stop()


    private fun openAdd(): Pair<MyPayeeActivity, AddPayeeActivity> {
        val list = AppHost.launch(Intent(ApplicationProvider.getApplicationContext(), MyPayeeActivity::class.java)) as MyPayeeActivity
        AppHost.settle(1500)
        // The list must start empty, so the later check sees only the payee added by the test.
        assertTrue(AppHost.show(list).contains("暂无收款人"))
        list.findViewById<View>(R.id.add).performClick()
        val add = AppHost.follow(list, 1000) as AddPayeeActivity
        add.findViewById<View>(R.id.type).performClick()
        // clickOnItem(0) picks the first entry of the newest AlertDialog; the tests below expect
        // bank-card fields to apply afterwards.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        return list to add
    }

    @Test
    fun addedPayeeIsListed() {
        val (list, add) = openAdd()
        add.findViewById<EditText>(R.id.name).setText("李四")
        add.findViewById<EditText>(R.id.receive_name).setText("李四")
        add.findViewById<EditText>(R.id.belong_bank).setText("测试银行")
        add.findViewById<EditText>(R.id.bank_card_no).setText("6200000000000002")
        add.findViewById<View>(R.id.confirm).performClick()
        AppHost.settle(2000)
        // A successful confirm makes the add screen finish itself.
        assertTrue(add.isFinishing)
        val rv = list.findViewById<RecyclerView>(R.id.recycle_view)
        // The list's RecyclerView creates rows only after measure and layout, so its texts can be
        // collected.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        val texts = ArrayList<String>(); AppHost.collect(rv, texts)
        // The card number must appear with its label prefix as one text, and the empty-list text
        // must be gone.
        assertTrue(texts.toString(), texts.contains("收款账户：6200000000000002") && !texts.contains("暂无收款人"))
    }

    @Test
    fun bankCardPayeeNeedsItsBank() {
        val (_, add) = openAdd()
        add.findViewById<EditText>(R.id.receive_name).setText("李四")
        // Name and bank stay empty; the confirm must be refused.
        add.findViewById<View>(R.id.confirm).performClick()
        AppHost.idle(500)
        // getLatestToast() is null when no toast was shown, so this line throws in that case.
        val t = ArrayList<String>(); AppHost.collect(ShadowToast.getLatestToast().view!!, t)
        assertTrue(t.toString(), t.contains(add.getString(R.string.please_input_belong_bank)))
        assertFalse(add.isFinishing)
    }
}
