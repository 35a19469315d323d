/*
 * Shows the user's delivery addresses in two groups, either for browsing and editing or for
 * picking one to hand back to the caller. The launch intent's mode string sets the title and
 * whether the confirm button shows. The presenter loads the list and calls showAddressList, which
 * splits entries by create_type and restores the earlier choice. Add and edit open
 * AddNewAddressActivity with GOTOADD, and a successful return reloads the list. The choice lives
 * in isSelect flags on both groups and items, which confirm and back read to return the chosen
 * address.
 */
package ming.iatavip.nuanjie.activity.address

import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_address_management_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.address.AddressManagementOutAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.address.AddressManageInfoOut
import ming.iatavip.nuanjie.bean.address.AddressManageResponse
import ming.iatavip.nuanjie.utils.ToastUtil

class AddressManagementActivity :
    BaseMvpActivity<AddressManagementContract.View, AddressManagementPresenter>(),
    AddressManagementContract.View {

    companion object {
        /**
         * Request code shared by the add and edit launches; onActivityResult reloads only for this
         * code.
         */
        const val GOTOADD = 100
    }

    private var mAddressManagementOutAdapter: AddressManagementOutAdapter? = null

    /**
     * Mode from the launch intent, "select_address" or "look_address"; any other value leaves the
     * title and the confirm button as the layout has them.
     */
    private var type = ""
    /**
     * Seeded from the caller's "select_info" extra and used by showAddressList to mark the
     * matching id again after each reload.
     */
    private var selectInfo: AddressManageInfo? = null

    private var mPresenter: AddressManagementPresenter?=null

    /**
     * Reused across loads and cleared at the start of each showAddressList before the groups are
     * rebuilt.
     */
    private var dataList = ArrayList<AddressManageInfoOut>()

    override fun getContentResId(): Int {
        return R.layout.activity_address_management_layout
    }

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()
    }

    override fun initView() {
        mPresenter = AddressManagementPresenter()
        // The view must be attached before getMailAddressList below, since the presenter reports
        // back through showAddressList.
        mPresenter?.attachView(this)
        if (intent.hasExtra("look_and_select_address"))
            type = intent.getStringExtra("look_and_select_address") ?: ""
        if (type == "select_address") {
            title_tv.text = "选择配送地址"
            if (intent.hasExtra("select_info"))
                selectInfo = intent.getParcelableExtra("select_info")
            confirm.visibility = View.VISIBLE
        } else if (type == "look_address") {
            title_tv.text = "配送地址管理"
            confirm.visibility = View.GONE
        }
        recycle_view.layoutManager = LinearLayoutManager(this)
        // The adapter starts empty: the first callback opens the editor for one address, and the
        // second records a tap as the single selection.
        mAddressManagementOutAdapter = AddressManagementOutAdapter(
            ArrayList(), type,
            { info ->
                startActivityForResult(
                    Intent(this, AddNewAddressActivity::class.java).putExtra(
                        "add_or_redact_address",
                        "redact_address"
                    ).putExtra("address_manage_info", info), GOTOADD
                )
            },
            // Clear every selection, then mark the chosen group (position2) and its item (position)
            { addressManageInfo, position, position2 ->
                mAddressManagementOutAdapter?.apply {
                    data.forEach {
                        it.isSelect = false
                    }
                    data.forEach {
                        it.list?.forEach { itt ->
                            itt.isSelect = false
                        }
                    }
                }
                selectInfo = addressManageInfo
                mAddressManagementOutAdapter?.apply {
                    data[position2].isSelect = true
                    data[position2].list?.get(position)?.isSelect = true
                }
                 mAddressManagementOutAdapter?.notifyDataSetChanged()
            })
        recycle_view.adapter = mAddressManagementOutAdapter
        mPresenter?.getMailAddressList()
        add_address_use_layout.setOnClickListener {
            startActivityForResult(
                Intent(this, AddNewAddressActivity::class.java).putExtra(
                    "add_or_redact_address",
                    "add_address"
                ), GOTOADD
            )
        }
        back.setOnClickListener {
            onBackPressed()
        }
        add_address.setOnClickListener {
            startActivityForResult(
                Intent(this, AddNewAddressActivity::class.java).putExtra(
                    "add_or_redact_address",
                    "add_address"
                ), GOTOADD
            )
        }
        confirm.setOnClickListener {
            // A group's flag is set only alongside one of its items, so the first selected group
            // holds the selected item, and that item is returned.
            if ((mAddressManagementOutAdapter?.data?.filter { it.isSelect }?.size ?: 0) > 0) {
                selectInfo =
                    mAddressManagementOutAdapter?.data?.filter { it.isSelect }?.get(0)?.list?.filter { it.isSelect }
                        ?.get(0) as AddressManageInfo
                // The result goes back on the same launch intent under "select_info", the key the
                // caller passed the earlier choice in.
                setResult(RESULT_OK, intent.putExtra("select_info", selectInfo))
                finish()
            } else
                ToastUtil.showShort("请选择配送地址")
        }
    }

    override fun showAddressList(info: AddressManageResponse?) {
        dataList.clear()
        // A null response or an empty list shows the empty view and clears the adapter so no stale
        // groups remain.
        if (info == null || info.delivery_address_list?.isEmpty() == true){
            default_no_address_management.visibility = View.VISIBLE
            mAddressManagementOutAdapter?.replaceData(ArrayList())
            return
        }
        default_no_address_management.visibility = View.GONE
        if (selectInfo != null) {
            // Matching by id keeps the earlier choice highlighted after a reload; for example, a
            // selectInfo with id "7" marks the entry whose id is "7", if one is present.
            info.delivery_address_list?.filter { it.id == (selectInfo?.id ?: "") }?.firstOrNull()?.isSelect = true
        }
        // Entries with create_type "0" form the first group and "1" the second; entries with any
        // other value appear in neither.
        val addressManageInfo =
            info.delivery_address_list?.filter { it.create_type == "0" } ?: ArrayList()
        if (addressManageInfo.isNotEmpty()) {
            val ito =
                AddressManageInfoOut("企业默认地址", "0", ArrayList(addressManageInfo))
            // The group flag mirrors its items so that confirm and back can find the selected
            // group before its item.
            if (addressManageInfo.filter { it.isSelect }.isNotEmpty())
                ito.isSelect = true
            dataList.add(ito)
        }
        val addressManageInfo2 =
            info.delivery_address_list?.filter { it.create_type == "1" } ?: ArrayList()
        if (addressManageInfo2.isNotEmpty()) {
            val ito =
                AddressManageInfoOut("用户新增地址", "1", ArrayList(addressManageInfo2))
            if (addressManageInfo2.filter { it.isSelect }.isNotEmpty())
                ito.isSelect = true
            dataList.add(ito)
        }
        mAddressManagementOutAdapter?.replaceData(dataList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled add or edit leaves the current list as it is; only RESULT_OK triggers a
        // reload.
        if (requestCode == GOTOADD && resultCode == RESULT_OK)
            mPresenter?.getMailAddressList()
    }

    override fun onBackPressed() {
        // With no groups, this returns RESULT_OK without an address. With a selection, it returns
        // that address the same way confirm does. Otherwise it returns RESULT_OK without an extra.
        if (mAddressManagementOutAdapter?.data!=null&& mAddressManagementOutAdapter?.data!!.isEmpty())
            setResult(RESULT_OK)
        else if ((mAddressManagementOutAdapter?.data?.filter { it.isSelect }?.size ?: 0) > 0) {
            selectInfo =
                mAddressManagementOutAdapter?.data?.filter { it.isSelect }?.get(0)?.list?.filter { it.isSelect }
                    ?.get(0) as AddressManageInfo
            setResult(RESULT_OK, intent.putExtra("select_info", selectInfo))
        } else
            setResult(RESULT_OK)
        super.onBackPressed()
    }

}
