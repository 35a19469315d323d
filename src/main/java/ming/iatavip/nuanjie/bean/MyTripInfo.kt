package ming.iatavip.nuanjie.bean

/* One trip entry: a flight, train or hotel booking, with fields per business type */
data class MyTripInfo(val business_type: String? ="",
                      var current_status: String? ="",
                      val order_id: String? ="",
                      val book_time: String? ="",
                      var start_time: String? ="",
                      var start_time_format: String? ="",
                      val end_time: String? ="",

                      val start_name: String? ="",
                      val end_name: String? ="",
                      //flight
                      val flight_supplier_id: String? ="",
                      val flight_airline_name: String? ="",
                      val flight_airline_code: String? ="",
                      val flight_flight_no: String? ="",
                      val flight_is_code_share: Boolean? =false,
                      val flight_base_cabin: String? ="",
                      val flight_discount: String? ="",
                      //train
                      val train_code: String? ="",
                      val train_pullin_by_id_card: String? ="",
                      val train_box_no: String? ="",
                      val train_seat_no: String? ="",
                      val train_seat_type: String? ="",
                      val train_seat_type_name: String? ="",
                      val train_ticket_entrance: String? ="",
                      //hotel
                      val hotel_night_count: String? ="",
                      val hotel_room_type_name: String? ="",
                      val hotel_room_num: String? =""
)
