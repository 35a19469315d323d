// Stand-in for the device that hosts the app: Robolectric plays the phone. It starts the backend stand-in, launches the
// manifest's launcher activity and follows the screens the app itself opens, printing each one (class and visible
// texts) and saving a PNG of it under target/screens/. Run: mvn -B -o test -Dtest=AppHost (see README).
package host;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import backend.BackendServer;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

/**
 * Runs the app under Robolectric against a BackendServer started on PORT (stopped in finally),
 * launching the manifest's launcher activity and then following at most eight screens. In each
 * step, waitForNext polls the application's started-activity queue every 100 ms while idle
 * advances the paused main looper, and launch builds whatever activity was queued. When a screen
 * opens nothing, pageToEnd moves its pager to the last page and press clicks btn_enter. show
 * prints each screen's visible texts and saves a PNG whose number is the count of files already in
 * target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppHost {
    /** The port of the baseUrl setting (res/values/strings.xml). */
    public static final int PORT = 8866;

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.start(PORT);
        try {
            Activity screen = launch(launcherIntent());
            for (int i = 0; i < 8 && screen != null; i++) {
                Activity next = follow(screen, 8000);
                if (next == null) next = press(pageToEnd(screen), "btn_enter"); // the guide waits for the user, its button on the last page
                screen = next;
            }
        } finally {
            server.stop();
        }
    }

    /** The MAIN/LAUNCHER activity of the manifest. */
    public static Intent launcherIntent() {
        android.content.Context app = ApplicationProvider.getApplicationContext();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Starts the activity an intent names, brings it to the front, and prints it. */
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(300);
        show(activity);
        return activity;
    }

    /** Taps the view of the given id name, as the user would, and launches the screen it opens (or null). */
    public static Activity press(Activity screen, String idName) throws Exception {
        View v = screen.findViewById(screen.getResources().getIdentifier(idName, "id", screen.getPackageName()));
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        System.out.println("PRESS " + idName);
        v.performClick();
        return follow(screen, 2000);
    }

    /** Swipes the screen's pager (if it has one) to its last page, as a user pages through a guide. */
    public static Activity pageToEnd(Activity screen) throws InterruptedException {
        View v = screen.findViewById(screen.getResources().getIdentifier("pager", "id", screen.getPackageName()));
        if (v instanceof androidx.viewpager.widget.ViewPager && ((androidx.viewpager.widget.ViewPager) v).getAdapter() != null) {
            androidx.viewpager.widget.ViewPager pager = (androidx.viewpager.widget.ViewPager) v;
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            idle(300);
        }
        return screen;
    }

    /** Lets the app run (main looper and its background threads) until it starts another screen; then launches that. */
    public static Activity follow(Activity from, long maxMillis) throws Exception {
        Intent next = waitForNext(maxMillis);
        return next == null ? null : launch(next);
    }

    public static Intent waitForNext(long maxMillis) throws Exception {
        for (long t = 0; t < maxMillis; t += 100) {
            Intent next = Shadows.shadowOf((android.app.Application) ApplicationProvider.getApplicationContext())
                    .getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            idle(100);
        }
        return null;
    }

    /** Advances the main looper's clock in steps of 100 ms, giving background threads real time to answer in each. */
    public static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(millis <= 100 ? 100 : 25);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, millis - t)));
        }
    }

    /** Idles in 100 ms steps of their own, giving a slow backend answer the most real time. */
    public static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) idle(100);
    }

    /** Prints the screen's class and visible texts and saves target/screens/NN-Class.png. */
    public static List<String> show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("SCREEN " + activity.getClass().getSimpleName() + " " + texts);
        File dir = new File("target/screens");
        dir.mkdirs();
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, String.format("%02d-%s.png", dir.list().length, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return texts;
    }

    public static void collect(View v, List<String> texts) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
