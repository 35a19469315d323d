package ming.iatavip.nuanjie.widget.calendar

/** SINGLE picks one day; RANGE picks a first and a last day. */
enum class SelectionMode { SINGLE, RANGE }
