package ming.iatavip.nuanjie.widget.calendar

import android.content.Context
import android.util.AttributeSet

/**
 * Month grid of the subsidy calendar; draws and picks days as MonthView does.
 */
class SubsidyMonthView(context: Context, attrs: AttributeSet?) : MonthView(context, attrs)
