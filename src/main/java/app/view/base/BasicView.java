/*
 * Empty marker interface that adds no members to BaseView.
 */
package app.view.base;

import app.base.BaseView;

public interface BasicView extends BaseView {
}
