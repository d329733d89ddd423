/*
 * Models a paragraph as nothing more than the list of its lines.
 */
package valvoRo.paragrapher

internal class Paragraph(val lines: List<String>)
