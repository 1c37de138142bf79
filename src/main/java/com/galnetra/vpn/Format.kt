package com.galnetra.vpn

import java.util.Locale

private val BYTE_UNITS = listOf("Б", "КБ", "МБ", "ГБ", "ТБ")

/** Bytes in binary units with one decimal, e.g. "1.5 ГБ"; whole bytes below 1 КБ. */
fun formatBytes(bytes: Long): String {
    var value = bytes.toDouble()
    var unit = 0
    while (value >= 1024 && unit < BYTE_UNITS.lastIndex) {
        value /= 1024
        unit++
    }
    return if (unit == 0) "$bytes ${BYTE_UNITS[0]}" else String.format(Locale.US, "%.1f %s", value, BYTE_UNITS[unit])
}

/** A price held in cents, e.g. "199.00 RUB". */
fun formatPrice(priceCents: Int, currency: String): String =
    String.format(Locale.US, "%d.%02d %s", priceCents / 100, priceCents % 100, currency)
