/*
 * Stand-in for WeakDataHolder of Megvii's ID-card demo module (not served on Maven Central): hands
 * large data (the captured card images) from the capture screen to the screen that started it.
 * Entries are held weakly, so a value stays readable only while its producer or reader still
 * references it.
 */
package com.megvii.demo.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class WeakDataHolder {

    private static final WeakDataHolder INSTANCE = new WeakDataHolder();

    private final Map<String, WeakReference<Object>> data = new HashMap<>();

    public static WeakDataHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void saveData(String key, Object value) {
        if (value == null) {
            data.remove(key);
        } else {
            data.put(key, new WeakReference<>(value));
        }
    }

    public synchronized Object getData(String key) {
        WeakReference<Object> reference = data.get(key);
        return reference == null ? null : reference.get();
    }
}
