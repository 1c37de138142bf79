package com.galnetra.vpn

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Hands a link or key to whatever app opens it: a browser, a payment page or a VPN client. */
fun openExternal(context: Context, value: String) {
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
