/*
 * Runs under Robolectric's native graphics mode so the real view tree can be drawn into a Bitmap,
 * and registers StartFonts through @Config so the native font setup finds fonts. start() reads the
 * item and input system properties, navigates and fills fields found by a depth-first view walk,
 * clicks calculate, and waits a fixed time. It then prints every visible non-empty text and
 * renders the window at 480x800. collect is shared by both walks: the first over the content frame
 * to find inputs, the second over the whole decor view for output.
 */
package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.fonts.SystemFonts;
import android.os.Looper;
import android.text.FontConfig;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNativeSystemFonts;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The start command (README "Start"), not a test: launches MainActivity, optionally opens the drawer
 * item -Ditem=NAME (nav_NAME), types the numbers of -Dinput="N1 N2 ..." into the screen's shown input
 * fields in order and presses the screen's calculate button, then prints the texts on screen and writes
 * target/start-NAME.png. Left out of the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = StartApp.StartFonts.class)
public class StartApp {
    /**
     * Fonts for the native runtime. Its loader extracts the first "fonts/" on the class path, which is
     * the app's package fonts (target/classes/fonts), not the dist jar's fonts, so SDK 35 finds no
     * fonts.xml and no default typeface (NPE in Typeface.setSystemFontMap). Here the jar's fonts.xml and
     * Droid Sans go to target/start-fonts; Droid Sans stands in for Roboto (fonts.xml's sans-serif),
     * which the jar lacks, through the parser's updatable-font map.
     */
    @Implements(value = SystemFonts.class, isInAndroidSdk = false)
    public static class StartFonts extends ShadowNativeSystemFonts {
        /**
         * Replaces the parent's method only from SDK 31 up. Every argument is passed through
         * except the updatable-font map, which is swapped for the Roboto map built here.
         */
        @Implementation(minSdk = 31)
        protected static FontConfig getSystemFontConfigInternal(String xml, String dir, String oemXml,
                String productDir, Map<String, File> updatable, long modified, int version) {
            File fonts = new File("target", "start-fonts").getAbsoluteFile();
            fonts.mkdirs();
            // Each call copies the three files again, overwriting earlier copies; an IOException
            // is rethrown unchecked because the overridden signature declares none.
            for (String name : new String[] {"fonts.xml", "DroidSans.ttf", "DroidSans-Bold.ttf"}) {
                try (InputStream in = StartApp.class.getClassLoader().getResourceAsStream("fonts/" + name)) {
                    Files.copy(in, new File(fonts, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            Map<String, File> roboto = new HashMap<>();
            // Builds two names per weight, 12 in all: "" gives Roboto-Regular and Roboto-Italic,
            // and Bold gives Roboto-Bold and Roboto-BoldItalic. Weights starting with B (Bold,
            // Black) map to the bold Droid file, and the rest map to the regular one.
            for (String w : new String[] {"Thin", "Light", "", "Medium", "Bold", "Black"}) {
                File file = new File(fonts, w.startsWith("B") ? "DroidSans-Bold.ttf" : "DroidSans.ttf");
                roboto.put("Roboto-" + (w.isEmpty() ? "Regular" : w), file);
                roboto.put("Roboto-" + w + "Italic", file);
            }
            // The property is set before delegating, so the directory holding the copied files,
            // written with a trailing separator, is in place when the parent parses the config.
            System.setProperty("robolectric.nativeruntime.fontdir", fonts + File.separator);
            return ShadowNativeSystemFonts.getSystemFontConfigInternal(xml, dir, oemXml, productDir, roboto, modified, version);
        }
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // With no item the home screen is captured and input is ignored, since it is only read
        // after navigating.
        String item = System.getProperty("item", "");
        if (!item.isEmpty()) {
            // getIdentifier returns 0 when no id resource of that name exists, e.g. -Ditem=foo
            // with no nav_foo.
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
                // The walk is pre-order, so fields are collected in layout order and the i-th
                // number goes to the i-th shown field.
                collect(frame, views);
                List<EditText> edits = new ArrayList<>();
                Button calc = null;
                for (View v : views) {
                    // isShown drops fields that are hidden themselves or inside a hidden parent,
                    // so only fields the user could type into receive numbers.
                    if (v instanceof EditText && v.isShown()) {
                        edits.add((EditText) v);
                    }
                    // Views without an id get an empty name and can never be picked as the button.
                    String name = v.getId() == View.NO_ID ? "" : activity.getResources().getResourceEntryName(v.getId());
                    // Takes the first button in walk order whose id entry name contains "calc" in
                    // any case, e.g. button_calc_primes.
                    if (calc == null && v instanceof Button && name.toLowerCase().contains("calc")) {
                        calc = (Button) v;
                    }
                }
                // Trimming first avoids an empty leading element: " 1  30 " splits to ["1", "30"].
                String[] numbers = input.trim().split("\\s+");
                if (calc == null) {
                    throw new IllegalStateException("No calculate button on this screen");
                }
                // Extra fields are allowed and left unchanged; fewer shown fields than numbers
                // stops the run.
                if (edits.size() < numbers.length) {
                    throw new IllegalStateException("This screen shows " + edits.size() + " input field(s) for "
                            + numbers.length + " number(s)");
                }
                for (int i = 0; i < numbers.length; i++) {
                    edits.get(i).setText(numbers[i]);
                }
                calc.performClick();
                // A fixed wait of 50 rounds of about 100 ms each, about five seconds, with no
                // condition; a slower result is captured unfinished.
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
            // EditText and Button extend TextView, so typed inputs and button labels are printed
            // too.
            if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
                System.out.println("| " + ((TextView) v).getText());
            }
        }
        // Measure and layout at exactly 480x800 before drawing, so the view tree fills the bitmap
        // of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The file is start-home.png when no item was given, e.g. start-primorial.png for
        // -Ditem=primorial.
        File png = new File("target", "start-" + (item.isEmpty() ? "home" : item) + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so Android ignores the quality argument for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Adds the view before its children and visits children by index, giving a depth-first
     * pre-order list.
     */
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
