/*
 * An immutable style: icon resource, name, prompt texts, and pro flag.
 */
package app.model

data class MyStyleItem @JvmOverloads constructor(
	@JvmField val icon: Int,
	@JvmField val name: String,
	@JvmField val promptString: String,
	@JvmField val negativePromptString: String,
	@JvmField val isPro: Boolean = false
)
