// Device stand-in: a console phone that runs the app under Robolectric, prints its screen and
// notifications, and takes typed commands; it also hands the app's started activities and services
// on as a phone would. Tests drive the app through the same methods.
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galnetra.vpn.AccioVpnService;
import com.galnetra.vpn.MainActivity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
public class Phone {
    private static final String HELP = "Команды: type <поле> = <текст> | tap <кнопка> | open <ссылка> | consent"
            + " | action <действие уведомления> | revoke | quit";

    /** What the phone did with what the app started: pages, links, the VPN dialog. */
    public final List<String> events = new ArrayList<>();
    public ActivityController<MainActivity> activity;
    public ServiceController<AccioVpnService> service;
    private int startId;

    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Phone.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void console() throws Exception {
        start(new Intent(Intent.ACTION_MAIN));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        System.out.println(HELP);
        while (true) {
            System.out.println(show());
            System.out.print("> ");
            System.out.flush();
            String line = in.readLine();
            if (line == null || line.trim().equals("quit")) {
                return;
            }
            try {
                command(line.trim());
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
        }
    }

    /** Runs one typed command. */
    public void command(String line) {
        String[] words = line.split(" ", 2);
        String arg = words.length > 1 ? words[1].trim() : "";
        switch (words[0]) {
            case "type":
                String[] field = arg.split("=", 2);
                if (field.length < 2) {
                    throw new IllegalArgumentException("type <поле> = <текст>");
                }
                type(field[0].trim(), field[1].trim());
                break;
            case "tap":
                tap(arg);
                break;
            case "open":
                start(new Intent(Intent.ACTION_VIEW, Uri.parse(arg)));
                break;
            case "consent":
                // Makes VpnService.prepare report consent as given for the rest of the run; on a
                // phone, consent comes only from the system dialog.
                ShadowVpnService.setPrepareResult(null);
                events.add("Согласие на VPN дано");
                break;
            case "action":
                action(arg);
                break;
            case "revoke":
                if (service == null) {
                    throw new IllegalStateException("Служба VPN не запущена");
                }
                service.get().onRevoke();
                settle();
                break;
            default:
                throw new IllegalArgumentException(HELP);
        }
    }

    /** Opens MainActivity with the intent, as the launcher or a tapped link does. */
    public void start(Intent intent) {
        keystore.AndroidKeyStoreProvider.install();
        if (activity != null) {
            activity.pause().stop().destroy();
        }
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
    }

    public void type(String label, String text) {
        EditText field = find(EditText.class, label);
        field.setText(text);
        settle();
    }

    public void tap(String text) {
        View control = find(View.class, text);
        control.performClick();
        settle();
    }

    /** Sends the pending intent of a notification's action with that title. */
    public void action(String title) {
        for (Notification notification : notifications()) {
            for (Notification.Action action : actions(notification)) {
                if (title.contentEquals(action.title)) {
                    try {
                        action.actionIntent.send();
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                    settle();
                    return;
                }
            }
        }
        throw new IllegalArgumentException("Нет действия: " + title);
    }

    /** Lets the app run until its screen stops changing (network calls included), up to ten seconds. */
    public void settle() {
        String last = null;
        int stable = 0;
        long deadline = System.currentTimeMillis() + 10_000;
        while (stable < 5 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean handed = handOn();
            String now = screen() + notifications().size();
            stable = !handed && now.equals(last) ? stable + 1 : 0;
            last = now;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Does with the started activities and services what a phone does; true if there were any. */
    private boolean handOn() {
        boolean any = false;
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            any = true;
            // Every started service intent goes to one AccioVpnService, built once and kept until
            // it stops itself, whatever component the intent names; Android starts the service
            // that the intent names.
            if (service == null) {
                service = Robolectric.buildService(AccioVpnService.class, intent).create();
            }
            service.withIntent(intent).startCommand(0, ++startId);
            for (Notification shown : ForegroundShadow.SHOWN) {
                events.add("Служба VPN показала: " + describe(shown));
            }
            ForegroundShadow.SHOWN.clear();
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                service = null;
                events.add("Служба VPN остановлена");
            }
        }
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            any = true;
            Uri uri = intent.getData();
            // Any started activity that is not a VIEW intent with data is reported as the VPN
            // consent request and is not launched; Android would launch the activity the intent
            // names.
            if (!Intent.ACTION_VIEW.equals(intent.getAction()) || uri == null) {
                events.add("Система просит согласие на VPN (команда consent)");
            } else if ("accio".equals(uri.getScheme())) {
                events.add("Ссылку открывает это приложение: " + uri);
                start(intent);
            } else if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                events.add("Браузер: " + uri + "\n" + page(uri.toString()));
            } else {
                events.add("Нет приложения, которое откроет " + uri);
            }
        }
        return any;
    }

    /** The page's text, as a browser would show it. */
    private static String page(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
            // Tags are stripped by a regex and whitespace is collapsed; unlike a browser, no
            // scripts, styles or layout are applied.
            return text.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        } catch (Exception e) {
            return "страница не открылась: " + e;
        }
    }

    public List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** The screen, the notifications and what happened since the last look. */
    public String show() {
        StringBuilder out = new StringBuilder("---- экран ----\n").append(screen());
        for (Notification notification : notifications()) {
            out.append("[уведомление] ").append(describe(notification)).append('\n');
        }
        for (String event : events) {
            out.append("* ").append(event).append('\n');
        }
        events.clear();
        return out.toString();
    }

    private static Notification.Action[] actions(Notification notification) {
        return notification.actions == null ? new Notification.Action[0] : notification.actions;
    }

    /** A notification's title, text and actions. */
    private static String describe(Notification notification) {
        StringBuilder out = new StringBuilder().append(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        CharSequence text = notification.extras.getCharSequence(Notification.EXTRA_TEXT);
        out.append(text != null ? ": " + text : "");
        for (Notification.Action action : actions(notification)) {
            out.append(" {").append(action.title).append('}');
        }
        return out.toString();
    }

    /** The screen as text: texts, fields as "label: [value]", controls as "[ text ]". */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity current = activity.get();
        render(current.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void render(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        EditText field = field(view);
        if (field != null) {
            out.append(label(view)).append(": [").append(field.getText()).append("]\n");
        } else if (view.isClickable() && !(view instanceof EditText)) {
            out.append("[ ").append(text(view)).append(" ]").append(view.isEnabled() ? "" : " (недоступна)").append('\n');
        } else if (view instanceof ProgressBar) {
            out.append("(идёт запрос…)\n");
        } else if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                render(group.getChildAt(i), out);
            }
        }
    }

    /** The EditText of a text field's container, or null. */
    private static EditText field(View view) {
        if (!(view instanceof ViewGroup) || view instanceof EditText) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof EditText) {
                return (EditText) group.getChildAt(i);
            }
        }
        return null;
    }

    private static String label(View container) {
        StringBuilder label = new StringBuilder();
        ViewGroup group = (ViewGroup) container;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (!(group.getChildAt(i) instanceof EditText)) {
                label.append(text(group.getChildAt(i)));
            }
        }
        return label.toString();
    }

    private static String text(View view) {
        if (view instanceof ProgressBar) {
            return "…";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(text(group.getChildAt(i)));
            }
        }
        return text.toString();
    }

    /** The field with that label, or the control with that text. */
    private <T extends View> T find(Class<T> kind, String name) {
        T found = find(activity.get().getWindow().getDecorView(), kind, name);
        if (found == null) {
            throw new IllegalArgumentException("Нет на экране: " + name);
        }
        return found;
    }

    private static <T extends View> T find(View view, Class<T> kind, String name) {
        EditText field = field(view);
        if (kind == EditText.class && field != null && label(view).equals(name)) {
            return kind.cast(field);
        }
        if (kind == View.class && view.isClickable() && !(view instanceof EditText) && text(view).equals(name)) {
            return kind.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), kind, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
