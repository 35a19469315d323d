/*
 * Holds a nullable list of MyMakeInvoiceInfo entries and a count stored as a string.
 */
package ming.iatavip.nuanjie.bean.invoice

data class MyMakeInvoiceResponse (
        val results : ArrayList<MyMakeInvoiceInfo> ?= arrayListOf(),
        val count : String ?=""
)
