package app.converter

import app.conversion.ConversionOptions

/**
 * Class in charge of checking the content of a value to be converted.
 *
 * @param T The type of the input value.
 * @param V The type of the converted value.
 */
interface GenericConverter<T, V> {
    /**
     * This method is in charge of checking the validity of the content before
     * the conversion takes place.
     *
     * @param value the value to be checked.
     *
     * @return `true` if the value satisfies its own validity check, `false` otherwise.
     */
    fun validate(value: T): Boolean

    /**
     * This method is in charge of converting the value.
     *
     * @param value data content to be converted.
     *
     * @return V instance which represents a converted value.
     */
    fun convert(value: T, options: ConversionOptions): V
}
