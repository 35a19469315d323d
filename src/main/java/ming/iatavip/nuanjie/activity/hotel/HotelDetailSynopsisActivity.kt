/*
 * Shows a hotel's synopsis from two optional intent extras. The first is a comma-separated
 * facilities string, shown as a two-column grid. The second is a parcelable HotelSynopsisInfo,
 * shown as labelled text, a star rating and a phone number that can be tapped. All of this happens
 * in initView, while initToolBar hides the shared toolbar and makes the status bar transparent in
 * light mode. Tapping the phone opens a dialog whose positive button runs CallHotelPhoneAction.
 * That action reads mHotelSyDetail, so the field must be set before the dialog can dial.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelEquipmentAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.HotelSynopsisInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.ExtendClass
import ming.iatavip.nuanjie.widget.StarView

class HotelDetailSynopsisActivity : BaseActivity() {

    /**
     * Internal rather than private so that CallHotelPhoneAction can read the phone number; it
     * stays null when the hotel_detail extra is absent.
     */
    internal var mHotelSyDetail: HotelSynopsisInfo? = null
    private var mMergeFacilities: String? = ""
    private var mList: ArrayList<String>? = ArrayList()

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {

        findViewById<ImageView>(R.id.back).setOnClickListener { finish() }

        // Without this extra, the facility header, divider and grid keep the visibility set in the
        // layout.
        if (intent.hasExtra("hotel_list_facilities")) {
            mMergeFacilities = intent.getStringExtra("hotel_list_facilities")
            if (!mMergeFacilities.isNullOrBlank()) {
                // Splitting "WiFi,Parking" gives two grid cells, while "a,,b" gives three, with
                // the middle one blank.
                val mArray = mMergeFacilities?.split(",".toRegex())?.toTypedArray() ?: emptyArray()
                for (facilities in mArray) {
                    mList?.add(facilities)
                }
            }

            // Any non-empty list shows the header, divider and grid; an empty or blank extra hides
            // all three.
            if (mList?.isNotEmpty() == true) {
                if ((mList?.size ?: 0) > 0) {
                    findViewById<RecyclerView>(R.id.equipment_list).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.equipment).visibility = View.VISIBLE
                    findViewById<View>(R.id.line1).visibility = View.VISIBLE
                    val adapter = HotelEquipmentAdapter(mList ?: ArrayList<String>())
                    findViewById<RecyclerView>(R.id.equipment_list).layoutManager = GridLayoutManager(this, 2)
                    findViewById<RecyclerView>(R.id.equipment_list).adapter = adapter
                } else {
                    findViewById<RecyclerView>(R.id.equipment_list).visibility = View.GONE
                    findViewById<TextView>(R.id.equipment).visibility = View.GONE
                    findViewById<View>(R.id.line1).visibility = View.GONE
                }
            } else {
                findViewById<RecyclerView>(R.id.equipment_list).visibility = View.GONE
                findViewById<TextView>(R.id.equipment).visibility = View.GONE
                findViewById<View>(R.id.line1).visibility = View.GONE
            }
        }

        if (intent.hasExtra("hotel_detail")) {
            // A null parcel falls back to an empty HotelSynopsisInfo, so the fields below still
            // get set.
            mHotelSyDetail = intent.getParcelableExtra("hotel_detail") ?: HotelSynopsisInfo()
            findViewById<TextView>(R.id.synopsis_name).text = mHotelSyDetail?.hotel_name
            findViewById<TextView>(R.id.in_time).text = "入住时间：" + mHotelSyDetail?.live_in_time + "  离店时间：" + mHotelSyDetail?.live_out_time
            findViewById<TextView>(R.id.hotel_phone).text = "酒店电话：" + mHotelSyDetail?.hotel_phone
            findViewById<TextView>(R.id.synopsis_text).text = mHotelSyDetail?.hotel_introduce
            findViewById<TextView>(R.id.hotel_type).text = "酒店星级：" + ExtendClass.getHotelType(mHotelSyDetail?.star_level.toString())
            // When star_level is null the next line hides the star group, so the fallback of 5
            // only reaches setStarNumber.
            findViewById<StarView>(R.id.star_num_layout).setStarNumber(mHotelSyDetail?.star_level ?: 5)
            findViewById<Group>(R.id.hotel_star).visibility = if ((mHotelSyDetail?.star_level ?: 0) == 0) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.hotel_address).text = "酒店地址：" + mHotelSyDetail?.hotel_address
            // The dialog shows the raw phone string, but CallHotelPhoneAction dials only the part
            // before the first "/" when several numbers are listed.
            findViewById<TextView>(R.id.hotel_phone).setOnClickListener {
                CommonDialogFragment.Builder()
                        .header(getString(R.string.hotel_phone))
                        .message(mHotelSyDetail?.hotel_phone ?: "")
                        .setPositiveButton("拨打电话", onClick = CallHotelPhoneAction(this))
                        .setNegativeButton(getString(R.string.cancel), onClick = DismissAction)
                        .build()
                        .show(supportFragmentManager, "hotel_phone")
            }
        }
    }

    override fun getContentResId(): Int = R.layout.hotel_activity_detail_synopsis_layout
}
