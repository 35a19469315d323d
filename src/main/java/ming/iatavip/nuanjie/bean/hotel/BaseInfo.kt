package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

//参数的基本实体类
@Parcelize
data class BaseInfo(
		var id: String? = "",//id
		var name: String? = "",//姓名
		var first_letter: String? = "",//首字母
		var type_id: String? = ""//类型对应的id
) : Parcelable
