/*
 * Declares the presenter and view pair for the train fare list screen. The presenter starts a fare
 * query or a stop-station query, and the view receives the response data, which may be null.
 */
package ming.iatavip.nuanjie.activity.train.grade

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.QueryStopStationResponse
import ming.iatavip.nuanjie.bean.TrainGradeResponse

/**
 * @Description: 火车票价列表
 */
object TrainGradeListContract {
    interface Presenter : BasePresenter<View> {
        /**
         * The presenter writes the train code, both stations and the passenger id list into the
         * given map, then sends the whole map as the request.
         */
        fun getTrainGrade(mListRequestMap: HashMap<String, Any>, train_code: String,
                          train_from_station: String, train_arrive_station: String,
                          passenger_ids: ArrayList<String>)
        fun trainStopStation(train_code: String, from_date: String, from_station_name: String,
                             arrive_station_name: String, train_no: String)
    }

    interface View : BaseView {
        fun getTrainGrade(it: TrainGradeResponse?)
        fun getStopStation(it: QueryStopStationResponse?)
    }
}
