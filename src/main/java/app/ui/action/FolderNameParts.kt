package app.ui.action

/** The type marker of a folder name split by DocumentNames.split (such as "&WDSB&"). */
internal val Pair<String, String>.suffix: String get() = second
