// Stands in for the event bus library (org.simple.eventbus.EventBus): registered objects' @Subscriber
// methods receive, on the main thread, the events posted with their tag and parameter type.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventBus {
    public static final String DEFAULT_TAG = "default_tag";

    private static volatile EventBus sDefault;

    private final List<Subscription> mSubscriptions = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getDefault() {
        if (sDefault == null) {
            synchronized (EventBus.class) {
                if (sDefault == null) {
                    sDefault = new EventBus();
                }
            }
        }
        return sDefault;
    }

    public synchronized void register(Object subscriber) {
        // Only the app's own classes carry @Subscriber methods; the platform and library bases are skipped.
        for (Class<?> type = subscriber.getClass(); type != null && !isPlatformClass(type.getName()); type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                Subscriber mark = method.getAnnotation(Subscriber.class);
                if (mark == null || method.getParameterTypes().length != 1) {
                    continue;
                }
                if (findSubscription(subscriber, method) == null) {
                    method.setAccessible(true);
                    mSubscriptions.add(new Subscription(subscriber, method, mark.tag()));
                }
            }
        }
    }

    public synchronized void unregister(Object subscriber) {
        Iterator<Subscription> iterator = mSubscriptions.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().subscriber == subscriber) {
                iterator.remove();
            }
        }
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /**
     * Delivers the event to every method registered for this tag whose parameter type accepts it.
     */
    public void post(final Object event, String tag) {
        final List<Subscription> targets = new ArrayList<>();
        synchronized (this) {
            for (Subscription s : mSubscriptions) {
                if (s.tag.equals(tag) && s.method.getParameterTypes()[0].isInstance(event)) {
                    targets.add(s);
                }
            }
        }
        for (final Subscription s : targets) {
            // Thread modes are ignored here: each method runs on the main thread, while the
            // library also has posting-thread and async modes.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                s.invoke(event);
            } else {
                mMainHandler.post(() -> s.invoke(event));
            }
        }
    }

    private static boolean isPlatformClass(String name) {
        return name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                || name.startsWith("androidx.");
    }

    private Subscription findSubscription(Object subscriber, Method method) {
        for (Subscription s : mSubscriptions) {
            if (s.subscriber == subscriber && s.method.equals(method)) {
                return s;
            }
        }
        return null;
    }

    private static final class Subscription {
        /**
         * Held strongly until unregister, unlike the library, which keeps subscribers through a
         * weak reference.
         */
        final Object subscriber;
        final Method method;
        final String tag;

        Subscription(Object subscriber, Method method, String tag) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
        }

        void invoke(Object event) {
            // Failures propagate from here, while the library's handler catches them and only
            // prints the stack trace.
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
