package com.galnetra.vpn;

import android.os.ParcelFileDescriptor;

/**
 * Даёт ядру TUN-интерфейс и защиту сокетов от попадания в VPN.
 */
public interface TunProvider {
    /**
     * Открывает TUN-интерфейс с заданными настройками.
     * @param request параметры TUN-интерфейса
     * @return дескриптор TUN-интерфейса
     */
    ParcelFileDescriptor openTun(TunRequest request);

    /**
     * «Защищает» сокет, чтобы его трафик не шёл через VPN.
     * @return true при успехе, иначе false
     */
    boolean protectSocket(int socketFd);
}
