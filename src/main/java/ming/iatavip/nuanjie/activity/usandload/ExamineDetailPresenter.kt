/*
 * Presenter for the examine-detail contract; everything comes from BasePresenterImpl.
 */
package ming.iatavip.nuanjie.activity.usandload

import ming.iatavip.nuanjie.base.BasePresenterImpl

class ExamineDetailPresenter: BasePresenterImpl<ExamineDetailContract.View>(),ExamineDetailContract.Presenter {
}
