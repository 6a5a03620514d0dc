/*
 * Launches the app under Robolectric with native graphics on a 360x640dp xhdpi screen. It builds
 * MainActivity, prints the tab list, selects tab 1 and prints the tabs again. It then draws the
 * whole window into a PNG file. Each printed step waits for the main looper to idle, so posted tab
 * loading and selection have taken effect.
 */
package com.component.scenesturbo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.izctsgf.ilctspark.TestApp;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its host does and shows the main screen: not a test, surefire runs it only
 * when it is named (README: Start the app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Prints one line per tab, giving its text and marking the selected one.
     */
    private static void printTabs(TabLayout tabs) {
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("tab " + i + ": " + tabs.getTabAt(i).getText() + (tabs.getTabAt(i).isSelected() ? " (selected)" : ""));
        }
    }

    @Test
    public void start() throws Exception {
        // Must come before the activity is built, so that the startup initializers have registered
        // the components the tabs are made from.
        TestApp.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.getTabLayout();
        printTabs(tabs);
        // The selection reaches the pager and the tab state only after the looper idle that
        // follows.
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("selected tab 1:");
        printTabs(tabs);

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the setup above must have laid the
        // window out; a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a missing target directory makes this
        // constructor throw.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/main-screen.png");
    }
}
