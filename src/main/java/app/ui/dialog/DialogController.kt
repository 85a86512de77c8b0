package app.ui.dialog

/** The type MainActivity's dialogControllerLazy resolves (ViewModelProviderLambda 2); nothing reads it. */
class DialogController
