/*
 * Full-screen pager over a list of images passed in the intent, starting at a given index and
 * showing a position counter. initView reads the extras and fills the adapter. It then jumps to
 * the starting page without animation and updates the counter on each later page change.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlinx.android.synthetic.main.hotel_activity_hotel_big_image_preview.*
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.ImagePreviewAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.ImageInfo

class HotelBigImagePreviewActivity : BaseActivity() {

    private var imageIndex = 0

    private var dataAll = arrayListOf<ImageInfo>()

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {

        setToolBar()

        if (intent.hasExtra("hotel_big_image")){
            // A missing or null list leaves dataAll empty, and the counter then shows a
            // denominator of 0.
            dataAll = intent.getParcelableArrayListExtra("hotel_big_image") ?: arrayListOf()
        }


        if (intent.hasExtra("image_name")){
            name.text = intent.getStringExtra("image_name")
        }

        if (intent.hasExtra("image_index")){
            imageIndex =  intent.getIntExtra("image_index", 0)
        }

        close.setOnClickListener {
            finish()
        }

        // The counter is 1-based: with imageIndex 2 and 10 images it shows 3/10. It is set
        // directly here for the starting page.
        number.text = "${(imageIndex + 1)}/${dataAll.size}"

        val adapter = ImagePreviewAdapter(dataAll)

        // Keeps up to five pages on each side of the current one alive, using more memory for
        // smoother swiping.
        view_pager2.offscreenPageLimit = 5

        view_pager2.adapter = adapter

        view_pager2.setCurrentItem(imageIndex, false)

        view_pager2.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                number.text = "${(position + 1)}/${dataAll.size}"

            }
        })
    }

    override fun getContentResId() = R.layout.hotel_activity_hotel_big_image_preview
}
