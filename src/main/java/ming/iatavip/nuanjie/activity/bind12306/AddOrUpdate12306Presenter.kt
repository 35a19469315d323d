/*
 * Sends 12306 passenger add/update, delete and check requests, each on an IO thread with results
 * observed on the main thread, and maps the server's ret_code to view callbacks. "10000" leads to
 * the success callback, and "1230601" in the add and delete flows leads to goToControl. Any other
 * code shows ret_msg in a toast or dialog. checkPassenger also drives a progress dialog on the
 * calling activity, opened before the request and dismissed on both success and failure.
 */
package ming.iatavip.nuanjie.activity.bind12306

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.CheckOutPeopleInfo
import ming.iatavip.nuanjie.bean.CheckPhoneStatusResponse
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

class AddOrUpdate12306Presenter : BasePresenterImpl<AddOrUpdate12306Contract.View>(), AddOrUpdate12306Contract.Presenter {

    override fun addOrUpdateCommonPassenger(member_id: String, account_name: String, hanle_type: String, common_passenger_list: List<AddOrUpdatePassengerInfo>) {
        Retrofit.getRetrofit()!!.addOrUpdateCommonPassenger(member_id, account_name, hanle_type, common_passenger_list)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<AddOrUpdatePassengerResponse>(mView) {
                    override fun onSuccess(resBean: BaseResponse<AddOrUpdatePassengerResponse>?) {
                        if (resBean?.ret_code == "10000") {
                            // Only the first returned passenger is passed to the view. A null or
                            // empty passenger_list produces no callback at all.
                            val data = (resBean.data as AddOrUpdatePassengerResponse?)
                            data?.passenger_list?.let {
                                if (it.size > 0) {
                                    mView?.addOrUpdateSucceed(it[0])
                                }
                            }
                        } else if (resBean?.ret_code == "1230601") {
                            // The cast to AddOrUpdatePassengerResponse is nullable, so missing
                            // data yields an empty secret_code rather than a crash; the message
                            // also defaults to empty.
                            mView?.goToControl((resBean.data as AddOrUpdatePassengerResponse?)?.secret_code
                                    ?: "", resBean.ret_msg ?: "")
                        } else {
                            // Other codes, including a null response, show ret_msg as a long
                            // toast.
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                    }

                })

    }

    override fun delete12306Passenger(member_id: String, account_name: String, passenger_name: String, passenger_type: String, id_type: String, id_no: String) {
        Retrofit.getRetrofit()!!.delete12306Passenger(member_id, account_name, passenger_name, passenger_type, id_type, id_no)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Login12306Response>(mView) {
                    override fun onSuccess(resBean: BaseResponse<Login12306Response>?) {
                        if (resBean?.ret_code == "10000") {
                            mView?.deleteSucceed()
                        } else if (resBean?.ret_code == "1230601") {
                            // Same routing as the add flow, but the data is read as
                            // Login12306Response to get its secret_code.
                            mView?.goToControl((resBean.data as Login12306Response?)?.secret_code
                                    ?: "", resBean.ret_msg ?: "")
                        } else {
                            // Delete errors go to a view dialog instead of a toast, with an empty
                            // message when ret_msg is null.
                            mView?.showDialog(resBean?.ret_msg ?: "")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                    }

                })
    }

    override fun checkPassenger(mContext: Context, list: ArrayList<CheckOutPeopleInfo>) {
        (mContext as AddOrUpdate12306Activity).showProDialog()
        Retrofit.getRetrofit()!!.checkOutPeople(list, UserManager.getUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<CheckPhoneStatusResponse>() {
                    override fun onSuccess(resBean: BaseResponse<CheckPhoneStatusResponse>?) {
                        mContext.dismissProDialog()
                        if (resBean?.ret_code == "10000") {
                            val mList = (resBean.data as CheckPhoneStatusResponse?)?.passenger_list
                            // As with add/update, only the first checked passenger is reported,
                            // and an empty or null list produces no callback.
                            if (mList != null && mList.size > 0) {
                                mView?.checkResult(mList[0])
                            }
                        } else {
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        // Failure also dismisses the progress dialog, but nothing else is
                        // reported.
                        mContext.dismissProDialog()
                    }

                })
    }

}
