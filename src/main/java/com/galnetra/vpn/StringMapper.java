/*
 * Adapts a text-field callback: the new text is cast to String and sent with the shared state to
 * onEmailChange for kind 0, or to onPasswordChange otherwise.
 */
package com.galnetra.vpn;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StringMapper implements Function1<Object, Object> {
    public final int kind;
    public final MutableState state;

    public StringMapper(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        String string = (String) value;
        switch (this.kind) {
            case 0:
                return MainActivityKt.onEmailChange(state, string);
            default:
                return MainActivityKt.onPasswordChange(state, string);
        }
    }
}
