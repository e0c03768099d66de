package com.google.android.m4b.maps.h;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.m4b.maps.b.d;

import java.util.LinkedList;

/**
 * Forwards lifecycle calls to a delegate, queueing them until the delegate
 * has been created.
 */
public abstract class a<T extends c> {
    
    /**
     * Null until the init listener delivers the delegate. While it is null, lifecycle calls are
     * queued instead of forwarded.
     */
    T a_4;
    /**
     * Holds saved state gathered before the delegate exists. It is cleared once the queue has been
     * replayed.
     */
    Bundle b;
    
    /**
     * Pending calls are kept in ascending stage order, because a(int) only trims from the tail.
     */
    LinkedList<a_2> c;
    
    public final void a(final Activity activity, final Bundle attrs, final Bundle bundle) {        
        a(bundle, new a_2() {
            @Override
            public int a() {
                return 0;
            }
            
            @Override
            public void b() {
                a_4.a(activity, attrs, bundle);
            }
        });
    }
    
    public final void a(final Bundle bundle) {
        a(bundle, new a_2() {
            @Override
            public int a() {
                return 1;
            }
            
            @Override
            public void b() {
                a_4.a(bundle);
            }
        });
    }
    
    public final View a(final LayoutInflater inflater, final ViewGroup container, 
            final Bundle bundle) {
        // The wrapper is returned at once, so the caller always gets a view. The delegate's own
        // view replaces its contents later.
        final FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        a(bundle, new a_2() {
            @Override
            public int a() {
                return 2;
            }
            
            @Override
            public void b() {
                // Removes any error content added below before inserting the delegate's view.
                frameLayout.removeAllViews();
                frameLayout.addView(a_4.a(inflater, container, bundle));
            }
        });
        // This check comes after queueing because queueing may create the delegate synchronously.
        // In that case the action has already run and no placeholder is added.
        if (a_4 == null) {
            a(frameLayout);
        }
        return frameLayout;
    }
    
    public final void b() {
        a(null, new a_2() {
            @Override
            public int a() {
                return 5;
            }
            
            @Override
            public void b() {
                a_4.a();
            }
        });
    }
    
    public final void b(Bundle bundle) {
        // Without a delegate, the state still waiting to be replayed is handed back, so it
        // survives another save and restore.
        if (a_4 != null) {
            a_4.b(bundle);
        } else if (b != null) {
            bundle.putAll(b);
        }
    }
    
    public final void c() {
        if (a_4 != null) {
            a_4.b();
        } else {
            // No delegate yet, so queued calls of stage 5 and above are dropped.
            a(5);
        }
    }
    
    public final void d() {
        if (a_4 != null) {
            a_4.c();
        } else {
            // Drops queued calls of stage 2 and above, including a pending view creation.
            a(2);
        }
    }
    
    public final void e() {
        if (a_4 != null) {
            a_4.d();
        } else {
            // Leaves only a queued stage-0 call.
            a(1);
        }
    }
    
    public final void f() {
        if (a_4 != null) {
            a_4.e();
        }
    }
    
    /**
     * Called to initialize the delegate.
     */
    protected abstract void a(e<T> listener);
    
    /**
     * Runs the action now if the delegate exists. Otherwise it queues the action, merges its state
     * into b, and requests the delegate again.
     */
    private void a(Bundle outState, a_2 action) {
        if (a_4 != null) {
            action.b();
        } else {
            if (c == null) {
                c = new LinkedList<a_2>();
            }
            c.add(action);
            if (outState != null) {
                if (b == null) {
                    // Copied so later changes to the caller's bundle do not alter the stored
                    // state.
                    b = (Bundle)outState.clone();
                } else {
                    b.putAll(outState);
                }
            }
            // The delegate is requested on every queued call, not only the first.
            a(d_3);
        }
    }
    
    /**
     * Returns the delegate, if it has been created, otherwise null.
     */
    public final T a() {
        return a_4;
    }
    
    // Takes the created delegate and replays the queued calls on it.
    private final e<T> d_3 = new e<T>() {
        @Override
        public void a(T delegate) {
            a_4 = delegate;
            for (a_2 action : c) {
                action.b();
            }
            c.clear();
            // Reset so b(Bundle) stops handing back state the delegate now holds.
            b = null;
        }
    };
    
    private void a(int priority) {
        // Example: with queued stages 0, 1, 2, 5 and priority 2, stages 0 and 1 remain.
        while (!c.isEmpty() && c.getLast().a() >= priority) {
            c.removeLast();
        }
    }
    
    /**
     * A queued lifecycle call; a() gives the stage it belongs to.
     */
    interface a_2 {
        int a();
        /**
         * Performs the call on the delegate. It runs only once a_4 is set.
         */
        void b();
    }
    
    /**
     * Adds an error message to a FrameLayout, plus a button that starts the
     * suggested action if there is one.
     */
    public static void a(FrameLayout frameLayout) {
        final Context context = frameLayout.getContext();
        final int errorCode = d.a(context);
        String errorMessage = d.b(context, errorCode, -1);
        String actionTitle = d.a(context, errorCode);

        LinearLayout l = new LinearLayout(frameLayout.getContext());
        l.setOrientation(LinearLayout.VERTICAL);
        l.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(l);

        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(errorMessage);
        l.addView(textView);
        
        // Without an actionTitle, the layout holds only the message.
        if (actionTitle != null) {
            Button button = new Button(context);
            button.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            button.setText(actionTitle);
            l.addView(button);
            
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent is built at click time from the errorCode captured when the
                    // layout was made.
                    Intent intent = d.a(context, errorCode, -1);
                    context.startActivity(intent);
                }
            });
        }
    }

 
}
