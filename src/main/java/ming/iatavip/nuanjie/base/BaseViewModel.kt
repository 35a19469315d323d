package ming.iatavip.nuanjie.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    /**
     * Both are empty until posted, so observers get nothing before the first error or loading
     * change.
     */
    val errorLiveData: MutableLiveData<ErrorInfo> = MutableLiveData()

    val loadingLiveData: MutableLiveData<LoadingStatus> = MutableLiveData()


}
