/*
 * Shares the business/personal switch and the travel-application or traveller choice among the
 * home booking tabs. A subclass returns its views from examineViews, calls bindExamine once in
 * onViewCreated, and calls showExamine after its own onActivityResult. The onActivityResult here
 * only stores picker results (request 1 for an application, 2 for travellers) and never redraws.
 * Choosing personal clears the application, choosing an application clears the travellers, and the
 * traveller picker is blocked while an application is set, so the two never apply together.
 */
package ming.iatavip.nuanjie.activity.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import ming.iatavip.nuanjie.activity.common.ChooseExamineActivity
import ming.iatavip.nuanjie.activity.common.ChooseMemberActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.ChooseMemberResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.utils.ToastUtil

/**
 * A home tab that books a business or private trip for a travel application (request 1) or for travellers chosen by
 * hand (request 2); [examineType] and [pageFrom] tell the two pickers which business asks.
 */
abstract class TripTabFragment(private val examineType: Int, private val pageFrom: String, personal: Boolean) : Fragment() {
    /**
     * Starts from the constructor value and then follows the radio group.
     */
    protected var isPersonal = personal
    /**
     * Empty means no application; subclasses test it to choose the "set" extra.
     */
    protected var mExamineId = ""
    protected var mExamineBean: ApplyDetailsInfo? = null
    protected var memberBean: ChooseMemberResponse? = null
    protected var memberListInfo: MemberListInfo? = null

    /** The application row (shown for business trips where the company asks for applications), its text, the travellers' text. */
    protected abstract fun examineViews(): Triple<View, TextView, TextView>?

    protected fun bindExamine(tripTypeRg: RadioGroup, personalRb: RadioButton) {
        // Returns before any listener is attached if the views are not available.
        val (_, examineTv, memberTv) = examineViews() ?: return
        tripTypeRg.setOnCheckedChangeListener { _, id ->
            isPersonal = id == personalRb.id
            if (isPersonal) clearExamine()
            showExamine()
        }
        examineTv.setOnClickListener {
            // Passes the current id so the picker knows the existing choice.
            startActivityForResult(Intent(requireContext(), ChooseExamineActivity::class.java).putExtra("type", examineType).putExtra("id", mExamineId), 1)
        }
        memberTv.setOnClickListener {
            // While an application is chosen, the traveller picker is blocked and a toast explains
            // why.
            if (mExamineId.isNotEmpty()) {
                ToastUtil.showLong("已选择申请单")
                return@setOnClickListener
            }
            val intent = Intent(requireContext(), ChooseMemberActivity::class.java)
                .putExtra("size", 9).putExtra("personal", isPersonal).putExtra("page_from", pageFrom)
            // The current selection is sent only when there is one.
            memberListInfo?.let { intent.putExtra("member_choose", it) }
            startActivityForResult(intent, 2)
        }
    }

    protected fun showExamine() {
        val (layout, examineTv, memberTv) = examineViews() ?: return
        // The row shows only for business trips and only when EXAMINE_SHOW is "1".
        layout.visibility = if (!isPersonal && Global.Common.EXAMINE_SHOW == "1") View.VISIBLE else View.GONE
        examineTv.text = if (mExamineId.isEmpty()) "选择差旅申请" else "差旅申请：${mExamineBean?.person_name ?: ""}"
        // Names are joined with commas and null names count as empty: travellers A and B give
        // "A,B". A null or empty list, or a single unnamed traveller, gives an empty string, which
        // falls back to the placeholder.
        memberTv.text = memberListInfo?.memberBeans?.joinToString(",") { it.name ?: "" }?.ifEmpty { null } ?: "选择出行人员"
    }

    private fun clearExamine() {
        mExamineId = ""
        mExamineBean = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            1 -> {
                // A missing id becomes empty; a data extra of another type leaves the bean null.
                mExamineId = data.getStringExtra("id") ?: ""
                mExamineBean = data.getSerializableExtra("data") as? ApplyDetailsInfo
                // Only a non-empty application id clears the travellers.
                if (mExamineId.isNotEmpty()) {
                    memberListInfo = null
                    memberBean = null
                }
            }
            2 -> {
                // Both extras are replaced together; either one becomes null if it is missing or
                // of another type.
                memberListInfo = data.getSerializableExtra("member_choose") as? MemberListInfo
                memberBean = data.getSerializableExtra("member") as? ChooseMemberResponse
            }
        }
    }
}
