// Stand-in for AndroidX data binding's DataBindingUtil and its generated mapper: the layout's resource
// name (or the root tag "layout/<name>_0") gives the *BindingImpl class, built by reflection.
package androidx.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataBindingUtil {
    /** Packages that hold binding classes, searched in this order. */
    private static final String[] PACKAGES = {
            "flc.ast.databinding",
            "com.valtaza.piano.lib.databinding",
            "com.valtaza.game.databinding",
            "com.valtaza.idiom.lib.databinding",
            "com.valtaza.finddiff.lib.databinding",
            "e.a.c",
            "d.j.d.a.e",
    };

    private DataBindingUtil() {
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the last child of the content view is bound. AndroidX binds all the children the
        // layout added together, as for a merge layout.
        View root = content.getChildAt(content.getChildCount() - 1);
        return create(activity.getResources().getResourceEntryName(layoutId), root);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        // With attachToParent, only the last child of parent is bound. AndroidX binds every child
        // the inflated layout added, so a merge layout that adds several children is not handled
        // as it is there.
        View root = attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view;
        return create(inflater.getContext().getResources().getResourceEntryName(layoutId), root);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding != null) {
            return (T) binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/") || !((String) tag).endsWith("_0")) {
            throw new IllegalArgumentException("View is not a binding layout root (tag " + tag + ")");
        }
        String name = (String) tag;
        return create(name.substring("layout/".length(), name.length() - 2), root);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** Layout name (e.g. activity_foo_bar) to binding class (ActivityFooBarBindingImpl or a concrete ActivityFooBarBinding). */
    static Class<?> findBindingClass(String layoutName) {
        // AndroidX finds the binding through a generated mapper keyed by layout id. This stub
        // derives the class name from the layout name and looks it up in PACKAGES, trying Impl
        // classes first. A binding outside those packages fails here with IllegalStateException.
        StringBuilder camel = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                camel.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        String base = camel + "Binding";
        ClassLoader loader = DataBindingUtil.class.getClassLoader();
        for (String suffix : new String[]{"Impl", ""}) {
            for (String pkg : PACKAGES) {
                try {
                    Class<?> c = Class.forName(pkg + "." + base + suffix, true, loader);
                    if (ViewDataBinding.class.isAssignableFrom(c) && !Modifier.isAbstract(c.getModifiers())) {
                        return c;
                    }
                } catch (ClassNotFoundException ignored) {
                    // try the next package
                }
            }
        }
        throw new IllegalStateException("No binding class " + base + "Impl for layout " + layoutName);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T create(String layoutName, View root) {
        Class<?> cls = findBindingClass(layoutName);
        try {
            ViewDataBinding binding;
            Constructor<?> twoArg = findCtor(cls, DataBindingComponent.class, View.class);
            if (twoArg != null) {
                binding = (ViewDataBinding) twoArg.newInstance(null, root);
            } else {
                binding = createWithViews(cls, layoutName, root);
            }
            binding.setRootTag(root);
            return (T) binding;
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Binding " + cls.getName() + " failed for layout " + layoutName, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Binding " + cls.getName() + " failed for layout " + layoutName, e);
        }
    }

    private static Constructor<?> findCtor(Class<?> cls, Class<?>... types) {
        try {
            Constructor<?> c = cls.getDeclaredConstructor(types);
            c.setAccessible(true);
            return c;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * Builds an Impl whose constructor takes the bound views: the views come from mapBindings with
     * the Impl's static SparseIntArray; the constructor order is tagged views by slot then ids
     * ascending (falling back to plain slot order, then ids-then-tags, then the root first), matched
     * by type, skipping views that have no parameter when there are more views than parameters.
     */
    private static ViewDataBinding createWithViews(Class<?> cls, String layoutName, View root)
            throws ReflectiveOperationException {
        SparseIntArray map = null;
        for (Field f : cls.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == SparseIntArray.class) {
                f.setAccessible(true);
                map = (SparseIntArray) f.get(null);
                break;
            }
        }
        if (map == null) {
            map = new SparseIntArray();
        }
        int max = 0;
        for (int i = 0; i < map.size(); i++) {
            max = Math.max(max, map.valueAt(i));
        }
        max = Math.max(max, maxTagSlot(root));
        Object[] b = ViewDataBinding.mapBindings(null, root, max + 1, null, map);

        Constructor<?> ctor = null;
        for (Constructor<?> c : cls.getDeclaredConstructors()) {
            if (Modifier.isPublic(c.getModifiers()) && (ctor == null
                    || c.getParameterCount() > ctor.getParameterCount())) {
                ctor = c;
            }
        }
        if (ctor == null) {
            throw new IllegalStateException("No public constructor in " + cls.getName() + " for layout " + layoutName);
        }
        ctor.setAccessible(true);
        Class<?>[] types = ctor.getParameterTypes();
        int componentIndex = -1;
        int rootIndex = -1;
        List<Integer> viewParams = new ArrayList<>();
        List<Integer> intParams = new ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            if (componentIndex < 0 && (types[i] == DataBindingComponent.class || types[i] == Object.class)) {
                componentIndex = i;
            } else if (rootIndex < 0 && types[i] == View.class) {
                rootIndex = i;
            } else if (types[i] == int.class) {
                intParams.add(i); // localFieldCount
            } else {
                viewParams.add(i);
            }
        }
        if (rootIndex < 0) {
            throw new IllegalStateException("No root View parameter in " + ctor + " for layout " + layoutName);
        }

        // slots by id (ascending id order), tagged slots (not in the map)
        List<Integer> idSlots = new ArrayList<>();
        int[] keys = new int[map.size()];
        for (int i = 0; i < map.size(); i++) {
            keys[i] = map.keyAt(i);
        }
        Arrays.sort(keys);
        for (int key : keys) {
            idSlots.add(map.get(key));
        }
        List<Integer> tagSlots = new ArrayList<>();
        for (int s = 1; s < b.length; s++) {
            if (!idSlots.contains(s)) {
                tagSlots.add(s);
            }
        }
        List<Integer> orderA = new ArrayList<>(tagSlots);
        orderA.addAll(idSlots);
        List<Integer> orderB = new ArrayList<>();
        for (int s = 1; s < b.length; s++) {
            orderB.add(s);
        }
        List<Integer> orderC = new ArrayList<>(idSlots);
        orderC.addAll(tagSlots);

        // last resort: the root itself is the one bound view (e.g. a row whose root is the TextView)
        List<Integer> orderRoot = new ArrayList<>();
        orderRoot.add(0);
        orderRoot.addAll(orderA);

        int[] chosen = null;
        for (List<Integer> order : Arrays.asList(orderA, orderB, orderC, orderRoot)) {
            int[] assign = new int[viewParams.size()];
            if (match(types, viewParams, 0, order, 0, b, assign)) {
                chosen = assign;
                break;
            }
        }
        if (chosen == null) {
            StringBuilder found = new StringBuilder();
            for (int s = 1; s < b.length; s++) {
                int key = map.indexOfValue(s) >= 0 ? map.keyAt(map.indexOfValue(s)) : 0;
                found.append(" [").append(s).append(key != 0 ? " id 0x" + Integer.toHexString(key) : " tag")
                        .append("]=").append(b[s] == null ? "missing" : b[s].getClass().getSimpleName());
            }
            throw new IllegalStateException("Layout " + layoutName + ": its views do not fit " + ctor
                    + "; found" + found);
        }
        Object[] args = new Object[types.length];
        args[rootIndex] = root;
        for (int i : intParams) {
            args[i] = 0;
        }
        for (int i = 0; i < viewParams.size(); i++) {
            args[viewParams.get(i)] = b[chosen[i]];
        }
        return (ViewDataBinding) ctor.newInstance(args);
    }

    /** Monotone matching of parameters to slots in the given order; extra slots may be skipped. */
    private static boolean match(Class<?>[] types, List<Integer> params, int p, List<Integer> order, int o,
            Object[] b, int[] assign) {
        if (p == params.size()) {
            return true;
        }
        int spare = (order.size() - o) - (params.size() - p);
        for (int k = o; k <= o + spare; k++) {
            Object view = b[order.get(k)];
            if (view != null && types[params.get(p)].isInstance(view)) {
                assign[p] = order.get(k);
                if (match(types, params, p + 1, order, k + 1, b, assign)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int maxTagSlot(View view) {
        int max = 0;
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                max = Integer.parseInt(((String) tag).substring("binding_".length()));
            } catch (NumberFormatException ignored) {
                max = 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                max = Math.max(max, maxTagSlot(group.getChildAt(i)));
            }
        }
        return max;
    }
}
