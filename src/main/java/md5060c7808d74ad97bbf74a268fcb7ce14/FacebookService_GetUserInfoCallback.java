/*
 * Receives the reply to a Facebook Graph request as a Java peer registered with the Mono runtime.
 * It passes the reply's JSON object to the handleUserInfo field that the owner sets. onCompleted
 * forwards to n_onCompleted, which does the work. The static block registers that method by its
 * signature when the class loads.
 */
package md5060c7808d74ad97bbf74a268fcb7ce14;

public class FacebookService_GetUserInfoCallback
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.facebook.GraphRequest.Callback
{
/** @hide */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_onCompleted:(Lcom/facebook/GraphResponse;)V:GetOnCompleted_Lcom_facebook_GraphResponse_Handler:Xamarin.Facebook.GraphRequest/ICallbackInvoker, Xamarin.Facebook\n" +
			"";
		mono.android.Runtime.register ("alsavex.MK.Booking.Mobile.Client.Services.Social.FacebookService+GetUserInfoCallback, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", FacebookService_GetUserInfoCallback.class, __md_methods);
	}


	public FacebookService_GetUserInfoCallback () throws java.lang.Throwable
	{
		super ();
		// Only an instance of exactly this class activates its managed counterpart.
		if (getClass () == FacebookService_GetUserInfoCallback.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.Client.Services.Social.FacebookService+GetUserInfoCallback, MK.Booking.Mobile.Client.Android, Version=1.1.0.27473, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	// Set by the owner: gets the user object of the Graph reply.
	public java.util.function.Consumer<org.json.JSONObject> handleUserInfo;


	public void onCompleted (com.facebook.GraphResponse response)
	{
		n_onCompleted (response);
	}

	private void n_onCompleted (com.facebook.GraphResponse response)
	{
		// Only the JSON object is passed on; the rest of the GraphResponse is dropped here.
		// handleUserInfo must be set before the request completes.
		handleUserInfo.accept (response.getJSONObject ());
	}

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// refList is created on the first added reference.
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
