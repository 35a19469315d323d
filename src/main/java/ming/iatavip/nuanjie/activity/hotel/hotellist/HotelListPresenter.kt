/*
 * Presenter for the hotel list screen that fetches data through the shared Retrofit service on the
 * IO scheduler and delivers results to the attached view on the Android main thread. Each request
 * treats ret_code "10000" as success and hands the data to a matching view callback; otherwise it
 * shows or forwards ret_msg. Only hotel list requests are tracked in mDisposable, so a new list
 * request cancels the one still pending. Standards responses are reshaped before display: each
 * item's month map becomes an ordered list of HotelMonthInfo entries.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.HotelCityBusinessResponse
import ming.iatavip.nuanjie.bean.hotel.HotelListParameter
import ming.iatavip.nuanjie.bean.hotel.HotelListResponse
import ming.iatavip.nuanjie.bean.hotel.HotelLoadPOIResponse
import ming.iatavip.nuanjie.bean.hotel.HotelMonthInfo
import ming.iatavip.nuanjie.bean.hotel.HotelNewStandardResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelListPresenter : BasePresenterImpl<HotelListContract.View>() , HotelListContract.Presenter{

    /**
     * Holds only the subscriptions made by getHotelList; clear() empties it without closing it, so
     * later requests can still be added.
     */
    var mDisposable : CompositeDisposable? = CompositeDisposable()

    override fun loadPoi(city_id: String, city_name: String) {
        Retrofit.getRetrofit()!!.loadPoi(city_id, city_name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<HotelLoadPOIResponse>(mView,false) {
                    override fun onSuccess(resBean: BaseResponse<HotelLoadPOIResponse>?) {
                        // String?.equals returns false for a null receiver, so a null response or
                        // a null ret_code goes to the error branch.
                        if (resBean?.ret_code.equals("10000")) {
                            mView?.showMoreData(resBean?.data)
                        }else{
                            // A missing message becomes an empty string, so the view always gets
                            // non-null text.
                            mView?.showMoreDataError(resBean?.ret_msg?: "")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                    }
                })
    }

    override fun getHotelList(parameter: HotelListParameter, scrollMap: Boolean?) {

        // Disposes any list request still in flight, so a slower earlier query cannot deliver its
        // results after a newer one.
        mDisposable?.clear()

        // A star level of "0" is sent as an empty string; the parameter object itself is changed,
        // so the caller also sees the new value.
        if (parameter.star_level.equals("0")) parameter.star_level = ""

        // Loading indicator only for the first page when not triggered by map scrolling
        Retrofit.getRetrofit()!!.getHotelList(parameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<HotelListResponse>(mView,
                        parameter.page_index != null && parameter.page_index ==1 && scrollMap == false) {
                    override fun onSuccess(resBean: BaseResponse<HotelListResponse>?) {
                        if (resBean?.ret_code.equals("10000")) {
                            mView?.showHotelListData(resBean?.data)
                        }else{
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // Network or parsing errors show a fixed toast and call requestFailure; a
                    // ret_code error above only shows a toast and does not call requestFailure.
                    override fun onFailure(e: Throwable) {
                        ToastUtil.showShort("网络异常，请稍后再试")
                        mView?.requestFailure()
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Registering here, before any result arrives, is what lets the clear() at
                        // the start of the next call cancel this request.
                        mDisposable?.add(d)
                    }
                })

    }

    override fun getHotelStandard(passenger_member_ids: java.util.ArrayList<String>, apply_detail_id: String?){

        // The travel standard is requested for the current user from UserManager together with the
        // passenger ids; apply_detail_id may be null.
        Retrofit.getRetrofit()!!.getTravelStandards(UserManager.getUserId(), passenger_member_ids, apply_detail_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<HotelNewStandardResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<HotelNewStandardResponse>?) {
                        if (resBean?.ret_code.equals("10000")) {

                            // A null result list is treated as empty, so the loop is skipped and
                            // showStandard still runs.
                            val result = resBean?.data?.result ?: listOf()
                            for (item in result) {

                                // Months in numeric key order, each joined into a comma-separated entry
                                item?.high_season_month_v1?.toSortedMap(compareBy { it.toInt() })?.forEach { (key, _) ->
                                    val month_array = item?.high_season_month_v1?.get(key)
                                    // Keys are compared as integers, so "2" sorts before "10", and
                                    // a key that is not a number makes toInt throw. Each entry
                                    // pairs the key with its values joined by commas, so values 3
                                    // and 4 become "3,4". Entries are appended to any already in
                                    // the list, and nothing is added if high_season_month_array is
                                    // null.
                                    item?.high_season_month_array?.add(HotelMonthInfo(key, month_array?.joinToString(",")))
                                }
                            }

                            // The same response object is passed on, now carrying the filled month
                            // arrays.
                            mView?.showStandard(resBean?.data)
                        }else{
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {

                    }
                })
    }


    override fun getHotelCityBusiness(city_id: String, check_in_date: String, check_out_date: String) {
        Retrofit.getRetrofit()!!.getHotelCityBusiness(city_id,check_in_date,
                check_out_date).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<HotelCityBusinessResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<HotelCityBusinessResponse>?) {
                        if (resBean?.ret_code.equals("10000")) {
                            // Business areas reach the view only on success; when the call itself
                            // fails, onFailure below is empty and the view gets no callback.
                            mView?.showBusiness(resBean?.data)
                        }else{
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable) {

                    }
                })
    }
}
