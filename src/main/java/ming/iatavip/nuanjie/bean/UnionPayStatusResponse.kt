/*
 * Holds a queried payment total and status as nullable strings that default to empty.
 */
package ming.iatavip.nuanjie.bean

data class UnionPayStatusResponse
    (val total_amount: String? = "",
     val status: String? = "" //查询结果
)
