/*
 * Builds one insurance entry per passenger of the activity's loaded order and shows them all in an
 * insurance dialog fragment tagged "train".
 */
package ming.iatavip.nuanjie.activity.train

import ming.iatavip.nuanjie.bean.respone.PassengerInsuranceBean
import ming.iatavip.nuanjie.fragment.common.ShowOrderInsuranceFragment

class InsuranceListAction(private val activity: TrainOrderDetailActivity) : () -> Unit {

    override fun invoke() {
        if (activity.mOrderDetailBean?.passenger_list != null) {
            // Nothing is shown when the order is missing or its passenger list is null or empty.
            if (activity.mOrderDetailBean?.passenger_list?.size ?: 0 > 0) {
                val passengerInsuranceList = ArrayList<PassengerInsuranceBean>()
                activity.mOrderDetailBean?.run {
                    passenger_list?.forEach {
                        PassengerInsuranceBean().run {
                            passenger_name = it.name
                            // A passenger with a null or empty insurance_list gets a fresh empty
                            // list, so no entry is passed on with a null list.
                            if ((it.insurance_list?.size ?: 0) > 0) {
                                insurance_info_list = it.insurance_list
                            } else {
                                insurance_info_list = ArrayList()
                            }
                            passengerInsuranceList.add(this)
                        }
                    }
                }
                ShowOrderInsuranceFragment.newInstance(passengerInsuranceList, "train").show(activity.supportFragmentManager, "")
            }
        }
    }
}
