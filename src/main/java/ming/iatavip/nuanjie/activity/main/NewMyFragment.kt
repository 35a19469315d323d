/*
 * Drives the personal center screen: it inflates a data-bound layout, places a click-handler
 * object into the binding, and observes NewMyViewModel's live data to update the loading dialog,
 * the unread-message dot, the points value and the coupon count. Each onResume refreshes the user
 * name and company and asks the view model to reload messages, points and coupons, whose results
 * come back through the observers registered in initView. A version check started from the
 * handlers ends either in a toast or in an update dialog that opens an app store page picked by
 * device brand or downloads the package directly. Most other handlers start another screen or show
 * a toast.
 */
package ming.iatavip.nuanjie.activity.main

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.address.AddressManagementActivity
import ming.iatavip.nuanjie.activity.common.CommonWebViewAndJSActivity
import ming.iatavip.nuanjie.activity.coupon.CouponListActivity
import ming.iatavip.nuanjie.activity.hotel.HotelMyOrderListActivity
import ming.iatavip.nuanjie.activity.integral.IntegralMallActivity
import ming.iatavip.nuanjie.activity.internationalflight.InternationalFlightOrderListActivity
import ming.iatavip.nuanjie.activity.invoice.InvoiceRecordActivity
import ming.iatavip.nuanjie.activity.invoice.InvoiceRiseManagementActivity
import ming.iatavip.nuanjie.activity.login.LoginPwdActivity
import ming.iatavip.nuanjie.activity.login.PwdUpdateActivity
import ming.iatavip.nuanjie.activity.login.SwitchAccountActivity
import ming.iatavip.nuanjie.activity.newcar.UseCarOrderListActivity
import ming.iatavip.nuanjie.activity.plane.PlaneNewOrderListActivity
import ming.iatavip.nuanjie.activity.reimbursement.MyPayeeActivity
import ming.iatavip.nuanjie.activity.train.TrainOrderListActivity
import ming.iatavip.nuanjie.activity.usandload.AboutUsActivity
import ming.iatavip.nuanjie.activity.usandload.AllOrderEntryActivity
import ming.iatavip.nuanjie.activity.usandload.EditInfoActivity
import ming.iatavip.nuanjie.activity.usandload.MyExamineListActivity
import ming.iatavip.nuanjie.activity.usandload.MyFrequentTravellerActivity
import ming.iatavip.nuanjie.activity.usandload.WaitExamineListActivity
import ming.iatavip.nuanjie.base.BaseFragment
import ming.iatavip.nuanjie.base.LoadingStatus
import ming.iatavip.nuanjie.bean.respone.VersionResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.databinding.FragmentNewPersonalCenterLayoutBinding
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.CacheUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.wangyi.activity.ServiceActivity
import ming.iatavip.nuanjie.widget.update.FileDownloadManager

/**
 * @des：新 - 个人中心 中心
 */
class NewMyFragment : BaseFragment() {
    /**
     * Null until onCreateView inflates the layout; every use goes through ?., so any access made
     * before then is skipped rather than failing.
     */
    var binding: FragmentNewPersonalCenterLayoutBinding? = null

    /**
     * Created in initView; while it is null, the refresh calls in onResume and the handler calls
     * that use it do nothing.
     */
    var mNewMyViewModel: NewMyViewModel? = null

    override fun initView() {
        // FILL_AND_STROKE with a stroke width of 1 makes the name text drawn by this view's paint
        // look bolder.
        binding?.userNameTv?.paint?.style = Paint.Style.FILL_AND_STROKE
        binding?.userNameTv?.paint?.strokeWidth = 1f

        // Built with its constructor rather than obtained from a ViewModelProvider, so it lives
        // only as long as this fragment object and is rebuilt each time initView runs.
        mNewMyViewModel = NewMyViewModel()
        // Layout click bindings call into MyOnclickHandlers, an inner class so it can reach
        // binding, mContext and the view model.
        binding?.myOnclickHandlers = MyOnclickHandlers()

        // If reading the cache size throws, the label is left empty; cache() later compares this
        // text with "0KB" to decide whether to clear.
        binding?.cacheTv?.text = try {
            CacheUtils.getTotalCacheSize(mContext)
        } catch (e: Exception) {
            ""
        }

        // Prefixes the version name with V, for example 2.3.1 is shown as V2.3.1.
        binding?.versionTv?.text = "V" + AppUtil.getVersionName()

        // Observers are bound to viewLifecycleOwner so they stop with the view; START shows the
        // progress dialog and every other status dismisses it.
        mNewMyViewModel?.loadingLiveData?.observe(viewLifecycleOwner, Observer {
            if (it == LoadingStatus.START) {
                showProDialog()
            } else {
                dismissProDialog()
            }
        })

        mNewMyViewModel?.errorLiveData?.observe(viewLifecycleOwner, Observer {
            // A null error message still shows a toast, with empty text.
            ToastUtil.showShort(it.errorMessage ?: "")
        })

        mNewMyViewModel?.mMessageNewResponse?.observe(viewLifecycleOwner, Observer {
            // The dot is shown only when unread_message is exactly true; false, null or a null
            // response hides it.
            binding?.messageDot?.visibility = if (it?.unread_message == true) View.VISIBLE else View.GONE
        })

        mNewMyViewModel?.mIntegralResponse?.observe(viewLifecycleOwner, Observer {
            // Falls back to "0" when the response or its usable_integral is null.
            binding?.integralValueTv?.text = it?.usable_integral ?: "0"
        })

        mNewMyViewModel?.mCouponCountResponse?.observe(viewLifecycleOwner, Observer {
            // The count is shown through toString, and a null value becomes "0".
            binding?.couponCountTv?.text = it?.toString() ?: "0"
        })

        mNewMyViewModel?.mVersionResponse?.observe(viewLifecycleOwner, Observer {
            // Only a non-null response with is_update exactly true opens the update dialog;
            // anything else, a null response included, shows the current-version toast, so each
            // manual check gives visible feedback.
            if (null != it && it.is_update == true) {
                //有新版本
                initDownloadDialog(it)
            } else {
                ToastUtil.showShort(getString(R.string.current_edition))
            }
        })


        // Runs only while attached to an activity; CenterCrop then CircleCrop fills the square and
        // clips it to a circle, and the launcher icon is used if loading fails.
        activity?.let {
            binding?.headImage?.let { it1 ->
                Glide.with(it).load(it1)
                        .error(R.drawable.ic_launcher)
                        .transform(CenterCrop(), CircleCrop()).into(it1)
            }
        }

        binding?.integralBg?.setOnClickListener {
            startActivity(Intent(activity, IntegralMallActivity::class.java))
        }

        // The points entry is shown only when the global status equals the string "1"; any other
        // value, null included, hides it.
        if ("1" == Global.Common.integralShopStatus) {
            binding?.integralBg?.visibility = View.VISIBLE
        } else {
            binding?.integralBg?.visibility = View.GONE
        }

        // The two approval entries get click listeners here instead of going through the bound
        // handler object.
        binding?.approvalWaitingList?.setOnClickListener {
            startActivity(Intent(context, WaitExamineListActivity::class.java))
        }

        binding?.myApprovalList?.setOnClickListener {
            startActivity(Intent(context, MyExamineListActivity::class.java))
        }
    }

    /**
     * Runs on every return to the screen, so the top scroll position, the name, the company and
     * the three counters are current after visiting other screens.
     */
    override fun onResume() {
        super.onResume()
        binding?.scrollView?.fullScroll(View.FOCUS_UP)
        binding?.userNameTv?.text = UserManager.getUserName()
        // A null company name shows as an empty string; the user name is set as returned.
        binding?.companyNameTv?.text = UserManager.getCompanyName() ?: ""

        // These calls only start the loads; their results arrive through the observers registered
        // in initView.
        mNewMyViewModel?.getNewMessage()
        mNewMyViewModel?.getIntegralInfo()
        mNewMyViewModel?.getCouponCount()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_new_personal_center_layout, container, false)
        return binding?.root
    }

    //下载提示
    private fun initDownloadDialog(bean: VersionResponse) {
        try {
            // Casts mContext to AppCompatActivity, and a failed cast is caught by the outer catch;
            // a finishing or destroyed activity cannot host the dialog, so it returns early.
            if ((mContext as AppCompatActivity).isFinishing || (mContext as AppCompatActivity).isDestroyed)
                return

            //版本更新
            val down = CommonDialogFragment.Builder()
                    .header("发现新版本(V" + bean.app_version + ")")
                    .message(bean.description ?: "")
                    .setGravity(Gravity.START)
                    .setPositiveButton("立即更新") {

                        try {
                            // When distribute is exactly true, Build.BRAND picks a store package
                            // and that store's details page for this app is opened; false or null
                            // goes straight to a direct download.
                            if (bean.distribute == true) {
                                // Brands are matched by exact, case-sensitive string; a brand
                                // value not listed, or differing only in case, reaches the else
                                // branch and downloads directly.
                                when (Build.BRAND) {
                                    "Xiaomi", "Redmi" -> {
                                        //小米
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        val uri = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                        intent.data = uri
                                        intent.setPackage("com.xiaomi.market")
                                        // If the store package has no matching activity,
                                        // startActivity throws, and the outer catch turns this
                                        // into a direct download.
                                        startActivity(intent)
                                    }
                                    "vivo" -> {
                                        //vivo
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        val uri = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                        intent.data = uri
                                        intent.setPackage("com.bbk.appstore")
                                        startActivity(intent)
                                    }
                                    "HUAWEI" -> {
                                        //华为
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        val uri = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                        intent.data = uri
                                        intent.setPackage("com.huawei.appmarket")
                                        startActivity(intent)
                                    }
                                    "HONOR" -> {
                                        //华为荣耀
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            val uri = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                            intent.data = uri
                                            intent.setPackage("com.huawei.appmarket.honor")
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                            try {
                                                val intent = Intent(Intent.ACTION_VIEW)
                                                val uri = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                                intent.data = uri
                                                intent.setPackage("com.hihonor.appmarket")
                                                startActivity(intent)
                                            } catch (e: Exception) {
                                                val intent = Intent(Intent.ACTION_VIEW)
                                                val uri = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                                intent.data = uri
                                                intent.setPackage("com.huawei.appmarket")
                                                startActivity(intent)
                                            }
                                        }
                                    }
                                    "OPPO", "OnePlus" -> {
                                        //OPPO
                                        try {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            val uri = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                            intent.data = uri
                                            intent.setPackage("com.heytap.market")  // OPPO应用商店包名
                                            startActivity(intent)
                                        } catch (e: Exception) {
                                            val intent = Intent(Intent.ACTION_VIEW)
                                            val uri = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                            intent.data = uri
                                            intent.setPackage("com.oppo.market")
                                            startActivity(intent)
                                        }
                                    }
                                    "samsung" -> {
                                        //三星
                                        val intent = Intent(Intent.ACTION_VIEW)
                                        val uri = Uri.parse("market://details?id=ming.iatavip.nuanjie")
                                        intent.data = uri
                                        intent.setPackage("com.sec.android.app.samsungapps")
                                        startActivity(intent)
                                    }
                                    "meizu" -> {
                                        //魅族
                                        val uri = Uri.parse("mstore://details").buildUpon()
                                                .appendQueryParameter("package_name", "ming.iatavip.nuanjie")
                                                .appendQueryParameter("source_apkname", "ming.iatavip.nuanjie")
                                                .build()
                                        // This branch uses the store's own mstore scheme with
                                        // package query parameters instead of a market details
                                        // link.
                                        val intent = Intent(Intent.ACTION_VIEW, uri)
                                        intent.setPackage("com.meizu.mstore")
                                        // Goes through activity?.startActivity, so with no host
                                        // activity nothing is opened and no exception reaches the
                                        // fallback download.
                                        activity?.startActivity(intent)
                                    }
                                    else -> {
                                        //未匹配出应用商店品牌则直接下载
                                        startDownload(bean.download_url ?: "")
                                    }
                                }
                            } else {
                                startDownload(bean.download_url ?: "")
                            }
                        } catch (e: Exception) {
                            // Any exception from the store branches ends in a direct download; a
                            // null download_url is passed on as an empty string.
                            startDownload(bean.download_url ?: "")
                        }
                    }
            // Only an explicit false adds a cancel button and lets the dialog be dismissed; true
            // or null leaves only the update button and makes the dialog non-cancelable.
            if (bean.is_compulsory_upgrad == false) {
                down.setNegativeButton("取消") {

                }
                down.setCancelable(true)
            } else {
                down.setCancelable(false)
            }
            var build = down.build()
            // Shown on the activity's fragment manager under the tag "down".
            build.show((mContext as AppCompatActivity).supportFragmentManager, "down")
        } catch (e: Exception) {
            // Any failure while building or showing the dialog is only printed, and no dialog
            // appears.
            e.printStackTrace()
        }
    }

    //启动下载
    fun startDownload(downloadUrl: String) {
        //下载更新
        val fileDownloadManager =
                FileDownloadManager(mContext)
        // The URL is passed through as given, an empty string included.
        fileDownloadManager.startDownload(downloadUrl)
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * Each method is called from the layout's bindings; most start another screen, using either
     * activity or mContext as the intent context.
     */
    inner class MyOnclickHandlers {
        //去编辑
        fun onEditClick(view: View) {
            // One handler serves two views, told apart by id; clicks from any other id do nothing.
            when (view.id) {
                R.id.edit_tv -> {
                    //编辑
                    startActivity(Intent(activity, EditInfoActivity::class.java))
                }
                // Switches the main screen to tab index 1; the as? cast makes this do nothing when
                // the host is not NewMainActivity.
                R.id.all_detail_tv -> {
                    //所有订单
                    (activity as? NewMainActivity)?.setTabIndex(1)
                }
            }
        }

        //跳转通用订单
        fun goAllOrder() {
            startActivity(Intent(activity, AllOrderEntryActivity::class.java))
        }

        //国内机票订单列表
        fun goPlanOrderList() {
            startActivity(Intent(activity, PlaneNewOrderListActivity::class.java))
        }

        //火车票订单列表
        fun goTrainOrderList() {
            startActivity(Intent(activity, TrainOrderListActivity::class.java))
        }

        //酒店订单
        fun goHotelOrderList() {
            startActivity(Intent(activity, HotelMyOrderListActivity::class.java))
        }

        //用车
        fun goUserCarOrderList() {
            startActivity(Intent(activity, UseCarOrderListActivity::class.java))
        }

        //国际机票订单列表
        fun goInternationalPlanOrderList() {
            startActivity(Intent(activity, InternationalFlightOrderListActivity::class.java))
        }

        //跳转签证
        fun goPassport() {
            ToastUtil.showShort("暂无签证功能")
        }

        //修改密码
        fun updatePassword() {
            startActivity(Intent(mContext, PwdUpdateActivity::class.java))
        }

        //意见反馈
        fun feedback() {
            startActivity(Intent(mContext, ServiceActivity::class.java))
        }

        //关于我们
        fun aboutUs() {
            startActivity(Intent(mContext, AboutUsActivity::class.java))
        }

        //清除缓存
        fun cache() {
            // Returns early when the label already reads "0KB"; an empty label left by a failed
            // size read does not match, so clearing still runs.
            if ("0KB" == binding?.cacheTv?.text.toString()) {
                return
            }
            showProDialog()
            // Clearing is a direct call made between showing and dismissing the progress dialog,
            // so the dialog is dismissed only after it returns.
            CacheUtils.clearAllCache(mContext)
            //取出来缓存
            binding?.cacheTv?.text = try {
                // Re-reads the size after clearing; if that throws, the label becomes "0KB", so a
                // second tap returns early.
                CacheUtils.getTotalCacheSize(mContext)
            } catch (e: Exception) {
                "0KB"
            }
            ToastUtil.showLong(getString(R.string.cache))

            dismissProDialog()
        }

        //版本信息获取
        fun getAppVersion() {
            // The result comes back through the mVersionResponse observer, which shows either the
            // update dialog or the current-version toast.
            mNewMyViewModel?.getAppVersion()
        }

        //退出当前帐号
        fun outLogin() {
            // Shown only while attached to an activity; confirming clears user data in the view
            // model and the application, then opens the login screen and finishes the current
            // activity.
            activity?.let {
                CommonDialogFragment.Builder()
                        .message(getString(R.string.out_login_account))
                        .setPositiveButton(getString(R.string.ensure)) {

                            //清空所有用户相关信息
                            mNewMyViewModel?.outLogin()
                            // The view model logout runs first, and both run before the login
                            // screen is started.
                            MainApplication.logOut()

                            startActivity(Intent(mContext, LoginPwdActivity::class.java))
                            // Finishing the current activity removes it from the back stack, so
                            // pressing back on the login screen does not return here.
                            mContext.finish()
                        }
                        .setNegativeButton(getString(R.string.cancel)) {

                        }.build().show(it.supportFragmentManager, "outLogin")
            }
        }

        //切换帐号
        fun switchAccount() {
            startActivity(Intent(activity, SwitchAccountActivity::class.java))
        }

        //我的常旅客
        fun goRegularVisitor() {
            startActivity(Intent(mContext, MyFrequentTravellerActivity::class.java))
        }

        //我的收款人
        fun goMyPayee() {
            // When COST_CONTROL is the string "0", the main activity shows a limit message instead
            // of opening the payee list; any other value, null included, opens the list.
            if ("0" == Global.Common.COST_CONTROL) {
                (activity as NewMainActivity).showMessageDialog(getString(R.string.business_limit_dialog))
            } else {
                startActivity(Intent(mContext, MyPayeeActivity::class.java))
            }
        }

        //我的发票
        fun goMyInvoice() {
            // Opens the invoice title screen with the string extra look_and_select_invoice_rise
            // set to look_invoice_rise, which that screen receives in its intent.
            startActivity(Intent(activity, InvoiceRiseManagementActivity::class.java).putExtra("look_and_select_invoice_rise", "look_invoice_rise"))
        }

        //我的地址
        fun goMyStartAddress() {
            // Opens address management with the string extra look_and_select_address set to
            // look_address.
            startActivity(Intent(activity, AddressManagementActivity::class.java).putExtra("look_and_select_address", "look_address"))
        }

        //我的发票记录
        fun goMyInvoiceRecord() {
            startActivity(Intent(activity, InvoiceRecordActivity::class.java))
        }

        //差旅报告
        fun goMyTripReport() {
            // The page URL is baseHostUrl plus a fixed path with isNative=1 and the current user
            // id; for user id 42 the query ends in member_id=42, and the title extra labels the
            // web screen.
            startActivity(Intent(mContext, CommonWebViewAndJSActivity::class.java)
                    .putExtra("url", Global.Common.baseHostUrl + "sdk_echarts/#/personal-travel-report?isNative=1&member_id=${UserManager.getUserId()}").putExtra("title", "差旅报告"))
        }

        //我的足迹
        fun goMyPathReport() {
            ToastUtil.showShort("我的足迹-暂无")
        }

        //我的优惠券
        fun goMyCoupon() {
            startActivity(Intent(activity, CouponListActivity::class.java))
        }

    }
}
