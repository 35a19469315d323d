/*
 * Shows, as an untitled dialog, each passenger's electronic tickets and lets the user pick exactly
 * one. A row click in EleVoucherOutAdapter unchecks every ticket, checks the clicked one and
 * stores its ticket_id in selectId. The confirm button passes selectId to onclick, and tapping the
 * title unchecks all tickets and closes the dialog. list and onclick come from newInstance, the
 * only place onclick can be set.
 */
package ming.iatavip.nuanjie.fragment.plane

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.EleVoucherOutAdapter
import ming.iatavip.nuanjie.bean.respone.PassengerListInfo2
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.MaxRecyclerView

/** 电子预订单选择列表
 */
class PlaneEleVoucherFragment : DialogFragment() {

  var list: ArrayList<PassengerListInfo2>? = null
  /**
   * Empty means nothing is chosen; confirm refuses to proceed while it stays empty.
   */
  var selectId: String = ""

  private var onclick: (id: String) -> Unit = {}

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
    return super.onCreateDialog(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_popup_ele_voucher_layout, container, true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    //第一步：必须配置点击事件监听、
    requireView().findViewById<TextView>(R.id.title_tv)
        .setOnClickListener {
          // Clears the checked flags held in list so a later showing starts unselected; selectId
          // itself is left unchanged.
          list?.forEach { passengerListInfo ->

            passengerListInfo.ticket_list?.forEach { ticketListBean ->
              ticketListBean.checked = false
            }
          }
          dismiss()
        }
    //第二步配置好数据和adapter
    val recycleView = requireView().findViewById<MaxRecyclerView>(R.id.recycle_view)
    recycleView.layoutManager = LinearLayoutManager(activity as Context)
    // index picks the passenger and index_2 a ticket in its ticket_list; e.g. (1, 0) leaves only
    // passenger 1's first ticket checked.
    adapter = EleVoucherOutAdapter(list ?: arrayListOf()) onAdapterClick@{ index, index_2 ->
      adapter?.data?.forEach { passengerListInfo ->
        passengerListInfo.ticket_list?.forEach { ticketListBean ->
          ticketListBean.checked = false
        }
      }

      adapter?.data?.get(index)?.ticket_list?.get(index_2)?.checked = true
      adapter?.notifyDataSetChanged()
      // A null ticket_id stores an empty id, which the confirm button treats as no selection.
      selectId = adapter?.data?.get(index)?.ticket_list?.get(index_2)?.ticket_id ?: ""

    }
    // 第三步，设置adapter
    requireView().findViewById<MaxRecyclerView>(R.id.recycle_view)
        .setAdapter(adapter)


    requireView().findViewById<Button>(R.id.confirm)
        .setOnClickListener {
          if (selectId.isEmpty()) {
            ToastUtil.showShort("请选择电子预订单")
            return@setOnClickListener
          }
          // The dialog stays open after confirming; within this class only the title tap dismisses
          // it.
          onclick.invoke(selectId)
        }

  }

  var adapter: EleVoucherOutAdapter? = null

  companion object {
    fun newInstance(
      list: ArrayList<PassengerListInfo2>,
      onclick: (id: String) -> Unit
    ): PlaneEleVoucherFragment {
      val fragment = PlaneEleVoucherFragment()
      fragment.list = list
      fragment.onclick = onclick
      return fragment
    }
  }
}
