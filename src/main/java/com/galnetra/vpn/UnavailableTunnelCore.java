package com.galnetra.vpn;

/**
 * Заглушка на случай, когда встроенное ядро не подключено: start ничего не запускает
 * и возвращает false, getUnavailableReason возвращает сообщение для пользователя.
 */
public final class UnavailableTunnelCore implements TunnelCore {
    @Override public boolean start(String config, TunProvider provider) { return false; }
    @Override public void stop() {}
    @Override public String getUnavailableReason() { return unavailableReason; }
    /**
     * start always returns false here, so the message points the user to an external client to
     * open the key.
     */
    private final String unavailableReason = "Встроенное ядро не подключено. Установите внешний клиент (v2rayNG, sing-box, Hiddify) и откройте ключ в нём.";
}
