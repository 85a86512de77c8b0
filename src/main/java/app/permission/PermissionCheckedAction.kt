package app.permission

typealias PermissionCheckedAction = actions.PermissionCheckedAction
