package app.model

/**
 * Data class, so equality and hashing use name, type and isPro.
 */
data class ImageTypeData (
	val name: String,
	val type: String,
	val isPro: Boolean = false
)
