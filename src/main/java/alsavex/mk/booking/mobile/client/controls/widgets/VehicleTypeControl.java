/*
 * Registers with the Mono runtime when the class loads and otherwise acts as a plain LinearLayout.
 * Its inflate-finished and selected hooks each go through a private n_ method that only calls the
 * LinearLayout version. Each of the three constructors builds the base view first and then, for an
 * instance of exactly this class, activates the managed counterpart with the same arguments.
 * Objects passed in through monodroidAddReference stay reachable in refList until
 * monodroidClearReferences empties it.
 */
package alsavex.mk.booking.mobile.client.controls.widgets;

import android.widget.LinearLayout;

import mono.android.IGCUserPeer;

public class VehicleTypeControl extends LinearLayout implements IGCUserPeer {
	static final String __md_methods;
	static {
		// Three entries, one for each n_ method; isEnabled and setEnabled are not overridden here,
		// so no child loop is tied to the enabled state.
		__md_methods = "n_onFinishInflate:()V:GetOnFinishInflateHandler\nn_isSelected:()Z:GetIsSelectedHandler\nn_setSelected:(Z)V:GetSetSelected_ZHandler\n";
		mono.android.Runtime.register ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.VehicleTypeControl, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", VehicleTypeControl.class, __md_methods);
	}

	public VehicleTypeControl (android.content.Context context) throws java.lang.Throwable
	{
		super (context);
		if (getClass () == VehicleTypeControl.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.VehicleTypeControl, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { context });
	}

	public VehicleTypeControl (android.content.Context context, android.util.AttributeSet attrs) throws java.lang.Throwable
	{
		super (context, attrs);
		if (getClass () == VehicleTypeControl.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.VehicleTypeControl, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:Android.Util.IAttributeSet, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { context, attrs });
	}

	public VehicleTypeControl (android.content.Context context, android.util.AttributeSet attrs, int defStyle) throws java.lang.Throwable
	{
		super (context, attrs, defStyle);
		// The third managed type is the Int32 that receives defStyle, boxed into the Object array.
		if (getClass () == VehicleTypeControl.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.VehicleTypeControl, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:Android.Util.IAttributeSet, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.Int32, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new java.lang.Object[] { context, attrs, defStyle });
	}


	@Override
	public void onFinishInflate ()
	{
		// Reached once the inflater has finished adding this layout's children from XML.
		n_onFinishInflate ();
	}

	private void n_onFinishInflate ()
	{
		super.onFinishInflate ();
	}


	@Override
	public boolean isSelected ()
	{
		return n_isSelected ();
	}

	private boolean n_isSelected ()
	{
		return super.isSelected ();
	}


	@Override
	public void setSelected (boolean selected)
	{
		n_setSelected (selected);
	}

	private void n_setSelected (boolean selected)
	{
		// Only the base setter runs; no extra work is tied to a change of selection.
		super.setSelected (selected);
	}

	java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Made on first use; adding the same object twice keeps two entries.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Only the entries go, and the list stays for later adds.
		if (refList != null)
			refList.clear ();
	}
}
