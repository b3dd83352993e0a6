// Stand-in for the game engine (the host), not a real engine: it starts the app's launcher Activity under
// Robolectric with the game's server stand-in, prints each notification the Sdk sends, and performs the
// calls of a plain text file (-Dcalls=FILE), one a line:
//   functionName data      a function the Sdk lists as supported, with its data string (optional)
//   tap ID                 taps the view with that id name on the screen in front
//   newIntent key=value&…  delivers an intent with those extras to the launcher Activity
// Run: mvn -q test -Dtest=GameEngine -Dcalls=FILE   (the server listens on 127.0.0.1:8765, -DserverPort=N)
package com.kx.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.kx.androidsdk.CommonUtil;
import com.kx.androidsdk.Sdk;
import com.kx.sgqyz.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class GameEngine {
    private final AtomicInteger received = new AtomicInteger();
    private ActivityController<MainActivity> game;
    private Activity front;

    @Test
    public void run() throws Exception {
        GameServer server = GameServer.start(Integer.getInteger("serverPort", 8765));
        MainActivity.engine = (name, bundle) -> {
            System.out.println("notification " + name + " " + bundle);
            received.incrementAndGet();
        };
        game = Robolectric.buildActivity(MainActivity.class).setup();
        front = game.get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] parts = line.trim().split("\\s+", 2);
            String data = parts.length > 1 ? parts[1] : "";
            if (parts[0].equals("tap")) {
                tap(data);
            } else if (parts[0].equals("newIntent")) {
                game.newIntent(new Intent().putExtras(CommonUtil.strings2Bundle(data)));
            } else if (Sdk.getInstance().getSupportedFunctions().contains(parts[0])) {
                call(parts[0], data);
            } else {
                System.out.println("not supported: " + parts[0]);
            }
            settle();
        }
        game.pause().stop().destroy();
        server.stop();
    }

    private void call(String name, String data) throws IllegalAccessException {
        for (Method method : Sdk.class.getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() > 1) continue;
            try {
                Object result = method.getParameterCount() == 1 ? method.invoke(Sdk.getInstance(), data) : method.invoke(Sdk.getInstance());
                if (method.getReturnType() != void.class) System.out.println(name + " returned " + result);
            } catch (InvocationTargetException e) {
                System.out.println(name + " failed: " + e.getCause());
            }
            return;
        }
    }

    // the dialog in front if one shows, else the Activity in front
    private void tap(String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        boolean onDialog = dialog != null && dialog.isShowing();
        android.content.Context context = onDialog ? dialog.getContext() : front;
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        if (id == 0) id = context.getResources().getIdentifier(idName, "id", "android");
        View view = id == 0 ? null : onDialog ? dialog.findViewById(id) : front.findViewById(id);
        if (view == null) {
            System.out.println("no view: " + idName);
        } else {
            view.performClick();
        }
    }

    // runs what the main thread has queued and waits, 10 s at most, until no notification has come for 700 ms
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        int seen = -1;
        while (received.get() != seen && System.currentTimeMillis() < end) {
            seen = received.get();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(700);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(game.get()).getNextStartedActivity();
        if (next != null) {
            @SuppressWarnings("unchecked")
            Class<Activity> screen = (Class<Activity>) Class.forName(next.getComponent().getClassName());
            front = Robolectric.buildActivity(screen, next).setup().get();
        } else if (front.isFinishing()) {
            front = game.get();
        }
    }
}
