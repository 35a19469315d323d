/*
 * Holds one passenger's identity, contact and cost-center details as a mutable data class with
 * value-based equals and copy.
 */
package ming.iatavip.nuanjie.bean

/**
 * Every property has a default, so a no-argument instance works: strings start empty except
 * id_type "01", psg_type "ADT" and sex "1", and is_organization starts true.
 */
data class PassengerInfo (var birthday: String? = "",
                          var cost_center_id:String?="",
                          var cost_center_name:String?="",
                          var id_expired:String?="",
                          var id_issue_place:String?="",
                          var id_no: String? = "",
                          var id_type: String? =  "01",
                          var is_organization:Boolean = true,
                          var member_id:String? = "",
                          var nationality_code:String? = "",
                          var psg_name:String? = "",
                          var psg_type:String? = "ADT",
                          var sex: String? ="1",
                          var telephone: String? = "",
                          var email: String? = ""
                          )
