// Stands in for the MVP framework's interface (com.jess.arms.integration.lifecycle.FragmentLifecycleable)
// of a fragment that publishes its lifecycle events, so requests can be bound to them.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface FragmentLifecycleable {
    Subject<FragmentEvent> provideLifecycleSubject();
}
