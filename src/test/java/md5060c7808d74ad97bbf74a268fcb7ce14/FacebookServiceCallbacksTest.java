/*
 * Plain JUnit tests of the Java callback wrappers. Each test sets a wrapper's handler fields to
 * lambdas that record what they receive, then calls the wrapper through the Facebook SDK interface
 * it implements, as the SDK would. Each call is expected to reach exactly its own handler, with
 * the argument passed.
 */
package md5060c7808d74ad97bbf74a268fcb7ce14;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class FacebookServiceCallbacksTest
{
	@Test
	public void eachLoginResultReachesItsOwnHandler () throws Throwable
	{
		List<Object> reached = new ArrayList<> ();
		FacebookService_FacebookCallback_1 callback = new FacebookService_FacebookCallback_1 ();
		callback.handleSuccess = result -> reached.add ("success " + result);
		callback.handleCancel = () -> reached.add ("cancel");
		callback.handleError = error -> reached.add ("error " + error.getMessage ());

		// The raw FacebookCallback type lets a String stand as the login result; the assertion
		// expects it to reach handleSuccess unchanged.
		FacebookCallback sdkSide = callback;
		sdkSide.onSuccess ("token");
		sdkSide.onCancel ();
		sdkSide.onError (new FacebookException ("no network"));
		assertEquals (Arrays.asList ("success token", "cancel", "error no network"), reached);
	}

	@Test
	public void theUserObjectOfTheReplyReachesItsHandler () throws Throwable
	{
		JSONObject user = new JSONObject ().put ("id", "42").put ("email", "rider@example.com");
		List<JSONObject> reached = new ArrayList<> ();
		FacebookService_GetUserInfoCallback callback = new FacebookService_GetUserInfoCallback ();
		callback.handleUserInfo = reached::add;

		GraphRequest.Callback sdkSide = callback;
		// assertSame expects handleUserInfo to get the response's own JSONObject, the same
		// instance, not an equal one.
		sdkSide.onCompleted (new GraphResponse (user));
		assertEquals (1, reached.size ());
		assertSame (user, reached.get (0));
	}
}
