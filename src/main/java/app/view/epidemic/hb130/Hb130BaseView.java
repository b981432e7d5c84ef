/*
 * Empty marker interface that declares no members beyond BaseView.
 */
package app.view.epidemic.hb130;

import app.base.BaseView;

public interface Hb130BaseView extends BaseView {
}
