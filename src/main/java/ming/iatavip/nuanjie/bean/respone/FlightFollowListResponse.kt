/*
 * Wraps the followed flight entries that Gson reads from the flight_dynamics_follows key.
 */
package ming.iatavip.nuanjie.bean.respone

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 关注的航班信息
 */
data class FlightFollowListResponse(

        @SerializedName("flight_dynamics_follows")
        private val _flight_dynamics_follows: ArrayList<FlightFollowInfo>? = arrayListOf()
) : Serializable {

    /**
     * Gives a new empty list when the parsed backing field is null.
     */
    val flight_dynamics_follows: ArrayList<FlightFollowInfo>
        get() = _flight_dynamics_follows ?: arrayListOf()
}
