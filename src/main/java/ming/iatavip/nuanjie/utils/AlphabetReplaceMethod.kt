/*
 * Makes a text field show each lowercase ASCII letter as its uppercase form while the stored text
 * stays as typed. LOWER and UPPER pair the letters by index.
 */
package ming.iatavip.nuanjie.utils

import android.text.method.ReplacementTransformationMethod

/**
 * Shows lowercase letters as uppercase, e.g. a typed flight number "mu5101" reads "MU5101".
 */
class AlphabetReplaceMethod : ReplacementTransformationMethod() {
    override fun getOriginal(): CharArray = LOWER

    override fun getReplacement(): CharArray = UPPER

    private companion object {
        val LOWER = CharArray(26) { 'a' + it }
        val UPPER = CharArray(26) { 'A' + it }
    }
}
