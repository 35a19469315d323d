/*
 * Binds the insurance view to BasePresenterImpl and adds no behaviour of its own.
 */
package ming.iatavip.nuanjie.activity.main

import ming.iatavip.nuanjie.base.BasePresenterImpl

class InsurancePresenter : BasePresenterImpl<InsuranceContract.View>(), InsuranceContract.Presenter
