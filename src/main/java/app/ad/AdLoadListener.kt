package app.ad

typealias AdLoadListener = app.permission.PermissionCallback
