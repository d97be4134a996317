/*
 * Tells whether a character falls in one of six Unicode blocks: CJK ideographs (basic,
 * compatibility and extension A) or general, CJK or half/full-width punctuation.
 */
package com.velrerex.skei.spirit.function.extensions

object ChineseCharCheck : (Char?) -> Boolean {
    override fun invoke(character: Char?): Boolean {
        // A null character skips the block lookup and yields false.
        return character?.let {
            val pt = Character.UnicodeBlock.of(it)
            pt == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || pt == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                    || pt == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || pt == Character.UnicodeBlock.GENERAL_PUNCTUATION
                    || pt == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
                    || pt == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
        } ?: false
    }

}
