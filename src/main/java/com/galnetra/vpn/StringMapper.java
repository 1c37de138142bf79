package com.galnetra.vpn;

import D.f0_2;

public final class StringMapper implements H1.c_2 {
    public final int kind;
    public final f0_2 state;

    public StringMapper(f0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object value) {
        String string = (String) value;
        // kind 0 sends the text to the email handler and any other kind sends it to the password
        // handler.
        switch (this.kind) {
            case 0:
                return MainActivityKt.onEmailChange(state, string);
            default:
                return MainActivityKt.onPasswordChange(state, string);
        }
    }
}
