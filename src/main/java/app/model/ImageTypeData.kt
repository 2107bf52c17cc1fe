/*
 * An immutable named image type with a type key and pro flag.
 */
package app.model

data class ImageTypeData @JvmOverloads constructor (
	@JvmField val name: String,
	@JvmField val type: String,
	@JvmField val isPro: Boolean = false
)
