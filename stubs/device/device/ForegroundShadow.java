// Part of the device stand-in: remembers each notification that a VPN service puts in the foreground,
// as a person sees it even when the service drops it at once.
package device;

import android.app.Notification;
import android.net.VpnService;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVpnService;

@Implements(VpnService.class)
public class ForegroundShadow extends ShadowVpnService {
    public static final List<Notification> SHOWN = new ArrayList<>();

    @Implementation
    @Override
    protected void startForeground(int id, Notification notification, int foregroundServiceType) throws Exception {
        SHOWN.add(notification);
        super.startForeground(id, notification, foregroundServiceType);
    }
}
