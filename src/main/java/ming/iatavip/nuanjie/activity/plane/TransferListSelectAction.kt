/*
 * Opens PlaneTranListActivity for a trip tapped in the list screen's inline transfer section. It
 * passes the trip as the Parcelable "tran" extra along with the source, personal and government
 * flags, which are the same values request() sends as is_private and is_procurement.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import ming.iatavip.nuanjie.bean.hotel.TransferFlight

/**
 * Opens the transfer-flight list for the tapped connection; "set" carries homeSource so the next
 * screen knows which entry path it came from.
 */
internal class TransferListSelectAction(private val activity: PlaneSingleListActivity) : (TransferFlight) -> Unit {
        override fun invoke(obj: TransferFlight) {
            val intent = Intent(activity.mContext, PlaneTranListActivity::class.java)
            intent.putExtra("set", activity.homeSource)
            // The cast must succeed, so TransferFlight has to stay Parcelable or this throws
            // ClassCastException.
            intent.putExtra("tran", obj as Parcelable)
            // personal and is_gov are copied unchanged from the list activity's fields, which
            // readSearch filled from the list's own extras.
            intent.putExtra("personal", activity.isPersonal)
            intent.putExtra("is_gov", activity.isGov)
            // Member data is attached only when homeSource is 2; other sources send no "member" or
            // "member_list" extras.
            if (activity.homeSource == 2) {
                intent.putExtra("member", activity.memberBean as Serializable?)
                intent.putExtra("member_list", activity.memberListInfo as Serializable?)
            }
            activity.startActivity(intent)
        }
    }
