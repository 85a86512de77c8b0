package app.ui.dialog

/** The type MainActivity's fourthLazy resolves (ViewModelProviderLambda 2); nothing reads it. */
class DialogController
