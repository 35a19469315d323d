/*
 * Adds nothing to the base presenter; the activity attaches itself as view.
 */
package ming.iatavip.nuanjie.activity.newcar

import ming.iatavip.nuanjie.base.BasePresenterImpl

class SelectPassengerPresenter : BasePresenterImpl<SelectPassengerContract.View>(), SelectPassengerContract.Presenter
