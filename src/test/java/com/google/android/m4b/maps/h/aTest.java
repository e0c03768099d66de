/*
 * Tests the helper a<c> through a subclass, Helper, whose listener only gets a delegate when a
 * test hands it a recording proxy. start() makes a fragment's calls from inflate to resume before
 * any delegate exists. Each test then compares the calls the proxy records, each named by method
 * and argument count, with what it expects: the stages replayed in order, stages dropped by a
 * later pause or destroy, or saved state handed back.
 */
package com.google.android.m4b.maps.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class aTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).get();
    private final List<String> calls = new ArrayList<>();
    private final View mapView = new View(activity);
    /** Records each call as its name and argument count. */
    private final c delegate = (c) Proxy.newProxyInstance(c.class.getClassLoader(), new Class<?>[] {c.class},
            (proxy, method, args) -> {
                // Name plus argument count tells the overloads apart, except a(Activity, Bundle,
                // Bundle) and a(LayoutInflater, ViewGroup, Bundle), which both record as a3 and
                // differ only by their place in the list.
                calls.add(method.getName() + (args == null ? 0 : args.length));
                // Only the view-creating method returns View, so it gets mapView to hand back;
                // every other method of c is void, so null is fine for them.
                return method.getReturnType() == View.class ? mapView : null;
            });

    /** A helper whose delegate is made only when the test says so. */
    static class Helper extends a<c> {
        e<c> listener;

        /**
         * The hook only stores the listener, so no delegate exists until a test calls listener.a
         * itself.
         */
        @Override
        protected void a(e<c> listener) {
            this.listener = listener;
        }
    }

    /** Makes the four calls of a fragment's start, up to resume, before the delegate exists. */
    private View start(Helper helper, Bundle state) {
        helper.a(activity, new Bundle(), state);
        helper.a(state);
        View view = helper.a(LayoutInflater.from(activity), null, state);
        helper.b();
        return view;
    }

    @Test
    public void queuedCallsReplayInOrderOnceTheDelegateIsMade() {
        Helper helper = new Helper();
        // With no delegate yet, nothing is expected to be recorded. Once the delegate arrives, the
        // four stages are expected to replay in start order, and the delegate's view is expected
        // to be the single child of the FrameLayout that start returned.
        FrameLayout view = (FrameLayout) start(helper, null);
        assertEquals(Arrays.asList(), calls);
        helper.listener.a(delegate);
        assertEquals(Arrays.asList("a3", "a1", "a3", "a0"), calls);
        assertEquals(1, view.getChildCount());
        assertSame(mapView, view.getChildAt(0));
        // A pause made after the delegate exists is expected to go straight through, as the fifth
        // recorded call, b0.
        helper.c();
        assertEquals("b0", calls.get(4));
    }

    @Test
    public void pauseAndDestroyWithoutDelegateDropTheirStages() {
        List<List<String>> left = new ArrayList<>();
        // Each pass starts a fresh helper and then, still with no delegate, pauses (trim 0),
        // destroys the view (trim 1) or destroys (trim 2). Each later stage is expected to cancel
        // its matching earlier one, so with trim 1 the replay is only a3 and a1.
        for (int trim = 0; trim < 3; trim++) {
            Helper helper = new Helper();
            start(helper, null);
            if (trim == 0) helper.c();
            if (trim == 1) helper.d();
            if (trim == 2) helper.e();
            // Clears the previous pass's replay so that each entry of left holds one pass only.
            calls.clear();
            helper.listener.a(delegate);
            left.add(new ArrayList<>(calls));
        }
        assertEquals(Arrays.asList(Arrays.asList("a3", "a1", "a3"), Arrays.asList("a3", "a1"),
                Arrays.asList("a3")), left);
    }

    @Test
    public void savedStateIsHandedBackUntilTheDelegateHoldsIt() {
        Helper helper = new Helper();
        Bundle state = new Bundle();
        // The value is only a marker, traced through the Bundles that follow.
        state.putString("camera", "46.5,6.6");
        start(helper, state);
        Bundle out = new Bundle();
        // While there is no delegate, saving is expected to copy the state given at start back
        // into out.
        helper.b(out);
        assertEquals("46.5,6.6", out.getString("camera"));

        // Once the delegate exists, saving is expected to go to it as b1, and since the proxy
        // writes nothing, the marker key must be absent.
        helper.listener.a(delegate);
        Bundle later = new Bundle();
        helper.b(later);
        assertFalse(later.containsKey("camera"));
        assertEquals("b1", calls.get(calls.size() - 1));
    }
}
