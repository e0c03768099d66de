// Stand-in for the Facebook SDK's GraphRequest: only its Callback, which gets the Graph reply.
package com.facebook;

public class GraphRequest
{
	public interface Callback
	{
		void onCompleted (GraphResponse response);
	}
}
