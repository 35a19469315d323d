/*
 * Backs a fragment pager of hotel detail top images, with one page per entry of list. Each page is
 * a HotelDetailTopFragment given that entry's big_url plus the same imageList, collection flag and
 * hotel id as every other page.
 */
package ming.iatavip.nuanjie.adapter.hotel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import ming.iatavip.nuanjie.bean.hotel.HotelImageInfo
import ming.iatavip.nuanjie.bean.hotel.ImageInfo
import ming.iatavip.nuanjie.fragment.hotel.HotelDetailTopFragment

class ImageTopAdapter(
    fm: FragmentManager,
    behavior: Int,
    private val list: ArrayList<ImageInfo>,
    private val imageList: ArrayList<HotelImageInfo>,
    private val collectionFlag: String,
    private val hotelId: String
) : FragmentPagerAdapter(fm,behavior){
    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): Fragment {
        // A null big_url is handed to the fragment as an empty string.
        return HotelDetailTopFragment.newInstance(list[position].big_url?:"",imageList,collectionFlag,hotelId)
    }

}
