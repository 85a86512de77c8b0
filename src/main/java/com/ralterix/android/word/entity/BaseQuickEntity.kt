package com.ralterix.android.word.entity

/** The Files tab's list row (a FileItem, an ad or the empty row) under the name its clicks use. */
typealias BaseQuickEntity = entity.MultiItem
