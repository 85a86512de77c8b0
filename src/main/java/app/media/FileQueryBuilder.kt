/*
 * Writes a selection clause into a StringBuilder, picked by kind; the companion keeps one shared
 * instance per kind.
 */
package app.media

import util.appendSeparator
import util.toSelection

class FileQueryBuilder(val kind: Int) : (StringBuilder) -> Unit {

	override fun invoke(stringBuilder: StringBuilder) {
		when (kind) {
			0 -> {
				// groupQuery
				stringBuilder.append(MediaSelection.imageAndVideoSelection).appendSeparator()
				stringBuilder.append(MediaSelection.noSelection).appendSeparator()
				stringBuilder.append(MediaSelection.documentSelection).appendSeparator()
				stringBuilder.append(MediaSelection.apkSelection).appendSeparator()
				stringBuilder.append(MediaSelection.documentProjection)
			}
			1 -> {
				// fileItemPageQuery
				stringBuilder.append("application/pdf".toSelection("mime_type"))
			}
			2 -> {
				// countQuery
				stringBuilder.append("application/pdf".toSelection("mime_type"))
			}
			else -> {
				stringBuilder.append("application/pdf".toSelection("mime_type"))
			}
		}
	}

	companion object {
		@JvmField
		val groupQuery = FileQueryBuilder(0)
		val fileItemPageQuery = FileQueryBuilder(1)
		val countQuery = FileQueryBuilder(2)
	}
}
