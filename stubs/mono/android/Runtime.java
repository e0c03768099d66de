// Stand-in for the Xamarin.Android runtime's Runtime. The real one binds a wrapper's native n_
// methods to C# code; here those methods have Java bodies, so there is nothing to bind.
package mono.android;

public class Runtime
{
	public static void register (java.lang.String managedType, java.lang.Class javaType, java.lang.String methods)
	{
	}
}
