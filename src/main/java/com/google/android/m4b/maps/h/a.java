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
    T delegate;
    /**
     * Holds saved state gathered before the delegate exists. It is cleared once the queue has been
     * replayed.
     */
    Bundle savedState;
    
    /**
     * Pending calls are kept in ascending stage order, because dropQueuedFrom(int) only trims from
     * the tail.
     */
    LinkedList<PendingAction> pendingActions;
    
    public final void a(final Activity activity, final Bundle attrs, final Bundle bundle) {        
        runOrQueue(bundle, new PendingAction() {
            @Override
            public int stage() {
                return 0;
            }
            
            @Override
            public void run() {
                delegate.a(activity, attrs, bundle);
            }
        });
    }
    
    public final void a(final Bundle bundle) {
        runOrQueue(bundle, new PendingAction() {
            @Override
            public int stage() {
                return 1;
            }
            
            @Override
            public void run() {
                delegate.a(bundle);
            }
        });
    }
    
    public final View a(final LayoutInflater inflater, final ViewGroup container, 
            final Bundle bundle) {
        // The wrapper is returned at once, so the caller always gets a view. The delegate's own
        // view replaces its contents later.
        final FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        runOrQueue(bundle, new PendingAction() {
            @Override
            public int stage() {
                return 2;
            }
            
            @Override
            public void run() {
                // Removes any error content added below before inserting the delegate's view.
                frameLayout.removeAllViews();
                frameLayout.addView(delegate.a(inflater, container, bundle));
            }
        });
        // This check comes after queueing because queueing may create the delegate synchronously.
        // In that case the action has already run and no placeholder is added.
        if (delegate == null) {
            a(frameLayout);
        }
        return frameLayout;
    }
    
    public final void b() {
        runOrQueue(null, new PendingAction() {
            @Override
            public int stage() {
                return 5;
            }
            
            @Override
            public void run() {
                delegate.a();
            }
        });
    }
    
    public final void b(Bundle bundle) {
        // Without a delegate, the state still waiting to be replayed is handed back, so it
        // survives another save and restore.
        if (delegate != null) {
            delegate.b(bundle);
        } else if (savedState != null) {
            bundle.putAll(savedState);
        }
    }
    
    public final void c() {
        if (delegate != null) {
            delegate.b();
        } else {
            // No delegate yet, so queued calls of stage 5 and above are dropped.
            dropQueuedFrom(5);
        }
    }
    
    public final void d() {
        if (delegate != null) {
            delegate.c();
        } else {
            // Drops queued calls of stage 2 and above, including a pending view creation.
            dropQueuedFrom(2);
        }
    }
    
    public final void e() {
        if (delegate != null) {
            delegate.d();
        } else {
            // Leaves only a queued stage-0 call.
            dropQueuedFrom(1);
        }
    }
    
    public final void f() {
        if (delegate != null) {
            delegate.e();
        }
    }
    
    /**
     * Called to initialize the delegate.
     */
    protected abstract void a(e<T> listener);
    
    /**
     * Runs the action now if the delegate exists. Otherwise it queues the action, merges its state
     * into savedState, and requests the delegate again.
     */
    private void runOrQueue(Bundle bundle, PendingAction action) {
        if (delegate != null) {
            action.run();
        } else {
            if (pendingActions == null) {
                pendingActions = new LinkedList<PendingAction>();
            }
            pendingActions.add(action);
            if (bundle != null) {
                if (savedState == null) {
                    // Copied so later changes to the caller's bundle do not alter the stored
                    // state.
                    savedState = (Bundle)bundle.clone();
                } else {
                    savedState.putAll(bundle);
                }
            }
            // The delegate is requested on every queued call, not only the first.
            a(delegateListener);
        }
    }
    
    /**
     * Returns the delegate, if it has been created, otherwise null.
     */
    public final T a() {
        return delegate;
    }
    
    // Takes the created delegate and replays the queued calls on it.
    private final e<T> delegateListener = new e<T>() {
        @Override
        public void a(T delegate) {
            a.this.delegate = delegate;
            for (PendingAction action : pendingActions) {
                action.run();
            }
            pendingActions.clear();
            // Reset so b(Bundle) stops handing back state the delegate now holds.
            savedState = null;
        }
    };
    
    private void dropQueuedFrom(int stage) {
        // Example: with queued stages 0, 1, 2, 5, dropQueuedFrom(2) leaves stages 0 and 1.
        while (!pendingActions.isEmpty() && pendingActions.getLast().stage() >= stage) {
            pendingActions.removeLast();
        }
    }
    
    /**
     * A queued lifecycle call; stage() gives the stage it belongs to.
     */
    interface PendingAction {
        int stage();
        /**
         * Performs the call on the delegate. It runs only once the delegate is set.
         */
        void run();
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

        LinearLayout layout = new LinearLayout(frameLayout.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        frameLayout.addView(layout);

        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        textView.setText(errorMessage);
        layout.addView(textView);
        
        // Without an actionTitle, the layout holds only the message.
        if (actionTitle != null) {
            Button button = new Button(context);
            button.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
            button.setText(actionTitle);
            layout.addView(button);
            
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
