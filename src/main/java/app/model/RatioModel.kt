/*
 * An immutable aspect-ratio option with icon, label, pixel size and pro flag.
 */
package app.model

data class RatioModel @JvmOverloads constructor(
	@JvmField val iconRes: Int,
	@JvmField val label: String,
	@JvmField val width: Int,
	@JvmField val height: Int,
	@JvmField val isPro: Boolean = false
)
