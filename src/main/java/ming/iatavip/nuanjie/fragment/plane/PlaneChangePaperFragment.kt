/*
 * Shows, as an untitled dialog, the certificates of the passenger at position in memberBeans and
 * sends the user's choice back. A row click copies that row's isSelectChinese and isSelectEnglish
 * from the adapter data into the same certificate inside memberBeans. It then hands the whole
 * memberBeans list to onclick and closes the dialog. memberBeans, position and onclick are set
 * through newInstance before showing.
 */
package ming.iatavip.nuanjie.fragment.plane

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.plane.PlaneChangePaperAdapter
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

/** 机票证件列表
 */
class PlaneChangePaperFragment : DialogFragment() {

  var memberBeans: ArrayList<CommonPassengerBookInfo>? = null
  /**
   * Index of the passenger whose certificates are listed; once memberBeans is set it must be a
   * valid index into it.
   */
  var position:Int = -1

  var onclick: (m: ArrayList<CommonPassengerBookInfo>) -> Unit = { m -> }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    // The style is set before the superclass builds the dialog, so the dialog is created without a
    // title and uses R.style.dialog.
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog)
    return super.onCreateDialog(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_popup_change_paper_layout, container, true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
//第一步：必须配置点击事件监听、
    requireView().findViewById<TextView>(R.id.title_tv)
        .setOnClickListener {

          dismiss()
        }

    // Copies the passenger's Chinese and English names onto every certificate so each row item
    // carries them; a null memberBeans or certificate list skips this step.
    memberBeans?.get(position)?.common_passenger_certificates?.forEach {common_passenger_certificatesInfo ->

      common_passenger_certificatesInfo!!.member_name = memberBeans?.get(position)?.member_name ?: ""

      common_passenger_certificatesInfo!!.member_english_name =
          memberBeans?.get(position)?.member_english_name ?: ""
    }

    //第二步配置好数据和adapter
    val recycleView = requireView().findViewById<RecyclerView>(R.id.recycle_view)
    recycleView.layoutManager = LinearLayoutManager(activity as Context)

    val list = memberBeans?.get(position)?.common_passenger_certificates ?: arrayListOf()
    mPlanChangePaperOutAdapter = PlaneChangePaperAdapter(list) onAdapterClick@{position ->
      mPlanChangePaperOutAdapter?.notifyDataSetChanged()
      // Inside this lambda position is the clicked row, while this.position is the passenger; e.g.
      // row 2 of passenger 0 updates memberBeans[0].common_passenger_certificates[2].
      memberBeans?.get(this.position)?.common_passenger_certificates?.get(position)
          ?.isSelectChinese = mPlanChangePaperOutAdapter?.data?.get(position)?.isSelectChinese
      memberBeans?.get(this.position)?.common_passenger_certificates?.get(position)
          ?.isSelectEnglish = mPlanChangePaperOutAdapter?.data?.get(position)?.isSelectEnglish

      // onclick receives the full passenger list, not only the edited passenger.
      if (memberBeans!=null){
        onclick?.invoke(memberBeans!!)
      }
      dismiss()
    }
    // 第三步，设置adapter
    requireView().findViewById<RecyclerView>(R.id.recycle_view)
        .setAdapter(mPlanChangePaperOutAdapter)

  }

  private var mPlanChangePaperOutAdapter: PlaneChangePaperAdapter? = null

  companion object {
    fun newInstance(
      memberBeans: ArrayList<CommonPassengerBookInfo>,
      position:Int, onclick: (m: ArrayList<CommonPassengerBookInfo>) -> Unit
    ): PlaneChangePaperFragment {
      val fragment = PlaneChangePaperFragment()
      fragment.memberBeans = memberBeans
      fragment.position = position
      fragment.onclick = onclick
      return fragment
    }
  }
}
