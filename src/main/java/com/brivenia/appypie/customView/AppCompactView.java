/*
 * An Activity base class that wraps the platform action bar for subclasses. setLayoutView sets the
 * content and shows the up arrow. An icon id stored by setIcon2 becomes an always-visible menu
 * action, and taps reach overridable hooks: home goes to setIcon1OnClick and everything else to
 * setIcon2OnClick.
 */
package com.brivenia.appypie.customView;

import android.app.ActionBar;
import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

public class AppCompactView extends Activity
{
	private int icon2;

	public ActionBar getSupportActionBar()
	{
		return getActionBar();
	}

	public void setLayoutView(int layout)
	{
		setContentView(layout);
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	public void setIcon2(int Res)
	{
		icon2 = Res;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Zero means no icon was set, so no menu item is added.
		if(icon2 != 0)
		{
			menu.add("").setIcon(icon2).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if(item.getItemId() == android.R.id.home)
		{
			setIcon1OnClick();
		}
		else
		{
			setIcon2OnClick();
		}
		return true;
	}

	public void setIcon1OnClick()
	{
	}

	public void setIcon2OnClick()
	{
	}
}
