package com.galnetra.vpn;

public final class R {
    private R() {
    }

    public static final class string {
        public static int app_name = 2131230721;
        public static int core_not_configured = 2131230731;
        public static int core_unavailable = 2131230732;
        public static int notif_action_disconnect = 2131230797;
        public static int notif_channel_desc = 2131230798;
        public static int notif_channel_name = 2131230799;
        public static int notif_title_connected = 2131230800;
        public static int notif_title_connecting = 2131230801;

        private string() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131427328;

        private xml() {
        }
    }
}
