// Stand-in for the Facebook SDK's GraphResponse: a Graph reply and the JSON object that it holds.
package com.facebook;

public class GraphResponse
{
	private final org.json.JSONObject jsonObject;

	public GraphResponse (org.json.JSONObject jsonObject)
	{
		this.jsonObject = jsonObject;
	}

	public org.json.JSONObject getJSONObject ()
	{
		return jsonObject;
	}
}
