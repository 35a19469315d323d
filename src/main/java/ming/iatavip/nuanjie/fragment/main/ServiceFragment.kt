/*
 * Builds a customer-service screen whose rows open online chat, call the hotline, show FAQ
 * entries, open the bank card page or pop up an insurance notice. onCreateView inflates the
 * layout, and initView then wires every row through the synthetic view properties, which resolve
 * only once that layout exists. All FAQ-style rows share one path that hands the tapped view's id
 * to FAQActivity.
 */
package ming.iatavip.nuanjie.fragment.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.jaychang.st.SimpleText

import kotlinx.android.synthetic.main.fragment_service.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.ServiceBankcardActivity
import ming.iatavip.nuanjie.activity.usandload.FAQActivity
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.wangyi.activity.ServiceActivity


class ServiceFragment : BaseFragment() {
    override fun initView() {
        service_tv.setOnClickListener { startActivity(Intent(mContext, ServiceActivity::class.java)) }

        // The label and the call both read Global.Common.SERVICE_TEL_PHONE, so the number shown is
        // always the number dialled.
        service_tel_tv.text = "拨打咨询热线：${Global.Common.SERVICE_TEL_PHONE}"
        service_tel_tv.setOnClickListener { AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE) }

        // Each of the twelve flight, train and hotel rows passes itself, so one helper serves them
        // all and only the view id tells the entries apart.
        flight_faq1.setOnClickListener { skipIntent(flight_faq1) }
        flight_faq2.setOnClickListener { skipIntent(flight_faq2) }
        flight_faq3.setOnClickListener { skipIntent(flight_faq3) }
        flight_faq4.setOnClickListener { skipIntent(flight_faq4) }

        train_faq1.setOnClickListener { skipIntent(train_faq1) }
        train_faq2.setOnClickListener { skipIntent(train_faq2) }
        train_faq3.setOnClickListener { skipIntent(train_faq3) }
        train_faq4.setOnClickListener { skipIntent(train_faq4) }

        hotel_faq1.setOnClickListener { skipIntent(hotel_faq1) }
        hotel_faq2.setOnClickListener { skipIntent(hotel_faq2) }
        hotel_faq3.setOnClickListener { skipIntent(hotel_faq3) }
        hotel_faq4.setOnClickListener { skipIntent(hotel_faq4) }

        // These three rows use the same FAQ path as the travel rows.
        apple_tv.setOnClickListener { skipIntent(apple_tv) }
        approve_tv.setOnClickListener { skipIntent(approve_tv) }
        insurance_what_tv.setOnClickListener { skipIntent(insurance_what_tv) }

        bank_card_tv.setOnClickListener { startActivity(Intent(activity, ServiceBankcardActivity::class.java)) }
        // The message is the string resource followed by the hotline number; all() colours every
        // occurrence of that number, and tapping the text dials it. The cast throws if the host
        // activity is not an AppCompatActivity.
        insurance_tv.setOnClickListener {
            CommonDialogFragment.Builder()
                    .simpleTextMessage(SimpleText.from(getString(R.string.service_insurance_dialog) + Global.Common.SERVICE_TEL_PHONE)
                            .all(Global.Common.SERVICE_TEL_PHONE)
                            .textColor(R.color.color_208cff))
                    .setTextOnclick { AppUtil.callPhone(activity, Global.Common.SERVICE_TEL_PHONE) }
                    .setPositiveButton(getString(R.string.i_know), listener = {})
                    .build()
                    .show((activity as AppCompatActivity).supportFragmentManager, "")
        }
    }

    // The clicked view's id tells FAQActivity which entry to show.
    private fun skipIntent(view: View) {
        val intent = Intent(mContext, FAQActivity::class.java)
        // FAQActivity receives a raw R.id value under the key "id", so it must map these same
        // layout ids to content.
        intent.putExtra("id", view.id)
        startActivity(intent)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_service, container, false)
    override fun onBackPressed(): Boolean = false
}
