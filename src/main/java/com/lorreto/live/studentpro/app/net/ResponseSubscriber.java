/*
 * Splits each parsed envelope by its code: 200 hands the payload to handleData, any other code
 * goes to handleCode with the payload dropped. Errors in the stream itself go through the
 * inherited subscriber to the handler passed in.
 */
package com.lorreto.live.studentpro.app.net;

import com.lorreto.live.studentpro.app.data.BaseResponse;

import io.reactivex.annotations.NonNull;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 接口返回处理：成功时交出 data，否则交出状态码；网络等异常由 RxErrorHandler 处理
 */
public abstract class ResponseSubscriber<T> extends ErrorHandleSubscriber<BaseResponse<T>> {

    /**
     * 成功的状态码
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * Stream errors go to this handler, for example the one built in MyApplication.
     */
    public ResponseSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(@NonNull BaseResponse<T> response) {
        if (response.getCode() == SUCCESS_CODE) {
            // The payload is passed on as Gson set it and may be null.
            handleData(response.getData());
        } else {
            // For example, code 500 calls handleCode(500).
            handleCode(response.getCode());
        }
    }

    /**
     * 成功时的数据
     */
    public abstract void handleData(T data);

    /**
     * 失败时的状态码
     */
    public abstract void handleCode(int code);
}
