package app.network

/** The placeholder row of an empty list; [code] tells which placeholder it is. */
class EmptyItemData(val code: Int)
