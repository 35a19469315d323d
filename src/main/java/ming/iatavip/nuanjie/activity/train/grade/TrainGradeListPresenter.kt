/*
 * Sends train fare and stop-station queries through the shared Retrofit service. Each call runs on
 * the IO scheduler, and its result comes back on the Android main thread. An observer built with
 * this presenter and its current mView then passes the result on to the view.
 */
package ming.iatavip.nuanjie.activity.train.grade

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.base.BasePresenterImpl
import ming.iatavip.nuanjie.http.Retrofit

class TrainGradeListPresenter : BasePresenterImpl<TrainGradeListContract.View>(),
    TrainGradeListContract.Presenter {
    override fun getTrainGrade(
        mListRequestMap: HashMap<String, Any>,
        train_code: String,
        train_from_station: String,
        train_arrive_station: String,
        passenger_ids: ArrayList<String>
    ) {
        // These keys are written into the caller's own map, so they replace any entries with the
        // same names and stay in the map after the call.
        mListRequestMap["train_code"] = train_code
        mListRequestMap["train_from_station"] = train_from_station
        mListRequestMap["train_arrive_station"] = train_arrive_station
        mListRequestMap["passenger_id_list"] = passenger_ids
        // If getRetrofit returns null, the !! throws before any request is sent.
        Retrofit.getRetrofit()!!
            .getTrainByCode(mListRequestMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrainGradeObserver(this, mView))
    }
    override fun trainStopStation(
        train_code: String, from_date: String, from_station_name: String,
        arrive_station_name: String, train_no: String) {
        // The arguments go to the service unchanged, in the same order as they are declared here.
        Retrofit.getRetrofit()!!.trainStopStation(train_code, from_date, from_station_name,
            arrive_station_name, train_no)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(TrainStopStationObserver(this, mView))
    }
}
