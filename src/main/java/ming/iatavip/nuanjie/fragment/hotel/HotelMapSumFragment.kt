/*
 * Offers a dialog for choosing which installed map app to hand off to, with one row each for
 * AutoNavi, Baidu and Tencent maps. onViewCreated asks MapUtil whether each app is installed. For
 * each app that is present, it makes the app's row and separator visible and wires its tap to the
 * matching callback from newInstance, followed by dismiss. The cancel button and the outer main
 * layout both only dismiss the dialog.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.utils.MapUtil

class HotelMapSumFragment : DialogFragment() {

    /**
     * Each callback defaults to a no-op and is replaced only by newInstance.
     */
    var onGoGdMap: (() -> Unit) = {}
    var onGoBaiDuMap: (() -> Unit) = {}
    var onGoTencentMap: (() -> Unit) = {}


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super creates the dialog for it to take effect.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_hotel_map_sum_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything is wired inside activity?.apply, so with no attached activity no listener is
        // set, not even cancel. Inside the block, this is the activity that is passed to the
        // MapUtil checks.
        activity?.apply {

            if (MapUtil.isGdMapInstalled(this)) {
                requireView().findViewById<TextView>(R.id.AutoNavi).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.AutoNaviLine).visibility = View.VISIBLE
                // The callback runs before dismiss, so it is invoked while the dialog is still
                // showing.
                requireView().findViewById<TextView>(R.id.AutoNavi).setOnClickListener {
                    onGoGdMap()
                    dismiss()
                }
            }
            if (MapUtil.isBaiduMapInstalled(this)) {
                requireView().findViewById<TextView>(R.id.BaiduMap).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.BaiduMapLine).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.BaiduMap).setOnClickListener {
                    onGoBaiDuMap()
                    dismiss()
                }
            }
            if (MapUtil.isTencentMapInstalled(this)) {
                requireView().findViewById<TextView>(R.id.Tencent).visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.TencentLine).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.Tencent).setOnClickListener {
                    onGoTencentMap()
                    dismiss()
                }
            }
            requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
                dismiss()
            }
            // A tap on the surrounding layout dismisses the dialog just as cancel does.
            requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
                dismiss()
            }

        }

    }

    companion object {
        fun newInstance(
            onGoGdMap: (() -> Unit),
            onGoBaiDuMap: (() -> Unit),
            onGoTencentMap: (() -> Unit)
        ): HotelMapSumFragment {
            val fragment = HotelMapSumFragment()
            fragment.onGoGdMap = onGoGdMap
            fragment.onGoBaiDuMap = onGoBaiDuMap
            fragment.onGoTencentMap = onGoTencentMap
            return fragment
        }
    }
}
