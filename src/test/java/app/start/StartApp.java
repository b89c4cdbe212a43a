package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.sergiocruz.MatematicaPro.R;
import com.sergiocruz.matematica.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README "Start"), not a test: launches MainActivity, optionally opens the drawer
 * item -Ditem=NAME (nav_NAME), types -Dinput=TEXT and presses the screen's calculate button, then
 * prints the texts on screen and writes target/start-NAME.png. Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        String item = System.getProperty("item", "");
        if (!item.isEmpty()) {
            int id = activity.getResources().getIdentifier("nav_" + item, "id", activity.getPackageName());
            if (id == 0) {
                throw new IllegalArgumentException("No drawer item nav_" + item);
            }
            activity.binding.navView.getMenu().performIdentifierAction(id, 0);
            idle();
            String input = System.getProperty("input", "");
            if (!input.isEmpty()) {
                View frame = activity.findViewById(R.id.frame);
                List<View> views = new ArrayList<>();
                collect(frame, views);
                EditText edit = null;
                Button calc = null;
                for (View v : views) {
                    if (edit == null && v instanceof EditText) {
                        edit = (EditText) v;
                    }
                    String name = v.getId() == View.NO_ID ? "" : activity.getResources().getResourceEntryName(v.getId());
                    if (calc == null && v instanceof Button && name.toLowerCase().contains("calc")) {
                        calc = (Button) v;
                    }
                }
                if (edit == null || calc == null) {
                    throw new IllegalStateException("No input or calculate button on this screen");
                }
                edit.setText(input);
                calc.performClick();
                for (int i = 0; i < 50; i++) {
                    idle();
                    Thread.sleep(100);
                }
                idle();
            }
        }
        View root = activity.getWindow().getDecorView();
        List<View> views = new ArrayList<>();
        collect(root, views);
        for (View v : views) {
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                System.out.println("| " + ((TextView) v).getText());
            }
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target", "start-" + (item.isEmpty() ? "home" : item) + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
