/*
 * Shows a hotel travel-standard dialog for a HotelNewStandardResponse. newInstance serializes the
 * response into the arguments as JSON, and the lazy response property parses it back.
 * onViewCreated picks one of three panels: a violation panel when violation_msg is non-empty, a
 * standards list when is_open_or_set is "-1", and otherwise a single status line. Tapping a list
 * row opens HotelStandardMonthDialogFragment on top of this dialog.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelNewStandardOutAdapter
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse

class HotelNewStandardDialogFragment:DialogFragment() {


    /**
     * Kept in arguments as JSON (the bean is neither Parcelable nor Serializable), so a fragment
     * re-created by the system shows the same response.
     */
    val response: HotelNewStandardResponse? by lazy {
        // Gson reads the JSON text "null", which is what newInstance stores for a null response,
        // back as null. That is why every read below goes through safe calls.
        Gson().fromJson(arguments?.getString("response"), HotelNewStandardResponse::class.java)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style has to be set before super builds the dialog, because the dialog takes its
        // theme at construction.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.hotel_new_standard_layout,container,true)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            this.dismiss()
        }
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            this.dismiss()
        }


        // The violation check comes first, so a response that has violation_msg and also has
        // is_open_or_set "-1" shows only the violation panel, never the list.
        if ((response?.violation_msg?:"").isNotEmpty()) {
            requireView().findViewById<ConstraintLayout>(R.id.examine_standard_layout).visibility= View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.recycle_view).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.no_recode_show).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.hotel_standard_tv).text = "酒店差旅标准：${response?.travel_msg}"
            requireView().findViewById<TextView>(R.id.out_status).text = response?.violation_msg?:""

            // The star row belongs only to the list branch, so it is hidden here.
            requireView().findViewById<TextView>(R.id.star_text).visibility = View.GONE
        } else if ("-1" == response?.is_open_or_set) {
            requireView().findViewById<RecyclerView>(R.id.recycle_view).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.no_recode_show).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(activity)
            // A null result becomes an empty list. The row callback passes its item straight to
            // HotelStandardMonthDialogFragment.newInstance.
            requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter =
                HotelNewStandardOutAdapter(response?.result?:arrayListOf()) {
                    val dialogFragment =
                        HotelStandardMonthDialogFragment.newInstance(
                            it
                        )
                    // The month dialog is shown on the host activity's manager, which needs that
                    // activity to be an AppCompatActivity. This dialog is not dismissed, so it
                    // remains underneath.
                    dialogFragment.show(
                        (activity as AppCompatActivity).supportFragmentManager, ""
                    )
                }

            // When there is a category message, it is shown together with violation_category_msg.
            // When there is none, "未设置" is shown and the hint row is hidden.
            if ((response?.travel_category_msg?:"").isNotEmpty()){
                requireView().findViewById<TextView>(R.id.star_text).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.star_context).text = response?.travel_category_msg?:""
                requireView().findViewById<TextView>(R.id.star_hint).text = response?.violation_category_msg?:""
                requireView().findViewById<TextView>(R.id.star_hint).visibility = View.VISIBLE


            }else{
                requireView().findViewById<TextView>(R.id.star_text).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.star_context).text = "未设置"
                requireView().findViewById<TextView>(R.id.star_hint).visibility = View.GONE

            }



        }else{
            requireView().findViewById<TextView>(R.id.star_text).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.recycle_view).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.no_recode_show).visibility = View.VISIBLE
            // Only "0", "1" and "2" set text. Any other value, or a null response, leaves
            // no_recode_show visible with whatever text the layout gave it.
            when (response?.is_open_or_set) {
                "0" -> requireView().findViewById<TextView>(R.id.no_recode_show).text = "差旅标准：未选择出行人"
                "1" -> requireView().findViewById<TextView>(R.id.no_recode_show).text = "差旅标准：该业务差旅标准未启用"
                "2" -> requireView().findViewById<TextView>(R.id.no_recode_show).text = "差旅标准：该业务未设置差旅标准"
            }
        }


    }



    companion object{
        fun newInstance(
            response: HotelNewStandardResponse?
        ): HotelNewStandardDialogFragment {
            val fragment = HotelNewStandardDialogFragment()
            // The response is stored as JSON rather than as the bean itself. A null response
            // becomes the text "null".
            fragment.arguments = Bundle().apply { putString("response", Gson().toJson(response)) }
            return fragment
        }

    }


}
