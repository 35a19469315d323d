/*
 * Carries a flight's basic details for display: its number, status and message, the departure and
 * arrival cities and airports, and the planned, expected and actual times at each end. Every value
 * is kept as received, with no parsing of dates or zones.
 */
package ming.iatavip.nuanjie.bean.respone

import java.io.Serializable

/**
 * Every field is a nullable String that defaults to an empty string, so a caller may still need to
 * handle both null and empty.
 */
data class FltBscInfo(
    /**
     * 航班号
     */
    val flight_no: String? = "",
    /**
     * 航班状态
     */
    val state: String? = "",
    /**
     * 航班时间
     */
    val rmd_msg: String? = "",

    /**
     * 出发城市
     */
    val dc_name: String? = "",
    /**
     * 到达城市
     */
    val ac_name: String? = "",

    /**
     * 起飞机场
     */
    val d_port: String? = "",
    /**
     * 到达机场
     */
    val a_port: String? = "",
    /**
     * 计划起飞
     */
    val pd_date: String? = "",
    /**
     * 计划落地
     */
    val pa_date: String? = "",
    /**
     * 预计起飞
     */
    val ad_date: String? = "",
    /**
     * 预计落地
     */
    val aa_date: String? = "",
    /**
     * 实际起飞
     */
    val ed_date: String? = "",
    /**
     * 实际落地
     */
    val ea_date: String? = "",

    val dzone: String? = "",
    val azone: String? = "",

    val status: String? = "",
    val status_color: String? = ""
) : Serializable
