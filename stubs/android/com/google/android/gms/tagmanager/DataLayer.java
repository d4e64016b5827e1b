// Stand-in for Google Tag Manager (DataLayer): pushed values are merged into an in-memory model; a null value removes its key.
package com.google.android.gms.tagmanager;

import java.util.HashMap;
import java.util.Map;

public class DataLayer {

    private final Map<String, Object> model = new HashMap<>();

    public void push(Map<String, Object> update) {
        synchronized (model) {
            for (Map.Entry<String, Object> entry : update.entrySet()) {
                if (entry.getValue() == null) {
                    model.remove(entry.getKey());
                } else {
                    model.put(entry.getKey(), entry.getValue());
                }
            }
        }
    }
}
