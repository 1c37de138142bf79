/*
 * Registers or signs the user in, depending on registerMode. It calls onLoggedIn only if that
 * request returns without throwing and otherwise puts the exception message, or a fixed fallback,
 * into error. busy is cleared in finally.
 */
package com.galnetra.vpn

import androidx.compose.runtime.MutableState

suspend fun submitLogin(
    api: ApiClient,
    onLoggedIn: () -> Unit,
    busy: MutableState<Boolean>,
    error: MutableState<String?>,
    registerMode: MutableState<Boolean>,
    email: MutableState<String>,
    password: MutableState<String>
) {
    busy.value = true
    error.value = null
    try {
        if (registerMode.value) api.register(email.value, password.value) else api.login(
            email.value,
            password.value
        )
        onLoggedIn()
    } catch (exception: Exception) {
        error.value = exception.message ?: "Не удалось выполнить вход"
    } finally {
        busy.value = false
    }
}
