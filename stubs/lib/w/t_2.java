// Stand-in for androidx.core's NotificationCompat.BigTextStyle under its minified name.
package w;

public final class t_2 {
    public CharSequence f;

    public t_2(int kind, boolean unused) {
    }
}
