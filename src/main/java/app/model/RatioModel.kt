package app.model

/**
 * Data class, so two ratios with equal fields count as equal and hash alike.
 */
data class RatioModel(
	val iconResourceId: Int,
	val ratioText: String,
	val width: Int,
	val height: Int,
	val isPro: Boolean = false
)
