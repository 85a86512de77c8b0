package app.file.ui

import com.ralterix.android.word.ui.file.WordDetailActivity
import kotlinx.coroutines.flow.collectLatest

/**
 * Recomputes the export button each time the view model's title flow emits a value.
 */
suspend fun WordDetailActivity.loadWordDetail() {
    getViewModel().title.collectLatest {
        updateExportButton()
    }
}
