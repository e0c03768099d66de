/*
 * Registers the class and its listed methods with the Mono runtime when the class loads, then acts
 * as a LinearLayout. Its inflate, enabled and selected hooks each pass from a public override to a
 * private n_ method that calls the LinearLayout version. n_setEnabled adds a loop that copies the
 * flag to every direct child. Each constructor builds the base view first and then, for an
 * instance of exactly this class, activates the managed counterpart with the same arguments.
 */
package alsavex.mk.booking.mobile.client.controls.widgets;

import android.widget.LinearLayout;

import mono.android.IGCUserPeer;

public class AppBarButton extends LinearLayout implements IGCUserPeer {
	static final String __md_methods;
	static {
		// Newline-ended entries, each a Java method name, its JNI signature and a handler name
		// joined by colons; all five n_ methods of this class are listed.
		__md_methods = "n_onFinishInflate:()V:GetOnFinishInflateHandler\nn_isEnabled:()Z:GetIsEnabledHandler\nn_setEnabled:(Z)V:GetSetEnabled_ZHandler\nn_isSelected:()Z:GetIsSelectedHandler\nn_setSelected:(Z)V:GetSetSelected_ZHandler\n";
		mono.android.Runtime.register ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.AppBarButton, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", AppBarButton.class, __md_methods);
	}

	public AppBarButton (android.content.Context context) throws java.lang.Throwable
	{
		super (context);
		// The exact-class test means a subclass instance skips activation in this constructor.
		if (getClass () == AppBarButton.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.AppBarButton, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { context });
	}

	public AppBarButton (android.content.Context context, android.util.AttributeSet attrs) throws java.lang.Throwable
	{
		super (context, attrs);
		// The second string names the managed parameter types in order, joined by colons, one for
		// each entry of the Object array.
		if (getClass () == AppBarButton.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.AppBarButton, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:Android.Util.IAttributeSet, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065", this, new java.lang.Object[] { context, attrs });
	}

	public AppBarButton (android.content.Context context, android.util.AttributeSet attrs, int defStyle) throws java.lang.Throwable
	{
		super (context, attrs, defStyle);
		if (getClass () == AppBarButton.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Controls.Widgets.AppBarButton, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "Android.Content.Context, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:Android.Util.IAttributeSet, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=84e04ff9cfb79065:System.Int32, mscorlib, Version=2.0.5.0, Culture=neutral, PublicKeyToken=7cec85d7bea7798e", this, new java.lang.Object[] { context, attrs, defStyle });
	}


	@Override
	public void onFinishInflate ()
	{
		n_onFinishInflate ();
	}

	private void n_onFinishInflate ()
	{
		super.onFinishInflate ();
	}


	@Override
	public boolean isEnabled ()
	{
		return n_isEnabled ();
	}

	private boolean n_isEnabled ()
	{
		return super.isEnabled ();
	}


	@Override
	public void setEnabled (boolean enabled)
	{
		n_setEnabled (enabled);
	}

	// The children follow, so the icon and the label show the state too.
	private void n_setEnabled (boolean enabled)
	{
		super.setEnabled (enabled);
		// Only direct children are set; with no children only this view changes.
		for (int i = 0; i < getChildCount (); i++)
			getChildAt (i).setEnabled (enabled);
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
		// Unlike n_setEnabled there is no loop here, so any effect on children comes from the base
		// setter alone.
		super.setSelected (selected);
	}

	/**
	 * Created on the first monodroidAddReference, so an instance that is never given a reference
	 * holds no list.
	 */
	java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for later adds; if nothing was ever added it is null and
		// nothing happens.
		if (refList != null)
			refList.clear ();
	}
}
