/*
 * Turns a (FileItem, Int) callback into a View click handler that replays the stored item and
 * position on every call.
 */
package com.ralterix.android.word.ui.adapter

import android.view.View
import com.ralterix.android.filemanager.model.FileItem
import kotlin.jvm.internal.Lambda

class ItemClickHandler(val callback: (FileItem, Int) -> Unit, val item: FileItem, val position: Int) : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(p1: View) {
        callback(item, position)
    }
}
