// Stand-in for the Maps for Business SDK's map delegate interface (no registry serves it): the
// lifecycle calls that a.java forwards to the map once it exists.
package com.google.android.m4b.maps.h;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface c {
    void a(Activity activity, Bundle attrs, Bundle savedInstanceState);

    void a(Bundle savedInstanceState);

    View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** Resume. */
    void a();

    /** Save instance state. */
    void b(Bundle outState);

    /** Pause. */
    void b();

    /** Destroy view. */
    void c();

    /** Destroy. */
    void d();

    /** Low memory. */
    void e();
}
