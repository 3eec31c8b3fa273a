/*
 * Holds one shared, process-wide list of BooleanResultCallback objects, created on the first
 * getInstance call. Screens register callbacks with addItem, and WorkPlanSaveHandler calls the
 * first one after a plan update succeeds.
 */
package com.bralevex.sdk.ui.set;

import java.util.ArrayList;
import java.util.List;

public class PlanItemHolder {

    private static PlanItemHolder instance;
    private List<BooleanResultCallback> items = new ArrayList<BooleanResultCallback>();

    private PlanItemHolder() {
    }

    public static PlanItemHolder getInstance() {
        if (instance == null) {
            instance = new PlanItemHolder();
        }
        return instance;
    }

    public void addItem(BooleanResultCallback callback) {
        items.add(callback);
    }

    public void clearItems() {
        items.clear();
    }

    /**
     * The live list is returned, not a copy, so changes by callers show up for every other user of
     * the holder.
     */
    public List<BooleanResultCallback> getItems() {
        return items;
    }
}
