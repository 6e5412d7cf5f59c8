/*
 * Adapts AdapterView item clicks to the list fragment by forwarding each click's arguments
 * unchanged to its onListItemClick.
 */
package com.garmeza.android2.framework;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

final class CampusListItemClickListener implements
        android.widget.AdapterView.OnItemClickListener
{
    final CampusBaseListFragment fragment;
    
	CampusListItemClickListener(CampusBaseListFragment fragment)
	{
		this.fragment=fragment;
	}	
	
    @Override
    public final void onItemClick(AdapterView<?> parent, View view,
            int position, long id)
    {
        // The cast throws ClassCastException unless this listener is registered on a ListView.
        fragment.onListItemClick((ListView) parent, view, position, id);
    } 
 
}
