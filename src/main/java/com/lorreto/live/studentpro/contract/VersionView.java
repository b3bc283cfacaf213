/*
 * Adds to BaseView one callback that receives the loaded VersionEntity.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;
import com.lorreto.live.studentpro.app.data.entity.VersionEntity;

public interface VersionView extends BaseView {
    void showVersion(VersionEntity data);
}
