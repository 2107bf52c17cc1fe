/*
 * Holds one mutable image-generation request. Defaults give a 1024×1024 size, 8 images per batch,
 * 15 steps, seed -1 and the default style from StyleCatalog. equals and hashCode are written out
 * by hand over all 17 fields.
 */
package app.model

import com.developer.aiartgenerator.R
import app.imagegen.StyleCatalog

class AiImageRequest(
	@JvmField var rowId: Long = 0,
	@JvmField var prompt: String = "",
	@JvmField var style : String = "",
	@JvmField var negativePrompt : String= "",
	@JvmField var imageLink : String = "",
	@JvmField var width: Int = 1024,
	@JvmField var height: Int = 1024,
	@JvmField var modelName: String = "",
	@JvmField var isSelected: Boolean = false,
	@JvmField var createdTime : Long = System.currentTimeMillis(),
	@JvmField var outputPath : String = "",
	@JvmField var batchCount : Int = 8,
	@JvmField var steps : Int = 15,
	@JvmField var seed : Int = -1,
	@JvmField var myStyle : MyStyleItem = StyleCatalog.getDefaultStyle(),
	@JvmField var ratio: RatioModel = RatioModel(R.drawable.ic_9_by_16_mini, "1:1", 1024, 1024),
	@JvmField var notes: String = ""
) {

	/**
	 * Equality includes createdTime, which defaults to the construction moment. Two requests built
	 * from the same arguments a millisecond apart are therefore unequal.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing javaClass means an instance of a subclass never equals an instance of this
		// class.
		if (javaClass != other?.javaClass) return false

		other as AiImageRequest

		if (rowId != other.rowId) return false
		if (prompt != other.prompt) return false
		if (style != other.style) return false
		if (negativePrompt != other.negativePrompt) return false
		if (imageLink != other.imageLink) return false
		if (width != other.width) return false
		if (height != other.height) return false
		if (modelName != other.modelName) return false
		if (isSelected != other.isSelected) return false
		if (createdTime != other.createdTime) return false
		if (outputPath != other.outputPath) return false
		if (batchCount != other.batchCount) return false
		if (steps != other.steps) return false
		if (seed != other.seed) return false
		// MyStyleItem and RatioModel are data classes, so these lines compare them by value.
		if (myStyle != other.myStyle) return false
		if (ratio != other.ratio) return false
		if (notes != other.notes) return false

		return true
	}

	/**
	 * The hash uses the same fields as equals, so changing any field after the object is put into
	 * a hash set or map strands the entry.
	 */
	override fun hashCode(): Int {
		var result = rowId.hashCode()
		result = 31 * result + prompt.hashCode()
		result = 31 * result + style.hashCode()
		result = 31 * result + negativePrompt.hashCode()
		result = 31 * result + imageLink.hashCode()
		// Int fields are added directly. For example, 31 * result + 1024 folds in the width.
		result = 31 * result + width
		result = 31 * result + height
		result = 31 * result + modelName.hashCode()
		result = 31 * result + isSelected.hashCode()
		result = 31 * result + createdTime.hashCode()
		result = 31 * result + outputPath.hashCode()
		result = 31 * result + batchCount
		result = 31 * result + steps
		result = 31 * result + seed
		result = 31 * result + myStyle.hashCode()
		result = 31 * result + ratio.hashCode()
		result = 31 * result + notes.hashCode()
		return result
	}
}
