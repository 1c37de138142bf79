/*
 * Checks the entered server address: it normalizes the input, saves it as the API base, writes the
 * normalized form back into the field, then calls api.health(), reporting the outcome through
 * serverOk and serverStatus while busy stays true.
 */
package com.galnetra.vpn

import androidx.compose.runtime.MutableState

suspend fun checkServer(
    api: ApiClient,
    busy: MutableState<Boolean>,
    serverStatus: MutableState<String?>,
    serverInput: MutableState<String>,
    serverOk: MutableState<Boolean>
) {
    busy.value = true
    serverStatus.value = null
    try {
        val normalized = api.normalizeBase(serverInput.value)
        // The base is saved before the health call, so an address that then fails the check is
        // still the stored base.
        api.tokenStore.setApiBase(normalized)
        serverInput.value = normalized
        val version = api.health()
        serverOk.value = true
        serverStatus.value = "Сервер отвечает, версия API $version"
    } catch (exception: Exception) {
        serverOk.value = false
        serverStatus.value = exception.message ?: "Сервер недоступен"
    } finally {
        busy.value = false
    }
}
