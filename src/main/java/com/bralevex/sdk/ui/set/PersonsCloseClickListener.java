/*
 * Finishes the persons screen it was built with whenever its view is clicked.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class PersonsCloseClickListener implements View.OnClickListener {
    final WorkPlanPersons persons;

    PersonsCloseClickListener(WorkPlanPersons context) {
        this.persons = context;
    }

    @Override
    public void onClick(View view) {
        persons.finish();
    }
}
