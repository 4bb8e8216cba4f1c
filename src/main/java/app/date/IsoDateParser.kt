package app.date

import android.os.Build
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object IsoDateParser {
    /**
     * 把ISO时间字符串转换成ZonedDateTime
     */
    fun parseIsoDate(isoDate: String?): ZonedDateTime? {
        // 使用DateTimeFormatter解析字符串
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Pattern letters XXX read offsets like +08:00 or Z; pattern letter Z reads offsets
            // like +0800.
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][Z]")
            return ZonedDateTime.parse(isoDate, formatter)
        } else {
            // java.time needs API 26, so older devices get null.
            return null
        }
    }
}
