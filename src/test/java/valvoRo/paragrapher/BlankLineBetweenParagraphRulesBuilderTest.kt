package valvoRo.paragrapher

import kotlin.test.*

class BlankLineBetweenParagraphRulesBuilderTest {
    private val a = Paragraph(listOf("a"))
    private val b = Paragraph(listOf("b"))

    @Test
    fun rulesStandInOrderEvenWhenTheirBlockThrows() {
        val rules = BlankLineBetweenParagraphRulesBuilder()
        rules.rule("first") {}
        assertFails { rules.rule("second") { error("bad") } }
        assertEquals(listOf("first", "second"), rules.builders.map { it.name })
        assertEquals("second", rules.builders.peek().name)
    }

    @Test
    fun laterOnReplacesEarlierAndNoOnMatchesNothing() {
        val rules = BlankLineBetweenParagraphRulesBuilder()
        rules.rule("twice") { on { _, _ -> true }; on { first, _ -> first == b } }
        rules.rule("none") {}
        val (twice, none) = rules.builders.map { it.toRule() }
        assertFalse(twice.paragraphCondition(a, b))
        assertTrue(twice.paragraphCondition(b, a))
        assertFalse(none.paragraphCondition(a, b))
    }

    @Test
    fun editorConfigConditions() = BlankLineBetweenParagraphRulesBuilder().rule("r") {
        val one = "indent_style" equals "tab"
        val many = "indent_style" equals listOf("tab", "space")
        assertEquals("indent_style", one.option)
        assertEquals(listOf("tab"), one.values)
        assertEquals(listOf("tab", "space"), many.values)
        assertEquals(listOf("tab", null), "tab" or null)
        assertEquals(listOf("tab", "space"), listOf("tab") or "space")
    }
}
