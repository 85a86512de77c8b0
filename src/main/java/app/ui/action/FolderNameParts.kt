package app.ui.action

/** The type marker of a folder name split by f_2.i (such as "&WDSB&"). */
internal val Pair<String, String>.suffix: String get() = second
