/*
 * On pull-to-refresh, asks the persons screen to load page 1 again through its load handler with
 * code 2, its empty-text view and an empty final argument.
 */
package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.widget.PullToRefreshListView;

class PersonsRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final WorkPlanPersons persons;

    PersonsRefreshListener(WorkPlanPersons context) {
        this.persons = context;
    }

    @Override
    public void onRefresh() {
        persons.loadPersons(1, persons.loadHandler,
                2, persons.emptyText, false,
                "");
    }
}
