package app.bytes

import app.hex.HexDigits

/**
 *
 * Convert a byte value to hex format.
 *
 * @return A String containing the hex value.
 */
fun Byte.byteToHex(): String {
    // High nibble first. The 0xF mask drops sign extension, so a byte of -1 uses index 15 twice.
    val cs =
        charArrayOf(HexDigits.chars()[(this.toInt() shr 4) and 0xF], HexDigits.chars()[this.toInt() and 0xF])
    return String(cs)
}

/**
 *
 * Convert an integer into its hex String representation without leading zeros.
 *
 * @return hex String representation of this integer
 */
fun Int.intToHex(): String {

    // Needed because the loop below would strip all eight digits and return an empty string.
    if (this == 0) {
        return "0"
    }

    val col = CharArray(8)

    col[0] = HexDigits.chars()[(this shr 28) and 0xF]
    col[1] = HexDigits.chars()[(this shr 24) and 0xF]
    col[2] = HexDigits.chars()[(this shr 20) and 0xF]
    col[3] = HexDigits.chars()[(this shr 16) and 0xF]
    col[4] = HexDigits.chars()[(this shr 12) and 0xF]
    col[5] = HexDigits.chars()[(this shr 8) and 0xF]
    col[6] = HexDigits.chars()[(this shr 4) and 0xF]
    col[7] = HexDigits.chars()[this and 0xF]

    // Skips leading zero digits. For 0x1F, down ends at 6 and two digits remain.
    var down = 0
    while (down < 8 && col[down] == '0') {
        down++
    }

    return String(col, down, 8 - down)
}

fun rangeEquals(
    a: ByteArray, aOffset: Int,
    bs: ByteArray, bOffset: Int,
    byteCount: Int
): Boolean {

    // Offsets are not checked, so an out-of-range index throws. A byteCount of 0 or less returns
    // true.
    for (i in 0..<byteCount) {
        if (a[i + aOffset] != bs[i + bOffset]) return false
    }
    return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // One sign test covers both values, and subtracting avoids overflow from offset + byteCount.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

/**
 * Reverses an int's byte order.
 */
fun Int.reverseIntBytes(): Int {
    // For example, 0x12345678 becomes 0x78563412. ushr keeps the top byte from sign-extending.
    return ((this and 0xff) shl 24) or
            ((this and -0x1000000) ushr 24) or
            ((this and 0xff0000) ushr 8) or
            ((this and 0xff00) shl 8)
}

/**
 * Reverses an unsigned short's byte order.
 */
fun Short.reverseShortBytes(): Short {
    // Infix calls run left to right, so the mask applies before each shift. toShort drops the bits
    // above 16, turning 0x1234 into 0x3412.
    return ((this.toInt() and '\uffff'.code ushr 8) or (this.toInt() and '\uffff'.code shl 8)).toShort()
}
