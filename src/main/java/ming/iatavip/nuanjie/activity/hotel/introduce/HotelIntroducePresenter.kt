/*
 * Presenter for the introduction screen, adding nothing beyond its base.
 */
package ming.iatavip.nuanjie.activity.hotel.introduce

import ming.iatavip.nuanjie.base.BasePresenterImpl

class HotelIntroducePresenter : BasePresenterImpl<HotelIntroduceContract.View>(), HotelIntroduceContract.Presenter {

}
