/*
 * Inflates every generated view binding class found beside ToolbarBinding, inside a themed
 * Robolectric activity. For each one, it checks that every public view field was bound and that
 * the root measures and lays out on a fixed 1080 by 1920 pixel area. Failures from all classes are
 * gathered into one list instead of stopping at the first, so one run reports every broken
 * binding. The final count must match the expected number of binding classes, so the directory
 * scan cannot quietly cover fewer.
 */
package com.zenmelor.android.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsOwnLayoutWithEveryViewBound() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup() so that onCreate already runs with it. Material widgets
        // in the layouts refuse to inflate without a MaterialComponents theme.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // This detached parent only supplies layout params to each root, because inflate is called
        // with attachToParent false.
        ViewGroup parent = new FrameLayout(activity);

        String pkg = getClass().getPackage().getName();
        // ToolbarBinding sits in this test's package, so its class file's directory is also where
        // Class.forName below looks. This works only when the classes load from a directory rather
        // than a jar.
        File dir = new File(ToolbarBinding.class.getResource("ToolbarBinding.class").toURI()).getParentFile();
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String file : dir.list()) {
            String name = file.replace(".class", "");
            // Skips this test class and every other file whose name does not end in Binding.
            if (!name.endsWith("Binding")) {
                continue;
            }
            Class<?> type = Class.forName(pkg + "." + name);
            try {
                // Calls the static three-argument inflate on the binding class; the receiver is
                // null because the method is static.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class,
                        ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
                for (Field field : type.getFields()) {
                    // Public instance fields are the bound views, so a null one means the inflated
                    // layout did not supply that view.
                    if (!Modifier.isStatic(field.getModifiers()) && field.get(binding) == null) {
                        failures.add(name + "." + field.getName() + " is null");
                    }
                }
                View root = binding.getRoot();
                root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                root.layout(0, 0, 1080, 1920);
                inflated++;
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Reflection wraps anything thrown inside inflate, so the cause is unwrapped to
                // report the real inflation error.
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // Comparing against an empty list puts every collected failure into the assertion message.
        assertEquals(new ArrayList<String>(), failures);
        assertEquals("binding classes in the build", 272, inflated);
    }
}
