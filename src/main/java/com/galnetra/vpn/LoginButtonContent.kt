/*
 * Chooses what the login button shows from two shared states: an 18 dp spinner while busy is true,
 * otherwise a label picked by registerMode. Both are read during composition, so a change to
 * either redraws the button.
 */
package com.galnetra.vpn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Login button label, replaced by a spinner while a request is running.
class LoginButtonContent(
    private val busy: MutableState<Boolean>,
    private val registerMode: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        if (busy.value) CircularProgressIndicator(modifier = Modifier.size(18.dp)) else Text(
            if (registerMode.value) "Зарегистрироваться" else "Войти"
        )
    }
}
