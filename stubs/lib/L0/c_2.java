// Stand-in for androidx.core's NotificationCompat.Action under its minified name.
package L0;

import android.app.PendingIntent;

public final class c_2 {
    final CharSequence title;
    final PendingIntent intent;

    public c_2(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }
}
