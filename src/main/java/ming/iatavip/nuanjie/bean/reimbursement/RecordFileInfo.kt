package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Part of a reimbursement bill; no screen reads its fields. */
@Parcelize
class RecordFileInfo : Parcelable
