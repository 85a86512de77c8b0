package host

/** Marks a list adapter that hosts feed-ad rows (BaseQuickAdAdapter). */
interface AdHost
