/*
 * Declares no methods of its own; it only extends BaseView.
 */
package com.lorreto.live.studentpro.contract;

import com.lorreto.live.studentpro.app.base.BaseView;

public interface RegisterView extends BaseView {
}
