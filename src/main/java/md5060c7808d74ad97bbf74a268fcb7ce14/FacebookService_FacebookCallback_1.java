/*
 * Implements the Facebook SDK login callback as a Java peer of a managed type registered with the
 * Mono runtime. Each SDK callback goes straight to a private n_ method, and that method hands the
 * outcome to one of three handler fields that the owner sets. The static block registers the class
 * and its listed method signatures when the class loads, before any instance exists. The reference
 * list keeps objects added by the runtime reachable from Java until they are cleared.
 */
package md5060c7808d74ad97bbf74a268fcb7ce14;

public class FacebookService_FacebookCallback_1
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.facebook.FacebookCallback
{
/** @hide */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCancel:()V:GetOnCancelHandler:Xamarin.Facebook.IFacebookCallbackInvoker, Xamarin.Facebook\n" +
			"n_onError:(Lcom/facebook/FacebookException;)V:GetOnError_Lcom_facebook_FacebookException_Handler:Xamarin.Facebook.IFacebookCallbackInvoker, Xamarin.Facebook\n" +
			"n_onSuccess:(Ljava/lang/Object;)V:GetOnSuccess_Ljava_lang_Object_Handler:Xamarin.Facebook.IFacebookCallbackInvoker, Xamarin.Facebook\n" +
			"";
		mono.android.Runtime.register ("alsavex.MK.Booking.Mobile.Client.Services.Social.FacebookService+FacebookCallback`1, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", FacebookService_FacebookCallback_1.class, __md_methods);
	}


	public FacebookService_FacebookCallback_1 () throws java.lang.Throwable
	{
		super ();
		// Only an instance of exactly this class activates its managed counterpart here; a
		// subclass instance skips this call.
		if (getClass () == FacebookService_FacebookCallback_1.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Services.Social.FacebookService+FacebookCallback`1, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	// Set by the owner: one handler for each result of the login.
	public java.util.function.Consumer<java.lang.Object> handleSuccess;
	public java.lang.Runnable handleCancel;
	public java.util.function.Consumer<com.facebook.FacebookException> handleError;


	public void onCancel ()
	{
		n_onCancel ();
	}

	private void n_onCancel ()
	{
		// handleCancel must be set before the SDK reports a result, or this call throws a
		// NullPointerException.
		handleCancel.run ();
	}


	public void onError (com.facebook.FacebookException exception)
	{
		n_onError (exception);
	}

	private void n_onError (com.facebook.FacebookException exception)
	{
		handleError.accept (exception);
	}


	public void onSuccess (java.lang.Object result)
	{
		n_onSuccess (result);
	}

	private void n_onSuccess (java.lang.Object result)
	{
		// The result arrives as a plain Object, and checking its type is left to the handler.
		handleSuccess.accept (result);
	}

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first added reference, so clearing before any add does
		// nothing.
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
