package com.renvanix.hualu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.bumptech.glide.request.GenericRequest;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.renvanix.hualu.activity.actor.PersonWallActivity;
import com.renvanix.hualu.activity.login.LoginMainNewActivity;
import com.renvanix.hualu.api.APIService;
import com.renvanix.hualu.fragment.personwall.PersonWallStoryFragment;
import com.renvanix.hualu.http.ApplicationModule;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.widget.refresh.CustomFooterView;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import stubserver.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * The server stand-in for the tests and the start, on a free port of this machine, with the app's
 * server setting pointed at it. The codes it "texts" are read off its console.
 */
public final class StandIn {

    private static final Pattern SMS = Pattern.compile("\\[sms\\] verify code for (\\S+): (\\S+)");
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static Server server;

    private StandIn() {
    }

    /**
     * Starts the stand-in afresh from its seed data, on the same port of this machine each time,
     * and points the app's server and seer-card page settings at it. The host's media player, having no decoder, plays any source for
     * three seconds. Each test starts as a new process would, with no tap just before it.
     */
    public static synchronized void use() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        allowTap();
        if (server == null) {
            final PrintStream console = System.out;
            System.setOut(new PrintStream(new OutputStream() {
                private final ByteArrayOutputStream line = new ByteArrayOutputStream();

                @Override
                public synchronized void write(int b) {
                    line.write(b);
                    if (b != '\n') {
                        return;
                    }
                    console.write(line.toByteArray(), 0, line.size());
                    Matcher m = SMS.matcher(new String(line.toByteArray(), StandardCharsets.UTF_8));
                    if (m.find()) {
                        codes.put(m.group(1), m.group(2));
                    }
                    line.reset();
                }
            }, true, StandardCharsets.UTF_8));
        }
        try {
            int port = 0;
            if (server != null) {
                port = server.port();
                server.stop();
            }
            server = Server.start(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty(ApplicationModule.SERVER_PROPERTY, "http://127.0.0.1:" + server.port() + "/app-api/");
        System.setProperty("hualu.seercard.page", "http://127.0.0.1:" + server.port() + "/hualu/login-success.html");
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

    /**
     * The keyboard comes up: the visible frame that SoftKeyBoardListener reads (under Robolectric,
     * the display's size) loses 800 px.
     */
    public static void keyboardUp(Activity screen) {
        ViewTreeObserver observer = screen.getWindow().getDecorView().getViewTreeObserver();
        observer.dispatchOnGlobalLayout();
        Rect frame = new Rect();
        ShadowDisplay.getDefaultDisplay().getRectSize(frame);
        Shadows.shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(frame.height() - 800);
        observer.dispatchOnGlobalLayout();
    }

    /**
     * Forgets the last tap, as a new process would: the app's one-tap-a-second guard
     * (AppUtils.isFastClick) and ButterKnife's, which a test that ends right after a tap leaves shut.
     */
    public static void allowTap() {
        try {
            Field last = AppUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Touches the view where it is drawn, as a finger does: a press and a release at its centre, sent
     * to its window. Fails when the view has no size or its centre is off its window or hidden by the
     * bounds of a view that holds it.
     */
    public static void tap(View view) {
        ShadowLooper.idleMainLooper();
        float[] centre = centre(view);
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, centre[0], centre[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, centre[0], centre[1], 0));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Drags the page that holds the view by touch, a third of its height at a time, until the view's
     * centre is on the window; fails when the page stops moving first.
     */
    public static void bringOnScreen(View view) {
        for (int i = 0; i < 100 && !onScreen(view); i++) {
            View page = (View) view.getParent();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int up = at[1] + view.getHeight() / 2 > view.getRootView().getHeight() / 2 ? 1 : -1; // below the window's middle: drag up
            while (!page.canScrollVertically(up) && page.getParent() instanceof View) {
                page = (View) page.getParent();
            }
            int[] pageAt = new int[2];
            page.getLocationInWindow(pageAt);
            int before = at[1];
            float x = pageAt[0] + page.getWidth() / 2f;
            float from = pageAt[1] + page.getHeight() / 2f + up * page.getHeight() / 6f;
            View window = view.getRootView();
            long t = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 10; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 100, MotionEvent.ACTION_MOVE,
                        x, from - up * step * page.getHeight() / 30f, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP,
                    x, from - up * page.getHeight() / 3f, 0));
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the page comes to rest, as before a finger's next touch
            view.getLocationInWindow(at);
            if (at[1] == before) {
                break;
            }
        }
        centre(view);
    }

    /**
     * For each of the list's first rows: brings the row's view with the id on screen by dragging the
     * page, touches it and runs the check.
     */
    public static void touchEachRow(RecyclerView list, int rows, int id, Runnable check) {
        for (int i = 0; i < rows; i++) {
            touch(list.getLayoutManager().findViewByPosition(i).findViewById(id));
            check.run();
        }
    }

    /** Brings the view on screen by dragging the page, and touches it. */
    public static void touch(View view) {
        bringOnScreen(view);
        allowTap();
        tap(view);
    }

    private static boolean onScreen(View view) {
        try {
            centre(view);
            return true;
        } catch (AssertionError e) {
            return false;
        }
    }

    private static float[] centre(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(view + " is hidden or has no size: " + view.getWidth() + "x" + view.getHeight());
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Rect shown = new Rect();
        View window = view.getRootView();
        if (!view.getGlobalVisibleRect(shown) || !shown.contains((int) x, (int) y)
                || x >= window.getWidth() || y >= window.getHeight()) {
            throw new AssertionError(view + "'s centre " + x + "," + y + " is off its window ("
                    + window.getWidth() + "x" + window.getHeight() + ") or hidden; shown part " + shown);
        }
        return new float[] {x, y};
    }

    /** Lays the list out at a large size and returns the row at the position (to read or tap it). */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(0, 0);
        list.layout(0, 0, 4000, 4000);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Lets the requests that a test left running come back and run their callbacks, for five
     * seconds at most; what they throw belongs to a test that is over.
     */
    public static void drain() {
        long end = System.currentTimeMillis() + 5000;
        int quiet = 0; // a request just handed to the scheduler may not run yet: wait for 200 ms of quiet
        while (System.currentTimeMillis() < end) {
            try {
                ShadowLooper.idleMainLooper();
            } catch (RuntimeException e) {
                continue;
            }
            boolean running = Thread.getAllStackTraces().keySet().stream().anyMatch(
                    t -> t.getName().startsWith("RxIoScheduler") && t.getState() == Thread.State.RUNNABLE);
            quiet = running ? 0 : quiet + 1;
            if (quiet == 20) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Opens the screen as a device shows it: its first frame is laid out and its window takes
     * focus before the network answers the requests it sent at start (they are held till then).
     */
    public static <T extends Activity> T show(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        List<Runnable> sent = holdRequests(() -> controller.setup().windowFocusChanged(true));
        Observable.from(sent).subscribeOn(Schedulers.io()).subscribe(Runnable::run);
        return controller.get();
    }

    /** Runs the action with the requests that it sends held back, and hands them over to be let through. */
    public static List<Runnable> holdRequests(Callable<?> action) {
        List<Runnable> sent = new ArrayList<>();
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(sent::add));
        try {
            action.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        } finally {
            RxJavaHooks.setOnIOScheduler(null);
        }
        return sent;
    }

    /** The view's alpha as drawn: its own times its parents'. */
    public static float drawnAlpha(View view) {
        float alpha = 1;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            alpha *= v.getAlpha();
        }
        return alpha;
    }

    /** The address that the image view was last given to show (its Glide request's model). */
    public static Object shownImage(ImageView view) {
        try {
            Field model = GenericRequest.class.getDeclaredField("model");
            model.setAccessible(true);
            return model.get(view.getTag());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds; fails after a minute (a loaded machine is slow). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60000;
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

    /**
     * Scrolls to the end of the refresh view's content and drags it up past there, as a user loads
     * more, and waits till the list grows or the footer says that there is no more.
     */
    public static void loadMore(ViewGroup refresh, RecyclerView list) {
        int rows = list.getAdapter().getItemCount();
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof ScrollView) { // scrollTo stops at the end of the content
                refresh.getChildAt(i).scrollTo(0, Integer.MAX_VALUE / 2);
            }
        }
        long t = SystemClock.uptimeMillis();
        int h = refresh.getHeight();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, h * 0.9f, 0));
        for (float y = h * 0.8f; y > h * 0.1f; y -= h * 0.1f) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, h * 0.1f, 0));
        await(() -> list.getAdapter().getItemCount() != rows || saysNoMore(refresh));
    }

    private static boolean saysNoMore(ViewGroup refresh) {
        ArrayList<View> found = new ArrayList<>();
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof CustomFooterView) {
                refresh.getChildAt(i).findViewsWithText(found, "没有更多了", View.FIND_VIEWS_WITH_TEXT);
            }
        }
        return !found.isEmpty();
    }

    /** Opens the actor's wall as JumpUtil.startActorInfoActivity does. */
    public static PersonWallActivity wall(long actor) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PersonWallActivity.class);
        i.putExtra("actorUserID", actor);
        return show(PersonWallActivity.class, i);
    }

    /** The list of the wall's diary tab, once it has rows. */
    public static RecyclerView diary(PersonWallActivity wall) {
        RecyclerView[] diary = new RecyclerView[1];
        await(() -> {
            for (Fragment f : wall.getSupportFragmentManager().getFragments()) {
                if (f instanceof PersonWallStoryFragment && f.getView() != null) {
                    diary[0] = f.getView().findViewById(R.id.personwall_video_recycleview);
                }
            }
            return diary[0] != null && diary[0].getAdapter().getItemCount() > 0;
        });
        return diary[0];
    }

    /**
     * Opens the actor's wall, taps the row of its diary tab that shows the text and returns the
     * intent that the tap starts.
     */
    public static Intent tapDiaryRow(long actor, String text) {
        PersonWallActivity wall = wall(actor);
        RecyclerView diary = diary(wall);
        for (int p = 0; p < diary.getAdapter().getItemCount(); p++) {
            ArrayList<View> found = new ArrayList<>();
            View row = row(diary, p).itemView;
            row.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                allowTap();
                row.performClick();
                return shadowOf(wall).getNextStartedActivity();
            }
        }
        throw new AssertionError("no diary row " + text);
    }

    /**
     * Taps 相册 in the photo dialog that is shown and has the picker hand the screen back a new
     * picture file with the content; returns the file.
     */
    public static File pickFromAlbum(Activity screen, String content) throws IOException {
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_select_album).performClick();
        File picture = new File(screen.getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), content.getBytes(StandardCharsets.UTF_8));
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item))));
        return picture;
    }

    /** The logged-in user's followed actors (userInfo ids), as the server's pickedActorsData lists them. */
    public static Set<Long> pickedActors() {
        Map<String, Object> params = new HashMap<>();
        params.put("query", "query pickedActorsData{ pickedActorsData { id, userInfo { id } } }");
        Set<Long> ids = new HashSet<>();
        for (ActorModel actor : ApplicationModule.getInstance()
                .create(APIService.class).getPickAllArts(params).toBlocking().first().getData()
                .getPickedActorsData()) {
            ids.add(actor.getUserInfo().getId());
        }
        return ids;
    }
}
