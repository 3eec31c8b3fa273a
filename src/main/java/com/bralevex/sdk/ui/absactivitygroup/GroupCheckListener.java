/*
 * Radio group listener that keeps the group's currentIndex in step with the checked tab button. It
 * registers itself on the radio group when it is built.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.widget.RadioGroup;

public class GroupCheckListener
implements
RadioGroup.OnCheckedChangeListener 
{

	private RadioGroup radioGroup;

	private AbsActivityGroup group;
	
	private TabHolder tabHolder;

	static class TabHolder {

	}
	
	public GroupCheckListener(AbsActivityGroup group, RadioGroup radioGroup) {
		this.radioGroup = radioGroup;
		this.group = group;
		radioGroup.setOnCheckedChangeListener(this);
	}
	
	@Override
	public void onCheckedChanged(RadioGroup checkedGroup, int checkedId) {
		// The checked radio button's id is turned into its tab index.
		int index = group.currentIndex;
		// Scans every button. If none has the checked id, the index stays unchanged. If several
		// share the id, the last match wins.
		for (int i = 0; i < AbsActivityGroup.radioButtons.length; i++) {
			if (AbsActivityGroup.radioButtons[i].getId() == checkedId) {
				index = i;
			}
		}
		if (group.currentIndex != index) {
			group.currentIndex = index;
		}
	}
	
	public void setTabHolder(TabHolder tabHolder) {
		this.tabHolder = tabHolder;
	}

}
