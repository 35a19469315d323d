package ming.iatavip.nuanjie.activity.login.bind12306

import ming.iatavip.nuanjie.base.BasePresenterImpl

/**
 * Presenter for CheckPhoneRegisterActivity, which creates it and attaches itself in initView.
 */
class CheckPhonePresenter: BasePresenterImpl<CheckPhoneContract.View>(), CheckPhoneContract.Presenter {
    override fun removeRisk(validate_type: String, validate_code: String, secret_code: String) {

    }

}
