package com.zenlevio.doctors_rushta;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fastcache.MCache.CacheEntity;
import com.fastcache.MCache.FastCache;
import com.fastcache.MCache.callback.SaveCallback;
import com.zenlevio.doctors_rushta.Adapter.Model.Auth.AccessTokenDoctor;
import com.zenlevio.doctors_rushta.webservices.Auth;
import com.zenlevio.doctors_rushta.webservices.HttpRequestImpl;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Helpers shared by the tests. The API stand-in runs for the whole test run (ServerListener);
 * the seeded doctor's phone is SEEDED_PHONE.
 */
public final class TestSupport {
    public static final String SEEDED_PHONE = "+2001012345678";

    private TestSupport() {
    }

    /** Runs the main looper, 10 ms of clock at a time, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the app's own call and cache, as LoginActivity does after the code. */
    public static void login(String phone) {
        FastCache.getFastCache(RuntimeEnvironment.getApplication()).save(Auth.Key_Auth,
                HttpRequestImpl.getInstance().loginDoctor(phone), new SaveCallback<AccessTokenDoctor>() {
                    @Override
                    public void done(CacheEntity cacheEntity) {
                    }

                    @Override
                    public void doneOnline(AccessTokenDoctor onlineData) {
                    }
                });
        waitFor(Auth::Check);
    }

    /** The activity the given one started next, checked to be of the given class. */
    public static Intent nextStarted(Activity activity, Class<? extends Activity> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lays a view out at the given size, so it can be drawn or its list rows bound. */
    public static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** A small PNG file in the app's cache folder, as a picked or uploaded image. */
    public static File imageFile(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 40, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF0D5ADF);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
