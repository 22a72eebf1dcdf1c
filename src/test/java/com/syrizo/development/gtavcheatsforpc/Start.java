/*
 * Asks the package manager for this package's launcher activities, starts each one fully, and
 * walks its view tree depth-first, printing the text of every TextView under a header with the
 * class name.
 */
package com.syrizo.development.gtavcheatsforpc;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: Robolectric stands in for the device, and this starts each launcher entry of
 * the manifest and prints the text its screen shows. Run by name (see README); asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start() throws Exception
	{
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// Flag 0 adds no extra filtering; an empty result prints nothing.
		for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0))
		{
			// Class.forName fails if the class cannot be loaded, and asSubclass throws
			// ClassCastException if an entry is not an Activity.
			Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
			// A copy of the launcher query aimed at this one class, so the activity receives the
			// intent a launch would give it.
			Activity activity = Robolectric.buildActivity(screen, new Intent(launcher).setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
			System.out.println("== " + info.activityInfo.name);
			print(activity.getWindow().getDecorView());
		}
	}

	private static void print(View view)
	{
		// Subclasses such as buttons print too, and both checks run, so a view that is text and
		// group at once prints and also recurses.
		if (view instanceof TextView)
			System.out.println(((TextView) view).getText());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
