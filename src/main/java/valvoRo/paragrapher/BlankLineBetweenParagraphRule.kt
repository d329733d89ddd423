/*
 * Pairs a paragraph-pair condition with blank-line bounds computed from an option map.
 */
package valvoRo.paragrapher

internal class BlankLineBetweenParagraphRule(val name: String, val paragraphCondition: (Paragraph, Paragraph) -> Boolean) {
    lateinit var minLines: (Map<String, String>) -> Int
    lateinit var maxLines: (Map<String, String>) -> Int
}
