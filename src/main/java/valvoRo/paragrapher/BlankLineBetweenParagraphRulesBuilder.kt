/*
 * Collects named rules for blank lines between paragraph pairs through a small builder DSL. Each
 * rule call pushes a RuleBuilder onto the stack and runs its block, which sets a paragraph-pair
 * condition and minimum and maximum line counts; toRule turns those settings into a
 * BlankLineBetweenParagraphRule.
 */
package valvoRo.paragrapher

import java.util.Stack

@Suppress("MemberVisibilityCanBePrivate", "UNUSED_VARIABLE")
internal class BlankLineBetweenParagraphRulesBuilder {
    internal val builders = Stack<RuleBuilder>()

    /**
     * The builder is pushed before the block runs, so it stays on the stack even if the block
     * throws.
     */
    fun rule(name: String, build: RuleBuilder.() -> Unit) {
        val builder = RuleBuilder(name)
        builders.push(builder)
        builder.build()
    }

    class RuleBuilder(val name: String) {
        /**
         * Unless on is called, no paragraph pair matches.
         */
        private var paragraphCondition: (Paragraph, Paragraph) -> Boolean = { _, _ -> false}
        private var minLines: (Map<String, String>) -> Int = { 0 }
        private var maxLines: (Map<String, String>) -> Int = { Int.MAX_VALUE }

        /**
         * The bound is resolved from the config map on each call; a missing key or non-integer
         * value yields count.
         */
        fun minLines(configName: String, count: Int = 0) { minLines = { it[configName]?.toIntOrNull() ?: count } }
        fun maxLines(configName: String, count: Int = 0) { maxLines = { it[configName]?.toIntOrNull() ?: count } }

        fun minLines(count: Int) { minLines = { count } }
        fun maxLines(count: Int) { maxLines = { count } }

        fun on(condition: (Paragraph, Paragraph) -> Boolean) {
            paragraphCondition = condition
        }

        fun toRule() = BlankLineBetweenParagraphRule(name, paragraphCondition)
            .also { it.minLines = minLines; it.maxLines = maxLines }

        class EditorConfigConditionBuilder(val option: String, val values: List<String?>)

        infix fun String.equals(value: String?) = EditorConfigConditionBuilder(this, listOf(value))

        infix fun String.equals(values: List<String>) = EditorConfigConditionBuilder(this, values)

        /**
         * Joins values for an equals condition, e.g. "a" or "b" gives [a, b].
         */
        infix fun String?.or(value: String?): List<String?> =  listOf(this, value)

        infix fun List<String>.or(value: String?): List<String?> = this + value
    }
}
