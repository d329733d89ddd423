/*
 * Exercises the rules builder: rules are recorded in call order, each builder's toRule yields a
 * condition and bounds, and infix helpers build option conditions.
 */
package valvoRo.paragrapher

import kotlin.test.*

class BlankLineBetweenParagraphRulesBuilderTest {
    private val rules = BlankLineBetweenParagraphRulesBuilder()

    @Test
    fun rulesStandInOrderEvenWhenTheirBlockThrows() {
        rules.rule("first") {}
        // The block throws, yet the name is still expected in the builder list afterwards.
        assertFails { rules.rule("second") { error("") } }
        assertEquals(listOf("first", "second"), rules.builders.map { it.name })
    }

    @Test
    fun laterOnReplacesEarlierAndBoundsApply() {
        // With two on calls only the second should count, so the pair matches only when the first
        // paragraph is empty.
        rules.rule("set") { on { _, _ -> true }; on { a, _ -> a.lines.isEmpty() }; minLines("blank_lines_after_comment", 1); maxLines(2) }
        rules.rule("none") {}
        val (set, none) = rules.builders.map { it.toRule() }
        val empty = Paragraph(listOf())
        val text = Paragraph(listOf("a"))
        assertTrue(set.paragraphCondition(empty, text))
        assertFalse(set.paragraphCondition(text, empty))
        assertFalse(none.paragraphCondition(empty, text))
        assertEquals(1, set.minLines(mapOf()))
        // An option value in the map overrides the default of 1, so "3" gives 3.
        assertEquals(3, set.minLines(mapOf("blank_lines_after_comment" to "3")))
        assertEquals(2, set.maxLines(mapOf()))
        // A rule with no bounds falls back to a minimum of zero and a maximum of Int.MAX_VALUE.
        assertEquals(0, none.minLines(mapOf()))
        assertEquals(Int.MAX_VALUE, none.maxLines(mapOf()))
    }

    @Test
    fun editorConfigConditions() = rules.rule("r") {
        val one = "indent_style" equals "tab"
        assertEquals("indent_style", one.option)
        assertEquals(listOf("tab"), one.values)
        assertEquals(listOf("tab", "space"), ("indent_style" equals listOf("tab", "space")).values)
        // The or helper builds a plain value list and keeps null as an entry.
        assertEquals(listOf("tab", null), "tab" or null)
    }
}
