/*
 * Drives SdkHelper the way script code would. A Robolectric activity is set up, and each non-blank
 * line of the calls file picks a static SdkHelper method by name and argument count, converts the
 * words to its parameter types and invokes it. Return values, exceptions and log lines go to
 * standard output. The main looper is drained after every call, so posted work prints beside the
 * call that caused it. The activity is paused, stopped and destroyed at the end.
 */
package com.jalrazo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.game.AppActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The script side's part, as the start: calls SdkHelper by reflection, one line of the file named
 * by -Dcalls a call (the method's name, then its arguments, tab-separated), and prints the log,
 * where the engine writes each script it got and the channel SDK what it was handed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptSide {
    @Test
    public void run() throws Exception {
        // Sends every Log line to standard output, so the scripts the bridge receives and the
        // SDK's own lines show up in the printed run.
        ShadowLog.stream = System.out;
        // setup() takes the activity through create, start and resume. This sets getAppActivity()
        // and passes onStart and onResume on before the first call.
        ActivityController<AppActivity> app = Robolectric.buildActivity(AppActivity.class).setup();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.isBlank()) {
                continue;
            }
            // The -1 limit keeps trailing empty fields: "initATS\t\t" splits into three words, so
            // an empty last argument still counts toward the parameter count.
            String[] words = line.split("\t", -1);
            System.out.println("> " + line.replace('\t', ' '));
            try {
                // Takes the first public static method whose name and parameter count match. Among
                // overloads with the same count, the winner depends on getMethods order, which is
                // unspecified. A line that matches nothing throws NoSuchMethodException carrying
                // the line.
                Method method = Arrays.stream(SdkHelper.class.getMethods())
                        .filter(m -> Modifier.isStatic(m.getModifiers()) && m.getName().equals(words[0]) && m.getParameterCount() == words.length - 1)
                        .findFirst().orElseThrow(() -> new NoSuchMethodException(line));
                Class<?>[] types = method.getParameterTypes();
                Object[] args = new Object[types.length];
                for (int i = 0; i < args.length; i++) {
                    String word = words[i + 1];
                    // Only int and boolean parameters are converted; every other type gets the raw
                    // text. parseBoolean gives false for anything but "true" in any letter case. A
                    // bad number throws NumberFormatException, which is printed like any other
                    // failure.
                    args[i] = types[i] == int.class ? Integer.parseInt(word) : types[i] == boolean.class ? Boolean.parseBoolean(word) : word;
                }
                Object result = method.invoke(null, args);
                if (method.getReturnType() != void.class) {
                    System.out.println("returned " + result);
                }
            } catch (Exception e) {
                // Unwraps InvocationTargetException so that the exception SdkHelper itself threw
                // is printed, not the reflection wrapper.
                System.out.println(e instanceof InvocationTargetException ? e.getCause() : e);
            }
            // Runs everything posted to the main looper, such as a TapAd reward-video play, before
            // the next line is read.
            shadowOf(Looper.getMainLooper()).idle();
        }
        app.pause().stop().destroy();
    }
}
