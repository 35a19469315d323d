/*
 * Binds each TrainInfo to a ticket row: times, stations, run time, lowest seat price, sale notice
 * and a four-column seat grid. Tapping the row, or a seat in it, starts TrainGradeListActivity
 * with the train and every search and booking value given to the constructor. Tapping the run time
 * instead reports the row position to onStop.
 */
package ming.iatavip.nuanjie.adapter.train

import android.content.Intent
import android.os.Parcelable
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.io.Serializable

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.train.grade.TrainGradeListActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.PassengerListBean
import ming.iatavip.nuanjie.bean.TrainInfo
import ming.iatavip.nuanjie.bean.address.MailAddressInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.databinding.ItemTicketListBinding

/**
 * 火车票车次列表: one row per train with its seat types; a row opens the seat-grade screen with
 * everything the list was searched with, the run time shows the stops (onStop with the position).
 */
class TrainListAdapter(
    data: ArrayList<TrainInfo>,
    private val isPersonal: Int,
    private val examineId: String?,
    private val isChangeOrder: Boolean,
    private val examineBean: ApplyDetailsInfo?,
    private val passengers: ArrayList<CommonPassengerBookInfo>?,
    private val mailInfo: MailAddressInfo?,
    private val arrivers: ArrayList<PassengerListBean>?,
    private val orderId: String?,
    private val isGD: Boolean,
    private val startCity: String?,
    private val arriveCity: String?,
    private val approvalDetailId: String?,
    private val is12306: Boolean,
    private val onStop: (Int) -> Unit
) : BaseQuickAdapter<TrainInfo, BaseViewHolder>(R.layout.item_ticket_list, data) {
    /**
     * These three fields stay null until setMember and setRequestMap run; the row click reads them
     * only when tapped, so calls made after binding still reach the next launch.
     */
    private var memberBean: ChooseMemberResponse? = null
    private var memberListInfo: MemberListInfo? = null
    private var requestMap: HashMap<String, Any>? = null

    fun setMember(memberBean: ChooseMemberResponse?, memberListInfo: MemberListInfo?) {
        this.memberBean = memberBean
        this.memberListInfo = memberListInfo
    }

    fun setRequestMap(map: HashMap<String, Any>) {
        requestMap = map
    }

    override fun convert(helper: BaseViewHolder, item: TrainInfo?) {
        // A null item leaves the recycled row untouched, so it keeps whatever its previous binding
        // showed.
        item ?: return
        val vb = ItemTicketListBinding.bind(helper.itemView)
        vb.trainNumber.text = item.train_code
        vb.trainDepartureTime.text = item.from_time
        vb.trainEndTime.text = item.arrive_time
        // A positive add_night shows as "+N", so 1 gives "+1"; zero or less clears the label, so a
        // recycled row loses an old value.
        vb.trainEndTimeMore.text = if (item.add_night > 0) "+${item.add_night}" else ""
        vb.trainDepartureStation.text = item.from_station_name
        vb.trainArriveStation.text = item.arrive_station_name
        // "0" shows the first-station or last-station label; any other value, null included, shows
        // the pass-through label.
        vb.lTv.text = if (item.from_pass_type == "0") "始" else "过"
        vb.rTv.text = if (item.arrive_pass_type == "0") "终" else "过"
        // run_time is split into whole minutes by integer division and remainder, so 135 gives
        // "2时15分".
        vb.trainTime.text = "${item.run_time / 60}时${item.run_time % 60}分"
        vb.trainTime.setOnClickListener { onStop(helper.adapterPosition) }
        // Prices that are missing or unparseable are dropped and the smallest remaining one is
        // kept; "553.5" and "198.0" give 198.0, shown as "198", and if no seats remain the text is
        // empty.
        vb.trainMinPrice.text = item.seat_list?.mapNotNull { it.price?.toDoubleOrNull() }?.minOrNull()?.toString()?.removeSuffix(".0") ?: ""
        vb.passLabel.visibility = if (item.pullin_by_id_card == "1") View.VISIBLE else View.GONE
        vb.saleTv.visibility = if (item.sale_flag == "0" && !item.sale_date_time.isNullOrEmpty()) View.VISIBLE else View.GONE
        vb.saleTv.text = "${item.sale_date_time}起售"
        // The grid is created once per row view and found again by its "seats" tag, so a recycled
        // row reuses it instead of stacking another RecyclerView.
        val seats = (vb.seatTypeContainer.findViewWithTag<RecyclerView>("seats") ?: RecyclerView(mContext).also {
            it.tag = "seats"
            it.layoutManager = GridLayoutManager(mContext, 4)
            vb.seatTypeContainer.addView(it)
        })
        // A new seat adapter is set on every bind, and a seat tap calls performClick on the row,
        // so it opens the same grade screen.
        seats.adapter = TrainSeatTypeAdapter(item.seat_list, item.robticket, isChangeOrder).also {
            it.setOnItemClickListener { _, _, _ -> helper.itemView.performClick() }
        }
        helper.itemView.setOnClickListener {
            // approval_detail_id falls back to examineId when approvalDetailId is null, and
            // is_rob_ticket is true only when robticket is "1".
            mContext.startActivity(Intent(mContext, TrainGradeListActivity::class.java)
                .putExtra("ticket_bean", item as Serializable).putExtra("request_map", requestMap)
                .putExtra("approval_detail_id", approvalDetailId ?: examineId).putExtra("travel_type", isPersonal)
                .putExtra("is_change", isChangeOrder).putExtra("order_id", orderId)
                .putExtra("change_passenger", passengers).putExtra("arrivers", arrivers)
                .putExtra("is12306", is12306).putExtra("examine", examineBean as Serializable?)
                .putExtra("member", memberBean as Serializable?).putExtra("member_list", memberListInfo as Serializable?)
                .putExtra("mail_info", mailInfo as Parcelable?).putExtra("isGD", isGD)
                .putExtra("startCity", startCity).putExtra("arriveCity", arriveCity)
                .putExtra("is_rob_ticket", item.robticket == "1"))
        }
    }
}
