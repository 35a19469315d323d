/*
 * Presenter for ShippingSpaceSelectActivity that takes all behaviour from BasePresenterImpl and
 * adds no members.
 */
package ming.iatavip.nuanjie.activity.internationalflight

import ming.iatavip.nuanjie.base.BasePresenterImpl

class ShippingSpaceSelectPresenter : BasePresenterImpl<ShippingSpaceSelectContract.View>(), ShippingSpaceSelectContract.Presenter {
}
