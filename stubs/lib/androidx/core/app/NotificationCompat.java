// Stand-in for androidx.core's NotificationCompat (Builder, Action, BigTextStyle): the members the service
// sets, handed on to android.app.Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static final class Builder {
        private final Notification.Builder builder;
        public final ArrayList<Action> mActions = new ArrayList<>();
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mPriority;
        public final Notification mNotification = new Notification();
        private BigTextStyle style;

        public Builder(Context context, String channelId) {
            builder = new Notification.Builder(context, channelId);
        }

        /** Caps a text at the length that notifications keep. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public void setStyle(BigTextStyle style) {
            this.style = style;
        }

        public Notification build() {
            builder.setContentTitle(mContentTitle).setContentText(mContentText).setContentIntent(mContentIntent)
                    .setPriority(mPriority).setSmallIcon(mNotification.icon);
            for (Action action : mActions) {
                builder.addAction(new Notification.Action.Builder(null, action.title, action.actionIntent).build());
            }
            if (style != null) {
                builder.setStyle(new Notification.BigTextStyle().bigText(style.mBigText));
            }
            Notification notification = builder.build();
            notification.flags |= mNotification.flags;
            return notification;
        }
    }

    public static final class Action {
        final CharSequence title;
        final PendingIntent actionIntent;

        public Action(CharSequence title, PendingIntent intent) {
            this.title = title;
            this.actionIntent = intent;
        }
    }

    public static final class BigTextStyle {
        public CharSequence mBigText;
    }
}
