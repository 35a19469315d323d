/*
 * Displays one hotel group entry that arrives as a Parcelable Intent extra: its logo, name, story
 * text and large image, with a back button that closes the screen.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.view.View

import kotlinx.android.synthetic.main.hotel_activity_group_brand_more.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.HotelGroupBrandInfo

class HotelGroupBrandStoryActivity : BaseActivity() {

    private var mHotelGroupInfo: HotelGroupBrandInfo? = null

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {

        if (intent.hasExtra("group_company_data")) {
            mHotelGroupInfo = intent.getParcelableExtra("group_company_data")

        }
        back.setOnClickListener { finish() }

        // When the extra is missing, mHotelGroupInfo stays null, so the images get resource 0,
        // which sets no image, and the texts get null, which leaves them empty.
        logo.setImageResource(mHotelGroupInfo?.imageDetailId ?: 0)
        logo_name.text = mHotelGroupInfo?.hotelName
        hotel_detail.text = mHotelGroupInfo?.detailSy
        big_image.setImageResource(mHotelGroupInfo?.imageDetailBigId ?: 0)

    }

    override fun getContentResId(): Int {
        return R.layout.hotel_activity_group_brand_more
    }
}
