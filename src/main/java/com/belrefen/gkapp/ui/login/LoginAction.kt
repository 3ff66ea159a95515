package com.belrefen.gkapp.ui.login

/**
 * What happened to the user's login, as LoginStateManager.onLoginStateChanged handles it.
 */
enum class LoginAction {
    LOGIN,
    LOGOUT,
    REFRESH_TOKEN
}
