/*
 * Declares no methods of its own; it only extends IModel.
 */
package com.lorreto.live.studentpro.contract;

import com.jess.arms.mvp.IModel;

public interface SettingsModel extends IModel {
}
