/*
 * Declares one request, with no arguments, that fetches a VersionEntity as an RxJava Observable
 * wrapped in BaseResponse.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.data.BaseResponse;
import com.lorreto.live.studentpro.app.data.entity.VersionEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface VersionModel extends IModel {
    Observable<BaseResponse<VersionEntity>> getVersion();
}
