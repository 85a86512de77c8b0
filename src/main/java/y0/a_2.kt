package y0

/** Marks the ad module's helper (AdHelper) for the SDK glue that looks it up. */
interface a_2
