package app.address

/** Thrown for text that is not a valid address in the expected encoding. */
class EncodingFormatException(message: String) : Exception(message)
