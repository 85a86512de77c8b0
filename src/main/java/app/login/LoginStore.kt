package app.login

/** The second holder LoginActivity creates (lazily, never read). */
class LoginStore
