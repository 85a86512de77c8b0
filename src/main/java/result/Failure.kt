package result

// The flows' failure result and its error are the app's backend ones (app.network).
typealias Failure = app.network.ErrorResult
typealias ApiError = app.network.BusinessException
