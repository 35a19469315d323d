package ming.iatavip.nuanjie.widget.floatmenu

import android.graphics.Bitmap

/**
 * One entry of the floating menu; a dotNum other than "0" or empty shows a red badge.
 */
class FloatItem(var title: String, var titleColor: Int, var bgColor: Int, var icon: Bitmap?, var dotNum: String?)
