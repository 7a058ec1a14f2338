/*
 * Keeps one lazily built instance per class for each owner, in a static weak map keyed by owner,
 * so an owner's instances can be dropped once the owner is otherwise unreachable. The same class
 * also carries view references for screens and rows.
 */
package provider;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

// Gives an owner its view models (one per class), and serves as the library screen's and the chapter row's view binding.
public final class ComponentHolder {
    /**
     * Keyed weakly by owner. The inner map goes from a class to the one instance built for it, and
     * every access is guarded by this map's own monitor in get.
     */
    private static final Map<Object, Map<Class, Object>> STORES = new WeakHashMap<>();
    public Object owner, root, textView, recyclerView, progressIndicator, rootLayout, itemLayout;

    public ComponentHolder(Object owner) {
        this.owner = owner;
    }

    public ComponentHolder(Object root, Object textView, Object recyclerView, Object progressIndicator, int kind) {
        this.root = root;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.progressIndicator = progressIndicator;
    }

    /**
     * Looks up or builds the instance for type while holding the STORES lock, so two threads
     * asking for the same class get the same object. The type needs a no-argument constructor; a
     * reflective failure is rethrown as a RuntimeException. Holders made with the view constructor
     * have a null owner, and all of them share that one store.
     */
    public Object get(Class type) {
        synchronized (STORES) {
            Map<Class, Object> store = STORES.computeIfAbsent(owner, o -> new HashMap<>());
            Object model = store.get(type);
            if (model == null) {
                try {
                    model = type.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create " + type, e);
                }
                store.put(type, model);
            }
            return model;
        }
    }
}
