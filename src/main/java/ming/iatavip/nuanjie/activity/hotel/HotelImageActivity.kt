/*
 * Shows a hotel's photos grouped by category, with a grid of category tabs and a favorite toggle.
 * initView merges every category's images into an "all" group that is placed first in both the tab
 * list and the image list, so tab i matches list position i. Tapping a tab highlights it and
 * scrolls to that group. The favorite icon calls collectHotel or deleteCollect depending on
 * collectionFlag, and each successful call flips the flag, updates the icon and posts
 * "operation_collect" on EventBus.
 */
package ming.iatavip.nuanjie.activity.hotel

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.hotel_activity_hotel_image_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.hotel.HotelFAdapter
import ming.iatavip.nuanjie.adapter.hotel.HotelShowImageAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.CommonBean
import ming.iatavip.nuanjie.bean.hotel.HotelImageInfo
import ming.iatavip.nuanjie.bean.hotel.ImageInfo
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

import org.greenrobot.eventbus.EventBus

class HotelImageActivity : BaseActivity() {

    /**
     * Remains null when there is no "hotel_image" extra, which is why onItemClick uses a safe call
     * on it.
     */
    private var adapter: HotelFAdapter? = null

    private var mHotelImages: ArrayList<HotelImageInfo> = arrayListOf()
    /**
     * Only "0" counts as not collected; any other value, including the empty default, shows the
     * collected icon, and a click then deletes the favorite.
     */
    private var collectionFlag: String = ""
    /**
     * Stays empty when the extra is absent, and it is still sent in both requests.
     */
    private var mHotelId: String = ""


    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity?)
        StatusBarUtil.setLightMode(mContext as Activity?)
    }

    override fun initView() {

        // Collects the images of every category for the combined group, and stays empty when there
        // is no image extra.
        val images = arrayListOf<ImageInfo>()

        if (intent.hasExtra("hotel_collection_flag")) {
            collectionFlag = intent.getStringExtra("hotel_collection_flag")?: ""
        }

        if (intent.hasExtra("hotel_id")) {
            mHotelId = intent.getStringExtra("hotel_id")?: ""
        }

        if (intent.hasExtra("hotel_image")) {

            // The !! throws if the key is present but holds null.
            mHotelImages = intent.getParcelableArrayListExtra("hotel_image")!!

            val list = arrayListOf<CommonBean>()
            mHotelImages.forEach {

                images.addAll(it.images ?: arrayListOf())
                list.add(CommonBean("${it.name ?: ""}(${it.images?.size})", it.type))
            }
            // The combined tab goes at index 0 with the total count; for example, categories of 3
            // and 5 images give tabs labelled 8, 3 and 5.
            list.add(0, CommonBean("全部(${images.size})", "0"))


            // Four tabs per row.
            select_type.layoutManager = GridLayoutManager(this, 4)
            adapter = HotelFAdapter(list, { index -> onItemClick(index) })
            select_type.adapter = adapter
            // The combined tab starts selected.
            adapter?.setIndex(0)


        }

        image_list_recyclerview.layoutManager = LinearLayoutManager(this)

        // Inserting at position 0 keeps the list aligned with the tab indices. This runs even
        // without the extra, which leaves a single empty group.
        mHotelImages.add(0, HotelImageInfo("", "全部", images))
        image_list_recyclerview.adapter = HotelShowImageAdapter(mHotelImages)

        back.setOnClickListener { finish() }
        collect_image.setImageResource(if (collectionFlag == "0") R.mipmap.hotel_collect else R.mipmap.hotel_collect_success)

        collect_image.setOnClickListener {


            if (collectionFlag == "0") {
                collectHotel()
            } else {
                // The delete request takes a list of ids, so this hotel's id is wrapped in a
                // one-element list.
                val list = arrayListOf<String>()
                list.add(mHotelId)
                deleteCollect(list)
            }

        }

    }

    /**
     * Shows a progress dialog, runs the request on the io scheduler and handles the result on the
     * main thread, where views can be changed. Only ret_code "10000" counts as success: the flag
     * becomes "1" and the event is posted. Any other code shows the server's message, and a
     * failure restores the uncollected icon without any message.
     */
    private fun collectHotel() {

        showProDialog()


        // The !! throws NullPointerException if getRetrofit() returns null.
        Retrofit.getRetrofit()!!.addOrUpdateHotel(mHotelId, UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {

                        dismissProDialog()

                        if (resBean?.ret_code == "10000") {
                            ToastUtil.showShort("收藏成功")
                            EventBus.getDefault().post("operation_collect")
                            collectionFlag = "1"
                            collect_image.setImageResource(R.mipmap.hotel_collect_success)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                            collect_image.setImageResource(R.mipmap.hotel_collect)

                        }
                    }


                    override fun onFailure(e: Throwable) {

                        dismissProDialog()
                        collect_image.setImageResource(R.mipmap.hotel_collect)

                    }


                })
    }

    /**
     * Mirrors collectHotel: on ret_code "10000" it sets the flag to "0", so the next click adds
     * the favorite again. Otherwise, or on failure, it restores the collected icon.
     */
    private fun deleteCollect(hotelIdList: ArrayList<String>) {

        showProDialog()

        Retrofit.getRetrofit()!!.deleteCollectList(hotelIdList)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {

                        dismissProDialog()
                        if (resBean?.ret_code == "10000") {
                            ToastUtil.showShort("取消收藏成功")
                            EventBus.getDefault().post("operation_collect")
                            collectionFlag = "0"

                            collect_image.setImageResource(R.mipmap.hotel_collect)
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                            collect_image.setImageResource(R.mipmap.hotel_collect_success)
                        }
                    }


                    override fun onFailure(e: Throwable) {

                        dismissProDialog()
                        collect_image.setImageResource(R.mipmap.hotel_collect_success)
                    }


                })
    }


    /**
     * Highlights the tapped tab and scrolls the photo list to the same position. This works
     * because index 0 is the combined group in both lists, so index matches the group position.
     */
    private fun onItemClick(index: Int) {

        adapter?.setIndex(index)
        image_list_recyclerview.layoutManager = LinearLayoutManager(this)
        image_list_recyclerview?.scrollToPosition(index)
    }


    /**
     * Layout that holds the tab grid, the photo list, the back button and the favorite icon used
     * in initView.
     */
    override fun getContentResId(): Int {
        return R.layout.hotel_activity_hotel_image_layout
    }


}
