package com.zenvevo.recipes.wld;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

/**
 * Starts the app the way a launcher would, with Robolectric as its host: the manifest's launcher
 * activity runs its splash into MainActivity, whose toolbar title and cards are printed and whose
 * screen is saved to target/home.png. Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The first launcher activity that the manifest declares (ShoppingList has an entry too).
        PackageManager packages = context.getPackageManager();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        Set<String> launchers = new HashSet<>();
        for (ResolveInfo info : packages.queryIntentActivities(launch, 0)) {
            launchers.add(info.activityInfo.name);
        }
        String first = null;
        for (ActivityInfo activity : packages.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            if (first == null && launchers.contains(activity.name)) {
                first = activity.name;
            }
        }
        Class<? extends Activity> launcher = Class.forName(first).asSubclass(Activity.class);
        launch.setClassName(context, first);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Started " + launcher.getSimpleName() + "; waiting for the splash to finish");

        Intent next = null;
        for (int waited = 0; next == null && waited < 10000; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        Class<? extends Activity> home =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(home, next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println(home.getSimpleName() + ": " + toolbar.getTitle());
        RecyclerView list = main.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder card = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(card, i);
            TextView title = card.itemView.findViewById(R.id.item_title);
            System.out.println("  card " + (i + 1) + ": " + title.getText());
        }

        View screen = main.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The cards' slide-in animation runs on the window's drawing time, which only a device's
        // frames move on; a second after the start it has run its course, so it is ended here.
        list.setLayoutAnimation(null);
        for (int i = 0; i < list.getChildCount(); i++) {
            list.getChildAt(i).clearAnimation();
        }
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
