/*
 * A TabHolder subtype that only carries a reference to its group.
 */
package com.bralevex.sdk.ui.absactivitygroup;

class GroupRefHolder
extends GroupCheckListener.TabHolder {

    final AbsActivityGroup group;

    GroupRefHolder(AbsActivityGroup group) {
        this.group = group;
    }

}
