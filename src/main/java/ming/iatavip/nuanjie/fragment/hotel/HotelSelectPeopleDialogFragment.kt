/*
 * Shows the guests for one hotel room and lets the user check them into the room up to a cap,
 * remove them after a confirmation, enter a phone number, and pick a cost center for each guest.
 * newInstance fills the fields and callbacks before the dialog is shown. onViewCreated builds the
 * adapter over mList, and the host can push a new selection later through setListForData, which
 * merges rows by member_id. Closing through the icon, the confirm button or the background hands
 * the adapter's rows back through onSelect. A cost-center pick goes out through
 * startActivityForResult with code 102, and index remembers which row asked for it.
 */
package ming.iatavip.nuanjie.fragment.hotel

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CostCenterActivity
import ming.iatavip.nuanjie.adapter.hotel.HotelSelectInPersonAdapter
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.DialogUtils

//选择入住人
class HotelSelectPeopleDialogFragment : DialogFragment() {

    /**
     * The caller's guest list, handed to the adapter; onViewCreated overwrites room_seq on every
     * entry.
     */
    var mList: ArrayList<CommonPassengerBookInfo>? = arrayListOf()
    var mAdapter: HotelSelectInPersonAdapter? = null
    /**
     * Position of the row that opened the cost-center picker, read back in onActivityResult.
     */
    private var index: Int = 0
    /**
     * When non-empty, the add row is hidden, and the adapter's hide flag turns on while exactly
     * one guest remains.
     */
    private var mExamineId = ""
    private  var source: String? = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback can't be saved: re-created by the system, the dialog closes itself rather
        // than show empty data, and the screen opens it again on the next tap.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super.onCreateDialog builds the dialog, so the new dialog picks
        // it up.
        setStyle(STYLE_NO_TITLE, R.style.dialog)
        return super.onCreateDialog(savedInstanceState)
    }

    companion object {
        fun newInstance(
            maxNumber: Int,
            mExamineId: String,
            mList: ArrayList<CommonPassengerBookInfo>,
            roomNumber: Int,
            onClick: () -> Unit,
            onSelect: (ArrayList<CommonPassengerBookInfo>) -> Unit,
            source: String? = "hotel",
        ): HotelSelectPeopleDialogFragment {
            // These values are assigned to fields rather than stored as arguments, so a fragment
            // re-created by the system closes itself in onCreate.
            val fragment = HotelSelectPeopleDialogFragment()
            fragment.maxNumber = maxNumber
            fragment.mExamineId = mExamineId
            fragment.mList = mList
            fragment.roomIndex = roomNumber
            fragment.onClick = onClick
            fragment.onSelect = onSelect
            fragment.source = source
            return fragment
        }
    }

    /**
     * Per-room guest cap, enforced by the check callback and shown in the rules text.
     */
    var maxNumber = 0
    /**
     * Zero-based room position; the label, room_seq and status all use roomIndex + 1, so 0 gives
     * "房间1" and "1".
     */
    private var roomIndex = 0
    private var mRecycleView: RecyclerView? = null
    private var mAddPeople: TextView? = null

    var onClick: () -> Unit = {}
    var onSelect: (ArrayList<CommonPassengerBookInfo>) -> Unit = {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.hotel_reserve_select_people_layout, container, true);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
            // Reports every row the adapter holds, whether checked or not.
            onSelect.invoke(mAdapter?.data as ArrayList<CommonPassengerBookInfo>)
        }
        if (mExamineId.isEmpty()) {
            view.findViewById<LinearLayout>(R.id.add_view).visibility = View.VISIBLE
        } else {
            view.findViewById<LinearLayout>(R.id.add_view).visibility = View.GONE
        }
        mRecycleView = view.findViewById(R.id.recycle_view)
        mAddPeople = view.findViewById(R.id.add_people)
        // Either the empty placeholder or the list is visible, never both.
        if ((mList?.size ?: 0) > 0) {
            mAddPeople?.visibility = View.GONE
            mRecycleView?.visibility = View.VISIBLE
        } else {
            mAddPeople?.visibility = View.VISIBLE
            mRecycleView?.visibility = View.GONE
        }
        if (mList?.isNotEmpty() == true) {
            // Stamps each guest with the one-based room number; roomIndex 2 gives "3".
            mList?.forEach { info ->
                info.room_seq = (roomIndex + 1).toString()
            }
        }
        val adapter =
            HotelSelectInPersonAdapter(
                mList ?: arrayListOf(),
                { position ->
                    var size = mAdapter?.data?.count { it.status == (roomIndex + 1).toString() } ?: 0
                    if (size > 0) {
                        size = mAdapter?.data?.count { it.status == (roomIndex + 1).toString() } ?: 0
                        if (size > maxNumber) {
                            ToastUtil.showShort("该房间最多入住${maxNumber}人")
                            mAdapter?.data?.get(position)?.status = "0"
                        }
                    }

                },
                { position ->
                    CommonDialogFragment.Builder()
                        .message("是否确定移除入住人？")
                        .setNegativeButton("取消") {}
                        .setPositiveButton("确定") {
                            // Removal reports the new list at once; the dialog closes when the
                            // last guest is removed.
                            mAdapter?.data?.removeAt(position)
                            onSelect.invoke(mAdapter?.data as ArrayList<CommonPassengerBookInfo>)
                            mAdapter?.notifyDataSetChanged()
                            // Recomputed after each removal, so the hide flag turns on once one
                            // guest is left under a set mExamineId.
                            mAdapter?.setHide(mExamineId.isNotEmpty() && mAdapter?.data?.size == 1)
                            if ((mAdapter?.data?.size ?: 0) > 0) {
                                mAddPeople?.visibility = View.GONE
                                mRecycleView?.visibility = View.VISIBLE
                            } else {
                                mAddPeople?.visibility = View.VISIBLE
                                mRecycleView?.visibility = View.GONE
                                dismiss()
                            }
                        }
                        .build()
                        .show(requireActivity().supportFragmentManager, "remove")
                },
                { extraNum ->
                    DialogUtils.getInstance()
                        .showUpPhoneDialog(activity, false) { member_phone ->
                            if (mList?.isNotEmpty() == true) {
                                // Writes the entered phone into mList at extraNum, not into the
                                // adapter's data, then redraws.
                                mList?.get(extraNum)?.member_phone = member_phone
                                DialogUtils.getInstance().dismissDialog()
                                mAdapter?.notifyDataSetChanged()
                            }
                        }
                },
                { position ->
                    index = position
                    // Request code 102 must match the check in onActivityResult.
                    startActivityForResult(
                        Intent(
                            activity,
                            CostCenterActivity::class.java
                        ), 102
                    )
                },source
            )
        mAdapter = adapter;
        // True only when mExamineId is set and exactly one guest is listed; false otherwise.
        adapter.setHide(if (mExamineId.isNotEmpty()) {
            if(!(mList?.isNotEmpty() == true && mList?.size == 1)) {
                false;
            }else{
                true;
            }
        }else{
            false;
        });
        view.findViewById<TextView>(R.id.select_text1).text =
            "入住规则：每间至少1位入住人，至多${maxNumber}位入住人"
        view.findViewById<TextView>(R.id.room_number).text = "房间${roomIndex + 1}"
        mRecycleView?.layoutManager = LinearLayoutManager(activity)
        mRecycleView?.adapter = mAdapter

        // Adding guests is handed to the caller's onClick; nothing is added here.
        view.findViewById<LinearLayout>(R.id.add_view).setOnClickListener {
            onClick.invoke()
        }
        view.findViewById<TextView>(R.id.sure)
            .setOnClickListener {
                dismiss()
                onSelect.invoke(mAdapter?.data as ArrayList<CommonPassengerBookInfo>)
            }

        // Tapping the background closes the dialog and reports the rows, like the confirm button.
        view.findViewById<ConstraintLayout>(R.id.main_layout).setOnClickListener {
            dismiss()
            onSelect.invoke(mAdapter?.data as ArrayList<CommonPassengerBookInfo>)
        }

    }


    /**
     * The merge branch runs when the adapter already has rows and list is null or non-empty.
     * Otherwise the data is replaced with list, or with an empty list, and the placeholder is
     * shown; the visibility check at the end then corrects that when rows exist.
     */
    fun setListForData(list: ArrayList<CommonPassengerBookInfo>?) {
        if (mAdapter?.data?.isEmpty() != true && (list==null||list!!.isNotEmpty())) {
            // Ids are joined with a trailing comma, so splitting "a,b," gives [a, b, ""], and a
            // guest whose member_id is null, read as "", also counts as present.
            var oldIds = ""
            if (mAdapter?.data != null) {
                for (passengerInfo in mAdapter!!.data) {
                    oldIds += passengerInfo.member_id + ","
                }
            }
            var newIds = ""
            if (list != null) {
                for (passengerInfo in list) {
                    newIds += passengerInfo.member_id + ","
                }
            }
            // Add passengers not yet shown, then drop those no longer selected
            if (list != null) {
                for (passengerInfo in list) {
                    // Compares against the ids held before this call, so a duplicate id inside
                    // list can be added twice.
                    if (!oldIds.split(",").contains(passengerInfo.member_id ?: "")) {
                        mAdapter?.data?.add(passengerInfo)
                    }
                }
            }

            // Keeps only rows whose id is in the new list. With list null, newIds is "" and splits
            // to [""], so only rows with a null member_id survive.
            mAdapter?.data?.retainAll { passengerInfo ->
                newIds.split(",").contains(
                    passengerInfo.member_id ?: ""
                )
            }
            // Hands the merged rows back to the adapter so its view matches the edited list.
            mAdapter?.replaceData(mAdapter?.data ?: arrayListOf())
        } else {
            mAdapter?.replaceData(list ?: arrayListOf())
            mAddPeople?.visibility = View.VISIBLE
            mRecycleView?.visibility = View.GONE

        }
        mAdapter?.notifyDataSetChanged()
        // The placeholder shows only when both the incoming list and the adapter's data are empty.
        if ((list?.size ?: 0) <= 0&&(mAdapter?.data?.size ?: 0) <= 0) {
            mAddPeople?.visibility = View.VISIBLE
            mRecycleView?.visibility = View.GONE
        } else {
            mAddPeople?.visibility = View.GONE
            mRecycleView?.visibility = View.VISIBLE
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On a successful pick, stores cost_id and cost_name on the row at index and redraws.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            if (mAdapter?.data?.isNotEmpty() == true) {
                mAdapter?.data?.get(index)?.cost_center_id = data?.getStringExtra("cost_id")
                mAdapter?.data?.get(index)?.cost_name = data?.getStringExtra("cost_name")
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

}
