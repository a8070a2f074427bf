package com.renvanix.hualu;

import android.widget.EditText;

import com.renvanix.hualu.activity.login.LoginMainNewActivity;
import com.renvanix.hualu.http.ApplicationModule;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Server;

/**
 * The server stand-in for the tests and the start: started once on a free port of this machine,
 * with the app's server setting pointed at it. The codes it "texts" are read off its console.
 */
public final class StandIn {

    private static final Pattern SMS = Pattern.compile("\\[sms\\] verify code for (\\S+): (\\S+)");
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static Server server;

    private StandIn() {
    }

    /**
     * Starts the stand-in if needed and points the app at it. The host's media player, having no
     * decoder, plays any source for three seconds.
     */
    public static synchronized void use() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        if (server == null) {
            final PrintStream console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                private final StringBuilder line = new StringBuilder();

                @Override
                public synchronized void write(int b) {
                    console.write(b);
                    if (b != '\n') {
                        line.append((char) b);
                        return;
                    }
                    Matcher m = SMS.matcher(line);
                    if (m.find()) {
                        codes.put(m.group(1), m.group(2));
                    }
                    line.setLength(0);
                }
            }, true));
            try {
                server = Server.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty(ApplicationModule.SERVER_PROPERTY, "http://127.0.0.1:" + server.port() + "/app-api/");
    }

    /** The last code the stand-in sent to the phone number. */
    public static String codeFor(String phone) {
        return codes.get(phone);
    }

    /**
     * Logs in on the app's login screen with a code that the stand-in texts to the phone number,
     * as a user would; returns the screen.
     */
    public static LoginMainNewActivity logIn(String phone) {
        use();
        LoginMainNewActivity login = Robolectric.buildActivity(LoginMainNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_iphone)).setText(phone);
        codes.remove(phone);
        login.findViewById(R.id.get_yanzhengma).performClick();
        await(() -> codes.containsKey(phone));
        ((EditText) login.findViewById(R.id.edit_yanzhengma)).setText(codes.get(phone));
        login.findViewById(R.id.login_button).performClick();
        await(() -> MainApplication.getInstance().getUserInfo() != null);
        return login;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
