/*
 * Maps nibble values 0 to 15 to their digit; chars() hands out the shared array itself, so writes
 * to it reach every caller.
 */
package app.hex

/**
 * The sixteen lower-case hex digits, indexed by nibble value (okio's HEX_DIGIT_CHARS).
 */
object HexDigits {
    private val CHARS = "0123456789abcdef".toCharArray()

    fun chars(): CharArray = CHARS
}
