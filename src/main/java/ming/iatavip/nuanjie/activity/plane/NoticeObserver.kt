/*
 * Shows flight notices when the request succeeds with a non-empty list. It stores the list on the
 * activity and writes the first notice into the notice_tv banner. Tapping the banner opens
 * PlaneNoticeActivity with the full list, and FlightShowNoticeFragment also pops up. Failures,
 * other codes and empty lists leave the banner as it was.
 */
package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.io.Serializable
import java.util.ArrayList

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.FlightNoticeResponse
import ming.iatavip.nuanjie.fragment.flight.FlightShowNoticeFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver

class NoticeObserver(private val activity: PlaneTranListActivity) : BaseResponseObserver<ArrayList<FlightNoticeResponse>>() {
    override fun onSuccess(resBean: BaseResponse<ArrayList<FlightNoticeResponse>>) {
        if ("10000" == resBean?.ret_code) {
            if (resBean?.data != null && resBean.data!!.isNotEmpty()) {
                // The click listener below reads activity.noticeBeans when tapped, so it sees
                // whatever list is stored there at that time.
                activity.noticeBeans = resBean.data
                // The text is a bullet, the title, then the content with <HL>, </HL> and newlines
                // removed; title "A" and content "<HL>B</HL>\nC" give "• ABC", and a null content
                // appends "null".
                activity.findViewById<TextView>(R.id.notice_tv).text = "• ${activity.noticeBeans?.get(0)?.message_title}" +
                        activity.noticeBeans?.get(0)?.message_context?.replace("<HL>", "")?.replace("</HL>", "")?.replace("\n", "")
                // Only level 1 recolors the banner; other levels keep its current color.
                if (activity.noticeBeans?.get(0)?.message_level == 1) {
                    activity.findViewById<TextView>(R.id.notice_tv).setTextColor(
                        ContextCompat.getColor(activity.mContext, R.color.color_e65733))
                }
                activity.findViewById<TextView>(R.id.notice_tv).visibility = View.VISIBLE
                activity.findViewById<TextView>(R.id.notice_tv).setOnClickListener {
                    activity.startActivity(Intent(activity.mContext, PlaneNoticeActivity::class.java)
                        .putExtra("data", activity.noticeBeans as Serializable?))
                }
                // Showing a dialog fragment can throw, for example once the activity's state is
                // saved; the exception is only printed, so the banner set above stays.
                try {
                    FlightShowNoticeFragment.newInstance(activity.noticeBeans!!).show(activity.supportFragmentManager, "")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Errors are ignored and no progress dialog is dismissed here.
     */
    override fun onFailure(e: Throwable) = Unit
}
