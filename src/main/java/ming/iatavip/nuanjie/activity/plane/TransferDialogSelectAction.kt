/*
 * Opens PlaneTranListActivity for a transfer trip picked in the list screen's no-direct-flight
 * pop-up. It copies the source, personal and government flags and, for member searches, the member
 * extras. Unlike putSearch, it sends no examine extras for source 1.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import ming.iatavip.nuanjie.bean.hotel.TransferFlight

/**
 * Same intent as TransferListSelectAction; keep both in step when adding or renaming extras.
 */
internal class TransferDialogSelectAction(private val activity: PlaneSingleListActivity) : (TransferFlight) -> Unit {
        override fun invoke(obj: TransferFlight) {
            val intent = Intent(activity.mContext, PlaneTranListActivity::class.java)
            intent.putExtra("set", activity.homeSource)
            // TransferFlight must stay Parcelable, or this cast throws at runtime.
            intent.putExtra("tran", obj as Parcelable)
            intent.putExtra("personal", activity.isPersonal)
            intent.putExtra("is_gov", activity.isGov)
            // Only homeSource 2 sends member extras; null values are passed through as null
            // extras.
            if (activity.homeSource == 2) {
                intent.putExtra("member", activity.memberBean as Serializable?)
                intent.putExtra("member_list", activity.memberListInfo as Serializable?)
            }
            // Started from the list activity itself, so the transfer screen opens above the flight
            // list.
            activity.startActivity(intent)
        }
    }
