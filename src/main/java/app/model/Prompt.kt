/*
 * A single prompts string, compared by value as a data class.
 */
package app.model

data class Prompt(
	val prompts: String
)
