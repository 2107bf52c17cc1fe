package app.model

/**
 * equals is overridden but hashCode stays generated; both agree except for 0.0f versus -0.0f and
 * NaN, where equal values may hash differently.
 */
data class QualityData(
	@JvmField val quality: Float,
	@JvmField val name: String,
	@JvmField val isPro: Boolean
) {

	// Qualities are compared by value (IEEE), not bit pattern
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as QualityData

		if (quality != other.quality) return false
		if (name != other.name) return false

		return isPro == other.isPro
	}
}
