/*
 * Runs both requests on the io scheduler and delivers their results on the main thread, turning
 * ret_code into view callbacks. For the list, "10000" goes to setDataList, "1230601" to
 * goToControl, "1230602" to showDialog, and any other code to a long toast. For a delete, "10000"
 * goes to deleteSucceed, "1230601" to goToControl, and everything else to showDialog. Every
 * callback uses mView?., so nothing reaches the view when mView is null.
 */
package ming.iatavip.nuanjie.activity.bind12306

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.bean.bind12306.Common12306PassengerResponse
import ming.iatavip.nuanjie.bean.bind12306.Login12306Response
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.utils.ToastUtil

class Delete12306AccountPresenter :
    BasePresenterImpl<Delete12306AccountContract.View>(), Delete12306AccountContract.Presenter {

    override fun get12306PassengerList(
        member_id: String,
        account_name: String,
        travel_type: String
    ) {
        Retrofit.getRetrofit()!!
            .get12306PassengerList(member_id, account_name, travel_type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Common12306PassengerResponse>(mView) {
                override fun onSuccess(resBean: BaseResponse<Common12306PassengerResponse>?) {
                    when (resBean?.ret_code) {
                        "10000" -> {
                            // When data or its list is missing, the view still gets an empty list,
                            // which replaces the old rows with none.
                            mView?.setDataList(resBean.data?.common_passenger_list?.toMutableList() ?: mutableListOf())
                        }
                        "1230601" -> {
                            // A null secret_code or message is passed on as "".
                            mView?.goToControl(resBean.data?.secret_code ?: "", resBean.ret_msg ?: "")
                        }
                        "1230602" -> {
                            mView?.showDialog(resBean.ret_msg ?: "")
                        }
                        else -> {
                            // Unlike "1230602", these codes produce only a toast and the current
                            // list stays as it is.
                            ToastUtil.showLong(resBean?.ret_msg)
                        }
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

    override fun delete12306Passenger(
        member_id: String,
        account_name: String,
        passenger_name: String,
        passenger_type: String,
        id_type: String,
        id_no: String
    ) {
        Retrofit.getRetrofit()!!.delete12306Passenger(
            member_id,
            account_name,
            passenger_name,
            passenger_type,
            id_type,
            id_no
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Login12306Response>(mView) {
                override fun onSuccess(resBean: BaseResponse<Login12306Response>?) {
                    // The delete response is parsed as Login12306Response; only its secret_code is
                    // read, and only on "1230601".
                    if (resBean?.ret_code == "10000") {
                        mView?.deleteSucceed()
                    } else if (resBean?.ret_code == "1230601") {
                        mView?.goToControl(resBean.data?.secret_code ?: "", resBean.ret_msg ?: "")
                    } else {
                        // A null response also lands here and shows a dialog with an empty
                        // message.
                        mView?.showDialog(resBean?.ret_msg ?: "")
                    }
                }

                override fun onFailure(e: Throwable) {
                }
            })
    }

}
