/*
 * Inflates R.layout.main as the whole screen when the activity is created, so every view shown
 * comes from that layout.
 */
package alsavex.mk.booking.mobile.client;

// The app's start: shows the main screen with its widgets and the map.
public class MainActivity extends android.app.Activity
{
	@Override
	protected void onCreate (android.os.Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.main);
	}
}
