package util

import java.math.BigDecimal
import java.math.RoundingMode

/** A byte count as B/KB/MB/GB with the given number of decimals (ImportPdfAdapter's size column). */
fun formatFileSize(precision: Int, size: Long): String {
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    var value = size.toDouble()
    var unit = 0
    while (value >= 1024 && unit < units.size - 1) {
        value /= 1024
        unit++
    }
    return BigDecimal(value).setScale(if (unit == 0) 0 else precision, RoundingMode.HALF_UP).toPlainString() + units[unit]
}
