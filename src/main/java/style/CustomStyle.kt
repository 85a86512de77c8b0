package style

/** How the ad module draws a self-served feed or insert ad's button: its fill and border colours. */
class CustomStyle {
    var buttonColor: Int = 0
    var buttonBorderColor: Int = 0
}
