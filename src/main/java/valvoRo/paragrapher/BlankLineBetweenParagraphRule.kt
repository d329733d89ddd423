package valvoRo.paragrapher

internal class BlankLineBetweenParagraphRule(val name: String, val paragraphCondition: (Paragraph, Paragraph) -> Boolean)
