// Stand-in for androidx.core's NotificationCompat.Builder under its minified name; hands on to
// android.app.Notification.Builder.
package L0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class d_2 {
    private final Notification.Builder builder;
    public final ArrayList<c_2> b = new ArrayList<>();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int h;
    public final Notification n = new Notification();
    private w.t_2 style;

    public d_2(Context context, String channelId) {
        builder = new Notification.Builder(context, channelId);
    }

    /** Caps a text at the length that notifications keep. */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void c(w.t_2 style) {
        this.style = style;
    }

    public final Notification a() {
        builder.setContentTitle(e).setContentText(f).setContentIntent(g).setPriority(h).setSmallIcon(n.icon);
        for (c_2 action : b) {
            builder.addAction(new Notification.Action.Builder(null, action.title, action.intent).build());
        }
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().bigText(style.f));
        }
        Notification notification = builder.build();
        notification.flags |= n.flags;
        return notification;
    }
}
