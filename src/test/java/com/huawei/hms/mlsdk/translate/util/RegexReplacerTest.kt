/*
 * Checks RegexReplacer's Python-style group references, \N and \g<N>, with group text inserted
 * literally and multi-digit group numbers read whole.
 */
package com.huawei.hms.mlsdk.translate.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RegexReplacerTest {
    private val replacer = RegexReplacer.INSTANCE

    @Test
    fun replacesPythonStyleGroupReferences() {
        // In me@home group 1 is me and group 2 is home, so \2 at \g<1> gives home at me.
        assertEquals("home at me", replacer.replaceRegex("(\\w+)@(\\w+)", "\\2 at \\g<1>", "me@home"))
        // group values keep their $ and \, and \1 does not rewrite the start of \10
        assertEquals("<$>", replacer.replaceRegex("(.)", "<\\1>", "$"))
        // Kotlin escaping makes the input a\b and the expected text aa\\bb: every character,
        // backslash included, is written twice.
        assertEquals("aa\\\\bb", replacer.replaceRegex("(.)", "\\1\\1", "a\\b"))
        assertEquals("a|j", replacer.replaceRegex("(.)(.)(.)(.)(.)(.)(.)(.)(.)(.)", "\\1|\\10", "abcdefghij"))
        // a group that took no part in the match is empty
        assertEquals("[b]", replacer.replaceRegex("(a)|(b)", "[\\1\\2]", "b"))
    }
}
