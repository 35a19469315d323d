/*
 * Binds each original-trip entry of an examine detail into an item_original_trip row. The icon,
 * the visible groups and the text depend on the entry's trip_type and on the approval_type of the
 * ExamineDetailsResponse given to the constructor. The when block fills the fields specific to
 * each type. The shared tail after it then writes city_tv and time_tv from the first route. Every
 * row reads route_info_list[0]. Rows with trip_type "1" and a voyage_type other than "1" also read
 * index 1, so their lists need two entries.
 */
package ming.iatavip.nuanjie.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.respone.ExamineDetailsResponse

class OriginalTripAdapter(data: ArrayList<ExamineDetailsResponse.OriginalInfoBean>,
                          private val mExamine: ExamineDetailsResponse)
    : BaseQuickAdapter<ExamineDetailsResponse.OriginalInfoBean, BaseViewHolder>(R.layout.item_original_trip, data) {
    override fun convert(helper: BaseViewHolder, item: ExamineDetailsResponse.OriginalInfoBean) {
        // Branches set the visibility of hotel_amount_tv, tv1 and the groups explicitly, because
        // BaseQuickAdapter reuses holders and a recycled row would otherwise keep the previous
        // item's state.
        when (item.trip_type) {
            "1" -> {
                helper.getView<TextView>(R.id.hotel_amount_tv).visibility = View.GONE
                helper.getView<TextView>(R.id.amount_tv).text = ""
                helper.getView<ImageView>(R.id.logo_iv).setImageResource(R.drawable.examine_detail_plane)
                // Rows with voyage_type "1" use only the first route, so the second-route group
                // and the tv1 marker are hidden. Any other voyage_type shows them and fills
                // time_tv2 and city_tv2 from route_info_list[1].
                if ("1" == item.voyage_type) {
                    helper.getView<androidx.constraintlayout.widget.Group>(R.id.layout2).visibility = View.GONE
                    helper.getView<TextView>(R.id.tv1).visibility = View.GONE
                } else {
                    helper.getView<androidx.constraintlayout.widget.Group>(R.id.layout2).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv1).visibility = View.VISIBLE
                    // With approval_type 1 the second route shows a start–end range joined by 至;
                    // otherwise it shows only its start time followed by 出发.
                    if (1 == mExamine.approval_type) {
                        helper.getView<TextView>(R.id.time_tv2).text = item.route_info_list[1].start_time + "至" + item.route_info_list[1].end_time

                    } else {
                        helper.getView<TextView>(R.id.time_tv2).text = item.route_info_list[1].start_time + "出发"
                    }
                    helper.getView<TextView>(R.id.city_tv2).text = item.route_info_list[1].departure_city_name + "-" + item.route_info_list[1].arrival_city_name
                    if ("2" == item.voyage_type) {
                        helper.getView<TextView>(R.id.tv1).text = "去"
                        helper.getView<TextView>(R.id.tv1).text = "返"
                    } else {
                        helper.getView<TextView>(R.id.tv1).text = "1"
                        helper.getView<TextView>(R.id.tv1).text = "2"
                    }
                }
                // Carrier, grade, discount and price lines are filled only when approval_type is
                // 2.
                if (2 == mExamine.approval_type) {
                    // 10 means full price, below 10 is shown as 折, above as a percentage
                    val avg = item.route_info_list[0].dis_count.toDouble()
                    val dis = when {
                        avg == 10.0 -> "全价"
                        avg == 0.0 -> ""
                        avg < 10 -> "$avg" + "折"
                        else -> "${(avg.toInt() * 10)}%"
                    }
                    // The segments are joined with carriage returns and no spaces.
                    helper.getView<TextView>(R.id.info_tv).text = item.route_info_list[0].carrier_name + item.route_info_list[0].car_no + "\r" + item.route_info_list[0].grade + "\r" + dis
                    if (item.route_info_list[0].single_amount.isNullOrEmpty()) {
                        helper.getView<TextView>(R.id.amount_tv).text = ""
                    } else {
                        // replace strips every ".00" substring, so "1280.00" shows as "¥1280"
                        // while "1280.50" stays unchanged.
                        helper.getView<TextView>(R.id.amount_tv).text = "¥" + item.route_info_list[0].single_amount.replace(".00", "")
                    }
                    if ("1" == item.voyage_type) {
                        helper.getView<androidx.constraintlayout.widget.Group>(R.id.info_layout2).visibility = View.GONE
                    } else {
                        helper.getView<androidx.constraintlayout.widget.Group>(R.id.info_layout2).visibility = View.VISIBLE
                        // The second route uses the same discount mapping and appears in
                        // info_layout2 only when voyage_type is not "1".
                        val avg = item.route_info_list[1].dis_count.toDouble()
                        val dis2 = when {
                            avg == 10.0 -> "全价"
                            avg == 0.0 -> ""
                            avg < 10 -> "$avg" + "折"
                            else -> "${(avg.toInt() * 10)}%"
                        }
                        helper.getView<TextView>(R.id.info_tv2).text = item.route_info_list[1].carrier_name + item.route_info_list[1].car_no + "\r" + item.route_info_list[1].grade + "\r" + dis2
                        if (item.route_info_list[1].single_amount.isNullOrEmpty()) {
                            helper.getView<TextView>(R.id.amount_tv2).text = ""
                        } else {
                            helper.getView<TextView>(R.id.amount_tv2).text = "¥" + item.route_info_list[1].single_amount.replace(".00", "")
                        }
                    }
                }
            }
            "2" -> {
                helper.getView<ImageView>(R.id.logo_iv).setImageResource(R.drawable.examine_hotel)
                helper.getView<TextView>(R.id.tv1).visibility = View.GONE
                helper.getView<androidx.constraintlayout.widget.Group>(R.id.layout2).visibility = View.GONE
                helper.getView<androidx.constraintlayout.widget.Group>(R.id.info_layout2).visibility = View.GONE
                helper.getView<TextView>(R.id.amount_tv).text = ""
                if (2 == mExamine.approval_type) {
                    // Builds "grade*rooms间*nights晚" from the first route.
                    helper.getView<TextView>(R.id.info_tv).text = item.route_info_list[0].grade + "*" + item.route_info_list[0].room_num + "间*" + item.route_info_list[0].night_num + "晚"
                    val sb = StringBuffer()
                    // Each nightly price becomes "¥price/", so ["300.00","280.50"] builds
                    // "¥300/¥280.50/". The substring below drops the trailing slash, so the list
                    // must hold at least one price or substring(0, -1) throws.
                    item.route_info_list[0].night_price_list.forEach {
                        sb.append("¥").append(it.replace(".00", "")).append("/")
                    }
                    // Several nightly prices go to hotel_amount_tv and amount_tv is cleared; a
                    // single price goes straight into amount_tv and hotel_amount_tv is hidden.
                    if (item.route_info_list[0].night_price_list.size > 1) {
                        helper.getView<TextView>(R.id.hotel_amount_tv).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.hotel_amount_tv).text = sb.substring(0, sb.length - 1)
                        helper.getView<TextView>(R.id.amount_tv).text = ""
                    } else {
                        helper.getView<TextView>(R.id.hotel_amount_tv).visibility = View.GONE
                        helper.getView<TextView>(R.id.amount_tv).text = sb.substring(0, sb.length - 1)
                    }
                }

            }
            "3" -> {
                helper.getView<TextView>(R.id.hotel_amount_tv).visibility = View.GONE
                helper.getView<ImageView>(R.id.logo_iv).setImageResource(R.drawable.examine_train)
                helper.getView<TextView>(R.id.tv1).visibility = View.GONE
                helper.getView<androidx.constraintlayout.widget.Group>(R.id.layout2).visibility = View.GONE
                helper.getView<androidx.constraintlayout.widget.Group>(R.id.info_layout2).visibility = View.GONE
                // The train number and grade are shown only for approval_type 2, but the price
                // below is filled for any approval type.
                if (2 == mExamine.approval_type) {
                    helper.getView<TextView>(R.id.info_tv).text = "车次" + item.route_info_list[0].car_no + "\r" + item.route_info_list[0].grade
                }
                if (item.route_info_list[0].single_amount.isNullOrEmpty()) {
                    helper.getView<TextView>(R.id.amount_tv).text = ""
                } else {
                    helper.getView<TextView>(R.id.amount_tv).text = "¥" + item.route_info_list[0].single_amount.replace(".00", "")
                }
            }
        }
        // Hotel rows show the arrival city alone for approval_type 1, or the arrival city with the
        // hotel name otherwise. Other types show departure–arrival.
        if ("2" == item.trip_type) {
            if (1 == mExamine.approval_type) {
                helper.getView<TextView>(R.id.city_tv).text = item.route_info_list[0].arrival_city_name
            } else {
                helper.getView<TextView>(R.id.city_tv).text = item.route_info_list[0].arrival_city_name + "-" + item.route_info_list[0].hotel_name
            }
        } else {
            helper.getView<TextView>(R.id.city_tv).text = item.route_info_list[0].departure_city_name + "-" + item.route_info_list[0].arrival_city_name
        }
        // Approval_type 1 shows a start–end range with 至 for every type. Otherwise hotel rows show
        // the 入住 and 离店 times, and other rows show the start time followed by 出发.
        if (1 == mExamine.approval_type) {
            helper.getView<TextView>(R.id.time_tv).text = item.route_info_list[0].start_time + "\r至\r" + item.route_info_list[0].end_time
        } else {
            if ("2" == item.trip_type) {
                helper.getView<TextView>(R.id.time_tv).text = item.route_info_list[0].start_time + "入住" + item.route_info_list[0].end_time + "离店"
            } else {
                helper.getView<TextView>(R.id.time_tv).text = item.route_info_list[0].start_time + "出发"
            }
        }
    }

}
