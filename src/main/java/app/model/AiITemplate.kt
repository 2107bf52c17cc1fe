package app.model

/**
 * Equality and hashing cover all four fields, including the mutable version, so changing version
 * after insertion into a hash set or map strands the entry.
 */
class AiITemplate (
	val prompt: String,
	val style: String,
	val imageLink: String,
	var version: Long = 0
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as AiITemplate

		if (prompt != other.prompt) return false
		if (style != other.style) return false
		if (imageLink != other.imageLink) return false

		return version == other.version
	}

	override fun hashCode(): Int {
		var result = prompt.hashCode()
		result = 31 * result + style.hashCode()
		result = 31 * result + imageLink.hashCode()
		result = 31 * result + version.hashCode()
		return result
	}
}
