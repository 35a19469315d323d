/*
 * Shows a dialog that lists companies and reports the chosen company, as a String, through the
 * selectCompany callback. newInstance stores the list, the callback and the two flags as fields.
 * onViewCreated then binds the list to LoginCompanyAdapter and wires the close and sure buttons.
 * In single mode a tapped item is reported at once, after a confirmation dialog when isHome is
 * true. Otherwise a tap only records the item in selectCompanys, and the sure button reports it.
 */
package ming.iatavip.nuanjie.fragment.login

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.easyview.EasyTextView

import java.util.ArrayList

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.login.LoginCompanyAdapter
import ming.iatavip.nuanjie.bean.respone.CompanyMoreInfo
import ming.iatavip.nuanjie.fragment.common.BaseDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil

class LoginSelectCompanyDialogFragment : BaseDialogFragment() {

    private var mLoginCompanyAdapter: LoginCompanyAdapter? = null
    private var list : ArrayList<CompanyMoreInfo>? = java.util.ArrayList()
    var selectCompany: (String) -> Unit = { _ ->  }
    /**
     * Nullable, but it is only tested with == true, so null behaves like false (multi mode).
     */
    private var isSingle : Boolean? = false
    /**
     * Holds the item last tapped in multi mode. While it is still the initial empty string, the
     * sure button refuses to continue.
     */
    private var selectCompanys : String? =""  // 判断是否修改密码时选择了公司

    private var isHome : Boolean?  = false //判断是否是首页点过来的
    companion object{
        /**
         * The values are assigned straight to fields, not put in the fragment's arguments Bundle,
         * so they exist only on the instance created here.
         */
        fun newInstance(list : ArrayList<CompanyMoreInfo>?, selectCompany: (String) -> Unit, isSingle : Boolean,isHome : Boolean?) : LoginSelectCompanyDialogFragment{
            return LoginSelectCompanyDialogFragment().also {
                it.list = list
                it.selectCompany = selectCompany
                it.isSingle =isSingle
                it.isHome =isHome
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme is not
        // applied.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.login_select_company_layout, container,true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Single mode hides sure because taps commit immediately. Multi mode shows sure and
        // retitles the dialog to ask for the company whose password will change.
        if (isSingle == true) {
            requireView().findViewById<EasyTextView>(R.id.sure).visibility =View.GONE
        }else{
            requireView().findViewById<EasyTextView>(R.id.sure).visibility =View.VISIBLE
            requireView().findViewById<TextView>(R.id.title).setText("请选择要修改密码的企业")
        }

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(activity)

        // A null list becomes an empty list. The lambda receives the tapped item's String value.
        mLoginCompanyAdapter = LoginCompanyAdapter(list ?: ArrayList(), {
            if (isSingle == true){
                if (isHome == true){
                    // From the home screen a switch must be confirmed first. The negative button
                    // closes this dialog without reporting anything, and the positive button
                    // reports the company and then closes it.
                    CommonDialogFragment.Builder()
                        .header("确定要切换企业吗？")
                        .setGravity(Gravity.START)
                        .message("请确保当前企业账号下，暂无正在办理预订、退改签、审批等业务的订单。以免切换企业后信息接收不及时耽误您的出行。")
                        .setNegativeButton("暂不切换") {
                            dismiss()
                        }
                        .setPositiveButton("确认切换") {
                            selectCompany(it)
                            dismiss()
                        }
                        .build().show((activity as AppCompatActivity).supportFragmentManager, "")
                }else{
                    selectCompany(it)
                    dismiss()
                }

            }else{
                // Multi mode only remembers the tap and overwrites any earlier one. Nothing is
                // reported until sure is pressed.
                selectCompanys =it
            }

        }, isSingle, isHome)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = mLoginCompanyAdapter

        requireView().findViewById<EasyTextView>(R.id.sure).setOnClickListener { //判断是选择修改密码的公司  就多了个确定
            // An empty selection shows a toast and keeps the dialog open.
            if (selectCompanys?.length == 0){
                ToastUtil.showShort("请选择要修改密码的企业")
                return@setOnClickListener
            }
            selectCompany(selectCompanys?:"")
            dismiss()
        }

    }
}
