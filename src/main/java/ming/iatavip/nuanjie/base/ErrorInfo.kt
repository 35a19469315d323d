package ming.iatavip.nuanjie.base

/**
 * Both fields default to empty strings but may still be null explicitly.
 */
data class ErrorInfo(val code: String? ="", val errorMessage: String? ="")
