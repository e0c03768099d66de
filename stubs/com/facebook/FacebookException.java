// Stand-in for the Facebook SDK's FacebookException: the error that a failed login reports.
package com.facebook;

public class FacebookException extends java.lang.RuntimeException
{
	public FacebookException (java.lang.String message)
	{
		super (message);
	}
}
