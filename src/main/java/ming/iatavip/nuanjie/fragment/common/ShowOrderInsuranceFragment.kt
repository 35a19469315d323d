/*
 * Shows a no-title dialog listing insurance policies grouped by passenger, lets the user pick
 * exactly one, and opens the picked policy's PDF in NewPDFActivity. The passenger list and a
 * source tag come from newInstance. The adapter click callback clears every _isselect flag, marks
 * the tapped policy and records its URL in selectPDF. The view button reads selectPDF later. Which
 * URL field is used depends on source, and tapping the title clears all flags on the list before
 * dismissing.
 */
package ming.iatavip.nuanjie.fragment.common

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.NewPDFActivity
import ming.iatavip.nuanjie.adapter.CommonInsuranceLookOutAdapter
import ming.iatavip.nuanjie.bean.respone.PassengerInsuranceBean
import ming.iatavip.nuanjie.utils.ToastUtil

class ShowOrderInsuranceFragment : DialogFragment() {


    var list: ArrayList<PassengerInsuranceBean>? = null

    var adapter: CommonInsuranceLookOutAdapter? = null

    /**
     * Empty until a policy is tapped with source "plane" or "train"; the view button refuses to
     * open anything while it is empty.
     */
    var selectPDF: String = ""

    /**
     * Only "plane" and "train" pick a URL field; with the default empty string or any other value
     * selectPDF stays empty, so the view button only shows its prompt toast.
     */
    var source:String?=""

    companion object {
        fun newInstance(list: ArrayList<PassengerInsuranceBean>,source:String?=""): ShowOrderInsuranceFragment {
            val fragment = ShowOrderInsuranceFragment()
            fragment.list = list
            fragment.source=source
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_popup_insurance_order_layout, container, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.title_tv).setOnClickListener {
            // Resets the selection flags on the passed-in beans, so the same list handed to the
            // dialog again starts with nothing marked.
            list?.forEach {
                it.insurance_info_list?.forEach { beans ->
                    beans._isselect = false
                }
            }
            dismiss()
        }

        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(activity)
        // The callback receives ppos, the passenger index, and cpos, the policy index within that
        // passenger's insurance_info_list.
        adapter = CommonInsuranceLookOutAdapter(list ?: arrayListOf(), { ppos, cpos ->
            adapter?.getData()?.forEach {
                it.insurance_info_list?.forEach { beans -> beans._isselect = false }
            }
            adapter?.getData()?.get(ppos)?.insurance_info_list?.get(cpos)?._isselect = true
            if (source=="plane"){
                // Example: with source "plane", tapping policy 1 of passenger 0 stores that
                // policy's insurance_pdf_url, or "" if it is null.
                selectPDF = adapter?.getData()?.get(ppos)?.insurance_info_list?.get(cpos)?.insurance_pdf_url ?: ""
            }
            if (source=="train"){
                selectPDF = adapter?.getData()?.get(ppos)?.insurance_info_list ?. get(cpos)?.insurance_url?:""
            }
            // A full refresh is used because the previous selection may belong to a different
            // passenger than the tapped one.
            adapter?.notifyDataSetChanged()
        })

        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter

        requireView().findViewById<Button>(R.id.look_insurance).setOnClickListener {
            if (selectPDF.isEmpty()){
                ToastUtil.showShort("请选择保单")
                return@setOnClickListener
            }

            startActivity(Intent(activity, NewPDFActivity::class.java)
                    .putExtra("pdf_title", "查看保单")
                    .putExtra("pdf_url", selectPDF))
        }


    }


}
