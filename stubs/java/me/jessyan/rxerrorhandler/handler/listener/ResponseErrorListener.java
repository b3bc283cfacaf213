// Stands in for the error handler library's listener (me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener):
// what the application does with a request error.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
