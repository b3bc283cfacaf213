// Stands in for the MVP framework's interface (com.jess.arms.integration.lifecycle.ActivityLifecycleable)
// of an activity that publishes its lifecycle events, so requests can be bound to them.
package com.jess.arms.integration.lifecycle;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public interface ActivityLifecycleable {
    Subject<ActivityEvent> provideLifecycleSubject();
}
