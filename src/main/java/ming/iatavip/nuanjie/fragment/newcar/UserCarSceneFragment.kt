/*
 * Shows a wheel for picking a car-use scene and reports the choice back through a callback.
 * newInstance puts the callback and the start position on a fresh instance. onViewCreated then
 * fills the wheel with five fixed labels and moves it to that position. Confirm passes the label
 * and its position to the callback and closes the dialog. The close icon closes it without calling
 * the callback.
 */
package ming.iatavip.nuanjie.fragment.newcar

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.jiangquan.pickerview.adapter.ArrayWheelAdapter
import com.jiangquan.pickerview.lib.WheelView

import ming.iatavip.nuanjie.R

//选择用车场景
class UserCarSceneFragment : DialogFragment() {
    /**
     * Position the wheel starts on. It is read only once, in onViewCreated, after the labels are
     * added.
     */
    var index: Int = 0
    var showDataList = arrayListOf<String>()
    /**
     * The default is a no-op, so confirming on an instance built without newInstance does nothing
     * but close.
     */
    var onclickResult: (String, Int) -> Unit = { _, _ -> }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback given to newInstance can't be kept in a Bundle, so a re-created picker
        // closes; its screen opens it again on the next tap.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before super so that the dialog super builds uses the no-title style and
        // the R.style.dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_user_car_scene_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<WheelView>(R.id.scene).setCyclic(false)
        requireView().findViewById<WheelView>(R.id.scene).setTextSize(16f)
        requireView().findViewById<WheelView>(R.id.scene).setLineSpacingMultiplier(3f)
        // The order of these appends sets the positions the wheel and the callback use. For
        // example, index 2 starts the wheel on the third label, "会议用车".
        showDataList.add("出差用车")
        showDataList.add("加班用车")
        showDataList.add("会议用车")
        showDataList.add("因公用车")
        showDataList.add("其他用车")
        requireView().findViewById<WheelView>(R.id.scene).adapter =
            ArrayWheelAdapter(
                showDataList
            )
        requireView().findViewById<WheelView>(R.id.scene).currentItem = index
        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // The label and the position both come from the same currentItem, so they always
            // match. For example, with the wheel on position 4 the callback gets ("其他用车", 4)
            // before the dialog closes.
            onclickResult(
                showDataList[requireView().findViewById<WheelView>(R.id.scene).currentItem],
                requireView().findViewById<WheelView>(R.id.scene).currentItem
            )
            dismiss()
        }
    }

    companion object {
        /**
         * The callback and the starting index are stored as plain properties on the new instance
         * (lost when the system re-creates it, which then closes itself in onCreate).
         */
        fun newInstance(
            onclickResult: (String, Int) -> Unit,
            index: Int,
        ): UserCarSceneFragment {
            val dialog =
                UserCarSceneFragment()
            dialog.onclickResult = onclickResult
            dialog.index = index
            return dialog
        }
    }
}
