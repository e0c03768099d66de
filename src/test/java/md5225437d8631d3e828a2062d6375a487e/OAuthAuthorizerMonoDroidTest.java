/*
 * Robolectric tests of the web view client and close listener used for OAuth sign-in. The client
 * gets a callback URL and a handler, and the tests expect only a URL for that callback, with a
 * query appended, to be caught and handed on as a Uri. They expect this both when a load is about
 * to start and when a page has started. The dialog test expects the close button to cancel the
 * dialog.
 */
package md5225437d8631d3e828a2062d6375a487e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OAuthAuthorizerMonoDroidTest
{
	private final Activity activity = Robolectric.buildActivity (Activity.class).setup ().get ();

	@Test
	public void webViewClientCatchesTheCallbackAndLetsOtherPagesLoad () throws Throwable
	{
		List<Uri> caught = new ArrayList<> ();
		OAuthAuthorizerMonoDroid_OAuthWebViewClient client = new OAuthAuthorizerMonoDroid_OAuthWebViewClient ();
		client.callbackUrl = "https://booking.example.com/oauth/callback";
		client.handleCallback = caught::add;
		List<String> stopped = new ArrayList<> ();
		// The anonymous WebView records each stopLoading call, so the test can tell whether the
		// client stopped the page.
		WebView webView = new WebView (activity)
		{
			@Override
			public void stopLoading ()
			{
				stopped.add (getUrl ());
			}
		};

		// An authorize page on another host is expected to be left to the WebView (false). The
		// callback URL is expected to be taken (true) and handed on as a Uri whose oauth_verifier
		// can be read.
		assertFalse (client.shouldOverrideUrlLoading (webView, "https://provider.example.com/authorize?oauth_token=t1"));
		assertTrue (client.shouldOverrideUrlLoading (webView, "https://booking.example.com/oauth/callback?oauth_token=t1&oauth_verifier=v1"));
		assertEquals (1, caught.size ());
		assertEquals ("v1", caught.get (0).getQueryParameter ("oauth_verifier"));

		// onPageStarted is a second route to the callback: a provider page must load on untouched,
		// while a callback page must be stopped once and handed on, making two caught Uris.
		client.onPageStarted (webView, "https://provider.example.com/login", null);
		assertTrue (stopped.isEmpty ());
		client.onPageStarted (webView, "https://booking.example.com/oauth/callback?oauth_token=t2&oauth_verifier=v2", null);
		assertEquals (1, stopped.size ());
		assertEquals ("t2", caught.get (1).getQueryParameter ("oauth_token"));
		assertEquals (2, caught.size ());
	}

	@Test
	public void closeButtonCancelsTheDialog () throws Throwable
	{
		List<DialogInterface> cancelled = new ArrayList<> ();
		AlertDialog dialog = new AlertDialog.Builder (activity)
			.setNegativeButton ("Close", new OAuthAuthorizerMonoDroid_CloseListener ())
			.setOnCancelListener (cancelled::add)
			.show ();
		// The dialog's cancel and dismiss run through messages on the main looper, so it is idled
		// before the listener and the dialog's showing state are checked.
		dialog.getButton (DialogInterface.BUTTON_NEGATIVE).performClick ();
		shadowOf (Looper.getMainLooper ()).idle ();
		assertEquals (1, cancelled.size ());
		assertFalse (dialog.isShowing ());
	}
}
