package valvoRo.paragrapher

import java.util.Stack

@Suppress("MemberVisibilityCanBePrivate", "UNUSED_VARIABLE")
internal class BlankLineBetweenParagraphRulesBuilder {
    internal val builders = Stack<RuleBuilder>()

    fun rule(name: String, build: RuleBuilder.() -> Unit) {
        val builder = RuleBuilder(name)
        // Pushed before build runs, so the rule stays registered even if its block throws, and the
        // stack top is always the most recently declared rule.
        builders.push(builder)
        builder.build()
    }

    class RuleBuilder(val name: String) {
        /**
         * Without an on call, the rule matches no paragraph pair.
         */
        private var paragraphCondition: (Paragraph, Paragraph) -> Boolean = { _, _ -> false}

        fun minLines(configName: String, count: Int = 0) { TODO() }
        fun maxLines(configName: String, count: Int = 0) { TODO() }

        fun minLines(count: Int) { TODO() }
        fun maxLines(count: Int) { TODO() }

        /**
         * A later call replaces the earlier condition rather than combining with it.
         */
        fun on(condition: (Paragraph, Paragraph) -> Boolean) {
            paragraphCondition = condition
        }

        fun toRule() = BlankLineBetweenParagraphRule(name, paragraphCondition)

        class EditorConfigConditionBuilder(val option: String, val values: List<String?>)

        infix fun String.equals(value: String?) = EditorConfigConditionBuilder(this, listOf(value))

        infix fun String.equals(values: List<String>) = EditorConfigConditionBuilder(this, values)

        infix fun String?.or(value: String?): List<String?> =  listOf(this, value)

        infix fun List<String>.or(value: String?): List<String?> = this + value
    }
}
