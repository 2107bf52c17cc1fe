package app.model

/**
 * Data class: two items with the same fields are equal even if created separately.
 */
data class MyStyleItem(
	val name: String,
	val icon: Int,
	val promtString: String,
	val negative: String,
	val isPro: Boolean = false
)
