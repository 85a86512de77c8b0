package ads

/** The callback that ends the app. */
interface AppExitCallback {
    fun exitApp()
}
