package com.galnetra.vpn;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import androidx.core.app.NotificationCompat;

import java.util.List;

import kotlin.Pair;
import kotlin.text.StringsKt;

/**
 * AccioVpnService is the privileged, long-running component that owns the TUN interface
 * and hosts the tunneling core. It is controlled through CONNECT/DISCONNECT start intents;
 * the tunneling itself lives in TunnelCore.
 */
public final class AccioVpnService extends VpnService implements TunProvider {
    public static final String ACTION_CONNECT = "com.galnetra.vpn.action.CONNECT";
    public static final String ACTION_DISCONNECT = "com.galnetra.vpn.action.DISCONNECT";
    public static final String EXTRA_CONFIG = "extra_config";

    private static final String CHANNEL_ID = "vpn_status";
    private static final int NOTIFICATION_ID = 1001;
    private static final int PROBLEM_NOTIFICATION_ID = 1002;
    private static final int DEFAULT_MTU = 1500;

    public static final Companion Companion = new Companion();

    // Tunneling core, started on connect and stopped on shutdown.
    private final TunnelCore core = createCore();

    // The TUN fd owned by the system VPN; must be closed during shutdown.
    private ParcelFileDescriptor tunnel;

    public static final class Companion {
        private Companion() {}

        public final Intent connectIntent(Context context, String config) {
            return new Intent(context, AccioVpnService.class)
                    .setAction(ACTION_CONNECT)
                    .putExtra(EXTRA_CONFIG, config);
        }

        public final Intent disconnectIntent(Context context) {
            return new Intent(context, AccioVpnService.class).setAction(ACTION_DISCONNECT);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannel();
    }

    @Override
    public void onDestroy() {
        shutdown();
        super.onDestroy();
    }

    @Override
    public void onRevoke() {
        // Called when the user revokes VPN permission via system UI.
        shutdown();
        super.onRevoke();
    }

    /**
     * Accepts control commands sent via startService intents.
     * CONNECT expects the raw config in EXTRA_CONFIG.
     * DISCONNECT fully stops the VPN and the service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent (such as a sticky restart) does nothing here and does not reconnect.
        String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case ACTION_CONNECT:
                    String config = intent.getStringExtra(EXTRA_CONFIG);
                    // A missing config is passed on as an empty string, and the core decides
                    // whether it can start with it.
                    if (config == null) config = "";
                    connect(config);
                    break;

                case ACTION_DISCONNECT:
                    shutdown();
                    // Tell the system the service is fully finished (START_NOT_STICKY after explicit stop).
                    return START_NOT_STICKY;

                default:
                    // no-op
                    break;
            }
        }
        // Keep service alive until explicitly stopped; we delegate lifecycle to our commands.
        return START_STICKY;
    }

    /**
     * Establishes the foreground notification, checks the core availability,
     * and attempts to start packet forwarding.
     * On error, posts a problem notification and stops itself.
     */
    private void connect(String config) {
        // The service goes to the foreground before any check, so every failure path below must
        // remove the notification before stopping.
        startForegroundCompat(buildNotification(getString(R.string.notif_title_connecting)));

        String reason = core.getUnavailableReason();
        if (reason != null) {
            // Order matters: drop the status notification, post the problem under its own ID so it
            // stays, then stop.
            stopForeground(STOP_FOREGROUND_REMOVE);
            notifyProblem(reason);
            stopSelf();
            return;
        }

        boolean ok;
        try {
            // Any exception from the core is treated the same as a false result.
            ok = core.start(config, this);
        } catch (Throwable t) {
            ok = false;
        }

        if (!ok) {
            stopForeground(STOP_FOREGROUND_REMOVE);
            notifyProblem("Не удалось запустить ядро туннеля. Проверьте конфигурацию.");
            stopSelf();
            return;
        }

        notify(getString(R.string.notif_title_connected));
    }

    /**
     * Each step has its own try so that a failing core.stop still closes the TUN fd. Clearing the
     * field makes repeated calls harmless, which happens when a DISCONNECT runs shutdown, stopSelf
     * follows and onDestroy runs shutdown again.
     */
    private void shutdown() {
        try {
            core.stop();
        } catch (Throwable t) {
        }
        try {
            if (tunnel != null) tunnel.close();
        } catch (Throwable t) {
        }
        tunnel = null;
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    private TunnelCore createCore() {
        // The core is built in a field initializer, before onCreate runs.
        return new UnavailableTunnelCore();
    }

    /**
     * Opens the system TUN device via VpnService.Builder and applies basic options:
     * addresses, routes, DNS servers, and the exclusion of our own app.
     */
    @Override
    public ParcelFileDescriptor openTun(TunRequest request) {
        // An MTU of zero or less falls back to 1500.
        Builder builder = new Builder()
                .setMtu(request.getMtu() > 0 ? request.getMtu() : DEFAULT_MTU)
                .setBlocking(false);

        /** Assign local IPs (CIDR) inside the VPN. */
        for (String cidr : request.getAddresses()) {
            Pair<String, Integer> p = parseCidr(cidr);
            String addr = p.getFirst();
            int prefix = p.getSecond();
            // An address the builder rejects is skipped, so the TUN may come up with fewer
            // addresses than requested.
            try { builder.addAddress(addr, prefix); } catch (Throwable ignore) {}
        }

        /** Program routes that should go over the tunnel. */
        for (String cidr : request.getRoutes()) {
            Pair<String, Integer> p = parseCidr(cidr);
            String addr = p.getFirst();
            int prefix = p.getSecond();
            try { builder.addRoute(addr, prefix); } catch (Throwable ignore) {}
        }

        /** Set DNS servers to use while connected. */
        for (String dns : request.getDnsServers()) {
            // Unlike addresses and routes, a rejected DNS server is not caught, so the exception
            // leaves openTun.
            builder.addDnsServer(dns);
        }

        /** Exclude our own app from tunneling. */
        try { builder.addDisallowedApplication(getPackageName()); } catch (Throwable ignore) {}

        /** Establish the TUN. On success, returns a ParcelFileDescriptor for fd, otherwise null. */
        ParcelFileDescriptor pfd;
        try {
            // A null result, whether returned or caused by an exception, goes back to the caller
            // as "no tunnel".
            pfd = builder.establish();
        } catch (Throwable t) {
            pfd = null;
        }
        tunnel = pfd;
        return pfd;
    }

    /**
     * A false result means the socket could not be kept out of the tunnel.
     */
    @Override
    public boolean protectSocket(int rawFd) {
        // Ensure sockets bypass the VPN to avoid tunneling our own egress.
        return protect(rawFd);
    }

    /** Builds the ongoing status notification with a disconnect action. */
    private Notification buildNotification(String text) {
        /** Open the app UI when tapping the notification. */
        Intent openIntent = new Intent(this, MainActivity.class);
        // FLAG_IMMUTABLE is required for pending intents on Android 12 and later.
        PendingIntent openPending = PendingIntent.getActivity(
                this, 0, openIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        /** Provide a quick action to disconnect without opening the UI. */
        Intent disIntent = new Intent(this, AccioVpnService.class).setAction(ACTION_DISCONNECT);
        PendingIntent disconnectPending = PendingIntent.getService(
                this, 1, disIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID);

        builder.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(text);
        builder.mNotification.icon = android.R.drawable.ic_lock_lock;
        builder.mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        builder.mPriority = Notification.PRIORITY_LOW;

        builder.mContentIntent = openPending;
        String disconnectLabel = getString(R.string.notif_action_disconnect);
        builder.mActions.add(new NotificationCompat.Action(disconnectLabel, disconnectPending));

        return builder.build();
    }

    /**
     * Runs in onCreate so the channel exists before the first notification. Creating a channel
     * that already exists does not reset the user's settings for it.
     */
    private void createNotificationChannel() {
        NotificationChannel ch = new NotificationChannel(CHANNEL_ID,
                getString(R.string.notif_channel_name),
                NotificationManager.IMPORTANCE_LOW);
        ch.setDescription(getString(R.string.notif_channel_desc));
        NotificationManager nm = getSystemService(NotificationManager.class);
        if (nm != null) nm.createNotificationChannel(ch);
    }

    /** Delivers a status update to the foreground notification. */
    private void notify(String text) {
        NotificationManager nm = getSystemService(NotificationManager.class);
        // This reuses the foreground ID, so it updates the status notification in place.
        if (nm != null) nm.notify(NOTIFICATION_ID, buildNotification(text));
    }

    /** Posts a dedicated problem notification (with expandable long text). */
    private void notifyProblem(String text) {
        /**
         * Uses a big-text style for long messages.
         * Auto-cancel and not ongoing, so the user can swipe it away.
         */
        NotificationCompat.Builder b = new NotificationCompat.Builder(this, CHANNEL_ID);
        b.mContentTitle = NotificationCompat.Builder.limitCharSequenceLength(getString(R.string.app_name));
        b.mContentText = NotificationCompat.Builder.limitCharSequenceLength(text);

        NotificationCompat.BigTextStyle big = new NotificationCompat.BigTextStyle();
        big.mBigText = NotificationCompat.Builder.limitCharSequenceLength(text);
        b.setStyle(big);

        b.mNotification.icon = android.R.drawable.stat_sys_warning;
        b.mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
        b.mPriority = Notification.PRIORITY_DEFAULT;

        Notification n = b.build();
        NotificationManager nm = getSystemService(NotificationManager.class);
        // A separate ID keeps this notification after stopForeground removes the status one.
        if (nm != null) nm.notify(PROBLEM_NOTIFICATION_ID, n);
    }

    private Pair<String, Integer> parseCidr(String cidr) {
        List<String> parts = StringsKt.split(cidr, new char[]{'/'}, false, 0);
        String addr = parts.get(0);
        String pfxStr = 1 < parts.size() ? parts.get(1) : null;
        Integer prefix = StringsKt.toIntOrNull(pfxStr != null ? pfxStr : "");
        // When no prefix can be read, the prefix is /32, which covers a single host.
        if (prefix == null) prefix = 32;
        /** Default to /32 if prefix missing or invalid (use with care). */
        return new Pair<>(addr, prefix);
    }

    /** Starts the service in the foreground, using the API 34+ path where available. */
    private void startForegroundCompat(Notification notification) {
        // The branch depends on the SDK level. Below API 34, the plain startForeground call with
        // NOTIFICATION_ID is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            /** Android 14+. */
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
        } else {
            /** Pre-14. */
            startForeground(NOTIFICATION_ID, notification);
        }
    }
}
