package app.bytes

/**
 * This method will convert a String into a byte array using the UTF-8
 * character set.
 */
fun String.toUtf8Bytes(): ByteArray {
    return this.toByteArray(Charsets.UTF_8)
}

/**
 * Malformed bytes decode to the replacement character instead of throwing.
 */
fun ByteArray.toUtf8String(): String {
    return String(this, Charsets.UTF_8)
}
