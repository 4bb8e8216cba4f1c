/*
 * Converts OssCertificateRequest to and from JSON with the keys "type", "bucket" and "dir". Only
 * "type" is required; the other two fall back to the class defaults when absent. fromJson records
 * in a bit mask which optional keys it saw and constructs the object directly when both were
 * present. Otherwise it calls the Kotlin default-argument constructor reflectively and caches that
 * constructor in constructorRef for later calls. toJson writes all three keys in order.
 */
package com.raldavik.raldavik.data.bean.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OssCertificateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OssCertificateRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "bucket",
            "dir",
        )

    /**
     * Used only for the required "type" value, where a null result is turned into unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * Shared by bucket and dir, and keeps a JSON null as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "bucket",
        )

    @Volatile
    private var constructorRef: Constructor<OssCertificateRequest>? = null

    override fun fromJson(reader: JsonReader): OssCertificateRequest {
        var type: String? = null
        var bucket: String? = null
        var dir: String? = null
        reader.beginObject()
        // Bit 1 stands for bucket and bit 2 for dir, matching their parameter positions. Bit 0 for
        // type is never cleared, because type is always passed explicitly.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    type =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "type",
                                "type",
                                reader,
                            )
                }

                1 -> {
                    // Clearing the bit even on a JSON null means an explicit null is passed as
                    // null, not replaced by the default.
                    bucket = nullableStringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x0000_0002.inv()
                }

                2 -> {
                    dir = nullableStringAdapter.fromJson(reader)
                    // $mask is inverted
                    mask0 = mask0 and 0x0000_0004.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is all ones minus 0x2 and 0x4, so it matches only when both the bucket and
        // dir keys appeared. For example, {"type":"x","dir":"d"} leaves mask0 at 0xfffffffd. Bit 1
        // is still set, so the reflective path runs and bucket gets its default.
        if (mask0 == 0xfffffff9.toInt()) {
            // Every defaulted property was read, so no defaults are needed
            return OssCertificateRequest(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                bucket = bucket,
                dir = dir,
            )
        }

        // Reflective access
        val localConstructor: Constructor<OssCertificateRequest> =
            this.constructorRef
                ?: OssCertificateRequest::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

        // mask0 fills the Int slot after the three properties, and the constructor uses the
        // default for each defaulted parameter whose bit is set. The trailing null fills the
        // marker parameter.
        val result: OssCertificateRequest =
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                bucket,
                dir,
                mask0,
                // DefaultConstructorMarker
                null,
            )

        return result
    }

    /**
     * Writes all three keys. A null bucket or dir is emitted or dropped according to the writer's
     * serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: OssCertificateRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("bucket")
        nullableStringAdapter.toJson(writer, value_.bucket)
        writer.name("dir")
        nullableStringAdapter.toJson(writer, value_.dir)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(").append("OssCertificateRequest").append(')') }
}
