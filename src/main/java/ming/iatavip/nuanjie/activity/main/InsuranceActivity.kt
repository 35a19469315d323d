/*
 * Shows static insurance product details. Each product row's click handler fills one shared
 * overlay, detail_alert, with a title, a validity term, coverage lines and optional purchase
 * rules, then makes it visible. The close icon and the dim mask hide it again. All text is
 * hardcoded here and reaches the views through Kotlin synthetic properties generated from the
 * activity_insurance layout. Every handler rewrites the same overlay views, so the overlay shows
 * whichever product was tapped last.
 */
package ming.iatavip.nuanjie.activity.main

import android.app.Activity
import android.view.View

import com.jaeger.library.StatusBarUtil
import com.jaychang.st.SimpleText

import kotlinx.android.synthetic.main.activity_insurance.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity

/**
 * Implements the contract's View side, but no presenter call appears in this class; every piece of
 * content comes from the handlers in initView.
 */
class InsuranceActivity : BaseMvpActivity<InsuranceContract.View, InsurancePresenter>(),
        InsuranceContract.View {
    /**
     * This layout supplies every view id used below, so renaming an id in it breaks compilation
     * here.
     */
    override fun getContentResId(): Int = R.layout.activity_insurance

    override fun initToolBar() {
        // The shared toolbar is hidden because this screen closes through its own back_iv.
        mCommonToolbar.visibility=View.GONE
        setToolBar()
        // Switches the status bar to dark icons for a light background; the cast throws
        // ClassCastException if mContext is not an Activity.
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {

        // Each all() call marks every occurrence of its substring, and the textColor after it
        // colors only those marks. Both the quoted phrase and the phone number therefore render in
        // R.color.btc, while the rest keeps the TextView's default color.
        val spanned = SimpleText.from("订单填写页“差旅出行保障”中进行选择保险。如需单独购买保险请致电示例出行客服:4000-000-000")
            .all("“差旅出行保障”").textColor(R.color.btc)
            .all("4000-000-000").textColor(R.color.btc)
        id_what_tv.text=spanned
        // Dismissing only changes visibility; the overlay texts stay in place until the next row
        // overwrites them.
        close_iv.setOnClickListener { detail_alert.visibility=View.GONE }
        detail_alert_mask.setOnClickListener { detail_alert.visibility=View.GONE }
        // Leaves the screen at once, even while the overlay is open.
        back_iv.setOnClickListener {
            finish()
        }
        // Domestic flight rows set the title, term, coverage and rules, then show both the overlay
        // and the rules block, id_instructions_bg.
        flight_gn1.setOnClickListener {
            title_text.text="高额航联意外险20款"
            id_expiration_tv.text="单次"
            id_content_tv.text="航空意外伤害（环球）：150万\n航空意外伤害医疗：1.2万\n附加出行期间财产综合保障保险：10万"
            id_instructions_tv.text="产品被保险人年龄为30天-90岁\n保障仅承保单次航班\n每人每次最多可以购买5份"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE

        }
        flight_gn2.setOnClickListener {
            title_text.text="高额航联意外险20款"
            id_expiration_tv.text="单次"
            id_content_tv.text="航空意外伤害（环球）：150万\n航空意外伤害医疗：1.2万\n附加出行期间财产综合保障保险：10万"
            id_instructions_tv.text="产品被保险人年龄为30天-90岁\n保障仅承保单次航班\n每人每次最多可以购买5份"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE
        }
        flight_gn3.setOnClickListener {
            title_text.text="高额航联意外险40款"
            id_expiration_tv.text="单次"
            id_content_tv.text="航空意外伤害（环球）：200万\n航空意外伤害医疗：3万\n附加出行期间财产综合保障保险：20万"
            id_instructions_tv.text="产品被保险人年龄为30天-90岁\n保障仅承保单次航班\n每人每次最多可以购买5份"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE
        }
        flight_gn4.setOnClickListener {
            title_text.text="高额航联意外险50款"
            id_expiration_tv.text="单次"
            id_content_tv.text="航空意外伤害（环球）：350万\n航空意外伤害医疗：3.5万\n附加出行期间财产综合保障保险：15万"
            id_instructions_tv.text="产品被保险人年龄为30天-90岁\n保障仅承保单次航班\n每人每次最多可以购买5份"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE
        }
        flight_gn5.setOnClickListener {
            // Rows gn5 to gn10 have no rules block, so they set no id_instructions_tv text.
            title_text.text="航意险A"
            id_expiration_tv.text="单次"
            id_content_tv.text="航空意外伤害（身故、残疾）：2000000\n航空意外伤害医疗保险：20000\n扩展新型冠状病毒肺炎身故：200000\n家庭财产损失保险金--房屋主体（免赔1000）：100000"
            detail_alert.visibility=View.VISIBLE
            // id_instructions_tv still holds the previous product's rules at this point, and
            // hiding id_instructions_bg keeps that stale text off screen. Any handler that shows
            // the block must therefore set the text first.
            id_instructions_bg.visibility=View.GONE
        }
        flight_gn6.setOnClickListener {
            title_text.text="航意险B"
            id_expiration_tv.text="单次"
            id_content_tv.text="航空意外伤害（身故、残疾）：3200000\n航空意外伤害医疗保险：30000\n扩展新型冠状病毒肺炎身故：200000\n家庭财产损失保险金--房屋主体（免赔1000）：100000"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.GONE
        }
        flight_gn7.setOnClickListener {
            title_text.text="航意险C"
            id_expiration_tv.text="单次"
            id_content_tv.text="航空意外伤害（身故、残疾）：5000000\n航空意外伤害医疗保险：50000\n扩展新型冠状病毒肺炎身故：200000\n家庭财产损失保险金--房屋主体（免赔1000）：100000"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.GONE
        }
        flight_gn8.setOnClickListener {
            title_text.text="综合交通意外险A"
            // These three combined-transport rows use a ten-day term, not the single-trip term of
            // the other rows. Their coverage lists more lines, so id_content_tv must be able to
            // grow.
            id_expiration_tv.text="10天"
            id_content_tv.text="飞机意外伤害（环球）：1000000\n火车意外伤害：80000\n轮船意外伤害：80000\n市内公共汽、电车意外伤害：10000\n长途公共汽车意外伤害：10000\n旅行社客车、机场公共汽车：10000\n七座及以下汽车（特指出租车、私家车、公务车、商务车）-搭乘：10000\n航空意外伤害医疗保险：20000\n家庭财产损失保险金--房屋主体（免赔1000）：100000"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.GONE
        }
        flight_gn9.setOnClickListener {
            title_text.text="综合交通意外险B"
            id_expiration_tv.text="10天"
            id_content_tv.text="飞机意外伤害（环球）：1200000\n火车意外伤害：80000\n轮船意外伤害：80000\n市内公共汽、电车意外伤害：10000\n长途公共汽车意外伤害：10000\n旅行社客车、机场公共汽车：10000\n七座及以下汽车（特指出租车、私家车、公务车、商务车）-搭乘：10000\n航空意外伤害医疗保险：20000\n家庭财产损失保险金--房屋主体（免赔1000）：100000"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.GONE
        }
        flight_gn10.setOnClickListener {
            title_text.text="综合交通意外险C"
            id_expiration_tv.text="10天"
            id_content_tv.text="飞机意外伤害（环球）：1500000\n火车意外伤害：120000\n轮船意外伤害：120000\n市内公共汽、电车意外伤害：10000\n长途公共汽车意外伤害：10000\n旅行社客车、机场公共汽车：10000\n七座及以下汽车（特指出租车、私家车、公务车、商务车）-搭乘：10000\n航空意外伤害医疗保险：20000\n家庭财产损失保险金--房屋主体（免赔1000）：100000"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.GONE
        }
        flight_gn11.setOnClickListener {
             // This row brings the rules block back with its own text, so no rules from an earlier
             // row can leak into it.
             title_text.text="境内航延航意险"
            id_expiration_tv.text="单次"
            id_content_tv.text="航空意外身故及伤残：100万\n航班延误3小时及以上：300元\n航班返航/备降：300元\n航班取消(计划起飞时间后取消)：100元"
            id_instructions_tv.text="保险年龄: 30 天 - 80 周岁\n适用范围: 航空意外\n购买分数：仅限1份，多投无效"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE

        }
        // International flight rows follow the same full pattern, each setting its own rules text.
        flight_gj1.setOnClickListener {
            title_text.text="国际航意综合险A款"
            id_expiration_tv.text="单次"
            id_content_tv.text="飞机意外伤害（环球）：320万\n航空意外伤害医疗保险：3万\n家庭财产损失保险金-房屋主体(免赔 1000)：10万"
            id_instructions_tv.text="保险年龄: 30天-80周岁\n适用范围: 航空意外\n购买分数：仅限1份，多投无效"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE

        }
        flight_gj2.setOnClickListener {
            title_text.text="国际航意综合险B款"
            id_expiration_tv.text="单次"
            id_content_tv.text="飞机意外伤害（环球）：420万\n航空意外伤害医疗保险：5万\n家庭财产损失保险金-房屋主体(免赔 1000)：10万"
            id_instructions_tv.text="保险年龄: 30天-80周岁\n适用范围: 航空意外\n购买分数：仅限1份，多投无效"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE
        }

        // The train rows repeat the full pattern; they differ only in the title and the death and
        // disability amount.
        train_gn1.setOnClickListener {
            title_text.text="火车意外险A"
            id_expiration_tv.text="单次"
            id_content_tv.text="火车意外身故、伤残：90万\n火车意外医疗费用：5万\n家庭财产损失保险金-房屋主体(免赔1000)：5万"
            id_instructions_tv.text="保险年龄: 30天-80周岁\n适用范围: 火车意外\n购买分数：仅限1份，多投无效"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE

        }
        train_gn2.setOnClickListener {
            title_text.text="火车意外险B"
            id_expiration_tv.text="单次"
            id_content_tv.text="火车意外身故、伤残：100万\n火车意外医疗费用：5万\n家庭财产损失保险金-房屋主体(免赔1000)：5万"
            id_instructions_tv.text="保险年龄: 30天-80周岁\n适用范围: 火车意外\n购买分数：仅限1份，多投无效"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE

        }
        train_gn3.setOnClickListener {
            title_text.text="火车意外险C"
            id_expiration_tv.text="单次"
            id_content_tv.text="火车意外身故、伤残：120万\n火车意外医疗费用：5万\n家庭财产损失保险金-房屋主体(免赔1000)：5万"
            id_instructions_tv.text="保险年龄: 30天-80周岁\n适用范围: 火车意外\n购买分数：仅限1份，多投无效"
            detail_alert.visibility=View.VISIBLE
            id_instructions_bg.visibility=View.VISIBLE
        }
    }
}
