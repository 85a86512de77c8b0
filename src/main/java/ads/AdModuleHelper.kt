package ads

/** Marks the ad module's helper (AdHelper). */
interface AdModuleHelper
