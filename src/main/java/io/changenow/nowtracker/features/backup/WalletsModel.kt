package io.changenow.nowtracker.features.backup

data class WalletsModel(
	var symbol: String,
	var network: String?,
	var address: String?,
	var balance: String,
	var isHide: Boolean,
	var tokens: ArrayList<WalletsModel>?
) {
	// Balances are compared numerically; a null token list equals an empty one
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		val otherModel = other as WalletsModel
		if (symbol != otherModel.symbol) return false
		if (network != otherModel.network) return false
		if (address != otherModel.address) return false
		// Both balance strings must parse as floats; a non-numeric one throws
		// NumberFormatException from equals.
		if (!nearlyEqual(balance.toFloat(), otherModel.balance.toFloat(), 0.00001f)) return false
		if (this.isHide != otherModel.isHide) return false

		// All other fields already match here, so a null token list against an empty one counts as
		// equal.
		if (this.tokens == null && otherModel.tokens != null && otherModel.tokens!!.isEmpty()) {
			return true
		} else if (otherModel.tokens == null && this.tokens != null && this.tokens!!.isEmpty()) {
			return true
		} else if (this.tokens != otherModel.tokens) {
			return false
		}

		return true
	}

	fun nearlyEqual(a: Float, b: Float, epsilon: Float): Boolean {
		val absA: Float = Math.abs(a)
		val absB: Float = Math.abs(b)
		val diff: Float = Math.abs(a - b)

		if (a == b) { // shortcut, handles infinities
			return true
		} else if (a == 0f || b == 0f || diff < java.lang.Float.MIN_NORMAL) {
			// a or b is zero or both are extremely close to it
			// relative error is less meaningful here
			return diff < epsilon * java.lang.Float.MIN_NORMAL
		} else { // use relative error
			// Relative error: 1.0 vs 1.000005 gives 0.000005 / 2.000005, about 2.5e-6, below the
			// 1e-5 epsilon, so they match.
			return diff / (absA + absB) < epsilon
		}
	}

	override fun hashCode(): Int {
		var result = symbol.hashCode()
		result = 31 * result + (network?.hashCode() ?: 0)
		result = 31 * result + (address?.hashCode() ?: 0)
		// balance is left out: equals compares it approximately, so no exact hash can match it
		result = 31 * result + (if (isHide) 1 else 0)
		result = 31 * result + (if (tokens.isNullOrEmpty()) 0 else tokens.hashCode())
		return result
	}

}
