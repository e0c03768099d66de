/*
 * Watches a WebView's navigation during an OAuth sign-in and hands the URL to the owner once the
 * browser reaches the callback URL. shouldOverrideUrlLoading and onPageStarted both pass the URL
 * to catchCallback. catchCallback compares the URL with callbackUrl by prefix and, on a match,
 * passes it as a Uri to handleCallback. Like the other peers, the class is registered with the
 * Mono runtime when it loads. Both fields must be set before the first page loads.
 */
package md5225437d8631d3e828a2062d6375a487e;

public class OAuthAuthorizerMonoDroid_OAuthWebViewClient
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	static final String __md_methods;
	static {
		__md_methods = 
			"n_shouldOverrideUrlLoading:(Landroid/webkit/WebView;Ljava/lang/String;)Z:GetShouldOverrideUrlLoading_Landroid_webkit_WebView_Ljava_lang_String_Handler\n" +
			"n_onPageStarted:(Landroid/webkit/WebView;Ljava/lang/String;Landroid/graphics/Bitmap;)V:GetOnPageStarted_Landroid_webkit_WebView_Ljava_lang_String_Landroid_graphics_Bitmap_Handler\n" +
			"";
		mono.android.Runtime.register ("alsavex.MK.Booking.Mobile.AppServices.Social.OAuth.OAuthAuthorizerMonoDroid+OAuthWebViewClient, alsavex.MK.Booking.Mobile, Version=1.1.0.27422, Culture=neutral, PublicKeyToken=null", OAuthAuthorizerMonoDroid_OAuthWebViewClient.class, __md_methods);
	}


	public OAuthAuthorizerMonoDroid_OAuthWebViewClient () throws java.lang.Throwable
	{
		super ();
		if (getClass () == OAuthAuthorizerMonoDroid_OAuthWebViewClient.class)
			mono.android.TypeManager.Activate ("alsavex.MK.Booking.Mobile.AppServices.Social.OAuth.OAuthAuthorizerMonoDroid+OAuthWebViewClient, alsavex.MK.Booking.Mobile, Version=1.1.0.27422, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	// Set by the owner: the callback URL of the sign-in, and who gets it once the provider sends
	// the browser there.
	public java.lang.String callbackUrl;
	public java.util.function.Consumer<android.net.Uri> handleCallback;


	public boolean shouldOverrideUrlLoading (android.webkit.WebView view, java.lang.String url)
	{
		return n_shouldOverrideUrlLoading (view, url);
	}

	private boolean n_shouldOverrideUrlLoading (android.webkit.WebView view, java.lang.String url)
	{
		// Returning true keeps the WebView from loading the callback URL; any other URL loads as
		// usual.
		return catchCallback (url);
	}


	public void onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon)
	{
		n_onPageStarted (view, url, favicon);
	}

	// A redirect to the callback URL can start a page without shouldOverrideUrlLoading.
	private void n_onPageStarted (android.webkit.WebView view, java.lang.String url, android.graphics.Bitmap favicon)
	{
		// The page has already started at this point, so stopLoading keeps the WebView from
		// rendering the callback target.
		if (catchCallback (url))
			view.stopLoading ();
	}

	// Hands a URL on the callback URL, with its oauth_token and oauth_verifier, to the owner.
	private boolean catchCallback (java.lang.String url)
	{
		// This is a prefix test, so a URL that begins with callbackUrl matches even with a query
		// or path added. callbackUrl must not be null, or startsWith throws.
		if (!url.startsWith (callbackUrl))
			return false;
		// A non-matching URL never reaches the handler. A matching one is parsed here, so the
		// owner can read its query parameters from the Uri.
		handleCallback.accept (android.net.Uri.parse (url));
		return true;
	}

	java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// refList is created on the first added reference, and clearing it does nothing until
		// then.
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
