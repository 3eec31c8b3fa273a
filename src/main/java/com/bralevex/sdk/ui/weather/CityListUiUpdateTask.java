/*
 * On the UI thread, attaches the adapter built by CityListLoadTask to both the city list and the
 * search box, sets the search box to filter from one character with a zero-height drop-down, then
 * hides the progress dialog.
 */
package com.bralevex.sdk.ui.weather;

class CityListUiUpdateTask implements Runnable {
    final CityListLoadTask loadTask;

    CityListUiUpdateTask(CityListLoadTask cityListLoadTask) {
        this.loadTask = cityListLoadTask;
    }

    public void run() {
        this.loadTask.selectCity.cityListView.setAdapter(this.loadTask.selectCity.cityAdapter);
        this.loadTask.selectCity.searchEdit.setAdapter(this.loadTask.selectCity.cityAdapter);
        this.loadTask.selectCity.searchEdit.setThreshold(1);
        this.loadTask.selectCity.searchEdit.setDropDownHeight(0);
        this.loadTask.selectCity.hideProgressDialog();
    }
}
