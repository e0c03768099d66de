// Stand-in for the Maps for Business SDK's map fragment (no registry serves it). It runs the map's
// lifecycle through a.java's helper; its delegate stands in for the map renderer and shows a plain
// map surface.
package com.google.android.m4b.maps;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.m4b.maps.b.d;
import com.google.android.m4b.maps.h.a;
import com.google.android.m4b.maps.h.c;
import com.google.android.m4b.maps.h.e;

public class MapFragment extends Fragment {
    private final LifecycleHelper helper = new LifecycleHelper(this);

    @Override
    public void onInflate(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(activity, attrs, savedInstanceState);
        helper.a(activity, new Bundle(), savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper.a(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return helper.a(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        helper.b();
    }

    @Override
    public void onPause() {
        helper.c();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        helper.b(outState);
    }

    @Override
    public void onDestroyView() {
        helper.d();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        helper.e();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        helper.f();
    }

    /** Makes the map delegate once Google Play services is there; a.java asks only while it has none. */
    static class LifecycleHelper extends a<c> {
        private final Fragment fragment;

        LifecycleHelper(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        protected void a(e<c> listener) {
            if (d.a(fragment.getActivity()) == 0) {
                listener.a(new Renderer());
            }
        }
    }

    /** Stands in for the map renderer: a plain map surface in one solid colour. */
    static class Renderer implements c {
        @Override
        public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View surface = new View(inflater.getContext());
            surface.setBackgroundColor(Color.rgb(170, 218, 255));
            return surface;
        }

        /**
         * Every lifecycle call apart from view creation does nothing in this stub, whereas the
         * SDK's map delegate passes them on to its map view.
         */
        @Override
        public void a(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        }

        @Override
        public void a(Bundle savedInstanceState) {
        }

        @Override
        public void a() {
        }

        @Override
        public void b(Bundle outState) {
        }

        @Override
        public void b() {
        }

        @Override
        public void c() {
        }

        @Override
        public void d() {
        }

        @Override
        public void e() {
        }
    }
}
