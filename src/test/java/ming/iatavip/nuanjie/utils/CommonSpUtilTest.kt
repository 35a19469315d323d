/*
 * Checks the login screen's remembered accounts through CommonSpUtil. Saving an account that is
 * already held moves it to the front and does not add a second copy. Deleting by account and
 * password removes only that entry.
 */
package ming.iatavip.nuanjie.utils

import ming.iatavip.nuanjie.bean.hotel.LoginAccountPasswordInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login screen's remembered accounts: newest first, one entry per account and password, deletable. */
@RunWith(RobolectricTestRunner::class)
class CommonSpUtilTest {
    @Test
    fun rememberedLoginsKeepNewestFirstWithoutRepeats() {
        CommonSpUtil.putLoginPasswordList(LoginAccountPasswordInfo("zhangsan", "123456"))
        CommonSpUtil.putLoginPasswordList(LoginAccountPasswordInfo("lisi", "abc123"))
        // Saving the first account again must put it back at the front, with no repeat, so the
        // list reads it first and the other second.
        CommonSpUtil.putLoginPasswordList(LoginAccountPasswordInfo("zhangsan", "123456"))
        assertEquals(listOf("zhangsan", "lisi"), CommonSpUtil.getLoginPasswordList().map { it.account })

        // Deletion takes both account and password, and leaves the other entry in place.
        CommonSpUtil.deleteLoginPasswordAccount("zhangsan", "123456")
        assertEquals(listOf("lisi"), CommonSpUtil.getLoginPasswordList().map { it.account })
    }
}
