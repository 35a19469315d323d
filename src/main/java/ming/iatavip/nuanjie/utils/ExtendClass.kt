/*
 * Helpers for booking screens, all on a companion object. They filter and check insurance lists,
 * spot flight changes, pick mail entries, check train seat choices, rank ticket prices and turn
 * dates into text. Each method works only on what is passed in, and none keeps state between
 * calls, but two change their input: getEmailList sets isShow on matching items, and getMaxPrice
 * reorders the caller's list. The date helpers parse yyyy-MM-dd strings, and getDay and getDays
 * fall back to getWeek when the date is not today or tomorrow.
 */
package ming.iatavip.nuanjie.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import ming.iatavip.nuanjie.adapter.plane.PlaneChangingSegAdapter
import ming.iatavip.nuanjie.bean.SelectTicketBean
import ming.iatavip.nuanjie.bean.TrainInfo
import ming.iatavip.nuanjie.bean.common.InvoiceMailSendInfo
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo
import ming.iatavip.nuanjie.bean.respone.TripInsuranceInfo

class ExtendClass {

    companion object {

        /**
         * 判断保险是否全部不勾选，如果都没勾选就弹框提示
         * @return true,如果全部没勾选就弹框提示
         */
        fun showInsuranceDialog(list: ArrayList<TripInsuranceInfo>?):Boolean {
            // A null list gives false, so no dialog, while an empty list gives true because all
            // over no items is true. Only an explicit false counts as unchecked, so an item with
            // null isChecked blocks the dialog.
            return list?.all { it.isChecked == false } ?: false
        }

        /**
         * 展示推荐保险
         * @return 推荐保险
         */
        fun showRecommendInsurance(list: ArrayList<TripInsuranceInfo>?) :ArrayList<TripInsuranceInfo>{
            return try {
                // Only items whose insurance_recommend is exactly "1" are kept, and a null list
                // gives a new empty list.
                list.orEmpty().filter { it.insurance_recommend == "1" }.toCollection(ArrayList())
            }catch (e:Exception){
                ArrayList()
            }
        }

        /**
         * 推荐保险的保险列表中的第几条保险
         * @return 保险所在的位置
         */
        fun showRecommendInsuranceIndex(list: ArrayList<TripInsuranceInfo>?,insuranceCode:String):Int {
            // Null gives 0, which is the same as a match at the first slot, while a non-null list
            // with no matching insurance_code gives -1.
            if (list == null) return 0
            return list.indexOfFirst { it.insurance_code == insuranceCode }
        }

        /**
         * 已选的保险类型，勾选的保险
         * @return 已选保险
         */
        fun showSelectInsuranceList(list: ArrayList<TripInsuranceInfo>?) :ArrayList<TripInsuranceInfo>{
            return try {
                // isChecked must be true, so null counts as unchecked.
                list.orEmpty().filter { it.isChecked == true }.toCollection(ArrayList())
            }catch (e:Exception){
                ArrayList()
            }
        }

        /**
         * 航班是否存在变更
         * @return true,有航班变更，
         */
        fun showNavigation(segment_list: ArrayList<SegmentListInfo>?):Boolean {
            // A segment counts as changed when is_flight_change is neither null, empty nor "0", so
            // "1" or "2" both count. A null list gives false.
            return segment_list?.any{
                it.is_flight_change?.isNotEmpty() == true && it.is_flight_change != "0"
            }?: false
        }

        /**
         * 获取邮箱列表中的勾选项
         * @return 所选邮箱
         */
        fun getEmailList(list: ArrayList<InvoiceMailSendInfo>?,type:String,isShow: Boolean) : ArrayList<InvoiceMailSendInfo> {
            // This first pass changes the caller's items: every entry of the given type gets
            // isShow set to the flag, and other entries keep their value.
            list?.filter { it.type == type }?.forEach { it.isShow = isShow }
            // The second pass keeps shown entries of any type, with null isShow treated as hidden.
            val list1 = list?.filter { it.isShow ?: false }
            if (list1.isNullOrEmpty()) return ArrayList()
            // The filtered result is copied into an ArrayList so it can be sorted and returned.
            // sortBy is stable, so entries with an equal number keep their list order.
            val list2 = ArrayList<InvoiceMailSendInfo>(list1)
            if (list2.size > 1) list2.sortBy{ it.number }
            return list2
        }

        /**
         *通过车次类型是否含有这几个字母 GDC KTZO ,
         *  去判断是否选择相对应的座位的
         */
        fun isShowDialog(selectTrainList: ArrayList<TrainInfo>,
                         selectSeatList: ArrayList<String>) :Boolean{
            // The part before the first hyphen of each chosen seat is filed under GDC or KTZO, by
            // whether the whole string contains that text, so "A-GDC" adds "A" to the GDC list. A
            // string containing both texts is filed under both.
            val gdcList = ArrayList<String>()
            val ktzoList = ArrayList<String>()
            selectSeatList.forEach {
                if(it.contains("GDC")) {
                    gdcList += (it.split("-")[0])
                }
                if(it.contains("KTZO")) {
                    ktzoList += (it.split("-")[0])
                }
            }
            selectTrainList.forEach {
                val seatList = ArrayList<String>()
                it.seat_list?.forEach {  i ->
                    seatList += i.seat_type_name?: ""
                }
                // The train type must be a substring of "GDC" or "KTZO". Single letters such as G
                // or K match, and a missing or empty type matches both groups.
                val trainType = it.train_type ?: ""
                if("GDC".contains(trainType)){
                    // Returns true on the first train where none of its seat type names is among
                    // the seats chosen for its group.
                    if(seatList.intersect(gdcList.toSet()).isEmpty()) return true
                }
                if("KTZO".contains(trainType)){
                    if(seatList.intersect(ktzoList.toSet()).isEmpty()) return true
                }
            }
            return false
        }

        /**
         * 获取机票最高价格
         */
        fun getMaxPrice(list: ArrayList<SelectTicketBean>?):String{
            // Null or empty gives "0.00", but a top entry with a null price gives an empty string.
            if(list.isNullOrEmpty()) return "0.00"
            if(list.size > 1)list.sortByDescending { it.ticket_price?.toDouble() }
            return list[0].ticket_price?: ""
        }

        /**
         * 时间转换
         */
        fun timeDate(time: String,forMate: String = "yyyy-MM-dd"):String{
            // time holds epoch milliseconds as text, formatted in the default time zone. A blank
            // string gives "", while non-numeric text makes toLong throw.
            if(time.isBlank()) return ""
            val simpleDateFormat = SimpleDateFormat(forMate)
            return simpleDateFormat.format(Date(time.toLong()))
        }

        /**
         * 是今天、明天那么就不显示星期几，否则就显示星期几
         * @param day 日期
         * @param isShowToday 是否显示今天明天
         */
        fun getDay(day: String,isShowToday:Boolean? = true) :String{
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            val firstday = Calendar.getInstance()
            firstday.time = SimpleDateFormat("yyyy-MM-dd").parse(day)
            //判断是否为同一年
            if(isShowToday == true && firstday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)){
                // Days of the year are compared only within the same year, so 1 January seen on 31
                // December falls through to the weekday name. Past dates give negative values and
                // also fall through.
                val diffValue = firstday.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)
                if (diffValue == 0) return "今天"
                if (diffValue == 1) return "明天"
            }
            // isShowToday is passed on as showWeek, so true gives the short form such as 周一, and
            // false or null gives the long form such as 星期一.
            return getWeek(day,isShowToday)
        }
        /**
         * 返回今天、明天或星期几
         * @param day 日期
         * @param isShowToday 是否显示今天明天
         */
        fun getDays(day: String,isShowToday:Boolean? = true) :String{
            val calendar = Calendar.getInstance()
            calendar.time = Date(System.currentTimeMillis())
            val firstday = Calendar.getInstance()
            firstday.time = SimpleDateFormat("yyyy-MM-dd").parse(day)
            //判断是否为同一年
            if(isShowToday == true && firstday.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)){
                val diffValue = firstday.get(Calendar.DAY_OF_YEAR) - calendar.get(Calendar.DAY_OF_YEAR)
                if (diffValue == 0) return "今天"
                if (diffValue == 1) return "明天"
            }
            // Unlike getDay, this always gives the long 星期 form, whatever isShowToday is.
            return getWeek(day,false)
        }

        /**
         * 获取星期几
         */
        fun getWeek(date:String,showWeek: Boolean? = true):String{
            val calendar = Calendar.getInstance()
            calendar.time = SimpleDateFormat("yyyy-MM-dd").parse(date)
            val week = calendar.get(Calendar.DAY_OF_WEEK)

            // Each branch returns its label directly, and DAY_OF_WEEK is always one of the seven
            // constants.
            return when(week){
                Calendar.SUNDAY ->{
                    return if(showWeek == true) "周日" else "星期日"
                }
                Calendar.MONDAY ->{
                    return if(showWeek == true) "周一" else "星期一"
                }
                Calendar.TUESDAY ->{
                    return if(showWeek == true) "周二" else "星期二"
                }
                Calendar.WEDNESDAY ->{
                    return if(showWeek == true) "周三" else "星期三"
                }
                Calendar.THURSDAY ->{
                    return if(showWeek == true) "周四" else "星期四"
                }
                Calendar.FRIDAY ->{
                    return if(showWeek == true) "周五" else "星期五"
                }
                Calendar.SATURDAY ->{
                    return if(showWeek == true) "周六" else "星期六"
                }
                else -> ""

            }
        }

        /**
         * 酒店类型
         */
        fun getHotelType(star_level: String):String{
            // Star levels "3" to "5" have their own labels, and any other value, including empty,
            // gives 经济型.
            return when(star_level){
                "3" ->{
                    "舒适型"
                }
                "4"->{
                    "高档型"
                }
                "5"->{
                    "豪华型"
                }
                else -> "经济型"
            }
        }

        /**
         * date类型转String类型
         */
        fun getTime(date: Date):String {
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")//设置日期格式
            return simpleDateFormat.format(date)
        }

        /**
         * 最优方案是否选中
         */
        fun isPreference(segAdapter: PlaneChangingSegAdapter?):Boolean {
            // True as soon as any checked entry in any adapter item has a non-empty
            // optimization_list_label. A null adapter or null data gives false.
            segAdapter?.data?.forEach { it1 ->
                it1.flight_passenger_segment_info_list?.forEach { it2 ->
                    if (it2.checked == true && !it2.optimization_list_label.isNullOrEmpty()) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * 是否有选中的方案
         */
        fun isSelectPlan(segAdapter: PlaneChangingSegAdapter?):Boolean{
            segAdapter?.data?.forEach {
                // True on the first item with at least one entry whose checked is true, and null
                // checked counts as unchecked.
                if(it.flight_passenger_segment_info_list?.count { info -> info.checked ?: false } ?: 0 > 0) return true
            }
            return false
        }


    }

}
