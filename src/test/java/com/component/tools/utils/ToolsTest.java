package com.component.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.izctsgf.ilctspark.R;
import android.izctsgf.ilctspark.TestApp;
import android.os.Bundle;
import android.os.Process;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private static PackageInfo installed(Application app, String name, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.name = name;
        info.applicationInfo.nonLocalizedLabel = name + " label";
        info.applicationInfo.flags = flags;
        shadowOf(app.getPackageManager()).installPackage(info);
        return info;
    }

    @Test
    public void appUtilsReadsInstalledPackagesAndLogsUnknownOnes() throws Exception {
        Application app = TestApp.start();
        installed(app, "com.example.sys", ApplicationInfo.FLAG_SYSTEM);
        installed(app, "com.example.user", 0);
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.sys", new BitmapDrawable(app.getResources(), bitmap));
        shadowOf(app.getPackageManager()).setApplicationIcon("com.example.user", new ColorDrawable(0xFF00FF00));

        AppUtils utils = AppUtils.INSTANCE;
        assertEquals("com.example.sys label", utils.getAppName("com.example.sys"));
        assertSame(bitmap, utils.getAppIcon("com.example.sys"));
        assertNull(utils.getAppIcon("com.example.user"));
        assertTrue(utils.isSystemApp("com.example.sys"));
        assertFalse(utils.isSystemApp("com.example.user"));

        assertNull(utils.getAppName("com.example.none"));
        assertNull(utils.getAppIcon("com.example.none"));
        assertFalse(utils.isSystemApp("com.example.none"));
        assertNull(utils.getAppIcon(null));
        assertFalse(utils.isSystemApp(null));
        assertEquals(3, ShadowLog.getLogsForTag("usage:stats:appUtils").size());
        assertTrue(ShadowLog.getLogsForTag("usage:stats:appUtils").get(0).msg.startsWith("get AppName fail: packageName [com.example.none]"));
    }

    @Test
    public void resourceUtilsReadsTheAppResources() throws Exception {
        Application app = TestApp.start();
        ResourceUtils res = ResourceUtils.INSTANCE;
        assertEquals(0xFF1E88E5, res.getColor(R.color.ezw));
        assertTrue(res.getDrawable(R.drawable.rz5) instanceof BitmapDrawable);
        assertEquals(app.getResources().getDimension(R.dimen.abc_action_bar_default_height_material),
                res.getDimen(R.dimen.abc_action_bar_default_height_material), 0f);
        assertEquals("Wi-Fi", res.getText(R.string.o6u).toString());
        assertEquals("Connect", res.getString(R.string.ixt));
    }

    @Test
    public void processUtilNamesProcessesAndScopes() throws Exception {
        Application app = TestApp.start();
        ProcessUtil util = ProcessUtil.INSTANCE;
        assertEquals(app.getPackageName(), util.getMainProcessName(app));
        assertTrue(util.isMainProcess(app));

        String jvm = util.getProcessNameByPid((int) ProcessHandle.current().pid());
        assertTrue(jvm, jvm.contains("java"));
        assertFalse(jvm.endsWith("\u0000"));
        assertEquals("", util.getProcessNameByPid(-1));

        assertEquals("push", util.getProcessScope("com.app:push"));
        assertEquals("b:c", util.getProcessScope("a:b:c"));
        assertEquals("", util.getProcessScope("com.app"));
        assertEquals("", util.getProcessScope(":push"));
        assertEquals("", util.getProcessScope(""));

        ActivityManager.RunningAppProcessInfo other = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":push", Process.myPid(), null);
        shadowOf(util.getActivityManager(app)).setProcesses(Collections.singletonList(other));
        assertEquals(app.getPackageName() + ":push", util.getMainProcessName(app));
        assertFalse(util.isMainProcess(app));
        shadowOf(util.getActivityManager(app)).setProcesses(Collections.emptyList());
        assertNull(util.getMainProcessName(app));
        assertTrue(util.isMainProcess(app));
    }

    public static class AnimatedFragment extends Fragment {
        int nextAnim = -1;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }

        @Override
        public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            this.nextAnim = nextAnim;
            return null;
        }
    }

    @Test
    public void fragmentUtilShowsAttachesAndRemoves() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment tagged = new Fragment();
        AnimatedFragment plain = new AnimatedFragment();
        AnimatedFragment animated = new AnimatedFragment();
        FragmentUtil.INSTANCE.show(fm, tagged, android.R.id.content, "first");
        FragmentUtil.INSTANCE.show(fm, plain, android.R.id.content, "", android.R.anim.fade_in, 0);
        FragmentUtil.INSTANCE.show(fm, animated, android.R.id.content, "", android.R.anim.fade_in, android.R.anim.fade_out);
        fm.executePendingTransactions();
        assertSame(tagged, fm.findFragmentByTag("first"));
        assertNull(plain.getTag());
        assertEquals(android.R.id.content, plain.getId());
        assertEquals(0, plain.nextAnim);
        assertEquals(android.R.anim.fade_in, animated.nextAnim);

        FragmentUtil.INSTANCE.show(fm, tagged, android.R.id.content, "");
        fm.executePendingTransactions();
        assertTrue(tagged.isAdded());
        assertEquals(3, fm.getFragments().size());

        FragmentUtil.INSTANCE.remove(fm, plain);
        FragmentUtil.INSTANCE.remove(fm, new Fragment());
        fm.executePendingTransactions();
        assertFalse(plain.isAdded());
        assertEquals(2, fm.getFragments().size());
    }
}
