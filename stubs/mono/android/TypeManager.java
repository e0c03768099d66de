// Stand-in for the Xamarin.Android runtime's TypeManager. The real one makes the C# peer of a Java
// object; no managed code runs here, so there is no peer to make.
package mono.android;

public class TypeManager
{
	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] parameterList)
	{
	}
}
