/*
 * Closes a dialog when one of its buttons is clicked, acting as a DialogInterface click listener.
 * It is a Java peer registered with the Mono runtime. The static block registers n_onClick by its
 * signature when the class loads. The constructor activates the managed counterpart only for an
 * instance of exactly this class.
 */
package md5225437d8631d3e828a2062d6375a487e;

public class OAuthAuthorizerMonoDroid_CloseListener
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		android.content.DialogInterface.OnClickListener
{
/** @hide */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onClick:(Landroid/content/DialogInterface;I)V:GetOnClick_Landroid_content_DialogInterface_IHandler:Android.Content.IDialogInterfaceOnClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n" +
			"";
		mono.android.Runtime.register ("alsavex.MK.Booking.Mobile.AppServices.Social.OAuth.OAuthAuthorizerMonoDroid+CloseListener, alsavex.MK.Booking.Mobile, Version=1.1.0.27422, Culture=neutral, PublicKeyToken=null", OAuthAuthorizerMonoDroid_CloseListener.class, __md_methods);
	}


	public OAuthAuthorizerMonoDroid_CloseListener () throws java.lang.Throwable
	{
		super ();
		if (getClass () == OAuthAuthorizerMonoDroid_CloseListener.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.AppServices.Social.OAuth.OAuthAuthorizerMonoDroid+CloseListener, alsavex.MK.Booking.Mobile, Version=1.1.0.27422, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onClick (android.content.DialogInterface dialog, int which)
	{
		n_onClick (dialog, which);
	}

	private void n_onClick (android.content.DialogInterface dialog, int which)
	{
		// The which argument is ignored, so every button cancels the dialog. Cancelling rather
		// than dismissing also runs the dialog's cancel listener, if it has one.
		dialog.cancel ();
	}

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so a clear that comes before any add is a no-op.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
