/*
 * Immutable bundle of address, DNS server and route lists plus one MTU value.
 */
package com.galnetra.vpn

data class TunRequest(
    val addresses: List<String>,
    val dnsServers: List<String>,
    val routes: List<String>,
    val mtu: Int
)
