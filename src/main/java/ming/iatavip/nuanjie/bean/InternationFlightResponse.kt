/*
 * Parcelable wrapper holding a list of voyages, empty by default.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InternationFlightResponse(
        var voyages: ArrayList<VoyageInfo>? = arrayListOf()
) : Parcelable
