// Stand-in for the Maps for Business SDK's delegate listener (no registry serves it): told once
// the map delegate is made.
package com.google.android.m4b.maps.h;

public interface e<T extends c> {
    void a(T delegate);
}
