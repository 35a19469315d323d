/*
 * Runs a form screen that either creates a new frequent traveller or edits one passed in the
 * "data" extra, and sends the result through AddMemberAndEditPresenter. initView picks the mode,
 * builds the certificate list adapter and registers listeners. In edit mode it fills the form
 * through initUpdateMember. In add mode, typing a name while mType is 0 searches colleagues, and a
 * picked result fills the form through initMember. memberPapers is the certificate list shared by
 * the adapter callbacks, the type dialog, activity results and both submit paths, and together
 * with passengerType it decides which asterisks updateEnglishNameStar and updatePhoneRequiredStar
 * show. The view callbacks addDate, addSucceed, updateSucceed, removeSucceed and showAddError
 * finish the flow; the last three success callbacks set RESULT_OK and close the screen.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.easyview.EasyButton
import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText
import com.jiangquan.pickerview.TimePickerView

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Objects

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.CostCenterActivity
import ming.iatavip.nuanjie.adapter.AddMemberSearchAdapter
import ming.iatavip.nuanjie.adapter.UserPapersAdapter
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.UpdateMemberRequestInfo
import ming.iatavip.nuanjie.bean.request.AddMemberRequestResponse
import ming.iatavip.nuanjie.bean.request.MemberPaperInfo
import ming.iatavip.nuanjie.bean.request.SaveMemberBean
import ming.iatavip.nuanjie.bean.respone.AddMemberResponse
import ming.iatavip.nuanjie.bean.respone.ApplyDetailsInfo
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.bean.respone.SearchMemberInfosBean
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse
import ming.iatavip.nuanjie.fragment.ConfirmMemberInfoDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonBottomDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.DateUtils
import ming.iatavip.nuanjie.utils.IdCardUtils
import ming.iatavip.nuanjie.utils.StringUtils
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.MailBoxAssociateTokenizer
import ming.iatavip.nuanjie.widget.MailBoxAssociateView
import ming.iatavip.nuanjie.widget.MaxRecyclerView

import org.greenrobot.eventbus.EventBus

/**
 * 添加或者编辑常旅客
 */
class AddMemberAndEditActivity : BaseMvpActivity<AddMemberAndEditContract.View, AddMemberAndEditPresenter>(),
    AddMemberAndEditContract.View {
    /**
     * Counts successful additions during this screen's life. addSucceed increments it and compares
     * it with leftNum to decide whether "继续添加" may clear the form for another traveller.
     */
    private var addNum = 0
    /**
     * Addition limit read from the "left_num" extra, 0 when the extra is absent. With 0, the first
     * success already reaches the limit, so "继续添加" shows the limit dialog instead of clearing the
     * form.
     */
    private var leftNum = 0
    /**
     * Read from the "personal" extra and passed unchanged into every colleague search request.
     */
    private var isPersonal = false
    /**
     * Approval record from the "examine" extra. Only its apply_id is used, and only when
     * updateMember builds its request.
     */
    private var mExamineBean: ApplyDetailsInfo? = null
    private var adapter: UserPapersAdapter? = null
    /**
     * Created and attached in initView before any listener can fire. Every later call goes through
     * a safe call, so a null presenter turns requests into no-ops.
     */
    private var mPresenter: AddMemberAndEditPresenter? = null
    /**
     * paperType (display names) and paperTypeNum (type codes) are parallel resource arrays: index
     * i of one matches index i of the other. showPaperTypeDialog and the infant branch depend on
     * this alignment.
     */
    private lateinit var paperType: Array<String>
    private lateinit var paperTypeNum: Array<String>
    /**
     * Lists the paperType names in the certificate type dialog, so a tapped row index also indexes
     * paperTypeNum.
     */
    private lateinit var paperTypeAdapter: ArrayAdapter<String>
    /**
     * Search result popup. It is rebuilt for each non-empty search result and dismissed when the
     * name is emptied, the category switches to external, an item is picked or a search comes back
     * empty.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * 出行人类别：0 公司内部人员，1 外部出行人，-1 正在搜索
     */
    private var mType = 0
    /**
     * A non-null value means edit mode. initView, initListener and the submit button all branch on
     * this check.
     */
    var memberBean: CommonPassengerBookInfo? = null

    //搜索结果
    private var searchMembers: ArrayList<SearchMemberInfosBean>? = ArrayList()

    //证件数据
    private var memberPapers: ArrayList<MemberPaperInfo>? = ArrayList()

    /**
     * Styles the toolbar with the add-mode title, which initView replaces in edit mode. The
     * toolbar is padded by the top system bar inset so it is not drawn under the status bar.
     */
    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("添加公司外部出行人")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.act_title_color))
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        // Only the top inset is applied. The insets are returned unconsumed so other views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            mCommonToolbar.setPadding(0, systemBars.top, 0, 0)
            insets
        }
        StatusBarUtil.setLightMode(mContext)
    }

    /**
     * Reads the extras, switches the screen between edit and add mode, then creates the
     * certificate adapter and the type arrays before initListener runs. In edit mode the stored
     * record is loaded only after the listeners exist, so radio button changes made while loading
     * reach the gender listener. The English-name and phone asterisks are computed last.
     */
    override fun initView() {
        mPresenter = AddMemberAndEditPresenter()
        mPresenter!!.attachView(this)
        // Both extras are optional. When a key is absent the field stays null and the screen runs
        // in add mode.
        if (intent.hasExtra("data")) {
            memberBean = intent.getSerializableExtra("data") as CommonPassengerBookInfo?
        }
        if (intent.hasExtra("examine")) {
            mExamineBean = intent.getSerializableExtra("examine") as ApplyDetailsInfo?
        }
        val from = intent.getStringExtra("from")
        isPersonal = intent.getBooleanExtra("personal", false)
        leftNum = intent.getIntExtra("left_num", 0)
        // Edit mode greys the labels and the name field, hides the search hint row and may show
        // the delete button.
        if (null != memberBean) {
            mCommonToolbar.setCenterTitle("编辑出行人")
            findViewById<EasyButton>(R.id.btn).text = "保存"
            findViewById<TextView>(R.id.tv1).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            findViewById<TextView>(R.id.tv2).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            findViewById<RadioButton>(R.id.group_rb1).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            findViewById<RadioButton>(R.id.group_rb2).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            findViewById<EditText>(R.id.chinese_name_et).setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            findViewById<MailBoxAssociateView>(R.id.email_et).setText(memberBean?.email ?: "")
            val array = resources.getStringArray(R.array.recommend_mail_box)
            val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array)
            findViewById<MailBoxAssociateView>(R.id.email_et).setAdapter(adapter)
            findViewById<MailBoxAssociateView>(R.id.email_et).setTokenizer(MailBoxAssociateTokenizer())
            // Delete stays hidden when opened with from = "reserve". Otherwise it is made visible
            // only when the record's member_id differs from the logged-in user id. When the two
            // ids match, the button keeps its layout visibility.
            if (!TextUtils.isEmpty(from) && from == "reserve") {
                findViewById<EasyButton>(R.id.delete_btn).visibility = View.GONE
            } else if (memberBean?.member_id != UserManager.getUserId()) {
                findViewById<EasyButton>(R.id.delete_btn).visibility = View.VISIBLE
                findViewById<EasyButton>(R.id.delete_btn).setOnClickListener {
                    val dialog = CommonDialogFragment.Builder()
                        .header("确认删除该常旅客")
                        .message("此操作不可撤销")
                        .setPositiveButton("确认") {
                            // Deletion runs only after the user confirms. deleteOftenMember turns
                            // a null id into an empty string.
                            deleteOftenMember(memberBean?.common_passenger_id)
                        }
                        .setNegativeButton("取消") {}
                        .build()
                    dialog.show(supportFragmentManager, "")
                }
            }
            findViewById<LinearLayout>(R.id.add_member_layout).visibility = View.GONE
            findViewById<View>(R.id.add_member_layout_top_line).visibility = View.GONE
            // Seeds passengerType from the stored record. A code other than ADT, CHD or INF leaves
            // going_out empty, and the submit check on going_out then asks for a selection.
            passengerType = memberBean?.passenger_type ?: ""
            when (memberBean?.passenger_type) {
                "ADT" -> findViewById<TextView>(R.id.going_out).setText("成人")
                "CHD" -> findViewById<TextView>(R.id.going_out).setText("儿童")
                "INF" -> findViewById<TextView>(R.id.going_out).setText("婴儿")
            }
        } else {
            val array = resources.getStringArray(R.array.recommend_mail_box)
            val adapter = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array)
            findViewById<MailBoxAssociateView>(R.id.email_et).setAdapter(adapter)
            findViewById<MailBoxAssociateView>(R.id.email_et).setTokenizer(MailBoxAssociateTokenizer())
            findViewById<LinearLayout>(R.id.add_member_layout).visibility = View.VISIBLE
            findViewById<View>(R.id.add_member_layout_top_line).visibility = View.VISIBLE
            // Add mode starts as an external traveller (mType 1) with the department row hidden.
            // Typing a name therefore starts no search until the internal option is checked.
            mType = 1
            findViewById<RelativeLayout>(R.id.department_layout).visibility = View.GONE
        }

        findViewById<MaxRecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(this)
        // Every callback receives a position that it converts with toInt() and uses to index
        // memberPapers. That list must be the one last passed to setNewData, so every place that
        // replaces memberPapers pushes it to the adapter again.
        adapter = UserPapersAdapter(ArrayList(), onPaperTypeClick = {
            //选择证件类型
            showPaperTypeDialog(it.toInt())
        }, onRemoveClick = {
            //点击删除
            memberPapers?.removeAt(it.toInt())
            adapter?.setNewData(memberPapers)
        }, onDateClick = { position, time ->

            memberPapers?.get(position)?.certification_deadline = time
        }, onPlaceClick = {
            //签发地选择
            val intent = Intent(mContext, NationCityPickActivity::class.java)
            intent.putExtra("position", it.toInt())
            startActivityForResult(intent, PLACE_REQUEST)
        }, saveIdCarNumberClick = { position, number ->
            saveIdCarNumberClick(position.toInt(), number)
        })
        findViewById<MaxRecyclerView>(R.id.recycle_view).adapter = adapter
        // A new traveller starts with one certificate of type "00" named 身份证. This seeded entry
        // also lets the add-certificate button work, since that button adds only when the list is
        // non-empty.
        if (null == memberBean) {
            val paper = MemberPaperInfo()
            paper.certification_name = "身份证"
            paper.certification_type = "00"
            memberPapers = ArrayList()
            memberPapers?.add(paper)
            adapter?.setNewData(memberPapers)
        }
        // Loaded before initListener and before any dialog can index them. Both arrays must have
        // the same length for the alignment in showPaperTypeDialog to hold.
        paperType = resources.getStringArray(R.array.paper_type)
        paperTypeNum = resources.getStringArray(R.array.paper_type_num)
        paperTypeAdapter = ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, paperType)
        initListener()
        // Runs after initListener, so checking the gender buttons here fires the gender listener
        // and sets mGender. The category listener exists only in add mode, so clearMember is not
        // triggered.
        memberBean?.let { initUpdateMember(it) }

        // The first certificate in the 01, 03–07, 12 group shows both English asterisks, removes
        // the red star from tv2 and ends the loop. Every other certificate sets the opposite
        // state, so with no match the last entry decides. updateEnglishNameStar at the end of
        // initView recomputes this state and also takes passengerType into account.
        if (memberPapers != null) {
            //判断证件类型
            for (i in memberPapers!!.indices) {
                val papers = memberPapers!![i]
                if (TextUtils.equals(papers.certification_type, "01") || TextUtils.equals(papers.certification_type, "03") || TextUtils.equals(
                        papers.certification_type,
                        "04"
                    ) || TextUtils.equals(papers.certification_type, "05") || TextUtils.equals(
                        papers.certification_type,
                        "06"
                    ) || TextUtils.equals(papers.certification_type, "07") || TextUtils.equals(papers.certification_type, "12")
                ) {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.english_star).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    break
                } else {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.GONE
                    findViewById<ImageView>(R.id.english_star).visibility = View.GONE
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                        null
                    )
                }
            }
        }

        // Sets the final asterisk state. This is the only place in initView where an infant
        // passengerType from an edited record affects the asterisks.
        updateEnglishNameStar()

        // Opens a bottom sheet with name-entry guidance. All four hint lines are appended and
        // greyed one after another.
        findViewById<LinearLayout>(R.id.add_member_layout).setOnClickListener {
            val hintText = SimpleText.from(getString(R.string.add_member_hint))
                .all("·若持护照乘机，必须确认护照上有中文姓名。")
                .textColor(R.color.color_999999)
                .all("·生僻字可用拼音代替，拼音之后不可再输入汉字，需用拼音代替。例如：王军”可输入为“王 jun”。")
                .textColor(R.color.color_999999)
                .all("·姓名中有特殊符号“.”“_”等，可不用输入，例如：“汉祖然 · 买卖提”可输入为“汉祖然买卖提”。")
                .textColor(R.color.color_999999)
                .all("·香港、台湾、澳门的护照不支持国内航班，请改用其它证件。")
                .textColor(R.color.color_999999)

            CommonBottomDialogFragment.newInstance("姓名填写说明", hintText).show(supportFragmentManager, "")
        }
        //获取焦点时清空带*的手机号
        findViewById<EditText>(R.id.phone_et).setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && findViewById<EditText>(R.id.phone_et).text.toString().contains("*")) {
                // Clearing on focus means a masked number from a search or an edited record is
                // replaced as a whole. Once the field holds no "*", submit sends the typed text
                // instead of the stored full number.
                findViewById<EditText>(R.id.phone_et).setText("")
            }
        }
        //出行人类型
        findViewById<RelativeLayout>(R.id.going_out_layout).setOnClickListener {
            // The order here (index 0, 1, 2) must match the when below that maps to ADT, CHD and
            // INF.
            val types: MutableList<String> = ArrayList()
            types.add("成人")
            types.add("儿童")
            types.add("婴儿")
            val adapter = ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, types)
            val builder = AlertDialog.Builder(mContext)
            builder.setAdapter(adapter) { dialog: DialogInterface?, which: Int ->
                findViewById<TextView>(R.id.going_out).text = types[which]
                when (which) {
                    0 -> passengerType = "ADT"
                    1 -> passengerType = "CHD"
                    2 -> passengerType = "INF"
                    else -> {
                    }
                }
                // Choosing infant forces the first certificate to a birth certificate. Its code is
                // the paperTypeNum entry at the index of 出生证明 in paperType, or "13" when that name
                // is not found. An existing first entry loses its number, deadline and issue
                // place, and any other entries are kept. A null or empty list gets one new entry.
                if (passengerType == "INF") {

                    val papers1: MemberPaperInfo
                    val index = paperType.indexOf("出生证明")
                    val certificationType = if (index >= 0 && index < paperTypeNum.size) {
                        paperTypeNum[index]
                    } else {
                        "13"
                    }
                    if (memberPapers == null || memberPapers!!.isEmpty()) {
                        papers1 = MemberPaperInfo()
                        papers1.certification_name = "出生证明"
                        papers1.certification_type = certificationType
                        memberPapers = ArrayList()
                        memberPapers!!.add(papers1)
                    } else {
                        papers1 = memberPapers!![0]
                        papers1.certification_name = "出生证明"
                        papers1.certification_type = certificationType
                        papers1.certification_number = ""
                        papers1.certification_deadline = ""
                        papers1.place_issue = ""
                        papers1.place_issue_name = ""
                    }
                    this.adapter?.setNewData(memberPapers)
                }
                // For every choice, the adapter learns the new type and both asterisk sets are
                // recomputed. Infant hides the phone star and forces the English stars on.
                this.adapter?.passengerType = passengerType
                adapter?.notifyDataSetChanged()
                updateEnglishNameStar()
                updatePhoneRequiredStar()
            }
            builder.show()
        }
    }

    /**
     * Registers the pickers, the certificate add button, the submit button, the category and
     * gender groups and the name search hooks. The category and search hooks are registered only
     * in add mode, so an edited record's category and Chinese name cannot change.
     */
    private fun initListener() {
        //国籍
        findViewById<TextView>(R.id.nationality_tv).setOnClickListener {
            val intent = Intent(mContext, NationCityPickActivity::class.java)
            startActivityForResult(intent, NATIONALITY_REQUEST)
        }

        //出生日期
        findViewById<TextView>(R.id.birthday_tv).setOnClickListener {
            // The range runs from the same day 100 years ago up to today, and the picker opens on
            // today. For example, on day 5 of month index 2 in year Y, the start parses
            // "(Y-100)-3-5"; the +1 is needed because Calendar.MONTH counts from 0.
            val startDate = Calendar.getInstance()
            val endDate = Calendar.getInstance()
            val year = endDate[Calendar.YEAR]
            val month = endDate[Calendar.MONTH]
            val day = endDate[Calendar.DAY_OF_MONTH]
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // If parsing fails, startDate keeps the current time it was created with.
                startDate.time = Objects.requireNonNull(sdf.parse((year - 100).toString() + "-" + (month + 1) + "-" + day))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            val pickerBuilder = TimePickerView.Builder(
                mContext
            ) { date, v ->
                findViewById<TextView>(R.id.birthday_tv).text = DateUtils.getTime(date)
            }
                .setType(TimePickerView.Type.YEAR_MONTH_DAY)
                .setRangDate(startDate, endDate)
                .setCancelText("取消") //取消按钮文字
                .setSubmitText("确定") //确认按钮文字
                .setContentSize(16) //滚轮文字大小
                .setTitleSize(16) //标题文字大小
                .setTitleText("请选择出生日期") //标题文字
                .setOutSideCancelable(true) //点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false) //是否循环滚动
                .setTextColorCenter(Color.BLACK) //设置选中项的颜色
                .setTitleColor(ContextCompat.getColor(mContext, R.color.color_333333)) //标题文字颜色
                .setSubmitColor(ContextCompat.getColor(mContext, R.color.btc)) //确定按钮文字颜色
                .setCancelColor(ContextCompat.getColor(mContext, R.color.color_333333)) //取消按钮文字颜色
                .isCenterLabel(false)
                .setDate(endDate)

            // The chosen date goes only into birthday_tv as DateUtils.getTime(date). Both submit
            // paths read the birthday back from that text.
            val pvTime = pickerBuilder.build()
            pvTime.show()
        }

        //成本中心
        findViewById<TextView>(R.id.cost_center_tv).setOnClickListener {
            // The chosen cost center comes back in onActivityResult under COST_CENTER_REQUEST.
            val intent = Intent(mContext, CostCenterActivity::class.java)
            startActivityForResult(intent, COST_CENTER_REQUEST)
        }

        //添加更多证件
        findViewById<LinearLayout>(R.id.add_paper_layout).setOnClickListener {
            // A blank certificate is added only while fewer than 10 exist and at least one already
            // exists. With a null or empty list the tap does nothing. A new entry has no type
            // until one is chosen, and submit rejects it until it is filled.
            if ((memberPapers?.size ?: 0) < 10) {
                if ((memberPapers?.size ?: 0) > 0) {
                    val papers = MemberPaperInfo()
                    memberPapers?.add(papers)
                    adapter?.setNewData(memberPapers)
                }
            }
        }

        //确定按钮
        findViewById<EasyButton>(R.id.btn).setOnClickListener {
            // One button serves both modes. Add goes through a confirmation dialog, while update
            // sends its request straight away.
            if (null != memberBean) {
                updateMember()
            } else {
                addMember()
            }
        }

        //编辑时不可修改出行人类别
        if (null != memberBean) {
            // In edit mode the category buttons are disabled. The category listener below is never
            // registered in that mode.
            findViewById<RadioGroup>(R.id.gender_rg).isEnabled = false
            findViewById<RadioButton>(R.id.group_rb1).isEnabled = false
            findViewById<RadioButton>(R.id.group_rb2).isEnabled = false
        } else {
            // Category 0 (internal) shows the department row. Category 1 (external) hides it and
            // closes an open popup. Any change of category clears the whole form.
            findViewById<RadioGroup>(R.id.group_rg).setOnCheckedChangeListener { group: RadioGroup?, checkedId: Int ->
                when (checkedId) {
                    R.id.group_rb1 -> {
                        mType = 0
                        findViewById<RelativeLayout>(R.id.department_layout).visibility = View.VISIBLE
                    }

                    R.id.group_rb2 -> {
                        mType = 1
                        findViewById<RelativeLayout>(R.id.department_layout).visibility = View.GONE
                        if (popupWindow != null && popupWindow!!.isShowing) {
                            popupWindow?.dismiss()
                        }
                    }

                    else -> {
                    }
                }
                // clearMember empties chinese_name_et, which runs afterTextChanged with empty
                // text. With mType 0 that dismisses the popup instead of searching.
                clearMember()
            }
        }

        //性别类型
        findViewById<RadioGroup>(R.id.gender_rg).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                // Maps rb1 to "1" and rb2 to "0". saveIdCarNumberClick also sets mGender from the
                // parity of an ID digit, and the field defaults to "1".
                R.id.gender_rb1 -> mGender = "1"
                R.id.gender_rb2 -> mGender = "0"
                else -> {
                }
            }
        }
        // Edit mode locks the Chinese name, so the search watcher and the delete-key hook are
        // registered only when adding.
        if (memberBean != null) {
            findViewById<EditText>(R.id.chinese_name_et).isEnabled = false
        } else {
            findViewById<EditText>(R.id.chinese_name_et).addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
                // Searches on every change only while mType is 0. searchMember sets mType to -1,
                // so later edits, such as initMember writing the chosen name, start no new search
                // until the popup is dismissed or an error or empty result resets mType.
                override fun afterTextChanged(editable: Editable) {
                    if (mType == 0) {
                        if (!TextUtils.isEmpty(editable.toString())) {
                            searchMember(editable.toString())
                        } else {
                            if (popupWindow != null) {
                                popupWindow?.dismiss()
                            }
                        }
                    }
                }
            })
            // The delete key while in internal mode clears the entire form and closes the popup.
            // The listener returns false, so the field still handles the key itself.
            findViewById<EditText>(R.id.chinese_name_et).setOnKeyListener(View.OnKeyListener { v: View?, keyCode: Int, event: KeyEvent? ->
                if (keyCode == KeyEvent.KEYCODE_DEL && mType == 0) {
                    clearMember()
                    popupWindow?.dismiss()
                }
                false
            })
        }
    }

    /**
     * 搜索得到的数据列表
     * @param anchorView
     */
    @SuppressLint("InflateParams")
    private fun showMemberPop(anchorView: View) {
        // Builds a new focusable popup below the name field that lists the current searchMembers.
        // Dismissing it for any reason sets mType back to 0, which turns searching on name edits
        // back on.
        val contentView = View.inflate(mContext, R.layout.popup_add_member, null)
        popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.isOutsideTouchable = false
        popupWindow?.isFocusable = true
        //在控件下方显示
        popupWindow?.showAsDropDown(anchorView)
        popupWindow?.setOnDismissListener {
            mType = 0
        }
        val list: RecyclerView = contentView.findViewById(R.id.rv_content)
        val adapter = AddMemberSearchAdapter(searchMembers)
        val linearLayoutManager = LinearLayoutManager(mContext)
        list.layoutManager = linearLayoutManager
        list.adapter = adapter
        // The form is filled before the popup is dismissed. initMember therefore writes the name
        // while mType is still -1, and that write starts no new search.
        adapter.setOnItemClickListener { _, _, position ->
            searchMembers?.get(position)?.let {
                initMember(it)
            }
            popupWindow?.dismiss()
        }
    }

    /**
     * 点击证件类型点击选择证件类型
     * @param position
     */
    private fun showPaperTypeDialog(position: Int) {
        // Sets the type of the certificate at position. A code already held by any entry,
        // including the one at position, is rejected with a toast. An accepted type wipes that
        // entry's number, deadline and issue place.
        val builder = AlertDialog.Builder(mContext)
        builder.setAdapter(paperTypeAdapter) { _, which ->
            val type = paperType[which]
            val typeNum = paperTypeNum[which]
            if (memberPapers != null) {
                for (i in memberPapers!!.indices) {
                    if (!TextUtils.isEmpty(memberPapers!![i].certification_type)) {
                        if (memberPapers!![i].certification_type == paperTypeNum[which]) {
                            ToastUtil.showLong("已存在" + paperType[which])
                            return@setAdapter
                        }
                    }
                }
            }
            memberPapers?.get(position)?.certification_name = type
            memberPapers?.get(position)?.certification_type = typeNum
            memberPapers?.get(position)?.certification_number = ""
            memberPapers?.get(position)?.certification_deadline = ""
            memberPapers?.get(position)?.place_issue = ""
            memberPapers?.get(position)?.place_issue_name = ""
            adapter?.setNewData(memberPapers)
            // Joins all type codes into a string such as "00,03," and checks it with substring
            // tests. Any of 01, 03–07 or 12 shows the English asterisks. Any of 00, 13, 14, 15, 02
            // or 10 shows the red star on tv2. A list can match both tests, in which case both are
            // shown.
            val builder = StringBuilder()
            if (memberPapers != null) {
                for (i in memberPapers!!.indices) {
                    builder.append(memberPapers!![i].certification_type).append(",")
                }
                val paperTypes = builder.toString()
                if (paperTypes.contains("01") || paperTypes.contains("03") || paperTypes.contains("04") || paperTypes.contains("05") || paperTypes.contains(
                        "06"
                    ) || paperTypes.contains("07") || paperTypes.contains("12")
                ) {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.english_star).visibility = View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.GONE
                    findViewById<ImageView>(R.id.english_star).visibility = View.GONE
                }
                if (paperTypes.contains("00") || paperTypes.contains("13") || paperTypes.contains("14") || paperTypes.contains("15") || paperTypes.contains(
                        "02"
                    ) || paperTypes.contains("10")
                ) {
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                        null
                    )
                } else {
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                }
            }
        }
        builder.show()
    }

    /**
     * 根据选择的身份证号计算成人/儿童/婴儿
     * @param id
     */
    private fun calculatePassengerType(id: String) {
        // Derives the passenger type from the age returned by IdCardUtils.countAge. Age 2 or less
        // gives INF, 3 to 12 gives CHD, and anything older gives ADT; for example, age 12 gives
        // CHD and age 13 gives ADT. It sets going_out and passengerType only, without touching the
        // adapter or the asterisks.
        val util = IdCardUtils(id)
        val age = util.countAge()
        if (age <= 2) {
            findViewById<TextView>(R.id.going_out).text = "婴儿"
            passengerType = "INF"
        } else if (age <= 12) {
            findViewById<TextView>(R.id.going_out).text = "儿童"
            passengerType = "CHD"
        } else {
            findViewById<TextView>(R.id.going_out).text = "成人"
            passengerType = "ADT"
        }
    }

    /**
     * 点击输入框保存证件号码
     */
    private fun saveIdCarNumberClick(position: Int, number: String) {
        // The number is always stored first. Only for types 00, 13 and 15 with exactly 18
        // characters are the passenger type, birthday and gender derived from it. Characters 6–9,
        // 10–11 and 12–13 become "yyyy-MM-dd". An odd digit at index 16, such as 7, selects gender
        // "1", and an even one selects "0".
        memberPapers?.get(position)?.certification_number = number
        if (memberPapers?.get(position)?.certification_type != null) {
            if (memberPapers?.get(position)?.certification_type == "00" || memberPapers?.get(position)?.certification_type == "13" || memberPapers?.get(position)?.certification_type == "15") {
                try {
                    if (number.length == 18) {
                        calculatePassengerType(number)
                        findViewById<TextView>(R.id.birthday_tv).text = number.substring(6, 10) + "-" + number.substring(10, 12) + "-" + number.substring(12, 14)
                        val sex = number.substring(16, 17)
                        if (sex.toInt() % 2 != 0) {
                            mGender = "1"
                            findViewById<RadioButton>(R.id.gender_rb1).isChecked = true
                        } else {
                            mGender = "0"
                            findViewById<RadioButton>(R.id.gender_rb2).isChecked = true
                        }
                    }
                } catch (e: Exception) {
                    // A non-digit at index 16 makes toInt throw, which lands here. By then the
                    // passenger type and birthday have already been set from the number.
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Member id of the picked colleague or of the edited record. It stays empty for external
     * travellers and is sent only when the category is internal.
     */
    private var mMemberId = ""

    //部门ID
    private var mDepartmentId = ""

    //成本ID
    private var mCostId: String? = ""

    //中文名
    private var mChineseName = ""

    //英文姓
    private var mEnglishName = ""

    //英文名
    private var mEnglishNameName = ""

    //性别
    private var mGender = "1"

    //国籍
    private var mNationality = "中国"

    //国籍Code
    private var mNationalityCode: String? = "CN"

    //出生日期
    private var mBirthDay = ""

    //手机号码
    private var mPhone: String? = ""

    //部门名称
    private var mDepartment = ""

    //成本名称
    private var mCost = ""

    /**
     * 常旅客类型  成人 ADT,儿童 CHD,婴儿 INF
     * "passenger_type":"CHD"
     */
    private var passengerType = ""

    /**
     * 根据中文姓名搜索人员
     */
    private fun searchMember(name: String) {
        // Dropping focus and setting mType to -1 marks a search as pending. The watcher then
        // ignores name edits until addDate, showAddError or the popup's dismiss listener resets
        // mType.
        findViewById<EditText>(R.id.chinese_name_et).clearFocus()
        mType = -1
        mPresenter?.addMemberSearch(UserManager.getUserId(), name, isPersonal)
    }

    /**
     * 初始化个人
     * @param bean
     */
    private fun initMember(bean: SearchMemberInfosBean) {
        // Copies a search result into the fields and views. mPhone keeps the full number while the
        // field shows the masked form. memberPapers is assigned the bean's own certificate list
        // without a copy, so adapter edits write into that object.
        mMemberId = bean.member_id ?: ""
        mDepartmentId = bean.department_id ?: ""
        mCostId = bean.cost_center_id
        findViewById<EditText>(R.id.chinese_name_et).setText(bean.member_name)
        findViewById<MailBoxAssociateView>(R.id.email_et).setText(bean.email)
        val array: Array<String> = getResources().getStringArray(R.array.recommend_mail_box)
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, array)
        findViewById<MailBoxAssociateView>(R.id.email_et).setAdapter(adapter)
        findViewById<MailBoxAssociateView>(R.id.email_et).setTokenizer(MailBoxAssociateTokenizer())
        // Splits only when "/" is neither the first nor the last character. For example,
        // "ZHANG/SAN" fills the surname "ZHANG" and the given name "SAN"; with "A/B/C" only the
        // first two parts are used.
        if (!TextUtils.isEmpty(bean.member_english_name) && bean.member_english_name?.contains("/") == true && bean.member_english_name.indexOf("/") != 0 && bean.member_english_name.indexOf(
                "/"
            ) != bean.member_english_name.length - 1
        ) {
            findViewById<EditText>(R.id.english_name_et).setText(bean.member_english_name.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0])
            findViewById<EditText>(R.id.english_name_et_name).setText(bean.member_english_name.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[1])
        }
        // Any sex other than "1", including null, selects rb2. Either check fires the gender
        // listener, which updates mGender.
        if (bean.sex == "1") {
            findViewById<RadioButton>(R.id.gender_rb1).isChecked = true
            findViewById<RadioButton>(R.id.gender_rb2).isChecked = false
        } else {
            findViewById<RadioButton>(R.id.gender_rb1).isChecked = false
            findViewById<RadioButton>(R.id.gender_rb2).isChecked = true
        }
        findViewById<TextView>(R.id.birthday_tv).setText(bean.birth_day)

        //手机号按脱敏格式显示
        mPhone = bean.member_phone
        findViewById<EditText>(R.id.phone_et).setText(StringUtils.showPhoneNum(bean.member_phone, true))
        findViewById<TextView>(R.id.department_tv).setText(bean.department_name)
        findViewById<TextView>(R.id.cost_center_tv).setText(bean.cost_name)
        mNationality = bean.country_cnname ?: ""
        mNationalityCode = bean.country_code
        findViewById<TextView>(R.id.nationality_tv).setText(mNationality)
        memberPapers = bean.member_certificates
        this.adapter?.setNewData(memberPapers)
    }

    /**
     * 初始化常旅客
     * @param bean
     */
    private fun initUpdateMember(bean: CommonPassengerBookInfo) {
        // An out_reservation of "1" marks the internal category; any other value marks external
        // and hides the department row. Checking these buttons does not clear the form, because
        // the category listener is never registered in edit mode.
        if (TextUtils.equals(bean.out_reservation, "1")) {
            findViewById<RadioButton>(R.id.group_rb1).isChecked = true
            findViewById<RadioButton>(R.id.group_rb2).isChecked = false
        } else {
            findViewById<RelativeLayout>(R.id.department_layout).visibility = View.GONE
            findViewById<RadioButton>(R.id.group_rb1).isChecked = false
            findViewById<RadioButton>(R.id.group_rb2).isChecked = true
        }
        mMemberId = bean.member_id ?: ""
        mDepartmentId = bean.department_id ?: ""
        mCostId = bean.cost_center_id
        findViewById<EditText>(R.id.chinese_name_et).setText(bean.member_name)
        // The "/" position is compared with length, so a trailing slash passes this check. For
        // example, "LI/" fills the surname "LI" and an empty given name, because Kotlin's split
        // keeps the trailing empty part.
        if (!TextUtils.isEmpty(bean.member_english_name) && bean.member_english_name?.contains("/") == true && bean.member_english_name!!.indexOf(
                "/"
            ) != 0 && bean.member_english_name?.indexOf("/") != bean.member_english_name?.length
        ) {
            findViewById<EditText>(R.id.english_name_et).setText(bean.member_english_name?.split("/")?.get(0))
            findViewById<EditText>(R.id.english_name_et_name).setText(bean.member_english_name?.split("/")?.get(1))
        }
        if (TextUtils.equals(bean.sex, "1")) {
            findViewById<RadioButton>(R.id.gender_rb1).isChecked = true
            findViewById<RadioButton>(R.id.gender_rb2).isChecked = false
        } else {
            findViewById<RadioButton>(R.id.gender_rb1).isChecked = false
            findViewById<RadioButton>(R.id.gender_rb2).isChecked = true
        }
        findViewById<TextView>(R.id.birthday_tv).text = bean.birth_day

        //手机号按脱敏格式显示
        findViewById<EditText>(R.id.phone_et).setText(StringUtils.showPhoneNum(bean.init_phone, true))
        findViewById<TextView>(R.id.department_tv).text = bean.department_name
        findViewById<TextView>(R.id.cost_center_tv).text = bean.cost_name
        mNationality = bean.country_cnname ?: ""
        mNationalityCode = bean.country_code
        findViewById<TextView>(R.id.nationality_tv).text = mNationality
        // Certificates are rebuilt as new MemberPaperInfo objects that copy six fields, so form
        // edits do not change memberBean's list. A null certificate list leaves memberPapers
        // empty, and the add-certificate button then adds nothing.
        memberPapers = ArrayList()
        bean.common_passenger_certificates?.let {
            for (i in 0 until it.size) {
                val papers = MemberPaperInfo()
                papers.certification_type = it[i].getCertification_type()
                papers.certification_name = it[i].certification_name
                papers.certification_number = it[i].certification_number
                papers.certification_deadline = it[i].certification_deadline
                papers.place_issue = it[i].place_issue
                papers.place_issue_name = it[i].place_issue_name
                memberPapers?.add(papers)
            }
        }
        // The same asterisk loop as in initView. initView's later updateEnglishNameStar call sets
        // the state that finally holds.
        if (memberPapers != null) {

            //判断证件类型
            for (i in memberPapers!!.indices) {
                val papers = memberPapers!![i]
                if (TextUtils.equals(papers.certification_type, "01") || TextUtils.equals(papers.certification_type, "03") || TextUtils.equals(
                        papers.certification_type,
                        "04"
                    ) || TextUtils.equals(papers.certification_type, "05") || TextUtils.equals(
                        papers.certification_type,
                        "06"
                    ) || TextUtils.equals(papers.certification_type, "07") || TextUtils.equals(papers.certification_type, "12")
                ) {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.english_star).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    break
                } else {
                    findViewById<ImageView>(R.id.english_name_star).visibility = View.GONE
                    findViewById<ImageView>(R.id.english_star).visibility = View.GONE
                    findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                        null
                    )
                }
            }
        }
        // Pushes the rebuilt list so adapter positions match memberPapers again.
        adapter?.setNewData(memberPapers)
    }

    /**
     * 清空信息
     */
    private fun clearMember() {
        // Resets the form to add-mode defaults: one "00" certificate, gender rb1, nationality
        // 中国/CN and no passenger type. The email field, mType and mPhone are left unchanged.
        // Because the phone field is emptied, submit uses whatever is typed next.
        findViewById<EditText>(R.id.chinese_name_et).setText("")
        findViewById<EditText>(R.id.english_name_et).setText("")
        findViewById<EditText>(R.id.english_name_et_name).setText("")
        val paper = MemberPaperInfo()
        paper.certification_name = "身份证"
        paper.certification_type = "00"
        memberPapers = ArrayList()
        memberPapers?.add(paper)
        adapter?.setNewData(memberPapers)
        // Checking rb1 fires the gender listener, which sets mGender to "1".
        findViewById<RadioButton>(R.id.gender_rb1).isChecked = true
        findViewById<RadioButton>(R.id.gender_rb2).isChecked = false
        findViewById<TextView>(R.id.nationality_tv).text = "中国"
        mNationality = "中国"
        mNationalityCode = "CN"
        findViewById<TextView>(R.id.birthday_tv).text = ""
        findViewById<EditText>(R.id.phone_et).setText("")
        findViewById<TextView>(R.id.department_tv).text = ""
        findViewById<TextView>(R.id.cost_center_tv).text = ""
        mMemberId = ""
        mDepartmentId = ""
        mCostId = ""

        //清空出行人类型
        findViewById<TextView>(R.id.going_out).text = ""
        passengerType = ""
        adapter?.passengerType = ""
        adapter?.notifyDataSetChanged()

        //重置所有星号状态
        updateEnglishNameStar()
        updatePhoneRequiredStar()
    }

    /**
     * Applies three cases in priority order. INF shows the English asterisks and the tv2 star.
     * Otherwise, any certificate in the 01, 03–07, 12 group shows the English asterisks and hides
     * the tv2 star. Otherwise, the English asterisks are hidden and the tv2 star is shown. For
     * example, ADT with certificates "00" and "03" falls into the second case.
     */
    private fun updateEnglishNameStar() {
        var needEnglishStar = false
        if (memberPapers != null) {
            for (i in memberPapers!!.indices) {
                val papers = memberPapers!![i]
                if (TextUtils.equals(papers.certification_type, "01") ||
                    TextUtils.equals(papers.certification_type, "03") ||
                    TextUtils.equals(papers.certification_type, "04") ||
                    TextUtils.equals(papers.certification_type, "05") ||
                    TextUtils.equals(papers.certification_type, "06") ||
                    TextUtils.equals(papers.certification_type, "07") ||
                    TextUtils.equals(papers.certification_type, "12")
                ) {
                    needEnglishStar = true
                    break
                }
            }
        }

        if (passengerType == "INF") {
            findViewById<ImageView>(R.id.english_name_star).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.english_star).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                null
            )
        } else if (needEnglishStar) {
            findViewById<ImageView>(R.id.english_name_star).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.english_star).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            findViewById<ImageView>(R.id.english_name_star).visibility = View.GONE
            findViewById<ImageView>(R.id.english_star).visibility = View.GONE
            findViewById<TextView>(R.id.tv2).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                null
            )
        }
    }

    /**
     * Hides the phone star only for infants. This matches both submit paths, which require a phone
     * number for every passenger type except INF.
     */
    private fun updatePhoneRequiredStar() {
        if (passengerType == "INF") {
            findViewById<TextView>(R.id.phone_label_tv).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            findViewById<TextView>(R.id.phone_label_tv).setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(mContext, R.mipmap.red_star_img),
                null
            )
        }
    }

    /**
     * 添加
     */
    private fun addMember() {
        // Names are trimmed and every space is removed before validation; for example, "王 jun"
        // becomes "王jun". The en_name sent later is built from the raw field text instead.
        mChineseName = findViewById<EditText>(R.id.chinese_name_et).text.toString().trim { it <= ' ' }.replace(" ", "")
        mEnglishName = findViewById<EditText>(R.id.english_name_et).text.toString().trim { it <= ' ' }.replace(" ", "")
        mEnglishNameName = findViewById<EditText>(R.id.english_name_et_name).text.toString().trim { it <= ' ' }.replace(" ", "")

        // Non-infants are validated certificate by certificate, and the first failure shows a
        // toast and returns. Infants skip these checks entirely and are checked for names below.
        if (passengerType != "INF") {
            //成人/儿童信息验证
            if (memberPapers != null && memberPapers!!.size > 0) {
                for (i in 0 until memberPapers!!.size) {
                    val papers = memberPapers!![i]
                    // The Chinese name is required unless this certificate is in the 01, 03–07, 12
                    // group. With several certificates, any one outside the group makes the name
                    // required.
                    if (!TextUtils.equals(papers.certification_type, "01") && !TextUtils.equals(papers.certification_type, "03") && !TextUtils.equals(
                            papers.certification_type,
                            "04"
                        ) && !TextUtils.equals(papers.certification_type, "05") && !TextUtils.equals(papers.certification_type, "06") && !TextUtils.equals(
                            papers.certification_type,
                            "07"
                        ) && !TextUtils.equals(papers.certification_type, "12")
                    ) {
                        if (TextUtils.isEmpty(mChineseName)) {
                            ToastUtil.showShort("请输入中文姓名")
                            return
                        }
                    }
                    // Type 14 needs only a name and a number.
                    if (TextUtils.equals(papers.certification_type, "14")) {
                        if (TextUtils.isEmpty(papers.certification_name) ||
                            TextUtils.isEmpty(papers.certification_number)
                        ) {
                            ToastUtil.showLong("请完善证件信息")
                            return
                        }
                    } else if (!TextUtils.equals(papers.certification_type, "00") && !TextUtils.equals(papers.certification_type, "02") && !TextUtils.equals(
                            papers.certification_type,
                            "10"
                        ) && !TextUtils.equals(papers.certification_type, "09") && !TextUtils.equals(papers.certification_type, "13") && !TextUtils.equals(
                            papers.certification_type,
                            "15"
                        )
                    ) {
                        // Reached for every code other than 14, 00, 02, 10, 09, 13 and 15,
                        // including an entry whose type is still null. Such an entry needs its
                        // name, deadline, number and issue place, plus both English name parts.
                        if (
                            TextUtils.isEmpty(papers.certification_name) ||
                            TextUtils.isEmpty(papers.certification_deadline) ||
                            TextUtils.isEmpty(papers.certification_number) ||
                            TextUtils.isEmpty(papers.place_issue_name)
                        ) {
                            ToastUtil.showLong("请完善证件信息")
                            return
                        }
                        if (TextUtils.isEmpty(mEnglishName)) {
                            ToastUtil.showLong("请输入英文姓")
                            return
                        }
                        if (TextUtils.isEmpty(mEnglishNameName)) {
                            ToastUtil.showLong("请输入英文名")
                            return
                        }
                    } else if (!TextUtils.equals(papers.certification_type, "00") && !TextUtils.equals(papers.certification_type, "13") && !TextUtils.equals(
                            papers.certification_type,
                            "15"
                        )
                    ) {
                        // Reached only for types 02, 10 and 09. These need the same four fields
                        // but no English name.
                        if (
                            TextUtils.isEmpty(papers.certification_name) ||
                            TextUtils.isEmpty(papers.certification_deadline) ||
                            TextUtils.isEmpty(papers.certification_number) ||
                            TextUtils.isEmpty(papers.place_issue_name)
                        ) {
                            ToastUtil.showLong("请完善证件信息")
                            return
                        }
                    } else {
                        // Types 00, 13 and 15 need a name and a number, and the number must make
                        // IdCardUtils.isCorrect() return 0.
                        if (TextUtils.isEmpty(papers.certification_name) || TextUtils.isEmpty(papers.certification_number)) {
                            ToastUtil.showLong("请完善证件信息")
                            return
                        }
                        val idCardUtils = IdCardUtils(papers.certification_number)
                        if (idCardUtils.isCorrect() != 0) {
                            ToastUtil.showLong("证件号码不符合，请输入正确的证件号码")
                            return
                        }
                    }
                }
            }
        }

        //婴儿信息验证
        if (passengerType == "INF") {
            // Infants must have the Chinese name and both English parts, whatever certificates
            // they hold.
            if (TextUtils.isEmpty(mChineseName)) {
                ToastUtil.showShort("请输入中文姓名")
                return
            }
            if (TextUtils.isEmpty(mEnglishName)) {
                ToastUtil.showLong("请输入英文姓")
                return
            }
            if (TextUtils.isEmpty(mEnglishNameName)) {
                ToastUtil.showLong("请输入英文名")
                return
            }
        }
        // A masked number (containing "*") means the user never retyped the number of the
        // colleague picked from the search, so the full number initMember kept in mPhone is sent.
        mPhone = if (findViewById<EditText>(R.id.phone_et).text.toString().contains("*")) {
            mPhone
        } else {
            findViewById<EditText>(R.id.phone_et).text.toString()
        }
        // A birthday is required for everyone, a phone number for everyone except infants, and a
        // non-empty passenger type label.
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.birthday_tv).text.toString())) {
            ToastUtil.showLong("请选择出生日期")
            return
        }
        if (passengerType != "INF" && TextUtils.isEmpty(mPhone)) {
            ToastUtil.showLong("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.going_out).text.toString())) {
            ToastUtil.showLong("请选择出行人类型")
            return
        }
        // Display texts are read here. The department is sent only for the internal category.
        mCost = findViewById<TextView>(R.id.cost_center_tv).text.toString()
        mBirthDay = findViewById<TextView>(R.id.birthday_tv).text.toString()
        mDepartment = findViewById<TextView>(R.id.department_tv).text.toString()
        val responseBean = AddMemberRequestResponse()
        val requestInfo = SaveMemberBean()
        // Only mType 0 sends "1" together with the member and department ids. mType 1, or -1 while
        // a search is pending, sends "0".
        if (mType == 0) {
            requestInfo.out_reservation = "1"
            requestInfo.member_id = mMemberId
            requestInfo.department_name = mDepartment
            requestInfo.department_id = mDepartmentId
        } else {
            requestInfo.out_reservation = "0"
        }
        requestInfo.passenger_type = passengerType
        requestInfo.contact_member_id = UserManager.getUserId()
        requestInfo.cn_name = mChineseName
        // Joins the untrimmed field texts with "/", for example "ZHANG/SAN". The result is empty
        // unless both parts are non-empty.
        requestInfo.en_name = if (!TextUtils.isEmpty(findViewById<EditText>(R.id.english_name_et).text.toString()) && !TextUtils.isEmpty(
                findViewById<EditText>(R.id.english_name_et_name).text.toString()
            )
        ) {
            findViewById<EditText>(R.id.english_name_et).text.toString() + "/" + findViewById<EditText>(R.id.english_name_et_name).text.toString()
        } else {
            ""
        }
        requestInfo.sex = mGender
        requestInfo.country_cnname = mNationality
        requestInfo.country_code = mNationalityCode
        requestInfo.birthday = mBirthDay
        requestInfo.telephone = mPhone
        requestInfo.cost_center_name = mCost
        requestInfo.cost_center_id = mCostId
        requestInfo.email = findViewById<MailBoxAssociateView>(R.id.email_et).text.toString()
        // Each request certificate copies only the type, number, deadline and issue place code.
        // The certificate name and issue place name are not sent.
        var paperCopy: MemberPaperInfo
        val papersNow: ArrayList<MemberPaperInfo> = ArrayList()
        if (memberPapers != null) {
            for (i in memberPapers!!.indices) {
                paperCopy = MemberPaperInfo()
                paperCopy.certification_type = memberPapers!![i].certification_type
                paperCopy.certification_number = memberPapers!![i].certification_number
                paperCopy.certification_deadline = memberPapers!![i].certification_deadline
                paperCopy.place_issue = memberPapers!![i].place_issue
                papersNow.add(paperCopy)
            }
        }
        requestInfo.common_passenger_certificates = papersNow
        responseBean.save_common_passenger = requestInfo
        // The request is sent only after the user confirms in ConfirmMemberInfoDialogFragment. The
        // dialog receives the live memberPapers and a name joined with "/" even when a part is
        // empty, for example a lone "/" when neither English field is filled.
        val fragment = ConfirmMemberInfoDialogFragment.newInstance(mChineseName, findViewById<EditText>(R.id.english_name_et).text.toString() + "/" + findViewById<EditText>(R.id.english_name_et_name).text.toString(), memberPapers
        ) {
            addMemberRequest(responseBean)
        }
        fragment.show(supportFragmentManager, "")
    }

    /**
     * 发起请求
     */
    private fun addMemberRequest(bean: AddMemberRequestResponse) {
        // Hands the built request to the presenter without further checks. All validation has
        // already happened in addMember.
        mPresenter?.addMember(bean)
    }

    /**
     * 编辑
     */
    private fun updateMember() {
        // Uses the same cleanup and checks as addMember, with three differences. The certificate
        // checks run for every passenger type, the non-infant Chinese-name rule is absent, and the
        // request is sent without a confirmation dialog.
        mChineseName = findViewById<EditText>(R.id.chinese_name_et).text.toString().trim { it <= ' ' }.replace(" ", "")
        mEnglishName = findViewById<EditText>(R.id.english_name_et).text.toString().trim { it <= ' ' }.replace(" ", "")
        mEnglishNameName = findViewById<EditText>(R.id.english_name_et_name).text.toString().trim { it <= ' ' }.replace(" ", "")

        //证件信息验证
        if (memberPapers != null) {
            for (i in memberPapers!!.indices) {
                val papers = memberPapers!![i]
                if (TextUtils.equals(papers.certification_type, "14")) {
                    if (TextUtils.isEmpty(papers.certification_name) ||
                        TextUtils.isEmpty(papers.certification_number)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                } else if (!TextUtils.equals(papers.certification_type, "00") && !TextUtils.equals(papers.certification_type, "02") && !TextUtils.equals(
                        papers.certification_type,
                        "10"
                    ) && !TextUtils.equals(papers.certification_type, "09") && !TextUtils.equals(papers.certification_type, "13") && !TextUtils.equals(
                        papers.certification_type,
                        "15"
                    )
                ) {
                    if (
                        TextUtils.isEmpty(papers.certification_name) ||
                        TextUtils.isEmpty(papers.certification_deadline) ||
                        TextUtils.isEmpty(papers.certification_number) ||
                        TextUtils.isEmpty(papers.place_issue_name)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                    if (TextUtils.isEmpty(mEnglishName)) {
                        ToastUtil.showLong("请输入英文姓")
                        return
                    }
                    if (TextUtils.isEmpty(mEnglishNameName)) {
                        ToastUtil.showLong("请输入英文名")
                        return
                    }
                } else if (!TextUtils.equals(papers.certification_type, "00") && !TextUtils.equals(papers.certification_type, "13") && !TextUtils.equals(
                        papers.certification_type,
                        "15"
                    )
                ) {
                    if (
                        TextUtils.isEmpty(papers.certification_name) ||
                        TextUtils.isEmpty(papers.certification_deadline) ||
                        TextUtils.isEmpty(papers.certification_number) ||
                        TextUtils.isEmpty(papers.place_issue_name)
                    ) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                } else {
                    if (TextUtils.isEmpty(papers.certification_name) || TextUtils.isEmpty(papers.certification_number)) {
                        ToastUtil.showLong("请完善证件信息")
                        return
                    }
                    val idCardUtils = IdCardUtils(papers.certification_number)
                    if (idCardUtils.isCorrect() != 0) {
                        ToastUtil.showLong("证件号码不符合，请输入正确的证件号码")
                        return
                    }
                }
            }
        }

        //婴儿信息验证
        if (passengerType == "INF") {
            if (TextUtils.isEmpty(mChineseName)) {
                ToastUtil.showShort("请输入中文姓名")
                return
            }
            if (TextUtils.isEmpty(mEnglishName)) {
                ToastUtil.showLong("请输入英文姓")
                return
            }
            if (TextUtils.isEmpty(mEnglishNameName)) {
                ToastUtil.showLong("请输入英文名")
                return
            }
        }
        // A masked number (containing "*") means the user never retyped it, so the stored full
        // number from memberBean is sent instead.
        mPhone = if (findViewById<EditText>(R.id.phone_et).text.toString().contains("*")) {
            memberBean?.member_phone
        } else {
            findViewById<EditText>(R.id.phone_et).text.toString()
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.birthday_tv).text.toString())) {
            ToastUtil.showShort("请选择出生日期")
            return
        }
        if (passengerType != "INF" && TextUtils.isEmpty(mPhone)) {
            ToastUtil.showLong("请输入手机号")
            return
        }
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.going_out).text.toString())) {
            ToastUtil.showShort("请选择出行人类型")
            return
        }
        // Display texts are read for the request. The department is sent only when the stored
        // record is internal.
        mCost = findViewById<TextView>(R.id.cost_center_tv).text.toString()
        mBirthDay = findViewById<TextView>(R.id.birthday_tv).text.toString()
        mDepartment = findViewById<TextView>(R.id.department_tv).text.toString()
        val requestInfo = UpdateMemberRequestInfo()
        requestInfo.uuid = memberBean?.common_passenger_id
        // The category comes from the stored record rather than the radio buttons, so editing
        // never changes it. The member and department ids are added only when it is "1".
        if ("1" == memberBean?.out_reservation) {
            requestInfo.out_reservation = memberBean?.out_reservation
            requestInfo.member_id = mMemberId
            requestInfo.department_name = mDepartment
            requestInfo.department_id = mDepartmentId
        } else {
            requestInfo.out_reservation = memberBean?.out_reservation
        }
        requestInfo.passenger_type = passengerType
        requestInfo.contact_member_id = UserManager.getUserId()
        requestInfo.cn_name = mChineseName
        requestInfo.en_name = if (!TextUtils.isEmpty(findViewById<EditText>(R.id.english_name_et).text.toString()) && !TextUtils.isEmpty(
                findViewById<EditText>(R.id.english_name_et_name).text.toString()
            )
        ) {
            findViewById<EditText>(R.id.english_name_et).text.toString() + "/" + findViewById<EditText>(R.id.english_name_et_name).text.toString()
        } else {
            ""
        }
        requestInfo.sex = mGender
        requestInfo.country_cnname = mNationality
        requestInfo.country_code = mNationalityCode
        requestInfo.birthday = mBirthDay
        requestInfo.telephone = mPhone
        requestInfo.cost_center_name = mCost
        requestInfo.cost_center_id = mCostId
        val papersNow: ArrayList<MemberPaperInfo> = ArrayList()
        var paperCopy: MemberPaperInfo
        if (memberPapers != null) {
            for (i in memberPapers!!.indices) {
                paperCopy = MemberPaperInfo()
                paperCopy.certification_type = memberPapers!![i].certification_type
                paperCopy.certification_number = memberPapers!![i].certification_number
                paperCopy.certification_deadline = memberPapers!![i].certification_deadline
                paperCopy.place_issue = memberPapers!![i].place_issue
                // Every certificate is tagged with the edited record's common_passenger_id.
                paperCopy.common_passenger_id = memberBean?.common_passenger_id
                papersNow.add(paperCopy)
            }
        }
        requestInfo.common_passenger_certificates = papersNow
        // apply_id is set only when the screen was opened with the "examine" extra.
        if (mExamineBean != null) {
            requestInfo.apply_id = mExamineBean?.apply_id
        }
        requestInfo.email = findViewById<MailBoxAssociateView>(R.id.email_et).text.toString()
        mPresenter?.updateMember(requestInfo)
    }

    /**
     * Sends the removal request, turning a null id into an empty string. removeSucceed closes the
     * screen afterwards.
     */
    fun deleteOftenMember(commonId: String?) {
        mPresenter?.removeMember(commonId ?: "")
    }

    /**
     * Receives search results and keeps them for the popup adapter. A non-empty list opens the
     * popup below the name field. An empty or null result resets mType to 0, clears the whole form
     * including the typed name, closes any popup and shows a toast.
     */
    override fun addDate(response: ArrayList<SearchMemberInfosBean>?) {
        searchMembers = response
        if ((response?.size ?: 0) > 0) {
            showMemberPop(findViewById<View>(R.id.chinese_name_et))
        } else {
            mType = 0
            clearMember()
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            }
            ToastUtil.showLong("未查询到相关人员")
        }
    }

    /**
     * Resetting mType to 0 lets name edits start searches again after a failed request.
     */
    override fun showAddError(msg: String) {
        mType = 0
        ToastUtil.showShort(msg)
    }

    /**
     * Posts the new common_passenger_id on the default EventBus, then shows a dialog that cannot
     * be cancelled. "继续添加" clears the form while addNum is below leftNum; otherwise it shows a
     * limit dialog that returns RESULT_OK. For example, with leftNum 2, the first success clears
     * the form and the second shows the limit dialog.
     */
    override fun addSucceed(response: AddMemberResponse?) {
        addNum++
        EventBus.getDefault().post(response?.common_passenger_id)//发送该常用出行人id
        val dialog = CommonDialogFragment.Builder()
            .header("添加成功")
            .headerLeftImage(R.mipmap.icon_outpeople_right)
            .message("是否继续添加其他外部出行人")
            .setCancelable(false)
            .setNegativeButton("继续添加") {
                if (addNum < leftNum) {
                    clearMember()
                } else {
                    //提示当前人数已达上限，若要继续为其他人预订，请分开预订
                    val dialogMax = CommonDialogFragment.Builder()
                        .header("温馨提示")
                        .message("当前人数已达上限，若要继续为其他人预订，请分开预订。")
                        .setPositiveButton(getString(R.string.i_know)) {
                            setResult(Activity.RESULT_OK)
                            finish()
                        }
                        .build()
                    dialogMax.show(supportFragmentManager, "dialog")
                }
            }
            .setPositiveButton(
                "返回订票",
                R.drawable.bg_common_button_brand_gradient_round,
                R.color.tcp, {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            )
            .build()
        dialog.show(supportFragmentManager, "dialog")
    }

    /**
     * Returns the response to the caller under the "data" extra with RESULT_OK, then closes the
     * screen.
     */
    override fun updateSucceed(response: UpdateMemberResponse?) {
        ToastUtil.showLong("修改成功")
        val intent = Intent()
        intent.putExtra("data", response as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun removeSucceed() {
        ToastUtil.showLong("删除成功")
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Only RESULT_OK results are handled. Each picker returns a "city" string whose last two
     * characters are a code and whose remainder is the display name; for example, "中国CN" gives the
     * name 中国 and the code CN.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                COST_CENTER_REQUEST -> if (data != null) {
                    findViewById<TextView>(R.id.cost_center_tv).text = data.getStringExtra("cost_name")
                    mCostId = data.getStringExtra("cost_id")
                }
                NATIONALITY_REQUEST -> if (data != null) {
                    val city = data.getStringExtra("city")
                    findViewById<TextView>(R.id.nationality_tv).text = city?.substring(0, city.length - 2)
                    mNationality = findViewById<TextView>(R.id.nationality_tv).text.toString()
                    mNationalityCode = city?.substring(city.length - 2)
                }
                PLACE_REQUEST -> if (data != null) {
                    // The position is the one onPlaceClick put into the picker intent, which
                    // echoes it back. A -1 means the extra is missing, and no certificate is
                    // changed.
                    val position = data.getIntExtra("position", -1)
                    if (position == -1) {
                        return
                    }
                    val city = data.getStringExtra("city")
                    memberPapers?.get(position)?.place_issue = city?.substring(city.length - 2)
                    memberPapers?.get(position)?.place_issue_name = city?.substring(0, city.length - 2)
                    adapter?.setNewData(memberPapers)
                }
            }
        }
    }

    /**
     * Layout inflated for this screen. Every findViewById id used here must exist in it.
     */
    override fun getContentResId(): Int {
        return R.layout.activity_add_member
    }

    companion object {
        /**
         * Request codes that onActivityResult uses to tell the cost center, nationality and issue
         * place pickers apart. They must stay distinct.
         */
        private const val COST_CENTER_REQUEST = 0
        private const val NATIONALITY_REQUEST = 1
        private const val PLACE_REQUEST = 2
    }
}
