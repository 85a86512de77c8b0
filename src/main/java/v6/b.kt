package v6

/** Event: the user agreed to the privacy policy. */
class b
