/*
 * Pages through guide images with one GuideFragment per image resource id, created by getItem from
 * the id at that position; getCount is the list size, so an empty list gives no pages.
 */
package ming.iatavip.nuanjie.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import ming.iatavip.nuanjie.fragment.GuideFragment

class GuideViewPagerAdapter(
        mFragmentManager: FragmentManager,
        mImageList: List<Int>
) :
        FragmentPagerAdapter(mFragmentManager) {
    private val mImageList = mImageList

    override fun getItem(position: Int): GuideFragment {
        return GuideFragment.newInstance(mImageList[position])
    }

    override fun getCount(): Int {
        return mImageList.size
    }
}
