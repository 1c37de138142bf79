package com.galnetra.vpn;

/**
 * Встроенное ядро туннеля.
 */

public interface TunnelCore {

    /**
     * Запускает ядро с конфигурацией; true, если ядро запущено.
     */
    boolean start(String config, TunProvider provider);

    /**
     * Останавливает ядро.*/

    void stop();

    /**
     * Причина, по которой ядро недоступно. */

    String getUnavailableReason();
}
