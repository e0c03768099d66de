// Stand-in for the Xamarin.Android runtime's IGCUserPeer: the Java peers of C# objects hold
// references for the managed side through it.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);

	void monodroidClearReferences ();
}
