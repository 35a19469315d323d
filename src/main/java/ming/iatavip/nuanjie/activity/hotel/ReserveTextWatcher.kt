/*
 * Shows a toast when the text length reaches a limit: 300 characters when groupId is "157",
 * otherwise 150. It only warns and does not cut the text, so the toast appears again on every
 * change at or above the limit.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.text.Editable
import android.text.TextWatcher

import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.ToastUtil

class ReserveTextWatcher : TextWatcher
{
    override fun afterTextChanged(editable: Editable)
    {
        if ("157" == Global.Common.groupId)
        {
            if (editable.toString().length >= 300)
            {
                ToastUtil.showShort("最多可输入300字")
            }
        }
        else
        {
            if (editable.toString().length >= 150)
            {
                ToastUtil.showShort("最多可输入150字")
            }
        }
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
}
