/*
 * Shows one large hotel image. When the image_show view is tapped, it opens HotelImageActivity
 * with the full image list, the collection flag and the hotel id. All four values travel in the
 * argument Bundle that newInstance fills, and the private getters read them back on each access.
 * onCreateView keeps the inflated root, which initView uses to find the icon view.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import java.io.Serializable

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.hotel.HotelImageActivity
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.bean.hotel.HotelImageInfo
import ming.iatavip.nuanjie.utils.ImageUtil

class HotelDetailTopFragment : BaseFragment() {


    private var rootView: View? = null
    // Read from the arguments, so a fragment re-created by the system keeps them.
    private val mImageUrl get() = arguments?.getString("image_url") ?: ""
    /**
     * Each getter rereads the Bundle on every access. Absent keys give an empty string or an empty
     * list rather than null.
     */
    private val mImageList get() = arguments?.getParcelableArrayList<HotelImageInfo>("image_list") ?: ArrayList()
    private val mCollectionFlag get() = arguments?.getString("collection_flag") ?: ""
    private val mHotelId get() = arguments?.getString("hotel_id") ?: ""

    companion object {
        fun newInstance(
            image_url: String,
            imageList: ArrayList<HotelImageInfo>,
            collectionFlag: String,
            mHotelId: String
        ): HotelDetailTopFragment {
            val fragment = HotelDetailTopFragment()
            fragment.arguments = Bundle().apply {
                putParcelableArrayList("image_list", imageList)
                putString("collection_flag", collectionFlag)
                putString("hotel_id", mHotelId)
                putString("image_url", image_url)
            }
            return fragment
        }
    }

    override fun initView() {
        // The icon view is found through the root kept by onCreateView. If that root is null, null
        // is passed as the target view.
        ImageUtil.displayForBigImage(
            rootView?.findViewById(R.id.icon),
            mImageUrl,
            0
        )
        requireView().findViewById<ImageView>(R.id.image_show)
            .setOnClickListener {
                // The list goes in as a Serializable extra, which an ArrayList is. The activity?.
                // call skips the launch when the fragment has no activity.
                activity?.startActivity(
                    Intent(activity, HotelImageActivity::class.java)
                        .putExtra("hotel_image",mImageList as Serializable)
                        .putExtra("hotel_collection_flag",mCollectionFlag)
                        .putExtra("hotel_id",mHotelId)
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.hotel_item_fragment_hotel_image, container, false)
        return rootView
    }

    override fun onBackPressed(): Boolean {
        return false
    }
}
