/*
 * Generic response wrapper for Gson: status code and message come from the ret_code and ret_msg
 * keys, and data holds the payload.
 */
package ming.iatavip.nuanjie.bean.hotel

import com.google.gson.annotations.SerializedName

//基本数据
class BaseResponse<out T>(
		@SerializedName("ret_code")
		private val _ret_code: String? = "",//状态码
		@SerializedName("ret_msg")
		private val _ret_msg: String? = "",//返回的信息
		val data: T?) {
	/**
	 * Gson can leave the backing field null, so this getter returns an empty string rather than
	 * null.
	 */
	val ret_code: String
		get() = if (_ret_code == null) "" else _ret_code
	/**
	 * Same null-to-empty fallback as ret_code, so callers can read the message without null
	 * checks.
	 */
	val ret_msg: String
		get() = if (_ret_msg == null) "" else _ret_msg
}
