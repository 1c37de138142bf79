/*
 * Reads an optional JSON string field, returning null when it is absent, JSON null, blank or the
 * literal text "null".
 */
package com.galnetra.vpn;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class ApiClientKt {
    static String optStringOrNull(JSONObject obj, String key) {
        if (obj.isNull(key)) return null;
        String s = obj.optString(key);
        if (StringsKt.isBlank(s) || s.equals("null")) return null;
        return s;
    }
}
