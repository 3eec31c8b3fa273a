/*
 * Turns a tap on a panel icon into a listener callback: tag position 0 calls onEmojiClick, 1 calls
 * onPhotoClick, and any other position does nothing.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.View;

class AppPanelClickListener implements android.view.View.OnClickListener
{
    final AppPanelAdapter owner;
    
    AppPanelClickListener(AppPanelAdapter appPanelAdapter)
    {
        this.owner = appPanelAdapter;
    }

    @Override
    public void onClick(View v)
    {
        int position = Integer.parseInt(v.getTag().toString());
        
        if(position==0)
        {
            owner.listener.onEmojiClick();
        }
        else if(position==1)
        {
            owner.listener.onPhotoClick();
        }
    }
}
