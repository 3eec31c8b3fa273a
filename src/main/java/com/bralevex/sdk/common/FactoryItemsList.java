/*
 * Wraps a list of FactoryItem records with catalog, pageSize and newsCount ints on top of Entity.
 * The public list field and its getter expose the same list object, so both routes edit one list.
 */
package com.bralevex.sdk.common;

import java.util.ArrayList;
import java.util.List;

public class FactoryItemsList  extends Entity {

    public final static int CATALOG_ALL = 1;
    public final static int CATALOG_INTEGRATION = 2;
    public final static int CATALOG_SOFTWARE = 3;

    /**
     * No code in this class assigns catalog or newsCount, so their getters return 0.
     */
    private int catalog;
    private int pageSize;
    private int newsCount;
    public List<FactoryItem>factoryitemsList = new ArrayList<FactoryItem>();

    public int getCatalog() {
        return catalog;
    }
    public int getPageSize() {
        return pageSize;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
    public int getNewsCount() {
        return newsCount;
    }
    public List<FactoryItem> getFactoryitemsList() {
        return factoryitemsList;
    }
    public void setFactoryitemsList(List<FactoryItem> factoryitemsList) {
        this.factoryitemsList = factoryitemsList;
    }


}
