/*
 * Shows a dialog that lists travelers from an order, so the user can pick which ones an invoice is
 * for. newInstance stores the caller's list and callback directly on the fragment. The adapter is
 * built from that same list, so it and the select-all handler flip isSelect on the same item
 * objects. The select-all label is recalculated whenever a row is toggled. Confirm passes only the
 * selected travelers to the callback and closes the dialog.
 */
package ming.iatavip.nuanjie.fragment.invoice

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.invoice.SelectInvoiceObjectAdapter
import ming.iatavip.nuanjie.bean.invoice.TravelerListForOrderInfo
import ming.iatavip.nuanjie.utils.ToastUtil

class SelectInvoiceObjectFragment : DialogFragment() {

    /**
     * Assigned only by newInstance and may be null; every use falls back to an empty list or skips
     * the work.
     */
    private var list: java.util.ArrayList<TravelerListForOrderInfo>? = arrayListOf()
    /**
     * Starts as a no-op, so confirming without a caller-supplied callback just closes the dialog.
     */
    private var onclick: (ArrayList<TravelerListForOrderInfo>) -> Unit = { _ -> }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super.onCreateDialog so that the untitled style applies to the dialog
        // being built.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        var dialog = super.onCreateDialog(savedInstanceState)
        return dialog;
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view = inflater.inflate(R.layout.fragment_select_invoice_object_layout, container, true)
        return view;
    }

    private lateinit var mSelectInvoiceObjectAdapter: SelectInvoiceObjectAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        // Tapping the outer layout also closes the dialog without calling the callback.
        requireView().findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
        }
        activity?.let {
            requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(it);
            // Keep the select-all label in sync whenever a single item is toggled
            mSelectInvoiceObjectAdapter = SelectInvoiceObjectAdapter(list ?: arrayListOf()) {
                // Shows the deselect label only when every item is selected, e.g. 3 of 3. If list
                // is null, the null size never equals the count, so the select-all label shows.
                if (list?.size == mSelectInvoiceObjectAdapter.data.filter {
                        it.isSelect;
                    }.size) {
                    requireView().findViewById<TextView>(R.id.all_select).text = "全不选"
                } else {
                    requireView().findViewById<TextView>(R.id.all_select).text = "全选"
                }

            }
            requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = mSelectInvoiceObjectAdapter

            // Sets the starting label from items that arrive already selected.
            if (list?.size == mSelectInvoiceObjectAdapter.data.filter {
                    it.isSelect;
                }.size) {
                requireView().findViewById<TextView>(R.id.all_select).text = "全不选"
            } else {
                requireView().findViewById<TextView>(R.id.all_select).text = "全选"
            }
        }

        requireView().findViewById<TextView>(R.id.all_select).setOnClickListener {
           // The label's current text is the only record of which way the bulk toggle goes next.
           if (requireView().findViewById<TextView>(R.id.all_select).text == "全选"){
               requireView().findViewById<TextView>(R.id.all_select).text = "全不选"
               // Changes the shared items in place; replaceData then redraws the rows with the new
               // flags.
               list?.forEach {
                   it.isSelect = true;
               }
           }else{
               requireView().findViewById<TextView>(R.id.all_select).text = "全选"
               list?.forEach {
                   it.isSelect = false;
               }
           }
            mSelectInvoiceObjectAdapter.replaceData(list ?: arrayListOf())
        }

        requireView().findViewById<TextView>(R.id.confirm).setOnClickListener {
            // At least one traveler must be selected, otherwise a toast is shown and the dialog
            // stays open.
            if (mSelectInvoiceObjectAdapter.data.any {
                    it.isSelect;
                }) {
                onclick(mSelectInvoiceObjectAdapter.data.filter {
                    it.isSelect;
                } as ArrayList<TravelerListForOrderInfo>)
                dismiss()
            } else {
                ToastUtil.showShort("请选择开票对象")
            }


        }
    }


    companion object {

        fun newInstance(list: java.util.ArrayList<TravelerListForOrderInfo>?, onclick: (ArrayList<TravelerListForOrderInfo>) -> Unit): SelectInvoiceObjectFragment {
            var fragment: SelectInvoiceObjectFragment = SelectInvoiceObjectFragment()
            fragment.list = list;
            fragment.onclick = onclick;
            return fragment

        }
    }
}
