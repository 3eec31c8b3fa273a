/*
 * Click handler that NewsAdapter attaches to each news image; clicking runs no code.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.view.View;

class ImageClickListener implements View.OnClickListener {

	final NewsAdapter adapter;

	ImageClickListener(NewsAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
	}

}
