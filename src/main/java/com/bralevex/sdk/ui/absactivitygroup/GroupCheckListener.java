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
	
	/**
	 * Registers itself as the radio group's listener at construction, replacing any earlier
	 * listener.
	 */
	public GroupCheckListener(AbsActivityGroup group, RadioGroup radioGroup) {
		this.radioGroup = radioGroup;
		this.group = group;
		radioGroup.setOnCheckedChangeListener(this);
	}
	
	@Override
	public void onCheckedChanged(RadioGroup checkedGroup, int checkedId) {
		// Writes only when the id differs. After clearCheck the id is -1, and that value is stored
		// too.
		if (group.currentIndex != checkedId) {
			group.currentIndex = checkedId;
		}
	}
	
	public void setTabHolder(TabHolder tabHolder) {
		this.tabHolder = tabHolder;
	}

}
