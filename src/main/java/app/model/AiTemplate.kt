package app.model

/**
 * Equality and hashing cover all four fields, including the mutable id, so changing id
 * after insertion into a hash set or map strands the entry.
 */
class AiTemplate @JvmOverloads constructor (
	@JvmField val prompt: String,
	@JvmField val style: String,
	@JvmField val imageLink: String,
	@JvmField var id: Long = 0
) {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as AiTemplate

		if (prompt != other.prompt) return false
		if (style != other.style) return false
		if (imageLink != other.imageLink) return false

		// Two unsaved templates, both with id 0 and the same text, are equal.
		return id == other.id
	}

	override fun hashCode(): Int {
		var result = prompt.hashCode()
		result = 31 * result + style.hashCode()
		result = 31 * result + imageLink.hashCode()
		// Long.hashCode folds the two 32-bit halves of id into one Int.
		result = 31 * result + id.hashCode()
		return result
	}
}
