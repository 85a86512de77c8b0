@file:JvmName("SelectionText")
package util

/** Separates two alternative selections (or). */
fun StringBuilder.appendSeparator(): StringBuilder = append(" or ")

/** This constant value as an equality selection on [column]. */
fun String.toSelection(column: String): String = "$column = '$this'"
