/*
 * Robolectric tests that run MainActivity through its full start and then check the inflated
 * layout. They cover the custom widgets and their starting texts, and the map's fallback message
 * with its store link when Google Play services is absent. They also cover the plain map surface
 * when it is present, the states AppBarButton and VehicleTypeControl pass to their labels, and how
 * AutoResizeTextView shrinks and restores its text size. Each test builds its own activity through
 * start(), and Robolectric resets the environment between tests, so a package installed in one
 * test does not reach another.
 */
package alsavex.mk.booking.mobile.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.text.StaticLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import alsavex.mk.booking.mobile.client.controls.widgets.AppBarButton;
import alsavex.mk.booking.mobile.client.controls.widgets.AutoResizeTextView;
import alsavex.mk.booking.mobile.client.controls.widgets.VehicleTypeControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode has text measured and laid out by real graphics code, which the size and
 * fit checks of AutoResizeTextView depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest
{
	/**
	 * Long enough to overflow the address view at its layout size, which the shrink assertions
	 * need; "Home" is the short text that must not shrink.
	 */
	private static final String LONG_ADDRESS = "Departure from the main entrance of the central railway station, platform twelve, north side";

	/**
	 * setup() runs create, start, postCreate, resume and visible, so views are attached and
	 * measured before a test reads their widths, heights or text sizes.
	 */
	private static MainActivity start ()
	{
		return Robolectric.buildActivity (MainActivity.class).setup ().get ();
	}

	@Test
	public void startShowsTheWidgetsAndTheMapMessageWithoutPlayServices ()
	{
		MainActivity activity = start ();
		assertTrue (activity.findViewById (R.id.app_bar_button) instanceof AppBarButton);
		assertTrue (activity.findViewById (R.id.vehicle_type) instanceof VehicleTypeControl);
		assertEquals ("Book a ride", ((TextView) activity.findViewById (R.id.app_bar_label)).getText ().toString ());
		assertEquals ("Taxi", ((TextView) activity.findViewById (R.id.vehicle_label)).getText ().toString ());
		assertEquals ("Pickup address", ((AutoResizeTextView) activity.findViewById (R.id.address)).getText ().toString ());

		// No Google Play services package is installed in this test, so the map container's first
		// child is expected to be a message group, holding a TextView and then a Button, rather
		// than a map surface.
		ViewGroup message = (ViewGroup) ((ViewGroup) activity.findViewById (R.id.map)).getChildAt (0);
		assertEquals ("The map needs Google Play services, which is not installed.", ((TextView) message.getChildAt (0)).getText ());
		Button button = (Button) message.getChildAt (1);
		assertEquals ("Get Google Play services", button.getText ());
		// The click is expected to start an activity whose data is the store page for
		// com.google.android.gms; the shadow records the started intent instead of launching it.
		button.performClick ();
		Intent started = shadowOf (activity).getNextStartedActivity ();
		assertEquals ("market://details?id=com.google.android.gms", started.getDataString ());
	}

	@Test
	public void startShowsTheMapSurfaceWithPlayServices ()
	{
		// A bare PackageInfo is enough to make com.google.android.gms known to the shadow
		// PackageManager, so the map is expected to show its surface instead of the message.
		PackageInfo gms = new PackageInfo ();
		gms.packageName = "com.google.android.gms";
		shadowOf (RuntimeEnvironment.getApplication ().getPackageManager ()).installPackage (gms);
		ViewGroup map = (ViewGroup) start ().findViewById (R.id.map);
		assertEquals (1, map.getChildCount ());
		// A single child that is not a ViewGroup is the surface itself, and a width above zero
		// shows that it went through layout.
		assertFalse (map.getChildAt (0) instanceof ViewGroup);
		assertTrue (map.getChildAt (0).getWidth () > 0);
	}

	@Test
	public void appBarButtonStateReachesItsLabel ()
	{
		MainActivity activity = start ();
		AppBarButton button = activity.findViewById (R.id.app_bar_button);
		View label = activity.findViewById (R.id.app_bar_label);
		// Disabling and selecting the button is expected to carry both states to the label view
		// found by its own id, and enabling the button again is expected to carry that back as
		// well.
		button.setEnabled (false);
		button.setSelected (true);
		assertFalse (button.isEnabled ());
		assertFalse (label.isEnabled ());
		assertTrue (button.isSelected ());
		assertTrue (label.isSelected ());
		button.setEnabled (true);
		assertTrue (label.isEnabled ());
	}

	@Test
	public void vehicleTypeControlSelectedReachesItsLabel ()
	{
		MainActivity activity = start ();
		VehicleTypeControl control = activity.findViewById (R.id.vehicle_type);
		// Selection set on the control is expected to reach the vehicle label, as it does for the
		// app bar button.
		control.setSelected (true);
		assertTrue (control.isSelected ());
		assertTrue (activity.findViewById (R.id.vehicle_label).isSelected ());
	}

	@Test
	public void autoResizeTextViewShrinksALongTextAndKeepsAShortOne ()
	{
		AutoResizeTextView view = start ().findViewById (R.id.address);
		// The size from the layout, read before any text change, acts as the ceiling: a long text
		// must go below it, and "Home" must return to it exactly, with a delta of 0.
		float given = view.getTextSize ();
		view.setText (LONG_ADDRESS);
		assertTrue (view.getTextSize () < given);
		assertFits (view);
		view.setText ("Home");
		assertEquals (given, view.getTextSize (), 0f);

		// A size set later is the new ceiling, and the text shown still fits under it.
		view.setText (LONG_ADDRESS);
		// Setting three quarters of the size in pixels replaces the ceiling: with a given size of
		// 40 px the long text must still fit, and "Home" must then come back at 30 px, not 40 px.
		view.setTextSize (TypedValue.COMPLEX_UNIT_PX, given * 3 / 4);
		assertFits (view);
		view.setText ("Home");
		assertEquals (given * 3 / 4, view.getTextSize (), 0f);

		// A narrower view takes the text that it shows down with it.
		view.setText ("Departure from the main entrance of the central railway station");
		// Halving the layout width only takes effect after a layout pass, which runs when the main
		// looper is idled; the text shown must then fit the narrower box.
		view.getLayoutParams ().width = view.getWidth () / 2;
		view.requestLayout ();
		shadowOf (Looper.getMainLooper ()).idle ();
		assertFits (view);
	}

	private static void assertFits (AutoResizeTextView view)
	{
		// Lays out the current text with the view's own paint, so at the text size under test,
		// over the content width, and checks that the height of the wrapped lines fits the content
		// height; the view must already be laid out for its width and height to mean anything.
		int width = view.getWidth () - view.getPaddingLeft () - view.getPaddingRight ();
		CharSequence text = view.getText ();
		StaticLayout layout = StaticLayout.Builder.obtain (text, 0, text.length (), view.getPaint (), width).build ();
		assertTrue (layout.getHeight () <= view.getHeight () - view.getPaddingTop () - view.getPaddingBottom ());
	}
}
