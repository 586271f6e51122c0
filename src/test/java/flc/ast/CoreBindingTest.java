/*
 * Checks that each layout in R.layout with a generated binding class inflates through
 * DataBindingUtil, keeps its binding on its root, fills every view field and carries the root tag
 * layout/<name>_0. The one test walks R.layout's static fields, keeps those hasBindingClass
 * accepts, and records each problem as a text line instead of stopping at the first. It asserts
 * once at the end on the whole list, and first on the count of layouts checked, so a filter that
 * matches nothing cannot pass.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Inflates every layout that has a binding class and builds its binding through DataBindingUtil, as
 * the screens do: a bad cast, a missing id/tag or a missing root tag shows up here. All failing
 * layouts are reported together.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreBindingTest {
    /**
     * A layout counts as bound only if one of these packages holds a class named after it; any
     * other layout is skipped without a report.
     */
    private static final String[] BINDING_PACKAGES = {
            "flc.ast.databinding", "com.valtaza.piano.lib.databinding", "com.valtaza.game.databinding",
            "com.valtaza.idiom.lib.databinding", "com.valtaza.finddiff.lib.databinding", "e.a.c", "d.j.d.a.e",
    };

    @Test
    public void everyBoundLayoutBuildsItsBinding() throws Exception {
        // One started activity supplies the context and inflater for every layout.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        // f.getInt(null) below reads the static id of each R.layout constant found here.
        for (Field f : R.layout.class.getFields()) {
            String name = f.getName();
            if (!hasBindingClass(name)) {
                continue;
            }
            // Only layouts that pass the filter are counted, so 0 at the end means no binding
            // class was found at all.
            checked++;
            try {
                // A new FrameLayout per layout gives the inflated root parent layout params
                // without attaching it.
                FrameLayout parent = new FrameLayout(activity);
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, f.getInt(null), parent, false);
                View root = binding.getRoot();
                // Binding the same root a second time must hand back the same binding object, not
                // build a new one.
                if (DataBindingUtil.bind(root) != binding) {
                    failures.add(name + ": bind(root) does not give back the binding");
                }
                // Only public instance fields whose type is View or a subclass are checked; static
                // fields and other types are skipped.
                for (Field field : binding.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())
                            && field.get(binding) == null) {
                        failures.add(name + ": field " + field.getName() + " is null (view missing in the layout)");
                    }
                }
                // a row layout is bound again from its root tag alone
                View fresh = inflater.inflate(f.getInt(null), parent, false);
                // The tag is read from a plain inflate with no binding made, so it has to come
                // from the layout itself.
                Object tag = fresh.getTag();
                // For example, item_rv_dz_level must carry the tag "layout/item_rv_dz_level_0".
                if (!("layout/" + name + "_0").equals(tag)) {
                    failures.add(name + ": root tag is " + tag + ", expected layout/" + name + "_0");
                }
            } catch (Throwable t) {
                // Throwable rather than Exception, so errors such as a bad cast or a linkage error
                // are recorded for this layout and the loop goes on to the next.
                failures.add(name + ": " + t);
            }
        }
        // With nothing checked the failure list would be empty and the next assertion would pass
        // without testing anything.
        assertTrue("no bound layout found", checked > 0);
        // The message reads like "2 of 40 bound layouts fail:" followed by one line per failure.
        assertTrue(failures.size() + " of " + checked + " bound layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * Turns the snake_case layout name into CamelCase and looks for that class in each package;
     * fragment_home becomes FragmentHome and is found as flc.ast.databinding.FragmentHomeBinding.
     * Empty parts from doubled underscores are dropped.
     */
    private static boolean hasBindingClass(String layoutName) {
        StringBuilder camel = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        for (String pkg : BINDING_PACKAGES) {
            // The Impl suffix is tried before the plain one; either is enough.
            for (String suffix : new String[]{"BindingImpl", "Binding"}) {
                try {
                    Class.forName(pkg + "." + camel + suffix);
                    return true;
                } catch (ClassNotFoundException ignored) {
                    // next
                }
            }
        }
        return false;
    }
}
